/*
 * Top-level wrapper for a news reply whose content sits under the JSON key "channel".
 */
package com.cyvirio.android.app.model.news

import com.google.gson.annotations.SerializedName

data class ChannelData(
        @SerializedName("channel")
        var channel: Channel? = Channel()
)
