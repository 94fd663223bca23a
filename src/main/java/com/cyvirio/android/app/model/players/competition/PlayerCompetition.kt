/*
 * Holds one player's statistics for a single season and competition, filled by Gson from the JSON
 * keys in each SerializedName. Every field is a nullable String, so counts and minutes arrive as
 * text and stay null when a key is absent.
 */
package com.cyvirio.android.app.model.players.competition

import com.google.gson.annotations.SerializedName

data class PlayerCompetition(
    @SerializedName("player_id") var playerId: String? = null,
    @SerializedName("season") var season: String? = null,
    @SerializedName("competition") var competition: String? = null,
    @SerializedName("matches_count") var matchesCount: String? = null,
    @SerializedName("matchs_played") var matchsPlayed: String? = null,
    @SerializedName("matchs_listed") var matchsListed: String? = null,
    @SerializedName("play_minutes") var playMinutes: String? = null,
    @SerializedName("goals_count") var goalsCount: String? = null,
    @SerializedName("y_count") var yCount: String? = null,
    @SerializedName("r_count") var rCount: String? = null,
    @SerializedName("match_starter_count") var matchStarterCount: String? = null,
    @SerializedName("match_substitute_count") var matchSubstituteCount: String? = null
)
