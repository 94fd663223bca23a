/*
 * Shows a paged list of one national team's matches and, on tap, a popup with that match's
 * details. onCreateView builds the binding, view model, adapter and load-more scroll listener
 * once, keeping the root in mView so later calls return it unchanged, and then requests the first
 * page. Each page goes through callService, which asks the view model for "nt_match" events for
 * ntId from startLimit, appends every competition's matches to the adapter and moves the offset on
 * by 20. A match click first fetches a national team title behind a progress dialog, then opens
 * showMatchPopup with that title.
 */
package com.cyvirio.android.app.ui.national_team.detail

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.MatchNTItemListAdapter
import com.cyvirio.android.app.databinding.DialogNtMatchBinding
import com.cyvirio.android.app.databinding.FragmentNtMatchesBinding
import com.cyvirio.android.app.interfaces.NationalTeamMatchClickListener
import com.cyvirio.android.app.interfaces.OnLoadMoreListener
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.ui.matches.detail.MatchDetailViewModel
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.RecyclerViewLoadMoreScroll

class NTMatchesFragment() : Fragment(),NationalTeamMatchClickListener {
    /**
     * The id is stored in the arguments Bundle so a fragment rebuilt through the no-argument
     * constructor still has it; ntId reads it back and throws if it is missing.
     */
    constructor(teamId: String) : this() {
        arguments = Bundle().apply { putString("ntId", teamId) }
    }

