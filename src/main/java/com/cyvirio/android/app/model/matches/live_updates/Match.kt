/*
 * Gson model of one live match update that keeps every JSON field as a nullable string, so numbers
 * are stored as text.
 */
package com.cyvirio.android.app.model.matches.live_updates

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, changescount and live read "0", statusText reads empty, and the other
 * fields read null.
 */
data class Match(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("changescount")
    var changescount: String? = "0",
    @SerializedName("minutes")
    var minutes: String? = null,
    @SerializedName("seconds")
    var seconds: String? = null,
    @SerializedName("live")
    var live: String? = "0",
    @SerializedName("max_minutes")
    var maxMinutes: String? = null,
    @SerializedName("cache_time")
    var cacheTime: String? = null,
    @SerializedName("timefactor")
    var timefactor: String? = null,
    @SerializedName("statustext")
    var statusText: String? = ""
)
