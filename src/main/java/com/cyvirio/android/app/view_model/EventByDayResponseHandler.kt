/*
 * Posts a successful day events response to eventByDayData and reports a failed response's message
 * through onError.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.matches.calendar.EventByDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

internal suspend fun eventByDayResponseHandler(
    scope: CoroutineScope,
    response: Response<EventByDay>,
    model: MatchViewModel
) {
    if (response.isSuccessful) {
        model.eventByDayData.postValue(response.body())
        // The errors check runs after posting, and awaiting getToken(1) keeps this handler
        // suspended until that call returns.
        if (response.body()?.errors != null && response.body()?.errors?.isNotEmpty()!!) {
            scope.async { model.getToken(1) }.await()
        }
    } else {
        model.onError("Error : ${response.message()} ")
    }
}
