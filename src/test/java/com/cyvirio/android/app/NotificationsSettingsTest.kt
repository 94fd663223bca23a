/*
 * Checks the inbox and settings screens of a signed-in user, reached through the profile that the
 * home screen's avatar opens. profile resets the app, grants the notification permission,
 * launches, signs in and opens the profile; tap clicks a view and opens the activity that click
 * started. Results are checked on screen and in the server's record for this device, read by
 * reflection from private fields keyed by the device's UDID. A language change rebuilds screens as
 * new instances, so those tests find activities by lifecycle stage rather than keeping references.
 */
package com.cyvirio.android.app

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.server
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.fcm.FCMMsg
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.ui.settings.SelectNotificationClubsActivity
import com.cyvirio.android.app.ui.settings.SettingsActivity
import com.cyvirio.android.app.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J22 and J23: the inbox and the settings, reached from the profile of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsTest {

    /** A signed-in user's profile, opened from the home screen's avatar. */
    private fun profile(): Activity {
        // Drops state from earlier tests so the user starts fresh.
        AppUnderTest.forgetEarlierApplication()
        // The permission is held before launch, so the app starts with it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = AppUnderTest.launchApp()
        AppUnderTest.login(main, "fan@example.com", "fan12345")
        return tap(main, R.id.imgUser)
    }

    /**
     * Clicks the view and returns the activity its click started, opened so it is live.
     */
    private fun tap(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        return open(shadowOf(from).nextStartedActivity)
    }

    /** The device's record as the server keeps it (CheckVersion3 writes it). */
    private fun serverDevice(): Map<*, *> {
        // The field names "data" and "devices" must match the server's class, since they are read
        // by name.
        val data = server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(server)
        val devices = data.javaClass.getDeclaredField("devices").apply { isAccessible = true }.get(data) as Map<*, *>
        // The record is keyed by this install's UDID; the cast fails if the server holds no record
        // for it yet.
        return devices[PrefUtils.getUDID(RuntimeEnvironment.getApplication())] as Map<*, *>
    }

    @Test
    fun inboxListsTheDevicesNotifications() {
        val inbox = tap(profile(), R.id.llNotifications)
        // Waits until at least one notification row is laid out.
        waitFor("the inbox") { inbox.findViewById<RecyclerView>(R.id.rvNotification).childCount > 0 }
        val texts = visibleTexts(inbox)
        assertTrue(texts.toString(), texts.containsAll(listOf("Tickets", "Tickets for the President's Cup are on sale.")))
    }

    @Test
    fun arabicIsAppliedAndKeptAfterARestart() {
        val settings = tap(profile(), R.id.llSettings)
        settings.findViewById<RadioButton>(R.id.tvArabic).performClick()
        // The screen is rebuilt in Arabic at once; the server hears the device's new language.
        waitFor("the server to hear Arabic") { serverDevice()["lang"] == "ar" }
        // The language change replaces the settings screen, so the one resumed SettingsActivity is
        // looked up; single throws on none or several.
        val rebuilt = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it is SettingsActivity }
        assertTrue(visibleTexts(rebuilt).toString(), visibleTexts(rebuilt).contains("الصوت"))
        // Started again from the launcher, the app is in Arabic without asking.
        val splash = AppUnderTest.launchSplash()
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = open(shadowOf(splash).nextStartedActivity)
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("الرئيسية"))
    }

    @Test
    fun arabicChosenInSettingsHoldsOnTheHomeScreen() {
        val settings = tap(profile(), R.id.llSettings)
        settings.findViewById<RadioButton>(R.id.tvArabic).performClick()
        waitFor("the server to hear Arabic") { serverDevice()["lang"] == "ar" }
        // Back on the home screen, it is rebuilt in Arabic and its language buttons leave it so.
        val main = resumed().single { it is MainActivity }
        // Resuming the old home screen by hand is what makes it notice the new language and
        // rebuild.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        waitFor("the home screen rebuilt") { resumed().any { it is MainActivity && it !== main } }
        assertEquals("ar", LocaleHelper.getLanguage(main))
        val home = resumed().single { it is MainActivity }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("الرئيسية"))
    }

    private fun resumed() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)

    @Test
    fun pushAndSoundSwitchesAreStoredAndSentToTheServer() {
        val settings = tap(profile(), R.id.llSettings) as SettingsActivity
        // A new push token is delivered before the switches are tapped, so the server's record
        // ends up holding it as device_id.
        Robolectric.buildService(FCMMsg::class.java).create().get().onNewToken("fcm-token-1")
        settings.settingsBinding.switchNotifications.performClick()
        settings.settingsBinding.switchSound.performClick()
        // The server keeps switch states as the strings "1" and "0".
        waitFor("the server to keep both") { serverDevice()["sound"] == "1" }
        assertEquals("1", serverDevice()["notifications"])
        assertEquals("fcm-token-1", serverDevice()["device_id"])
        // Reopened, the switch shows on, so a tap turns it off.
        val again = open(settings.intent) as SettingsActivity
        again.settingsBinding.switchNotifications.performClick()
        waitFor("the switch off on the server") { serverDevice()["notifications"] == "0" }
        assertEquals("1", serverDevice()["sound"])
    }

    @Test
    fun aTeamSubscriptionIsStoredAndListed() {
        val settings = tap(profile(), R.id.llSettings) as SettingsActivity
        settings.findViewById<View>(R.id.btnSelect).performClick()
        // The started intent is kept so the result below can be matched to its request.
        val started = shadowOf(settings).nextStartedActivity
        val select = open(started) as SelectNotificationClubsActivity
        val teams = select.bindings.rvTeams
        waitFor("the first club's teams") { teams.childCount > 0 }
        // The team's name is the first visible text of the first row.
        val team = visibleTexts(teams.getChildAt(0)).first()
        teams.getChildAt(0).performClick()
        // A dialog stays up while the subscription request runs, and its closing marks the answer.
        waitFor("the server's answer") { !ShadowDialog.getLatestDialog().isShowing }
        select.finish()
        // The select screen's result intent is handed back to settings as RESULT_OK, as when
        // returning from it.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, shadowOf(select).resultIntent)
        val list = settings.settingsBinding.rvClubNotifications
        waitFor("the subscription in the settings") { visibleTexts(list).contains(team) }
    }

    @Test
    fun eachTeamRowShowsItsOwnSubscriptionAsItIsTapped() {
        val settings = tap(profile(), R.id.llSettings) as SettingsActivity
        val select = tap(settings, R.id.btnSelect) as SelectNotificationClubsActivity
        val teams = select.bindings.rvTeams
        waitFor("the first club's teams") { teams.childCount == 3 }
        val rows = { (0 until 3).map { teams.findViewHolderForAdapterPosition(it)!!.itemView } }
        // Each row's bell as its drawable resource id, which shows the row's subscription state.
        val bells = { rows().map { shadowOf(it.findViewById<ImageView>(R.id.imgMenu).drawable).createdFromResId } }
        // An earlier test of this sandbox may have followed a team already: only Under-21 is to change.
        val before = bells()
        // First Team is tapped twice and returns to its state, Under-21 once and flips, and
        // Under-18 is untouched; each tap waits for its answer so requests don't overlap.
        for (name in listOf("First Team", "Under-21", "First Team")) {
            rows().first { visibleTexts(it).single() == name }.performClick()
            waitFor("the server's answer") { !ShadowDialog.getLatestDialog().isShowing }
        }
        // Row order is unchanged by the taps.
        assertEquals(listOf("First Team", "Under-21", "Under-18"), rows().map { visibleTexts(it).single() })
        // The expected bell for Under-21 is the opposite of its first one: bell_ring becomes
        // notifications_off, and any other bell becomes bell_ring.
        val flipped = if (before[1] == R.drawable.bell_ring) R.drawable.notifications_off else R.drawable.bell_ring
        assertEquals(listOf(before[0], flipped, before[2]), bells())
    }
}
