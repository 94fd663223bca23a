/*
 * Lets the user pick a club from a dropdown and turn notifications on or off for each of its team
 * groups. The club-season LiveData fills a flat club list that backs the dropdown, and the first
 * club is selected at once. Choosing a club runs callClubTeams, which loads its team groups and
 * passes them through getNotificationClubTeams. There, teams with notifications already enabled
 * are flagged before the list adapter is built. Adapter clicks come back through onClubTeamClick
 * and are sent to the view model by setNotificationClubTeams.
 */
package com.cyvirio.android.app.ui.settings

import android.app.Activity
import android.app.ProgressDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.ClubSeasonAutoCompleteTextViewAdapter
import com.cyvirio.android.app.adapter.ClubSeasonTeamsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivitySelectNotificationClubsBinding
import com.cyvirio.android.app.interfaces.NotificationTeamClickListener
import com.cyvirio.android.app.model.clubs.detail.teams.ClubTeamData
import com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp
import com.cyvirio.android.app.model.notifications.EnableTeamNotificationData
import com.cyvirio.android.app.model.notifications.GetTeamNotificationData
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.model.season_club.ClubSeasonData
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Constants

class SelectNotificationClubsActivity : BaseActivity(),
    NotificationTeamClickListener {
    lateinit var bindings: ActivitySelectNotificationClubsBinding
    /**
     * Clubs from every club type, flattened in order; the dropdown adapter and the item click
     * handler both index into this list, and it is cleared on each season emission so entries do
     * not pile up.
     */
    var clubSeasonsArr: ArrayList<ClubSeason> = ArrayList()
    /**
     * Assigned in onCreate before any observer or click can call the helpers below.
     */
    private lateinit var homeViewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivitySelectNotificationClubsBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.getClubSeason().observe(this, { clubSeasonData: ClubSeasonData? ->
            clubSeasonsArr.clear()
            // A null or empty season or club type list leaves the
            // dropdown and team list as they were.
            if (clubSeasonData?.season?.clubType?.isNotEmpty() == true) {
                // For example, types holding 3 and 2 clubs give 5 entries, in type order.
                for (clubSeason in clubSeasonData?.season?.clubType!!) {
                    clubSeasonsArr.addAll(clubSeason.club)
                }
                if (clubSeasonsArr.isNotEmpty()) {

                    val adapter = ClubSeasonAutoCompleteTextViewAdapter(
                        this,
                        R.layout.item_dropdown_club,
                        clubSeasonsArr
                    )
                    bindings.clubsCompleteTextView.setDropDownBackgroundResource(R.drawable.radial_gradient)
                    bindings.clubsCompleteTextView.backgroundTintList =
                        ColorStateList.valueOf(bindings.clubsCompleteTextView.resources.getColor(R.color.black))
                    bindings.clubsCompleteTextView.setAdapter(adapter)
                    // With a threshold of 10, typed text must reach 10 characters before filtered
                    // suggestions appear.
                    bindings.clubsCompleteTextView.threshold = 10
                    if (clubSeasonsArr.isNotEmpty()) {
                        // Passing false sets the first club's name without triggering filtering.
                        bindings.clubsCompleteTextView.setText(
                            adapter.getItem(
                                0
                            )?.name!!, false
                        )
                        // Loads teams for the first club straight away, so the list is filled
                        // before the user makes any choice.
                        callClubTeams(clubSeasonsArr[0].id.toString())
                        Picasso.get().load(
                            Constants().getClubImage(
                                "org",
                                clubSeasonsArr[0].id.toString()
                            )
                        )
                            .centerCrop()
                            .fit().into(bindings.imgClub)

                    }


                    // Selecting another club reloads its team list and replaces the club image.
                    bindings.clubsCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                        callClubTeams(clubSeasonsArr[position].id.toString())
                        Picasso.get().load(
                            Constants().getClubImage(
                                "org",
                                clubSeasonsArr[position].id.toString()
                            )
                        )
                            .centerCrop()
                            .fit().into(bindings.imgClub)
                    }
                }
            }
        })
    }

    /**
     * Every way of closing, including the back icon, reports RESULT_OK with a "success" extra on
     * the launching intent.
     */
    override fun finish() {
        intent.putExtra("success", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private fun callClubTeams(mClubId: String) {
        // The spinner stays until the team LiveData emits; a null club or an empty group list
        // shows the no-data text in place of the list.
        bindings.progress.visibility = View.VISIBLE
        homeViewModel.getClubTeams(mClubId)
            .observe(this, { clubTeamData: ClubTeamData? ->
                bindings.progress.visibility = View.GONE
                if (clubTeamData?.club?.teamGrp?.isNotEmpty() == true) {
                    bindings.rvTeams.visibility = View.VISIBLE
                    bindings.tvNoData.visibility = View.GONE
                    setTeamAdapter(mClubId, clubTeamData?.club?.teamGrp!!)
                } else {

                    bindings.rvTeams.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            })
    }

    private fun setTeamAdapter(mClubId: String, arr: ArrayList<TeamGrp>) {
        getNotificationClubTeams(mClubId, arr)
    }


    /**
     * Flags are written onto the TeamGrp objects in arr itself and are only ever set to true. For
     * example, with teams A, B and C and a device entry for this club listing B, only B ends up
     * enabled. The adapter is built even when the notification data is null or empty, so the teams
     * still appear with their default flags.
     */
    private fun getNotificationClubTeams(mClubId: String, arr: ArrayList<TeamGrp>) {
        homeViewModel.getClubTeamNotification().observe(this, { clubTeamData: GetTeamNotificationData? ->
            if (clubTeamData?.device?.club?.isNotEmpty() == true) {
                // Mark the teams that already have notifications enabled for this club
                for (position in clubTeamData?.device?.club?.indices!!) {
                    val club = clubTeamData?.device?.club!![position]
                    // Only the device entry whose id matches the selected club counts; entries for
                    // other clubs are ignored.
                    if (club?.id == mClubId && club!!.teamGrp.isNotEmpty()) {
                        for (teamArrPosition in 0 until arr.size) {
                            for (notTeamArrPosition in 0 until club.teamGrp.size) {
                                if (arr[teamArrPosition].id == club.teamGrp[notTeamArrPosition]?.id) {
                                    arr[teamArrPosition].enable = true
                                }
                            }
                        }
                    }
                }
            }
            // A new adapter and layout manager are attached on each emission, replacing the list
            // shown for the previous club.
            val mAdapter = ClubSeasonTeamsAdapter(this, mClubId, arr, this)
            bindings.rvTeams.adapter = mAdapter
            bindings.rvTeams.layoutManager = LinearLayoutManager(this)
        })
    }

    private fun setNotificationClubTeams(
        mClubId: String, teamGrId: String, value: String
    ) {
        // The dialog can be cancelled by the user. Otherwise it is dismissed once the request's
        // LiveData emits.
        val dialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        dialog.setTitle(null)
        dialog.setCancelable(true)
        dialog.setMessage(resources?.getString(R.string.pull_to_refresh_refreshing_label))
        dialog.show()
        // The value string from the adapter is forwarded unchanged as the new notification state
        // for the given club and team group.
        homeViewModel
            .setClubTeamNotification(mClubId, teamGrId, value)
            .observe(this, { clubTeamData: EnableTeamNotificationData? ->
                dialog.dismiss()
                if (clubTeamData?.root?.isOK?.isNotEmpty() == true) {
                    if (clubTeamData?.root?.isOK == "1") {

                    } else {

                    }
                }
            })

    }

    /**
     * Adapter callback for a team toggle; the type argument is not used, and the enable string is
     * passed through as the value to send.
     */
    override fun onClubTeamClick(clubId: String, teamGrpId: String, enable: String, type: Int) {
        setNotificationClubTeams(clubId, teamGrpId, enable)
    }
}
