/*
 * Posts a successful month-wide events response to eventByDayDataCompleteMonth and reports a
 * failed response's message through onError.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.matches.calendar.EventByDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

internal suspend fun eventByDayCompleteMonthResponseHandler(
    scope: CoroutineScope,
    response: Response<EventByDay>,
    model: MatchViewModel
) {
    if (response.isSuccessful) {
        model.eventByDayDataCompleteMonth.postValue(response.body())
        // The body is posted before this check, so observers still receive it when it lists
        // errors; those errors then trigger awaiting getToken(2).
        if (response.body()?.errors != null && response.body()?.errors?.isNotEmpty()!!) {
            scope.async { model.getToken(2) }.await()
        }
    } else {
        model.onError("Error : ${response.message()} ")
    }
}
