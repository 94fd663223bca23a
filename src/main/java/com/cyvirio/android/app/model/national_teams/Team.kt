/*
 * One national team entry, with its "id" and "name" kept as nullable strings.
 */
package com.cyvirio.android.app.model.national_teams

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
