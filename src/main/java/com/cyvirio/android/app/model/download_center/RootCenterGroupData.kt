package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

// This class will hold all the sub data
data class RootCenterGroupData(

    @SerializedName("root")
    var root: DownloadCenterGroupData? = DownloadCenterGroupData()
)
