/*
 * Holds an "id" and "name" pair, both nullable strings that Gson fills from JSON.
 */
package com.cyvirio.android.app.model.national_teams.details

import com.google.gson.annotations.SerializedName

data class NationalTeamTitle(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
