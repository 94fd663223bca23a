/*
 * Holds the news items that Gson reads from the JSON "item" array; entries may be null.
 */
package com.cyvirio.android.app.model.news

import com.google.gson.annotations.SerializedName

data class Channel(
        @SerializedName("item")
        var item: ArrayList<Item?> = ArrayList()
)
