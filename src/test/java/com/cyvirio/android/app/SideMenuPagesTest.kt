/*
 * Opens each informational page from the side menu of a lazily launched app and checks its content
 * from the test server and the intents its taps start. row scrolls a list until a position is
 * bound. tap clicks a view and returns the intent started by the activity that owns that view.
 * News tests cover article detail, paging as the list scrolls, and rows that rebind after
 * scrolling back. Others check the board by level, contacts with dial, mail and social intents,
 * gallery albums and photos, and the vision tabs.
 */
package com.cyvirio.android.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.tapSideMenu
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.adapter.NewsAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** News, board of directors, general secretariat, contact us, gallery, vision and mission (side menu). */
@RunWith(RobolectricTestRunner::class)
class SideMenuPagesTest {
    private val main by lazy { AppUnderTest.launchApp() }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // Only rows near the viewport are bound, so this waits until the scrolled-to position has
        // a holder; the !! below relies on it.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(view: View): Intent {
        // A view's context may be a wrapper around the activity, so base contexts are followed
        // until an Activity is found; first throws if none is.
        val activity = generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .first { it is android.app.Activity } as android.app.Activity
        view.performClick()
        // nextStartedActivity takes the oldest intent not yet read and removes it, so callers see
        // what this click started, or null if nothing was.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun newsListOpensArticleWithItsImagesAndSharing() {
        val news = tapSideMenu(main, "News")
        val list = news.findViewById<RecyclerView>(R.id.rvNews)
        // At least ten rows, the first page, before the newest row is read.
        waitFor("the first page of news") { (list.adapter?.itemCount ?: 0) >= 10 }
        val newest = row(list, 0)
        assertTrue(visibleTexts(newest).contains("Al Noor Club beat Coastal United in a thrilling Pro League match"))

        val article = open(tap(newest))
        waitFor("the article") { article.findViewById<View>(R.id.imgCard).isShown }
        assertTrue(visibleTexts(article).contains("Al Noor Club beat Coastal United in a thrilling Pro League match"))
        // The article body ends with its closing line and a trailing newline, matched by suffix.
        assertTrue(visibleTexts(article).any { it.endsWith("match.\nReport from the media office.\n") })

        val image = tap(row(article.findViewById(R.id.rvGallery), 0))
        assertEquals("com.cyvirio.android.app.utils.DisplayImageActivity", image.component!!.className)
        // The image URL is the server base up to "/app/" followed by img.ashx with type news, id
        // 324-1 and width 800.
        assertEquals("${AppUnderTest.server.baseUrl().substringBefore("/app/")}/app/img.ashx?type=news&id=324-1&w=800",
            image.getStringExtra("data"))
        open(image)

        val share = tap(article.findViewById<View>(R.id.appBar).findViewById(R.id.imgShare))
        // The share tap starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the title, a blank line, then the article's news.aspx link with id
        // 324.
        assertEquals("Al Noor Club beat Coastal United in a thrilling Pro League match\n\n" +
            "${AppUnderTest.server.baseUrl().substringBefore("/app/")}/app/news.aspx?id=324", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun newsPagesFollowOnAsTheListScrolls() {
        val list = tapSideMenu(main, "News").findViewById<RecyclerView>(R.id.rvNews)
        val adapter = list.adapter as NewsAdapter
        var shown = 0
        // Each pass waits for more rows than seen, then scrolls to the last to ask for the next
        // page, until 24 are loaded.
        while (shown < 24) {
            waitFor("another page of news") { adapter.itemCount > shown }
            shown = adapter.itemCount
            list.scrollToPosition(shown - 1)
        }
        row(list, 23)
        // Ids run 324 down to 301, newest first, so pages join with no gap or duplicate.
        assertEquals((324 downTo 301).map { it.toString() }, adapter.getNewList().map { it.newsid })
    }

    @Test
    fun newsRowsShowAndOpenTheirOwnArticlesAfterScrollingBack() {
        val list = tapSideMenu(main, "News").findViewById<RecyclerView>(R.id.rvNews)
        val adapter = list.adapter as NewsAdapter
        // Down to the end as the pages follow on, back to the top, and down to the end again.
        do {
            list.scrollBy(0, 100)
            // Each wait step runs 50 ms of looper time, and ends when all 24 rows are loaded or
            // the list can scroll further.
            waitFor("the next rows") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); adapter.itemCount == 24 || list.canScrollVertically(1) }
        } while (list.canScrollVertically(1))
        row(list, 0)
        // Scrolling back to 0 and down to 23 rebinds rows, so the last one must still show and
        // open its own article.
        val last = row(list, 23)
        assertEquals("Youth festival brings together 40 academies", last.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Article 301 is passed as the "data" extra.
        assertEquals("301", tap(last).getStringExtra("data"))
    }

