/*
 * A Retrofit callback moves the login reply for an AppUser into a LiveData owned by the caller. It
 * writes null on any failure, so observers can tell a failed attempt from a returned user.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.login.AppUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthenticateCallback  (private val userResponse: MutableLiveData<AppUser>,
                             private val repository: MainRepository) :Callback<AppUser>{
    /**
     * Transport errors such as a lost connection arrive here rather than in onResponse. The Toast
     * borrows the repository's mContext to show the throwable's message.
     */
    override fun onFailure(call: Call<AppUser>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        userResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<AppUser>, response: Response<AppUser>) {
        // A 2xx reply passes the body through, while any other code, for example 401, stores null
        // and logs just the number.
        if (response.isSuccessful) {
            userResponse.value = response.body()
            if (userResponse.value != null) {
                Log.e("clubResponse", Gson().toJson(userResponse.value))
            }
        } else {
            userResponse.value = null
            Log.e("response code =", response.code().toString())
        }
    }
}
