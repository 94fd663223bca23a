/*
 * Holds one group parsed by Gson from JSON: ids and names as nullable strings, and its StandingR
 * rows in r, which starts as an empty list.
 */
package com.cyvirio.android.app.model.clubs.detail

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("round_id")
    var roundId: String? = null,
    @SerializedName("group_id")
    var groupId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("competition_id")
    var competitionId: String? = null,
    @SerializedName("competition")
    var competition: String? = null,
    @SerializedName("r")
    var r: ArrayList<StandingR> = ArrayList()
)
