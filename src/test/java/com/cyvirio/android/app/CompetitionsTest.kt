package com.cyvirio.android.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.ui.competition.CompetitionsFragment
import com.cyvirio.android.app.ui.competition.detail.CompetitionDetailActivity
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.PrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URL

/** Competitions and competition details (J7), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CompetitionsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Asks the server directly, as a second client would, with its own token. */
    private fun ask(service: String, query: String): JsonObject {
        val token = JsonParser.parseString(URL("${AppUnderTest.server.baseUrl()}getToken?id=second-client").readText())
            .asJsonObject.getAsJsonObject("root").get("token").asString
        return JsonParser.parseString(URL("${AppUnderTest.server.baseUrl()}$service?lang=en&token=$token&$query").readText()).asJsonObject
    }

    private fun JsonObject.rows(vararg path: String): List<JsonObject> {
        var o = this
        for (p in path.dropLast(1)) o = o.getAsJsonObject(p)
        return o.getAsJsonArray(path.last()).map { it.asJsonObject }
    }

    private fun rows(rv: RecyclerView, what: String): RecyclerView {
        AppUnderTest.waitFor(what) { (rv.adapter?.itemCount ?: 0) > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        return rv
    }

    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id).text.toString() }

    private fun page(activity: FragmentActivity, pager: ViewPager2, i: Int): Fragment {
        pager.currentItem = i
        AppUnderTest.waitFor("page $i") { activity.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("f$i")!!
    }

    /** The competitions tab with the current season, and the league tapped. */
    private fun openLeague(main: MainActivity): CompetitionDetailActivity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_competition
        AppUnderTest.waitFor("the competitions tab") { main.supportFragmentManager.findFragmentById(R.id.frame) is CompetitionsFragment }
        val list = rows(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById(R.id.rvCompetition), "the competitions")
        val comps = ask("Competitions", "season_id=3&json=json").rows("configurations", "season", "competition")
        assertEquals(comps.map { it.get("name").asString }, texts(list, R.id.tvTitle))
        row(list, 0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("3", started.getStringExtra("seasonId"))
        return AppUnderTest.open(started) as CompetitionDetailActivity
    }

    @Test
    fun competitionTabsShowServerData() {
        val main = AppUnderTest.launchApp()
        // A token the server no longer knows is refreshed on the way.
        PrefUtils(app).saveString(PrefUtils(app).KEY_API_TOKEN, "expired")
        val league = openLeague(main)
        val pager = league.findViewById<ViewPager2>(R.id.pagerCompetitions)
        assertEquals(listOf("Standings", "Matches", "Scorers", "Cards", "Voting", "Winners"),
            AppUnderTest.visibleTexts(league.findViewById<View>(R.id.tabs)))

        // Standings: the group's table; a club opens its details.
        val groups = rows(page(league, pager, 0).requireView().findViewById(R.id.rvGroupStandings), "the standings")
        val table = ask("Standings", "season_id=3&competition_id=31").rows("points", "group")[0].rows("r")
        val clubs = rows(row(groups, 0).findViewById(R.id.rvStandings), "the table")
        assertEquals(table.map { it.get("club").asString + it.get("pts").asString },
            texts(clubs, R.id.tvTitle).zip(texts(clubs, R.id.tvPoints)).map { it.first + it.second })
        row(clubs, 0).performClick()
        val club = AppUnderTest.open(shadowOf(league).nextStartedActivity) as ClubDetailActivity
        assertEquals(table[0].get("club").asString, club.findViewById<TextView>(R.id.tvClubName).text.toString())

        // Matches: the season's matches of the competition; a match opens its details.
        val matches = rows(page(league, pager, 1).requireView().findViewById(R.id.rvMatches), "the matches")
        val all = ask("EventsList2", "competition_id=31&date_from=&date_to=").rows("events", "competition")[0].rows("match")
        assertEquals(all.size, matches.adapter!!.itemCount)
        row(matches, 0).performClick()
        assertEquals(MatchDetailActivity::class.java.name, shadowOf(league).nextStartedActivity.component!!.className)

        // Scorers, cards and votes: each row opens the player's details.
        for ((i, service, path) in listOf(Triple(2, "CompetitionScorer", arrayOf("competition", "scorer")),
            Triple(3, "CompetitionCards", arrayOf("competition", "card")),
            Triple(4, "VotingResultCompetition", arrayOf("match", "player")))) {
            val rv = rows(page(league, pager, i).requireView().findViewById(R.id.rvScorers), service)
            val expected = ask(service, "competition_id=31").rows(*path)
            assertEquals(service, expected.map { (it.get("player_shortname") ?: it.get("name")).asString }, texts(rv, R.id.tvName))
            row(rv, 0).performClick()
            val player = shadowOf(league).nextStartedActivity
            assertEquals(PlayerDetailsActivity::class.java.name, player.component!!.className)
            assertEquals((expected[0].get("player_id") ?: expected[0].get("id")).asString, player.getStringExtra("player_id"))
        }

        // Winners: past champions; one opens its club.
        val winners = rows(page(league, pager, 5).requireView().findViewById(R.id.rvScorers), "the winners")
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
        assertEquals(first, rv.adapter!!.itemCount)
        assertTrue(rv.isShown)
        // At the end, scrolling asks nothing more.
        rv.scrollBy(0, -100)
        rv.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pages())
        assertFalse(matches.findViewById<View>(R.id.tvNoData).isShown)
    }
}
