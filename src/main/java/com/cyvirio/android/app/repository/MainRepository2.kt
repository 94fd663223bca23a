/*
 * Wraps the app's remote API calls so callers get Retrofit responses without passing session
 * details themselves. Construction reads the API token, language, current season id, UDID and
 * device id once. Each suspend method forwards its arguments plus some of these cached values to
 * the RetrofitService2 singleton and returns the raw Response, leaving status and body checks to
 * the caller. A cached value used through !! that was null at construction throws
 * NullPointerException when that method runs, before any request. uploadUserPicture works
 * differently: it enqueues a callback request on RetrofitService and returns LiveData that the
 * callback fills later.
 */
package com.cyvirio.android.app.repository

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.api.RetrofitService2
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.MainRoot
import com.cyvirio.android.app.model.UploadPicture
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
import com.cyvirio.android.app.model.country_code.CountryCodeData
import com.cyvirio.android.app.model.download_center.DownloadCenterData
import com.cyvirio.android.app.model.eservice.IssuePlayerCardData
import com.cyvirio.android.app.model.forgot_password.ForgetPasswordData
import com.cyvirio.android.app.model.home.HomeData
import com.cyvirio.android.app.model.login.AppUser
import com.cyvirio.android.app.model.login.User
import com.cyvirio.android.app.model.match_assignment.MatchAssignmentData
import com.cyvirio.android.app.model.matches.MatchData
import com.cyvirio.android.app.model.matches.calendar.EventByDay
import com.cyvirio.android.app.model.matches.detail.MatchHighlightData
import com.cyvirio.android.app.model.matches.detail.match_lineup.MatchLineUpData
import com.cyvirio.android.app.model.matches.detail.match_official.MatchOfficialData
import com.cyvirio.android.app.model.matches.detail.voting.MyVotingData
import com.cyvirio.android.app.model.matches.live_updates.LiveMatchUpdateData
import com.cyvirio.android.app.model.matches.match_notifications.NotificationSetByMatchData
import com.cyvirio.android.app.model.national_teams.NationalTeamsData
import com.cyvirio.android.app.model.national_teams.details.NationalTeamDetailData
import com.cyvirio.android.app.model.national_teams.details.NationalTeamPlayerSummary
import com.cyvirio.android.app.model.news.ChannelData
import com.cyvirio.android.app.model.news.Item
import com.cyvirio.android.app.model.notifications.EnableTeamNotificationData
import com.cyvirio.android.app.model.notifications.GetTeamNotificationData
import com.cyvirio.android.app.model.notifications.NotificationData
import com.cyvirio.android.app.model.players.PlayersData
import com.cyvirio.android.app.model.players.competition.PlayerCompetitionData
import com.cyvirio.android.app.model.season.SeasonData
import com.cyvirio.android.app.model.season_club.ClubSeasonData
import com.cyvirio.android.app.model.sign_up.SignUpData
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used to read preferences and language during construction, and later to show
 * toasts from the upload callback.
 */
class MainRepository2(private val mContext: Context) {

