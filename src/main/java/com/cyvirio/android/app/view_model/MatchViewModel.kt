/*
 * Fetches match calendars, competitions, match lists, live updates and a token from
 * MainRepository2 on background coroutines and passes each response to a handler function together
 * with this view model. Callers first fill the input LiveData (date ranges, club id, competition,
 * season, selected date, time factor), then call a request method. That method reads the inputs
 * with !!, queries the repository on Dispatchers.IO and switches to Main for its handler. Any
 * exception thrown in a request, including a missing input, goes to the shared exception handler
 * and then to onError. Request Jobs are kept in fields so that onCleared can cancel them.
 */
package com.cyvirio.android.app.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.competition.CompetitionsData
import com.cyvirio.android.app.model.matches.MatchData
import com.cyvirio.android.app.model.matches.calendar.Day
import com.cyvirio.android.app.model.matches.calendar.EventByDay
import com.cyvirio.android.app.repository.MainRepository2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every request launches in a new CoroutineScope rather than viewModelScope, so these coroutines
 * stop only when the stored Job fields are cancelled.
 */
class MatchViewModel(private val mainRepository: MainRepository2) : ViewModel() {
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Read by callEventByDay, updateFrontCalendar and onEventClick; if either is null when the
     * coroutine runs, the !! throws and onError receives the message.
     */
    val dateFrom: MutableLiveData<String> = MutableLiveData()
    val dateTo: MutableLiveData<String> = MutableLiveData()

    /**
     * Read only by callEventByDayCompleteMonth, which keeps the month range apart from the day
     * range above.
     */
    val dateFromMonth: MutableLiveData<String> = MutableLiveData()
    val dateToMonth: MutableLiveData<String> = MutableLiveData()

    /**
     * Read by every request except getToken.
     */
    val mClubId: MutableLiveData<String> = MutableLiveData()
    val selectedCompetition: MutableLiveData<String> = MutableLiveData()

    val isLiveMatch: MutableLiveData<Boolean> = MutableLiveData()
    val isFrontCalendar: MutableLiveData<Boolean> = MutableLiveData()
    var selectedDate: MutableLiveData<String> = MutableLiveData()
    var timeFactor: MutableLiveData<String> = MutableLiveData()

    /**
     * Read only by callGetCompetition; the match list and live update requests pass an empty
     * season string instead.
     */
    var currentSeasonId: MutableLiveData<String> = MutableLiveData()

    /**
     * This class never assigns these outputs directly; the handler functions receive the view
     * model instead.
     */
    val eventByDayData: MutableLiveData<EventByDay> = MutableLiveData()
    val eventByDayDataFrontCalendar: MutableLiveData<EventByDay> = MutableLiveData()
    val eventByDayDataEventClick: MutableLiveData<EventByDay> = MutableLiveData()
    val eventByDayDataCompleteMonth: MutableLiveData<EventByDay> = MutableLiveData()
    val competitionData: MutableLiveData<CompetitionsData> = MutableLiveData()
    var competitionArr: MutableLiveData<ArrayList<Competition>> = MutableLiveData()
    val matchData: MutableLiveData<MatchData> = MutableLiveData()
    val matchDataLiveUpdate: MutableLiveData<MatchData> = MutableLiveData()

    var isNoMatchCalendarLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var arrFrontCalendar: MutableLiveData<ArrayList<Day>> = MutableLiveData()

    /**
     * Holds the matches-package Competition, which is a different type from the imported
     * competition-package Competition used by competitionArr.
     */
    var matchCompetitionArr: MutableLiveData<ArrayList<com.cyvirio.android.app.model.matches.Competition>> = MutableLiveData()

    /**
     * The handler may run on an IO thread, so it relaunches on Main before calling onError,
     * because onError sets LiveData.value, which must be done on the main thread.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->   //Handling exceptions on the coroutines
            CoroutineScope(Dispatchers.Main).launch {
                onError("Exception handled: ${throwable.localizedMessage}")
            }
        }

    /**
     * Calling a request again overwrites its field without cancelling the earlier coroutine, so
     * only the latest Job can be cancelled from here.
     */
    var job: Job? = null
    var job2: Job? = null
    var job3: Job? = null
    var job4: Job? = null
    var job5: Job? = null
    var job6: Job? = null
    var job7: Job? = null
    var job8: Job? = null

    /**
     * In this class it is only ever set to false, by onError.
     */
    val loading = MutableLiveData<Boolean>()


