package com.cyvirio.android.app.view_model

import com.cyvirio.android.app.model.competition.CompetitionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

/**
 * A successful response whose errors list is non-empty triggers a retry; HTTP failures skip the
 * retry and go to onError.
 */
suspend fun CoroutineScope.handleCompetitionResponse(response: Response<CompetitionsData>, model: MatchViewModel) {
    if (response.isSuccessful) {
        model.competitionData.postValue(response.body())
        if (response.body()?.errors != null) {
            if (response.body()?.errors?.isNotEmpty()!!) {
                // Failed Scenario
                val deferredData = async {
                    // Awaited, so this function returns only after getCompetitionTokenRefresh
                    // finishes.
                    getCompetitionTokenRefresh(model)
                }
                deferredData.await() // suspend function waiting for another -Suspend- function to finish
            }
        }
        return
    } else {
        model.onError("Error : ${response.message()} ")
    }
}
