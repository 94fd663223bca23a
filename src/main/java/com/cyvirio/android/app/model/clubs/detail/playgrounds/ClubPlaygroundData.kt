/*
 * Top-level Gson model for a club's playgrounds, nesting the Playgrounds wrapper under
 * "playgrounds".
 */
package com.cyvirio.android.app.model.clubs.detail.playgrounds

import com.google.gson.annotations.SerializedName

data class ClubPlaygroundData(
    @SerializedName("playgrounds")
    var playgrounds: Playgrounds? = Playgrounds()
)
