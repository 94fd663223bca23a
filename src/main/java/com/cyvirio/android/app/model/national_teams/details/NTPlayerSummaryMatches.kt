/*
 * Gson model of one player's national-team tallies, with every count held as a string rather than
 * a number.
 */
package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

data class NTPlayerSummaryMatches(
    @SerializedName("national_team")
    var nationalTeam: String? = null,
    @SerializedName("matches")
    var matches: String? = "0",
    @SerializedName("goals")
    var goals: String? = "0",
    @SerializedName("yellow")
    var yellow: String? = "0",
    @SerializedName("red")
    var red: String? = "0",
    @SerializedName("main")
    var main: String? = "0",
    @SerializedName("subs")
    var subs: String? = "0",
)
