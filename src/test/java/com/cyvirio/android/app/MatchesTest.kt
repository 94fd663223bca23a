/*
 * Drives the Matches screen of the launched app under Robolectric and checks what it shows against
 * the replacement server's fixed data. Each test first calls openMatchesTab, which resets the app,
 * selects the Matches tab and waits for the competition list and then today's matches. The helpers
 * act on the view, either picking a competition from the dropdown or tapping a day in the date
 * strip, and then advance the main looper so the fragment's delayed posts and polls run.
 * Assertions read the fragment's visible texts, one line each, so expected lists must match the
 * on-screen order.
 */
package com.cyvirio.android.app

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.ui.matches.MatchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Locale

/** The Matches tab (J2) against the replacement server: date strip, competition filter, live filter. */
@RunWith(RobolectricTestRunner::class)
class MatchesTest {
    /**
     * Three days after today on the phone's calendar, in the format the rows print. Calendar.add
     * rolls over month and year ends, so a day three before the month's end gives a date in the
     * next month.
     */
    private val cupDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        .format(Calendar.getInstance().apply { add(Calendar.DATE, 3) }.time)
    /**
     * Six texts per match in screen order: home team, "VS", away team, date, stadium, kickoff
     * time. The first test compares this list with the tail of the screen, so order and count both
     * matter.
     */
    private val cupMatches = listOf("Al Noor Club", "VS", "Oasis SC", cupDay, "Al Noor Club Stadium", "20:00",
        "Desert Stars", "VS", "Harbour City", cupDay, "Desert Stars Stadium", "20:00",
        "Falcons FC", "VS", "Mountain Rangers", cupDay, "Falcons FC Stadium", "20:00",
        "Coastal United", "VS", "Palm Valley", cupDay, "Coastal United Stadium", "20:00")

    /**
     * Both fields are set only by openMatchesTab, so any test touching them before that call
     * throws.
     */
    private lateinit var main: MainActivity
    private lateinit var matches: MatchFragment

    /**
     * Line breaks inside a label become spaces, so a wrapped label still equals its one-line
     * string.
     */
    private fun texts() = AppUnderTest.visibleTexts(matches.requireView()).map { it.replace("\n", " ") }

    /** Runs the main looper as [ms] of the phone's time pass (the fragment's delayed posts and 5 s polls). */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A new user opens the Matches tab: today's matches load once the competition list is in. */
    private fun openMatchesTab() {
        // Drops state left by an earlier test, so each test starts as a new user.
        AppUnderTest.forgetEarlierApplication()
        // The phone's clock is the real one, as the server's is (DateUtils.isToday reads it).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        main = AppUnderTest.launchApp()
        // Setting the selected item is what switches the tab; the fragment is attached later,
        // hence the waits that follow.
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_matches
        AppUnderTest.waitFor("the Matches tab") { main.supportFragmentManager.findFragmentById(R.id.frame) is MatchFragment }
        matches = main.supportFragmentManager.findFragmentById(R.id.frame) as MatchFragment
        // Each check lets 100 ms pass so the competition request completes; today's matches are
        // awaited only after "All competitions" shows.
        AppUnderTest.waitFor("the competitions") { later(100); texts().contains("All competitions") }
        AppUnderTest.waitFor("today's matches") { texts().contains("Falcons FC") }
    }

    private fun pickCompetition(name: String) {
        // Opens the dropdown as a tap would, so its rows come from the fragment's own adapter.
        matches.requireView().findViewById<AutoCompleteTextView>(R.id.competitionsCompleteTextView).showDropDown()
        later(0) // the dropdown lays out its rows
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Matches on the exact Competition name; an unknown name makes first throw
        // NoSuchElementException.
        val i = (0 until list.count).first { (list.adapter.getItem(it) as Competition).name == name }
        // getChildAt(i) takes the laid-out row, so the wanted competition must be among the rows
        // the popup has drawn.
        list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
        // 600 ms pass so the reload triggered by the pick completes before the caller reads the
        // screen.
        later(600)
    }

    private fun pickStripDay(position: Int) {
        // Strip positions count from the first day shown, not from today.
        val strip = matches.requireView().findViewById<RecyclerView>(R.id.rvFrontDates)
        // The holder exists only while that day is bound on screen; otherwise !! throws.
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        later(600)
    }

