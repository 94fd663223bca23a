/*
 * Checks the Home dashboard and its live-match banner. Each test first calls
 * forgetEarlierApplication and setClockToNow, so matches the server dates today fall into the
 * upcoming and live groups the assertions name. The first test lets main-looper time pass to drive
 * the highlight carousel. It then taps pages of the highlight, upcoming and competition pagers and
 * checks the intent each tap starts. The second test goes from the splash through the language
 * choice, swaps the saved token for one the server rejects, and checks that the banner still
 * appears with a new token and leads to the live matches.
 */
package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.ui.matches.MatchFragment
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.news.NewsDetailActivity
import com.cyvirio.android.app.utils.DisplayImageActivity
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.WebBrowsingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home dashboard (J1) and its live-match banner, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun freshApp() {
        AppUnderTest.forgetEarlierApplication()
        AppUnderTest.setClockToNow()
    }

    /** Lets [ms] of the phone's time pass. */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The view of the page a pager shows. */
    private fun page(pager: ViewPager2): View {
        // ViewPager2 keeps its pages in a RecyclerView as its first child. The page's own view is
        // the first child of the bound item view at the current position.
        val pages = pager.getChildAt(0) as RecyclerView
        AppUnderTest.waitFor("page ${pager.currentItem}") { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        return (pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as ViewGroup).getChildAt(0)
    }

    /**
     * Clicks, then takes the next started intent; it is null if the click started nothing.
     */
    private fun tap(main: MainActivity, view: View) = view.performClick().let { shadowOf(main).nextStartedActivity }

    @Test
    fun homeShowsTheServersDataAndOpensWhatIsTapped() {
        val main = AppUnderTest.launchApp()
        val highlights = main.findViewById<ViewPager2>(R.id.pagerHighlights)
        val competitions = main.findViewById<ViewPager2>(R.id.pagerCompetitions)
        AppUnderTest.waitFor("the home data") { competitions.adapter != null }

        // The highlights slide by themselves every 3 s, and start over after the last.
        val count = highlights.adapter!!.itemCount
        val first = highlights.currentItem
        pass(3000)
        // The modulo covers the wrap. With 4 highlights and item 3 shown, 3 s later the pager is
        // at (3 + 1) % 4 = 0.
        assertEquals((first + 1) % count, highlights.currentItem)
        // A tap opens what the highlight's type names: the server sends a picture, a video and news.
        highlights.setCurrentItem(0, false)
        val picture = tap(main, page(highlights))
        assertEquals(DisplayImageActivity::class.java.name, picture.component!!.className)
        // Pictures come from the configured image address.
        assertEquals(AppUnderTest.server.imageUrl() + "rowid=hl-week7-full", picture.getStringExtra("data"))
        highlights.setCurrentItem(1, false)
        val video = tap(main, page(highlights))
        assertEquals(WebBrowsingActivity::class.java.name, video.component!!.className)
        // Only the end of the address is checked, so the test does not depend on the host it
        // points at.
        assertTrue(video.getStringExtra("data")!!.endsWith("MatchCentre.aspx?id=1022"))
        highlights.setCurrentItem(3, false)
        val news = tap(main, page(highlights))
        assertEquals(NewsDetailActivity::class.java.name, news.component!!.className)
        assertEquals("324", news.getStringExtra("data"))

        // The upcoming match (1024, later today) opens its details.
        main.findViewById<ViewPager2>(R.id.pagerUpComingMatches).setCurrentItem(0, false)
        val upcoming = page(main.findViewById(R.id.pagerUpComingMatches))
        assertEquals(listOf("Falcons FC", "Palm Valley"), AppUnderTest.visibleTexts(upcoming).take(2))
        val detail = AppUnderTest.open(tap(main, upcoming)) as MatchDetailActivity
        AppUnderTest.waitFor("match 1024") { AppUnderTest.visibleTexts(detail).containsAll(listOf("Falcons FC", "Palm Valley")) }

        // One custom tab per competition; the cup's tab shows its latest results, and a row opens its match.
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // single() fails unless each tab's custom view shows exactly one text, the competition
        // name.
        assertEquals(listOf("Pro League", "President's Cup"), (0 until tabs.tabCount).map { AppUnderTest.visibleTexts(tabs.getTabAt(it)!!.customView!!).single() })
        tabs.getTabAt(1)!!.select()
        // Selecting the tab must move the competitions pager to the same index.
        assertEquals(1, competitions.currentItem)
        val rows = page(competitions).findViewById<RecyclerView>(R.id.rvCompetition)
        AppUnderTest.waitFor("the cup's results") { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppUnderTest.visibleTexts(row).containsAll(listOf("Mountain Rangers", "Coastal United")))
        // The row's match id reaches the started screen as the data extra.
        assertEquals("1035", tap(main, row).getStringExtra("data"))
    }

    @Test
    fun liveBannerRenewsAStaleTokenAndOpensTheLiveMatches() {
        // This test starts from the splash rather than launchApp, so the token in use is the one
        // the splash flow saved.
        val splash = AppUnderTest.launchSplash()
        AppUnderTest.waitFor("the language choice") { splash.findViewById<View>(R.id.rlLanguage).isShown }
        // Choosing English is what lets the splash go on and start MainActivity.
        splash.findViewById<CompoundButton>(R.id.tvEnglish).isChecked = true
        AppUnderTest.waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        // The token the splash saved is no longer known to the server (it restarted, say).
        val prefs = PrefUtils(RuntimeEnvironment.getApplication())
        // The token is overwritten after the splash has finished but before MainActivity opens, so
        // the first requests from main carry the stale value.
        prefs.saveString(prefs.KEY_API_TOKEN, "stale")
        val main = AppUnderTest.open(shadowOf(splash).nextStartedActivity) as MainActivity

        val banner = main.findViewById<View>(R.id.llLiveMatches)
        // Each poll lets 100 ms pass, so delayed work on the main looper can run between checks.
        AppUnderTest.waitFor("the live banner") { pass(100); banner.isShown }
        // A changed stored token shows the app got a new one rather than keeping the rejected
        // value.
        assertNotEquals("stale", prefs.getString(prefs.KEY_API_TOKEN))

        banner.performClick()
        val matches = { main.supportFragmentManager.findFragmentById(R.id.frame) as? MatchFragment }
        // The matches fragment is looked up afresh on each poll, because the tap replaces what
        // R.id.frame holds.
        AppUnderTest.waitFor("the live matches") { pass(100); matches()?.view?.findViewById<android.widget.TextView>(R.id.tvLive)?.text == "LIVE" }
        assertEquals(R.id.action_matches, main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId)
        val texts = AppUnderTest.visibleTexts(matches()!!.requireView())
        // Today's live matches are 1022 and 1023; 1024 has not kicked off.
        assertTrue(texts.toString(), texts.containsAll(listOf("Coastal United", "Al Noor Club", "Desert Stars", "Harbour City")))
        assertFalse(texts.toString(), texts.contains("Palm Valley"))
    }
}
