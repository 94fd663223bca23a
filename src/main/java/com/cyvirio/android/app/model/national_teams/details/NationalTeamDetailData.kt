/*
 * Top-level wrapper that maps the "NationalTeam" key to a NationalTeamDetail, which is empty by
 * default.
 */
package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

data class NationalTeamDetailData(
    @SerializedName("NationalTeam")
    var nationalTeam: NationalTeamDetail? = NationalTeamDetail()
)
