package com.cyvirio.android.app.model.notifications

/**
 * Whether this device follows a match: match.notification is "1" when it does.
 */
data class NotificationGetByMatch(
    var match: MatchNotification? = MatchNotification()
)

data class MatchNotification(
    var notification: String? = null
)
