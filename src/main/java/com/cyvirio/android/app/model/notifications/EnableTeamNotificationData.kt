/*
 * Wraps the reply to enabling team notifications, whose status sits under the JSON key "root".
 */
package com.cyvirio.android.app.model.notifications

import com.google.gson.annotations.SerializedName

data class EnableTeamNotificationData(
        @SerializedName("root")
        var root: EnableTeamNotificationRoot? = EnableTeamNotificationRoot()
)
