/*
 * Describes one match assignment that Gson reads from JSON, including teams, venue, date, status
 * and attendance, plus a nested CheckPlayers link.
 */
package com.cyvirio.android.app.model.match_assignment

import com.google.gson.annotations.SerializedName

/**
 * The attendance and attendanceExit properties default to the four-letter text "null", which is
 * not Kotlin null, so a check for a null value misses them; checkPlayers likewise starts as an
 * empty object.
 */
data class Assign(

    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("match_id") var matchId: String? = null,
    @SerializedName("competitoin") var competitoin: String? = null,
    @SerializedName("teams") var teams: String? = null,
    @SerializedName("playground") var playground: String? = null,
    @SerializedName("match_date") var matchDate: String? = null,
    @SerializedName("match_time") var matchTime: String? = null,
    @SerializedName("status_color") var statusColor: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("competition_id") var competitionId: String? = null,
    @SerializedName("rowid") var rowid: String? = null,
    @SerializedName("attendance") var attendance: String? = "null",
    @SerializedName("url") var url: String? = null,
    @SerializedName("attendance_exit") var attendanceExit: String? = "null",
    @SerializedName("check_players") var checkPlayers: CheckPlayers? = CheckPlayers()

)
