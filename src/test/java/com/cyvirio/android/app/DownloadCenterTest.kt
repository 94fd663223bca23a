package com.cyvirio.android.app

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadCenterTest {

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aFileDownloadsFromTheServerAndOpensWhenComplete() {
        val main = AppUnderTest.launchApp()
        val centre = AppUnderTest.tapSideMenu(main, "Download Center")
        val groups = centre.findViewById<RecyclerView>(R.id.rvDownloads)
        waitFor("the groups") { groups.adapter != null }
        assertEquals(listOf(listOf("Regulations", "(2)"), listOf("Forms", "(3)"), listOf("Circulars", "(2)")),
            (0 until groups.adapter!!.itemCount).map { visibleTexts(row(groups, it)) })

        row(groups, 0).findViewById<View>(R.id.headerLayout).performClick()
        waitFor("the files") { row(groups, 0).findViewById<View>(R.id.rvMatches).isShown }
        val files = row(groups, 0).findViewById<RecyclerView>(R.id.rvMatches)
        assertEquals(listOf("Disciplinary code"), visibleTexts(row(files, 1)))

        // The user allows the storage permission Dexter asks for, then the file is fetched by the system.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        row(files, 1).performClick()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        waitFor("the download to be enqueued") { shadowOf(manager).requestCount == 1 }
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        val base = AppUnderTest.server.baseUrl().substringBefore("/app/")
        assertEquals("$base/app/files/disciplinary-code.pdf", request.uri.toString())

        // The host's part: the download completes and the system says so.
        val file = File(request.destination.path!!)
        file.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor("the file to be opened") { shadowOf(centre).peekNextStartedActivity() != null }

        val open = shadowOf(centre).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(FileProvider.getUriForFile(app, "com.cyvirio.android.app.provider", file), open.data)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
