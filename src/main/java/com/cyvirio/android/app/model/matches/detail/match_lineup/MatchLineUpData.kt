package com.cyvirio.android.app.model.matches.detail.match_lineup

import com.google.gson.annotations.SerializedName

/**
 * Match Lineup Data Model
 */
data class MatchLineUpData(
    @SerializedName("match") var match: MatchLineUp? = MatchLineUp(),
    @SerializedName("error") var error: String = ""
)