    fun callEventByDay() {
        // The inputs are read inside the coroutine, so it uses the values at the time it runs, not
        // at the time of the call.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Calendar Data
            val dateFrom = dateFrom.value!!
            val dateTo = dateTo.value!!
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!
            val response = mainRepository.getEventByDay2(dateFrom, dateTo, mClubId, selectedCompetition)

            // The handler runs on Main because it is given the view model, whose LiveData must be
            // set on the main thread.
            withContext(Dispatchers.Main) {
                // Here `this` is the CoroutineScope of withContext, not the view model.
                eventByDayResponseHandler(this, response, this@MatchViewModel)
            }
        }
    }

    fun callEventByDayCompleteMonth() {
        // The same repository call as callEventByDay, but over the month range, tracked in job2.
        job2 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Calendar Data
            val dateFrom = dateFromMonth.value!!
            val dateTo = dateToMonth.value!!
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!
            val response = mainRepository.getEventByDay2(dateFrom, dateTo, mClubId, selectedCompetition)

            withContext(Dispatchers.Main) {
                eventByDayCompleteMonthResponseHandler(this, response, this@MatchViewModel)
            }
        }
    }

    fun updateFrontCalendar() {
        // Repeats callEventByDay's query and range but sends the response to
        // handleFrontCalendarResponse, tracked in job6.
        job6 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Calendar Data
            val dateFrom = dateFrom.value!!
            val dateTo = dateTo.value!!
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!
            val response = mainRepository.getEventByDay2(dateFrom, dateTo, mClubId, selectedCompetition)

            withContext(Dispatchers.Main) {
                handleFrontCalendarResponse(response, this@MatchViewModel)
            }
        }
    }

    /**
     * Same request as callEventByDay, delivered to handleEventClickResponse.
     */
    fun onEventClick() {
        job7 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Calendar Data
            val dateFrom = dateFrom.value!!
            val dateTo = dateTo.value!!
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!
            val response = mainRepository.getEventByDay2(dateFrom, dateTo, mClubId, selectedCompetition)

            withContext(Dispatchers.Main) {
                handleEventClickResponse(response, this@MatchViewModel)
            }
        }
    }

    /**
     * Needs currentSeasonId and mClubId; selectedCompetition is not used by this request.
     */
    fun callGetCompetition() {
        job3 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Competitions Data
            val currentSeasonId = currentSeasonId.value!!
            val mClubId = mClubId.value!!
            val response = mainRepository.getCompetitions(currentSeasonId, mClubId)

            withContext(Dispatchers.Main) {
                handleCompetitionResponse(response, this@MatchViewModel)
            }
        }
    }

    fun callEventList2() {
        job4 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Request Matches Data
            val selectedDate = selectedDate.value!!
            // The same selectedDate is passed as both bounds, so the query covers a single day.
            val selectedDate2 = this@MatchViewModel.selectedDate.value!!
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!
            val currentSeasonId = ""

            val response = mainRepository.getEventList2(currentSeasonId, selectedDate, selectedDate2, mClubId, selectedCompetition, "", "0", "100")

            withContext(Dispatchers.Main) {
                eventList2ResponseHandler(this, response, this@MatchViewModel)
            }
        }
    }

    fun callEventListLiveUpdate() {
        // Shares job4 with callEventList2, so starting either one replaces the reference to the
        // other.
        job4 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val mClubId = mClubId.value!!
            val selectedCompetition = selectedCompetition.value!!

            val currentSeasonId = ""
            // timeFactor is needed only by this request; if it is null, the request fails through
            // onError.
            val timeFactor = timeFactor.value!!

            val response = mainRepository.getGetMatchesUpdatesByToday(mClubId, selectedCompetition, currentSeasonId, timeFactor)

            withContext(Dispatchers.Main) {
                liveUpdateResponseHandler(this, response, this@MatchViewModel)
            }
        }
    }

    /**
     * type is not used here. It is passed unchanged to handleTokenResponse.
     */
    internal fun getToken(type: Int) {
        // Takes no LiveData inputs; type only goes through to the handler.
        job5 = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getToken()

            withContext(Dispatchers.Main) {
                handleTokenResponse(response, type, this@MatchViewModel)
            }
        }
    }

    //--------------------------------Error Handling------------------

    internal fun onError(message: String) {
        // Must run on the main thread; the exception handler switches there before calling it.
        errorMessage.value = message
        loading.value = false
    }

    //------------------------------OnCleared---------------------------------
    override fun onCleared() {
        super.onCleared()
        // Needed because the coroutines run in standalone scopes that the ViewModel does not
        // cancel by itself.
        job?.cancel()
        job2?.cancel()
        job3?.cancel()
        job4?.cancel()

        // Kill API Calls if screen is closed
        job5?.cancel()
        job6?.cancel()
        job7?.cancel()
    }
}
