/*
 * Gson model of the home payload, holding highlights, first-team matches, upcoming matches and
 * sponsors.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * The upcoming matches reuse FirstTeamMatches, so both match lists share the same
 * competition-grouped shape.
 */
data class Home(
    @SerializedName("highlights")
    var highlights: Highlights? = Highlights(),
    @SerializedName("first_team_matches")
    var firstTeamMatches: FirstTeamMatches? = FirstTeamMatches(),
    @SerializedName("upcoming_matches")
    var upcomingMatches: FirstTeamMatches? = FirstTeamMatches(),
    @SerializedName("sponsor")
    var sponsor: ArrayList<Sponsor> = arrayListOf()
)
