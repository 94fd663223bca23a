/*
 * Gson-mapped scorer entry: player id and names, club name and id, and a goal count.
 */
package com.cyvirio.android.app.model.competition.detail

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, the count included, so callers must parse it; each JSON key is
 * matched exactly as written.
 */
data class Scorer(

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

    @SerializedName("gloals_count")
    var gloalsCount: String? = null

)
