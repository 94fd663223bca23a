/*
 * Gson root for a clubs response, wrapping the "clubs" object with an empty default.
 */
package com.cyvirio.android.app.model.clubs

import com.google.gson.annotations.SerializedName

data class ClubData(
    @SerializedName("clubs") var clubs: Clubs? = Clubs()
)
