/*
 * Gson model for one competition, holding its list of Match entries.
 */
package com.cyvirio.android.app.model.matches

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave visible true and match empty.
 */
data class Competition(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("visible") var visible: Boolean = true,
    @SerializedName("match") var match: ArrayList<Match> = arrayListOf()
)
