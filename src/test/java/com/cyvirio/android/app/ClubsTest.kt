/*
 * Walks the clubs tab and a club's detail screen against the test server, each time comparing what
 * the views show with what the server returns when asked directly through AppUnderTest.ask.
 * openClub goes from the bottom navigation to the club types pager, finds which type lists the
 * wanted club, opens that page and taps the club. The detail tests then visit each pager page in
 * turn and wait for its RecyclerView to fill before reading rows by position. Server rows are read
 * through the rows extension, which walks JSON objects down to a final array.
 */
package com.cyvirio.android.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.AppUnderTest.ask
import com.cyvirio.android.app.AppUnderTest.page
import com.cyvirio.android.app.AppUnderTest.row
import com.cyvirio.android.app.AppUnderTest.rows
import com.cyvirio.android.app.ui.clubs.ClubsFragment
import com.cyvirio.android.app.ui.clubs.ClubsPagerFragment
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.ui.players.PlayerTeamGroupActivity
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.PrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Clubs and club details (J6), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ClubsTest {
    /**
     * A getter, so the application is fetched at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The clubs tab, its club types as tabs, and the club [clubId] tapped on its type's page. */
    private fun openClub(main: MainActivity, clubId: String): ClubDetailActivity {
        // Selecting the bottom navigation item swaps the fragment in R.id.frame; the wait confirms
        // the clubs fragment arrived.
        main.findViewById<BottomNavigationView>(R.id.bottomNavCard).selectedItemId = R.id.action_clubs
        AppUnderTest.waitFor("the clubs tab") { main.supportFragmentManager.findFragmentById(R.id.frame) is ClubsFragment }
        val clubs = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        val pager = clubs.findViewById<ViewPager2>(R.id.pagerClubs)
        AppUnderTest.waitFor("the club types") { pager.adapter != null }
        // Season 3's club types, read directly from the server, give both the expected tab titles
        // and which page holds the club.
        val types = ask("SeasonClubs", "season_id=3").rows("season", "clubType")
        val tabs = clubs.findViewById<TabLayout>(R.id.tabs)
        // The tabs follow the server's club types in name and order.
        assertEquals(types.map { it.get("name").asString }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // If no type lists the club, t is -1 and the page and index lookups that follow fail.
        val t = types.indexOfFirst { type -> type.rows("club").any { it.get("id").asString == clubId } }
        val typePage = page(main, pager, t) as ClubsPagerFragment
        val grid = rows(typePage.requireView().findViewById(R.id.rvClubs), "the clubs of ${types[t].get("name")}")
        // The page's data keeps the server's club order, so the club's position in it is its grid
        // position.
        assertEquals(types[t].rows("club").map { it.get("id").asString }, typePage.clubData!!.club.map { it.id })
        // The row is scrolled into view before the tap, and the ClubDetailActivity it starts is
        // built from that Intent.
        row(grid, typePage.clubData!!.club.indexOfFirst { it.id == clubId }).performClick()
        return AppUnderTest.open(shadowOf(main).nextStartedActivity) as ClubDetailActivity
    }

    @Test
    fun clubsByTypeAndClubTabsFromServer() {
        val main = AppUnderTest.launchApp()
        // A token the server no longer knows is refreshed on the way.
        PrefUtils(app).saveString(PrefUtils(app).KEY_API_TOKEN, "expired")
        val club = openClub(main, "1")
        val pager = club.findViewById<ViewPager2>(R.id.pagerClubs)
        // Only the visible tab titles are compared, in order.
        assertEquals(listOf("Standings", "Matches", "Teams", "Overview", "Achievements", "Playgrounds"),
            AppUnderTest.visibleTexts(club.findViewById<View>(R.id.tabs)))

        // Standings: one row per competition group the club plays in, with its own place and points.
        val standings = rows(page(club, pager, 0).requireView().findViewById(R.id.rvStandings), "the standings")
        // The server's standings for club 1 in season 3 list one group per competition the club
        // plays in.
        val groups = ask("Standings", "club_id=1&season_id=3").rows("points", "group")
        assertEquals(groups.size, standings.adapter!!.itemCount)
        val first = groups[0].rows("r")[0]
        // Row 0 shows the first group's competition name with the first entry's place and points.
        assertEquals(listOf(groups[0].get("competition").asString, first.get("ord").asString, first.get("pts").asString),
            listOf(R.id.tvTitle, R.id.tvOrd, R.id.tvPT).map { row(standings, 0).findViewById<TextView>(it).text.toString() })

        // Matches: the date strip and today's matches of the club.
        val matches = page(club, pager, 1).requireView()
        AppUnderTest.waitFor("the club's matches") {
            // Each poll also advances the clock by half a second, so delayed work on the matches
            // page can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (matches.findViewById<RecyclerView>(R.id.rvMatches).adapter?.itemCount ?: 0) > 0
        }
        // The date strip is expected to hold seven entries.
        assertEquals(7, matches.findViewById<RecyclerView>(R.id.rvFrontDates).adapter!!.itemCount)
        assertTrue(AppUnderTest.visibleTexts(matches.findViewById<View>(R.id.rvMatches)).contains("Al Noor Club"))

        // Teams: a team leads to its players, a player to his details.
        val teams = rows(page(club, pager, 2).requireView().findViewById(R.id.rvStandings), "the teams")
        // The team groups come from the server in the order the page lists them.
        val grps = ask("ClubSeasonTeamsGrps", "club_id=1&season_id=3").rows("club", "teamGrp")
        // Each row's title is read after scrolling to it, so rows off screen are compared too.
        assertEquals(grps.map { it.get("name").asString }, (0 until grps.size).map { row(teams, it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        row(teams, 0).performClick()
        val team = AppUnderTest.open(shadowOf(club).nextStartedActivity) as PlayerTeamGroupActivity
        val players = rows(team.findViewById(R.id.rvPlayers), "the team's players")
        // The squad of the first team group, which row 0 opened.
        val squad = ask("Players2", "club_id=1&team_grp_id=${grps[0].get("id").asString}").rows("players", "player")
        assertEquals(squad.size, players.adapter!!.itemCount)
        row(players, 0).performClick()
        val player = shadowOf(team).nextStartedActivity
        assertEquals(PlayerDetailsActivity::class.java.name, player.component!!.className)
        // The tap passes the server's player_id as an extra to PlayerDetailsActivity.
        assertEquals(squad[0].get("player_id").asString, player.getStringExtra("player_id"))
        val details = AppUnderTest.open(player)
        // The details screen loads on its own, so the wait polls until the server's short name
        // appears among the visible texts.
        AppUnderTest.waitFor("the player's details") { AppUnderTest.visibleTexts(details).contains(squad[0].get("shortname").asString) }

        // Overview: the contacts, each opening its app.
        val overview = page(club, pager, 3).requireView()
        val contact = ask("Clubs", "club_id=1").rows("clubs", "club")[0]
        // The overview fills from a request, so the wait polls until the phone text equals the
        // server's tel value.
        AppUnderTest.waitFor("the contacts") { overview.findViewById<TextView>(R.id.tvPhone).text == contact.get("tel").asString }
        assertEquals(contact.get("email").asString, overview.findViewById<TextView>(R.id.tvEmail).text.toString())
        overview.findViewById<View>(R.id.rlPhone).performClick()
        val dial = shadowOf(club).nextStartedActivity
        // The phone row starts the dialer with a tel: Uri built from the same number.
        assertEquals(Intent.ACTION_DIAL to "tel:${contact.get("tel").asString}", dial.action to dial.dataString)
        overview.findViewById<View>(R.id.rlWebSite).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(club).nextStartedActivity.action)

        // Achievements and playgrounds.
        val achievements = rows(page(club, pager, 4).requireView().findViewById(R.id.rvAchievement), "the achievements")
        // Each server entry's name followed by its count must equal a row's title text followed by
        // its points text, joined with nothing between them.
        assertEquals(ask("ClubWinnersHistory", "club_id=1").rows("root", "gcomp").map { it.get("name").asString + it.get("count").asString },
            (0 until achievements.adapter!!.itemCount).map { i -> listOf(R.id.tvTitle, R.id.tvPoints).joinToString("") { row(achievements, i).findViewById<TextView>(it).text } })
        val grounds = rows(page(club, pager, 5).requireView().findViewById(R.id.rvGrounds), "the playgrounds")
        // Playground names match the server's list in order.
        assertEquals(ask("Playgrounds", "club_id=1").rows("playgrounds", "playground").map { it.get("name").asString },
            (0 until grounds.adapter!!.itemCount).map { row(grounds, it).findViewById<TextView>(R.id.tvTitle).text.toString() })
    }

    @Test
    fun clubStandingsHoldOnlyTheClubsRows() {
        val main = AppUnderTest.launchApp()
        // The last club of last season's league, not the first row of its tables.
        val table = ask("Standings", "season_id=2").rows("points", "group")
        // The club in the last row of season 2's first group.
        val clubId = table[0].rows("r").last().get("club_id").asString
        val club = openClub(main, clubId)
        val standing = page(club, club.findViewById(R.id.pagerClubs), 0).requireView()
        val rv = rows(standing.findViewById(R.id.rvStandings), "this season's standings")
        // Last season, chosen from the saved seasons.
        standing.findViewById<AutoCompleteTextView>(R.id.seasonCompleteTextView).onItemClickListener.onItemClick(null, null, 1, 0)
        // Only the groups in which the club appears.
        val own = table.filter { g -> g.rows("r").any { it.get("club_id").asString == clubId } }
        // The wait ends only when the adapter holds as many rows as those groups and the first row
        // is laid out.
        AppUnderTest.waitFor("season 2's standings") { rv.adapter?.itemCount == own.size && rv.findViewHolderForAdapterPosition(0) != null }
        own.forEachIndexed { i, g ->
            val mine = g.rows("r").first { it.get("club_id").asString == clubId }
            assertEquals(listOf(mine.get("ord").asString, mine.get("pts").asString),
                listOf(R.id.tvOrd, R.id.tvPT).map { row(rv, i).findViewById<TextView>(it).text.toString() })
        }
    }
}
