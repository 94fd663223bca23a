/*
 * Plain holder pairing a competition id with its name; both fields are non-null and have no
 * serialized names.
 */
package com.cyvirio.android.app.model.home

data class CompetitionTabHeader(
    var competitionId: String,
    var competitionName: String,
)
