/*
 * Holds the round's "match" JSON array, which defaults to an empty list so callers can iterate it
 * without a null check.
 */
package com.cyvirio.android.app.model.competition.detail.matches

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.matches.Match

import java.util.ArrayList

data class Round(@SerializedName("match") var match: ArrayList<Match> = ArrayList())
