/*
 * Top-level Gson model whose "root" key holds the report, defaulting to an empty root.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

data class MatchReportData(
    @SerializedName("root")
    var root: MatchReportRoot? = MatchReportRoot()
)
