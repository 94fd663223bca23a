package com.cyvirio.android.app.interfaces

/**
 * Told the position of the official whose vote star was tapped.
 */
interface OfficialVotingClickListener {
    fun onOfficialVotingClick(pos: Int)
}
