/*
 * Drives the running app under Robolectric through AppUnderTest to check which side-menu entries
 * each login shows and what the permission-gated screens do. Each test shares one lazily launched
 * main activity with the helpers. row scrolls a RecyclerView until a position is bound, and menu
 * reads every side-menu title through it. dialogMessage and ok read and confirm the latest dialog,
 * and logout taps the last side-menu row and confirms. Tests log in, read the menu or open a
 * screen, then assert on views, started intents and pages fetched from AppUnderTest.server; within
 * one test each login after the first follows a logout.
 */
package com.cyvirio.android.app

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.tapSideMenu
import com.cyvirio.android.app.AppUnderTest.visibleTexts
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.ui.announcement.AnnouncementActivity
import com.cyvirio.android.app.ui.eservice.EServicesActivity
import com.cyvirio.android.app.utils.WebBrowsingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** What a user's permissions open from the side menu: match assignments, e-services, announcements. */
@RunWith(RobolectricTestRunner::class)
class PermissionItemsTest {
    /**
     * The application whose permissions are granted before the phone's position is simulated.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the app is launched only when a test first touches it; JUnit builds a new instance
     * per test, so each test gets its own launch.
     */
    private val main by lazy { AppUnderTest.launchApp() }
    /**
     * The permission-gated titles; menus are filtered to these and compared as lists, so their
     * order counts, and a user with all three must show them in this order.
     */
    private val permissionItems = listOf("Announcement", "Match Assignments", "E-Services")

    /**
     * RecyclerView binds only rows near the viewport, so the list scrolls first and the wait holds
     * until the holder for that position exists; the !! below relies on that wait.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks every adapter position rather than the attached children, so titles of rows off screen
     * are read too.
     */
    private fun menu(): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.rvSideMenu)
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /**
     * Waits for a dialog that is showing before reading, since it appears after asynchronous work;
     * `what` only labels the wait.
     */
    private fun dialogMessage(what: String): String {
        waitFor(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an androidx AlertDialog, then
     * idles the main looper so the click's work runs before the test goes on.
     */
    private fun ok() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logout() {
        val list = main.findViewById<RecyclerView>(R.id.rvSideMenu)
        // Taps the last side-menu row and confirms its dialog with ok().
        row(list, list.adapter!!.itemCount - 1).performClick()
        ok()
    }

    @Test
    fun menuItemsFollowTheUsersPermissions() {
        // Before any login, none of the gated items are shown.
        assertEquals(listOf<String>(), menu().filter { it in permissionItems })
        val guestServices = Robolectric.buildActivity(EServicesActivity::class.java).setup().get()
        // An E-Services screen started directly without a login has no adapter on its list.
        assertNull(guestServices.bindings.rvEservice.adapter)

        AppUnderTest.login(main, "fan@example.com", "fan12345")
        assertEquals(listOf<String>(), menu().filter { it in permissionItems })
        logout()
        // The logout just before means the menu now reflects only this user.
        AppUnderTest.login(main, "referee@example.com", "referee123")
        assertEquals(listOf("Match Assignments"), menu().filter { it in permissionItems })
        logout()
        AppUnderTest.login(main, "club@example.com", "club12345")
        assertEquals(listOf("Announcement", "E-Services"), menu().filter { it in permissionItems })
        val announcement = tapSideMenu(main, "Announcement")
        assertTrue(announcement is AnnouncementActivity)
        // tapSideMenu returns the started screen; its app-bar back button must finish it.
        announcement.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgBack).performClick()
        assertTrue(announcement.isFinishing)
        logout()
        AppUnderTest.login(main, "dev@example.com", "dev12345")
        // With every permission all three items show, in the order of permissionItems.
        assertEquals(permissionItems, menu().filter { it in permissionItems })
    }

    @Test
    fun officialSeesAssignmentsOpensPendingPageAndRecordsAttendance() {
        AppUnderTest.login(main, "referee@example.com", "referee123")
        val screen = tapSideMenu(main, "Match Assignments")
        val list = screen.findViewById<RecyclerView>(R.id.rvAssignment)
        // Four rows once loaded; row 1 is today's confirmed match at Falcons FC Stadium and row 2
        // is a pending one.
        waitFor("the assignments") { (list.adapter?.itemCount ?: 0) == 4 }
        val today = row(list, 1)
        assertTrue(visibleTexts(today).containsAll(listOf("Falcons FC Stadium", "Confirmed")))
        val pending = row(list, 2)
        assertTrue(visibleTexts(pending).contains("Pending"))
        // Until arrival is recorded the departure button stays hidden.
        assertEquals(View.GONE, today.findViewById<View>(R.id.mark_attendance_out).visibility)

        pending.findViewById<View>(R.id.imgDetail).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebBrowsingActivity::class.java.name, page.component!!.className)
        // The detail icon of a pending row starts WebBrowsingActivity with the server's pending
        // URL plus the assignment id 10361.
        assertEquals(AppUnderTest.server.pendingUrl() + "10361", page.getStringExtra("data"))
        // The page is fetched from the test server, so its text shows the built URL resolves to
        // the pending record.
        assertTrue(URL(page.getStringExtra("data")).readText().contains("Status: Pending"))

        // The host's part: the phone's position at the match's playground (Falcons FC Stadium, 25.28,55.33 in stubs/data.json).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A fix 0.001 degrees from the playground in latitude and longitude, close enough for the
        // app to record an arrival.
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.281; longitude = 55.331; time = System.currentTimeMillis()
        })
        today.findViewById<View>(R.id.mark_attendance).performClick()
        // Only the fixed 20-character prefix "Arrival recorded at " is compared; the rest of the
        // message is not checked.
        assertEquals("Arrival recorded at ", dialogMessage("the arrival").take(20))
        ok()
        // After OK the list reloads; waiting for its four rows again lets them bind before row 1
        // is read.
        waitFor("the list again") { (list.adapter?.itemCount ?: 0) == 4 }
        // Row 1 is looked up again because the earlier view may have been rebound.
        val exit = row(list, 1).findViewById<View>(R.id.mark_attendance_out)
        assertEquals(View.VISIBLE, exit.visibility)
        exit.performClick()
        // The 22-character prefix "Departure recorded at " alone is compared.
        assertEquals("Departure recorded at ", dialogMessage("the departure").take(22))
    }

    @Test
    fun eServiceOpensItsSessionPage() {
        AppUnderTest.login(main, "club@example.com", "club12345")
        val services = tapSideMenu(main, "E-Services")
        val list = services.findViewById<RecyclerView>(R.id.rvEservice)
        // The club's three services in adapter order, read through row so all are bound.
        assertEquals(listOf("Issue player card", "Player registration", "Transfer request"),
            (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        row(list, 0).performClick()
        var page: Intent? = null
        waitFor("the session page") {
            // The tap may start intents without a component before the page; the queue is drained
            // and those are skipped until one names an activity.
            page = generateSequence { shadowOf(services).nextStartedActivity }.firstOrNull { it.component != null }
            page != null
        }
        assertEquals(WebBrowsingActivity::class.java.name, page!!.component!!.className)
        val html = URL(page!!.getStringExtra("data")).readText()
        // The session page is fetched from the test server and must name the chosen service and
        // the device.
        assertTrue(html.contains("<h1>Issue player card</h1>") && html.contains("for device a1b2c3d4e5f60718"))
        // Building the activity from the intent checks WebBrowsingActivity starts with it.
        open(page!!)
    }
}
