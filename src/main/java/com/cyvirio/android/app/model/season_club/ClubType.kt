package com.cyvirio.android.app.model.season_club

/**
 * A type of club (a tab of the clubs screen) and its clubs.
 */
data class ClubType(
    var name: String? = null,
    var club: ArrayList<ClubSeason> = arrayListOf()
)
