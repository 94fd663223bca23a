/*
 * Handles a live update response: a failure goes to onError, while a success posts to
 * matchDataLiveUpdate and awaits getToken(7) if the body holds errors.
 */
package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.matches.MatchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

internal suspend fun liveUpdateResponseHandler(
    scope: CoroutineScope,
    response: Response<MatchData>,
    model: MatchViewModel
) {
    if (!response.isSuccessful) {
        model.onError("Error : ${response.message()} ")
    } else {
        model.matchDataLiveUpdate.postValue(response.body())
        if (response.body()?.errors != null && response.body()?.errors?.isNotEmpty()!!) {
            scope.async { model.getToken(7) }.await()
        }
        // Runs only after any awaited token call, so loading stays set until it returns; failures
        // never clear it.
        model.loading.value = false


    }
}
