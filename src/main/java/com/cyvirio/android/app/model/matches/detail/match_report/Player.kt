/*
 * Holds one player entry of a match report as Gson reads it from JSON. Each property is bound to a
 * snake_case key through @SerializedName. Nearly every value is kept as a nullable String,
 * including ids and flag-like fields. Substitute.kt groups these entries in a list under the key
 * player.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * so keys missing from the JSON stay null, or false for voted. Note that flagId reads the
 * nationality_id key. Because this is a data class with var properties, changing any field after
 * construction changes its equals and hashCode.
 */
data class Player(@SerializedName("j_no")
                  var jNo: String? = null,
                  @SerializedName("j_name")
                  var jName: String? = null,
                  @SerializedName("name_ar")
                  var nameAr: String? = null,
                  @SerializedName("name_en")
                  var nameEn: String? = null,
                  @SerializedName("shortname_ar")
                  var shortnameAr: String? = null,
                  @SerializedName("shortname_en")
                  var shortnameEn: String? = null,
                  @SerializedName("shortname")
                  var shortname: String? = null,
                  @SerializedName("player_id")
                  var playerId: String? = null,
                  @SerializedName("position_id")
                  var positionId: String? = null,
                  @SerializedName("position")
                  var position: String? = null,
                  @SerializedName("playerstatus_en")
                  var playerstatusEn: String? = null,
                  @SerializedName("playerstatus_ar")
                  var playerstatusAr: String? = null,
                  @SerializedName("team_en")
                  var teamEn: String? = null,
                  @SerializedName("team_ar")
                  var teamAr: String? = null,
                  @SerializedName("nationality_id")
                  var flagId: String? = null,
                  @SerializedName("formation_pos")
                  var formationPos: String? = null,
                  @SerializedName("captain")
                  var captain: String? = null,
                  @SerializedName("hasPlayed")
                  var hasPlayed: String? = null,
                  @SerializedName("voted")
                  var voted: Boolean = false,
                  @SerializedName("disabled")
                  var disabled: String? = null)
