package com.cyvirio.android.app.model.matches.detail.match_official

import com.google.gson.annotations.SerializedName

/**
 * Match Official Model
 */
data class MatchOfficialData(
    @SerializedName("match") var match: MatchOfficial? = MatchOfficial(),
    @SerializedName("error") var error: String? = null
)