    /**
     * Read once when the repository is built, so a token saved to preferences afterwards is not
     * seen by this instance; a new repository is needed to pick it up.
     */
    val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
    /**
     * Cached language passed first to most endpoints; getMatchLineUp passes it last, and
     * getMatchOfficial, getNotifications and getToken do not send it.
     */
    val lang = LocaleHelper.getLanguage(mContext)
    /**
     * Only getClubSeason and getClubTeams use this stored season; getPlayerCompetitions,
     * getCompetitions, getMatches and getClubStandings take a parameter with the same name that
     * shadows it.
     */
    val seasonId = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_CURRENT_SEASON)
    /**
     * Device identifier sent where the server ties data to this install: highlights, match and
     * team notification settings, the notification list, version check and token request.
     */
    val udid = PrefUtils.getUDID(mContext)
    /**
     * Used only by checkVersion and getVoting.
     */
    val deviceId = PrefUtils.getDeviceId(mContext)


    /**
     * The two trailing empty strings fill endpoint parameters this login does not set.
     */
    suspend fun authenticate(username : String, password : String) : Response<AppUser>{
        return RetrofitService2.getInstance().authenticate(username,password, lang!!, token!!, "", "")
    }

    /**
     * Same endpoint as getContactUsData, which passes a fixed "-1" instead of a caller-supplied
     * club id.
     */
    suspend fun getClubs(clubId : String) : Response<ClubData>{
        return RetrofitService2.getInstance().getAllClubs(lang!!, clubId, token!!,"")
    }

    /**
     * clubId may be null or default to empty and is forwarded unchanged, so the endpoint receives
     * whatever the caller gives.
     */
    suspend fun getClubPlaygrounds(clubId : String? = "") : Response<ClubPlaygroundData> {
        return RetrofitService2.getInstance().getPlayGrounds(lang!!, clubId, token!!, "")
    }

    /**
     * Uses the cached season id with an empty club argument, so a null stored season throws before
     * the call.
     */
    suspend fun getClubSeason() : Response<ClubSeasonData> {
        return RetrofitService2.getInstance().getSeasonClubs(lang!!, "", token!!,"", seasonId!!)
    }

    /**
     * Calls the getMatchHighlights2 variant, which also takes the device UDID.
     */
    suspend fun getMatchHighlights(matchId : String, userId:String) : Response<MatchHighlightData> {
        return RetrofitService2.getInstance().getMatchHighlights2(lang!!,matchId,userId, udid!!,token!!, "")
    }

    suspend fun getNotificationSetByMatch(matchId:String, value:String) : Response<NotificationSetByMatchData> {
        return RetrofitService2.getInstance().getNotificationSetByMatch(lang!!,matchId, udid!!, value,token!!,"")
    }

    /**
     * Argument order here is token, empty, match id, empty, language, unlike most calls, which put
     * language first; keep it when editing.
     */
    suspend fun getMatchLineUp(matchId:String) : Response<MatchLineUpData> {
        return RetrofitService2.getInstance().getMatchLineUp(token!!,"", matchId,"", lang!!)
    }

    suspend fun getMatchOfficial(matchId : String) : Response<MatchOfficialData> {
        return RetrofitService2.getInstance().getMatchOfficials(token!!, "", matchId, lang!!)
    }

    /**
     * Reuses the all-clubs endpoint with the fixed club id "-1" rather than a dedicated endpoint.
     */
    suspend fun getContactUsData() : Response<ClubData>{
        return RetrofitService2.getInstance().getAllClubs(lang!!, "-1", token!!,"")
    }

    /**
     * Limits are passed as strings exactly as received; paging arithmetic, if any, is the caller's
     * job.
     */
    suspend fun getNewsData(startLimit : String, endLimit: String): Response<ChannelData>{
        return RetrofitService2.getInstance().getNews(lang!!,startLimit,endLimit, token!!, "json")
    }

    suspend fun getNewsDetail(newsId : String) : Response<Item>{
        return RetrofitService2.getInstance().getNewsDetail(lang!!, newsId, token!!, "json")
    }

    suspend fun getHomeData() : Response<HomeData>{
        return RetrofitService2.getInstance().getHomeData(lang!!, token!!,"")
    }
    /**
     * Only the player id is set; the four trailing empty strings leave the other filters blank.
     */
    suspend fun getPlayerDetails(playerId : String) : Response<PlayersData>{
        return RetrofitService2.getInstance().getPlayerDetails(lang!!, token!!, "json", playerId, "", "", "", "")
    }
    /**
     * The call passes teamId before clubId, the reverse of this method's parameter order, so
     * reordering either list must keep them matched.
     */
    suspend fun getPlayerList(clubId : String, teamId :String, startRecord : String, maxRecord : String, name : String, teamGrpId : String) : Response<PlayersData>{
        return RetrofitService2.getInstance().getPlayers(lang!!, token!!, "json", "", teamId, clubId, "", name, startRecord, maxRecord, teamGrpId)
    }

    /**
     * The seasonId parameter shadows the cached property, so the caller's season is sent, not the
     * stored one.
     */
    suspend fun getPlayerCompetitions(playerId : String, seasonId : String, competitionId : String) : Response<PlayerCompetitionData>{
        return RetrofitService2.getInstance().getPlayerCompetitionsSummary(lang!!, token!!, "json", playerId, seasonId, competitionId, "", "", "")
    }

    suspend fun getNTPlayerSummary(playerId:String) : Response<NationalTeamPlayerSummary>{
        return RetrofitService2.getInstance().getNationalTeamsPersonMatchesSummary(lang!!, token!!, "json", playerId)
    }

    /**
     * Fields are sent as name, email, mobile, date of birth, password, which differs from the
     * parameter order here.
     */
    suspend fun registerUser(name : String, email : String, password : String,  dob : String, mobileNo : String) : Response<SignUpData>{
        return RetrofitService2.getInstance().registerUser(lang!!, token!!, "json", name, email , mobileNo, dob, password, "")
    }

    suspend fun getCountryCode() : Response<CountryCodeData>{
        return RetrofitService2.getInstance().countryCode(lang!!, token!!, "json")
    }

    /**
     * email is sent twice in a row, filling two separate endpoint parameters with the same value.
     */
    suspend fun updateUser(name : String, email : String, userId : String,  dob : String, mobileNo: String) : Response<AppUser>{
        return RetrofitService2.getInstance().updateUser(lang!!, token!!, "json", name, email , email, mobileNo, dob, userId)
    }

    suspend fun forgetPassword(email : String) : Response<ForgetPasswordData>{
        return RetrofitService2.getInstance().forgetPassword(lang!!, token!!, "json", email)
    }

    suspend fun getSeasons() : Response<SeasonData>{
        return RetrofitService2.getInstance().getSeasons(lang!!, token!! ,"json" ,"")
    }

    /**
     * Sends the platform and version code from Constants together with both device identifiers, so
     * null deviceId or udid throws here.
     */
    suspend fun checkVersion(userId : String, notificationEnabled : String, soundEnabled : String) : Response<CheckVersionData>{
        return RetrofitService2.getInstance().checkVersion(lang!!, token!! , "", Constants.OS , Constants.versionCode, deviceId!!, udid!!, userId, notificationEnabled, soundEnabled)
    }

    suspend fun getNationalTeams() : Response<NationalTeamsData>{
        return RetrofitService2.getInstance().getNationalTeams(lang!!, token!! ,"json")
    }

    suspend fun getBoardMembers() : Response<BoardOfDirectorsData>{
        return RetrofitService2.getInstance().getBoardOfDirectors(lang!!, token!! ,"json")
    }

    /**
     * The udid parameter shadows the cached property; the caller's value is what gets sent.
     */
    suspend fun issuePlayerCard(udid : String, serviceId : String) : Response<IssuePlayerCardData>{
        return RetrofitService2.getInstance().issuePlayerCard(lang!!, token!! ,"json", udid, serviceId)
    }

    suspend fun getDownloadCenterData(userId : String, grpCode : String) : Response<DownloadCenterData>{
        return RetrofitService2.getInstance().getDownloadCenter(lang!!, token!! ,"", userId, grpCode)
    }

    /**
     * An empty string sits between season and club in the call; the seasonId parameter overrides
     * the cached season.
     */
    suspend fun getCompetitions(seasonId : String, clubId : String): Response<CompetitionsData>{
        return RetrofitService2.getInstance().getCompetitions(lang!!, token!!, "json", seasonId, "", clubId)
    }
    suspend fun getNTPersons(nt_id : String) : Response<NationalTeamDetailData>{
        return RetrofitService2.getInstance().getNationalTeamsPersons(lang!!, token!! ,"json", nt_id)
    }

    /**
     * Sends neither language nor the "json" flag, only token, an empty value and the device UDID.
     */
    suspend fun getNotifications() : Response<NotificationData>{
        return RetrofitService2.getInstance().getNotifications(token!!,"", udid!!)
    }

    /**
     * All filters are strings forwarded as given; pass empty strings for filters that are not
     * used.
     */
    suspend fun getMatches(seasonId : String, dateFrom: String, dateTo: String,
        clubId: String, matchId : String, competitionId : String, playGroundId : String, roundId : String,
        groupId : String) : Response<MatchesData>{

        // An empty string is inserted between dateTo and clubId, so positions in this call do not
        // line up with the parameter list.
        return  RetrofitService2.getInstance().getMatches(lang!!, token!! ,"json", seasonId, dateFrom, dateTo, "", clubId, matchId, competitionId, playGroundId, roundId, groupId)
    }

    /**
     * The call places tag after the dates, and competitionId before clubId, differing from the
     * parameter order.
     */
    suspend fun getEventList(tag : String, dateFrom: String, dateTo: String, clubId: String, competitionId:String, nt_id:String, startRecord:String, maxRecord:String) : Response<MatchData>{
        return RetrofitService2.getInstance().getEventsList(lang!!, token!! , "", dateFrom, dateTo, tag, nt_id, startRecord, maxRecord, competitionId, clubId)
    }

    /**
     * Same mapping as getEventList but against getEventsList2, with one extra trailing empty
     * string.
     */
    suspend fun getEventList2(tag : String, dateFrom: String, dateTo: String, clubId: String, competitionId:String, nt_id:String, startRecord:String, maxRecord:String) : Response<MatchData>{
        return RetrofitService2.getInstance().getEventsList2(lang!!, token!! , "", dateFrom, dateTo, tag, nt_id, startRecord, maxRecord, competitionId, clubId, "")
    }

    suspend fun getGetMatchesUpdatesByToday(clubId : String, competitionId: String, nationalTeamId: String, timeFactor:String) : Response<MatchData>{
        return RetrofitService2.getInstance().getGetMatchesUpdatesByToday(lang!!, token!! , "", clubId, competitionId, nationalTeamId, timeFactor)
    }

    /**
     * competitionId is sent before clubId, the reverse of the parameter order.
     */
    suspend fun getEventByDay2(dateFrom:String, dateTo:String, clubId : String, competitionId : String) : Response<EventByDay>{
        return RetrofitService2.getInstance().getEventByDay2(lang!!, token!!, "", dateFrom, dateTo, competitionId, clubId, "")
    }

    /**
     * Uses neither the token nor the language, only the platform name and UDID, so it can run
     * while no API token is stored yet.
     */
    suspend fun getToken(): Response<MainRoot>{
        return RetrofitService2.getInstance().getToken("Android", udid!!, "")
    }

    /**
     * isPlc and the other ids are forwarded as strings exactly as received.
     */
    suspend fun getClubStandings(clubId: String, seasonId: String, competitionId:String, roundId: String , groupId : String, isPlc:String) : Response<StandingData>{
        return RetrofitService2.getInstance().getClubStandings(lang!!, token!!, "", clubId, seasonId, competitionId, roundId, groupId, isPlc)
    }

    /**
     * A null user, null permissions or a null match_official_person_id throws NullPointerException
     * before any request is made.
     */
    suspend fun getMatchAssignment(startRecord : String, maxRecords : String, user: User?) : Response<MatchAssignmentData>{
        return RetrofitService2.getInstance().getMatchAssignment(lang!!, token!!, "", startRecord, maxRecords, user?.permissions?.match_official_person_id!!)
    }

    suspend fun getCompetitionScorer(competitionId: String): Response<CompetitionScoreData> {
        return RetrofitService2.getInstance().getCompetitionScorer(lang!!, token!!, "", competitionId)
    }

    suspend fun getVotingResultMatch(matchId: String): Response<CompetitionVotingData> {
        return RetrofitService2.getInstance().getVotingResultMatch(lang!!, token!!, "", matchId)
    }

    suspend fun getVoting(matchId:String, userId: String): Response<MyVotingData>{
        return RetrofitService2.getInstance().getVoting(lang!!, token!!, "", matchId, deviceId!!, userId)
    }

    suspend fun getVotingResultCompetition(competitionId: String): Response<CompetitionVotingData> {
        return RetrofitService2.getInstance().getVotingResultCompetition(lang!!, token!!, "", competitionId)
    }

    suspend fun getCompetitionCards(competitionId: String): Response<CompetitionCardData> {
        return RetrofitService2.getInstance().getCompetitionCards(lang!!, token!!, "", competitionId)
    }

    suspend fun getCompetitionHistory(competitionId: String): Response<CompetitionHistoryData> {
        return RetrofitService2.getInstance().getCompetitionHistory(lang!!, token!!, "", competitionId)
    }

    /**
     * Combines the caller's club id with the cached season id, not a season supplied by the
     * caller.
     */
    suspend fun getClubTeams(clubId: String): Response<ClubTeamData> {
        return RetrofitService2.getInstance().getClubSeasonTeams(lang!!, token!!, "", clubId, seasonId!!)
    }

    suspend fun getClubAchievement(clubId: String): Response<ClubAchievementData> {
        return RetrofitService2.getInstance().getClubWinnersHistory(lang!!, token!!, "", clubId)
    }

    /**
     * matchIds is one string sent as given; any joining of several ids must be done by the caller.
     */
    suspend fun getMatchesUpdatesByMatch(matchIds: String, timeFactor : String): Response<LiveMatchUpdateData> {
        return RetrofitService2.getInstance().getMatchesUpdatesByMatch(lang!!, token!!, "", matchIds, timeFactor)
    }

    /**
     * The setting is stored against this device's UDID, and getClubTeamNotification reads it back
     * for the same UDID.
     */
    suspend fun setClubTeamNotification(clubId: String, teamGrpId: String, value: String): Response<EnableTeamNotificationData> {
        return RetrofitService2.getInstance().setClubTeamNotification(lang!!, token!!, "", clubId, teamGrpId, value, udid!!)
    }

    suspend fun getClubTeamNotification(): Response<GetTeamNotificationData> {
        return RetrofitService2.getInstance().getClubTeamNotification(lang!!, token!!, "", udid!!)
    }

    /**
     * Returns immediately after enqueueing; the LiveData stays empty until the callback runs, so
     * callers must observe it rather than read its value.
     */
    suspend fun uploadUserPicture(data : UploadPicture): MutableLiveData<String> {

        // Set to "1" only on HTTP 200; on failure or any other status it is never set, and only a
        // toast reports the problem.
        val clubResponse = MutableLiveData<String>()

        val user_id = data.user_id
        val sceure_data = data.data_base64     //  base64
        val sceure_datat = sceure_data?.replace("\n","")     //  base64
        val file_name = data.fileName

        val comments = data.comments
        val json = data.json        // json
        val language = data.lang
        // This local token comes from the upload data and shadows the cached repository token, so
        // the request uses data.token.
        val token = data.token

        val userPictureJson = HashMap<String, String>()
        // Each !! here means any null field in the upload data throws NullPointerException before
        // the request is sent.
        userPictureJson["token"] = token!!
        userPictureJson["json"] = json!!
        userPictureJson["lang"] = language!!
        userPictureJson["comments"] = comments!!
        userPictureJson["FileName"] = file_name!!
        userPictureJson["data_base64"] = sceure_data?.replace("\n","")!!

        userPictureJson["user_id"] = user_id!!


        // Uses the older RetrofitService with a form-urlencoded content type and callback-style
        // enqueue, not a suspend call.
        RetrofitService.getInstance().userUploadPicture("application/x-www-form-urlencoded", token, json, language, comments, file_name, sceure_data!!, user_id).enqueue(object:
            Callback<Void> {
            // Network or conversion errors surface only as a long toast of the exception message;
            // the LiveData is left unchanged.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
            }
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only an exact 200 counts as success; any other code, including other 2xx codes,
                // goes to the toast branch.
                if(response.code() == 200){
                    clubResponse.value = ("1")
                    if (clubResponse.value != null) {
                        Log.e("clubResponse", Gson().toJson(clubResponse.value))
                    }
                }
                else{
                    // Shows the HTTP status message from the response, not the response body.
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show()
                }
            }
        })

        // The same LiveData instance the callback writes to later, returned before the upload
        // finishes.
        return clubResponse
    }

}
