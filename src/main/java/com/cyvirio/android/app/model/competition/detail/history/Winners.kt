/*
 * Holds one season's winning club as Gson maps it from JSON. The season, club name and club ID all
 * stay nullable strings, so a missing key leaves null.
 */
package com.cyvirio.android.app.model.competition.detail.history

import com.google.gson.annotations.SerializedName

data class Winners(

    @SerializedName("season")
    var season: String? = null,

    @SerializedName("club")
    var club: String? = null,

    @SerializedName("club_id")
    var clubId: String? = null
)
