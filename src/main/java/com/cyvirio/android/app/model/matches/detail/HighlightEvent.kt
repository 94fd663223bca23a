/*
 * Carries one match highlight as Gson reads it, each annotation binding a snake_case JSON key to a
 * camelCase property.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null and ids or times
 * arrive as text.
 */
data class HighlightEvent(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("time")
    var time: String? = null,

    @SerializedName("fulltime")
    var fulltime: String? = null,

    @SerializedName("club_dir")
    var clubDir: String? = null,

    @SerializedName("player_id")
    var playerId: String? = null,

    @SerializedName("player_name")
    var playerName: String? = null,

    @SerializedName("j_no")
    var jNo: String? = null,

    @SerializedName("reason_id")
    var reasonId: String? = null,

    @SerializedName("in_player_id")
    var inPlayerId: String? = null,

    @SerializedName("in_player_name")
    var inPlayerName: String? = null,

    @SerializedName("goal_type")
    var goalType: String? = null

)
