/*
 * A Retrofit callback delivers a match's official data into a LiveData passed in by the caller. It
 * stores the parsed body on a 2xx reply and null otherwise. A transport failure also shows a
 * Toast.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.matches.detail.match_official.MatchOfficialData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchOfficialCallback(private val highlightResponse: MutableLiveData<MatchOfficialData>,
                            private val repository: MainRepository):Callback<MatchOfficialData> {
    /**
     * Reached when the request cannot complete, for instance with no network. The observer
     * receives null before the message is shown.
     */
    override fun onFailure(call: Call<MatchOfficialData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<MatchOfficialData>,
        response: Response<MatchOfficialData>
    ) {
        // For example, a 200 with a JSON body stores the parsed object and logs it, while a 403
        // stores null and logs "403".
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
