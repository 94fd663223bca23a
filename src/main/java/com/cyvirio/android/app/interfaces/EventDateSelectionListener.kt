package com.cyvirio.android.app.interfaces

/**
 * Told the day picked in the calendar dialog, as "yyyy-MM-dd".
 */
interface EventDateSelectionListener {
    fun onEventDateSelected(date: String)
}