    /**
     * Holds the inflated root across onCreateView calls; once set, all setup is skipped, so the
     * listeners and the first request are registered only the first time.
     */
    var mView: View? = null
    val ntId: String get() = requireArguments().getString("ntId")!!
    private lateinit var matchDetailViewModel: MatchDetailViewModel
    private var ntAdapter: MatchNTItemListAdapter? = null
    var manager: LinearLayoutManager? = null
    lateinit var fragmentMatchesBinding: FragmentNtMatchesBinding
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * startLimit is the offset sent with the next request and grows by 20 after each page that has
     * competitions (0, 20, 40…); endLimit is sent as the page size and stays 20.
     */
    var startLimit = 0
    var endLimit = 20
    /**
     * Set once a response has no competitions; it is read only by the scroll listener in
     * initScrollListener.
     */
    private var isPagingFinished = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mView == null) {

            fragmentMatchesBinding = FragmentNtMatchesBinding.inflate(inflater, container, false)
            mView = fragmentMatchesBinding.root
            matchDetailViewModel =
                ViewModelProvider(this).get(MatchDetailViewModel::class.java)
            manager = LinearLayoutManager(requireContext())
            // The load-more listener works on the same manager the RecyclerView uses, and its
            // callback below requests each further page.
            scrollListener = RecyclerViewLoadMoreScroll(manager!!)
            ntAdapter = MatchNTItemListAdapter(
                requireContext(),
                ArrayList(),
                this
            )
            fragmentMatchesBinding.rvMatches.setHasFixedSize(true)
            fragmentMatchesBinding.rvMatches.layoutManager = manager
            fragmentMatchesBinding.rvMatches.adapter = ntAdapter
            scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    callService()
                }
            })
            fragmentMatchesBinding.rvMatches.addOnScrollListener(scrollListener)
            callService()

        }
        return mView

    }

    /**
     * Adds a second paging trigger: on each scroll, unless paging has finished, it requests a page
     * when the last completely visible position equals the adapter's last index, e.g. position 19
     * with 20 items.
     */
    private fun initScrollListener() {

        fragmentMatchesBinding.rvMatches.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isPagingFinished) {
                    if (linearManager != null
                        && linearManager.findLastCompletelyVisibleItemPosition() == ntAdapter?.itemCount!! - 1) {
                        callService()
                    }
                }
            }
        })

    }

    private fun callService() {
        // A loading row is added only when items already exist, so the first request shows none;
        // the observer removes it under the same condition.
        if (ntAdapter!!.itemCount > 0) {
            ntAdapter?.addLoadingView()
        }
        // Only the event type, ntId and the two limits carry values; the four arguments between
        // them are empty strings.
        matchDetailViewModel.getEventsList(
            "nt_match",
            "",
            "",
            "",
            "",
            ntId,
            startLimit.toString(), endLimit.toString()
        ).observe(viewLifecycleOwner) { data ->
            if (ntAdapter!!.itemCount > 0) {
                ntAdapter?.removeLoadingView()
                scrollListener.setLoaded()
            }
            // When at least one competition comes back, every non-empty match list is appended in
            // order and the offset advances, e.g. startLimit goes from 0 to 20 after the first
            // page.
            if (!data?.events?.competition.isNullOrEmpty()) {
                for (i in data?.events?.competition!!) {
                    if (i.match.isNotEmpty()) {
                        ntAdapter?.addAll(i.match)
                    }
                }
                startLimit += 20
                endLimit = 20
                fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                scrollListener.setLoaded()

                // Competitions can come back with no matches; if the adapter is still empty after
                // appending, the empty-state text replaces the list and the load-more listener is
                // stopped.
                if (ntAdapter?.getList()?.size == 0) {
                    fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                    fragmentMatchesBinding.rvMatches.visibility = View.GONE
                    scrollListener.stopLoading()
                }

            } else {
                // A missing or empty competition list ends paging; the no-data text replaces the
                // list only when nothing was loaded before, so earlier pages stay visible.
                isPagingFinished = true
                if (ntAdapter != null && ntAdapter?.itemCount == 0) {
                    fragmentMatchesBinding.rvMatches.visibility = View.GONE
                    fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onMatchClick(match: Match?) {
        callNationalTeamTitle(match)
    }

   /**
    * Shows a cancelable progress dialog whose message is the refreshing label while the title is
    * requested.
    */
   private  fun callNationalTeamTitle(match: Match?){
        val dialog = ProgressDialog(
            context,
            R.style.AppCompatAlertDialogStyle
        )
        dialog.setTitle(null)
        dialog.setCancelable(true)

        val mNumberFormat = context?.resources?.getString(R.string.pull_to_refresh_refreshing_label)
        dialog.setMessage(
            mNumberFormat
        )
        dialog.show()
        // The match must be non-null with an id. The progress dialog is dismissed as soon as any
        // result arrives, whatever it holds.
        matchDetailViewModel.getNationalTeamTitle(match?.id!!).observe(viewLifecycleOwner){
            dialog.dismiss()
            if(it?.nationalTeams?.match != null && it?.nationalTeams?.match!!.isNotEmpty()){
                // The popup opens only when at least one national team entry is returned, using
                // the first entry's name as its title. It is posted 200 ms later on the main
                // thread, after the progress dialog is dismissed.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (isAdded) {
                        showMatchPopup(match, it?.nationalTeams?.match!![0].name!!)
                    }
                }, 200)
            }
        }
    }
    /**
     * Builds an untitled dialog with a transparent background and 0.8 dim; it cannot be cancelled
     * by back or outside taps, so imgClose is its only way to close.
     */
    internal fun showMatchPopup(item: Match?, title: String) {

        val dialog =
            Dialog(requireContext(), R.style.NTMatch)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.8F)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialog.setCancelable(false)
        val dialogBinding = DialogNtMatchBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.tvCompetitionName.text = title
        dialogBinding.tvClub1.text = item?.club1
        dialogBinding.tvClub2.text = item?.club2
        dialogBinding.tvTime.text = item?.time
        dialogBinding.tvStadiumName.text = item?.playground

        // Both flags come from Constants().getClubImage with "country" and that side's country id
        // as text; a null id turns into the string "null".
        Picasso.get()
            .load(
                Constants().getClubImage("country", item?.countryId1.toString())
            )
            .centerInside().fit()
            .into(dialogBinding.imgClub1)

        Picasso.get()
            .load(
                Constants().getClubImage("country", item?.countryId2.toString())
            )
            .centerInside().fit()
            .into(dialogBinding.imgClub2)

        // The score row replaces the "vs" view only when both scores exist; penalties show when
        // either side has one, e.g. "(4 : 3)", and a missing side prints as "null".
        if (item?.team1Score != null && (item?.team2Score) != null) {

            dialogBinding.llScoreView.visibility = View.VISIBLE
            dialogBinding.vsView.llVSView.visibility = View.GONE

            dialogBinding.tvScore1.text = item.team1Score
            dialogBinding.tvScore2.text = item.team2Score

            if ((item.team1Penalty == null) && (item.team2Penalty == null)) {
                dialogBinding.tvPenalty.visibility = View.GONE
            } else {
                dialogBinding.tvPenalty.visibility = View.VISIBLE
                dialogBinding.tvPenalty.text =
                    "(" + item.team1Penalty + " : " + item.team2Penalty + ")"
            }

        } else {
            dialogBinding.llScoreView.visibility = View.GONE
            dialogBinding.vsView.llVSView.visibility = View.VISIBLE
        }

        // The date is set only when present; otherwise the layout's own text stays.
        if (item?.date != null) {
            dialogBinding.tvDate.text = item.date
        }

        dialogBinding.imgClose.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }
}
