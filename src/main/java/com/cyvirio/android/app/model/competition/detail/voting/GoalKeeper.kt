/*
 * Maps one goalkeeper entry from the voting JSON. Every field is nullable, and votes is kept as
 * text, so sorting or totalling votes needs parsing first.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

data class GoalKeeper(@SerializedName("id") var id: String? = null,
                      @SerializedName("name") var name: String? = null,
                      @SerializedName("club_id") var clubId: String? = null,
                      @SerializedName("club") var club: String? = null,
                      @SerializedName("votes") var votes: String? = null)
