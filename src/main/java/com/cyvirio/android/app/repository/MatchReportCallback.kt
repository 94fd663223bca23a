/*
 * A Retrofit callback hands a match's report data to the caller through a LiveData. A 2xx reply
 * stores the parsed body, and every other outcome stores null. Only transport failures show a
 * Toast, built from the repository's context.
 */
package com.cyvirio.android.app.repository

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvirio.android.app.model.matches.detail.match_report.MatchReportData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchReportCallback(private val highlightResponse: MutableLiveData<MatchReportData>,
                          private val repository: MainRepository):Callback<MatchReportData> {
    /**
     * Both null and the Toast tell about the same failure. Observers see null no matter whether
     * the Toast can be shown.
     */
    override fun onFailure(call: Call<MatchReportData>, t: Throwable) {
        Log.e("clubResponse fail", t.toString())
        highlightResponse.value = null
        Toast.makeText(repository.mContext,t.localizedMessage,Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<MatchReportData>,
        response: Response<MatchReportData>
    ) {
        // A non-2xx status is not shown to the user; it appears only as the code in the error log
        // below.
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
