package com.cyvirio.android.app.model.gallery

import com.google.gson.annotations.SerializedName

// Root Model
data class Gallery(

    @SerializedName("root")
    var root: Root? = Root()
)
