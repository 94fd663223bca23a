package com.cyvirio.android.app.interfaces

import com.cyvirio.android.app.model.matches.Match

/**
 * Told the national-team match tapped in a list.
 */
interface NationalTeamMatchClickListener {
    fun onMatchClick(match: Match?)
}
