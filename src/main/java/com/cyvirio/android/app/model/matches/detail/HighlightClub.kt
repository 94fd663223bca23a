/*
 * Describes one club's entry in a match detail, mapping snake_case JSON keys onto camelCase
 * fields.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

/**
 * Every value, including the scores, is a nullable String that stays null when its key is absent,
 * so callers must null-check and parse before doing arithmetic.
 */
data class HighlightClub(
  @SerializedName("id" ) var id  : String? = null,
  @SerializedName("name" ) var name : String? = null,
  @SerializedName("score" ) var score : String? = null,
  @SerializedName("score2" ) var score2 : String? = null,
  @SerializedName("score_h1" ) var scoreH1 : String? = null,
  @SerializedName("score_h2" ) var scoreH2 : String? = null,
  @SerializedName("score_ex1" ) var scoreEx1 : String? = null,
  @SerializedName("score_ex2" ) var scoreEx2 : String? = null,
  @SerializedName("score_pk" ) var scorePk : String? = null,
  @SerializedName("confirmed" ) var confirmed : String? = null
)
