/*
 * Holds one calendar day as parsed by Gson, where every field except formattedDate can be null.
 */
package com.cyvirio.android.app.model.matches.calendar

import com.google.gson.annotations.SerializedName

/**
 * The enable flag arrives as a string defaulting to "0", not as a Boolean.
 */
data class Day(
  @SerializedName("isSelected") var isSelected : Boolean? = false,
  @SerializedName("date") var date : String? = null,
  @SerializedName("formattedDate") var formattedDate : String = "",
  @SerializedName("enable") var enable : String? = "0",
  @SerializedName("matches") var matches : String? = null,
  @SerializedName("nt_matches") var ntMatches : String?  = null,
  @SerializedName("o_match") var oMatch  : String? = null
)
