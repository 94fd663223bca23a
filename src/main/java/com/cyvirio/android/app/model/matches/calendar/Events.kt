/*
 * Holds the day list, which is empty rather than null when no days arrive.
 */
package com.cyvirio.android.app.model.matches.calendar

import com.google.gson.annotations.SerializedName

data class Events (
  @SerializedName("day" ) var day:ArrayList<Day> = arrayListOf()
)
