/*
 * Gson wrapper for a match-notification response; the "root" key defaults to an empty
 * NotificationSetByMatchRoot instead of null.
 */
package com.cyvirio.android.app.model.matches.match_notifications

import com.google.gson.annotations.SerializedName

data class NotificationSetByMatchData(
    @SerializedName("root")
    var root: NotificationSetByMatchRoot? = NotificationSetByMatchRoot()
)
