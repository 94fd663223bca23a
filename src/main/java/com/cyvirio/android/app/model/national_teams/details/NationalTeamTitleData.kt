package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

/**
 * Titles of a national-team match under "NationalTeams"; the first name heads the match popup.
 */
data class NationalTeamTitleData(
    @SerializedName("NationalTeams")
    var nationalTeams: NationalTeamTitles? = NationalTeamTitles()
)

data class NationalTeamTitles(
    var match: ArrayList<NationalTeamTitle> = arrayListOf()
)
