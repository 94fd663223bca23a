/*
 * Gson model for one gallery detail entry, whose "img" string stays null if absent.
 */
package com.cyvirio.android.app.model.gallery

import com.google.gson.annotations.SerializedName

data class Details(

    @SerializedName("img")
    var img: String? = null

)
