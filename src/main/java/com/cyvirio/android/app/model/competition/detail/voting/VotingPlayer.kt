/*
 * Gson fills this holder from one JSON object per player, and every field, vote count included, is
 * a nullable string.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

/**
 * The vote count stays a String, so it must be parsed before any numeric sort or comparison.
 */
data class VotingPlayer(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("club_id")
    var clubId: String? = null,

    @SerializedName("club")
    var club: String? = null,

    @SerializedName("votes")
    var votes: String? = null,

    )
