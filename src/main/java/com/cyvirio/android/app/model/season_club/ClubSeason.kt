package com.cyvirio.android.app.model.season_club

/**
 * A club registered in the season; id opens the club's details.
 */
data class ClubSeason(
    var id: String? = null,
    var name: String? = null
)
