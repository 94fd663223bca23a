package com.cyvirio.android.app.model.season

/**
 * The seasons under seasons.season, the current one first.
 */
data class SeasonData(
    var seasons: Seasons? = Seasons()
)

data class Seasons(
    var season: ArrayList<Season>? = arrayListOf()
)
