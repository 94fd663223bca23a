/*
 * Wraps one CompetitionScore under the JSON key competition.
 */
package com.cyvirio.android.app.model.competition.detail

import com.google.gson.annotations.SerializedName

/**
 * Defaults to a fresh CompetitionScore, though the type still allows null.
 */
data class CompetitionScoreData(

    @SerializedName("competition")
    var competition: CompetitionScore? = CompetitionScore()

)
