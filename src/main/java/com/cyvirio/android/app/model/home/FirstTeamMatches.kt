/*
 * Groups matches by competition: the "competition" array maps to a list of Competition, empty by
 * default.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

data class FirstTeamMatches(
    @SerializedName("competition")
    var competition: ArrayList<Competition> = arrayListOf()
)
