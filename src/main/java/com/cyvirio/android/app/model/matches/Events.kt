/*
 * Gson model for the events block: competitions plus the "timefactor" string read into timeFactor.
 */
package com.cyvirio.android.app.model.matches

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("competition") var competition: ArrayList<Competition> = arrayListOf(),
    @SerializedName("timefactor") var timeFactor: String = ""
)
