/*
 * Gson model wrapping the "match_startinglist" object, which stays null when that key is missing.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

data class MatchReportRoot(
    @SerializedName("match_startinglist")
    var matchStartinglist: MatchStartinglist? = null
)
