/*
 * Gson model holding only the "msg" text of that response root.
 */
package com.cyvirio.android.app.model.matches.match_notifications

import com.google.gson.annotations.SerializedName

data class NotificationSetByMatchRoot(
    @SerializedName("msg")
    var msg: String? = null
)
