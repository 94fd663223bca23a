/*
 * Top-level Gson response model wrapping the events tree and an errors string.
 */
package com.cyvirio.android.app.model.matches

import com.google.gson.annotations.SerializedName

data class MatchData(
    @SerializedName("events") var events: Events? = Events(),
    @SerializedName("errors") var errors: String? = ""
)
