/*
 * Wraps a list of Player records together with total_count, which is held as a string.
 */
package com.cyvirio.android.app.model.players

import com.google.gson.annotations.SerializedName

data class Players (
        @SerializedName("total_count") var totalCount: String? = null,
        @SerializedName("player") var player: ArrayList<Player> = ArrayList()
)
