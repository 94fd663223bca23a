/*
 * Requests a token for a device id and returns a LiveData for the caller to observe. The call is
 * enqueued asynchronously, so the returned holder is empty at first and is filled only when the
 * success branch runs.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.model.MainRoot
import retrofit2.Call
import retrofit2.Response

class APITokenRepository {
    fun getToken(udid: String): MutableLiveData<MainRoot> {
        val data:MutableLiveData<MainRoot> = MutableLiveData()

        RetrofitService.getInstance()
            .getToken("Android",udid,"")
            .enqueue(object : retrofit2.Callback<MainRoot> {
                override fun onFailure(call: Call<MainRoot>, t: Throwable) {
                    Log.e("clubResponse fail", t.toString())
                }

                override fun onResponse(
                    call: Call<MainRoot>,
                    response: Response<MainRoot>
                ) {
                    // isSuccessful means an HTTP code from 200 to 299. A body-less success still
                    // stores null, and the log below is then skipped.
                    if (response.isSuccessful) {
                        data.value = response.body()
                        if (data.value != null) {
                            Log.e("clubResponse", Gson().toJson(data.value))
                        }
                    } else {
                        // Neither a non-2xx code nor onFailure writes the LiveData, so observers
                        // get no value at all in those cases.
                        Log.e("response code =", response.code().toString())
                    }
                }

            })

        return data
    }
}
