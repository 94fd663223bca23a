/*
 * One director as read by Gson from the keys name, designation, img and text; each field stays
 * null when its key is absent.
 */
package com.cyvirio.android.app.model.board_of_directors

import com.google.gson.annotations.SerializedName

data class Director(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("text")
    var text: String? = null
)
