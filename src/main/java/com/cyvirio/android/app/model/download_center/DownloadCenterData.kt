/*
 * Top-level wrapper whose root key holds a DCRoot, which starts out empty.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

data class DownloadCenterData(
    @SerializedName("root")
    var root: DCRoot? = DCRoot(),
)
