/*
 * Handles the result of a front calendar update. A successful response is posted to
 * eventByDayDataFrontCalendar. If its body has a non-empty errors list, the function calls
 * model.getToken(5) and waits for it to finish before it returns. A failed HTTP response goes to
 * model.onError.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.matches.calendar.EventByDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

suspend fun CoroutineScope.handleFrontCalendarResponse(response: Response<EventByDay>, model: MatchViewModel) {
    if (response.isSuccessful) {
        model.eventByDayDataFrontCalendar.postValue(response.body())
        if (response.body()?.errors != null) {
            if (response.body()?.errors?.isNotEmpty()!!) {
                // Failed Scenario
                val deferredData = async {
                    model.getToken(5)
                }
                deferredData.await() // suspend function waiting for another -Suspend- function to finish
            }
        }
        return
    } else {
        model.onError("Error : ${response.message()} ")
    }
}
