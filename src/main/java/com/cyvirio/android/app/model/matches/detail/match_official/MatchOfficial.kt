/*
 * Gson-mapped record of a match's officials, holding an id, a voting string and a list of report
 * officials.
 */
package com.cyvirio.android.app.model.matches.detail.match_official

import com.google.gson.annotations.SerializedName

/**
 * The list's element type is written in full because it shares this class's simple name.
 */
data class MatchOfficial(
    @SerializedName("id") var id: String? = null,
    @SerializedName("voting") var voting: String? = "0",
    @SerializedName("match_official") var matchOfficial: ArrayList<com.cyvirio.android.app.model.matches.detail.match_report.MatchOfficial> = arrayListOf()
)
