/*
 * A Retrofit callback writes a club's season data into the caller's LiveData. Null is stored on
 * every path except a 2xx reply that has a body, so observers must handle null.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.season_club.ClubSeasonData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubSeasonCallback(private val clubResponse: MutableLiveData<ClubSeasonData>,
                         private val repository: MainRepository):Callback<ClubSeasonData> {
    /**
     * Runs when no HTTP response was received at all. The user sees the error through a Toast
     * built from the repository's context.
     */
    override fun onFailure(call: Call<ClubSeasonData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        clubResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<ClubSeasonData>, response: Response<ClubSeasonData>) {
        if (response.isSuccessful) {
            clubResponse.value = response.body()
            if (clubResponse.value != null) {
                Log.e("clubResponse", Gson().toJson(clubResponse.value))
            }
        } else {
            // For example, a 500 reply lands here: the observer gets null and only the status code
            // reaches the log.
            clubResponse.value = null
            Log.e("response code =", response.code().toString())
        }
    }
}
