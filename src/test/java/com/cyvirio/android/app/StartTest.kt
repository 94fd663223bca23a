/*
 * Starts the app from a forgotten earlier state before each test and checks the first screens.
 * With network, the splash leads to a home screen filled from the test server, and its menu button
 * opens the side menu. Without network, the splash shows the network error and stays. The drawer
 * check draws the window into an offscreen bitmap each frame so the sliding drawer is laid out and
 * drawn.
 */
package com.cyvirio.android.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshApp() = AppUnderTest.forgetEarlierApplication()

    @Test
    fun splashLeadsToHomeWithServerData() {
        val main = AppUnderTest.launchApp()
        // The competitions pager gets its adapter once home data have arrived.
        AppUnderTest.waitFor("home data") { main.findViewById<ViewPager2>(R.id.pagerCompetitions).adapter != null }
        val texts = AppUnderTest.visibleTexts(main)
        // From the server's data: a highlight, today's upcoming match 1024 and the season's two competitions.
        assertTrue(texts.toString(), texts.containsAll(listOf("Pro League: week 7 in pictures", "Falcons FC", "Palm Valley", "Pro League", "President's Cup")))
        // Home is the selected bottom-navigation item.
        assertEquals(R.id.action_home, main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId)
        main.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgMenu).performClick()
        // The drawer slides in as the screen is drawn, frame by frame.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888))
        // Forty frames of 16 ms each, about 640 ms of animation, drawn after each idle.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        val items = AppUnderTest.visibleTexts(main.findViewById<View>(R.id.rvSideMenu))
        assertTrue(items.toString(), items.containsAll(listOf("Board of Directors", "General Secretariat", "News")))
    }

    @Test
    fun withoutNetworkTheSplashShowsTheErrorAndStays() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is a Wi-Fi network reported as disconnected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val splash = AppUnderTest.launchSplash()
        AppUnderTest.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(splash.getString(R.string.error_network), message.text.toString())
        // The splash neither finishes nor starts another screen after the error.
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
