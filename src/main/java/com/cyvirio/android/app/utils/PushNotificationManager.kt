/*
 * Posts one local notification whose sound is picked from a name, on a channel whose id and name
 * are fixed per instance. Constructing an instance first deletes six channel ids read from string
 * resources. Each showNotification call then picks a sound URI and, on Android O and above,
 * creates the channel with that sound, vibration and red light. It also builds a compat
 * notification that repeats those settings for older versions, and posts it only when
 * POST_NOTIFICATIONS is granted.
 */
package com.cyvirio.android.app.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.cyvirio.android.app.R

class PushNotificationManager ( private val context: Context, channel_id: String, channel_name: String ) {
    private val channelId = channel_id
    private val channelName = channel_name
    /**
     * Because every post uses id 1, a new notification replaces one from this app that is still on
     * screen instead of stacking beside it.
     */
    private val notificationId = 1

    init {
        // Remove the old notification channels on initialization
        createNotificationChannel()
    }

    /**
     * It creates no channel: it only removes six channel ids, and it does nothing before Android
     * O, which has no notification channels.
     */
    private fun createNotificationChannel()
    {
        // Delete the previously used notification channels on Android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)

            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_match1))
            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_match2))
            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_match3))
            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_text))
            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_assignment))
            notificationManager.deleteNotificationChannel(context.getString(R.string.default_notification_channel_id_plain))
        }
    }

    fun showNotification(title: String, message: String,soundname:String)
    {

        // Matching is by substring and checked in order, so "match_goal_sound_2" picks the goal
        // sound. An empty name, or one matching none of the three, uses the system default
        // notification sound.
        var soundPath: Uri? = null
        if (soundname == "") {
            soundPath = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } else if (soundname.contains("goal_sound")) {
            soundPath = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.goal_sound)
        } else if (soundname.contains("end_match_whistle")) {
            soundPath = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.end_match_whistle)
        } else if (soundname.contains("referee_whistle")) {
            soundPath = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.referee_whistle)
        } else {
            soundPath = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            // Android keeps a channel's sound, vibration and lights from the first time its id is
            // created, and later calls with the same id can change only its name and description.
            // These settings therefore take hold only for a new or previously deleted channel id.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(soundPath, audioAttributes)
            // Values alternate off and on in milliseconds, starting with a delay: wait 1 s,
            // vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
            val vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
            channel.vibrationPattern = vibrationPattern
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
        }
        val keypadLockPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
        // These sound, vibration, light and priority settings govern devices below Android O.
        // setDefaults(0) keeps system defaults from overriding them, and the light blinks 3000 ms
        // on and 1000 ms off.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.home)
            .setContentTitle(title)
            .setContentText(message)
            .setSound(soundPath)
            .setDefaults(0)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setVibrate(keypadLockPattern)
            .setLights(Color.RED, 3000, 1000)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        with(NotificationManagerCompat.from(context)) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without the notification permission nothing is shown
                return
            }
            notify(notificationId, builder.build())
        }
    }

}
