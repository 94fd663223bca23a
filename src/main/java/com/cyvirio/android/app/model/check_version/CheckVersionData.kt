/*
 * Gson model for a version-check response that wraps its "root" object, which defaults to an empty
 * root.
 */
package com.cyvirio.android.app.model.check_version

import com.google.gson.annotations.SerializedName

data class CheckVersionData(
    @SerializedName("root") var root: CheckVersionRoot? = CheckVersionRoot()
)
