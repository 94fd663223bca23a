/*
 * Wraps the history payload found under the "root" JSON key, and it starts as an empty
 * CompetitionHistory.
 */
package com.cyvirio.android.app.model.competition.detail.history

import com.google.gson.annotations.SerializedName

data class CompetitionHistoryData(

    @SerializedName("root")
    var root: CompetitionHistory? = CompetitionHistory()
)
