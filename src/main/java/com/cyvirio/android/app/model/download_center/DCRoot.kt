/*
 * Wraps the DCR list found under the JSON key r, and the list stays empty when that key is absent.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

data class DCRoot(
    @SerializedName("r")
    var r: ArrayList<DCR> = arrayListOf(),
)
