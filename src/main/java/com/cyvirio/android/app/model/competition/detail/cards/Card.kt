/*
 * Holds one player's card tally as Gson maps it from JSON. Every field is a nullable String, so
 * both counts arrive as text and must be parsed before any arithmetic, and absent keys leave null.
 */
package com.cyvirio.android.app.model.competition.detail.cards

import com.google.gson.annotations.SerializedName

data class Card(

    @SerializedName("player_id")
    var playerId: String? = null,

    @SerializedName("player_name")
    var playerName: String? = null,

    @SerializedName("player_shortname")
    var playerShortname: String? = null,

    @SerializedName("club")
    var club: String? = null,

    @SerializedName("club_id")
    var clubId: String? = null,

    @SerializedName("y_count")
    var yCount: String? = null,

    @SerializedName("r_count")
    var rCount: String? = null
)
