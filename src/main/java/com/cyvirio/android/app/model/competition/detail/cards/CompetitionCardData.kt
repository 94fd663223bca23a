/*
 * Wraps the card payload found under the "competition" JSON key, and it starts as an empty
 * CompetitionCard.
 */
package com.cyvirio.android.app.model.competition.detail.cards

import com.google.gson.annotations.SerializedName

data class CompetitionCardData(

    @SerializedName("competition")
    var competition: CompetitionCard? = CompetitionCard()
)
