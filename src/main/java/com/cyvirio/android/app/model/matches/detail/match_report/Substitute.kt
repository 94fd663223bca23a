/*
 * Holds the Player list read from JSON key player; empty when absent.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

data class Substitute(@SerializedName("player") var player: ArrayList<Player> = ArrayList())
