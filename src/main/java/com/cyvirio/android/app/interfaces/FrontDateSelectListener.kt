package com.cyvirio.android.app.interfaces

/**
 * Told the position of the day tapped in the date strip.
 */
interface FrontDateSelectListener {
    fun onFrontDateSelectListener(pos: Int)
}
