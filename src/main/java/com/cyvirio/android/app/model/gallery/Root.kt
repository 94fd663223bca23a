/*
 * Gson model for the "gallery" array of GalleryData, which starts as an empty list if the key is
 * missing.
 */
package com.cyvirio.android.app.model.gallery

import com.google.gson.annotations.SerializedName

data class Root(

    @SerializedName("gallery")
    var gallery: ArrayList<GalleryData> = ArrayList()
)
