package com.cyvirio.android.app.interfaces

/**
 * Told the position of the player whose vote star was tapped.
 */
interface VotingClickListener {
    fun onVotingClick(pos: Int)
}
