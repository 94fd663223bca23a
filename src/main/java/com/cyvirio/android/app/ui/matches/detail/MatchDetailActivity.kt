/*
 * Shows one match's details for the id passed in the "data" intent extra, using
 * MatchDetailViewModel for all network data. The first highlights response fills the header
 * (clubs, logos, score or VS view, penalties, live marker) and builds a tabbed ViewPager2 whose
 * pages get the match through MatchDetailPagerAdapter. While the screen is resumed, mainHandler
 * reruns liveUpdates every five seconds; for a match with statusId "3" this drives a one-second
 * Timer clock and then refetches highlights to refresh scores and the highlights tab. match,
 * pagerAdapter, timer and timerStarted are shared between these paths, and onCreate must run
 * matchHighlights before onResume starts polling.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.codeboy.pager2_transformers.Pager2_ZoomOutSlideTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityMatchDetailBinding
import com.cyvirio.android.app.model.matches.detail.MatchDetailTabs
import com.cyvirio.android.app.model.matches.detail.MatchHighlight
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import java.util.Timer
import java.util.TimerTask

class MatchDetailActivity : BaseActivity() {
    private var matchId: String? = null
    private lateinit var detailViewModel: MatchDetailViewModel
    /**
     * Set from the first highlights response; liveUpdates reads its statusId and id and may change
     * statusId to "4", which stops later polls.
     */
    private var match: MatchHighlight? = null
    lateinit var matchDetailBinding: ActivityMatchDetailBinding
    private var pagerAdapter: MatchDetailPagerAdapter? = null
    /**
     * Runs the one-second live clock task. A cancelled Timer cannot take new tasks, so liveUpdates
     * swaps in a new instance after cancelling.
     */
    private var timer = Timer()
    lateinit var mainHandler: Handler
    /**
     * Stops liveUpdates from scheduling a second clock task. It is set inside the task's first run
     * on the UI thread, not when the task is scheduled.
     */
    var timerStarted = false
    private var count=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        matchDetailBinding = ActivityMatchDetailBinding.inflate(layoutInflater)
        setContentView(matchDetailBinding.root)

        detailViewModel = ViewModelProvider(this).get(MatchDetailViewModel::class.java)

        matchDetailBinding.appBar.imgMenu.visibility = View.GONE
        matchDetailBinding.appBar.imgBack.visibility = View.VISIBLE
        matchDetailBinding.appBar.imgBack.setOnClickListener {
            this@MatchDetailActivity.finish()
        }

        // matchHighlights and liveUpdates dereference matchId with !!, so the screen depends on
        // this extra being present.
        if (intent != null) {
            if (intent.getStringExtra("data") != null) {
                matchId = intent.getStringExtra("data")
            }
        }
        // Loading state: only the progress indicator shows until a highlights response arrives. A
        // null response leaves it this way.
        matchDetailBinding.pagerMatchDetail.visibility = View.GONE
        matchDetailBinding.tvNoData.visibility = View.GONE
        matchDetailBinding.progress.visibility = View.VISIBLE
        matchDetailBinding.tabs.visibility=View.GONE
        matchHighlights()
        // The handler is created after the request starts. It is first used in onResume, which
        // runs after onCreate returns.
        mainHandler = Handler(Looper.getMainLooper())

    }

    /**
     * Loads the match once per call. When the response's errors mention "token", it fetches a new
     * token, stores it in PrefUtils and calls itself again, so each token error costs one extra
     * round of two requests.
     */
    private fun matchHighlights() {
        detailViewModel.getMatchHighlights(matchId!!).observeOnce(this) {
            if (it != null) {
                if (it.errors != null && it.errors!!.contains("token")) {
                    detailViewModel.getToken().observeOnce(this) { token ->
                        if (token != null) {
                            PrefUtils(this).saveString(
                                PrefUtils(this).KEY_API_TOKEN,
                                token.root?.token!!
                            )
                            matchHighlights()
                        }
                    }
                } else {
                    if (it.match != null) {
                        match = it.match
                        matchDetailBinding.apply {
                            // The header indexes club[0] and club[1], so the response must carry
                            // at least two clubs.
                            tvClub1.text = match?.club!![0].name
                            tvClub2.text = match?.club!![1].name
                            tvStadiumName.text = match?.playground
                            // club images
                            Picasso.get()
                                .load(Constants().getClubImage("club", match?.club!![0].id.toString()))
                                .centerCrop()
                                .fit()
                                .into(imgClub1)

                            Picasso.get()
                                .load(Constants().getClubImage("club", match?.club!![1].id.toString()))
                                .centerCrop()
                                .fit()
                                .into(imgClub2)

                            // The score shows only when both score2 values are present; otherwise
                            // the VS view shows. Penalties appear when either side has scorePk,
                            // e.g. "(4 : 3)".
                            if (match?.club!![0].score2 != null && match?.club!![1].score2 != null) {
                                llScoreView.visibility = View.VISIBLE
                                vsView.llVSView.visibility = View.GONE
                                tvScore1.text = match?.club!![0].score2
                                tvScore2.text = match?.club!![1].score2
                                if(match?.club!![0].scorePk != null || match?.club!![1].scorePk != null){
                                    tvPenalty.visibility = View.VISIBLE
                                    tvPenalty.text="(${match?.club!![0].scorePk} : ${match?.club!![1].scorePk})"
                                }
                                else{
                                    tvPenalty.visibility = View.GONE
                                }
                            } else {
                                llScoreView.visibility = View.GONE
                                vsView.llVSView.visibility = View.VISIBLE
                            }
                            // Status "3" counts as live: green text plus an endless 500 ms fade in
                            // and out. Any other status gets gold text with no animation.
                            if(match?.statusId!=null && match?.statusId == "3"){
                                imgLive.setTextColor(resources.getColor(R.color.green))
                                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                                //duration of one animation
                                anim.duration = 500

                                //time before repeating the animation
                                anim.startOffset = 50

                                //choose the animation your want to repeat
                                anim.repeatMode = Animation.REVERSE

                                //number of repetitions (-1 is infinite)
                                anim.repeatCount = Animation.INFINITE
                                imgLive.animation=anim
                            }
                            else{
                                imgLive.setTextColor(resources.getColor(R.color.gold))

                            }
                        }

                        // matchData is assigned before the mediator attaches and before the pager
                        // becomes visible, so pages get the loaded match instead of the empty
                        // default.
                        val matchDetailTabs = Helpers(this).getMatchDetailTabs()
                        pagerAdapter = MatchDetailPagerAdapter(this, matchDetailTabs)
                        matchDetailBinding.pagerMatchDetail.adapter = pagerAdapter
                        // The pager does not save or restore its own state, so a recreated
                        // activity rebuilds its pages from a fresh fetch.
                        matchDetailBinding.pagerMatchDetail.isSaveEnabled = false
                        matchDetailBinding.pagerMatchDetail.setPageTransformer(Pager2_ZoomOutSlideTransformer())
                        pagerAdapter?.matchData = it.match!!
                        // Each tab gets a custom view with the title and icon from matchDetailTabs
                        // at the same position. icon!! requires every tab entry to have an icon.
                        TabLayoutMediator(
                            matchDetailBinding.tabs,
                            matchDetailBinding.pagerMatchDetail,
                            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                val view = layoutInflater.inflate(
                                    R.layout.custom_tab_match_details,
                                    null,
                                    false
                                )
                                val tvCompetitionName =
                                    view.findViewById<MaterialTextView>(R.id.tvCompetitionName)
                                val imgCompetition = view.findViewById<ImageView>(R.id.imgCompetition)
                                tvCompetitionName.text =
                                    matchDetailTabs[position].title
                                imgCompetition.setImageResource(
                                    matchDetailTabs[position].icon!!
                                )
                                tab.customView = view
                            }).attach()
                        // With positions 0 to 4 mapped, a limit of 5 keeps every page alive once
                        // created. This lets getPageFragment find the highlights fragment by tag.
                        matchDetailBinding.pagerMatchDetail.offscreenPageLimit = 5
                        matchDetailBinding.pagerMatchDetail.visibility = View.VISIBLE
                        matchDetailBinding.tvNoData.visibility = View.GONE
                        matchDetailBinding.progress.visibility = View.GONE
                        matchDetailBinding.tabs.visibility=View.VISIBLE


                    } else {
                        matchDetailBinding.pagerMatchDetail.visibility = View.GONE
                        matchDetailBinding.tvNoData.visibility = View.VISIBLE
                        matchDetailBinding.progress.visibility = View.GONE
                        matchDetailBinding.tabs.visibility=View.GONE
                    }
                }
            }
        }

    }

    /**
     * An inner class, so getPageFragment can reach the activity's supportFragmentManager.
     */
    inner class MatchDetailPagerAdapter(fm: FragmentActivity, list: ArrayList<MatchDetailTabs>) :
        FragmentStateAdapter(fm) {
        var listTabs = list
        var matchData: MatchHighlight = MatchHighlight()

        override fun getItemCount() = listTabs.size

        /**
         * matchData is read when a page is created, so later changes reach only pages created
         * afterwards. Overview and highlights get Gson JSON of the match and its events. The other
         * pages get the id, and position 2 also gets shareUrl; both !! require non-null values.
         * Positions past 4 get a plain Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> OverviewFragment.newInstance(Gson().toJson(matchData))
                1 -> HighlightFragment.newInstance(Gson().toJson(matchData.event))
                2 -> LineUpFragment.newInstance(matchData.id!!,matchData.shareUrl!!)
                3 -> MatchOfficialFragment.newInstance(matchData.id!!)
                4 -> MatchVotingFragment.newInstance(matchData.id!!)
                else -> Fragment()
            }
        }

        /**
         * FragmentStateAdapter tags each fragment "f" plus its item id. Using the position as the
         * id gives tags "f0" to "f4", which getPageFragment looks up.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun getPageFragment(id: Long): Fragment? {
            return this@MatchDetailActivity.supportFragmentManager.findFragmentByTag("f$id")
        }

        /**
         * A distinct view type per position keeps each page's container from being reused for
         * another position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

    }

    /**
     * Polls only while match has status "3". Every response whose match is non-null also triggers
     * callHighlightsLiveUpdates, even when its id differs from the loaded match.
     */
    private fun liveUpdates() {
        if (match?.statusId != "3")
            return
        detailViewModel.getMatchesUpdatesByMatch(matchId!!, "").observeOnce(this) {
            if (it?.match != null) {
                if (match?.id == it.match?.id) {
                    // Ended detection uses a case-sensitive "Ended" and a changescount other than
                    // "1". It hides the live marker and clock and sets status "4", so the next
                    // tick returns early.
                    if (!it.match?.changescount.equals("1") && it.match?.statusText.equals("Ended")) {
                        matchDetailBinding.imgLive.visibility = View.GONE
                        matchDetailBinding.tvLiveTime.visibility = View.GONE
                        match?.statusId="4"
                    }
                    // A non-empty maxMinutes means the clock should run. toInt throws on
                    // non-numeric text, outside the try below.
                    if (it.match?.maxMinutes != null && it.match?.maxMinutes?.length!! > 0) {
                        matchDetailBinding.tvLiveTime.visibility = View.VISIBLE
                        if (it.match?.maxMinutes != null && it.match?.minutes != null) {
                            var maxMin = it.match?.maxMinutes?.toInt()
                            var min = it.match?.minutes?.toInt()
                            var sec = it.match?.seconds?.toInt()
                            // The clock starts once, from this response's minute and second
                            // values. Later responses do not resync it while it runs.
                            if (!timerStarted) {
                                try {
                                    timer.scheduleAtFixedRate(object : TimerTask() {
                                        override fun run() {
                                            // Edit UI in this block
                                            runOnUiThread {

                                                timerStarted = true
                                                // Example: maxMin 45, min 47, sec 10 gives
                                                // "45+2:10", and min 30 gives "30:10". When min
                                                // equals maxMin, neither branch runs and the text
                                                // stays unchanged that tick.
                                                if (maxMin!! > min!!) {
                                                    matchDetailBinding.tvLiveTime.text =
                                                        "$min:$sec"
                                                } else if (maxMin < min!!) {
                                                    val maxTime = min!!.minus(maxMin)
                                                    matchDetailBinding.tvLiveTime.text =
                                                        "$maxMin+$maxTime:$sec"
                                                }
                                                // At min 30, sec 59 the text shows "30:59"; sec then
                                                // reaches 60, so it resets to 0 and min becomes 31.
                                                sec = sec?.plus(1)
                                                if (sec == 60) {
                                                    sec = 0
                                                    min = min!!.plus(1)
                                                }

                                            }
                                        }
                                    }, 0, 1000)

                                } catch (e: Exception) {

                                }

                            }
                        }
                    } else {
                        // With no maxMinutes the clock stops. A fresh Timer is created because the
                        // cancelled one cannot be reused, and the flag reset lets a later live
                        // minute restart the clock.
                        timer.cancel()
                        timer = Timer()
                        timerStarted = false
                        if (it.match?.statusText != null) {
                            // The status text is still assigned after the view is hidden for
                            // "Ended", in any letter case.
                            if (it.match?.statusText.equals("Ended", ignoreCase = true)) {
                                matchDetailBinding.tvLiveTime.visibility = View.GONE
                            }
                            matchDetailBinding.tvLiveTime.text =
                                it.match?.statusText
                        }
                    }
                }
                // Live Highlights Update Call
                callHighlightsLiveUpdates()
            }
        }
    }

    /**
     * Runs one live-update poll, logging each call.
     */
    fun minusOneSecond() {
        Log.e("looper", "after 5 seconds in match detail")
        liveUpdates()
    }

    /**
     * Posts itself again 5000 ms after each run, so polling continues until onPause removes it.
     * onResume runs it at once.
     */
    private val updateTextTask: Runnable = object : Runnable {
        override fun run() {
            minusOneSecond()
            mainHandler.postDelayed(this, 5000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the pending poll is removed here; the Timer clock keeps running until onDestroy
        // cancels it.
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        //every 5 seconds you sill call after 5 server hit to fetch new records
        mainHandler.post(updateTextTask)
    }

    /**
     * Cancels the clock so its task no longer runs on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timerStarted = false

    }

    /**
     * Scores refresh only when the response has exactly two clubs. The adapter's matchData is
     * replaced so pages created later see the new data.
     */
    private fun callHighlightsLiveUpdates(){
        detailViewModel.getMatchHighlights(matchId!!).observeOnce(this) {
            if (it?.match != null) {

                if(it.match?.club?.isNotEmpty() == true && it.match?.club?.size!! == 2){
                    val club1=it.match!!.club!![0]
                    val club2=it.match!!.club!![1]
                    matchDetailBinding.tvScore1.text=club1.score2
                    matchDetailBinding.tvScore2.text=club2.score2
                }

                pagerAdapter?.matchData = it.match!!
                val index =
                    matchDetailBinding.pagerMatchDetail.currentItem
                // Only the highlights tab at position 1 gets a live event refresh. The type check
                // skips the update when the fragment found for that tab is some other fragment.
                if (index == 1) {
                    val frag = pagerAdapter?.getPageFragment(index.toLong())
                    if (frag is HighlightFragment) {
                        // event!! requires the response to carry a non-null event list whenever
                        // this tab is current.
                        frag.updateEventList(it.match?.event!!)
                    }
                }
            }
        }
    }




}
