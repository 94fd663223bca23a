/*
 * Groups a match's vote candidates into four role-specific JSON arrays. Each list defaults to
 * empty, and since every parameter has a default, the class gets a no-argument constructor.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VoteMatch(@SerializedName("player") var player: ArrayList<VotingPlayer> = arrayListOf(),
                     @SerializedName("goalKeeper") var goalKeeper: ArrayList<GoalKeeper> = arrayListOf(),
                     @SerializedName("referee") var referee: ArrayList<Referee> = arrayListOf(),
                     @SerializedName("official") var official: ArrayList<Official> = arrayListOf())
