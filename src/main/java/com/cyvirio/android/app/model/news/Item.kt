/*
 * Describes one news entry as Gson maps it from JSON, with its extra pictures read from the
 * "sub_images" array. Title, details and image default to empty strings, while the other text
 * fields default to null, so callers must null-check those.
 */
package com.cyvirio.android.app.model.news

import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("newsid")
        var newsid: String? = null,
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("details")
        var details: String? = "",
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("pubdate")
        var pubdate: String? = null,
        @SerializedName("link")
        var link: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("sub_images")
        var subImages: ArrayList<SubImages?> = ArrayList()
)
