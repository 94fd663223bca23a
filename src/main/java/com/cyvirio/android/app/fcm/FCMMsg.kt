/*
 * Handles Firebase Cloud Messaging callbacks: it saves each refreshed registration token and turns
 * each data message into either a system notification or an in-app broadcast. onMessageReceived
 * passes the message to sendNotification, which reads the "type", "sound", "body" and "title" keys
 * and routes by type. Each notification tap opens MainActivity through a TaskStackBuilder pending
 * intent whose extras say which kind of message it was. The channel builders take their title and
 * text from the body and payload fields rather than from parameters, so sendNotification must set
 * those fields before it calls them. Every notification is posted with id 0 after cancelAll, so
 * the newest one replaces any earlier one.
 */
package com.cyvirio.android.app.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.PushNotificationManager

class FCMMsg : FirebaseMessagingService() {
    private val TAG = "FCMMsg"
    /**
     * Holds the current message's text between sendNotification and the channel builders, which
     * read it for the content text and the big-text style.
     */
    private var body: String? = null
    /**
     * Holds the message's "title" value, not a separate payload key, and is used as the
     * notification title and the "notificationData_payload" extra.
     */
    private var payload: String? = null

    override fun onNewToken(s: String) {
        super.onNewToken(s)

        // The new token is stored through PrefUtils.saveDeviceId, so the saved device id always
        // holds the latest token the service received.
        PrefUtils.saveDeviceId(this, s)
        Log.e("fcm_token", s)
    }


    /**
     * Every incoming message, whatever its contents, goes to sendNotification after its data map
     * is logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "${remoteMessage.data} ")

        sendNotification(this, remoteMessage)
    }

    /**
     * Posts through PushNotificationManager, with the match1 channel id string as both the channel
     * id and the channel name. The "title", "body" and "sound" keys must all be present, because
     * each one is asserted non-null and a missing key throws.
     */
    private fun sendNotification2(mContext: Context, messageBody: RemoteMessage) {
        val type = messageBody.data["type"]
        val soundname = messageBody.data["sound"]
        body = messageBody.data["body"]
        payload = messageBody.data["title"]
        val channelId =
            mContext.resources.getString(R.string.default_notification_channel_id_match1)
        val channelName =
            mContext.resources.getString(R.string.default_notification_channel_id_match1)
        val notificationManager =
            PushNotificationManager(mContext, channelId, channelName)
        notificationManager.showNotification(payload!!, body!!, soundname!!)
    }

