/*
 * Holds a text and url pair that Gson fills from same-named JSON keys, null when absent.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

data class MatchEvents(

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("url")
    var url: String? = null

)
