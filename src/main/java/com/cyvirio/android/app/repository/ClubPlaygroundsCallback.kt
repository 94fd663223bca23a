/*
 * A Retrofit callback carries a club's playground data into a LiveData supplied by the caller.
 * Both a transport failure and a non-2xx status leave null there, but only the transport failure
 * also shows a Toast.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.clubs.detail.playgrounds.ClubPlaygroundData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubPlaygroundsCallback(private val clubResponse: MutableLiveData<ClubPlaygroundData>
, private val repository: MainRepository):Callback<ClubPlaygroundData> {
    override fun onFailure(call: Call<ClubPlaygroundData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        clubResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<ClubPlaygroundData>,
        response: Response<ClubPlaygroundData>
    ) {
        // Setting value rather than calling postValue relies on this callback running on the main
        // thread.
        if (response.isSuccessful) {
            clubResponse.value = response.body()
            // Gson turns the parsed body back into JSON only for this log line. A 2xx reply
            // without a body skips it and leaves null.
            if (clubResponse.value != null) {
                Log.e("clubResponse", Gson().toJson(clubResponse.value))
            }
        } else {
            clubResponse.value = null
            Log.e("response code =", response.code().toString())
        }
    }
}
