package com.cyvirio.android.app.model.national_teams.details

/**
 * A national-team official; id is the person id of the official's picture.
 */
data class Official(
    var id: String? = null,
    var name: String? = null,
    var title: String? = null
)
