/*
 * Gives screens one entry point for the app's data requests. Each method builds a new
 * MainRepository from the Application context and returns the MutableLiveData from the matching
 * repository method. Its arguments are passed through unchanged and in the same order. The class
 * has no fields, so calls share no state here, and the caller must keep and observe each returned
 * LiveData itself. Because it extends AndroidViewModel, getApplication() gives a context that does
 * not belong to any single Activity.
 */
package com.cyvirio.android.app.ui.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvirio.android.app.model.MainRoot
import com.cyvirio.android.app.model.board_of_directors.BoardOfDirectorsData
import com.cyvirio.android.app.model.check_version.CheckVersionData
import com.cyvirio.android.app.model.clubs.ClubData
import com.cyvirio.android.app.model.clubs.detail.StandingData
import com.cyvirio.android.app.model.clubs.detail.achievment.ClubAchievementData
import com.cyvirio.android.app.model.clubs.detail.playgrounds.ClubPlaygroundData
import com.cyvirio.android.app.model.clubs.detail.teams.ClubTeamData
import com.cyvirio.android.app.model.competition.CompetitionsData
import com.cyvirio.android.app.model.competition.detail.CompetitionScoreData
import com.cyvirio.android.app.model.competition.detail.cards.CompetitionCardData
import com.cyvirio.android.app.model.competition.detail.history.CompetitionHistoryData
import com.cyvirio.android.app.model.competition.detail.matches.MatchesData
import com.cyvirio.android.app.model.competition.detail.voting.CompetitionVotingData
import com.cyvirio.android.app.model.download_center.RootCenterGroupData
import com.cyvirio.android.app.model.eservice.IssuePlayerCardData
import com.cyvirio.android.app.model.gallery.Gallery
import com.cyvirio.android.app.model.home.HomeData
import com.cyvirio.android.app.model.home.HomeLive
import com.cyvirio.android.app.model.match_assignment.MatchAssignmentData
import com.cyvirio.android.app.model.matches.MatchData
import com.cyvirio.android.app.model.matches.calendar.EventByDay
import com.cyvirio.android.app.model.matches.live_updates.LiveMatchUpdateData
import com.cyvirio.android.app.model.national_teams.NationalTeamsData
import com.cyvirio.android.app.model.national_teams.details.NationalTeamDetailData
import com.cyvirio.android.app.model.notifications.EnableTeamNotificationData
import com.cyvirio.android.app.model.notifications.GetTeamNotificationData
import com.cyvirio.android.app.model.season.SeasonData
import com.cyvirio.android.app.model.season_club.ClubSeasonData
import com.cyvirio.android.app.model.sign_up.SignUpData
import com.cyvirio.android.app.model.vision_mission.VisionMisison
import com.cyvirio.android.app.repository.MainRepository

