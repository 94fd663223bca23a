/*
 * Wraps the match-detail response: the parsed match under "match" and any message under "errors".
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

data class MatchHighlightData(
        @SerializedName("match")
        var match: MatchHighlight? = MatchHighlight(),
        @SerializedName("errors")
        var errors: String? = ""
)
