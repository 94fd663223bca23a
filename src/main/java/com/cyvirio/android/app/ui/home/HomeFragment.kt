/*
 * Builds the home screen: on the first view creation it loads home data from HomeViewModel and
 * fills three ViewPager2 carousels (highlights, upcoming matches and first-team competitions).
 * Each page is a fragment that receives its item as Gson JSON, and each section is shown or hidden
 * by what the data holds. The highlight and upcoming pagers advance every 3 seconds through
 * Handler runnables that onPause cancels and onResume reposts. While resumed, updateTextTask polls
 * the live match count every 10 seconds and shows a pulsing live-matches bar when the count is not
 * "0". The inflated root is kept, so later onCreateView calls return it without reloading.
 */
package com.cyvirio.android.app.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.codeboy.pager2_transformers.Pager2_ZoomOutSlideTransformer
import com.google.gson.Gson
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.FragmentHomeBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.home.Competition
import com.cyvirio.android.app.model.home.CompetitionTabHeader
import com.cyvirio.android.app.model.home.HomeR
import com.cyvirio.android.app.model.home.Sponsor
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.setupWithViewPager

class HomeFragment : Fragment() {

    /**
     * Runs updateTextTask on the main looper; it is assigned in onCreateView, which runs before
     * onResume posts to it.
     */
    lateinit var mainHandler: Handler

    private val binding get() = _binding
    /**
     * Assigned only together with root, and root is reused, so the binding keeps pointing at the
     * same views across view recreation.
     */
    private lateinit var _binding: FragmentHomeBinding

    private var highlightAdapter: HighlightsPagerAdapter? = null
    private var upcomingMatchAdapter: UpComingPagerAdapter? = null
    private var competitionAdapter: CompetitionPagerAdapter? = null
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Each Handler and Runnable pair drives one auto-sliding pager; a runnable stays null until
     * its pager gets data, so the lifecycle methods skip it until then.
     */
    val handler = Handler()
    private var runnable: Runnable? = null
    val handler2 = Handler()
    private var runnable2: Runnable? = null
    val competitionHandler = Handler()
    private var competitionRunnable: Runnable? = null
    /**
     * Caches the inflated view so onCreateView builds views and loads data only once per fragment
     * instance.
     */
    var root: View? = null
    /**
     * Set after one token refresh attempt, so a repeated token error within the same poll cannot
     * fetch tokens in a loop; updateTextTask clears it before each poll.
     */
    private var tokenRefreshed = false


    override fun onResume() {
        // Reposts the slider runnables that onPause removed, so sliding resumes 3 seconds later,
        // and starts a live count poll right away.
        runnable?.let { handler.postDelayed(it, 3000) }
        runnable2?.let { handler2.postDelayed(it, 3000) }
        competitionRunnable?.let { competitionHandler.postDelayed(it, 3000) }
        mainHandler.post(updateTextTask)
        super.onResume()
    }

    override fun onPause() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable2?.let { handler2.removeCallbacks(it) }
        competitionRunnable?.let { competitionHandler.removeCallbacks(it) }
        // Hiding the bar here means the first poll after resume finds it GONE and shows it again
        // with a fresh fade-in.
        binding.llLiveMatches.visibility = View.GONE
        mainHandler.removeCallbacks(updateTextTask)
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views and data are built only on the first call; a later call, such as when the fragment
        // comes back from the back stack, returns the same root with its adapters in place.
        if (root == null) {
            homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)

