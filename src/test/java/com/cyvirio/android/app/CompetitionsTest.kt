/*
 * Drives the competitions tab and a league's detail screen under Robolectric, and checks each list
 * against what the server answers for the same query. openLeague is the shared entry for both
 * tests. It switches the bottom navigation to the competitions tab, compares the competition
 * titles with the Competitions service, taps the first row and opens the started
 * CompetitionDetailActivity. The first test then walks the six pager tabs in order and follows one
 * tap from each tab to the screen it starts. The second test counts logged responses to check that
 * scrolling asks for exactly one more page of matches and then stops.
 */
package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.AppUnderTest.ask
import com.cyvirio.android.app.AppUnderTest.page
import com.cyvirio.android.app.AppUnderTest.row
import com.cyvirio.android.app.AppUnderTest.rows
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.ui.competition.CompetitionsFragment
import com.cyvirio.android.app.ui.competition.detail.CompetitionDetailActivity
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.PrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Competitions and competition details (J7), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CompetitionsTest {
    /**
     * A getter, so every use reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the text of view id from every adapter position in order, so a whole list can be
     * compared with a server answer in one assertEquals. It throws if the adapter is unset or a
     * row lacks that view.
     */
    private fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id).text.toString() }

    /** The competitions tab with the current season, and the league tapped. */
    private fun openLeague(main: MainActivity): CompetitionDetailActivity {
        // The tab change is not taken as done until the fragment in R.id.frame is a
        // CompetitionsFragment; only then is its list read.
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_competition
        AppUnderTest.waitFor("the competitions tab") { main.supportFragmentManager.findFragmentById(R.id.frame) is CompetitionsFragment }
        val list = rows(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById(R.id.rvCompetition), "the competitions")
        // Season 3 is read along the path configurations, season, competition. Order matters
        // because assertEquals compares the lists position by position.
        val comps = ask("Competitions", "season_id=3&json=json").rows("configurations", "season", "competition")
        assertEquals(comps.map { it.get("name").asString }, texts(list, R.id.tvTitle))
        row(list, 0).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it is read once and kept
        // for both the seasonId check and the open.
        val started = shadowOf(main).nextStartedActivity
        assertEquals("3", started.getStringExtra("seasonId"))
        return AppUnderTest.open(started) as CompetitionDetailActivity
    }

    @Test
    fun competitionTabsShowServerData() {
        // Competition 31 in the queries below is the league that the first row of the competitions
        // list leads to.
        val main = AppUnderTest.launchApp()
        // A token the server no longer knows is refreshed on the way.
        PrefUtils(app).saveString(PrefUtils(app).KEY_API_TOKEN, "expired")
        // The stale token is saved after launch but before openLeague, so the league's first
        // requests carry it.
        val league = openLeague(main)
        val pager = league.findViewById<ViewPager2>(R.id.pagerCompetitions)
        assertEquals(listOf("Standings", "Matches", "Scorers", "Cards", "Voting", "Winners"),
            AppUnderTest.visibleTexts(league.findViewById<View>(R.id.tabs)))

        // Standings: the group's table; a club opens its details.
        val groups = rows(page(league, pager, 0).requireView().findViewById(R.id.rvGroupStandings), "the standings")
        // Only the first group of the Standings answer is checked, against the first group row on
        // screen. Club and points are joined into one string per row, so a club "A" with pts "7"
        // compares as "A7".
        val table = ask("Standings", "season_id=3&competition_id=31").rows("points", "group")[0].rows("r")
        // Each group row holds its own nested RecyclerView of clubs, and that nested list is the
        // one that is awaited.
        val clubs = rows(row(groups, 0).findViewById(R.id.rvStandings), "the table")
        assertEquals(table.map { it.get("club").asString + it.get("pts").asString },
            texts(clubs, R.id.tvTitle).zip(texts(clubs, R.id.tvPoints)).map { it.first + it.second })
        row(clubs, 0).performClick()
        // The cast fails the test if the tap started any screen other than club details.
        val club = AppUnderTest.open(shadowOf(league).nextStartedActivity) as ClubDetailActivity
        assertEquals(table[0].get("club").asString, club.findViewById<TextView>(R.id.tvClubName).text.toString())

        // Matches: the season's matches of the competition; a match opens its details.
        val matches = rows(page(league, pager, 1).requireView().findViewById(R.id.rvMatches), "the matches")
        // Empty date_from and date_to give every match of competition 31. Only the count is
        // compared, not the row content.
        val all = ask("EventsList2", "competition_id=31&date_from=&date_to=").rows("events", "competition")[0].rows("match")
        assertEquals(all.size, matches.adapter!!.itemCount)
        row(matches, 0).performClick()
        // Only the target class is checked here; the match screen is not opened.
        assertEquals(MatchDetailActivity::class.java.name, shadowOf(league).nextStartedActivity.component!!.className)

        // Scorers, cards and votes: each row opens the player's details.
        for ((i, service, path) in listOf(Triple(2, "CompetitionScorer", arrayOf("competition", "scorer")),
            Triple(3, "CompetitionCards", arrayOf("competition", "card")),
            Triple(4, "VotingResultCompetition", arrayOf("match", "player")))) {
            // All three tabs reuse R.id.rvScorers and differ only in pager index, service and JSON
            // path. The service name also serves as the wait label and the assertion message.
            val rv = rows(page(league, pager, i).requireView().findViewById(R.id.rvScorers), service)
            val expected = ask(service, "competition_id=31").rows(*path)
            // Voting entries name the player under name, while the other two services use
            // player_shortname. The elvis picks whichever key is present.
            assertEquals(service, expected.map { (it.get("player_shortname") ?: it.get("name")).asString }, texts(rv, R.id.tvName))
            row(rv, 0).performClick()
            val player = shadowOf(league).nextStartedActivity
            assertEquals(PlayerDetailsActivity::class.java.name, player.component!!.className)
            // The same fallback applies to the id: player_id if present, otherwise id.
            assertEquals((expected[0].get("player_id") ?: expected[0].get("id")).asString, player.getStringExtra("player_id"))
        }

        // Winners: past champions; one opens its club.
        val winners = rows(page(league, pager, 5).requireView().findViewById(R.id.rvScorers), "the winners")
        // The winners page also reuses R.id.rvScorers; its entries sit under root, winners.
        val history = ask("CompetitionWinnersHistory", "competition_id=31").rows("root", "winners")
        assertEquals(history.map { it.get("club").asString }, texts(winners, R.id.tvTitle))
        row(winners, 0).performClick()
        val winner = AppUnderTest.open(shadowOf(league).nextStartedActivity) as ClubDetailActivity
        assertEquals(history[0].get("club").asString, winner.findViewById<TextView>(R.id.tvClubName).text.toString())
    }

    @Test
    fun scrollingLoadsTheNextPageAndStopsAtTheEnd() {
        val main = AppUnderTest.launchApp()
        val league = openLeague(main)
        val matches = page(league, league.findViewById(R.id.pagerCompetitions), 1).requireView()
        val rv = rows(matches.findViewById(R.id.rvMatches), "the first page")
        // Each page the app receives is logged under this tag.
        val loaded = ShadowLog.getLogsForTag("getEventListResponse").size
        val pages = { ShadowLog.getLogsForTag("getEventListResponse").size - loaded + 1 }
        val first = rv.adapter!!.itemCount
        // Scrolling to the end asks for the next page: the server has no more, so the rows stay.
        rv.scrollBy(0, 100_000)
        AppUnderTest.waitFor("the next page") { pages() == 2 }
        // An unchanged count shows that the second page added nothing. isShown confirms the list
        // was not swapped for an empty state.
        assertEquals(first, rv.adapter!!.itemCount)
        assertTrue(rv.isShown)
        // At the end, scrolling asks nothing more.
        rv.scrollBy(0, -100)
        rv.scrollBy(0, 100_000)
        // The main looper is drained, work on other threads gets 300 ms to post back, then the
        // looper is drained again. A stray request would therefore be logged before the count.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pages())
        // Reaching the end of the data must not show the no-data view over the rows already
        // loaded.
        assertFalse(matches.findViewById<View>(R.id.tvNoData).isShown)
    }
}
