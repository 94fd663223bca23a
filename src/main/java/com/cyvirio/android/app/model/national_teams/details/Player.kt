package com.cyvirio.android.app.model.national_teams.details

/**
 * A national-team player; id opens the player's national-team details.
 */
data class Player(
    var id: String? = null,
    var shortname: String? = null,
    var position: String? = null
)
