/*
 * Shows one competition's matches in a paged list, loaded for either a season's date range or a
 * single picked day. onCreate reads the competition and season ids, and the season's start and end
 * dates come from a cached season list in preferences. Each getMatches call asks HomeViewModel for
 * one page of events, starting at offset startLimit with page size endLimit, and appends the
 * matches to the adapter. Scrolling near the end loads the next page. A calendar pick or an
 * llLiveMatch click clears the list and restarts from offset 0. requestGeneration makes replies to
 * superseded requests be dropped.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.MatchItemListAdapterNew
import com.cyvirio.android.app.databinding.FragmentCompetitionMatchesBinding
import com.cyvirio.android.app.interfaces.EventDateSelectionListener
import com.cyvirio.android.app.interfaces.OnLoadMoreListener
import com.cyvirio.android.app.model.matches.Competition
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.model.season.Season
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CustomCalendarDialogFragment
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.RecyclerViewLoadMoreScroll
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CompetitionMatchFragmentNew : Fragment(), EventDateSelectionListener {
    private var mCompetitionId: String? = null
    lateinit var fragmentMatchesBinding: FragmentCompetitionMatchesBinding
    private var homeViewModel: HomeViewModel? = null
    var mMatchView: View? = null
    /**
     * Both dates default to today, so a season missing from the cache gives a one-day range.
     */
    var selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
    var endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
    var manager: LinearLayoutManager? = null
    var dateManager: LinearLayoutManager? = null
    private lateinit var matchAdapter: MatchItemListAdapterNew
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private var seasonId: String? = ""
    private var matchList: ArrayList<Match> = ArrayList()
    /**
     * startLimit is the offset of the next page and endLimit the page size; after each non-empty
     * page the offset grows by the size, 0 to 50 to 100.
     */
    private var startLimit = 0
    private var endLimit = 50
    /**
     * Set by an llLiveMatch click so repeated clicks do nothing until onEventDateSelected clears
     * it.
     */
    private var isAllData = false
    /**
     * Each request captures this counter, and its reply is ignored if the counter has moved on
     * since, so a reset is not mixed with an older page.
     */
    private var requestGeneration = 0

    companion object {
        /**
         * The keys "data" and "seasonId" are the ones onCreate reads back.
         */
        fun newInstance(competitionId: String, seasonId: String): CompetitionMatchFragmentNew {
            val fragment = CompetitionMatchFragmentNew()
            val bundle = Bundle()
            bundle.putString("data", competitionId)
            bundle.putString("seasonId", seasonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The ids are read only when the competition id is present; otherwise mCompetitionId
            // stays null.
            if (arguments?.getString("data") != null) {
                mCompetitionId = arguments?.getString("data")
                seasonId = arguments?.getString("seasonId")
                seasonId?.let {
                    getSelectedSeason()
                }
            }
        }
    }

    // Takes the date range of the selected season from the cached season list
    private fun getSelectedSeason() {
        // Gson gives null for a missing preference string, and isNullOrEmpty below then leaves the
        // dates unchanged.
        val jsonArray =
            PrefUtils(requireContext()).getString(PrefUtils(requireContext()).KEY_SEASON_DATA)
        val listType = object : TypeToken<ArrayList<Season>>() {}.type
        val seasonList = Gson().fromJson<ArrayList<Season>?>(jsonArray, listType)
        if (!seasonList.isNullOrEmpty()) {
            // When seasonId is not in the cached list, the default dates are kept.
            val season = seasonList.firstOrNull {
                it.seasonId == seasonId
            } ?: return
            // Both ends are replaced, so the request spans the whole season.
            selectedDate = season.startDate!!
            endDate = season.endDate!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in mMatchView, so a later onCreateView returns it without
        // rebuilding the adapter or fetching again.
        if (mMatchView == null) {
            fragmentMatchesBinding =
                FragmentCompetitionMatchesBinding.inflate(inflater, container, false)
            mMatchView = fragmentMatchesBinding.root
            homeViewModel =
                ViewModelProvider(this@CompetitionMatchFragmentNew)[HomeViewModel::class.java]
            manager = LinearLayoutManager(requireContext())
            // The scroll listener watches the same manager as rvMatches, so it judges the end of
            // the list from that list's positions.
            scrollListener = RecyclerViewLoadMoreScroll(manager as LinearLayoutManager)
            dateManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            matchAdapter = MatchItemListAdapterNew(
                requireContext(), ArrayList(), true
            )
            fragmentMatchesBinding.rvMatches.layoutManager = manager
            fragmentMatchesBinding.rvMatches.adapter = matchAdapter
            scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Uses the current range and startLimit, so it fetches the page after the ones
                    // already shown.
                    getMatches(selectedDate, endDate)
                }
            })
            fragmentMatchesBinding.rvMatches.addOnScrollListener(scrollListener)

            fragmentMatchesBinding.tvCalendar.setOnClickListener {
                selectDate()
            }

            fragmentMatchesBinding.llLiveMatch.setOnClickListener {
                if (isAllData) return@setOnClickListener
                isAllData = true
                // Invalidates any reply still pending for the old range before the list is
                // cleared.
                requestGeneration++
                startLimit = 0
                endLimit = 50
                fragmentMatchesBinding.tvNoData.isVisible = false
                fragmentMatchesBinding.rvMatches.isVisible = false
                fragmentMatchesBinding.progressBar.isVisible = true
                fragmentMatchesBinding.tvDateLabel.text = ""
                fragmentMatchesBinding.tvLive.setTextColor(resources.getColor(R.color.white))
                matchAdapter.clear()
                fragmentMatchesBinding.rvMatches.removeAllViews()
                // Restores the season range, since a date pick had narrowed both dates to one day.
                getSelectedSeason()
                getMatches(selectedDate, endDate)
            }

            getMatches(selectedDate, endDate)
        }
        return mMatchView!!
    }

    /**
     * The TypeToken keeps the generic element type so Gson writes each Competition fully.
     */
    fun matchListToString(list: ArrayList<Competition>): String {
        val type = object : TypeToken<ArrayList<Competition>>() {}.type
        return Gson().toJson(list, type)
    }

    /**
     * Returns null when matchString is null, as Gson does for null input.
     */
    private fun toMatchList(matchString: String?): ArrayList<Competition?>? {
        val itemType = object : TypeToken<ArrayList<Competition>>() {}.type
        return Gson().fromJson<ArrayList<Competition?>?>(
            matchString,
            itemType,
        )
    }

    private fun getMatches(dateFrom: String, dateTo: String) {
        // Captured here and compared in the observer below.
        val generation = requestGeneration
        homeViewModel?.apply {
            homeViewModel?.getEventsList2(
                "",
                dateFrom,
                dateTo, "", mCompetitionId!!, "",
                startLimit.toString(), endLimit.toString()
            )
                ?.observeOnce(viewLifecycleOwner) { response ->
                    if (generation != requestGeneration) return@observeOnce
                    // Any non-empty errors string shows the no-data view, even if earlier pages
                    // are already listed.
                    if ((response?.errors?.length ?: 0) > 0) {
                        fragmentMatchesBinding.tvNoData.isVisible = true
                        fragmentMatchesBinding.rvMatches.isVisible = false
                        fragmentMatchesBinding.progressBar.isVisible = false
                    } else if (response?.events?.competition.isNullOrEmpty()) {
                        // An empty page only shows no-data when nothing is loaded yet; an empty
                        // later page leaves the existing list as it is.
                        if (matchAdapter.itemCount == 0) {
                            fragmentMatchesBinding.tvNoData.isVisible = true
                            fragmentMatchesBinding.rvMatches.isVisible = false
                            fragmentMatchesBinding.progressBar.isVisible = false
                        }
                    } else {
                        fragmentMatchesBinding.tvNoData.isVisible = false
                        fragmentMatchesBinding.rvMatches.isVisible = true
                        fragmentMatchesBinding.progressBar.isVisible = false
                        // Every competition's match list is appended in reply order, flattening
                        // them into one list.
                        response!!.events!!.competition.forEach {
                            matchAdapter.addAll(it.match)
                        }
                        // Moves the offset only after a successful page. For example, after the
                        // first page of 50, the next request starts at 50.
                        startLimit += endLimit
                        // Tells the scroll listener this load is done.
                        scrollListener.setLoaded()
                    }
                }
        }
    }

    @Throws(ParseException::class)
    private fun getPrevious4DaysCalendar(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val c = Calendar.getInstance()
        // Parses selectedDate with the same pattern it was written in and moves it back by three
        // days.
        val date: Date = simpleDateFormat.parse(selectedDate)!!
        c.time = date
        c.add(Calendar.DATE, -3)
        return simpleDateFormat.format(c.time)
    }

    @Throws(ParseException::class)
    private fun getNext4DaysCalendar(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val c = Calendar.getInstance()
        val date: Date = simpleDateFormat.parse(selectedDate)!!
        c.time = date
        // Moves the parsed selectedDate forward by three days.
        c.add(Calendar.DATE, 3)
        return simpleDateFormat.format(c.time)
    }

    private fun selectDate() {
        // The current selectedDate is passed in, and this fragment is the listener, so a pick
        // comes back through onEventDateSelected.
        CustomCalendarDialogFragment("", mCompetitionId!!, selectedDate, this).show(
            childFragmentManager,
            "CalendarModalBottomSheet"
        )
    }

    /**
     * A pick narrows the range to that one day and resets paging, the list and isAllData before
     * fetching again.
     */
    override fun onEventDateSelected(date: String) {
        selectedDate = date
        endDate = date
        requestGeneration++
        startLimit = 0
        endLimit = 50
        fragmentMatchesBinding.tvNoData.isVisible = false
        fragmentMatchesBinding.rvMatches.isVisible = false
        fragmentMatchesBinding.progressBar.isVisible = true
        isAllData = false
        matchAdapter.clear()
        fragmentMatchesBinding.rvMatches.removeAllViews()
        // Turns the yyyy-MM-dd value into a "dd MMM yyyy" label, such as a day, short month and
        // year.
        fragmentMatchesBinding.tvDateLabel.text =
            SimpleDateFormat(
                "dd MMM yyyy",
                Locale.ENGLISH
            ).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!)
        // Colours tvLive gold for a single day; the llLiveMatch click sets it back to white.
        fragmentMatchesBinding.tvLive.setTextColor(resources.getColor(R.color.gold))
        getMatches(selectedDate, endDate)
    }

}
