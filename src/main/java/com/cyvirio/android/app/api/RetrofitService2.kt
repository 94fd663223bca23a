/*
 * Declares the app's HTTP API as a Retrofit interface whose suspend methods each map to a GET, or
 * in one case a form-encoded POST, relative to a base URL. Each method turns its arguments into
 * query parameters or form fields and parses the reply into a model type wrapped in Response. The
 * companion object builds one Retrofit instance on first use, with an OkHttp client, a scalars
 * converter and a lenient Gson converter, and then caches the generated implementation. Callers
 * obtain it through getInstance and call the methods from a coroutine. The only shared state is
 * that cached implementation and the Gson instance it was built with.
 */
package com.cyvirio.android.app.api

import com.google.gson.GsonBuilder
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
import com.cyvirio.android.app.model.country_code.CountryCodeData
import com.cyvirio.android.app.model.download_center.DownloadCenterData
import com.cyvirio.android.app.model.eservice.IssuePlayerCardData
import com.cyvirio.android.app.model.forgot_password.ForgetPasswordData
import com.cyvirio.android.app.model.home.HomeData
import com.cyvirio.android.app.model.login.AppUser
import com.cyvirio.android.app.model.match_assignment.MatchAssignmentData
import com.cyvirio.android.app.model.matches.MatchData
import com.cyvirio.android.app.model.matches.calendar.EventByDay
import com.cyvirio.android.app.model.matches.detail.MatchHighlightData
import com.cyvirio.android.app.model.matches.detail.match_lineup.MatchLineUpData
import com.cyvirio.android.app.model.matches.detail.match_official.MatchOfficialData
import com.cyvirio.android.app.model.matches.detail.match_report.MatchReportData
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

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitService2 {

    /**
     * All six values are non-null Strings, so every key is always present in the query, and a
     * successful reply is parsed into AppUser, the same model updateUser returns.
     */
    @GET("Authenticate2")
    suspend fun authenticate(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("formatError") formatError: String
    ): Response<AppUser>


    /**
     * The email is the only lookup value beyond the lang, token and json parameters that most
     * methods here carry.
     */
    @GET("ForgetPassword")
    suspend fun forgetPassword(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("email") email: String
    ): Response<ForgetPasswordData>

    /**
     * Every setting is passed as a String, so callers format booleans and version numbers
     * themselves and the server receives that exact text; note the key Device_ID is capitalised
     * unlike udid and userid.
     */
    @GET("CheckVersion3")
    suspend fun checkVersion(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("os") os: String,
        @Query("version") version: String,
        @Query("Device_ID") deviceId: String,
        @Query("udid") udId: String,
        @Query("userid") userId: String,
        @Query("notificationenabled") notificationEnabled: String,
        @Query("enable_notification_sound") soundEnabled: String
    ): Response<CheckVersionData>

    /**
     * The Kotlin names startLimit and endLimit go out as startRecord and maxRecords, so whatever
     * endLimit holds is what the server reads as maxRecords; this method sends format rather than
     * json.
     */
    @GET("NewsListOnly")
    suspend fun getNews(
        @Query("lang") lang: String,
        @Query("startRecord") startLimit: String,
        @Query("maxRecords") endLimit: String,
        @Query("token") token: String,
        @Query("format") format: String
    ): Response<ChannelData>

    /**
     * The Kotlin parameter called format is sent under the key json, and the reply is parsed as a
     * single Item rather than a list.
     */
    @GET("NewsDetails")
    suspend fun getNewsDetail(
        @Query("lang") lang: String,
        @Query("id") newsId: String,
        @Query("token") token: String,
        @Query("json") format: String
    ): Response<Item>

    @GET("mobile_home")
    suspend fun getHomeData(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String
    ): Response<HomeData>

    /**
     * The only method here with no token parameter; it identifies the caller by platform and id
     * and returns MainRoot.
     */
    @GET("getToken")
    suspend fun getToken(
        @Query("platform") platform: String,
        @Query("id") id: String,
        @Query("json") json: String
    ): Response<MainRoot>

    /**
     * Keyed by udid alone and sends no lang.
     */
    @GET("NotificationsPerDevice")
    suspend fun getNotifications(
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("udid") udid: String
    ): Response<NotificationData>

    /**
     * Whatever is passed as userId reaches the server under the key udid, and value is forwarded
     * as plain text.
     */
    @GET("NotificationSetByMatch")
    suspend fun getNotificationSetByMatch(
        @Query("lang") lang: String,
        @Query("match_id") matchId: String,
        @Query("udid") userId: String,
        @Query("value") value: String,
        @Query("token") token: String,
        @Query("json") json: String
    ): Response<NotificationSetByMatchData>

    /**
     * userid and group_code are non-null, so both keys are always present in the query.
     */
    @GET("DownloadCenter")
    suspend fun getDownloadCenter(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("userid") userId: String,
        @Query("group_code") groupCode: String,
    ): Response<DownloadCenterData>

    /**
     * The isPLC flag also appears in getCompetitions, getMatches, getPlayerCompetitionsSummary,
     * getPlayerDetails and getPlayers, while getClubStandings sends the same idea as isPlc.
     */
    @GET("Seasons")
    suspend fun getSeasons(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("isPLC") isPLC: String,
    ): Response<SeasonData>

    /**
     * Needs both club_id and season_id; neither can be left out, because both parameters are
     * non-null.
     */
    @GET("ClubSeasonTeamsGrps")
    suspend fun getClubSeasonTeams(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("club_id") clubId: String,
        @Query("season_id") seasonId: String

    ): Response<ClubTeamData>

    /**
     * Keyed by club alone, with no season filter.
     */
    @GET("ClubWinnersHistory")
    suspend fun getClubWinnersHistory(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("club_id") clubId: String,
    ): Response<ClubAchievementData>

    @GET("SeasonClubs")
    suspend fun getSeasonClubs(
        @Query("lang") lang: String,
        @Query("club_id") clubId: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("season_id") seasonId: String

    ): Response<ClubSeasonData>

    @GET("Clubs")
    suspend fun getAllClubs(
        @Query("lang") lang: String,
        @Query("club_id") clubId: String,
        @Query("token") token: String,
        @Query("json") json: String
    ): Response<ClubData>

    /**
     * Season, isPLC flag and club are all required, so each key is always sent.
     */
    @GET("Competitions")
    suspend fun getCompetitions(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("season_id") seasonId: String,
        @Query("isPLC") isPLC: String,
        @Query("club_id") clubId: String
    ): Response<CompetitionsData>

    /**
     * Requires the full chain of season, competition, round and group plus club; the flag key here
     * is isPlc, cased differently from the isPLC the other calls send.
     */
    @GET("Standings")
    suspend fun getClubStandings(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("club_id") clubId: String,
        @Query("season_id") seasonId: String,
        @Query("competition_id") competitionId: String,
        @Query("round_id") roundId: String,
        @Query("group_id") groupId: String,
        @Query("isPlc") isPlc: String,
    ): Response<StandingData>

    /**
     * Retrofit leaves a query parameter out when its value is null, but an empty string still
     * sends the key with no value. For example, dateFrom = null with dateTo = "x" produces only
     * date_to in the URL. The other filters are non-null and always sent.
     */
    @GET("Matches")
    suspend fun getMatches(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("season_id") seasonId: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("isPLC") isPLC: String,
        @Query("club_id") clubId: String,
        @Query("match_id") matchId: String?,
        @Query("competition_id") competitionId: String,
        @Query("playground_id") playgroundId: String,
        @Query("round_id") roundId: String,
        @Query("group_id") groupId: String,

        ): Response<MatchesData>

    /**
     * Unlike getEventsList2, the date range here is non-null, so date_from and date_to always
     * appear; formaterror is lower-case, unlike the formatError key of authenticate and
     * registerUser.
     */
    @GET("EventByDayByCompetition2")
    suspend fun getEventByDay2(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("competition_id") competitionId: String,
        @Query("club_id") clubId: String,
        @Query("formaterror") formaterror: String
        ): Response<EventByDay>

    /**
     * Every nullable argument is dropped from the query when null, so passing null for startRecord
     * and maxRecords sends no paging keys at all; only club_id and formaterror are always present.
     */
    @GET("EventsList2")
    suspend fun getEventsList2(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("tag") tag: String?,
        @Query("national_team_id") nationalTeamId: String?,
        @Query("startRecord") startRecord: String?,
        @Query("maxRecords") maxRecord: String?,
        @Query("competition_id") competitionId: String?,
        @Query("club_id") clubId: String,
        @Query("formaterror") formaterror: String
        ): Response<MatchData>

    /**
     * national_team_id and timefactor are omitted when null, while club_id and competition_id are
     * always sent; the reply shares MatchData with both events-list methods.
     */
    @GET("GetMatchesUpdatesByToday")
    suspend fun getGetMatchesUpdatesByToday(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("club_id") clubId: String,
        @Query("competition_id") competitionId: String,
        @Query("national_team_id") nationalTeamId: String?,
        @Query("timefactor") timeFactor: String?,


        ): Response<MatchData>

    @GET("NationalTeams")
    suspend fun getNationalTeams(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String

        ): Response<NationalTeamsData>

    /**
     * Keyed only by competition_id.
     */
    @GET("CompetitionWinnersHistory")
    suspend fun getCompetitionHistory(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("competition_id") competitionId: String

        ): Response<CompetitionHistoryData>

    /**
     * The Kotlin parameter nt_id is sent as national_team_id.
     */
    @GET("NationalTeamsPerons")
    suspend fun getNationalTeamsPersons(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("national_team_id") nt_id: String

        ): Response<NationalTeamDetailData>

    @GET("BoardOfDirectors")
    suspend fun getBoardOfDirectors(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,

        ): Response<BoardOfDirectorsData>

    @GET("CompetitionScorer")
    suspend fun getCompetitionScorer(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("competition_id") competitionId: String

        ): Response<CompetitionScoreData>

    /**
     * Same parameter shape as getCompetitionScorer; only the endpoint path and the reply type
     * differ.
     */
    @GET("CompetitionCards")
    suspend fun getCompetitionCards(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("competition_id") competitionId: String

        ): Response<CompetitionCardData>


    /**
     * All six filters are non-null Strings, so every key is sent on every call.
     */
    @GET("PlayerCompetitionsSummary")
    suspend fun getPlayerCompetitionsSummary(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("player_id") playerId: String,
        @Query("season_id") seasonId: String,
        @Query("competition_id") competitionId: String,
        @Query("round_id") roundId: String,
        @Query("group_id") groupId: String,
        @Query("isPLC") isPLC: String,

        ): Response<PlayerCompetitionData>

    /**
     * playerId is sent under the key person_id.
     */
    @GET("NationalTeamsPersonMatchesSummary")
    suspend fun getNationalTeamsPersonMatchesSummary(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("person_id") playerId: String
        ): Response<NationalTeamPlayerSummary>

    /**
     * Returns CompetitionVotingData, the same type getVotingResultMatch parses for a single match.
     */
    @GET("VotingResultCompetition")
    suspend fun getVotingResultCompetition(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("competition_id") competitionId: String
    ): Response<CompetitionVotingData>

    /**
     * Same parameters as getEventsList2 without formaterror, aimed at the EventsList path; null
     * arguments are likewise omitted.
     */
    @GET("EventsList")
    suspend fun getEventsList(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("tag") tag: String?,
        @Query("national_team_id") nationalTeamId: String?,
        @Query("startRecord") startRecord: String?,
        @Query("maxRecords") maxRecord: String?,
        @Query("competition_id") competitionId: String?,
        @Query("club_id") clubId: String,
    ): Response<MatchData>

    /**
     * Keyed by match_id but parsed into CompetitionVotingData, the type also used for competition
     * results.
     */
    @GET("VotingResultMatch")
    suspend fun getVotingResultMatch(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String
    ): Response<CompetitionVotingData>

    /**
     * match_id, user_id and udid are all nullable, so each can be left out of the query by passing
     * null.
     */
    @GET("MatchHighlights2")
    suspend fun getMatchHighlights2(
        @Query("lang") lang: String,
        @Query("match_id") matchId: String?,
        @Query("user_id") userId: String?,
        @Query("udid") udid: String?,
        @Query("token") token: String,
        @Query("json") json: String
        ): Response<MatchHighlightData>

    /**
     * Sends no lang, unlike most calls here.
     */
    @GET("MatchReport")
    suspend fun getMatchReport(
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String
        ): Response<MatchReportData>

    /**
     * Although named matchIds, this is one String sent as a single match_id value; Retrofit does
     * not split or repeat it. timefactor is required here, unlike in getGetMatchesUpdatesByToday.
     */
    @GET("GetMatchesUpdatesByMatch")
    suspend fun getMatchesUpdatesByMatch(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchIds: String,
        @Query("timefactor") timeFactor: String
    ): Response<LiveMatchUpdateData>

    /**
     * lang comes last here; Kotlin parameter order only sets the order of keys in the URL.
     */
    @GET("MatchTeams")
    suspend fun getMatchLineUp(
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String,
        @Query("formaterror") formaterror: String,
        @Query("lang") lang: String
    ): Response<MatchLineUpData>

    /**
     * Keyed by match, device and user together, and the reply is parsed into MyVotingData.
     */
    @GET("Voting")
    suspend fun getVoting(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String,
        @Query("Device_ID") deviceId: String,
        @Query("user_id") userId: String

    ): Response<MyVotingData>

    /**
     * The reply is declared as Any, which the scalars converter does not handle, so Gson builds
     * generic maps, lists, strings, numbers or booleans that callers must inspect untyped.
     * playerId goes out as person_id.
     */
    @GET("VotingSet")
    suspend fun getVotingSet(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String,
        @Query("Device_ID") deviceId: String,
        @Query("user_id") userId: String,
        @Query("vote") vote: String,
        @Query("person_id") playerId: String,
    ): Response<Any>

    /**
     * Shares PlayersData with getPlayers, but this variant has no shortname or paging keys.
     */
    @GET("Players")
    suspend fun getPlayerDetails(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("player_id") playerId: String,
        @Query("team_id") teamId: String,
        @Query("club_id") clubId: String,
        @Query("isPLC") isPLC: String,
        @Query("team_grp_id") teamGrpId: String
    ): Response<PlayersData>

    /**
     * value is forwarded as text; getClubTeamNotification reads subscriptions back using the same
     * udid key.
     */
    @GET("NotificationSetSubscription")
    suspend fun setClubTeamNotification(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("club_id") clubId: String,
        @Query("team_grp_id") teamGrpId: String,
        @Query("value") value: String,
        @Query("udid") udID: String
    ): Response<EnableTeamNotificationData>

    @GET("NotificationGetSubscriptions")
    suspend fun getClubTeamNotification(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("udid") udID: String
    ): Response<GetTeamNotificationData>

    /**
     * Every field is non-null, so all nine keys are always sent, and the reply is parsed into
     * SignUpData.
     */
    @GET("RegisterUser")
    suspend fun registerUser(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("fullname") fullName: String,
        @Query("email") email: String,
        @Query("mobile") mobile: String,
        @Query("birth_date") birthDate: String,
        @Query("password") password: String,
        @Query("formatError") formatError: String
    ): Response<SignUpData>

    /**
     * Adds shortname and startRecord/maxRecords paging on top of the getPlayerDetails filters; all
     * are non-null, so every key is always sent.
     */
    @GET("Players2")
    suspend fun getPlayers(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("player_id") playerId: String,
        @Query("team_id") teamId: String,
        @Query("club_id") clubId: String,
        @Query("isPLC") isPLC: String,
        @Query("shortname") shortName: String,
        @Query("startRecord") startRecord: String,
        @Query("maxRecords") maxRecords: String,
        @Query("team_grp_id") teamGrpId: String

    ): Response<PlayersData>

    /**
     * old_email is sent alongside email in the same request, and the reply is parsed into AppUser,
     * as in authenticate.
     */
    @GET("UserUpdate")
    suspend fun updateUser(
        @Query("lang")lang: String,
        @Query("token")token: String,
        @Query("json")json: String,
        @Query("fullname")fullName: String,
        @Query("email")email: String,
        @Query("old_email")oldEmail: String,
        @Query("mobile")mobile: String,
        @Query("birth_date")birthDate: String,
        @Query("user_id")userId: String
    ): Response<AppUser>

    /**
     * The only POST here: its values are form-encoded into the request body rather than the URL,
     * so the large data_base64 string does not lengthen the URL. Retrofit uses a Content-Type
     * header parameter as the body's media type in place of the form default. The Void type makes
     * Retrofit discard any reply body, so only status and headers remain.
     */
    @FormUrlEncoded
    @POST("UserUploadPicture")
    suspend fun userUploadPicture(@Header("Content-Type")header: String,
                           @Field("token") token: String,
                           @Field("json") json: String,
                           @Field("lang") lang: String,
                           @Field("comments") comments: String,
                           @Field("FileName") fileName: String,
                           @Field("data_base64") data_base64: String,
                           @Field("user_id") user_id: String
        ): Response<Void>?


    @GET("Playgrounds")
    suspend fun getPlayGrounds(
        @Query("lang") lang: String,
        @Query("club_id") clubId: String?,
        @Query("token") token: String,
        @Query("json") json: String
    ): Response<ClubPlaygroundData>

    /**
     * Pages with startRecord and maxRecords like getPlayers; person_id is the only filter.
     */
    @GET("MatchOfficialsAssignments")
    suspend fun getMatchAssignment(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("startRecord") startRecord: String,
        @Query("maxRecords") maxRecords: String,
        @Query("person_id") personId: String,
    ): Response<MatchAssignmentData>

    /**
     * Same key set as getMatchLineUp except formaterror, and the reply is parsed into
     * MatchOfficialData.
     */
    @GET("MatchOfficials")
    suspend fun getMatchOfficials(
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("match_id") matchId: String,
        @Query("lang") lang: String
    ): Response<MatchOfficialData>

    @GET("countries_phones")
    suspend fun countryCode(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String
    ): Response<CountryCodeData>

    /**
     * udid and service_code are required, and the reply is parsed into IssuePlayerCardData.
     */
    @GET("MobileCreateWebServiceSession ")
    suspend fun issuePlayerCard(
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("json") json: String,
        @Query("udid") udid: String,
        @Query("service_code") serviceCode: String,
    ): Response<IssuePlayerCardData>

    /**
     * Nothing here is ever reset, so the configuration from the first getInstance call lasts for
     * the life of the process.
     */
    companion object {
        // Null until the first getInstance call, then it holds the generated implementation; being
        // private, it can only be assigned inside getInstance.
        private var retrofitService: RetrofitService2? = null

        // Lenient mode lets Gson accept JSON that the strict parser rejects, such as unquoted
        // names or single-quoted strings. getInstance reads this instance once while building
        // Retrofit, so reassigning this public var later does not affect the cached service.
        var gson = GsonBuilder()
            .setLenient()
            .create()

        // Builds the service only while the field is null; every later call returns that same
        // object with the base URL, client and converters fixed at that first build.
        fun getInstance(): RetrofitService2 {

            if (retrofitService == null) {
                // Converters are tried in the order they are added. The scalars factory only
                // answers for String and primitive or boxed types, so every model class falls
                // through to Gson. Retrofit's builder rejects a base URL that does not end in a
                // slash, which relative paths such as "Authenticate2" rely on.
                val retrofit = Retrofit.Builder()
                    .baseUrl(Constants.URL)
                    .client(getHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                // Retrofit checks each method's annotations lazily, on that method's first call,
                // so a malformed declaration fails at call time rather than here.
                retrofitService = retrofit.create(RetrofitService2::class.java)
            }

            // The !! relies on the assignment just above whenever the field was null.
            return retrofitService!!
        }


        // Creates a new client on every call; getInstance only calls it during the first build, so
        // the cached service uses a single client and connection pool.
        fun getHttpClient(): OkHttpClient {
            // The interceptor stays installed at NONE, so raising this level is the only change
            // needed to start writing log output.
            val logging = HttpLoggingInterceptor()
            // request URLs and bodies carry passwords and tokens, so they are not logged
            logging.level = HttpLoggingInterceptor.Level.NONE
            // The read and write timeouts limit each individual socket read or write, not the
            // whole call, so a slow but steady transfer can take longer overall. The longer write
            // limit applies to sending request bodies such as the base64 picture in
            // userUploadPicture.
            val httpClient = OkHttpClient.Builder()

            // connect timeout
            httpClient.connectTimeout(30, TimeUnit.SECONDS)

            // write timeout
            httpClient.writeTimeout(60, TimeUnit.SECONDS)

            // read timeout
            httpClient.readTimeout(30, TimeUnit.SECONDS)

            // add logging as last interceptor
            httpClient.addInterceptor(logging)
            // build copies the builder's settings into the client, so changing the builder
            // afterwards has no effect on the returned instance.
            return httpClient.build()
        }


    }
}
