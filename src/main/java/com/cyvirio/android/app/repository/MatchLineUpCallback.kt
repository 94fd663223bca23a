/*
 * A Retrofit callback fills the caller's LiveData with a match's line-up data. Null stands for
 * every unsuccessful outcome, and only a failure with no HTTP response also shows a Toast to the
 * user.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.matches.detail.match_lineup.MatchLineUpData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchLineUpCallback(private val highlightResponse: MutableLiveData<MatchLineUpData>,
                          private val repository: MainRepository):Callback<MatchLineUpData> {
    /**
     * The Toast uses repository.mContext, so that context must still be usable when the request
     * finishes.
     */
    override fun onFailure(call: Call<MatchLineUpData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<MatchLineUpData>,
        response: Response<MatchLineUpData>
    ) {
        // As in the other callbacks, value is set directly, which needs the main thread. A
        // successful reply with no body stores null and skips the Gson log.
        if (response.isSuccessful) {
            highlightResponse.value = response.body()
            if (highlightResponse.value != null) {
                Log.e("clubResponse", Gson().toJson(highlightResponse.value))
            }
        } else {
            highlightResponse.value = null
            Log.e("response code =", response.code().toString())
        }
    }
}