            _binding = FragmentHomeBinding.inflate(inflater, container, false)
            root = binding.root
            binding.progress.visibility = View.VISIBLE
            // The home data arrives asynchronously; the spinner is hidden as soon as it does, even
            // when the response or its home object is null.
            homeViewModel.geHomeData().observeOnce(viewLifecycleOwner) {it ->
                binding.progress.visibility = View.GONE
                it?.home?.apply {
                    // Set highlight Slider
                    highlights?.apply {
                        highlightAdapter = HighlightsPagerAdapter(requireActivity(),r!!)
                        binding.pagerHighlights.adapter = highlightAdapter
                        binding.pagerHighlights.isSaveEnabled = false
                        // Start autoslider
                        startAutoSlider(r!!.size)
                    }

                    // Set Upcoming Match Slider
                    upcomingMatches?.apply {
                        if (competition != null) {
                            if (competition!!.isNotEmpty()) {
                                // Collect the matches of all competitions
                                val upComingMatches = ArrayList<Match>()
                                // Matches of every competition go into one flat list, so this
                                // pager pages through matches rather than competitions; two
                                // competitions with 2 and 3 matches give 5 pages.
                                competition!!.forEach {
                                    upComingMatches.addAll(it.match)
                                }
                                if (upComingMatches.isNotEmpty()) {
                                    upcomingMatchAdapter = UpComingPagerAdapter(
                                        requireActivity(),
                                        upComingMatches
                                    )
                                    binding.pagerUpComingMatches.adapter = upcomingMatchAdapter
                                    binding.pagerUpComingMatches.isSaveEnabled = false
                                    // Start autoslider
                                    startAutoSliderUpComingMatches(upComingMatches.size)
                                }
                                binding.llUpcomingMatches.visibility = View.VISIBLE
                            } else {
                                // If competitions data not found we hide this view
                                binding.llUpcomingMatches.visibility = View.GONE
                            }
                        } else {
                            // If competitions data not found we hide this view
                            binding.llUpcomingMatches.visibility = View.GONE
                        }
                    } ?: run {
                        binding.llUpcomingMatches.visibility = View.GONE
                    }

                    // Populate competitions
                    firstTeamMatches?.apply {
                        val competitions = competition!!
                        if (competition!!.isNotEmpty()) {
                            competitionAdapter =
                                CompetitionPagerAdapter(
                                    requireActivity(),
                                    competitions
                                )
                            binding.pagerCompetitions.adapter = competitionAdapter
                            binding.pagerCompetitions.setPageTransformer(
                                Pager2_ZoomOutSlideTransformer()
                            )
                            binding.pagerCompetitions.isSaveEnabled = false
                            binding.indicatorViewCompetitions.apply {
                                setupWithViewPager(binding.pagerCompetitions)
                                // Sized to the competition count, so the indicator has one mark
                                // per pager page.
                                setPageSize(competitions.size)
                                setIndicatorGap(10f)
                                setSlideMode(3)
                                setIndicatorStyle(2)
                                setSliderHeight(resources.getDimension(R.dimen._2sdp))
                                notifyDataChanged()
                            }
                            context?.let {
                                if (LocaleHelper.getLanguage(it) == "ar")
                                    binding.indicatorViewCompetitions.setOrientation(3)//Set for Arabic
                            }
                            // Headers are built in the same order as the pager pages, so tab i
                            // matches competition i.
                            val lstCompTab = ArrayList<CompetitionTabHeader>()
                            competitions.forEach {
                                lstCompTab.add(CompetitionTabHeader(it.id!!, it.name!!))
                            }
                            binding.tabs.setupWithViewPager(
                                binding.pagerCompetitions,
                                lstCompTab,
                                layoutInflater
                            )
                        }
                        binding.llPreviousMatches.visibility = View.VISIBLE
                    } ?: run {
                        binding.llPreviousMatches.visibility = View.GONE
                    }
                    // The three sections enter with increasing delays of 200, 600 and 1000, so
                    // they appear one after another.
                    Helpers.customAnimation(context,binding.llSectionHighlights,R.anim.from_right,200)
                    Helpers.customAnimation(context,binding.llUpcomingMatches,R.anim.slide_left_to_right,600)
                    Helpers.fromBottom(context,binding.llPreviousMatches,1000)

                }
            }
            mainHandler = Handler(Looper.getMainLooper())


