/*
 * Gson model wrapping the "match" JSON object, defaulting to an empty VoteMatch.
 */
package com.cyvirio.android.app.model.matches.detail.voting

import com.google.gson.annotations.SerializedName

data class MyVotingData(
    @SerializedName("match")
    var match : VoteMatch? = VoteMatch()
)
