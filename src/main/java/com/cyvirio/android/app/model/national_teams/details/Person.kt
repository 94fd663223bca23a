package com.cyvirio.android.app.model.national_teams.details

/**
 * A player's national-team summary, one row per national team.
 */
data class Person(
    var matches: ArrayList<NTPlayerSummaryMatches>? = arrayListOf()
)
