/*
 * Handles a match list response: a failure goes to onError, while a success posts the body and
 * awaits getToken(3) if the body holds errors.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.matches.MatchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

internal suspend fun eventList2ResponseHandler(
    scope: CoroutineScope,
    response: Response<MatchData>,
    model: MatchViewModel
) {
   if (!response.isSuccessful) {
        model.onError("Error : ${response.message()} ")
    } else {
        model.matchData.postValue(response.body())
        if (response.body()?.errors != null && response.body()?.errors?.isNotEmpty()!!) {
            scope.async { model.getToken(3) }.await()
        }
        // Loading is cleared only on success, after any token call finishes; the failure branch
        // leaves it unchanged.
        model.loading.value = false


    }
}
