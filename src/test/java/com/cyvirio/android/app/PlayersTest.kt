/*
 * Exercises the players search screen, reached by tapping the side menu's Players row, with
 * results from the test server. openPlayers launches the app and opens the screen. search taps the
 * search button and runs 500 ms of main-looper time. choose picks a suggestion from an
 * AutoCompleteTextView's dropdown by clicking its row. Tests combine a club, a team and a name,
 * then check the adapter's list, paging by twenty, the details screen and the player id passed on.
 */
package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.adapter.Players2Adapter
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.ui.players.PlayersActivity
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    /** The side menu's players item, tapped as a user does. */
    private fun openPlayers(): PlayersActivity {
        val main = AppUnderTest.launchApp()
        val menu = main.findViewById<RecyclerView>(R.id.rvSideMenu)
        // Only attached children are searched, so the Players row must be among those laid out
        // when the menu first shows.
        waitFor("the side menu") { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Players" }.performClick()
        // The menu click only records the started intent; open builds that activity so the test
        // can drive it.
        return open(shadowOf(main).nextStartedActivity) as PlayersActivity
    }

    private fun PlayersActivity.search(): RecyclerView {
        findViewById<View>(R.id.btnSearch).performClick()
        // Runs main-looper tasks due within 500 ms, so work the search posts with a delay up to
        // that has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return findViewById(R.id.rvPlayers)
    }

    private fun AutoCompleteTextView.choose(name: String) {
        // Clubs and teams load asynchronously, so this waits until an item whose toString contains
        // the name is in the adapter.
        waitFor("the $name choice") { adapter != null && (0 until adapter.count).any { adapter.getItem(it).toString().contains(name) } }
        showDropDown()
        val rows = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // The popup's rows follow the adapter's order, so the first matching adapter index is also
        // the row to click.
        val i = (0 until adapter.count).first { adapter.getItem(it).toString().contains(name) }
        // The popup lays out its rows after showing, so the wait lets row i exist.
        waitFor("the $name row") { rows.childCount > i }
        // performItemClick runs the same item-click listener a user's tap would, with the
        // adapter's id for that item.
        rows.performItemClick(rows.getChildAt(i), i, adapter.getItemId(i))
    }


    @Test
    fun searchByClubTeamAndNameListsServersPlayersAndOpensOneWithItsRecord() {
        val players = openPlayers()
        players.findViewById<AutoCompleteTextView>(R.id.clubAutoCompleteTextView).choose("Al Noor Club")
        val teams = players.findViewById<AutoCompleteTextView>(R.id.teamsAutoCompleteTextView)
        // Choosing a club loads its teams; the team picker needs them before it can be used later.
        waitFor("the club's teams") { teams.adapter != null }
        val name = players.findViewById<TextInputLayout>(R.id.tilName).editText!!
        name.setText("Khalid")
        val list = players.search()
        // A lambda, so each call reads the adapter's current list rather than a copy taken now.
        val shown = { (list.adapter as Players2Adapter).list.map { it.shortname } }
        waitFor("the matching players") { list.isShown && list.childCount > 0 }
        // The three Khalids of this club, in the order the adapter holds them.
        assertEquals(listOf("K. Al Shamsi", "K. Al Suwaidi", "K. Al Zaabi"), shown())

        list.getChildAt(0).performClick()
        val details = open(shadowOf(players).nextStartedActivity) as PlayerDetailsActivity
        // The current season's record: one row per competition of his club, summed into the totals.
        val record = details.findViewById<RecyclerView>(R.id.rvCompetitions)
        waitFor("the player's record") { record.adapter?.itemCount == 2 }
        val texts = visibleTexts(details)
        assertTrue(texts.toString(), texts.containsAll(listOf("K. Al Shamsi", "Al Noor Club")))
        // The total matches field holds an integer above zero; a blank or non-numeric text fails
        // toInt.
        assertTrue(details.findViewById<TextView>(R.id.tvTotalMatches).text.toString().toInt() > 0)
        println(texts)

        // A chosen team searches at once, with the name field as it stands.
        name.setText("")
        // The name field was just emptied, so this search runs on club and team alone.
        teams.choose("Under-21")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the team's players") { shown().isNotEmpty() }
        // Only the Under-21 team's players, in adapter order.
        assertEquals(listOf("S. Haddad", "S. Al Suwaidi"), shown())
    }

    @Test
    fun aNewSearchShowsAndOpensItsOwnPlayers() {
        val players = openPlayers()
        val name = players.findViewById<TextInputLayout>(R.id.tilName).editText!!
        // A mixed-case name still finds the Haddads, so the name match ignores case.
        name.setText("hADDAD")
        val list = players.search()
        waitFor("the Haddads") { list.childCount > 0 }
        players.findViewById<AutoCompleteTextView>(R.id.clubAutoCompleteTextView).choose("Desert Stars")
        name.setText("")
        players.search()
        // A club-only search replaces the earlier Haddad results with the club's 17 players.
        waitFor("the club's players") { list.adapter!!.itemCount == 17 && list.childCount > 0 }
        // The user scrolls down through the club's players, then narrows them to a team.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 120)
            // Steps of 120 px with 50 ms of looper time each let rows bind and any next page
            // request run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        players.findViewById<AutoCompleteTextView>(R.id.teamsAutoCompleteTextView).choose("Under-21")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Both counts must be 2: the adapter holds only the team's players and no rows from the
        // longer list stay attached.
        waitFor("the team's players") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // The first visible text of each row is its player's name.
        assertEquals(listOf("M. Al Qubaisi", "N. Al Ameri"), (0..1).map { visibleTexts(list.findViewHolderForAdapterPosition(it)!!.itemView).first() })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row's player id, 317, is passed as a String extra.
        assertEquals("317", shadowOf(players).nextStartedActivity.getStringExtra("player_id"))
    }

    @Test
    fun aClubTypedAndPickedFromItsSuggestionsIsTheOneSearched() {
        val players = openPlayers()
        val club = players.findViewById<AutoCompleteTextView>(R.id.clubAutoCompleteTextView)
        // Clubs must load first, or the typed text has nothing to filter.
        waitFor("the clubs") { club.adapter.count > 0 }
        // Focus first, as a user typing in the field would have it.
        club.requestFocus()
        club.setText("Des")
        // "Des" narrows the suggestions to a single club.
        waitFor("the suggestions") { club.adapter.count == 1 }
        club.showDropDown()
        val rows = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        waitFor("the suggestion row") { rows.childCount == 1 }
        rows.performItemClick(rows.getChildAt(0), 0, club.adapter.getItemId(0))
        val list = players.search()
        waitFor("the club's players") { list.adapter!!.itemCount == 17 }
        // Every result carries the same club id, 3, so the picked suggestion, not the typed text,
        // decides the search.
        assertEquals(setOf("3"), (list.adapter as Players2Adapter).list.map { it.clubId }.toSet())
    }

    @Test
    fun searchPagesByTwenty() {
        val players = openPlayers()
        players.findViewById<TextInputLayout>(R.id.tilName).editText!!.setText("Al")
        val list = players.search()
        // The first page holds 20 players; scrolling to its last row loads the next 20.
        waitFor("the first page") { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        waitFor("the second page") { list.adapter!!.itemCount == 40 }
    }

    @Test
    fun searchWithNothingSetDoesNothing() {
        val players = openPlayers()
        val list = players.search()
        // Waiting on the clubs gives the screen time to settle before the checks below.
        waitFor("the clubs") { players.findViewById<AutoCompleteTextView>(R.id.clubAutoCompleteTextView).adapter.count > 0 }
        // With no club, team or name set, the list stays empty and the search form stays on
        // screen.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(players.findViewById<View>(R.id.llSearchForm).isShown)
    }
}
