package com.cyvirio.android.app.model.matches.detail.match_lineup

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.matches.detail.match_report.Team

/**
 * Match Lineup Model
 */
data class MatchLineUp(
    @SerializedName("id") var id: String? = null,
    @SerializedName("voting") var voting: String? = "0",
    @SerializedName("club") var club: ArrayList<Team> = arrayListOf()
)
