/*
 * Opens match detail screens directly by intent and checks the header, five tabs, player and
 * official voting, the match sheet download and share, the live clock, the rebuild after rotation,
 * and reminder state. openMatch, tab, rows and row form the shared path. openMatch opens a match
 * by id and waits for the tab strip, tab finds a tab's fragment by class, and rows waits for a
 * list's first bound row. ask reads the server with the app's saved token, so tests can check the
 * votes and reminders the app stored, not only what the screen shows.
 */
package com.cyvirio.android.app

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.adapter.MatchPlayersAdapter
import com.cyvirio.android.app.adapter.OfficialsAdapter
import com.cyvirio.android.app.ui.matches.detail.HighlightFragment
import com.cyvirio.android.app.ui.matches.detail.LineUpFragment
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.matches.detail.MatchOfficialFragment
import com.cyvirio.android.app.ui.matches.detail.MatchVotingFragment
import com.cyvirio.android.app.ui.matches.detail.OverviewFragment
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** Match details (J3), fan voting (J4) and match reminders (J5), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailTest {
    /**
     * A getter, so every use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() = AppUnderTest.forgetEarlierApplication()

    /** Opens a match as the lists do (extra `data` = match id) and waits for its tabs. */
    private fun openMatch(from: android.app.Activity, id: String): MatchDetailActivity {
        val match = AppUnderTest.open(Intent(from, MatchDetailActivity::class.java).putExtra("data", id)) as MatchDetailActivity
        // The tab strip becoming visible is the sign that the match has loaded; the tabs are read
        // only after that.
        AppUnderTest.waitFor("match $id") { match.matchDetailBinding.tabs.visibility == View.VISIBLE }
        return match
    }

    /** The page of tab [i], found by its class (the line-up's pitch pager shares the Activity's tags). */
    private fun tab(match: MatchDetailActivity, i: Int): Fragment {
        // The index follows the tab order on screen: Overview, Timeline, Line-up, Officials,
        // Voting. HighlightFragment is the Timeline tab.
        val page = listOf(OverviewFragment::class.java, HighlightFragment::class.java, LineUpFragment::class.java,
            MatchOfficialFragment::class.java, MatchVotingFragment::class.java)[i]
        AppUnderTest.waitFor("tab $i") { match.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } }
        // single throws if two fragments of the class exist, so each tab class must appear only
        // once in the manager.
        return match.supportFragmentManager.fragments.single { page.isInstance(it) }
    }

    private fun rows(rv: RecyclerView, what: String): RecyclerView {
        // A nonzero count alone is not enough; the first holder must also be bound, so row(rv, 0)
        // right after does not hit null. An unset adapter counts as 0 items.
        AppUnderTest.waitFor(what) { (rv.adapter?.itemCount ?: 0) > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        return rv
    }

    /**
     * There is no scrolling or waiting here; it works only for positions that are already bound.
     */
    private fun row(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** Asks the server directly, as a second client would. */
    private fun ask(service: String, query: String): String {
        // The token is read at call time, so it is the one current after a login or a renewal.
        val token = PrefUtils(app).getString(PrefUtils(app).KEY_API_TOKEN)
        // lang=en and an empty json parameter are always sent before the query. The raw body comes
        // back as text, and tests search it with contains.
        return URL("${AppUnderTest.server.baseUrl()}$service?lang=en&token=$token&json=&$query").readText()
    }

    private fun lastDialogText(): String =
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun matchShowsServerDataInHeaderAndTabs() {
        val main = AppUnderTest.launchApp()
        // A token the server no longer knows is refreshed on the way.
        PrefUtils(app).saveString(PrefUtils(app).KEY_API_TOKEN, "expired")
        // Match 1019 is a finished match that ended 3–2 with no penalties, as the header checks
        // below expect.
        val match = openMatch(main, "1019")
        val b = match.matchDetailBinding
        assertTrue(AppUnderTest.visibleTexts(b.llMatchItem).containsAll(listOf("Al Noor Club", "3", "2", "Harbour City")))
        assertEquals("Al Noor Club Stadium", b.tvStadiumName.text.toString())
        assertEquals(View.GONE, b.tvPenalty.visibility)
        assertEquals(listOf("Overview", "Timeline", "Line-up", "Officials", "Voting"),
            (0 until b.tabs.tabCount).map { b.tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvCompetitionName).text.toString() })

        val overview = tab(match, 0).requireView()
        assertTrue(AppUnderTest.visibleTexts(overview).containsAll(listOf("Pro League", "Humid", "35℃")))
        val timeline = rows(tab(match, 1).requireView().findViewById(R.id.rvTime), "the timeline")
        // The first three visible texts are the timeline's earliest minutes, in order.
        assertEquals(listOf("17'", "19'", "25'"), AppUnderTest.visibleTexts(timeline).take(3))
        val lineUp = rows(tab(match, 2).requireView().findViewById(R.id.rvTeam1), "the line-ups")
        assertTrue(AppUnderTest.visibleTexts(lineUp).containsAll(listOf("N. Al Kaabi", "K. Al Suwaidi")))
        val officials = rows(tab(match, 3).requireView().findViewById(R.id.rvOfficials), "the officials")
        assertTrue(AppUnderTest.visibleTexts(officials).contains("A. Al Shamsi"))
        val results = rows(tab(match, 4).requireView().findViewById(R.id.rvPlayers), "the voting results")
        // The filter keeps only the two names, so their order is checked while other texts on the
        // tab are ignored.
        assertEquals(listOf("Hamad Al Falasi", "Khalid Al Zaabi"),
            AppUnderTest.visibleTexts(results).filter { it == "Hamad Al Falasi" || it == "Khalid Al Zaabi" })

        row(lineUp, 0).performClick()
        val player = shadowOf(match).nextStartedActivity
        assertEquals(PlayerDetailsActivity::class.java.name, player.component!!.className)
        // The first line-up row is player 101, passed on as the player_id extra.
        assertEquals("101", player.getStringExtra("player_id"))

        // The match sheet: the user allows storage, the system downloads it, the app shares it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tab(match, 2).requireView().findViewById<View>(R.id.imgShare).performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        AppUnderTest.waitFor("the download") { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0)) // the first download of a test has id 0
        assertTrue(request.uri.toString().endsWith("/app/files/match-1019.png"))
        val file = File(request.destination.path!!)
        file.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries id 0, the id of the request read above.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        AppUnderTest.waitFor("the share") { shadowOf(match).peekNextStartedActivity() != null }
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does.
        val share = shadowOf(match).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream must be the FileProvider URI, under the app's provider authority, for
        // the same file the download wrote.
        assertEquals(FileProvider.getUriForFile(app, "com.cyvirio.android.app.provider", file),
            share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))

        // A live match runs its clock from the server's minute.
        val live = openMatch(main, "1022")
        // Five seconds of looper time let the clock tick. It is then awaited in minutes:seconds
        // form, for example "67:05".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppUnderTest.waitFor("the live clock") { live.matchDetailBinding.tvLiveTime.text.matches(Regex("\\d+:\\d+")) }
    }

    /** Shows the pager's page [i]; returns its view once built. */
    private fun shown(pager: ViewPager2, i: Int): View? {
        // Setting currentItem asks for the page. The view is null until its holder is bound, so
        // callers poll.
        pager.currentItem = i
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView
    }

    @Test
    fun thePitchIsBuiltAgainWhenThePhoneTurns() {
        val main = AppUnderTest.launchApp()
        // var, because turn returns a new Activity. The helpers below read match when called, so
        // after the turn they use the new screen.
        var match: android.app.Activity = openMatch(main, "1019")
        // Goes from page 2 (line-up) of the match pager, to page 0 of the pitch pager inside it,
        // to the defense line. The result stays null until that line has items.
        fun defenders() = shown(match.findViewById(R.id.pagerMatchDetail), 2)?.findViewById<ViewPager2>(R.id.pagerPlayerPositions)
            ?.let { shown(it, 0) }?.findViewById<RecyclerView>(R.id.rvDefenseTeam)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        fun names() = defenders()!!.let { line ->
            (0 until line.adapter!!.itemCount).map { AppUnderTest.row(line, it).findViewById<TextView>(R.id.tvPlayerName).text.toString() }
        }
        AppUnderTest.waitFor("the pitch") { defenders() != null }
        val names = names()
        assertEquals(listOf("K. Al Suwaidi", "A. Al Qubaisi", "K. Al Zaabi", "H. Al Falasi"), names)

        // The names read before the turn are compared with the rebuilt pitch's names, in the same
        // order.
        match = AppUnderTest.turn(match)
        AppUnderTest.waitFor("the pitch again") { defenders() != null }
        assertEquals(names, names())
    }

    private fun star(rv: RecyclerView, i: Int) = row(rv, i).findViewById<ImageView>(R.id.imgVote)

    @Test
    fun fanVotesWithdrawsAndGuestIsRefused() {
        val main = AppUnderTest.launchApp()
        // As a guest, a player star and then an official star must each show the login prompt. The
        // first dialog is dismissed so that lastDialogText reads the second.
        var match = openMatch(main, "1020")
        star(rows(tab(match, 2).requireView().findViewById(R.id.rvTeam1), "the line-ups"), 1).performClick()
        assertEquals(app.getString(R.string.please_login_first), lastDialogText())
        ShadowDialog.getLatestDialog().dismiss()
        star(rows(tab(match, 3).requireView().findViewById(R.id.rvOfficials), "the officials"), 0).performClick()
        assertEquals(app.getString(R.string.please_login_first), lastDialogText())

        // After logging in, the match is reopened, because the earlier screen was built for a
        // guest.
        AppUnderTest.login(main, "fan@example.com", "fan12345")
        // The raw Voting answer for user 1. Checks search it for quoted ids such as "409".
        fun myVotes() = ask("Voting", "match_id=1020&Device_ID=&user_id=1")
        match = openMatch(main, "1020")
        var lineUp = tab(match, 2).requireView()
        val team1 = rows(lineUp.findViewById(R.id.rvTeam1), "the line-ups")
        val team2 = rows(lineUp.findViewById(R.id.rvTeam2), "the line-ups")
        // Both teams' lists are joined, so the single-vote check covers the whole match.
        val players = (team1.adapter as MatchPlayersAdapter).list!! + (team2.adapter as MatchPlayersAdapter).list!!
        // The fan's earlier vote (player 409) shows; a vote for another outfield player replaces it.
        AppUnderTest.waitFor("the stored vote") { players.any { it.voted && it.playerId == "409" } }
        // The first team-1 player who is neither 409 nor in the GK position.
        val pick = (team1.adapter as MatchPlayersAdapter).list!!.indexOfFirst { it.playerId != "409" && it.formationPos != "GK" }
        val picked = (team1.adapter as MatchPlayersAdapter).list!![pick]
        star(team1, pick).performClick()
        AppUnderTest.waitFor("the vote") { picked.voted }
        // Exactly one player across both teams is marked voted, and it is the new pick.
        assertEquals(listOf(picked), players.filter { it.voted })
        assertTrue(myVotes().contains("\"${picked.playerId}\"") && !myVotes().contains("\"409\""))

        // Opened again: the vote shows back, and the results tab shows its tally.
        match = openMatch(main, "1020")
        lineUp = tab(match, 2).requireView()
        val again = rows(lineUp.findViewById(R.id.rvTeam1), "the line-ups")
        // The vote must come back on a fresh screen, read from the server rather than from the
        // earlier adapter.
        AppUnderTest.waitFor("the vote shown") { (again.adapter as MatchPlayersAdapter).list!![pick].voted }
        val results = rows(tab(match, 4).requireView().findViewById(R.id.rvPlayers), "the results")
        assertTrue(AppUnderTest.visibleTexts(results).contains(picked.nameEn))

        // Voting again for the same player withdraws the vote.
        star(again, pick).performClick()
        AppUnderTest.waitFor("the withdrawal") { !(again.adapter as MatchPlayersAdapter).list!![pick].voted }
        assertFalse(myVotes().contains("\"${picked.playerId}\""))

        // An official of the match, on the Officials tab.
        val officials = rows(tab(match, 3).requireView().findViewById(R.id.rvOfficials), "the officials")
        // The officials adapter's full list is used for the checks below.
        val all = (officials.adapter as OfficialsAdapter).all
        // The first official not yet voted for is the one to star.
        val referee = all.indexOfFirst { !it.voted }
        star(officials, referee).performClick()
        AppUnderTest.waitFor("the official's vote") { all[referee].voted }
        // Within the officials list, the new vote is the only one marked.
        assertEquals(listOf(all[referee]), all.filter { it.voted })
        assertTrue(myVotes().contains("\"${all[referee].personId}\""))
    }

    @Test
    fun aPlayerVotedForAgainShowsAFilledStar() {
        val main = AppUnderTest.launchApp()
        AppUnderTest.login(main, "fan@example.com", "fan12345")
        // Match 1016, as a logged-in fan, goes straight to the team-1 line-up.
        val team1 = rows(tab(openMatch(main, "1016"), 2).requireView().findViewById(R.id.rvTeam1), "the line-ups")
        val players = (team1.adapter as MatchPlayersAdapter).list!!
        // A vote, a vote for another player that replaces it, then the first player again.
        for (i in listOf(1, 3, 1)) {
            star(team1, i).performClick()
            AppUnderTest.waitFor("the vote") { players[i].voted }
            // A second passes between taps, so each vote's round trip settles before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // After votes for 1, then 3, then 1 again, player 1 shows the filled star and player 3 the
        // empty one.
        assertEquals(listOf(R.drawable.ic_baseline_star_24, R.drawable.ic_baseline_star_border_24),
            listOf(1, 3).map { shadowOf(star(team1, it).drawable).createdFromResId })
    }

    @Test
    fun reminderIsStoredAndShown() {
        val main = AppUnderTest.launchApp()
        AppUnderTest.login(main, "fan@example.com", "fan12345")
        // The device id the app sends with reminders, used to look the stored state up.
        val udid = PrefUtils.getUDID(app)
        fun bell(match: MatchDetailActivity) = tab(match, 0).requireView().findViewById<ImageView>(R.id.imgEnable)
        // The resource id the bell drawable was made from, or null if none is set.
        fun shown(match: MatchDetailActivity) = bell(match).drawable?.let { shadowOf(it).createdFromResId }
        fun stored() = ask("NotificationGetByMatch", "match_id=1024&udid=$udid")

        var match = openMatch(main, "1024")
        tab(match, 0).requireView().findViewById<View>(R.id.llAddToCalendar).performClick()
        val event = shadowOf(match).nextStartedActivity
        // The regex pulls match_date and match_time out of the raw JSON. They are parsed together
        // as "yyyy-MM-dd hh:mm a" in the default time zone, so a time of "07:30 PM" gives 19:30
        // local.
        val kickoff = Regex("\"match_date\":\"([^\"]+)\",\"match_time\":\"([^\"]+)\"").find(ask("MatchHighlights2", "match_id=1024"))!!
        assertEquals(SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse(kickoff.groupValues[1] + " " + kickoff.groupValues[2])!!.time,
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        // The bell must start off before it is enabled.
        AppUnderTest.waitFor("the bell off") { shown(match) == R.drawable.notifications_off }
        tab(match, 0).requireView().findViewById<View>(R.id.llEnableNotification).performClick()
        AppUnderTest.waitFor("the bell on") { shown(match) == R.drawable.bell_ring }
        // The server must store the reminder with notification set to "1".
        assertTrue(stored().contains("\"notification\":\"1\""))

        match = openMatch(main, "1024")
        // A reopened screen must show the state stored on the server.
        AppUnderTest.waitFor("the stored state shown") { shown(match) == R.drawable.bell_ring }
        tab(match, 0).requireView().findViewById<View>(R.id.llEnableNotification).performClick()
        AppUnderTest.waitFor("the bell off again") { shown(match) == R.drawable.notifications_off }
        // Turning the bell off must store notification "0".
        assertTrue(stored().contains("\"notification\":\"0\""))
    }
}
