package com.cyvirio.android.app.ui.assignment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.MatchAssignmentAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityMatchAssignmentBinding
import com.cyvirio.android.app.interfaces.PendingAssignmentClickListener
import com.cyvirio.android.app.model.match_assignment.Assign
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CheckValidation
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.EndlessRecyclerOnScrollListener
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.WebBrowsingActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in match official's assignments, page by page. From a row the official opens the
 * assignment's pages and marks arrival and departure with the device's location.
 */
class MatchAssignmentActivity : BaseActivity(), PendingAssignmentClickListener {

    lateinit var binding: ActivityMatchAssignmentBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var adapter: MatchAssignmentAdapter
    lateinit var manager: LinearLayoutManager

    // Rows are asked by offset and count: 20 from 0, then 20 from 20 …
    private var startRecord = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchAssignmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        manager = LinearLayoutManager(this)
        adapter = MatchAssignmentAdapter(this, ArrayList(), this)
        binding.rvAssignment.layoutManager = manager
        binding.rvAssignment.adapter = adapter
        reload()
    }

    /**
     * Empties the list and loads it again from the first page.
     */
    private fun reload() {
        adapter.clear()
        startRecord = 0
        // A fresh listener, as the old one counts the rows it has already seen
        binding.rvAssignment.clearOnScrollListeners()
        binding.rvAssignment.addOnScrollListener(object : EndlessRecyclerOnScrollListener(manager) {
            override fun onLoadMore(current_page: Int) {
                getAssignments()
            }
        })
        getAssignments()
    }

    private fun getAssignments() {
        // When offline the offset is left unchanged, so the next scroll retries the same page.
        if (!CheckValidation.isConnected(this)) {
            Helpers(this).showErrorDialog(resources.getString(R.string.error_network))
            return
        }
        binding.progress.visibility = View.VISIBLE
        homeViewModel.getMatchAssignment(startRecord.toString(), PAGE_SIZE.toString()).observe(this) {
            binding.progress.visibility = View.GONE
            val list = it?.root?.assign
            if (!list.isNullOrEmpty()) {
                adapter.addAll(list)
                startRecord += list.size
            }
            // The empty view shows only when no page has brought a row.
            binding.tvNoData.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.rvAssignment.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onAssignmentClickAction(action: Int, data: Assign?) {
        if (data == null) return
        when (action) {
            1 -> openPage(Constants.URL_PENDING_ASSIGNMENT + data.id)
            2 -> openPage(data.url)
            3 -> openPage(data.checkPlayers?.url)
            4 -> markAttendance(data, false)
            5 -> addToCalendar(data)
            6 -> markAttendance(data, true)
        }
    }

    private fun openPage(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(this, WebBrowsingActivity::class.java)
        intent.putExtra("data", url)
        startActivity(intent)
    }

    /**
     * Asks for the location permission, then sends the device's position as the official's
     * arrival (or departure when exit is true) for this assignment.
     */
    private fun markAttendance(data: Assign, exit: Boolean) {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // An approximate location is enough, so one granted permission will do.
                    if (report.grantedPermissionResponses.isNotEmpty()) {
                        sendAttendance(data, exit)
                    } else {
                        Helpers(this@MatchAssignmentActivity).showErrorDialog(
                            "This app needs the location permission to mark attendance. You can grant it in app settings."
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    @SuppressLint("MissingPermission")
    private fun sendAttendance(data: Assign, exit: Boolean) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The newest position any enabled provider already holds; no new fix is waited for.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location == null) {
            Helpers(this).showErrorDialog("Your location is not known yet. Turn on location and try again.")
            return
        }
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        val result = if (exit) {
            homeViewModel.matchAttendanceOut(latitude, longitude, data.id!!)
        } else {
            homeViewModel.matchAttendance(latitude, longitude, data.id!!)
        }
        binding.progress.visibility = View.VISIBLE
        result.observe(this) {
            binding.progress.visibility = View.GONE
            val root = it?.root
            if (!root?.error.isNullOrEmpty()) {
                Helpers(this).showErrorDialog(root?.error)
            } else if (root?.msg != null) {
                // The list is loaded again so the row shows the recorded time.
                Helpers(this).showSuccessDialogWithAction(root.msg) { dialog, _ ->
                    dialog.cancel()
                    reload()
                }
            } else {
                Helpers(this).showErrorDialog(resources.getString(R.string.somethingWrong))
            }
        }
    }

    /**
     * Opens the calendar with the match as a 90-minute event. A date and time that do not read
     * as "yyyy-MM-dd HH:mm" leave the start to the calendar app.
     */
    private fun addToCalendar(data: Assign) {
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, data.teams)
            .putExtra(CalendarContract.Events.DESCRIPTION, data.competitoin)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, data.playground)
        val start = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                .parse(data.matchDate + " " + data.matchTime)
        } catch (e: Exception) {
            null
        }
        if (start != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start.time + 90 * 60000)
        }
        startActivity(intent)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
