package com.cyvirio.android.app.model.gallery

import com.google.gson.annotations.SerializedName

//This contains the details
data class GalleryData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("details")
    var details: ArrayList<Details> = ArrayList()
)
