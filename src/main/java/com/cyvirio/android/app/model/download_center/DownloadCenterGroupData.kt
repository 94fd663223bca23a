/*
 * Top-level wrapper that holds the DCType list under the JSON key type.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

data class DownloadCenterGroupData(
    @SerializedName("type")
    var type: ArrayList<DCType> = arrayListOf(),
)