    @Test
    fun aDatePickedListsThatDaysMatchesByCompetition() {
        openMatchesTab()
        pickStripDay(6) // the strip runs from 3 days before today to 3 days after
        AppUnderTest.waitFor("the cup day's matches") { texts().contains(cupDay) }
        val shown = texts()
        // The cup's group must run to the end of the screen: header, count, then the four matches
        // and nothing after.
        val header = shown.indexOf("President's Cup")
        assertEquals(listOf("President's Cup", "(4) Matches") + cupMatches, shown.subList(header, shown.size))
        assertFalse(shown.contains("Pro League"))

        // The outer list holds one row per competition group, and each group row holds its own
        // inner list under the same id.
        val cup = matches.requireView().findViewById<RecyclerView>(R.id.rvMatches).getChildAt(0)
        cup.findViewById<RecyclerView>(R.id.rvMatches).getChildAt(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals("MatchDetailActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        // The tapped match's id reaches the detail screen as the "data" string extra.
        assertEquals("1036", detail.getStringExtra("data"))
    }

    @Test
    fun theCompetitionPickedNarrowsTodaysList() {
        openMatchesTab()
        pickCompetition("President's Cup")
        // No cup match is played today, so picking the cup leaves the list empty.
        AppUnderTest.waitFor("no cup match today") { texts().contains("No data found") }
        assertFalse(texts().contains("Falcons FC"))

        pickCompetition("Pro League")
        AppUnderTest.waitFor("the league's matches") { texts().contains("Falcons FC") }
        // Today the league group holds three matches, and these two teams are among them.
        assertTrue(texts().containsAll(listOf("Pro League", "(3) Matches", "Coastal United", "Desert Stars")))
    }

    @Test
    fun liveFilterKeepsTodaysLiveMatchesAndPollsUpdateThem() {
        openMatchesTab()
        // The server's clock moves match 1024 (Falcons FC v Palm Valley) five minutes earlier: the next poll shows it.
        val data = AppUnderTest.server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(AppUnderTest.server)
        val m = (data.javaClass.getDeclaredField("matchById").apply { isAccessible = true }.get(data) as Map<*, *>)["1024"]!!
        val kickoff = m.javaClass.getDeclaredField("kickoff").apply { isAccessible = true }
        kickoff.set(m, (kickoff.get(m) as LocalDateTime).minusMinutes(5))
        // Kickoff as "HH:mm", e.g. 19:55. LocalTime.toString always starts with those five
        // characters, with or without seconds.
        val moved = (kickoff.get(m) as LocalDateTime).toLocalTime().toString().substring(0, 5)
        // Each check lets 5 s pass, so one of the fragment's polls runs before the text is looked
        // for again.
        AppUnderTest.waitFor("the 5 s poll") { later(5000); texts().contains(moved) }

        val live = matches.requireView().findViewById<View>(R.id.llLiveMatch)
        live.performClick()
        // With the live filter on, the header reads LIVE and two of today's three league matches
        // stay.
        AppUnderTest.waitFor("the live filter") { !texts().contains("Falcons FC") }
        assertTrue(texts().containsAll(listOf("LIVE", "(2) Matches", "Coastal United", "Desert Stars")))
        // A second tap clears the filter, and the header goes back to ALL with all three matches.
        live.performClick()
        AppUnderTest.waitFor("all of today's matches") { texts().contains("Falcons FC") }
        assertTrue(texts().containsAll(listOf("ALL", "(3) Matches")))

        pickStripDay(6) // another day: the live filter does not act
        AppUnderTest.waitFor("the cup day's matches") { texts().contains(cupDay) }
        live.performClick()
        later(100)
        // On a day other than today the tap changes nothing: the header stays ALL and all four cup
        // matches remain in order.
        assertTrue(texts().containsAll(listOf("ALL", "(4) Matches") + cupMatches))
    }

    @Test
    fun turningThePhoneWithTheCalendarOpenRebuildsTheApp() {
        openMatchesTab()
        matches.requireView().findViewById<View>(R.id.tvCalendar).performClick()
        later(0)
        // The calendar is a bottom sheet added to the fragment's child manager under this tag.
        assertTrue(matches.childFragmentManager.findFragmentByTag("CalendarModalBottomSheet")!!.isAdded)
        main = AppUnderTest.turn(main) as MainActivity
        // After the turn, the home screen's text is expected, not the Matches tab.
        AppUnderTest.waitFor("the rebuilt home") { AppUnderTest.visibleTexts(main).contains("Pro League: week 7 in pictures") }
    }
}
