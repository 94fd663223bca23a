/*
 * Gson wrapper whose root key holds a Root, defaulting to an empty one.
 */
package com.cyvirio.android.app.model.vision_mission

import com.google.gson.annotations.SerializedName

data class VisionMisison(
    @field:SerializedName("root")
    var root: Root? = Root()

)
