package com.cyvirio.android.app.model.season_club

/**
 * The season's clubs by club type under season.clubType. errors holds the service's error text,
 * e.g. one naming an expired token.
 */
data class ClubSeasonData(
    var season: SeasonClubs? = SeasonClubs(),
    var errors: String? = null
)

data class SeasonClubs(
    var clubType: ArrayList<ClubType>? = arrayListOf()
)
