/*
 * Holds the "count" value of the live response as a nullable String.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeLiveRoot(
    @SerializedName("count")
    var count: String? = null
)
