/*
 * Top-level response pairing the competitions wrapper with a message. Both default to empty when
 * their JSON keys are absent.
 */
package com.cyvirio.android.app.model.players.competition

import com.google.gson.annotations.SerializedName

data class PlayerCompetitionData(
    @SerializedName("competitions") var competitions: PlayersCompetitions? = PlayersCompetitions(),
    @SerializedName("message") var message: String = ""
)
