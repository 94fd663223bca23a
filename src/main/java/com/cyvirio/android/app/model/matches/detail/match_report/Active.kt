/*
 * Gson model holding the "player" array, defaulting to an empty list when absent.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

data class Active(
    @SerializedName("player")
    var player: ArrayList<Player> = arrayListOf()
)
