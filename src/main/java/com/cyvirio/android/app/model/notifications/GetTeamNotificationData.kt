/*
 * Top-level reply for fetching team notifications, with its content under the JSON key "device".
 */
package com.cyvirio.android.app.model.notifications

import com.google.gson.annotations.SerializedName

data class GetTeamNotificationData(
        @SerializedName("device")
        var device: Device? = Device()
)