            // The cast requires the host activity to be a MainActivity.
            binding.llLiveMatches.setOnClickListener {
                (activity as MainActivity?)!!.selectMatchFromLive()
            }
        }
        return root!!
    }

    /**
     * Slider callbacks are removed so they stop moving pagers once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        runnable?.let { handler.removeCallbacks(it) }
        runnable2?.let { handler2.removeCallbacks(it) }
        competitionRunnable?.let { competitionHandler.removeCallbacks(it) }
    }

    /**
     * FragmentStateAdapter creates pages on demand; each highlight item is serialized with Gson
     * and handed to a new HighlightFragment as JSON.
     */
    inner class HighlightsPagerAdapter(
        fm: FragmentActivity,
        list: ArrayList<HomeR>
    ) :
        FragmentStateAdapter(fm) {

        private var listHighlights = ArrayList<HomeR>()
        override fun createFragment(position: Int): Fragment {
            return HighlightFragment.newInstance(Gson().toJson(listHighlights[position]))
        }

        override fun getItemCount(): Int {
            return listHighlights.size
        }

        init {
            listHighlights = list
        }
    }

    /**
     * Same pattern for the flattened upcoming match list, one HomeUpComingMatchesFragment per
     * match.
     */
    inner class UpComingPagerAdapter(
        fm: FragmentActivity,
        list: ArrayList<Match>
    ) :
        FragmentStateAdapter(fm) {

        var listCompetition = ArrayList<Match>()
        override fun createFragment(position: Int): Fragment {
            return HomeUpComingMatchesFragment.newInstance(Gson().toJson(listCompetition[position]))
        }

        override fun getItemCount(): Int {
            return listCompetition.size
        }

        init {
            listCompetition = list
        }
    }

    inner class CompetitionPagerAdapter(
        fm: FragmentActivity,
        list: ArrayList<Competition>
    ) :
        FragmentStateAdapter(fm) {

        var listCompetition = ArrayList<Competition>()
        /**
         * Only the competition's match list is serialized, so each page shows the matches of one
         * competition.
         */
        override fun createFragment(position: Int): Fragment {
            return HomeCompetitionFragment.newInstance(Gson().toJson(listCompetition[position].match))
        }

        override fun getItemCount(): Int {
            return listCompetition.size
        }

        init {
            listCompetition = list
        }
    }

    /**
     * Same pattern, one SponsorFragment per sponsor.
     */
    inner class SponsorPagerAdapter(
        fm: FragmentActivity,
        list: ArrayList<Sponsor>
    ) :
        FragmentStateAdapter(fm) {

        var mList = ArrayList<Sponsor>()
        override fun createFragment(position: Int): Fragment {
            return SponsorFragment.newInstance(Gson().toJson(mList[position]))
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        init {
            mList = list
        }
    }

    /**
     * Advances the highlights pager one page every 3 seconds and wraps to the start; the runnable
     * reposts itself, so it runs until onPause or onDestroyView removes it.
     */
    private fun startAutoSlider(count: Int) {
        runnable = Runnable {
            var pos: Int = binding.pagerHighlights.currentItem
            pos += 1
            if (pos >= count) pos = 0
            // The wrap jumps without animation: with count 4, page 3 goes straight to 0 instead of
            // scrolling back across every page, while normal steps animate.
            if (pos == 0) {
                binding.pagerHighlights.setCurrentItem(pos, false);
            } else {
                binding.pagerHighlights.setCurrentItem(pos, true);
            }
            handler.postDelayed(runnable!!, 3000)
        }
        handler.postDelayed(runnable!!, 3000)
    }

    /**
     * Same loop for the upcoming matches pager, using its own handler and runnable.
     */
    private fun startAutoSliderUpComingMatches(count: Int) {
        runnable2 = Runnable {
            var pos: Int = binding.pagerUpComingMatches.currentItem
            pos += 1
            if (pos >= count) pos = 0
            if (pos == 0) {
                binding.pagerUpComingMatches.setCurrentItem(pos, false);
            } else {
                binding.pagerUpComingMatches.setCurrentItem(pos, true);
            }
            handler2.postDelayed(runnable2!!, 3000)
        }
        handler2.postDelayed(runnable2!!, 3000)
    }

    /**
     * Competitions pager variant that animates every step, including the wrap from the last page
     * to 0.
     */
    private fun startAutoSliderPreviousMatch(count: Int) {
        competitionRunnable = Runnable {
            var pos: Int = binding.pagerCompetitions.currentItem
            pos += 1
            if (pos >= count) pos = 0
            binding.pagerCompetitions.setCurrentItem(pos, true);
            competitionHandler.postDelayed(competitionRunnable!!, 3000)
        }
        competitionHandler.postDelayed(competitionRunnable!!, 3000)
    }


    /**
     * Each run clears tokenRefreshed, so every poll gets one token refresh attempt. It then
     * requests the live count and schedules itself 10 seconds later on mainHandler.
     */
    private val updateTextTask = object : Runnable {
        override fun run() {
            tokenRefreshed = false
            minusOneSecond()
            mainHandler.postDelayed(this, 10000)
        }
    }

    /**
     * Delegates straight to getLiveMatchCount.
     */
    fun minusOneSecond() {
        getLiveMatchCount()
    }

    /**
     * Requests the live match count and updates the live bar; after a token error it can call
     * itself once more, after saving a new token.
     */
    private fun getLiveMatchCount() {
        try {
            homeViewModel.getHomeLiveCount().observeOnce(viewLifecycleOwner) {
                // On a token error a new token is fetched and saved, then the count is requested
                // again. This is done at most once per poll.
                if (it?.errors?.contains("token") == true) {
                    if (!tokenRefreshed) {
                        tokenRefreshed = true
                        homeViewModel.getToken().observeOnce(viewLifecycleOwner) { itToken ->
                            val newToken = itToken?.root?.token
                            if (newToken != null) {
                                // The new token is saved under KEY_API_TOKEN before the retry;
                                // nothing retries if the response has no token or the fragment has
                                // no context.
                                context?.let { PrefUtils(it).saveString(PrefUtils(it).KEY_API_TOKEN,newToken)
                                    getLiveMatchCount()
                                }
                            }
                        }
                    }
                } else {
                    // Show the live matches bar when there are live matches, otherwise hide it
                    val liveRoot = it?.root ?: return@observeOnce
                    // The bar is shown only while it is GONE, so a new fade animation is not
                    // started on every 10-second poll while matches stay live.
                    if (liveRoot.count != "0" && binding.llLiveMatches.visibility == View.GONE) {
                        // The reveal runs 400 ms later, and context is checked again then because
                        // the fragment may have detached in between.
                        Handler().postDelayed({
                            context?.let {
                                binding.llLiveMatches.visibility = View.VISIBLE
                                // For any language other than English, the background image is
                                // mirrored horizontally.
                                if (LocaleHelper.isLanguageEnglish(it)) {
                                    binding.imgLiveMatchBg.rotationY = 0.0f
                                } else {
                                    binding.imgLiveMatchBg.rotationY = 180.0f
                                }
                                // The dot fades between alpha 0 and 0.8 over 800 ms, reversing
                                // forever, which gives a steady pulse.
                                val anim: Animation = AlphaAnimation(0.0f, 0.8f)
                                anim.duration = 800
                                anim.startOffset = 50
                                anim.repeatMode = Animation.REVERSE
                                anim.repeatCount = Animation.INFINITE
                                binding.imgDotLive.startAnimation(anim)
                            }
                        }, 400)
                    } else if (liveRoot.count == "0" || binding.llLiveMatches.visibility != View.VISIBLE) {
                        // Reached when the count is "0" or the bar is not GONE; a nonzero count
                        // with the bar already VISIBLE fails this test, so the bar stays shown.
                        binding.llLiveMatches.visibility = View.GONE
                    }
                }
            }
        } catch (ex: Exception) {

        }
    }
}
