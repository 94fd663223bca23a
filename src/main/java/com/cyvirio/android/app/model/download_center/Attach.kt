/*
 * Gson fills this attachment from JSON, pairing a URL with a comment; both may be null.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

data class Attach(
    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("url")
    var url: String? = null,
    )
