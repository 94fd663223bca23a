/*
 * Wraps the "round" JSON object and defaults to an empty Round.
 */
package com.cyvirio.android.app.model.competition.detail.matches

import com.google.gson.annotations.SerializedName

data class MatchesData(@SerializedName("round") var round: Round? = Round())
