/*
 * Gson model holding a session's "title" and "url" strings, each left null when absent from the
 * JSON.
 */
package com.cyvirio.android.app.model.eservice

import com.google.gson.annotations.SerializedName

data class Session(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("url")
    var url: String? = null

)
