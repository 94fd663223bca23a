/*
 * Top of the Gson mapping: points leads to Points, then Group, then StandingR.
 */
package com.cyvirio.android.app.model.clubs.detail

import com.google.gson.annotations.SerializedName

data class StandingData(
    @SerializedName("points")
    var points: Points? = Points()
)