    /**
     * Routes by the "type" value, compared case-insensitively, so "MATCH" is handled like "match".
     * "text" and a missing type post a notification only when the app is in the background, and
     * otherwise broadcast. "assignment", "match" and "match_start_list" always post a
     * notification. Any other type matches no branch, so nothing is posted or broadcast.
     */
    private fun sendNotification(mContext: Context, messageBody: RemoteMessage) {
        val msg_type = messageBody.data["type"]
        val soundname = messageBody.data["sound"]
        body = messageBody.data["body"]
        payload = messageBody.data["title"]
        // Every route starts from this intent, which already carries the title and body. Each
        // branch then adds its own flag extra.
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.putExtra("notificationData_payload", payload)
        notificationIntent.putExtra("notificationData_msg", body)
        if (msg_type != null) {
            if (msg_type.equals("text", ignoreCase = true)) {

                if (isAppIsInBackground(this)) {
                    notificationIntent.putExtra("isNotificationText", true)
                    // addParentStack adds the parent activities that MainActivity declares, so
                    // Back from the opened screen follows that chain. Request code 0 and
                    // FLAG_UPDATE_CURRENT mean a later pending intent for the same component
                    // updates the extras of the existing one instead of creating another. An
                    // explicit mutability flag such as FLAG_IMMUTABLE is required on newer Android
                    // versions.
                    val stackBuilder = TaskStackBuilder.create(this)
                    stackBuilder.addParentStack(MainActivity::class.java)
                    stackBuilder.addNextIntent(notificationIntent)
                    val resultPendingIntent = stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    createChannelText(mContext, resultPendingIntent)

                } else {
                    // In the foreground, no notification is shown. setPackage limits delivery to
                    // receivers in this app's package, and the broadcast carries the title and
                    // body but not the isNotificationText flag.
                    val pushNotification = Intent("com.cyvirio.android.app.Broadcast")
                    pushNotification.setPackage("com.cyvirio.android.app")
                    pushNotification.putExtra("notificationData_payload", payload)
                    pushNotification.putExtra("notificationData_msg", body)
                    sendBroadcast(pushNotification)
                }
            } else if (msg_type.equals("assignment", ignoreCase = true)) {
                notificationIntent.putExtra("isNotificationAssignment", true)

                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntent(notificationIntent)
                val resultPendingIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                createChannelAssignment(mContext, resultPendingIntent)
            } else if (msg_type.equals("match", ignoreCase = true)) {
                // If the message has no "match_id" key, the extra is stored as null.
                val match_id = messageBody.data["match_id"]
                notificationIntent.putExtra("isNotificationMatch", true)
                notificationIntent.putExtra("match_id", match_id)
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntent(notificationIntent)
                val resultPendingIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                createChannelMatch(mContext, soundname, resultPendingIntent)
            } else if (msg_type.equals("match_start_list", ignoreCase = true)) {
                val match_id = messageBody.data["match_id"]
                notificationIntent.putExtra("isNotificationMatch", true)
                notificationIntent.putExtra("match_id", match_id)
                // This extra is the only thing that sets this route apart from a plain "match"
                // message; both use the match flag and createChannelMatch.
                notificationIntent.putExtra("isStartingListReady", true)
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntent(notificationIntent)
                val resultPendingIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                createChannelMatch(mContext, soundname, resultPendingIntent)
            }
        } else {
            // A message with no type is handled exactly like a "text" message.
            if (isAppIsInBackground(mContext)) {
                notificationIntent.putExtra("isNotificationText", true)
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntent(notificationIntent)
                val resultPendingIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                createChannelText(mContext, resultPendingIntent)
            } else {
                val pushNotification = Intent("com.cyvirio.android.app.Broadcast")
                pushNotification.setPackage("com.cyvirio.android.app")
                pushNotification.putExtra("notificationData_payload", payload)
                pushNotification.putExtra("notificationData_msg", body)
                sendBroadcast(pushNotification)
            }
        }
    }


    /**
     * Builds a notification with big-text style, the default notification sound and red lights.
     * The vibration pattern of 1000s means wait 1 s, then on 1 s, off 1 s, on 1 s, off 1 s. On
     * Android O and later, the channel's own sound, vibration and lights take precedence over
     * these builder settings.
     */
    private fun createChannelText(mContext: Context, resultPendingIntent: PendingIntent?) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder =
            NotificationCompat.Builder(this).setSmallIcon(R.mipmap.logo_white)
                .setContentTitle(payload)
                .setContentText(body).setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setLights(Color.RED, 3000, 1000).setContentIntent(
                    resultPendingIntent
                )

