/*
 * Holds the list of past winners for a competition, and the list starts empty before any parsing.
 */
package com.cyvirio.android.app.model.competition.detail.history

import com.google.gson.annotations.SerializedName

data class CompetitionHistory(

    @SerializedName("winners")
    var winners: ArrayList<Winners> = arrayListOf()
)
