/*
 * A Retrofit callback puts the notification data fetched for a match into the caller's LiveData. A
 * successful reply with a body is stored as parsed. Failures and error codes store null, and a
 * transport failure also shows a Toast.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.notifications.NotificationGetByMatch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationByMatchCallback(private val highlightResponse: MutableLiveData<NotificationGetByMatch>,
                                  private val repository: MainRepository):Callback<NotificationGetByMatch> {
    /**
     * Invoked for transport or parsing errors with no usable HTTP response. The throwable's
     * localized message is shown to the user through the repository's context.
     */
    override fun onFailure(call: Call<NotificationGetByMatch>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<NotificationGetByMatch>,
        response: Response<NotificationGetByMatch>
    ) {
        // The body is read once and stored. A 2xx reply without a body stores null and skips the
        // log line.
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
