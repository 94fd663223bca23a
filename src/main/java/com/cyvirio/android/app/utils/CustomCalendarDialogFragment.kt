/*
 * A bottom-sheet calendar loads event days for one month at a time from HomeViewModel, marks them
 * on the calendar and reports the day the user taps. selectedDate, in yyyy-MM-dd form, is the
 * shared state. It starts from arguments, page changes move it a month back or forward, and
 * monthStartDate and monthEndDate derive each request range from it. Every load hides the calendar
 * behind a progress view until the observed response arrives. Tapping a day sends its formatted
 * date to the listener and dismisses the sheet.
 */
package com.cyvirio.android.app.utils

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.DialogFragmentCustomCalendarBinding
import com.cyvirio.android.app.interfaces.EventDateSelectionListener
import com.cyvirio.android.app.ui.home.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomCalendarDialogFragment() :
    BottomSheetDialogFragment() {
    constructor(
        club_id: String,
        compId: String,
        data: String,
        l: EventDateSelectionListener
    ) : this() {
        // The values go into arguments so onCreate can read them after the system recreates the
        // fragment. The listener cannot be stored this way, so onCreate falls back to
        // parentFragment.
        arguments = Bundle().apply {
            putString("club_id", club_id)
            putString("compId", compId)
            putString("data", data)
        }
        listener = l
    }

    lateinit var bindings: DialogFragmentCustomCalendarBinding
    val TAG: String = "CustomCalendarDialogFragment"
    private lateinit var listener: EventDateSelectionListener
    var selectedDate: String? = null
    var clubId: String? = null
    var competitionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates the sheet, the fragment that showed it is the listener.
        if (!::listener.isInitialized) listener = parentFragment as EventDateSelectionListener
        // All three must be set, because onCreateView force-unwraps them. The date must also parse
        // as yyyy-MM-dd.
        selectedDate = requireArguments().getString("data")
        clubId = requireArguments().getString("club_id")
        competitionId = requireArguments().getString("compId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DialogFragmentCustomCalendarBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this sheet rather than to its host.
        val homeViewModel = ViewModelProvider(this).get(
            HomeViewModel::class.java
        )
        bindings.calendarView.setDate(
            SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH
            ).parse(selectedDate!!)!!
        )

        // Both getters read selectedDate at the moment they are called. A date on the 10th of a
        // 30-day month gives the 1st and the 30th of that month as the first request range.
        val monStartDate = monthStartDate
        val monEndDate = monthEndDate

        callEventByDay(homeViewModel, monStartDate, monEndDate, clubId!!, competitionId!!)
        // The tapped day is formatted again as yyyy-MM-dd and handed to the listener, then the
        // sheet closes. selectedDate is not changed here.
        bindings.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val clickedDayCalendar = eventDay.calendar
            bindings.calendarView.setDate(clickedDayCalendar.time)
            Log.e(
                "clickedDayCalendar", SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).format(clickedDayCalendar.time)
            )
            listener.onEventDateSelected(
                SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).format(clickedDayCalendar.time)
            )
            dismiss()
        }})
        // Moves selectedDate back one month so the month getters match the page now shown, then
        // reloads. Calendar.add clamps the day, so the 31st of March becomes the last day of
        // February and the range stays in the right month.
        bindings.calendarView.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {
            val currntMoth =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).parse(selectedDate!!)!!
            val cal: Calendar = Calendar.getInstance()
            cal.setTime(currntMoth)
            cal.add(Calendar.MONTH, -1)
            selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time)
            callEventByDay(
                homeViewModel,
                monthStartDate,
                monthEndDate,
                clubId!!,
                competitionId!!
            )
        }})
        // Mirrors the previous-page handler, moving selectedDate one month forward before
        // reloading.
        bindings.calendarView.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {
            val currntMoth =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).parse(selectedDate!!)!!
            val cal = Calendar.getInstance()
            cal.setTime(currntMoth)
            cal.add(Calendar.MONTH, 1)
            selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time)
            callEventByDay(
                homeViewModel,
                monthStartDate,
                monthEndDate,
                clubId!!,
                competitionId!!
            )
        }})
        return bindings.getRoot()
    }

    private fun callEventByDay(
        homeViewModel: HomeViewModel,
        dateFrom: String,
        dateTo: String,
        clubId: String,
        comId: String
    ) {
        // The calendar stays hidden while loading and reappears when the response arrives.
        bindings.progress.visibility = View.VISIBLE
        bindings.calendarView.visibility = View.GONE
        val eventByDayResponseCall =
            homeViewModel.getEventsByDay2(
                dateFrom, dateTo,
                clubId,
                comId
            )
        // A null response, null events or an empty day list all take the else branch.
        eventByDayResponseCall.observe(viewLifecycleOwner, Observer { eventByDayResponse ->
            if (eventByDayResponse?.events?.day?.isNotEmpty() == true) {
                bindings.calendarView.visibility = View.VISIBLE
                bindings.progress.visibility = View.GONE
                bindings.tvNoData.visibility = View.GONE
                val calendarDays: MutableList<EventDay> = ArrayList()
                val disabledDays: MutableList<Calendar> = ArrayList()
                // This !! holds because the check above has just confirmed that the list is
                // non-empty.
                val events = eventByDayResponse.events?.day!!

                for (day in events) {
                    // Each entry's date must be set and in yyyy-MM-dd form, otherwise the !! or
                    // the parse throws.
                    val calendarDate = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.ENGLISH
                    ).parse(day.date!!)
                    // days flagged "0" are shown as disabled, the rest get an event dot
                    if (day.enable.equals("0")) {
                        disabledDays.add(
                            Calendar.getInstance()
                                .apply { timeInMillis = calendarDate?.time!! })
                    } else {
                        calendarDays.add(
                            EventDay(
                                Calendar.getInstance()
                                    .apply { timeInMillis = calendarDate?.time!! },
                                R.drawable.ic_dot
                            )
                        )
                    }
                }
                // Each day entry goes into exactly one of the two lists, so no day is both
                // disabled and marked with a dot.
                bindings.calendarView.setDisabledDays(disabledDays)
                bindings.calendarView.setEvents(calendarDays)
            } else {
                // With no data, the calendar is still made visible, alongside the no-data text.
                bindings.progress.visibility = View.GONE
                bindings.calendarView.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.VISIBLE
            }
        })
    }


    /**
     * Recomputed on every read by parsing selectedDate and moving the day to the month's first.
     */
    private val monthStartDate: String
        private get() {
            val calendar = Calendar.getInstance()
            calendar.setTime(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectedDate!!)!!)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            val startDate: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
            return startDate
        }

    private val monthEndDate: String
        private get() {
            val calendar = Calendar.getInstance()
            calendar.setTime(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectedDate!!)!!)
            // getActualMaximum follows the month's real length, giving 31 for January and 28 or 29
            // for February.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val endDate: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
            return endDate
        }
}
