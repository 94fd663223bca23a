/*
 * A Retrofit callback writes the highlight data for a match into the caller's LiveData. The
 * success path stores the parsed body, and the failure paths store null. A transport failure also
 * shows a Toast through the repository's context.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.matches.detail.MatchHighlightData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchHighlightsCallback(private val highlightResponse: MutableLiveData<MatchHighlightData>,
                              private val repository: MainRepository):Callback<MatchHighlightData> {
    /**
     * Any IOException, timeout or conversion error from the call ends here, with null stored and
     * the throwable's localized message shown.
     */
    override fun onFailure(call: Call<MatchHighlightData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<MatchHighlightData>,
        response: Response<MatchHighlightData>
    ) {
        // Only codes from 200 to 299 count as success, so a 304 or 404 takes the else branch.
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
