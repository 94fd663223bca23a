/*
 * Nests the list of PlayerCompetition entries under the JSON key "competition". An absent key
 * leaves the list empty.
 */
package com.cyvirio.android.app.model.players.competition

import com.google.gson.annotations.SerializedName

data class PlayersCompetitions(
    @SerializedName("competition") var competition: ArrayList<PlayerCompetition> = arrayListOf()
)
