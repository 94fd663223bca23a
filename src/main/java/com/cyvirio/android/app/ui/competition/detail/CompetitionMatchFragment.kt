/*
 * Lists a competition's matches for a date range and lets the user narrow it to one day from a
 * calendar sheet. onCreate reads the competition and season ids, and if the season is found in
 * stored preferences, its start and end dates replace the default of today to today. onCreateView
 * builds the view once and loads matches through HomeViewModel.getEventsList2 for that range. A
 * calendar pick arrives in onEventDateSelected, which checks the surrounding days through
 * getEventsByDay2 and, only if days come back, reloads matches for the picked day alone. Tapping
 * the live area restores the season range, with isAllData making sure it reloads only once per
 * switch.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.MatchesAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionMatchesBinding
import com.cyvirio.android.app.interfaces.EventDateSelectionListener
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.season.Season
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CustomCalendarDialogFragment
import com.cyvirio.android.app.utils.PrefUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.cyvirio.android.app.model.matches.Competition as MatchCompetition

class CompetitionMatchFragment : Fragment(), EventDateSelectionListener {

    lateinit var fragmentMatchesBinding: FragmentCompetitionMatchesBinding
    private var homeViewModel: HomeViewModel? = null
    var mMatchView: View? = null
    var competitionArr: ArrayList<Competition> = ArrayList()
    private lateinit var matchCompetitionAdapter: MatchesAdapter
    var manager: LinearLayoutManager? = null
    var dateManager: LinearLayoutManager? = null
    /**
     * Holds a yyyy-MM-dd string that starts as today and is replaced by the season start or by the
     * day picked in the calendar; both day-shift helpers parse it back with the same pattern.
     */
    var selectedDate =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
    var endDate =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
    var isLiveMatch = false
    /**
     * True while the full season range is shown, so the live tap does nothing; onEventDateSelected
     * sets it back to false after loading a single day.
     */
    internal var isAllData = false

    private var mCompetitionId: String? = null
    private var seasonId: String? = ""

    private var matchCompetitionArrCopy: ArrayList<MatchCompetition> = ArrayList()
    private var matchCompetitionArrOriginal: ArrayList<MatchCompetition> = ArrayList()
    private var startLimit: Int = 0
    private var endLimit: Int = 30
    var myList = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids are read only when "data" is present; if seasonId is null, the season lookup is
        // skipped and the range stays today to today.
        if (arguments != null) {
            if (requireArguments().getString("data") != null) {
                mCompetitionId = requireArguments().getString("data")
                seasonId = requireArguments().getString("seasonId")
                seasonId?.let {
                    getSelectedSeason()
                }
            }
        }
    }

    /**
     * Parses the season list stored as JSON in preferences and copies the start and end dates of
     * the entry whose seasonId matches. On an empty list or no match, selectedDate and endDate
     * keep their current values.
     */
    private fun getSelectedSeason() {
        val dataDao = PrefUtils(requireContext()).getString(PrefUtils(requireContext()).KEY_SEASON_DATA)
        val listType = object : TypeToken<ArrayList<Season>>() {}.type
        val seasonPos: ArrayList<Season>? = Gson().fromJson(dataDao, listType)
        if (!seasonPos.isNullOrEmpty()) {
            val season = seasonPos?.firstOrNull { it.seasonId == seasonId } ?: return
            selectedDate = season.startDate!!
            endDate = season.endDate!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflated view is cached, so when the fragment's view is recreated the same binding
        // is returned and no second request is made.
        if (mMatchView == null) {
            fragmentMatchesBinding = FragmentCompetitionMatchesBinding.inflate(
                inflater,
                container,
                false
            )
            mMatchView = fragmentMatchesBinding.root
            homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

            manager = LinearLayoutManager(requireContext())
            dateManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            matchCompetitionAdapter = MatchesAdapter(requireContext(), ArrayList())
            fragmentMatchesBinding.rvMatches.setLayoutManager(manager)
            fragmentMatchesBinding.rvMatches.setAdapter(matchCompetitionAdapter)

            fragmentMatchesBinding.tvCalendar.setOnClickListener {
                selectDate()
            }

            fragmentMatchesBinding.llLiveMatch.setOnClickListener {

                if (isAllData)
                    return@setOnClickListener

                // Clears the single-day label and sets the live text to white, so the screen shows
                // the season-wide state.
                fragmentMatchesBinding.tvDateLabel.text = ""
                isAllData = true

                fragmentMatchesBinding.tvLive.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                matchCompetitionAdapter.getList().clear()
                fragmentMatchesBinding.rvMatches.removeAllViews()
                // Re-reading the season puts the season start back into selectedDate after a
                // calendar pick replaced it; endDate is never changed by a pick, so it needs no
                // reset.
                getSelectedSeason()
                getMatches(
                    selectedDate,
                    endDate
                )
            }

            getMatches(
                selectedDate,
                endDate
            )
        }

        return mMatchView!!
    }

    /**
     * Serialises with an explicit list type so that toMatchList can read the same JSON back into
     * MatchCompetition objects.
     */
    fun matchListToString(list: ArrayList<MatchCompetition>): String {
        val type = object : TypeToken<ArrayList<MatchCompetition>>() {}.type
        return Gson().toJson(list, type)
    }

    private fun toMatchList(string: String): ArrayList<MatchCompetition>? {
        val itemType = object : TypeToken<ArrayList<MatchCompetition>>() {}.type
        return Gson().fromJson(string, itemType)
    }

    /**
     * Hides the list and the empty label and shows the spinner, then observes the view model's
     * result for the competition and date range. Each call registers a new observer on the view's
     * lifecycle.
     */
    internal fun getMatches(dateFrom: String, dateTo: String) {
        fragmentMatchesBinding.tvNoData.visibility = View.GONE
        fragmentMatchesBinding.rvMatches.visibility = View.GONE
        fragmentMatchesBinding.progressBar.visibility = View.VISIBLE
        homeViewModel?.getEventsList2(
            "",
            dateFrom,
            dateTo,
            "",
            mCompetitionId!!,
            "",
            "0",
            "200"
        )?.observe(viewLifecycleOwner) {
            isLiveMatch = false
            // A null response or null events ends the spinner with the empty label and leaves the
            // adapter unchanged.
            val eventList = it?.events ?: run {
                fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                fragmentMatchesBinding.progressBar.visibility = View.GONE
                return@observe
            }
            // Lists are deep-copied through a JSON round trip
            matchCompetitionArrCopy.clear()
            matchCompetitionArrCopy = toMatchList(matchListToString(eventList.competition))!!
            matchCompetitionArrOriginal.clear()
            // A second round trip gives the adapter its own list, separate from
            // matchCompetitionArrCopy.
            matchCompetitionArrOriginal =
                toMatchList(matchListToString(matchCompetitionArrCopy))!!
            if (matchCompetitionArrOriginal.isNotEmpty()) {
                matchCompetitionAdapter.getList().clear()
                fragmentMatchesBinding.rvMatches.removeAllViews()
                matchCompetitionAdapter.addAll(matchCompetitionArrOriginal)
                fragmentMatchesBinding.tvNoData.visibility = View.GONE
                fragmentMatchesBinding.rvMatches.visibility = View.VISIBLE
                fragmentMatchesBinding.progressBar.visibility = View.GONE
            } else {
                fragmentMatchesBinding.tvNoData.visibility = View.VISIBLE
                fragmentMatchesBinding.rvMatches.visibility = View.GONE
                fragmentMatchesBinding.progressBar.visibility = View.GONE
                // Only the first empty result opens the calendar automatically; later empty
                // results just show the empty label.
                if (!isNoMatchCalendarLoaded) {
                    selectDate()
                    isNoMatchCalendarLoaded = true
                }
            }
        }
    }

    /**
     * Moves selectedDate back three days through Calendar.add, which rolls over month ends. For
     * example, a date on the 2nd of a month gives the 30th or 31st of the month before.
     */
    private fun getPrevious4DaysCalendar(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = sdf.parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = date!!
        cal.add(Calendar.DATE, -3)
        return sdf.format(cal.time).toString()
    }

    /**
     * Moves selectedDate forward three days, so together with the previous helper the window runs
     * from three days before the picked day to three days after it.
     */
    private fun getNext4DaysCalendar(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = sdf.parse(selectedDate)
        val cal = Calendar.getInstance()
        cal.time = date!!
        cal.add(Calendar.DATE, 3)
        return sdf.format(cal.time).toString()
    }

    /**
     * Set once getMatches has opened the calendar for an empty result, so it is not opened again.
     */
    private var isNoMatchCalendarLoaded = false

    private fun selectDate() {
        // Passes the current selectedDate so the sheet opens on it, and passes this fragment as
        // the listener that receives the pick.
        val modalBottomSheet =
            CustomCalendarDialogFragment("", mCompetitionId!!, selectedDate, this)
        modalBottomSheet.show(childFragmentManager, "CalendarModalBottomSheet")
    }

    override fun onEventDateSelected(date: String) {
        selectedDate = date
        // The lookup runs on the main thread 500 ms after the pick. By then the view may be gone,
        // and reading viewLifecycleOwner without a view throws, so the check below returns early.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (view == null) return@postDelayed
                homeViewModel?.getEventsByDay2(
                    getPrevious4DaysCalendar(),
                    getNext4DaysCalendar(),
                    "",
                    mCompetitionId!!
                )?.observe(viewLifecycleOwner) {
                    // Only a non-empty day list updates the label and reloads matches. Otherwise
                    // selectedDate has already changed, but the list still shows the earlier
                    // matches.
                    if (it?.events?.day?.isNotEmpty() == true) {
                        val dateStr = date
                        val sdf = SimpleDateFormat(
                            "yyyy-MM-dd", Locale.ENGLISH
                        )
                        val parsedDate = sdf.parse(dateStr)
                        // Reformats the picked yyyy-MM-dd date as day, short month name and year
                        // for the label.
                        fragmentMatchesBinding.tvDateLabel.text =
                            SimpleDateFormat(
                                "dd MMM yyyy",
                                Locale.ENGLISH
                            ).format(parsedDate!!)
                        fragmentMatchesBinding.tvLive.setTextColor(
                            resources.getColor(
                                R.color.gold
                            )
                        )
                        // Clearing the flag lets the next live tap restore the season range.
                        isAllData = false
                        getMatches(date, date)
                    }
                }
            }, 500
        )

    }

    companion object {

        /**
         * Stores both ids under the keys that onCreate reads, "data" and "seasonId".
         */
        fun newInstance(competitionId: String, seasonId: String) = CompetitionMatchFragment().apply {
            run {
                val bundle = Bundle()
                bundle.putString("data", competitionId)
                bundle.putString("seasonId", seasonId)
                arguments = bundle
            }
        }
    }
}