/**
 * Every parameter is a String, including record counts, coordinates and flags. Callers convert
 * numbers to text before calling, and the compiler cannot catch two arguments passed in swapped
 * order.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {


    fun checkVersion(
    ): MutableLiveData<CheckVersionData> {
        // A repository is built for each call rather than held in a field, so two calls go through
        // two separate repository instances.
        return MainRepository(getApplication()).checkVersion()
    }


    fun getClubs(
        clubId: String
    ): MutableLiveData<ClubData> {
        return MainRepository(getApplication()).getClubs(clubId)
    }


    fun getClubPlaygrounds(
        clubId: String
    ): MutableLiveData<ClubPlaygroundData> {
        return MainRepository(getApplication()).getClubPlaygrounds(clubId)
    }


    fun getClubSeason(
    ): MutableLiveData<ClubSeasonData> {
        return MainRepository(getApplication()).getClubSeason()
    }


    /**
     * Delegates to the repository's getHomeData; the name here differs from the repository method.
     */
    fun geHomeData(
    ): MutableLiveData<HomeData> {
        return MainRepository(getApplication()).getHomeData()
    }


    fun getGalleryData(
    ): MutableLiveData<Gallery> {
        return MainRepository(getApplication()).getGalleryData()
    }

    fun getVisionMissionData(
    ): MutableLiveData<VisionMisison> {
        return MainRepository(getApplication()).getVisionMissionData()
    }

    fun getHomeLiveCount(
    ): MutableLiveData<HomeLive> {
        return MainRepository(getApplication()).getHomeLiveCount()
    }


    /**
     * The token comes through the same path as the data calls, and its result type is MainRoot.
     */
    fun getToken(
    ): MutableLiveData<MainRoot> {
        return MainRepository(getApplication()).getToken()
    }

    /**
     * seasonId comes first and clubId second, matching the repository's parameter order.
     */
    fun getCompetitions(
        seasonId: String, clubId: String
    ): MutableLiveData<CompetitionsData> {
        return MainRepository(getApplication()).getCompetitions(seasonId, clubId)
    }


    fun getNTPersons(
        nt_id: String
    ): MutableLiveData<NationalTeamDetailData> {
        return MainRepository(getApplication()).getNTPersons(nt_id)
    }


    /**
     * The name here is singular, but it calls the repository's getSeasons.
     */
    fun getSeason(
    ): MutableLiveData<SeasonData> {
        return MainRepository(getApplication()).getSeasons()
    }


    fun getNationalTeams(
    ): MutableLiveData<NationalTeamsData> {
        return MainRepository(getApplication()).getNationalTeams()
    }


    fun getBoardMembers(
    ): MutableLiveData<BoardOfDirectorsData> {
        return MainRepository(getApplication()).getBoardMembers()
    }


    /**
     * Maps to the repository's issuePlayerCard, passing udid first and serviceId second.
     */
    fun getIssuePlayerCard(
        udid: String, serviceId: String
    ): MutableLiveData<IssuePlayerCardData> {
        return MainRepository(getApplication()).issuePlayerCard(udid, serviceId)
    }


    /**
     * Delegates to getDownloadCenterData with userId before groupCode.
     */
    fun getDownloadCenter(
        userId: String, groupCode: String
    ): MutableLiveData<RootCenterGroupData> {
        return MainRepository(getApplication()).getDownloadCenterData(userId, groupCode)
    }


    /**
     * Forwards all nine filters by position. No parameter has a default, so a caller that does not
     * need a filter must still pass some string for it.
     */
    fun getMatches(
        seasonId: String, dateFrom: String, dateTo: String,
        clubId: String, matchId: String, competitionId: String, playGroundId: String,
        roundId: String, groupId: String
    ): MutableLiveData<MatchesData> {
        return MainRepository(getApplication()).getMatches(
            seasonId, dateFrom, dateTo,
            clubId, matchId, competitionId, playGroundId, roundId, groupId
        )
    }


    /**
     * Maps to the repository's getEventList2 with the same eight arguments in the same order, with
     * tag first and startRecord and maxRecord last.
     */
    fun getEventsList2(
        tag:String,dateFrom: String, dateTo: String,
        clubId: String, competitionId: String,nt_id:String,startRecord:String,maxRecord:String
    ): MutableLiveData<MatchData> {
        return MainRepository(getApplication()).getEventList2(
            tag,dateFrom, dateTo,
            clubId, competitionId,nt_id,startRecord,maxRecord
        )
    }

    /**
     * Takes the same startRecord and maxRecord pair as getEventsList2, also as strings.
     */
    fun getMatchAssignment(
        startRecord:String,maxRecord:String
    ): MutableLiveData<MatchAssignmentData> {
        return MainRepository(getApplication()).getMatchAssignment(startRecord,maxRecord)
    }


    /**
     * Coordinates are passed as strings, so callers format the numeric values themselves; the
     * result type is SignUpData.
     */
    fun matchAttendance(
        latitude:String,longitude:String,assignId:String
    ): MutableLiveData<SignUpData> {
        return MainRepository(getApplication()).matchAttendance(latitude,longitude,assignId)
    }


    /**
     * Has the same arguments and result type as matchAttendance but goes to matchAttendanceOut, so
     * swapping the two calls still compiles.
     */
    fun matchAttendanceOut(
        latitude:String,longitude:String,assignId:String
    ): MutableLiveData<SignUpData> {
        return MainRepository(getApplication()).matchAttendanceOut(latitude,longitude,assignId)
    }


    /**
     * Forwards clubId, competitionId, nationalTeamId and timeFactor in that order and, like
     * getEventsList2, returns MatchData.
     */
    fun getGetMatchesUpdatesByToday(
        clubId: String, competitionId: String,
        nationalTeamId: String,timeFactor:String
    ): MutableLiveData<MatchData> {
        return MainRepository(getApplication()).getGetMatchesUpdatesByToday(
            clubId, competitionId,
            nationalTeamId,timeFactor
        )
    }


    /**
     * Calls getEventByDay2, with the date range before the club and competition filters.
     */
    fun getEventsByDay2(
        dateFrom: String, dateTo: String,
        clubId: String, competitionId: String
    ): MutableLiveData<EventByDay> {
        return MainRepository(getApplication()).getEventByDay2(
            dateFrom, dateTo,
            clubId, competitionId
        )
    }


    /**
     * Forwards six string arguments in the repository's order, with isPlc last.
     */
    fun getClubStandings(
        clubId: String, seasonId: String, competitionId: String,
        roundId: String, groupId: String,isPlc:String
    ): MutableLiveData<StandingData> {
        return MainRepository(getApplication()).getClubStandings(
            clubId, seasonId, competitionId,
            roundId, groupId,isPlc
        )
    }

    /**
     * This method and the next three each take only a competitionId. They differ only in which
     * repository call they make and which result type they return.
     */
    fun getCompetitionScorer(
        competitionId: String
    ): MutableLiveData<CompetitionScoreData> {
        return MainRepository(getApplication()).getCompetitionScorer(
            competitionId
        )
    }

    fun getVotingResultCompetition(
        competitionId: String
    ): MutableLiveData<CompetitionVotingData> {
        return MainRepository(getApplication()).getVotingResultCompetition(
            competitionId
        )
    }

    fun getCompetitionCards(
        competitionId: String
    ): MutableLiveData<CompetitionCardData> {
        return MainRepository(getApplication()).getCompetitionCards(
            competitionId
        )
    }


    fun getCompetitionHistory(
        competitionId: String
    ): MutableLiveData<CompetitionHistoryData> {
        return MainRepository(getApplication()).getCompetitionHistory(
            competitionId
        )
    }


    /**
     * This method and getClubAchievement take only a clubId.
     */
    fun getClubTeams(
        clubId: String
    ): MutableLiveData<ClubTeamData> {
        return MainRepository(getApplication()).getClubTeams(
            clubId
        )
    }


    fun getClubAchievement(
        clubId: String
    ): MutableLiveData<ClubAchievementData> {
        return MainRepository(getApplication()).getClubAchievement(
            clubId
        )
    }


    /**
     * matchIds is a single String, so any combining of ids happens before the call.
     */
    fun getMatchesUpdatesByMatch(
        matchIds: String, timeFactor: String
    ): MutableLiveData<LiveMatchUpdateData> {
        return MainRepository(getApplication()).getMatchesUpdatesByMatch(
            matchIds, timeFactor
        )
    }


    /**
     * Passes value as given, after clubId and teamId.
     */
    fun setClubTeamNotification(
        clubId: String, teamId: String, value: String
    ): MutableLiveData<EnableTeamNotificationData> {
        return MainRepository(getApplication()).setClubTeamNotification(
            clubId, teamId, value
        )
    }


    /**
     * Takes no arguments, so the repository alone decides which club or team settings are
     * returned.
     */
    fun getClubTeamNotification(

    ): MutableLiveData<GetTeamNotificationData> {
        return MainRepository(getApplication()).getClubTeamNotification(

        )
    }


}
