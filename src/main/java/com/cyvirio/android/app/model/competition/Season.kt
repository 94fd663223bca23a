/*
 * Gson-mapped season holding its id, name and the competitions it lists.
 */
package com.cyvirio.android.app.model.competition

import com.google.gson.annotations.SerializedName

/**
 * The competition list starts empty rather than null when constructed without arguments.
 */
data class Season(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("competition")
    var competition: ArrayList<Competition> = arrayListOf()

)
