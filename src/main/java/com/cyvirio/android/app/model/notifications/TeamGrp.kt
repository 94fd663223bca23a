package com.cyvirio.android.app.model.notifications

/**
 * A subscribed team group is the same team group the club lists.
 */
typealias TeamGrp = com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp
