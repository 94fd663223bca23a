package com.cyvirio.android.app.model.clubs.detail.teams

/**
 * A club's team groups in the season, under "club". Missing keys leave empty values, not null.
 */
data class ClubTeamData(
    var club: ClubTeams? = ClubTeams()
)

data class ClubTeams(
    var teamGrp: ArrayList<TeamGrp> = arrayListOf()
)
