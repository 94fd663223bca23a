/*
 * Holds the two percentage strings under "prediction"; each stays null when the JSON omits it.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

data class Prediction(
        @SerializedName("percent1")
        var percent1: String? = null,
        @SerializedName("percent2")
        var percent2: String? = null
)
