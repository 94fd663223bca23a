/*
 * When constructed with no arguments, both levels start empty rather than null.
 */
package com.cyvirio.android.app.model.notifications

/**
 * The device's messages under notifications.notification.
 */
data class NotificationData(
    var notifications: Notifications? = Notifications()
)

data class Notifications(
    var notification: ArrayList<Notification>? = arrayListOf()
)
