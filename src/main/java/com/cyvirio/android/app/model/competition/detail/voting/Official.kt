/*
 * Maps one official entry from the voting JSON. All fields default to null, and votes is a String,
 * so callers must parse it before comparing counts.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

data class Official(@SerializedName("id") var id: String? = null,
                    @SerializedName("name") var name: String? = null,
                    @SerializedName("club_id") var clubId: String? = null,
                    @SerializedName("club") var club: String? = null,
                    @SerializedName("votes") var votes: String? = null)
