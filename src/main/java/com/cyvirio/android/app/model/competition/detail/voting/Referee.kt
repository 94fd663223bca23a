/*
 * Maps one referee entry from the voting JSON. Its fields mirror Official and GoalKeeper,
 * including votes stored as a String that must be parsed for arithmetic.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

data class Referee(@SerializedName("id") var id: String? = null,
                   @SerializedName("name") var name: String? = null,
                   @SerializedName("club_id") var clubId: String? = null,
                   @SerializedName("club") var club: String? = null,
                   @SerializedName("votes") var votes: String? = null)
