/*
 * Pairs a label with a URL for a match assignment.
 */
package com.cyvirio.android.app.model.match_assignment

import com.google.gson.annotations.SerializedName

/**
 * Both values stay null when the JSON omits them.
 */
data class CheckPlayers (

    @SerializedName("text") var text : String? = null,
    @SerializedName("url") var url  : String? = null

)
