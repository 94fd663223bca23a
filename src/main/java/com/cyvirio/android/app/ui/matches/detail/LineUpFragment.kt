/*
 * Shows a match lineup for two clubs: starters, substitutes, officials and formation tabs, with
 * per-person vote marks and a button to download and share an image of the lineup. When the view
 * is first created, a logged-in session loads votes first and then the lineup with those votes,
 * while no session loads the lineup with an empty vote list. The six row lists are fields shared
 * by the adapters and the vote-click callbacks, which clear flags in place and refresh the changed
 * rows. Sharing asks for storage or media permission, starts a download whose id goes into docId,
 * and a receiver matches the completion broadcast against that id and then shares the file.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.MatchOfficialsAdapter
import com.cyvirio.android.app.adapter.MatchPlayersAdapter
import com.cyvirio.android.app.databinding.FragmentLineupBinding
import com.cyvirio.android.app.interfaces.OfficialVotingClickListener
import com.cyvirio.android.app.interfaces.VotingClickListener
import com.cyvirio.android.app.model.matches.detail.match_report.Official
import com.cyvirio.android.app.model.matches.detail.match_report.Player
import com.cyvirio.android.app.model.matches.detail.match_report.Team
import com.cyvirio.android.app.model.matches.detail.voting.Vote
import com.cyvirio.android.app.utils.FilesUtility
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils

/**
 * Implements both click interfaces so the list adapters can call back into this fragment when a
 * vote is tapped.
 */
class LineUpFragment : Fragment(), VotingClickListener, OfficialVotingClickListener {
    /**
     * Set only in the first onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentLineupBinding
    /**
     * Taken from the "data" argument and used both as the id for every request and as the name of
     * the downloaded file.
     */
    private var mMatchId: String? = null
    /**
     * Caches the inflated root; once set, later onCreateView calls return it without inflating
     * again or fetching again.
     */
    var mView: View? = null
    /**
     * This is the fragment itself, typed as the interface and handed to every player adapter.
     */
    private val votingClickListener: VotingClickListener = this
    private val officialVotingClickListener: OfficialVotingClickListener = this
    /**
     * Stays empty unless onCreate reads "shareURL"; while it is empty the share click does
     * nothing.
     */
    private var shareUrl = ""
    /**
     * The adapters receive these same list instances, so the flag changes made by the vote-click
     * handlers show up in the rows after notifyItemChanged.
     */
    private val arrTeam1Player: ArrayList<Player> = arrayListOf()
    private val arrTeam2Player: ArrayList<Player> = arrayListOf()
    private val arrSubs1Player: ArrayList<Player> = arrayListOf()
    private val arrSubs2Player: ArrayList<Player> = arrayListOf()
    private val arrOfficial1Player: ArrayList<Official> = arrayListOf()
    private val arrOfficial2Player: ArrayList<Official> = arrayListOf()

