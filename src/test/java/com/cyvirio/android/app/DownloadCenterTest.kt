/*
 * Checks the download center: listing grouped files, handing a tapped file to the system
 * DownloadManager, and opening it once the completion broadcast arrives. Each test plays the
 * system's part itself. It fetches the file from the server into the request's destination, marks
 * the request successful and sends ACTION_DOWNLOAD_COMPLETE. DownloadManagerWithMediaType adds to
 * query results the media type column the app reads, taken from the stored request's mime type.
 * The second test checks three things: two taps make two requests, one completion opens one
 * screen, and after the screen is destroyed a completion opens none.
 */
package com.cyvirio.android.app

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.CursorWrapper
import android.view.View
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.utils.PDFOpenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

/** The host's part that Robolectric's DownloadManager leaves out: the media type a phone reports for a download. */
@Implements(DownloadManager::class)
class DownloadManagerWithMediaType : ShadowDownloadManager() {
    /**
     * The shadow's cursor is wrapped, not replaced, so every real column behaves as before and
     * only COLUMN_MEDIA_TYPE is added.
     */
    @Implementation
    public override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
        // -2 is an index the wrapped cursor never returns: real columns are zero or more, and a
        // missing column gives -1.
        private val mediaType = -2
        override fun getColumnIndex(name: String) =
            if (name == DownloadManager.COLUMN_MEDIA_TYPE) mediaType else super.getColumnIndex(name)
        // For the made-up index, the row's id is read, its request is looked up through the
        // shadow, and that request's mimeType is returned. Any other index goes to the wrapped
        // cursor, so the cursor's current position decides which request answers.
        override fun getString(column: Int): String? = if (column != mediaType) super.getString(column)
            else shadowOf(getRequest(getLong(getColumnIndex(DownloadManager.COLUMN_ID)))).mimeType.toString()
    }
}

/**
 * The Config line swaps in the shadow above, so DownloadManager queries in these tests include the
 * media type column.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DownloadManagerWithMediaType::class])
class DownloadCenterTest {

    /**
     * Scrolls the position into view, then waits for a bound holder, so rows below the screen can
     * be reached. The holder is looked up again after the wait because it may be null before.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Expands the first group and returns its list of files. */
    private fun expandFirst(groups: RecyclerView): RecyclerView {
        // The header tap expands the group. The row is looked up again inside the wait, so the
        // check reads whatever view is bound at position 0 at that moment.
        row(groups, 0).findViewById<View>(R.id.headerLayout).performClick()
        waitFor("the files") { row(groups, 0).findViewById<View>(R.id.rvMatches).isShown }
        return row(groups, 0).findViewById(R.id.rvMatches)
    }

    @Test
    fun aFileDownloadsFromTheServerAndOpensWhenComplete() {
        val main = AppUnderTest.launchApp()
        val centre = AppUnderTest.tapSideMenu(main, "Download Center")
        val groups = centre.findViewById<RecyclerView>(R.id.rvDownloads)
        waitFor("the groups") { groups.adapter != null }
        // Each group row shows its name and its file count in parentheses, for example Regulations
        // with 2 files.
        assertEquals(listOf(listOf("Regulations", "(2)"), listOf("Forms", "(3)"), listOf("Circulars", "(2)")),
            (0 until groups.adapter!!.itemCount).map { visibleTexts(row(groups, it)) })

        val files = expandFirst(groups)
        // Row 1 of the expanded list is the file used for the rest of the test.
        assertEquals(listOf("Disciplinary code"), visibleTexts(row(files, 1)))

        // The user allows the storage permission Dexter asks for, then the file is fetched by the system.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        row(files, 1).performClick()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        waitFor("the download to be enqueued") { shadowOf(manager).requestCount == 1 }
        // Exactly one request exists, so the cursor's first row holds its id. use closes the
        // cursor afterwards.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // base is the server's base URL cut before /app/, so the expected link is the server root
        // followed by /app/files/.
        val base = AppUnderTest.server.baseUrl().substringBefore("/app/")
        assertEquals("$base/app/files/disciplinary-code.pdf", request.uri.toString())

        // The host's part: the download completes and the system says so.
        val file = File(request.destination.path!!)
        // A plain URL read fetches the bytes from the server and writes them where the app told
        // the manager to save.
        file.writeBytes(URL(request.uri.toString()).readBytes())
        // The status is set before the broadcast, so a query made on receipt already sees a
        // successful download.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor("the file to be opened") { shadowOf(centre).peekNextStartedActivity() != null }

        // A PDF opens in the app's own PDF screen, which shows its page.
        val open = shadowOf(centre).nextStartedActivity
        assertEquals(PDFOpenActivity::class.java.name, open.component!!.className)
        assertEquals(Uri.fromFile(file).toString(), open.getStringExtra("data"))
        assertEquals("Disciplinary code", open.getStringExtra("title"))
        val pdf = (AppUnderTest.open(open) as PDFOpenActivity).binding.pdfView
        // A PDF view whose width matches page 0's width is taken as the sign that the document has
        // loaded and been laid out.
        waitFor("the page") { pdf.layoutParams.width == pdf.getPageSize(0).width.toInt() }
        assertTrue(pdf.isShown && pdf.getPageSize(0).height > 0)
    }

    @Test
    fun aFileTappedTwiceOpensOnceAndNotAfterTheScreenCloses() {
        val main = AppUnderTest.launchApp()
        val centre = AppUnderTest.tapSideMenu(main, "Download Center")
        val groups = centre.findViewById<RecyclerView>(R.id.rvDownloads)
        waitFor("the groups") { groups.adapter != null }
        val files = expandFirst(groups)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Two taps on the same file make two separate requests; nothing merges them.
        row(files, 1).performClick()
        row(files, 1).performClick()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        waitFor("both downloads to be enqueued") { shadowOf(manager).requestCount == 2 }

        // The later download completes: its file opens once.
        val id = manager.query(DownloadManager.Query()).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)) else null }.max()
        }
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        val complete = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        val screen = shadowOf(centre)
        // Drains every queued started intent and counts those for PDFOpenActivity, so each call
        // sees only what started since the previous call.
        fun opened() = generateSequence { screen.nextStartedActivity }.count { it.component?.className == PDFOpenActivity::class.java.name }
        // Called once, with the result ignored, to empty the queue of anything started before the
        // broadcast.
        opened()
        app.sendBroadcast(complete)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, opened())

        // Once the screen is closed, it no longer listens.
        AppUnderTest.controller(centre).pause().stop().destroy()
        app.sendBroadcast(complete)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, opened())
    }
}
