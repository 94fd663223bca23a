/*
 * Checks that data messages handed to the FCMMsg service post a notification whose tap opens the
 * matching screen, and that a message tapped while the app was closed reaches its dialog after the
 * splash. Before each test the earlier application is forgotten, notifications are permitted and
 * the main activity is launched. push builds a RemoteMessage from the given pairs and calls
 * onMessageReceived on a newly created service; posted reads the single notification and tap opens
 * the last intent of its PendingIntent. Screens opened afterwards are taken from the activities
 * started on the application.
 */
package com.cyvirio.android.app

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.fcm.FCMMsg
import com.cyvirio.android.app.ui.assignment.MatchAssignmentActivity
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.splash.SplashActivity
import com.cyvirio.android.app.utils.AlertDialogActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Section 3: Firebase hands FCMMsg a message; its notification or broadcast leads to the screen. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in start() before every test, so each test has its own launched main screen.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        AppUnderTest.forgetEarlierApplication()
        // Granted before any push, since each test needs the notification posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main = AppUnderTest.launchApp()
    }

    /** The host's part: Firebase delivers a data message to the app's service. */
    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
        data.forEach { message.addData(it.first, it.second) }
        // Each push goes to a new service instance, created as the system would before delivery.
        Robolectric.buildService(FCMMsg::class.java).create().get().onMessageReceived(message.build())
    }

    /** The user taps the notification: the last Activity of its PendingIntent's stack opens. */
    private fun tap(notification: Notification) =
        open(shadowOf(notification.contentIntent).savedIntents.last())

    private fun posted(): Notification {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when no notification or more than one was posted, so each test pushes
        // exactly once.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun aTextPushInTheBackgroundOpensItsDialog() {
        val background = ActivityManager.RunningAppProcessInfo().apply {
            // The app's only process is reported as cached, so it counts as in the background.
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        push("type" to "text", "title" to "Tickets", "body" to "Cup tickets are on sale.")
        tap(posted())
        // The tapped screen starts the dialog activity on the application, which may come a little
        // later.
        waitFor("the dialog") { shadowOf(app).peekNextStartedActivity() != null }
        val dialog = open(shadowOf(app).nextStartedActivity) as AlertDialogActivity
        assertEquals("Tickets", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Cup tickets are on sale.", dialog.findViewById<TextView>(R.id.tvBody).text.toString())
    }

    @Test
    fun aMatchPushOpensTheMatchDetails() {
        // Type "match" with id 1022; the sound key rides along with title and body.
        push("type" to "match", "match_id" to "1022", "title" to "Goal", "body" to "1 - 0", "sound" to "goal_sound")
        tap(posted())
        val details = open(shadowOf(app).nextStartedActivity) as MatchDetailActivity
        // The match has loaded once the first club's name is filled in.
        waitFor("the match") { details.findViewById<TextView>(R.id.tvClub1).text.isNotEmpty() }
    }

    @Test
    fun anAssignmentPushOpensTheMatchAssignments() {
        // Assignments belong to a logged-in official, whose list has four rows from the server.
        AppUnderTest.login(main, "referee@example.com", "referee123")
        push("type" to "assignment", "title" to "New assignment", "body" to "You are appointed to a match.")
        tap(posted())
        val assignments = open(shadowOf(app).nextStartedActivity) as MatchAssignmentActivity
        waitFor("the assignments") { (assignments.findViewById<RecyclerView>(R.id.rvAssignment).adapter?.itemCount ?: 0) == 4 }
    }

    /** With the app closed, the system shows the message and its tap starts the launcher with the data. */
    @Test
    fun aTextPushTappedWhileClosedShowsItsDialogAfterTheSplash() {
        // The message's data arrive as extras on the launcher intent, as with a system
        // notification tapped while closed.
        val tapped = Intent(app, SplashActivity::class.java)
            .putExtra("type", "text").putExtra("title", "Tickets").putExtra("body", "Cup tickets are on sale.")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        // Calling the video's completion listener ends the splash at once.
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(null)
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        // The home screen is built from the splash's intent, so it receives the message's extras.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitFor("the dialog") { shadowOf(app).peekNextStartedActivity() != null }
        val dialog = open(shadowOf(app).nextStartedActivity)
        assertEquals("Cup tickets are on sale.", dialog.findViewById<TextView>(R.id.tvBody).text.toString())
        // Turning the phone rebuilds the home screen, which does not show the message again.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation no further activity was started, so the message is shown once.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
