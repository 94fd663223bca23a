/*
 * Gson model for a "team" array of Team entries, which starts as an empty list rather than null.
 */
package com.cyvirio.android.app.model.national_teams

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NationalTeams(
    @SerializedName("team")
    var team: ArrayList<Team> = arrayListOf()
)