    @Test
    fun boardAndGeneralSecretariatShowTheMembersByLevel() {
        val board = tapSideMenu(main, "Board of Directors")
        // The board has loaded once the members list has an adapter.
        waitFor("the board") { board.findViewById<RecyclerView>(R.id.rvMembers).adapter != null }
        val vps = board.findViewById<RecyclerView>(R.id.rvVCs)
        val members = board.findViewById<RecyclerView>(R.id.rvMembers)
        assertTrue(visibleTexts(board).containsAll(listOf("Sheikh Hamdan Al Nuaimi", "Chairman")))
        // The second vice-president row holds exactly a name and a title.
        assertEquals(listOf("Salem Al Shamsi", "Second Vice President"), visibleTexts(row(vps, 1)))
        assertEquals(listOf("Adel Al Zaabi"), visibleTexts(row(members, 4)))
        // Five members, the last of them at position 4, which shows a name only.
        assertEquals(5, members.adapter!!.itemCount)

        val secretariat = tapSideMenu(main, "General Secretariat")
        waitFor("the general secretary") { visibleTexts(secretariat).contains("Ibrahim Al Qubaisi") }
        // Texts are trimmed because the page may pad them with whitespace.
        assertTrue(visibleTexts(secretariat).map { it.trim() }.containsAll(listOf("General Secretary",
            "The general secretariat runs the federation's daily work: competitions, referees, national teams and development.")))
    }

    @Test
    fun contactUsListsTheContactsAndOpensDialMailAndSocialLinks() {
        val contact = tapSideMenu(main, "Contact Us")
        val list = contact.findViewById<RecyclerView>(R.id.rvContactUs)
        waitFor("the contacts") { (list.adapter?.itemCount ?: 0) > 0 }
        val office = row(list, 0)
        assertTrue(visibleTexts(office).containsAll(listOf("Football Federation Headquarters", "+971 4 500 0000", "info@federation.example")))
        val names = (0 until list.adapter!!.itemCount).map { visibleTexts(row(list, it)).first() }
        // An internal entry the server lists is kept out of the contacts.
        assertFalse(names.contains("Federation Archive (internal)"))

        val dial = tap(office.findViewById(R.id.rlPhone))
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI keeps the spaces of the shown number.
        assertEquals("tel:+971 4 500 0000", dial.data.toString())
        val mail = tap(office.findViewById(R.id.rlEmail))
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Mail goes out as ACTION_SENDTO with the address in EXTRA_EMAIL.
        assertEquals(listOf("info@federation.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val social = tap(contact.findViewById(R.id.ivFB))
        assertEquals(Intent.ACTION_VIEW, social.action)
    }

    @Test
    fun galleryAlbumOpensItsPhotosAndAPhotoItsViewer() {
        val gallery = tapSideMenu(main, "Gallery")
        val albums = gallery.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor("the albums") { albums.adapter != null }
        // Five albums, the first being Pro League week 7.
        assertEquals(5, albums.adapter!!.itemCount)
        val first = row(albums, 0)
        assertEquals(listOf("Pro League week 7"), visibleTexts(first))

        val album = open(tap(first))
        assertTrue(visibleTexts(album).contains("Pro League week 7"))
        val photos = album.findViewById<RecyclerView>(R.id.rvGallery)
        assertEquals(5, photos.adapter!!.itemCount)
        val photo = tap(row(photos, 1))
        assertEquals("com.cyvirio.android.app.utils.DisplayImageActivity", photo.component!!.className)
        // The photo URL is the server's image URL plus rowid gal1-2, the album's second photo.
        assertEquals(AppUnderTest.server.imageUrl() + "rowid=gal1-2", photo.getStringExtra("data"))
    }

    @Test
    fun visionAndMissionShowsATabPerText() {
        val about = tapSideMenu(main, "Vision and Mission")
        val tabs = about.findViewById<TabLayout>(R.id.tabs)
        waitFor("the tabs") { tabs.tabCount > 0 }
        // One tab per text, in the server's order.
        assertEquals(listOf("Vision", "Mission", "Values"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitFor("the first text") { visibleTexts(about).any { it.startsWith("A leading football nation in the region") } }
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab shows the mission text.
        waitFor("the second text") { visibleTexts(about).any { it.startsWith("To develop the game at every level") } }
    }
}
