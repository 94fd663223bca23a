/*
 * Detail payload for one national team, holding the "player" and "official" arrays, each an empty
 * list by default.
 */
package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NationalTeamDetail(
    @SerializedName("player")
    var player: ArrayList<Player> = arrayListOf(),
    @SerializedName("official")
    var official: ArrayList<Official> = arrayListOf()
)
