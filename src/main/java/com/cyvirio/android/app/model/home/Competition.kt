/*
 * Gson model for one competition: an id, a name and the Match list read from the "match" key,
 * which starts as an empty list rather than null.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.matches.Match

data class Competition(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("match")
    var match: ArrayList<Match> = arrayListOf()
)
