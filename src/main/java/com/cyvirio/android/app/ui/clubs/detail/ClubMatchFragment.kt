/*
 * Shows one club's matches for a chosen day, with a horizontal strip of nearby dates, a
 * competition dropdown, a live/all toggle and a five-second refresh while today is selected.
 * Loading starts when the fragment becomes visible: the date strip is fetched, then the
 * competitions of the season stored in preferences, and 500 ms later the first competition is
 * picked and matches are requested. Today's matches come through getMatches2 and other days
 * through getMatches; both store the result in matchCompetitionArrOriginal and in a separate
 * working list, matchCompetitionArrCopy, which the live toggle filters and polling patches in
 * place. selectedDate, selectedCompetition and timeFactor are shared state read by every request,
 * so they must be set before the delayed callbacks that use them run.
 */
package com.cyvirio.android.app.ui.clubs.detail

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
import android.content.res.ColorStateList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.R
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.adapter.CompetitionAutoCompleteTextViewAdapter
import com.cyvirio.android.app.adapter.FrontDatesAdapter
import com.cyvirio.android.app.adapter.MatchesAdapter
import com.cyvirio.android.app.databinding.FragmentMatchesBinding
import com.cyvirio.android.app.interfaces.EventDateSelectionListener
import com.cyvirio.android.app.interfaces.FrontDateSelectListener
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.competition.CompetitionsData
import com.cyvirio.android.app.model.matches.Events
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.model.matches.calendar.Day
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CustomCalendarDialogFragment
import com.cyvirio.android.app.utils.PrefUtils

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale.ENGLISH

class ClubMatchFragment : Fragment(), FrontDateSelectListener, EventDateSelectionListener {
    companion object {
        /**
         * Passes the club id under the "data" key, which onCreate reads back into mClubId; most
         * requests here dereference mClubId with !!, so the fragment should be built through this
         * factory.
         */
        fun newInstance(clubId: String) = ClubMatchFragment().apply {
            arguments = Bundle().apply {
                putString("data", clubId)
            }
        }
    }

    lateinit var fragmentMatchesBinding: FragmentMatchesBinding
    var isLiveMatch: Boolean = false
    /**
     * Cached root view; onCreateView returns it unchanged on later calls, so the binding, adapters
     * and listeners are set up once per fragment instance.
     */
    var mMatchView: View? = null
    var competitionArr = ArrayList<Competition>()
    /**
     * Starts as the device's current day in yyyy-MM-dd, the format every parse and request in this
     * class expects.
     */
    var selectedDate: String =
        SimpleDateFormat("yyyy-MM-dd", ENGLISH).format(Calendar.getInstance().time)
    var selectedCompetition: String = ""
    var manager: LinearLayoutManager? = null
    var dateManager: LinearLayoutManager? = null
    /**
     * Set once the calendar dialog has been opened automatically after an empty result, so an
     * empty day opens it at most once per fragment instance.
     */
    private var isNoMatchCalendarLoaded: Boolean = false
    private var mClubId: String? = null

