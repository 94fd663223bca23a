/*
 * Gson model of one club entry: clubId reads the JSON key "club_id" and poBox reads "pobox". The
 * other fields, map_loc_lat_lon among them, take their JSON keys from their own names.
 */
package com.cyvirio.android.app.model.clubs

import com.google.gson.annotations.SerializedName

data class Club(
    @SerializedName("club_id")  val clubId: Int?,
    val name: String,
    val tel: String?,
    val fax: String?,
    val email: String?,
    val area: String?,
    @SerializedName("pobox") val poBox: String?,
    val website: String?,
    val map_loc_lat_lon: String?,
    val address: String?,
    val hasCompetitionsForNotifications: Boolean = false,
    val imgUrl: String?
)
