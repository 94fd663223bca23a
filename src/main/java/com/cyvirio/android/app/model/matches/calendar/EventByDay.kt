/*
 * Wraps the day list under events, with an errors string that defaults to empty.
 */
package com.cyvirio.android.app.model.matches.calendar

import com.google.gson.annotations.SerializedName

data class EventByDay(
  @SerializedName("events") var events : Events? = Events(),
  @SerializedName("errors") var errors : String? = ""
)
