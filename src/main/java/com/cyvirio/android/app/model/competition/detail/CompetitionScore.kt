/*
 * Gson-mapped named competition carrying its list of scorers.
 */
package com.cyvirio.android.app.model.competition.detail

import com.google.gson.annotations.SerializedName

/**
 * The scorer list starts empty rather than null when constructed without arguments.
 */
data class CompetitionScore(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("scorer")
    var scorer: ArrayList<Scorer> = arrayListOf()

)