        // Notification channels exist only from API 26 (O), so older devices use just the builder
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Only the text channel is deleted here. The plain channel is kept, so after it is
            // first created, later createNotificationChannel calls leave its sound and vibration
            // as they were.
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_text))

            val NOTIFICATION_CHANNEL_ID: String =
                mContext.getString(R.string.default_notification_channel_id_plain)
            // The id string also serves as the channel name that the user sees in system settings.
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // The first value is the delay and the rest alternate on and off. Here that is wait
            // 100 ms, then on 200, off 300, on 400, off 500, on 400, off 300, on 200 and off 400,
            // for 2800 ms in total.
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            notificationChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                attributes
            )
            // On O and later, a notification is shown only in a channel that exists, so this id
            // must equal the channel created on the next line.
            mBuilder.setChannelId(mContext.getString(R.string.default_notification_channel_id_plain))
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // cancelAll removes every notification this app has posted, and the fixed id 0 then makes
        // the new one the only one visible.
        notificationManager.cancelAll()
        notificationManager.notify(0, mBuilder.build())
    }

    /**
     * Follows the same steps as createChannelText but uses the assignment channel with green
     * channel lights, and it deletes no channel first. This means the assignment channel keeps the
     * settings it was given when it was first created.
     */
    private fun createChannelAssignment(mContext: Context, resultPendingIntent: PendingIntent?) {
        val mBuilder =
            NotificationCompat.Builder(this).setSmallIcon(R.mipmap.logo_white)
                .setContentTitle(payload)
                .setContentText(body).setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setLights(Color.RED, 3000, 1000).setContentIntent(
                    resultPendingIntent
                )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            val NOTIFICATION_CHANNEL_ID: String =
                mContext.getString(R.string.default_notification_channel_id_assignment)
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            notificationChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                attributes
            )
            mBuilder.setChannelId(mContext.getString(R.string.default_notification_channel_id_assignment))
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.cancelAll()
        notificationManager.notify(0, mBuilder.build())
    }

    /**
     * Picks a bundled raw sound by substring match on soundname, checked in the order goal_sound,
     * end_match_whistle, referee_whistle. For example, "goal_sound.mp3" selects R.raw.goal_sound
     * and the match1 channel. An unrecognised name falls back to the default notification sound.
     */
    private fun createChannelMatch(
        mContext: Context, soundname: String?, resultPendingIntent: PendingIntent?
    ) {
        // Sound plays only when this returns the string "1". Any other value, including null,
        // makes the notification silent.
        val isSound = PrefUtils.isSoundEnabled(mContext)

        val notificationUri = if (soundname != null && soundname != "") {
            if (soundname.contains("goal_sound")) {
                Uri.parse("android.resource://$packageName/" + R.raw.goal_sound)
            } else if (soundname.contains("end_match_whistle")) {
                Uri.parse("android.resource://$packageName/" + R.raw.end_match_whistle)
            } else if (soundname.contains("referee_whistle")) {
                Uri.parse("android.resource://$packageName/" + R.raw.referee_whistle)
            } else {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        val mBuilder =
            NotificationCompat.Builder(this).setSmallIcon(R.mipmap.logo_white)
                .setContentTitle(payload)
                .setContentText(body).setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setLights(Color.RED, 3000, 1000).setContentIntent(
                    resultPendingIntent
                )

        // setSound only matters below O, where the builder controls sound. setSilent keeps the
        // notification from alerting with sound on all versions.
        if (isSound.equals("1")) {
            mBuilder.setSound(notificationUri)
        } else {
            mBuilder.setSilent(true)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The sound and importance of a channel cannot be changed once it is created. All six
            // channel ids are deleted first so that the channel recreated below takes the settings
            // chosen now. After this call, only that one channel of the six exists.
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_match1))
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_match2))
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_match3))
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_text))
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_assignment))
            notificationManager.deleteNotificationChannel(mContext.getString(R.string.default_notification_channel_id_plain))


            // Kotlin requires each of these vals to be assigned exactly once, which every branch
            // below does.
            val NOTIFICATION_CHANNEL_ID: String
            val notificationChannel: NotificationChannel

            if (soundname != null && soundname != "") {
                if (soundname.contains("goal_sound")) {
                    NOTIFICATION_CHANNEL_ID =
                        mContext.getString(R.string.default_notification_channel_id_match1)
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel.setSound(
                        Uri.parse("android.resource://$packageName/" + R.raw.goal_sound),
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                    )
                } else if (soundname.contains("end_match_whistle")) {
                    NOTIFICATION_CHANNEL_ID =
                        mContext.getString(R.string.default_notification_channel_id_match2)
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel.setSound(
                        Uri.parse("android.resource://$packageName/" + R.raw.end_match_whistle),
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                    )
                } else if (soundname.contains("referee_whistle")) {
                    NOTIFICATION_CHANNEL_ID =
                        mContext.getString(R.string.default_notification_channel_id_match3)
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel.setSound(
                        Uri.parse("android.resource://$packageName/" + R.raw.referee_whistle),
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                    )
                } else {
                    // A sound name that matches none of the bundled sounds gets the text channel
                    // with high importance and the default sound.
                    NOTIFICATION_CHANNEL_ID =
                        mContext.getString(R.string.default_notification_channel_id_text)
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_ID,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                    )

                }
            } else {
                // A missing or empty sound name also gets the text channel, but with default
                // importance. Because the channel was just deleted, whichever importance this call
                // sets is the one that applies.
                NOTIFICATION_CHANNEL_ID =
                    mContext.getString(R.string.default_notification_channel_id_text)
                notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                )
            }
            // These lights and vibration apply to whichever channel was chosen above. On O and
            // later, the green channel lights override the builder's red ones.
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // As in the other builders, this clears the app's earlier notifications and reuses id 0,
        // so only one notification remains.
        notificationManager.cancelAll()
        notificationManager.notify(0, mBuilder.build())
    }


    // The app counts as in the background unless its own process is in the foreground.
    private fun isAppIsInBackground(context: Context): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the new RunningAppProcessInfo in place with the calling process's
        // state. Before this call, its importance field holds no real value.
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
