/*
 * Outer wrapper that maps the "NationalTeams" key to a NationalTeams object, empty by default.
 */
package com.cyvirio.android.app.model.national_teams

import com.google.gson.annotations.SerializedName

data class NationalTeamsData(
    @SerializedName("NationalTeams")
    var nationalTeams: NationalTeams? = NationalTeams()
)
