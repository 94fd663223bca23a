/*
 * Gson model of one entry in the vision_mission list; each field stays null if absent.
 */
package com.cyvirio.android.app.model.vision_mission

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("desc")
    var desc: String? = null,
    @field:SerializedName("text")
    var text: String? = null

)
