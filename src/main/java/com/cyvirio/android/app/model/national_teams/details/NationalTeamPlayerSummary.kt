/*
 * Wraps the "person" object of a national-team player summary, defaulting to an empty Person.
 */
package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

data class NationalTeamPlayerSummary(
    @SerializedName("person")
    var person: Person? = Person()
)
