/*
 * Response holding a HomeLiveRoot from "root" and a nullable "errors" string that starts empty.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeLive(
    @SerializedName("root")
    var root: HomeLiveRoot? = HomeLiveRoot(),
    @SerializedName("errors")
    var errors: String? = ""
)
