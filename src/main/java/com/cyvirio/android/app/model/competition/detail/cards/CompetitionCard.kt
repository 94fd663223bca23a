/*
 * Pairs a competition name with its player card rows, and the list starts empty so callers can
 * iterate it without a null check.
 */
package com.cyvirio.android.app.model.competition.detail.cards

import com.google.gson.annotations.SerializedName

data class CompetitionCard(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("card")
    var card: ArrayList<Card> = arrayListOf()
)