    lateinit var mainHandler: Handler
    private lateinit var matchCompetitionAdapter: MatchesAdapter
    private var homeViewModel: HomeViewModel? = null
    /**
     * Working list shown by the adapter; the live toggle removes matches from it, so it must never
     * share Competition objects with matchCompetitionArrOriginal.
     */
    private var matchCompetitionArrCopy: ArrayList<com.cyvirio.android.app.model.matches.Competition> =
        ArrayList()
    /**
     * Unfiltered result of the last full load, used to rebuild the working list when the toggle
     * goes back to ALL.
     */
    private var matchCompetitionArrOriginal: ArrayList<com.cyvirio.android.app.model.matches.Competition> =
        ArrayList()
    /**
     * Value returned by the previous live update and sent with the next one; getMatches2 resets it
     * to an empty string before a full load.
     */
    private var timeFactor: String = ""
    private var showLiveMatches: Boolean = false
    /**
     * Days of the front date strip, refilled by callEventByDay, updateFrontCalendar and
     * onEventDateSelected; setFrontDatesAdapter marks index 3 as selected.
     */
    var arrFrontCalendar: ArrayList<Day> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (arguments?.getString("data") != null)
                mClubId = arguments?.getString("data")
        }
    }

    /**
     * First load is driven by visibility rather than by onCreateView; it runs only while the strip
     * is still empty, so later visibility changes don't refetch. It dereferences homeViewModel and
     * mClubId, so onCreateView must already have run.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible && !isNoMatchCalendarLoaded && arrFrontCalendar.isEmpty()) {
            callEventByDay(
                homeViewModel!!,
                getPrevious4DaysCalendar(),
                getNext4DaysCalendar(),
                mClubId!!,
                true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Everything below runs only on the first call; a recreated view hierarchy gets the cached
        // mMatchView with its existing listeners.
        if (mMatchView == null) {
            fragmentMatchesBinding =
                FragmentMatchesBinding.inflate(inflater, container, false)
            mMatchView = fragmentMatchesBinding.root
            // The ViewModel is scoped to this fragment, not to the activity, so its data isn't
            // shared with other screens.
            homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

            manager = LinearLayoutManager(requireContext())
            dateManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            matchCompetitionAdapter = MatchesAdapter(requireContext(), ArrayList())
            fragmentMatchesBinding.rvMatches.apply {
                layoutManager = manager
                adapter = matchCompetitionAdapter
            }

            fragmentMatchesBinding.tvCalendar.setOnClickListener {
                selectDate()
            }

            // mainHandler drives the polling loop started in onResume, which runs after this
            // point.
            mainHandler = Handler(Looper.getMainLooper())

            fragmentMatchesBinding.llLiveMatch.setOnClickListener {
                // Formatting then parsing the current time cuts it to midnight, so equality with
                // the parsed selectedDate means the same calendar day.
                val today =
                    SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            ENGLISH
                        ).format(Calendar.getInstance().time)
                    )
                val selected = SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)

                // the live/all toggle only applies to today's matches
                if (matchCompetitionArrOriginal.isNotEmpty() && selected == today) {
                    // Matches whose statusId is "3" are the ones treated as live; filtering
                    // removes them in place from the working copy, then competitions left with no
                    // matches are dropped so no empty headers remain.
                    showLiveMatches = !showLiveMatches
                    matchCompetitionAdapter.getList().clear()
                    fragmentMatchesBinding.rvMatches.removeAllViews()
                    if (showLiveMatches) {
                        fragmentMatchesBinding.tvLive.text = "LIVE"
                        for (i in matchCompetitionArrCopy.withIndex()) {
                            matchCompetitionArrCopy[i.index].match.removeAll { it.statusId != "3" }
                        }
                        matchCompetitionArrCopy.removeAll { it.match.isEmpty() }
                    } else {
                        fragmentMatchesBinding.tvLive.text = "ALL"
                        matchCompetitionArrCopy.clear()
                        // Going back to ALL rebuilds the working list as a fresh JSON copy of the
                        // original, because the LIVE pass removed matches from the copy's own
                        // lists.
                        matchCompetitionArrCopy =
                            toMatchList(matchListToString(matchCompetitionArrOriginal))!!
                    }

                    // The adapter's list was cleared above, so this replaces the shown data
                    // instead of appending to it.
                    matchCompetitionAdapter.addAll(matchCompetitionArrCopy)
                    if (matchCompetitionArrCopy.isNotEmpty()) {
                        fragmentMatchesBinding.tvNoData.visibility = View.GONE
                        fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                        fragmentMatchesBinding.progressBar.visibility = View.GONE
                    } else {
                        fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                        fragmentMatchesBinding.rvMatches.visibility = View.GONE
                        fragmentMatchesBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        }

        return mMatchView
    }

    /**
     * Serializes with an explicit TypeToken so Gson keeps the element type of the generic
     * ArrayList; paired with toMatchList it gives a deep copy.
     */
    fun matchListToString(list: java.util.ArrayList<com.cyvirio.android.app.model.matches.Competition>): String {
        val gson = Gson()
        val type: Type =
            object : TypeToken<java.util.ArrayList<com.cyvirio.android.app.model.matches.Competition>>() {}.type
        return gson.toJson(list, type)
    }

    /**
     * Returns null when json is null; callers apply !! to the result, so they only pass strings
     * built by matchListToString.
     */
    private fun toMatchList(json: String?): java.util.ArrayList<com.cyvirio.android.app.model.matches.Competition>? {
        val gson = Gson()
        val type: Type =
            object : TypeToken<java.util.ArrayList<com.cyvirio.android.app.model.matches.Competition>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Loads one whole day, since the same date is sent as start and end of the range, filtered by
     * club and selectedCompetition. Each call attaches a new observer to the LiveData returned by
     * the ViewModel.
     */
    fun getMatches(selectedDate: String) {
        fragmentMatchesBinding.tvNoData.visibility = View.GONE
        fragmentMatchesBinding.rvMatches.visibility = View.GONE
        fragmentMatchesBinding.progressBar.visibility = View.VISIBLE

        homeViewModel?.let { hvm ->
            hvm.getEventsList2(
                "",
                selectedDate,
                selectedDate,
                mClubId!!,
                selectedCompetition,
                "",
                "0",
                "100"
            )?.observe(viewLifecycleOwner) {
                isLiveMatch = false
                // A response without events or competition stops here with a NullPointerException.
                val repoDetails: Events = it?.events!!

                matchCompetitionArrCopy.clear()
                // Two JSON round trips give the working list and the original separate Match
                // objects, so filtering one leaves the other intact.
                matchCompetitionArrCopy =
                    toMatchList(matchListToString(repoDetails.competition!!))!!
                matchCompetitionArrOriginal.clear()
                matchCompetitionArrOriginal =
                    toMatchList(matchListToString(matchCompetitionArrCopy))!!

                matchCompetitionArrOriginal.clear()
                matchCompetitionArrOriginal =
                    toMatchList(matchListToString(matchCompetitionArrCopy))!!
                // A new result always resets the toggle to ALL, whatever state it was in before.
                if (matchCompetitionArrOriginal.isNotEmpty()) {
                    matchCompetitionAdapter.getList().clear()
                    showLiveMatches = false
                    fragmentMatchesBinding.tvLive.text = "ALL"
                    fragmentMatchesBinding.rvMatches.removeAllViews()
                    matchCompetitionAdapter.addAll(matchCompetitionArrOriginal)
                    fragmentMatchesBinding.tvNoData.visibility = View.GONE
                    fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                    fragmentMatchesBinding.progressBar.visibility = View.GONE

                    // break only leaves the inner loop, so the outer loop keeps scanning; the flag
                    // stays true once any match has statusId "3".
                    for (matches in matchCompetitionArrOriginal) {
                        for (match in matches.match!!) {
                            if (match.statusId != null) {
                                if (match.statusId == "3") {
                                    isLiveMatch = true
                                    break
                                }
                            }
                        }
                    }

                    if (isLiveMatch) {
                        fragmentMatchesBinding.tvDotLive.setTextColor(resources.getColor(R.color.green))
                        // Alpha goes from 0 to 1 in 500 ms and back without end, so the dot blinks
                        // green while any live match is listed.
                        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                        anim.duration = 500
                        anim.startOffset = 50
                        anim.repeatMode = Animation.REVERSE
                        anim.repeatCount = Animation.INFINITE
                        fragmentMatchesBinding.tvDotLive.startAnimation(anim)
                    } else {
                        fragmentMatchesBinding.tvDotLive.setTextColor(resources.getColor(R.color.red))
                        // A constant-alpha animation replaces a running blink, leaving the dot
                        // steady and red.
                        fragmentMatchesBinding.tvDotLive.startAnimation(
                            AlphaAnimation(
                                1.0f,
                                1.0f
                            )
                        )
                    }
                } else {
                    fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                    fragmentMatchesBinding.rvMatches.visibility = View.GONE
                    fragmentMatchesBinding.progressBar.visibility = View.GONE
                    if (!isNoMatchCalendarLoaded) {
                        // With nothing to show, the calendar dialog opens so another date can be
                        // picked; its answer arrives through onEventDateSelected.
                        selectDate()
                        isNoMatchCalendarLoaded = true
                    }
                }
            }
        }
    }

    /**
     * Used instead of getMatches when selectedDate is today. timeFactor is cleared first so the
     * server returns a full list, and getLiveUpdateMatch2 then keeps the returned value for later
     * polls.
     */
    fun getMatches2() {
        // The try covers only setting up the request; the observer body runs later and isn't
        // inside it.
        try {
            timeFactor = ""
            fragmentMatchesBinding.tvNoData.visibility = View.GONE
            fragmentMatchesBinding.rvMatches.visibility = View.GONE
            fragmentMatchesBinding.progressBar.visibility = View.VISIBLE

            homeViewModel?.let { hvm ->
                hvm.getGetMatchesUpdatesByToday(
                    mClubId!!,
                    selectedCompetition,
                    "",
                    timeFactor
                )?.observe(viewLifecycleOwner) {
                    isLiveMatch = false
                    val repoDetails: Events = it?.events!!

                    matchCompetitionArrCopy.clear()
                    matchCompetitionArrCopy =
                        toMatchList(matchListToString(repoDetails.competition!!))!!
                    matchCompetitionArrOriginal.clear()
                    matchCompetitionArrOriginal =
                        toMatchList(matchListToString(matchCompetitionArrCopy))!!

                    if (matchCompetitionArrOriginal.isNotEmpty()) {
                        matchCompetitionAdapter.getList().clear()
                        showLiveMatches = false
                        fragmentMatchesBinding.tvLive.text = "ALL"
                        fragmentMatchesBinding.rvMatches.removeAllViews()
                        matchCompetitionAdapter.addAll(matchCompetitionArrOriginal)
                        fragmentMatchesBinding.tvNoData.visibility = View.GONE
                        fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                        fragmentMatchesBinding.progressBar.visibility = View.GONE

                        for (matches in matchCompetitionArrOriginal) {
                            for (match in matches.match!!) {
                                if (match.statusId != null) {
                                    if (match.statusId == "3") {
                                        isLiveMatch = true
                                        break
                                    }
                                }
                            }
                        }

                        if (isLiveMatch) {
                            fragmentMatchesBinding.tvDotLive
                                .setTextColor(resources.getColor(R.color.green))
                            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                            anim.duration = 500
                            anim.startOffset = 50
                            anim.repeatMode = Animation.REVERSE
                            anim.repeatCount = Animation.INFINITE
                            fragmentMatchesBinding.tvDotLive.startAnimation(anim)
                        } else {
                            fragmentMatchesBinding.tvDotLive
                                .setTextColor(resources.getColor(R.color.red))
                            fragmentMatchesBinding.tvDotLive.startAnimation(AlphaAnimation(1.0f, 1.0f))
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
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the days between dateFrom and dateTo, fills the front strip and, for the first load
     * only, continues the chain by loading competitions for the season id stored in preferences.
     * Nothing happens when the list of days is empty.
     */
    private fun callEventByDay(
        hvm: HomeViewModel,
        dateFrom: String,
        dateTo: String,
        clubId: String,
        isFrontCalendar: Boolean
    ) {
        hvm.getEventsByDay2(dateFrom, dateTo, clubId, "")
            .observe(viewLifecycleOwner) { eventsByDay ->
                val eventsList: List<Day> = eventsByDay?.events?.day!!
                if (eventsList.isNotEmpty() && isFrontCalendar) {
                    arrFrontCalendar.addAll(eventsList)

                    setFrontDatesAdapter()

                    // Without a stored season id the competition dropdown is never filled and no
                    // matches are requested.
                    val spinnerVal = PrefUtils(requireContext())
                        .getString(PrefUtils(requireContext()).KEY_CURRENT_SEASON)
                    if (spinnerVal != null && spinnerVal.isNotEmpty()) {
                        callCompetitions(
                            hvm,
                            spinnerVal
                        )
                    }
                }
            }
    }

    /**
     * Marks index 3 as selected; with one entry per day from three days before selectedDate to
     * three after, that entry is selectedDate itself. Flags on other entries are left as they are,
     * and a new adapter is attached on every call.
     */
    fun setFrontDatesAdapter() {
        val arrSize = arrFrontCalendar.size
        for (i in 0 until arrSize) {
            if (i == 3) {
                arrFrontCalendar[i].isSelected = true
            }
        }
        fragmentMatchesBinding.rvFrontDates.adapter =
            FrontDatesAdapter(requireContext(), arrFrontCalendar, this)
        fragmentMatchesBinding.rvFrontDates.layoutManager = dateManager
        fragmentMatchesBinding.rvFrontDates.setHasFixedSize(true)
    }

    /**
     * Prepends an entry with an empty id and the all-competitions label, so index 0 in
     * competitionArr is that entry and the season's competitions follow it. competitionArr is
     * never cleared, so another response adds another copy.
     */
    fun callCompetitions(hvm: HomeViewModel, spinnerId: String) {
        hvm.getCompetitions(spinnerId, mClubId!!)
            .observe(viewLifecycleOwner) { competitionData: CompetitionsData? ->
                val arrCompetition: List<Competition> =
                    competitionData?.configurations?.season?.competition!!
                if (arrCompetition.isNotEmpty()) {
                    competitionArr.add(
                        Competition(
                            "",
                            context?.resources?.getString(R.string.all_competitions),
                            "",
                            ArrayList()
                        )
                    )
                    competitionArr.addAll(arrCompetition)
                    setupSpinner(hvm, competitionArr)
                }
            }

    }

    /**
     * Binds competitionArr to the dropdown, reloads matches when an item is picked, and after 500
     * ms selects entry 0 and triggers the first matches load. The listParameter argument isn't
     * read; the adapter uses the competitionArr field.
     */
    private fun setupSpinner(hvm: HomeViewModel, listCompetition: ArrayList<Competition>) {
        val spinnerAdapter = CompetitionAutoCompleteTextViewAdapter(
            requireContext(),
            R.layout.item_dropdown,
            competitionArr
        )
        fragmentMatchesBinding.competitionsCompleteTextView.apply {
            setDropDownBackgroundResource(R.drawable.radial_gradient)
            backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.more_dark_grey))
            setAdapter(spinnerAdapter)
            // AutoCompleteTextView shows suggestions only after this many typed characters, so the
            // list is in practice opened by tapping rather than by typing.
            threshold = 10
        }

        fragmentMatchesBinding.competitionsCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
            selectedCompetition = competitionArr[i].id!!

            if (DateUtils.isToday(
                    SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)!!.time
                )
            ) {
                getMatches2()
            } else {
                getMatches(selectedDate)
            }
        }

        // Picks the first entry after a delay and calls setText with filtering off, so the text
        // field isn't filtered down to that one name.
        Handler(Looper.getMainLooper()).postDelayed({
            if (competitionArr.isNotEmpty()) {
                selectedCompetition = competitionArr[0].id!!
                fragmentMatchesBinding.competitionsCompleteTextView.setText(
                    spinnerAdapter.getItem(0)?.name!!,
                    false
                )
                if (DateUtils.isToday(
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            ENGLISH
                        ).parse(selectedDate)!!.time
                    )
                ) {
                    getMatches2()
                } else {
                    getMatches(selectedDate)
                }
            }
        }, 500)


    }

    /**
     * Returns selectedDate minus three days in the same format. Calendar is lenient, so day 2
     * minus 3 becomes -1, which it normalizes to the second-to-last day of the previous month.
     */
    private fun getPrevious4DaysCalendar(): String {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = currentDate!!
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] - 3
        return SimpleDateFormat("yyyy-MM-dd", ENGLISH).format(cal.time)
    }

    /**
     * Returns selectedDate plus three days; overflow past the month's end rolls into the next
     * month, so day 30 of a 30-day month plus 3 becomes day 3 of the next month.
     */
    private fun getNext4DaysCalendar(): String {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = currentDate!!
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] + 3
        return SimpleDateFormat("yyyy-MM-dd", ENGLISH).format(cal.time)
    }

    /**
     * Handles a tap in the date strip. It updates selectedDate and clears the first selected flag
     * right away, schedules the strip reload for 500 ms, and after 300 ms marks the tapped day and
     * loads its matches. The 300 ms step therefore runs before the reload clears the list, and its
     * bounds check covers a list that is shorter by then.
     */
    override fun onFrontDateSelectListener(pos: Int) {
        if (arrFrontCalendar.size <= pos) return
        selectedDate = arrFrontCalendar[pos].date!!

        val arrSize = arrFrontCalendar.size
        for (i in 0 until arrSize) {
            // isSelected is dereferenced with !!, so every Day from the server must carry a
            // non-null flag.
            val b: Boolean = arrFrontCalendar[i].isSelected!!
            if (b) {
                arrFrontCalendar[i].isSelected = false
                fragmentMatchesBinding.rvFrontDates.adapter?.notifyItemChanged(i)
                break
            }
        }

        updateFrontCalendar()

        Handler(Looper.getMainLooper()).postDelayed({
            if (arrFrontCalendar.size > pos) {
                arrFrontCalendar[pos].isSelected = true
                fragmentMatchesBinding.rvFrontDates.adapter?.notifyItemChanged(pos)

                if (DateUtils.isToday(
                        SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)!!.time
                    )
                ) {
                    getMatches2()
                } else {
                    getMatches(selectedDate)
                }
            }
        }, 300)
    }

    /**
     * After 500 ms the strip is cleared and refetched for the seven days around the new
     * selectedDate; setFrontDatesAdapter then marks the middle entry. If the fetch returns no
     * days, the strip stays empty.
     */
    private fun updateFrontCalendar() {

        Handler(Looper.getMainLooper()).postDelayed({
            arrFrontCalendar.clear()
            homeViewModel?.let { hvm ->
                hvm.getEventsByDay2(getPrevious4DaysCalendar(), getNext4DaysCalendar(), mClubId!!, "")
                    .observe(viewLifecycleOwner) { eventsByDay ->
                        val eventsList: List<Day> = eventsByDay?.events?.day!!
                        if (eventsList.isNotEmpty()) {
                            arrFrontCalendar.addAll(eventsList)
                            setFrontDatesAdapter()
                        }
                    }
            }
        }, 500)
    }

    /**
     * Opens the calendar bottom sheet with this fragment as listener; the chosen date comes back
     * through onEventDateSelected.
     */
    private fun selectDate() {
        val calendarModalBottomSheet =
            CustomCalendarDialogFragment(mClubId!!, "", selectedDate, this)
        calendarModalBottomSheet.show(childFragmentManager, "CalendarModalBottomSheet")
    }

    /**
     * Rebuilds the strip around the date picked in the dialog and then loads its matches. Matches
     * are requested only when the day list is non-empty, so an empty range leaves the old matches
     * on screen.
     */
    override fun onEventDateSelected(date: String) {
        Log.e("selected date", date)
        selectedDate = date

        Handler(Looper.getMainLooper()).postDelayed({
            arrFrontCalendar.clear()
            homeViewModel?.let { hvm ->
                hvm.getEventsByDay2(
                    getPrevious4DaysCalendar(),
                    getNext4DaysCalendar(),
                    mClubId!!,
                    ""
                )
                    .observe(viewLifecycleOwner) { eventsByDay ->
                        val eventsList: List<Day> = eventsByDay?.events?.day!!
                        if (eventsList.isNotEmpty()) {
                            arrFrontCalendar.addAll(eventsList)
                            setFrontDatesAdapter()

                            if (DateUtils.isToday(
                                    SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        ENGLISH
                                    ).parse(selectedDate)!!.time
                                )
                            ) {
                                getMatches2()
                            } else {
                                getMatches(selectedDate)
                            }
                        }
                    }
            }
        }, 500)
    }

    // polls for live updates every 5 seconds while the fragment is resumed
    private val updateTextTask: Runnable = object : Runnable {
        // Each run triggers a poll and schedules itself again 5000 ms later; onPause removes it
        // and onResume starts it again at once.
        override fun run() {
            minusOneSecond()
            mainHandler.postDelayed(this, 1000 * 5)
        }
    }

    /**
     * Only logs and delegates to liveUpdates; it doesn't change any time value.
     */
    fun minusOneSecond() {
        Log.e("live update", "calling after 5 seconds")
        liveUpdates()
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        // mainHandler is lateinit from onCreateView, which runs before onResume, so it is set by
        // the time this first post happens.
        mainHandler.post(updateTextTask)
    }

    /**
     * Polling does something only while selectedDate is today; other days are loaded once and not
     * refreshed.
     */
    private fun liveUpdates() {
        if (DateUtils.isToday(
                SimpleDateFormat("yyyy-MM-dd", ENGLISH).parse(selectedDate)!!.time
            )
        ) {
            getLiveUpdateMatch2()
        }
    }

    /**
     * Sends the stored timeFactor and, with observeOnce, handles one response per poll. Every
     * returned match replaces the match with the same id in both the original and the working
     * list; matches without an update stay as they are. Competitions or matches not already listed
     * are not added.
     */
    private fun getLiveUpdateMatch2() {
        homeViewModel?.let { hvm ->
            hvm.getGetMatchesUpdatesByToday(mClubId!!, selectedCompetition, "", timeFactor)
                ?.observeOnce(viewLifecycleOwner) {
                    // The server's new timeFactor is kept for the next poll even when the update
                    // carries no matches.
                    if (it?.events?.timeFactor != null) timeFactor = it.events?.timeFactor!!

                    if (it?.events?.competition!!.isNotEmpty()) {
                        Log.e("live update", "refreshing the list")
                        val newLatestMatchList = ArrayList<Match>()
                        // All updated matches are flattened into one list, so a match is found by
                        // id whatever competition the response put it under.
                        for (comp in it.events!!.competition!!) {
                            newLatestMatchList.addAll(comp.match)
                        }

                        for (list in listOf(matchCompetitionArrOriginal, matchCompetitionArrCopy))
                        for (i in list.indices) {
                            for (j in 0 until list[i].match!!.size) {
                                // If both lists hold a match with id 7 and the update contains id
                                // 7, both slots get the same new Match object, so after an update
                                // the two lists share it.
                                list[i].match!![j] =
                                    newLatestMatchList.firstOrNull {
                                        it.id == list[i].match!![j].id
                                    } ?: list[i].match!![j]

                                // Both the nested list adapter and the outer adapter are redrawn
                                // on every replaced slot, not once per poll.
                                if (matchCompetitionAdapter.matchRecyclerView != null) {
                                    if (matchCompetitionAdapter.matchRecyclerView?.adapter != null) {
                                        matchCompetitionAdapter.matchRecyclerView?.adapter?.notifyDataSetChanged()
                                        matchCompetitionAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    } else {
                        Log.e("live update", "not refreshing the list")
                    }
                }
        }
    }
}
