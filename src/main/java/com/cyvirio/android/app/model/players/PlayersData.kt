package com.cyvirio.android.app.model.players

import com.google.gson.annotations.SerializedName

/**
 * Outer JSON wrapper; players defaults to an empty Players rather than null.
 */
data class PlayersData(
        @SerializedName("players") var players: Players? = Players())
