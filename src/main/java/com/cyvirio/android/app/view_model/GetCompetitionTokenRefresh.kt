/*
 * Requests a token from the view model with argument 4.
 */
package com.cyvirio.android.app.view_model

internal suspend fun getCompetitionTokenRefresh(model: MatchViewModel) {
    model.getToken(4)
}
