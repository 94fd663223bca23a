/*
 * One extra picture of a news item, read as an image and thumbnail pair; either may be null.
 */
package com.cyvirio.android.app.model.news

import com.google.gson.annotations.SerializedName

data class SubImages(
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null
)
