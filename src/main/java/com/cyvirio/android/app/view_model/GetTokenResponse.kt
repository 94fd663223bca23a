/*
 * After a token request, a successful response starts the call picked by type and clears loading.
 * A failed response goes to model.onError.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.MainRoot
import retrofit2.Response

fun handleTokenResponse(response: Response<MainRoot>, type: Int, model: MatchViewModel) {
    if (response.isSuccessful) {
        // A type other than 1, 2 or 3 starts no call, but loading is still cleared.
        when (type) {
            1 -> model.callEventByDay()
            2 -> model.callEventByDayCompleteMonth()
            3 -> model.callEventList2()
        }
        model.loading.value = false
        return
    } else {
        model.onError("Error : ${response.message()} ")
    }
}
