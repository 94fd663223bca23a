/*
 * Walks from the National Teams tab to a team's detail screen and from there to a player's record,
 * checking each list against the replacement server's counts. Each activity is started by a tap,
 * read from the shadow's next started intent and opened through AppUnderTest.open. The detail
 * screen's ViewPager2 pages are reached through its inner RecyclerView, and each page's list is
 * found by id inside the bound page view. A page is therefore reachable only after the pager has
 * laid it out. The second test turns the phone and checks that all three pages fill again.
 */
package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.ui.players.detail.PlayerNTDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NationalTeamsTest {
    /**
     * Item view at adapter position i; !! throws if that position is not bound on screen.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun teamShowsMatchesPlayersOfficialsAndPlayerRecord() {
        val main = AppUnderTest.launchApp()
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_national_teams
        val teams = { main.findViewById<RecyclerView>(R.id.rvNationalTeams) }
        // The list is looked up again on each check because the tab's view may not exist yet; the
        // server has three teams.
        waitFor("the national teams") { teams()?.isShown == true && teams().childCount == 3 }
        teams().row(0).performClick()
        val details = open(shadowOf(main).nextStartedActivity)
        val pager = details.findViewById<ViewPager2>(R.id.pagerNTDetail)
        // Three pages: matches, players and officials.
        waitFor("the team's tabs") { pager.adapter?.itemCount == 3 }
        assertTrue(visibleTexts(details).containsAll(listOf("National Team", "Matches", "Players", "Officials")))

        // Each tab's page holds its own list; the players and officials pages share the layout.
        val page = { i: Int -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView }
        // Null until the list is shown and has at least one laid-out row, so a wait on it lasts
        // until data arrives.
        val list = { i: Int, id: Int -> page(i)?.findViewById<RecyclerView>(id)?.takeIf { it.isShown && it.childCount > 0 } }
        // Matches: the server's matches of team 1; a tap opens the popup titled with the tournament and team.
        waitFor("the team's matches") { list(0, R.id.rvMatches) != null }
        list(0, R.id.rvMatches)!!.row(0).performClick()
        waitFor("the match popup") {
            // Each check lets 100 ms pass so the dialog can be shown; the dialog is recognised by
            // its close button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.imgClose) != null
        }
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(popup.window!!.decorView).any { it.endsWith(" - National Team") })
        popup.findViewById<View>(R.id.imgClose).performClick()

        // Setting currentItem binds that page. The officials page uses the players layout, so both
        // lists are looked up as rvPlayers.
        pager.currentItem = 2
        waitFor("the officials") { list(2, R.id.rvPlayers)?.adapter?.itemCount == 2 }
        pager.currentItem = 1
        waitFor("the players") { list(1, R.id.rvPlayers)?.adapter?.itemCount == 22 }
        list(1, R.id.rvPlayers)!!.row(0).performClick()
        val player = open(shadowOf(details).nextStartedActivity) as PlayerNTDetailsActivity
        // The player and team ids travel as string extras, read back from the started player
        // screen.
        assertEquals("101", player.intent.getStringExtra("player_id"))
        assertEquals("1", player.intent.getStringExtra("nt_id"))
        // The record is one row per national team, summed into the totals shown above it.
        val record = player.findViewById<RecyclerView>(R.id.rvCompetitions)
        // One national team gives one record row, and the totals above it must be above zero.
        waitFor("the player's international record") { record.adapter?.itemCount == 1 }
        val texts = visibleTexts(player)
        assertTrue(texts.toString(), texts.containsAll(listOf("N. Al Kaabi", "Al Noor Club", "Goalkeeper")))
        assertTrue(player.findViewById<TextView>(R.id.tvTotalMatches).text.toString().toInt() > 0)
        println(texts)
    }

    @Test
    fun theTeamsPagesAreBuiltAgainWhenThePhoneTurns() {
        val main = AppUnderTest.launchApp()
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_national_teams
        waitFor("the national teams") { main.findViewById<RecyclerView>(R.id.rvNationalTeams)?.childCount == 3 }
        main.findViewById<RecyclerView>(R.id.rvNationalTeams).row(0).performClick()
        var details = open(shadowOf(main).nextStartedActivity)
        // Sets the page, then returns its list: rvMatches for page 0 and rvPlayers otherwise. The
        // function reads details on every call, so after the turn it looks into the new activity.
        fun list(i: Int) = details.findViewById<ViewPager2>(R.id.pagerNTDetail).let { pager ->
            pager.currentItem = i
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView
                ?.findViewById<RecyclerView>(if (i == 0) R.id.rvMatches else R.id.rvPlayers)?.takeIf { it.isShown }
        }
        waitFor("the officials") { list(2)?.adapter?.itemCount == 2 }

        // turn returns the rebuilt activity, and all later lookups must use it.
        details = AppUnderTest.turn(details)
        waitFor("the team's players again") { list(1)?.adapter?.itemCount == 22 }
        waitFor("the team's officials again") { list(2)?.adapter?.itemCount == 2 }
        waitFor("the team's matches again") { (list(0)?.adapter?.itemCount ?: 0) > 0 }
    }
}
