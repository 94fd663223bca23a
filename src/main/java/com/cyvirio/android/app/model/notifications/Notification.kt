package com.cyvirio.android.app.model.notifications

/**
 * One message sent to this device.
 */
data class Notification(
    var body: String? = null,
    var subTitle: String? = null,
    var date: String? = null
)
