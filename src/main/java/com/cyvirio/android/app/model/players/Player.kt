/*
 * Holds one player record as decoded by Gson, with each JSON key bound to a property through
 * @SerializedName. Every property is a nullable String, so numeric-looking values such as age,
 * height, weight and jersey_no are kept as text. Properties are mutable vars.
 */
package com.cyvirio.android.app.model.players

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults: null for all of them except position, which starts as
 * an empty string.
 */
data class Player(
        @SerializedName("player_id")
        var playerId: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("shortname")
        var shortname: String? = null,
        @SerializedName("jersey_no")
        var jerseyNo: String? = null,
        @SerializedName("jersey_name")
        var jerseyName: String? = null,
        @SerializedName("current_team_id")
        var currentTeamId: String? = null,
        @SerializedName("team")
        var team: String? = null,
        @SerializedName("club_id")
        var clubId: String? = null,
        @SerializedName("club")
        var club: String? = null,
        @SerializedName("position")
        var position: String? = "",
        @SerializedName("height")
        var height: String? = null,
        @SerializedName("weight")
        var weight: String? = null,
        @SerializedName("nationality")
        var nationality: String? = null,
        @SerializedName("nationality_id")
        var nationality_id: String? = null,
        @SerializedName("dob")
        var dob: String? = null,
        @SerializedName("age")
        var age: String? = null,
        @SerializedName("isPLC")
        var isPLC: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("medical")
        var medical: String? = null,
        @SerializedName("person_category")
        var personCategory: String? = null
)
