/*
 * Gson wrapper for a live update's "match" object, defaulting to an empty Match.
 */
package com.cyvirio.android.app.model.matches.live_updates

import com.google.gson.annotations.SerializedName

data class LiveMatchUpdateData(
    @SerializedName("match")
    var match : Match = Match()
)
