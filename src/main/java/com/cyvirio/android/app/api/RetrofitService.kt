/*
 * Declares each server endpoint the app calls as a Retrofit interface method, and each one returns
 * an unexecuted Call whose body is converted into the model class named in its type. Callers get
 * one shared implementation through getInstance, which builds it on first use from the base URL in
 * Constants, an OkHttp client with 120-second timeouts, and two converters. Method arguments
 * become URL query parameters named by their annotations, except in the single form-encoded POST,
 * where they become form fields. After a Call has been executed, parseResponse in NetworkState can
 * turn its Response into Success or Error.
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
import com.cyvirio.android.app.model.download_center.RootCenterGroupData
import com.cyvirio.android.app.model.eservice.IssuePlayerCardData
import com.cyvirio.android.app.model.forgot_password.ForgetPasswordData
import com.cyvirio.android.app.model.gallery.Gallery
import com.cyvirio.android.app.model.home.HomeData
import com.cyvirio.android.app.model.home.HomeLive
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
import com.cyvirio.android.app.model.national_teams.details.NationalTeamTitleData
import com.cyvirio.android.app.model.news.ChannelData
import com.cyvirio.android.app.model.news.Item
import com.cyvirio.android.app.model.notifications.EnableTeamNotificationData
import com.cyvirio.android.app.model.notifications.GetTeamNotificationData
import com.cyvirio.android.app.model.notifications.NotificationData
import com.cyvirio.android.app.model.notifications.NotificationGetByMatch
import com.cyvirio.android.app.model.players.PlayersData
import com.cyvirio.android.app.model.players.competition.PlayerCompetitionData
import com.cyvirio.android.app.model.season.SeasonData
import com.cyvirio.android.app.model.season_club.ClubSeasonData
import com.cyvirio.android.app.model.sign_up.SignUpData
import com.cyvirio.android.app.model.vision_mission.VisionMisison
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitService {

    /**
     * All ten parameters are nullable, and Retrofit leaves a null query value out of the URL
     * instead of sending it empty, so passing null for userid simply drops that key. The Kotlin
     * names versionName and udId are sent as version and Device_ID.
     */
    @GET("CheckVersion3")
    fun checkVersion(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("os") os: String?,
        @Query("version") versionName: String?,
        @Query("Device_ID") udId: String?,
        @Query("udid") udid: String?,
        @Query("userid") userId: String?,
        @Query("notificationenabled") notificationenabled: String?,
        @Query("enable_notification_sound") enableNotificationSound: String?
    ): Call<CheckVersionData>

    /**
     * Sends only platform, id and json, with no token or lang. The body is parsed into MainRoot.
     */
    @GET("getToken")
    fun getToken(@Query("platform") platform: String?, @Query("id") id: String?,@Query("json") json:String?
    ): Call<MainRoot>


    @GET("mobile_home")
    fun getHomeData(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?
    ): Call<HomeData>

    @GET("Seasons")
    fun getSeasons(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?, @Query("isPLC") isPLC: String?
    ): Call<SeasonData>

    /**
     * There are thirteen query parameters. A call with lang "en", token "t", json "true" and every
     * other argument null produces Matches?lang=en&token=t&json=true, because each null filter is
     * omitted.
     */
    @GET("Matches")
    fun getMatches(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,
                   @Query("season_id") season_id: String?, @Query("date_from") date_from: String?, @Query("date_to") date_to: String?,
                   @Query("isPLC") isPLC: String?, @Query("club_id") club_id: String?, @Query("match_id") match_id: String?,
                   @Query("competition_id") competition_id: String?, @Query("playground_id") playground_id: String?, @Query("round_id") round_id: String?,
                   @Query("group_id") group_id: String?
    ): Call<MatchesData>

    /**
     * season_id, isPLC and club_id are each dropped from the URL when null, like the shared lang,
     * token and json keys.
     */
    @GET("Competitions")
    fun getCompetitions(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("season_id") season_id: String?,
                        @Query("isPLC") isPLC: String?, @Query("club_id") club_id: String?
    ): Call<CompetitionsData>

    /**
     * For example, getNews("en", "0", "20", "t", "json") requests
     * NewsListOnly?lang=en&startRecord=0&maxRecords=20&token=t&format=json. The arguments named
     * startLimit and endLimit go out as startRecord and maxRecords, and this endpoint takes format
     * where most others take json.
     */
    @GET("NewsListOnly")
    fun getNews(@Query("lang") lang: String?, @Query("startRecord") startLimit: String?,
                @Query("maxRecords") endLimit: String?,@Query("token") token: String?, @Query("format") format: String?
    ): Call<ChannelData>

    /**
     * The news id is sent under the key id, and the result is parsed into a single Item rather
     * than a list wrapper.
     */
    @GET("NewsDetails")
    fun getNewsDetail(@Query("lang") lang: String?, @Query("id") newsId: String?
                      , @Query("token") token: String?, @Query("json") json: String?
    ): Call<Item>

    @GET("NationalTeams")
    fun getNationalTeams(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?): Call<NationalTeamsData>

    /**
     * The Kotlin argument nt_id is sent as national_team_id.
     */
    @GET("NationalTeamsPerons")
    fun getNationalTeamsPersons(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,
                                @Query("national_team_id") nt_id: String?
    ): Call<NationalTeamDetailData>

    /**
     * person_id is a non-null String, so the Kotlin compiler rejects a null at the call site
     * instead of Retrofit quietly omitting the parameter.
     */
    @GET("NationalTeamsPersonMatchesSummary")
    fun getNationalTeamsPersonMatchesSummary(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("person_id") playerId: String
    ): Call<NationalTeamPlayerSummary>

    /**
     * The matchId argument is sent under the key nt_match_id.
     */
    @GET("NationalTeamsMatchDetails")
    fun getNationalTeamTitle(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("nt_match_id") matchId: String?
    ): Call<NationalTeamTitleData>

    @GET("Galleries")
    fun getGalleryData(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?
    ): Call<Gallery>

    /**
     * club_id is the only non-null argument, so it is present in every request. The startRecord
     * and maxRecords paging keys are omitted when null.
     */
    @GET("EventsList")
    fun getEventsList(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,
                      @Query("date_from") date_from: String?, @Query("date_to") date_to: String?, @Query("tag") tag: String?,
                      @Query("national_team_id") national_team_id: String?, @Query("startRecord") startRecord: String?,
                      @Query("maxRecords") maxRecord: String?, @Query("competition_id") competition_id: String?,
                      @Query("club_id") club_id: String
    ): Call<MatchData>

    /**
     * Takes the same parameters as EventsList plus formaterror, and parses into the same MatchData
     * type as getEventsList.
     */
    @GET("EventsList2")
    fun getEventsList2(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("date_from") date_from: String?,
        @Query("date_to") date_to: String?,
        @Query("tag") tag: String?,
        @Query("national_team_id") national_team_id: String?,
        @Query("startRecord") startRecord: String?,
        @Query("maxRecords") maxRecord: String?,
        @Query("competition_id") competition_id: String?,
        @Query("club_id") club_id: String,
        @Query("formaterror") formaterror: String?
    ): Call<MatchData>

    /**
     * The Kotlin parameter named match_id is sent under the key competition_id.
     */
    @GET("CompetitionScorer")
    fun getCompetitionScorer(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("competition_id") match_id: String?
    ): Call<CompetitionScoreData>

    @GET("CompetitionCards")
    fun getCompetitionCards(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("competition_id") competition_id: String?
    ): Call<CompetitionCardData>

    @GET("CompetitionWinnersHistory")
    fun getCompetitionHistory(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("competition_id") competition_id: String?
    ): Call<CompetitionHistoryData>


    /**
     * startRecord is nullable, but maxRecords is a non-null String, so every call to Players2
     * carries maxRecords.
     */
    @GET("Players2")
    fun getPlayers(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,
                   @Query("player_id") player_id: String?, @Query("team_id") team_id: String?, @Query("club_id") club_id: String?,
                   @Query("isPLC") isPLC: String?, @Query("shortname") shortname: String?, @Query("startRecord") startRecord: String?,
                   @Query("maxRecords") maxRecords: String, @Query("team_grp_id") team_grp_id: String?, @Query("national_team_id") national_team_id: String?
    ): Call<PlayersData>

    /**
     * Has no paging keys, and club_id is non-null here, so it is always sent. The result uses the
     * same PlayersData type as getPlayers.
     */
    @GET("Players")
    fun getPlayerDetails(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,
                         @Query("player_id") player_id: String?, @Query("team_id") team_id: String?, @Query("club_id") club_id: String,
                         @Query("isPLC") isPLC: String?,@Query("team_grp_id") team_grp_id: String?,
                         @Query("national_team_id") national_team_id: String?
    ): Call<PlayersData>


    @GET("BoardOfDirectors")
    fun getBoardOfDirectors(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?
    ): Call<BoardOfDirectorsData>

    @GET("Texts")
    fun getVisionMissionData(@Query("lang") lang: String?, @Query("token") token: String?,@Query("json") json:String?,  @Query("type") type: String?
    ): Call<VisionMisison>

    /**
     * club_id is omitted from the URL when null. Note the argument order lang, club_id, token,
     * json when calling.
     */
    @GET("Clubs")
    fun getAllClubs(@Query("lang") lang: String?, @Query("club_id") club_id: String?,@Query("token") token: String?
                    ,@Query("json") json: String?
    ): Call<ClubData>

    /**
     * Keys follow argument position, whatever the Kotlin names are: the second argument goes out
     * as club_id and the last one as season_id.
     */
    @GET("SeasonClubs")
    fun getSeasonClubs(@Query("lang") lang: String?, @Query("club_id") season_id: String?,@Query("token") token: String?
                       ,@Query("json") json: String?,@Query("season_id") club_id: String?
    ): Call<ClubSeasonData>

    /**
     * The argument named season_id is sent under the key club_id.
     */
    @GET("Playgrounds")
    fun getPlayGrounds(@Query("lang") lang: String?, @Query("club_id") season_id: String?,@Query("token") token: String?,@Query("json") json: String?
    ): Call<ClubPlaygroundData>


    /**
     * competition_id is non-null and always sent. timefactor is passed through as whatever string
     * the caller supplies.
     */
    @GET("GetMatchesUpdatesByToday")
    fun getGetMatchesUpdatesByToday(@Query("lang") lang: String?,@Query("token") token: String?,@Query("json") json: String?,
                                    @Query("club_id") club_id: String?,
                                    @Query("competition_id") competition_id: String,
                                    @Query("national_team_id") national_team_id: String?, @Query("timefactor") timefactor: String?
    ): Call<MatchData>

    /**
     * Takes the same timefactor key as GetMatchesUpdatesByToday but filters by match_id, and it
     * parses into LiveMatchUpdateData instead of MatchData.
     */
    @GET("GetMatchesUpdatesByMatch")
    fun getMatchesUpdatesByMatch(@Query("lang") lang: String?,@Query("token") token: String?,@Query("json") json: String?,
                                 @Query("match_id") match_id: String?,
                                 @Query("timefactor") timefactor: String?
    ): Call<LiveMatchUpdateData>

    /**
     * This endpoint uses the key isPlc, while other methods here send isPLC. Retrofit sends each
     * key exactly as written, so each method keeps its own spelling.
     */
    @GET("Standings")
    fun getClubStandings(@Query("lang") lang: String?,@Query("token") token: String?,@Query("json") json: String?,
                         @Query("club_id") club_id: String?,@Query("season_id") season_id: String?,@Query("competition_id") competition_id: String?
                         ,@Query("round_id") round_id: String?,@Query("group_id") group_id: String?,@Query("isPlc") isPlc: String?
    ): Call<StandingData>


    /**
     * Both club_id and season_id are nullable and disappear from the URL when null.
     */
    @GET("ClubSeasonTeamsGrps")
    fun getClubSeasonTeams(@Query("lang") lang: String?,@Query("token") token: String?,@Query("json") json: String?,
                           @Query("club_id") club_id: String?,@Query("season_id") season_id: String?
    ): Call<ClubTeamData>

    /**
     * club_id is non-null, so the key is always present.
     */
    @GET("ClubWinnersHistory")
    fun getClubWinnersHistory(@Query("lang") lang: String?,@Query("token") token: String?,@Query("json") json: String?,
                              @Query("club_id") club_id: String
    ): Call<ClubAchievementData>

    /**
     * json is non-null here, unlike in most methods, so callers must always supply it. formaterror
     * uses this lowercase spelling, while Authenticate2 and several others use formatError.
     */
    @GET("MatchTeams")
    fun getMatchLineUp(
        @Query("token") token: String?,
        @Query("json") json: String,
        @Query("match_id") match_id: String?,
        @Query("formaterror") formaterror: String?,
        @Query("lang") lang: String?
    ): Call<MatchLineUpData>


    /**
     * Both json and match_id are required non-null here, while token and lang may be omitted.
     */
    @GET("MatchOfficials")
    fun getMatchOfficials(@Query("token") token: String?,@Query("json") json: String,
                          @Query("match_id") match_id: String,
                          @Query("lang") lang: String?
    ): Call<MatchOfficialData>

    /**
     * Sends no lang key, unlike the neighbouring MatchTeams and MatchOfficials calls.
     */
    @GET("MatchReport")
    fun getMatchReport(@Query("token") token: String?,@Query("json") json: String,
                        @Query("match_id") match_id: String
    ): Call<MatchReportData>

    /**
     * club_id is non-null and always sent, while both date bounds and competition_id are omitted
     * when null.
     */
    @GET("EventByDayByCompetition2")
    fun getEventByDay2(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("date_from") date_from: String?,
        @Query("date_to") date_to: String?,
        @Query("competition_id") competition_id: String?,
        @Query("club_id") club_id: String,
        @Query("formaterror") formaterror: String?
    ): Call<EventByDay>

    /**
     * Identifies the voter by Device_ID and user_id, either of which is dropped when null.
     * match_id is always required.
     */
    @GET("Voting")
    fun getVoting(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("match_id") match_id: String,
        @Query("Device_ID") Device_ID: String?,
        @Query("user_id") user_id: String?
    ): Call<MyVotingData>

    /**
     * Returns Call<Any>. The Scalars converter only claims String and primitive or boxed types, so
     * the lenient Gson converter parses this body into Gson's generic maps, lists, strings,
     * doubles or booleans.
     */
    @GET("VotingSet")
    fun getVotingSet(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("match_id") match_id: String,
        @Query("Device_ID") Device_ID: String?,
        @Query("user_id") user_id: String?,
        @Query("vote") vote: String?,
        @Query("person_id") playerId: String
    ): Call<Any>

    /**
     * Match-level and competition-level results share CompetitionVotingData, so the same parsing
     * path serves both endpoints.
     */
    @GET("VotingResultMatch")
    fun getVotingResultMatch(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("match_id") match_id: String
    ): Call<CompetitionVotingData>

    @GET("VotingResultCompetition")
    fun getVotingResultCompetition(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("competition_id") competition_id: String
    ): Call<CompetitionVotingData>

    /**
     * email is non-null and always sent. The other keys are omitted when null.
     */
    @GET("ForgetPassword")
    fun forgetPassword(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("email") email: String
    ): Call<ForgetPasswordData>

    /**
     * The email argument is sent under the key username.
     */
    @GET("Authenticate2")
    fun authenticate(
        @Query("username") email: String?,
        @Query("password") password: String?,
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("formatError") formatError: String?
    ): Call<AppUser>

    /**
     * All nine arguments are nullable and omitted when null. The response type SignUpData is also
     * reused below by the attendance and UserDelete calls.
     */
    @GET("RegisterUser")
    fun registerUser(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("fullname") fullname: String?,
        @Query("email") email: String?,
        @Query("mobile") mobile: String?,
        @Query("birth_date") birth_date: String?,
        @Query("password") password: String?,
        @Query("formatError") formatError: String?
    ): Call<SignUpData>

    /**
     * Sends both email and old_email, plus user_id, and returns AppUser, the same type
     * authenticate returns.
     */
    @GET("UserUpdate")
    fun updateUser(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String?,
            @Query("fullname") fullname: String?,
            @Query("email") email: String?,
            @Query("old_email") oldEmail: String?,
            @Query("mobile") mobile: String?,
            @Query("birth_date") birth_date: String?,
            @Query("user_id") user_id: String?
    ): Call<AppUser>

    @FormUrlEncoded
    @POST("UserUploadPicture")
    fun userUploadPicture(
        @Header("Content-Type") header: String?,
        @Field("token") token: String?,
        @Field("json") json: String?,
        @Field("lang") lang: String?,
        @Field("comments") comments: String?,
        @Field("FileName") fileName: String?,
        @Field("data_base64") data_base64: String?,
        @Field("user_id") user_id: String?
    ): Call<Void>

    /**
     * Sends the device identifier only under udid, not under the Device_ID key that checkVersion
     * also sends.
     */
    @GET("MobileCreateWebServiceSession ")
    fun issuePlayerCard(
        @Query("lang") lang: String?,
        @Query("token") token: String?,
        @Query("json") json: String?,
        @Query("udid") udid: String?,
        @Query("service_code") service_code: String?
    ): Call<IssuePlayerCardData>

    /**
     * Takes no lang or filters at all, only token, json and formatError.
     */
    @GET("MatchesCurentLiveCount")
    fun getHomeLiveCount(
            @Query("token") token: String?,
            @Query("json") json: String?,
            @Query("formatError") formatError: String?
    ): Call<HomeLive>


    /**
     * Nine keys, each omitted when null, so one method serves a summary with or without the
     * season, competition, round or group filters.
     */
    @GET("PlayerCompetitionsSummary")
    fun getPlayerCompetitionsSummary(@Query("lang") lang: String?,
                                     @Query("token") token: String?,
                                     @Query("json") json: String?,
                                     @Query("player_id") player_id: String?,
                                     @Query("season_id") season_id: String?,
                                     @Query("competition_id") competition_id: String?,
                                     @Query("round_id") round_id: String?,
                                     @Query("group_id") group_id: String?,
                                     @Query("isPLC") isPLC: String?
    ): Call<PlayerCompetitionData>


    /**
     * Parsed into CountryCodeData. Like most methods, lang, token and json are each dropped when
     * null.
     */
    @GET("countries_phones")
    fun countryCode(@Query("lang") lang: String?,
                    @Query("token") token: String?,
                    @Query("json") json: String?
    ): Call<CountryCodeData>


    /**
     * The Kotlin argument user_id is sent under the key udid.
     */
    @GET("NotificationGetByMatch")
    fun getNotificationByMatch(@Query("lang") lang: String?,
                               @Query("match_id") match_id: String?,
                               @Query("udid") user_id: String?,
                               @Query("token") token: String?,
                               @Query("json") json: String?
    ): Call<NotificationGetByMatch>

    /**
     * Same argument mapping as NotificationGetByMatch, with an added value key between udid and
     * token.
     */
    @GET("NotificationSetByMatch")
    fun getNotificationSetByMatch(@Query("lang") lang: String?,
                                  @Query("match_id") match_id: String?,
                                  @Query("udid") user_id: String?,
                                  @Query("value") value: String?,
                                  @Query("token") token: String?,
                                  @Query("json") json: String?
    ): Call<NotificationSetByMatchData>

    /**
     * Sends both user_id and udid, so a caller can pass either or both. Any null one is left out.
     */
    @GET("MatchHighlights2")
    fun getMatchHighlights2(@Query("lang") lang: String?, @Query("match_id") match_id: String?
                            , @Query("user_id") user_id: String?
                            , @Query("udid") udid: String?, @Query("token") token: String?, @Query("json") json: String?
                            , @Query("formatError") formatError: String?
    ): Call<MatchHighlightData>
    /**
     * Keyed only by udid, with no lang parameter.
     */
    @GET("NotificationsPerDevice")
    fun getNotifications(
            @Query("token") token: String?,
            @Query("json") json: String?,
            @Query("udid") udid: String?
    ): Call<NotificationData>


    /**
     * The argument named match_id is sent as userid. group_code is non-null and always sent.
     */
    @GET("DownloadCenter")
    fun getDownloadCenter(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("userid") match_id: String?,
            @Query("group_code") group_code: String
    ): Call<DownloadCenterData>

    /**
     * Takes the same arguments in the same order as getDownloadCenter and differs only in path and
     * result type.
     */
    @GET("DownloadCenterGroup")
    fun getDownCenterGroup(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("userid") match_id: String?,
            @Query("group_code") group_code: String
    ): Call<RootCenterGroupData>

    /**
     * startRecord may be null and omitted, while maxRecords and json are always sent.
     */
    @GET("MatchOfficialsAssignments")
    fun getMatchAssignment(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("startRecord") startRecord: String?,
            @Query("maxRecords") maxRecords: String,
            @Query("person_id") person_id: String?
    ): Call<MatchAssignmentData>

    /**
     * lat and lng are plain strings, so the caller chooses the number format; passing "34.7"
     * yields lat=34.7. assign_id is required.
     */
    @GET("MatchOfficials_AttendanceGPS")
    fun matchOfficialsAttendanceGPS(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("userid") user_id: String?,
            @Query("assign_id") assign_id: String,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?
    ): Call<SignUpData>

    /**
     * Same arguments as the entry call above, and it parses into the same SignUpData.
     */
    @GET("MatchOfficials_AttendanceGPS_Exit")
    fun matchOfficialsAttendanceGPSExit(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("userid") user_id: String?,
            @Query("assign_id") assign_id: String,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?
    ): Call<SignUpData>

    /**
     * Keys follow position: the argument named user_id is sent as email, and the one named
     * assign_id is sent as user_id and is always present.
     */
    @GET("UserDelete")
    fun deleteUser(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("email") user_id: String?,
            @Query("user_id") assign_id: String
    ): Call<SignUpData>

    /**
     * club_id and team_grp_id are each omitted when null. The device goes under the key udid.
     */
    @GET("NotificationSetSubscription")
    fun setClubTeamNotification(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("club_id") club_id:String?,
            @Query("team_grp_id") team_grp_id: String?,
            @Query("value") value: String?,
            @Query("udid") udID: String?
    ): Call<EnableTeamNotificationData>

    /**
     * Keyed by udid only, and returns GetTeamNotificationData rather than the
     * EnableTeamNotificationData type used by the setter above.
     */
    @GET("NotificationGetSubscriptions")
    fun getClubTeamNotification(
            @Query("lang") lang: String?,
            @Query("token") token: String?,
            @Query("json") json: String,
            @Query("udid") udID: String?
    ): Call<GetTeamNotificationData>

    /**
     * Holds the cached service for the process and the Gson instance its converter uses.
     */
    companion object {

        // Stays null until the first getInstance call, which assigns it. From then on every call
        // returns this same object.
        private var retrofitService: RetrofitService? = null
        // setLenient lets Gson accept JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings. It is a public var, so other code can reuse the same
        // configuration.
        var gson = GsonBuilder()
            .setLenient()
            .create()

        // The Retrofit builder runs only while the cache is empty, and later calls return the
        // stored proxy directly.
        fun getInstance(): RetrofitService {
                if (retrofitService == null) {
                    // Retrofit asks converter factories in the order they are added. Scalars
                    // claims String and primitive or boxed bodies, and everything else falls
                    // through to Gson, which accepts any type. Putting Gson first would route
                    // String results through JSON parsing too. The relative paths above resolve
                    // against Constants.URL, which Retrofit requires to end in a slash.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(com.cyvirio.android.app.utils.Constants.URL)
                        .client(getHttpClient())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                    // create returns a dynamic proxy implementing every annotated method. Storing
                    // it means the proxy and its OkHttp client are built only once.
                    retrofitService = retrofit.create(RetrofitService::class.java)
                }
                // The cast is needed only because the field is nullable. At this point it has just
                // been assigned, or was assigned by an earlier call.
                return retrofitService as RetrofitService
            }

        // Builds a new OkHttpClient each time it is called. getInstance calls it only while
        // creating the cached service.
        fun getHttpClient(): OkHttpClient {
            val client = OkHttpClient.Builder()
            // Each timeout is 120 seconds. Connect covers opening the connection, write covers
            // individual socket writes, and read covers the gap between incoming bytes, so a
            // server that stays silent for 120 seconds makes the call fail with an IOException.
            client.connectTimeout(120, TimeUnit.SECONDS)
            client.writeTimeout(120, TimeUnit.SECONDS)
            client.readTimeout(120, TimeUnit.SECONDS)
            return client.build()
        }

    }
}
