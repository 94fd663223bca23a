/*
 * Gson fills this entry from JSON, pairing a text with a URL; both may be null.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

data class DCR(
    @SerializedName("text")
    var text: String? = null,

    @SerializedName("url")
    var url: String? = null,
)
