/*
 * A Retrofit callback reports the result of setting notifications for a match through a LiveData
 * owned by the caller. It stores the parsed reply on a 2xx status and null in every other case,
 * and a transport failure also shows a Toast.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.matches.match_notifications.NotificationSetByMatchData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSetByMatchCallback(private val highlightResponse: MutableLiveData<NotificationSetByMatchData>,
                                  private val repository: MainRepository):Callback<NotificationSetByMatchData> {
    /**
     * A dropped connection or a failed conversion ends here: null is stored first, then the error
     * message is shown.
     */
    override fun onFailure(call: Call<NotificationSetByMatchData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<NotificationSetByMatchData>,
        response: Response<NotificationSetByMatchData>
    ) {
        // For example, a 201 reply counts as success and stores its body, while a 400 reply stores
        // null and logs "400".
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
