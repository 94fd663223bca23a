/*
 * Gson model for a single match as the JSON sends it: date, time, club and country ids, venue,
 * status and scores, all kept as nullable strings with no parsing. Competition holds a list of
 * these.
 */
package com.cyvirio.android.app.model.matches

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to the defaults, so visible starts true; an explicit JSON null still sets
 * it to null, because its type is Boolean?.
 */
data class Match(
    @SerializedName("id") var id: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("club1") var club1: String? = null,
    @SerializedName("club1_id") var club1Id: String? = null,
    @SerializedName("club2_id") var club2Id: String? = null,
    @SerializedName("club2") var club2: String? = null,
    @SerializedName("result") var result: String? = null,
    @SerializedName("playground") var playground: String? = null,
    @SerializedName("country1_id") var countryId1: String? = null,
    @SerializedName("country2_id") var countryId2: String? = null,
    @SerializedName("status_id") var statusId: String? = null,
    @SerializedName("team1_score") var team1Score: String? = null,
    @SerializedName("team2_score") var team2Score: String? = null,
    @SerializedName("team1_penalty") var team1Penalty: String? = null,
    @SerializedName("team2_penalty") var team2Penalty: String? = null,
    @SerializedName("stadium") var stadium: String? = null,
    @SerializedName("visible") var visible: Boolean? = true
)
