/*
 * Shows football-style match lists, grouped by competition, for one selected day. It also has a
 * horizontal strip of nearby dates, a competition dropdown, a LIVE/ALL toggle and a calendar
 * bottom sheet. Loading is chained: onCreateView requests the date strip, whose response reads the
 * saved season and loads competitions, and setupSpinner then picks the first entry and loads
 * matches after 500 ms. Matches for today come through getMatches2 and other days through
 * getMatches, and both keep an untouched matchCompetitionArrOriginal beside a displayed
 * matchCompetitionArrCopy. While resumed, a main-thread handler loop polls today's updates and
 * patches the copy by match id. selectedDate and selectedCompetition are shared by every request
 * and must stay in step with what the strip and dropdown show.
 */
package com.cyvirio.android.app.ui.matches

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.CompetitionAutoCompleteTextViewAdapter
import com.cyvirio.android.app.adapter.FrontDatesAdapter
import com.cyvirio.android.app.adapter.MatchesAdapter
import com.cyvirio.android.app.databinding.FragmentMatchesBinding
import com.cyvirio.android.app.interfaces.EventDateSelectionListener
import com.cyvirio.android.app.interfaces.FrontDateSelectListener
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.competition.Round
import com.cyvirio.android.app.model.matches.Competition as MatchCompetition
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.model.matches.calendar.Day
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CustomCalendarDialogFragment
import com.cyvirio.android.app.utils.PrefUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registers itself as the listener for both the date strip adapter and the calendar sheet, passing
 * this@MatchFragment, so date picks from either source land in this class.
 */
class MatchFragment() : Fragment(), FrontDateSelectListener, EventDateSelectionListener {

    /**
     * Caches the root view so that onCreateView inflates and wires everything only once per
     * fragment instance. A recreated view reuses the same binding, adapters and listeners, and
     * getMatches, getMatches2 and callCompetitions return early while it is still null.
     */
    var mMatchView: View? = null
    lateinit var fragmentMatchesBinding: FragmentMatchesBinding
    /**
     * Backs the dropdown. callCompetitions always puts a synthetic all-competitions entry with id
     * "" at index 0, so dropdown positions index straight into this list.
     */
    var competitionArr = ArrayList<Competition>()
    var manager: LinearLayoutManager? = null
    var dateManager: LinearLayoutManager? = null
    private var homeViewModel: HomeViewModel? = null

    /**
     * Holds the day in yyyy-MM-dd form with Locale.ENGLISH and starts as today. Every date helper
     * parses it with the same pattern, so any value assigned here must keep that format or the
     * parse calls throw.
     */
    var selectedDate = SimpleDateFormat(
        "yyyy-MM-dd", Locale.ENGLISH
    ).format(Calendar.getInstance().time)
    /**
     * Sent as the competition filter on every request; it stays "" until the dropdown's delayed
     * default selection or a user pick sets it.
     */
    var selectedCompetition = ""
    /**
     * Holds the list the adapter shows; liveFilter prunes it in place and getLiveUpdateMatch2
     * swaps matches into it.
     */
    private var matchCompetitionArrCopy = ArrayList<MatchCompetition>()
    /**
     * Holds the unfiltered result of the last full load and is never pruned; the ALL branch of
     * liveFilter rebuilds the copy from it.
     */
    private var matchCompetitionArrOriginal = ArrayList<MatchCompetition>()
    private lateinit var matchCompetitionAdapter: MatchesAdapter
    /**
     * Stores the timeFactor returned by the last poll and sends it back on the next one;
     * getMatches2 resets it to "" before a full load.
     */
    private var timeFactor = ""
    /**
     * Sent as paging bounds (0 and 60) to getEventsList2; nothing in this class changes them.
     */
    var startLimit = 0
    var endLimit = 60
    private var isPagingFinished = false
    /**
     * Remembers the LIVE/ALL toggle state; picking a new date from the strip or the calendar
     * resets it to false and the label to ALL.
     */
    private var showLiveMatches = false
    /**
     * Holds the days shown in the date strip. It is refilled from each getEventsByDay2 response,
     * and setFrontDatesAdapter marks index 3 as selected.
     */
    private var arrFrontCalendar = ArrayList<Day>()
    /**
     * Assigned in onCreateView, which runs before onResume posts the poll runnable and onPause
     * removes it.
     */
    lateinit var mainHandler: Handler
    var isLiveMatch = false
    var matchPopulated = false
    private var isAdapterPopulated = false

