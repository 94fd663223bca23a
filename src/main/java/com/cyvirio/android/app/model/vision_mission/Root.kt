/*
 * Gson model: a name plus a Data list that starts empty rather than null.
 */
package com.cyvirio.android.app.model.vision_mission

import com.google.gson.annotations.SerializedName

data class Root(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("data")
    var data: ArrayList<Data> = ArrayList()

)