    companion object {
        // Stores both strings under the "data" and "shareURL" keys, which onCreate reads back.
        fun newInstance(data: String,
                        shareURL: String): LineUpFragment {
            val fragment = LineUpFragment()
            val bundle = Bundle()
            bundle.putString("data", data)
            bundle.putString("shareURL", shareURL)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // "shareURL" is read only when "data" is present, and the !! then requires that key to
            // be present as well.
            if (arguments?.getString("data") != null) {
                mMatchId = arguments?.getString("data")
                shareUrl = arguments?.getString("shareURL")!!
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and the requests run only once per fragment instance, because mView is kept
        // after the first call.
        if (mView == null) {
            binding = FragmentLineupBinding.inflate(inflater, container, false)
            mView = binding.root
            val matchDetailViewModel =
                ViewModelProvider(this).get(MatchDetailViewModel::class.java)
            val prefUtils = PrefUtils(requireContext())
            // With a session, callVoting runs first so that lineup rows can be built already
            // marked with the user's votes.
            if (prefUtils.session) {
                callVoting(matchDetailViewModel)
            } else {
                callMatchLineUp(matchDetailViewModel, arrayListOf())
            }
        }

        return mView
    }

    private fun callMatchLineUp(matchDetailViewModel: MatchDetailViewModel,
                                arrVote: ArrayList<Vote>) {
        // The spinner stays up until the lineup observer receives its first emission.
        binding.progress.visibility = View.VISIBLE
        binding.llLineUp.visibility = View.GONE
        // Observing with viewLifecycleOwner stops the callback when the view is destroyed; every
        // emission runs the whole body below.
        matchDetailViewModel.getMatchLineUp(mMatchId!!).observe(viewLifecycleOwner) { response ->
            binding.llLineUp.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE

            val data = response?.match
            val clubs = data?.club
            // Exactly two clubs are required because indices 0 and 1 are used everywhere below;
            // anything else shows the no-data view.
            if (data == null || clubs == null || clubs.size != 2) {
                binding.llLineUp.visibility = View.GONE
                binding.progress.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                return@observe
            }
            // True only when voting is exactly "1". For example, "1" gives !(false || false) =
            // true, while null, "" or "0" give false.
            val isVoting =
                !(data.voting.isNullOrEmpty() || data.voting != "1")
            // If either club has no starter list, the method returns before any list or adapter is
            // filled, so only the share button is changed.
            if (clubs[0].active?.player == null || clubs[1].active?.player == null) {
                binding.imgShare.visibility = View.GONE
                return@observe
            }
            arrTeam1Player.addAll(clubs[0].active?.player!!)
            arrTeam2Player.addAll(clubs[1].active?.player!!)

            // The share button appears only when both teams have at least one starter.
            if (arrTeam1Player.isNotEmpty() && arrTeam2Player.isNotEmpty()) {
                binding.imgShare.visibility = View.VISIBLE
                binding.imgShare.setOnClickListener {
                    if (shareUrl.isNotEmpty()) downloadFile(shareUrl)
                }
            }
            // For each vote, a value of "1" marks the player with that id as voted in both team
            // lists and any other value unmarks it. Ids not found are skipped, and a later vote
            // for the same id overrides an earlier one.
            if (arrVote.isNotEmpty()) {
                for (votePlayer in arrVote) {
                    if (votePlayer.value == "1") {
                        arrTeam1Player.find { it.playerId == votePlayer.personId }?.voted = true
                        arrTeam2Player.find { it.playerId == votePlayer.personId }?.voted = true
                    } else {
                        arrTeam1Player.find { it.playerId == votePlayer.personId }?.voted = false
                        arrTeam2Player.find { it.playerId == votePlayer.personId }?.voted = false
                    }
                }
            }
            // A club adds its name as a tab title only if its formation is non-empty, so the list
            // ends up with 0, 1 or 2 titles.
            val arrTeamPositions: ArrayList<String> = arrayListOf()
            if (clubs[0].formation != null && clubs[0].formation!!.isNotEmpty()) {
                arrTeamPositions.add(clubs[0].name!!)
            }
            if (clubs[1].formation != null && clubs[1].formation!!.isNotEmpty()) {
                arrTeamPositions.add(clubs[1].name!!)
            }
            if (arrTeamPositions.isEmpty()) {
                binding.pagerPlayerPositions.visibility = View.GONE
                binding.tabs.visibility = View.GONE
            } else {
                // With one title, page 0 must show the club that owns it. For example, if only
                // clubs[1] has "4-4-2", the titles are [clubs[1].name] and firstTeam is clubs[1].
                val firstTeam =
                    if (clubs[0].formation != null && clubs[0].formation!!.isNotEmpty()) clubs[0] else clubs[1]
                binding.pagerPlayerPositions.adapter = PlayerPositionPagerAdapter(
                    requireActivity(), firstTeam, clubs[1], arrTeamPositions.size
                )
                // Stops the pager from saving and restoring its own state when the view is
                // recreated.
                binding.pagerPlayerPositions.isSaveEnabled = false
                // Builds one tab per pager page with a custom view whose title comes from
                // arrTeamPositions at the same index, so tab order matches page order.
                TabLayoutMediator(
                    binding.tabs,
                    binding.pagerPlayerPositions
                ) { tab: TabLayout.Tab, position: Int ->
                    val customTabView =
                        layoutInflater.inflate(R.layout.custom_tab_text, null, false)
                    val tab_title = customTabView.findViewById<View>(R.id.tvTabTitle) as MaterialTextView
                    tab_title.text = arrTeamPositions[position]
                    tab.customView = customTabView
                }.attach()
            }
            binding.rvTeam1.layoutManager =
                LinearLayoutManager(requireContext())
            // Starters use isSubstitute = false; every adapter receives the same isVoting value
            // and the fragment as listener.
            binding.rvTeam1.adapter = MatchPlayersAdapter(
                requireContext(),
                arrTeam1Player,
                mMatchId!!,
                isSubstitute = false,
                isVoting = isVoting,
                votingClickListener = votingClickListener
            )

            binding.rvTeam2.layoutManager =
                LinearLayoutManager(requireContext())
            binding.rvTeam2.adapter = MatchPlayersAdapter(
                requireContext(),
                arrTeam2Player,
                mMatchId!!,
                isSubstitute = false,
                isVoting = isVoting,
                votingClickListener = votingClickListener
            )
            // Substitute rows are built only when both clubs have a substitute list; otherwise the
            // rvSubs lists get no adapter.
            if (clubs[0].substitute?.player != null && clubs[1].substitute?.player != null) {
                arrSubs1Player.addAll(clubs[0].substitute?.player!!)
                arrSubs2Player.addAll(clubs[1].substitute?.player!!)

                // Uses the same vote rule as for starters, matched on playerId.
                if (arrVote.isNotEmpty()) {
                    for (votePlayer in arrVote) {
                        if (votePlayer.value == "1") {
                            arrSubs1Player.find { it.playerId == votePlayer.personId }?.voted = true
                            arrSubs2Player.find { it.playerId == votePlayer.personId }?.voted =
                                true
                        } else {
                            arrSubs1Player.find { it.playerId == votePlayer.personId }?.voted =
                                false
                            arrSubs2Player.find { it.playerId == votePlayer.personId }?.voted =
                                false
                        }
                    }
                }

                binding.rvSubs1.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.rvSubs1.adapter = MatchPlayersAdapter(
                    requireContext(),
                    arrSubs1Player,
                    mMatchId!!,
                    isSubstitute = true,
                    isVoting = isVoting,
                    votingClickListener = votingClickListener
                )
                binding.rvSubs2.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.rvSubs2.adapter = MatchPlayersAdapter(
                    requireContext(),
                    arrSubs2Player,
                    mMatchId!!,
                    isSubstitute = true,
                    isVoting = isVoting,
                    votingClickListener = votingClickListener
                )
            }

            if (clubs.size == 2) {
                // Officials are matched against votes by personId, not playerId.
                arrOfficial1Player.addAll(clubs[0].official)
                arrOfficial2Player.addAll(clubs[1].official)
                if (arrVote.isNotEmpty()) {
                    for (votePlayer in arrVote) {
                        if (votePlayer.value == "1") {
                            arrOfficial1Player.find { it.personId == votePlayer.personId }?.voted =
                                true
                            arrOfficial2Player.find { it.personId == votePlayer.personId }?.voted =
                                true
                        } else {
                            arrOfficial1Player.find { it.personId == votePlayer.personId }?.voted =
                                false
                            arrOfficial2Player.find { it.personId == votePlayer.personId }?.voted =
                                false
                        }
                    }
                }
                binding.rvOfficial1.layoutManager =
                    LinearLayoutManager(requireContext())
                // The official adapters take the match id before the list and report taps through
                // onOfficialVotingClick.
                binding.rvOfficial1.adapter = MatchOfficialsAdapter(
                    requireContext(), mMatchId!!, arrOfficial1Player,
                    isVoting = isVoting, officialVotingClickListener = officialVotingClickListener
                )

                binding.rvOfficial2.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.rvOfficial2.adapter = MatchOfficialsAdapter(
                    requireContext(), mMatchId!!, arrOfficial2Player,
                    isVoting = isVoting, officialVotingClickListener = officialVotingClickListener
                )
            }
        }
    }

    /**
     * The lineup request starts only inside this observer, so the lineup always loads after the
     * voting response. A null response, a missing match or an empty vote list all fall back to an
     * empty list.
     */
    private fun callVoting(matchDetailViewModel: MatchDetailViewModel) {
        matchDetailViewModel.getVoting(mMatchId!!).observe(viewLifecycleOwner
        ) { response ->
            if (response != null) {
                val vote = response.match?.vote
                if (!vote.isNullOrEmpty()) {
                    callMatchLineUp(matchDetailViewModel, vote)
                } else callMatchLineUp(matchDetailViewModel, arrayListOf())
            } else callMatchLineUp(matchDetailViewModel, arrayListOf())
        }
    }

    /**
     * Ignores pos and clears the voted flag on every player in all four lists, refreshing only the
     * rows that changed. Official rows are left alone.
     */
    override fun onVotingClick(pos: Int) {
        for (i in arrTeam1Player.indices) {
            if (arrTeam1Player[i].voted) {
                arrTeam1Player[i].voted = false
            binding.rvTeam1.adapter ?.notifyItemChanged(i)
            }
        }
        for (i in arrTeam2Player.indices) {
            if (arrTeam2Player[i].voted) {
                arrTeam2Player[i].voted = false
            binding.rvTeam2.adapter ?.notifyItemChanged(i)
            }
        }
        for (i in arrSubs1Player.indices) {
            if (arrSubs1Player[i].voted) {
                arrSubs1Player[i].voted = false
            binding.rvSubs1.adapter ?.notifyItemChanged(i)
            }
        }
        for (i in arrSubs2Player.indices) {
            if (arrSubs2Player[i].voted) {
                arrSubs2Player[i].voted = false
            binding.rvSubs2.adapter ?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Ignores pos and clears every official's voted flag in both lists; player rows are left
     * alone.
     */
    override fun onOfficialVotingClick(pos: Int) {
        for (i in arrOfficial1Player.indices) {
            if (arrOfficial1Player[i].voted) {
                arrOfficial1Player[i].voted = false
            binding.rvOfficial1.adapter ?.notifyItemChanged(i)
            }
        }
        for (i in arrOfficial2Player.indices) {
            if (arrOfficial2Player[i].voted) {
                arrOfficial2Player[i].voted = false
            binding.rvOfficial2.adapter ?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Hosted by this fragment's child manager and view lifecycle, so its page fragments are tied
     * to the lineup view rather than to the activity.
     */
    inner class PlayerPositionPagerAdapter(fm: FragmentActivity,
                                           team1: Team,
                                           team2: Team,
                                           titleSIze: Int) : FragmentStateAdapter(
        this@LineUpFragment.childFragmentManager,
        this@LineUpFragment.viewLifecycleOwner.lifecycle
    ) {
        var mTeam1: Team? = null
        var mTeam2: Team? = null
        var titleArrSize: Int? = null

        init {
            mTeam1 = team1
            mTeam2 = team2
            titleArrSize = titleSIze
        }

        /**
         * The page count equals the number of tab titles, 1 or 2, which was checked as non-empty
         * before this adapter was built.
         */
        override fun getItemCount(): Int {
            return titleArrSize!!
        }

        /**
         * Page 0 shows mTeam1 and any other page shows mTeam2, each passed as Gson JSON. With one
         * page only mTeam1 is shown, which is why the caller passes the club that has the
         * formation first.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                val team1String = Gson().toJson(mTeam1)
                PlayerGroundPositionFragment(team1String)
            } else {
                val team2String = Gson().toJson(mTeam2)
                PlayerGroundPositionFragment(team2String)
            }
        }
    }

    private fun downloadFile(url: String?) {
        if (!url.isNullOrEmpty()) {
            // API 33 and above request READ_MEDIA_IMAGES; older versions request read and write
            // external storage.
            val writePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            Dexter.withContext(requireContext())
                .withPermissions(
                    *writePermission
                )
                .withListener(object : MultiplePermissionsListener {
                    // If all permissions are granted, the download starts and its id goes into
                    // docId for the receiver. If any permission is permanently denied, a dialog
                    // offers app settings. Any other denial does nothing.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        report.run {
                            if (areAllPermissionsGranted()) {
                                docId = FilesUtility.downloadFile2(
                                    requireContext(),
                                    url,
                                    "$mMatchId.png"
                                )
                            }
                            if (isAnyPermissionPermanentlyDenied) {
                                Helpers(requireContext()).showDialogWithActionNotCancelable(
                                    "Need Permissions",
                                    "This app needs permission to use this feature. You can grant them in app settings.",
                                    "GOTO SETTINGS",
                                    { dialog, which ->
                                        dialog.cancel()
                                        openSettings()
                                    },
                                    "Cancel",
                                    { dialog, which -> dialog.cancel() }
                                )
                            }
                        }
                    }


                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>,
                        token: PermissionToken,
                    ) {
                        // Continues straight to the system prompt without showing an in-app
                        // explanation first.
                        token.continuePermissionRequest()
                    }

                })
                .withErrorListener {
                    // Shown when Dexter reports an error while requesting the permissions.
                    Toast.makeText(
                        requireContext(),
                        "Error occurred! ",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                .check()
        } else {
            // A null or empty url only shows the download error message, and no permission request
            // is made.
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.download_file_error),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The receiver is registered on the first call, whether or not a download was started.
        if (!isReceiverRegistered) {
            // RECEIVER_EXPORTED lets the system DownloadManager's completion broadcast reach this
            // receiver.
            requireContext().registerReceiver(onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED)
            isReceiverRegistered = true
        }
    }

    /**
     * Id of the download started by this fragment, or -1 before any download; onComplete compares
     * each broadcast against it.
     */
    private var docId = -1L

    /**
     * Makes the registration happen once and tells onDestroy whether to unregister, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false

    override fun onDestroy() {
        if (isReceiverRegistered) {
            // Unregisters in onDestroy, before super, so the receiver does not outlive the
            // fragment that registered it.
            requireContext().unregisterReceiver(onComplete)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Reads the finished download's id, with -1 when the extra is missing.
            val referenceId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1
            )
            // Only the download this fragment started is announced and shared; completions of
            // other downloads are ignored.
            if (docId == referenceId) {
                Toast.makeText(
                    requireContext(),
                    "Download Completed", Toast.LENGTH_SHORT
                ).show()
                // Looks up the finished file's MIME type by its download id before the file is
                // shared.
                val mimeType = FilesUtility.getDownloadManagerFileMimeType(requireContext(), docId)
                if (mimeType == "application/pdf") {
                    FilesUtility.shareFile(requireContext(), docId)
                } else {
                    FilesUtility.shareFile(requireContext(), docId)
                }
            }
        }
    }

    private fun openSettings() {
        // Opens the system details screen for this app, addressed by a "package" URI built from
        // the activity's package name, with request code 101.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }
}