    // Polls live updates for today's matches every 5 seconds while resumed
    private val updateTextTask = object : Runnable {
        override fun run() {
            minusOneSecond()
            // The runnable reposts itself after each call, so the loop runs until onPause removes
            // it; onResume posts it again to restart.
            mainHandler.postDelayed(this, 5 * 1000L)
        }
    }
    /**
     * Makes the calendar sheet open automatically on the first empty load only, for the lifetime
     * of this fragment instance.
     */
    private var isNoMatchCalendarLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        if (mMatchView == null) {

            fragmentMatchesBinding = FragmentMatchesBinding.inflate(inflater, container, false)
            mMatchView = fragmentMatchesBinding.root

            homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
            manager = LinearLayoutManager(requireContext())
            dateManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            matchCompetitionAdapter = MatchesAdapter(requireContext(), ArrayList())
            fragmentMatchesBinding.rvMatches.layoutManager = manager
            fragmentMatchesBinding.rvMatches.adapter = matchCompetitionAdapter
            // Requests days from three before to three after selectedDate (for example day 10
            // gives days 7 to 13). Passing true means the response also fills the strip and starts
            // the competition load.
            callEventByDay(getPrevious4DaysCalendar(), getNext4DaysCalendar(), "", true)
            // Covers the month of the device's current date, not of selectedDate, from
            // getActualMinimum to getActualMaximum of DAY_OF_MONTH.
            callEventByDayCompleteMonth(
                getMonthStartDate(), getMonthEndDate(), "", false
            )
            fragmentMatchesBinding.tvCalendar.setOnClickListener { selectDate() }
            mainHandler = Handler(Looper.getMainLooper())

            // Toggles the live filter only when a list is loaded and the selected day is today; on
            // other days a tap does nothing.
            fragmentMatchesBinding.llLiveMatch.setOnClickListener {
                val calendar = Calendar.getInstance()
                val s = SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).parse(selectedDate)
                val currentDate = SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).format(calendar.time)
                // Both sides are parsed from yyyy-MM-dd strings, so both Dates fall at midnight
                // and are equal exactly when the two strings name the same day.
                val c = s == SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).parse(currentDate)

                if (matchCompetitionArrOriginal.isNotEmpty() && c) {
                    showLiveMatches = !showLiveMatches
                    liveFilter()
                }
            }

        }

        return mMatchView!!
    }

    // Takes MainActivity's pending live request when the list is already loaded.
    fun applyLiveMatchFilter() {
        showLiveMatches = true
        (activity as MainActivity).setLiveMatch()
        liveFilter()
    }

    /**
     * Rebuilds the shown list for the current toggle. LIVE keeps only matches whose statusId is
     * "3" and drops competitions left empty; for example, statuses 1, 3 and 3 keep two matches,
     * while a competition with only status 1 disappears. ALL replaces the copy with a fresh deep
     * copy of the original.
     */
    private fun liveFilter() {
        // Empties the adapter's own list before addAll, so entries from the previous state never
        // remain beside the new ones.
        matchCompetitionAdapter.getList().clear()
        fragmentMatchesBinding.rvMatches.removeAllViews()
        if (showLiveMatches) {
            fragmentMatchesBinding.tvLive.text = "LIVE"
            for (i in matchCompetitionArrCopy.indices) {
                matchCompetitionArrCopy[i].match.removeAll { it.statusId != "3" }
            }
            matchCompetitionArrCopy.removeAll { it.match.isEmpty() }
        } else {
            fragmentMatchesBinding.tvLive.text = "ALL"
            matchCompetitionArrCopy.clear()
            // The JSON round trip creates new objects, so a later LIVE prune of the copy never
            // reaches matchCompetitionArrOriginal.
            matchCompetitionArrCopy = toMatchList(matchListToString(matchCompetitionArrOriginal))!!
        }

        matchCompetitionAdapter.addAll(matchCompetitionArrCopy)

        // Shows the empty-state text when LIVE filtering leaves no competitions, and hides the
        // progress bar either way.
        if (matchCompetitionArrCopy.isNotEmpty()) {
            fragmentMatchesBinding.tvNoData.visibility = View.GONE
            fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
            fragmentMatchesBinding.progressBar.visibility = View.GONE
        } else {
            fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
            fragmentMatchesBinding.rvMatches.visibility = View.GONE
            fragmentMatchesBinding.progressBar.visibility = View.GONE
        }

        // Notifies both the adapter exposed through matchRecyclerView and matchCompetitionAdapter.
        // When matchRecyclerView or its adapter is null, this block sends no notification.
        matchCompetitionAdapter.matchRecyclerView?.let { rv ->
            rv.adapter?.let { adapter ->
                adapter.notifyDataSetChanged()
                matchCompetitionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Serializes with an explicit TypeToken so the element type is kept. Paired with toMatchList,
     * it makes the deep copies that keep the copy and the original independent.
     */
    fun matchListToString(list: ArrayList<MatchCompetition>): String {
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<MatchCompetition>>() {}.type
        return gson.toJson(list, listType)
    }

    /**
     * Callers always pass matchListToString output, which is a JSON array even for an empty list
     * ("[]"), so the result is a list and is empty in that case.
     */
    private fun toMatchList(string: String): ArrayList<MatchCompetition>? {
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<MatchCompetition>>() {}.type
        return gson.fromJson(string, listType)
    }

    /**
     * Loads matches for a day other than today, with the same date as both from and to and the
     * paging limits. It stores the result twice, shows the list or the empty state, and sets the
     * live dot from whether any match has statusId "3".
     */
    private fun getMatches(competitionId: String, date: String) {
        if (mMatchView != null) {
            fragmentMatchesBinding.tvNoData.visibility = View.GONE
            fragmentMatchesBinding.rvMatches.visibility = View.GONE
            fragmentMatchesBinding.progressBar.visibility = View.VISIBLE
            homeViewModel?.let { viewModel ->
                viewModel.getEventsList2(
                    "",
                    date,
                    date,
                    "",
                    competitionId,
                    "",
                    startLimit.toString(),
                    endLimit.toString()
                )?.let { response ->
                    response.observeOnce(viewLifecycleOwner) { data ->
                        isLiveMatch = false
                        val events = data?.events!!
                        matchCompetitionArrCopy.clear()
                        // The copy is built from the response and the original from the copy, so
                        // the two lists and the response share no objects.
                        matchCompetitionArrCopy = toMatchList(matchListToString(events.competition))!!
                        matchCompetitionArrOriginal.clear()
                        matchCompetitionArrOriginal =
                            toMatchList(matchListToString(matchCompetitionArrCopy))!!
                        if (matchCompetitionArrOriginal.size > 0) {
                            matchCompetitionAdapter.getList().clear()
                            fragmentMatchesBinding.rvMatches.removeAllViews()
                            matchCompetitionAdapter.addAll(matchCompetitionArrCopy)
                            fragmentMatchesBinding.tvNoData.visibility = View.GONE
                            fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                            fragmentMatchesBinding.progressBar.visibility = View.GONE
                            for (detail in matchCompetitionArrOriginal) {
                                for (match in detail.match) {
                                    if (match.statusId != null) {
                                        if (match.statusId == "3") {
                                            isLiveMatch = true
                                            // The break only leaves the inner match loop; the
                                            // outer loop keeps running, but the flag stays true
                                            // once set.
                                            break
                                        }
                                    }
                                }
                            }
                            for (item in matchCompetitionArrOriginal) {
                                Log.e("comp", item.name!!)
                                for (match in item.match) {
                                    Log.e("mat", "${match.club1!!} VS ${match.club2!!}")
                                }
                            }
                            if (isLiveMatch) {
                                fragmentMatchesBinding.tvDotLive.setTextColor(
                                    resources.getColor(
                                        R.color.green
                                    )
                                )
                                // The pulse fades from 0 to 1 over 500 ms after a 50 ms offset,
                                // reversing forever. The else branch replaces it with a constant
                                // 1-to-1 animation, which stops the blinking and leaves the dot
                                // opaque.
                                val anim = AlphaAnimation(0.0f, 1.0f)
                                anim.duration = 500
                                anim.startOffset = 50
                                anim.repeatMode = Animation.REVERSE
                                anim.repeatCount = Animation.INFINITE
                                fragmentMatchesBinding.tvDotLive.startAnimation(anim)
                            } else {
                                fragmentMatchesBinding.tvDotLive.setTextColor(
                                    resources.getColor(
                                        R.color.red
                                    )
                                )
                                fragmentMatchesBinding.tvDotLive.startAnimation(
                                    AlphaAnimation(
                                        1.0f, 1.0f
                                    )
                                )
                            }
                            // Flips isAdapterPopulated 1.5 s after the first non-empty load; a
                            // load made once the flag is set does not schedule the flip again.
                            if (matchCompetitionAdapter.itemCount > 0 && !isAdapterPopulated) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isAdapterPopulated = true
                                }, 1500L)
                            }
                        } else {
                            fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                            fragmentMatchesBinding.rvMatches.visibility = View.GONE
                            fragmentMatchesBinding.progressBar.visibility = View.GONE
                            // Opens the calendar sheet for the user to pick another day, once per
                            // fragment lifetime.
                            if (!isNoMatchCalendarLoaded) {
                                selectDate()
                                isNoMatchCalendarLoaded = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads today's matches through the updates endpoint rather than the events endpoint, sending
     * the competition and an emptied timeFactor. Once the list is shown, a live request pending on
     * MainActivity switches the view to LIVE.
     */
    fun getMatches2(competitionId: String, date: String) {
        if (mMatchView != null) {
            // Reset here only; the value returned by this load is not stored, so the next poll
            // also sends "" and stores whatever that poll returns.
            timeFactor = ""
            fragmentMatchesBinding.tvNoData.visibility = View.GONE
            fragmentMatchesBinding.rvMatches.visibility = View.GONE
            fragmentMatchesBinding.progressBar.visibility = View.VISIBLE
            homeViewModel?.let { viewModel ->
                viewModel.getGetMatchesUpdatesByToday(
                    "", competitionId, "", timeFactor
                )?.let { response ->
                    response.observeOnce(viewLifecycleOwner) { data ->
                        isLiveMatch = false
                        matchPopulated = true
                        val events = data?.events!!
                        matchCompetitionArrCopy.clear()
                        matchCompetitionArrCopy = toMatchList(matchListToString(events.competition))!!
                        matchCompetitionArrOriginal.clear()
                        matchCompetitionArrOriginal =
                            toMatchList(matchListToString(matchCompetitionArrCopy))!!
                        if (matchCompetitionArrOriginal.isNotEmpty()) {
                            matchCompetitionAdapter.getList().clear()
                            fragmentMatchesBinding.rvMatches.removeAllViews()
                            matchCompetitionAdapter.addAll(matchCompetitionArrCopy)
                            fragmentMatchesBinding.tvNoData.visibility = View.GONE
                            fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                            fragmentMatchesBinding.progressBar.visibility = View.GONE
                            for (detail in matchCompetitionArrOriginal) {
                                for (match in detail.match) {
                                    if (match.statusId != null) {
                                        if (match.statusId == "3") {
                                            isLiveMatch = true
                                            break
                                        }
                                    }
                                }
                            }
                            if (isLiveMatch) {
                                fragmentMatchesBinding.tvDotLive.setTextColor(
                                    resources.getColor(
                                        R.color.green
                                    )
                                )
                                val anim = AlphaAnimation(0.0f, 1.0f)
                                anim.duration = 500
                                anim.startOffset = 50
                                anim.repeatMode = Animation.REVERSE
                                anim.repeatCount = Animation.INFINITE
                                fragmentMatchesBinding.tvDotLive.startAnimation(anim)
                            } else {
                                fragmentMatchesBinding.tvDotLive.setTextColor(
                                    resources.getColor(
                                        R.color.red
                                    )
                                )
                                fragmentMatchesBinding.tvDotLive.startAnimation(
                                    AlphaAnimation(
                                        1.0f, 1.0f
                                    )
                                )
                            }
                            // The full list is shown first and only then pruned by liveFilter, so
                            // matchCompetitionArrOriginal already holds the complete data for a
                            // later switch to ALL.
                            if ((activity as MainActivity).getLiveMatch()) {
                                showLiveMatches = true
                                (activity as MainActivity).setLiveMatch()
                                liveFilter()
                            }
                        } else {
                            fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                            fragmentMatchesBinding.rvMatches.visibility = View.GONE
                            fragmentMatchesBinding.progressBar.visibility = View.GONE
                            if (!isNoMatchCalendarLoaded) {
                                selectDate()
                                isNoMatchCalendarLoaded = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the date strip only when days come back and isFrontCalendar is true. It then loads
     * competitions for the season saved in PrefUtils; with no saved season, neither the dropdown
     * nor the first match list gets loaded.
     */
    fun callEventByDay(
        dateFrom: String, dateTo: String, clubId: String, isFrontCalendar: Boolean
    ) {
        homeViewModel?.let { viewModel ->
            viewModel.getEventsByDay2(
                dateFrom, dateTo, clubId, selectedCompetition
            )?.let { response ->
                response.observeOnce(viewLifecycleOwner) { data ->
                    if (data?.events?.day?.isNotEmpty() == true && isFrontCalendar) {
                        arrFrontCalendar.clear()
                        arrFrontCalendar.addAll(data.events?.day!!)
                        setFrontDatesAdapter()
                        val season = PrefUtils(requireContext()).getString(
                            PrefUtils(requireContext()).KEY_CURRENT_SEASON
                        )
                        if (!season.isNullOrEmpty()) {
                            callCompetitions(season)
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses every returned Day.date as yyyy-MM-dd into a Calendar; a date in any other form
     * throws from parse inside the observer.
     */
    private fun callEventByDayCompleteMonth(
        dateFrom: String, dateTo: String, clubId: String, isFrontCalendar: Boolean
    ) {
        homeViewModel?.let { viewModel ->
            viewModel.getEventsByDay2(
                dateFrom, dateTo, clubId, selectedCompetition
            )?.let { response ->
                response.observeOnce(viewLifecycleOwner) { data ->
                    if (data?.events?.day?.isNotEmpty() == true) {
                        val datesList: ArrayList<Day> =
                            data.events!!.day as ArrayList<Day>
                        val allDates = ArrayList<Calendar>()
                        datesList.forEachIndexed { index, date ->
                            val s: Date = SimpleDateFormat(
                                "yyyy-MM-dd", Locale.ENGLISH
                            ).parse(date.date!!)!!
                            val r = Calendar.getInstance()
                            r.time = s
                            allDates.add(r)
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 3 is the middle of the seven-day range around selectedDate, so with one entry per day
     * the selected day is highlighted. If fewer than four days come back, nothing is marked, and
     * flags already set on other days are left unchanged.
     */
    private fun setFrontDatesAdapter() {
        for (item in 0 until arrFrontCalendar.size) {
            if (item == 3) {
                arrFrontCalendar[item].isSelected = true
            }
        }
        // Builds a new adapter on every refresh, reusing the one dateManager instance as the
        // layout manager.
        val adapter = FrontDatesAdapter(
            requireContext(), arrFrontCalendar, this@MatchFragment
        )
        fragmentMatchesBinding.rvFrontDates.adapter = adapter
        fragmentMatchesBinding.rvFrontDates.layoutManager = dateManager
        fragmentMatchesBinding.rvFrontDates.setHasFixedSize(false)
    }

    /**
     * Loads the season's competitions and prepends the all-competitions entry. That entry's id ""
     * means no competition filter goes with the match requests.
     */
    private fun callCompetitions(seasonId: String) {
        if (mMatchView != null) {
            homeViewModel?.let { viewModel ->
                viewModel.getCompetitions(
                    seasonId, ""
                )?.let { response ->
                    response.observeOnce(viewLifecycleOwner) { data ->
                        if (data?.configurations?.season?.competition?.isNotEmpty() == true) {
                            competitionArr.clear()
                            competitionArr.add(
                                Competition(
                                    "",
                                    context?.resources?.getString(R.string.all_competitions),
                                    "",
                                    ArrayList<Round>()
                                )
                            )
                            competitionArr.addAll(data.configurations?.season?.competition!!)
                            setupSpinner()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the dropdown. A pick sets selectedCompetition, loads matches through getMatches2 for
     * today or getMatches otherwise, and refreshes the date strip. The threshold of 10 means
     * typing shows suggestions only from the tenth character.
     */
    private fun setupSpinner() {
        val adapter = CompetitionAutoCompleteTextViewAdapter(
            requireContext(), R.layout.item_dropdown, competitionArr
        )
        fragmentMatchesBinding.competitionsCompleteTextView.setDropDownBackgroundResource(R.drawable.radial_gradient)
        fragmentMatchesBinding.competitionsCompleteTextView.setBackgroundTintList(
            ColorStateList.valueOf(
                fragmentMatchesBinding.competitionsCompleteTextView.resources.getColor(
                    R.color.more_dark_grey
                )
            )
        )
        fragmentMatchesBinding.competitionsCompleteTextView.setAdapter(adapter)
        fragmentMatchesBinding.competitionsCompleteTextView.threshold = 10

        fragmentMatchesBinding.competitionsCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            selectedCompetition = competitionArr[position].id!!
            val date: Date = SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH
            ).parse(selectedDate)!!
            if (DateUtils.isToday(date.time)) {
                try {
                    getMatches2(selectedCompetition, selectedDate)
                } catch (e: Exception) {
                }
            } else {
                getMatches(selectedCompetition, selectedDate)
            }
            updateFrontCalendar()
        }

        // After 500 ms it selects index 0, the all-competitions entry, shows its name without
        // filtering (false), and runs the first match load of the fragment.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (competitionArr.isNotEmpty()) {
                selectedCompetition = competitionArr[0].id!!
                fragmentMatchesBinding.competitionsCompleteTextView.setText(
                    adapter.getItem(
                        0
                    )?.name!!, false
                )
                val date: Date = SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).parse(selectedDate)!!
                if (DateUtils.isToday(date.time)) {
                    try {
                        getMatches2(selectedCompetition, selectedDate)
                    } catch (e: Exception) {
                    }
                } else {
                    getMatches(selectedCompetition, selectedDate)
                }
            }
        }, 500L)
    }

    /**
     * Returns selectedDate minus three days. Calendar.add rolls across months, so day 2 gives the
     * second-to-last day of the previous month.
     */
    fun getPrevious4DaysCalendar(): String {
        val c = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = c!!
        cal.add(Calendar.DATE, -3)
        val prevDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(cal.time)
        return prevDate
    }

    /**
     * Returns selectedDate plus three days; for example, the 30th of a 31-day month gives the 2nd
     * of the next month.
     */
    fun getNext4DaysCalendar(): String {
        val c = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = c!!
        cal.add(Calendar.DATE, 3)
        val prevDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(cal.time)
        return prevDate
    }

    /**
     * Ignores positions past the list. It clears the first selected flag, schedules a strip
     * refresh for 500 ms later and, after 300 ms, marks the tapped day and loads it through
     * getMatches, even when that day is today. The later refresh then rebuilds the strip centred
     * on the new date.
     */
    override fun onFrontDateSelectListener(pos: Int) {
        if (arrFrontCalendar.size <= pos) return
        selectedDate = arrFrontCalendar[pos].date!!
        for (item in 0 until arrFrontCalendar.size) {
            // The !! requires every Day to carry a non-null isSelected flag up to the first
            // selected one.
            if (arrFrontCalendar[item].isSelected!!) {
                arrFrontCalendar[item].isSelected = false
                fragmentMatchesBinding.rvFrontDates.adapter?.notifyItemChanged(item)
                break
            }
        }
        updateFrontCalendar()
        Handler(Looper.getMainLooper()).postDelayed({
            // The size is checked again because the list can change during the 300 ms delay.
            if (arrFrontCalendar.size > pos) {
                arrFrontCalendar[pos].isSelected = true
                fragmentMatchesBinding.rvFrontDates.adapter?.notifyItemChanged(pos)
                showLiveMatches = false
                fragmentMatchesBinding.tvLive.text = "ALL"
                getMatches(selectedCompetition, selectedDate)
            }
        }, 300L)
    }

    /**
     * After 500 ms it empties the strip list and requests seven days around selectedDate for
     * selectedCompetition. The strip is rebuilt only when days come back, so an empty response
     * leaves the list cleared.
     */
    private fun updateFrontCalendar() {
        if (homeViewModel == null) return
        Handler(Looper.getMainLooper()).postDelayed({
            arrFrontCalendar.clear()
            homeViewModel?.let { viewModel ->
                viewModel.getEventsByDay2(
                    getPrevious4DaysCalendar(),
                    getNext4DaysCalendar(),
                    "",
                    selectedCompetition
                )?.let { response ->
                    response.observeOnce(viewLifecycleOwner) { data ->
                        if (data?.events?.day?.isNotEmpty() == true) {
                            arrFrontCalendar.addAll(data.events?.day!!)
                            setFrontDatesAdapter()
                        }
                    }
                }
            }
        }, 500L)
    }

    private fun getMonthStartDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        val firstDay: Int = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, firstDay)
        return SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(calendar.time)
    }

    private fun getMonthEndDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        // getActualMaximum follows the month's real length, for example 28 or 29 in February.
        val lastDay: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, lastDay)
        return SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(calendar.time)
    }

    /**
     * Opens the calendar sheet in the child fragment manager with this fragment as listener, so
     * the chosen day returns through onEventDateSelected.
     */
    private fun selectDate() {
        val calendarModalBottomSheet =
            CustomCalendarDialogFragment("", selectedCompetition, selectedDate, this@MatchFragment)
        calendarModalBottomSheet.show(
            childFragmentManager, "CalendarModalBottomSheet"
        )
    }

    /**
     * The date must be yyyy-MM-dd, since the range helpers parse it. Matches load only if the
     * strip request returns days, and always through getMatches. The observer is tied to the
     * fragment's own lifecycle, not viewLifecycleOwner.
     */
    override fun onEventDateSelected(date: String) {
        selectedDate = date
        arrFrontCalendar.clear()
        homeViewModel?.let { viewModel ->
            viewModel.getEventsByDay2(
                getPrevious4DaysCalendar(),
                getNext4DaysCalendar(),
                "",
                selectedCompetition
            )?.let { response ->
                response.observeOnce(this@MatchFragment) { data ->
                    data?.let {
                        if (it.events?.day?.isNotEmpty() == true) {
                            arrFrontCalendar.addAll(it.events?.day!!)
                            setFrontDatesAdapter()
                            showLiveMatches = false
                            fragmentMatchesBinding.tvLive.text = "ALL"
                            getMatches(selectedCompetition, selectedDate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the poll runnable; it only forwards to liveUpdates.
     */
    fun minusOneSecond() {
        liveUpdates()
    }

    /**
     * Stops the poll loop; paired with onResume so that only one chain of the runnable is queued
     * at a time.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        mainHandler.post(updateTextTask)
    }

    /**
     * Polls only when selectedDate is today. On other days the loop keeps ticking every 5 s but
     * sends no request.
     */
    private fun liveUpdates() {
        val  s = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).parse(selectedDate)
        if(DateUtils.isToday(s!!.time)) {
            getLiveUpdateMatch2()
        }
    }

    /**
     * Patches today's list from the updates endpoint. An error containing "token" fetches a new
     * token, saves it under KEY_API_TOKEN and calls this method again; the rest of the same
     * response is still processed. The returned timeFactor is kept for the next poll.
     */
    private fun getLiveUpdateMatch2() {
        homeViewModel?.let { viewModel ->
            viewModel.getGetMatchesUpdatesByToday(
                "", selectedCompetition, "", timeFactor
            )?.let { response ->
                response.observeOnce(this@MatchFragment) { event ->
                    event?.let { data ->
                        data.errors?.let { error ->
                            if (error.contains("token")) {
                                homeViewModel?.getToken()!!.observeOnce(this@MatchFragment) { token ->
                                    if (token != null) {
                                        PrefUtils(requireContext()).saveString(
                                            PrefUtils(requireContext()).KEY_API_TOKEN,
                                            token.root?.token!!
                                        )
                                        getLiveUpdateMatch2()
                                    }
                                }
                            }
                        }
                        // Keeps the previous timeFactor when the response has none.
                        if (data.events?.timeFactor != null) {
                            timeFactor = data.events?.timeFactor!!
                        }
                        if (data.events?.competition?.isNotEmpty() == true) {
                            Log.e("live update", "refreshing the list")
                            // Flattens every returned match from all competitions into one list,
                            // so the lookup by id ignores which competition a match arrived under.
                            val matches = ArrayList<Match>()
                            try {
                                data.events?.competition?.forEach {
                                    matches.addAll(it.match)
                                }

                                // Replace each displayed match with its updated copy by id
                                for (matchIndex in 0..matchCompetitionArrCopy.size -1){
                                    for (m in 0..matchCompetitionArrCopy[matchIndex].match.size -1){
                                        // A match shown in the copy but missing from this update
                                        // is skipped and keeps its current data, while the
                                        // remaining entries are still replaced.
                                        val match = matches.find {
                                            it.id == matchCompetitionArrCopy[matchIndex].match[m].id
                                        } ?: continue
                                        matchCompetitionArrCopy[matchIndex].match[m] = match
                                        // Notifies once for each replaced match, not once per
                                        // poll.
                                        matchCompetitionAdapter.matchRecyclerView?.let { rv ->
                                            rv.adapter?.let { adapter ->
                                                adapter.notifyDataSetChanged()
                                                matchCompetitionAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }

                            }catch (exc: Exception) {}

                        } else {
                            Log.e("live update", "not refreshing the list")
                        }
                    }
                }
            }
        }
    }

}
