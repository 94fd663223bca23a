/*
 * Passes match-detail requests from the screen to MainRepository and returns the repository's
 * MutableLiveData untouched. The class keeps no fields: every method builds a new MainRepository
 * from the Application given to the constructor, forwards its arguments unchanged and returns the
 * result. Nothing is cached or shared between calls, and the calls may be made in any order.
 * Observers must attach to the LiveData that each call returns.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.MainRoot
import com.cyvirio.android.app.model.competition.detail.voting.CompetitionVotingData
import com.cyvirio.android.app.model.matches.MatchData
import com.cyvirio.android.app.model.matches.detail.MatchHighlightData
import com.cyvirio.android.app.model.matches.detail.match_lineup.MatchLineUpData
import com.cyvirio.android.app.model.matches.detail.match_official.MatchOfficialData
import com.cyvirio.android.app.model.matches.detail.match_report.MatchReportData
import com.cyvirio.android.app.model.matches.detail.voting.MyVotingData
import com.cyvirio.android.app.model.matches.live_updates.LiveMatchUpdateData
import com.cyvirio.android.app.model.matches.match_notifications.NotificationSetByMatchData
import com.cyvirio.android.app.model.national_teams.details.NationalTeamTitleData
import com.cyvirio.android.app.model.notifications.NotificationGetByMatch
import com.cyvirio.android.app.repository.MainRepository

class MatchDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This shows the pattern every method below follows: one new repository per call, with matchId
     * passed through as given.
     */
    fun getMatchHighlights(matchId: String): MutableLiveData<MatchHighlightData> {
        return MainRepository(getApplication()).getMatchHighlights(matchId)
    }

    fun getToken(): MutableLiveData<MainRoot> {
        return MainRepository(getApplication()).getToken()
    }

    fun getMatchReport(matchId: String): MutableLiveData<MatchReportData> {
        return MainRepository(getApplication()).getMatchReport(matchId)
    }

    fun getMatchLineUp(matchId: String): MutableLiveData<MatchLineUpData> {
        return MainRepository(getApplication()).getMatchLineUp(matchId)
    }

    fun getMatchOfficial(matchId: String): MutableLiveData<MatchOfficialData> {
        return MainRepository(getApplication()).getMatchOfficial(matchId)
    }

    /**
     * All eight parameters are Strings, so the compiler cannot catch a swapped pair; they must
     * reach getEventList in exactly this order, from tag first to maxRecord last.
     */
    fun getEventsList(
        tag: String,
        dateFrom: String,
        dateTo: String,
        clubId: String,
        competitionId: String,
        nt_id: String,
        startRecord: String,
        maxRecord: String
    ): MutableLiveData<MatchData> {
        return MainRepository(getApplication()).getEventList(
            tag,
            dateFrom,
            dateTo,
            clubId,
            competitionId,
            nt_id,
            startRecord,
            maxRecord
        )
    }

    fun getNationalTeamTitle(matchId: String): MutableLiveData<NationalTeamTitleData> {
        return MainRepository(getApplication()).getNationalTeamTitle(matchId)
    }

    fun getVotingResultMatch(matchId: String): MutableLiveData<CompetitionVotingData> {
        return MainRepository(getApplication()).getVotingResultMatch(matchId)
    }

    fun getVoting(matchId: String): MutableLiveData<MyVotingData> {
        return MainRepository(getApplication()).getVoting(matchId)
    }

    /**
     * matchIds and timeFactor are forwarded as raw strings, with no splitting or validation here.
     */
    fun getMatchesUpdatesByMatch(
        matchIds: String,
        timeFactor: String
    ): MutableLiveData<LiveMatchUpdateData> {
        return MainRepository(getApplication()).getMatchesUpdatesByMatch(matchIds, timeFactor)
    }

    /**
     * value is forwarded without checks, so the caller must supply it in whatever form the
     * repository expects.
     */
    fun getNotificationSetByMatch(
        matchId: String, value: String
    ): MutableLiveData<NotificationSetByMatchData> {
        return MainRepository(getApplication()).getNotificationSetByMatch(matchId, value)
    }

    /**
     * This takes only matchId, unlike getNotificationSetByMatch above, which also forwards value.
     */
    fun getNotificationByMatch(matchId: String): MutableLiveData<NotificationGetByMatch> {
        return MainRepository(getApplication()).getNotificationByMatch(matchId)
    }

}
