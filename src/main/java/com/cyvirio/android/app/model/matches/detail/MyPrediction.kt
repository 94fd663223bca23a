/*
 * Holds the two scores under "my_prediction", kept as strings and null when absent.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

data class MyPrediction(

        @SerializedName("score1")
        var score1: String? = null,

        @SerializedName("score2")
        var score2: String? = null

)
