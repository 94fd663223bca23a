/*
 * A Retrofit callback publishes the club data from a response into a LiveData shared with the
 * caller. It clears that LiveData to null when the call fails or returns a non-2xx code.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.clubs.ClubData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubsCallback(private val clubResponse: MutableLiveData<ClubData>,
                    private val repository: MainRepository):Callback<ClubData> {
    /**
     * Null is set before the Toast, so observers are notified of the failure even if showing the
     * message goes wrong.
     */
    override fun onFailure(call: Call<ClubData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        clubResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<ClubData>, response: Response<ClubData>) {
        if (response.isSuccessful) {
            // response.body() can itself be null on a 2xx reply, and that null is stored as is.
            clubResponse.value = response.body()
            if (clubResponse.value != null) {
                Log.e("clubResponse", Gson().toJson(clubResponse.value))
            }
        } else {
            clubResponse.value = null
            Log.e("response code =", response.code().toString())
        }
    }
}
