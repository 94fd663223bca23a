/*
 * Holds the "isOK", "error" and "url" strings of a version-check reply, and every field defaults
 * to null.
 */
package com.cyvirio.android.app.model.check_version

import com.google.gson.annotations.SerializedName

data class CheckVersionRoot(
    @SerializedName("isOK") var isOK:String? = null,
    @SerializedName("error") var error:String? = null,
    @SerializedName("url") var url:String? = null
)
