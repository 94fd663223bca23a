/*
 * Wraps the voting "match" object and defaults to an empty VoteMatch.
 */
package com.cyvirio.android.app.model.competition.detail.voting

import com.google.gson.annotations.SerializedName

data class CompetitionVotingData(@SerializedName("match") var match: VoteMatch? = VoteMatch())
