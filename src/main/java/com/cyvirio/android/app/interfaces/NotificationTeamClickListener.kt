package com.cyvirio.android.app.interfaces

/**
 * Told a club team whose notifications are switched; enable is "1" for on and "0" for off.
 */
interface NotificationTeamClickListener {
    fun onClubTeamClick(clubId: String, teamGrpId: String, enable: String, type: Int)
}
