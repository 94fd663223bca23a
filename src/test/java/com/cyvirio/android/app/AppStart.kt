package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (not part of the test suite: surefire's default includes don't match
 * this name): the app from its launcher against the replacement server, printing each screen's texts.
 *   mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        println("Replacement server: ${AppUnderTest.server.baseUrl()}")
        val splash = AppUnderTest.launchSplash()
        AppUnderTest.waitFor("the language choice") { splash.findViewById<View>(R.id.rlLanguage).isShown }
        show("SplashActivity: the video has completed, first-run language choice", AppUnderTest.visibleTexts(splash))
        splash.findViewById<CompoundButton>(R.id.tvEnglish).isChecked = true
        AppUnderTest.waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = AppUnderTest.open(shadowOf(splash).nextStartedActivity) as MainActivity
        AppUnderTest.waitFor("the home data") { main.findViewById<ViewPager2>(R.id.pagerCompetitions).adapter != null }
        show("MainActivity, Home tab, with the server's data", AppUnderTest.visibleTexts(main))
        main.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgMenu).performClick()
        // The drawer slides in as the screen is drawn, frame by frame.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        show("MainActivity, side menu opened", AppUnderTest.visibleTexts(main.findViewById<View>(R.id.nav_view)))
    }

    private fun show(screen: String, texts: List<String>) = println("\n== $screen ==\n  " + texts.joinToString("\n  "))
}
