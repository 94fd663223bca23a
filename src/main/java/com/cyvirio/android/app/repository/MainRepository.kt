/*
 * Wraps backend endpoints in methods that each start an asynchronous Retrofit call and return a
 * new MutableLiveData, which the callback fills in later. A typical method reads the stored API
 * token from PrefUtils and the current language from LocaleHelper. It passes these with its own
 * arguments, by position, to the service from RetrofitService.getInstance(), then returns at once,
 * so the LiveData stays empty until a response arrives. A successful response body is written with
 * value and logged as JSON through Gson. A transport failure becomes a Toast, showing either the
 * raw exception text or one of the fixed messages from handleError. The only state the methods
 * share is the Context field and whatever the preference store holds, so the order of calls
 * matters only where a method needs a preference that another part of the app must save first,
 * such as the token, the current season or the logged-in user.
 */
package com.cyvirio.android.app.repository

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.cyvirio.android.app.api.RetrofitService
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
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps nothing but the Context, which is used for preference reads, locale lookup and Toasts. The
 * lint suppression only silences the warning about holding a Context in a field. Whichever Context
 * the caller passes, application or activity, is kept for as long as the repository lives.
 */
class MainRepository
    (@SuppressLint("StaticFieldLeak") val mContext: Context) {

    // Posts the credentials with the language and stored token, plus two empty strings in the
    // trailing positions. A 2xx response sets value to the parsed AppUser, or to null when the
    // body is empty. A non-2xx status leaves value untouched, so observers never hear about a
    // rejected login. A transport failure shows the exception's localized message as a Toast.
    fun authenticate(username: String, password: String): MutableLiveData<AppUser> {
        val authenticateResponse = MutableLiveData<AppUser>()
        val language = LocaleHelper.getLanguage(mContext)
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)

        // The language!! and token!! in this call throw NullPointerException synchronously in the
        // caller, before anything is enqueued, when either preference is missing. The same pattern
        // appears in nearly every method below.
        RetrofitService.getInstance()
            .authenticate(username, password, language!!, token!!,"","")
            .enqueue(object : Callback<AppUser> {
                override fun onFailure(call: Call<AppUser>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                // Assigning value rather than calling postValue depends on this callback running
                // on the main thread, which is where Retrofit delivers enqueue callbacks on
                // Android by default.
                override fun onResponse(call: Call<AppUser>, response: Response<AppUser>) {
                    if (response.isSuccessful) {
                        authenticateResponse.value = response.body()
                        if (authenticateResponse.value != null) {
                            // Writes the whole AppUser as JSON to logcat at error level, with
                            // every field the model serializes.
                            Log.e("authenticateResponse", Gson().toJson(authenticateResponse.value))
                        }
                    }
                }
            })

        // Returned before the request completes, so a caller that reads value right away gets
        // null. Each call also builds a new LiveData, so calling again does not refresh one that
        // is already being observed; the caller has to observe the new instance.
        return authenticateResponse
    }

    // Requests the club list for clubId. The last argument to getAllClubs is an empty string that
    // this method never fills. A non-2xx status leaves value unchanged, and a failure shows the
    // raw exception message.
    fun getClubs(clubId: String): MutableLiveData<ClubData> {
        val clubResponse = MutableLiveData<ClubData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getAllClubs(language!!,clubId,token!!,"")
            .enqueue(object : Callback<ClubData> {
                override fun onFailure(call: Call<ClubData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubData>, response: Response<ClubData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        // Logs even when the body is null; in that case Gson writes the text
                        // "null".
                        Log.e("get club", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Same flow as getClubs against the playground endpoint. language comes first and the club id
    // second, with a trailing empty string.
    fun getClubPlaygrounds(clubId: String): MutableLiveData<ClubPlaygroundData> {
        val clubResponse = MutableLiveData<ClubPlaygroundData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getPlayGrounds(language!!,clubId,token!!,"")
            .enqueue(object : Callback<ClubPlaygroundData> {
                override fun onFailure(call: Call<ClubPlaygroundData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubPlaygroundData>, response: Response<ClubPlaygroundData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("get club club", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Takes no arguments. It sends an empty string in the second position and the season id stored
    // under KEY_CURRENT_SEASON in the last. If no season has been saved, currentSeasonId!! throws
    // before the request, so that preference must be written before this is called.
    fun getClubSeason(): MutableLiveData<ClubSeasonData> {
        val clubResponse = MutableLiveData<ClubSeasonData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val currentSeasonId = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_CURRENT_SEASON)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getSeasonClubs(language!!, "",token!!,"",
                currentSeasonId!!)
            .enqueue(object : Callback<ClubSeasonData> {
                override fun onFailure(call: Call<ClubSeasonData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubSeasonData>, response: Response<ClubSeasonData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("get club season", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Sends the device UDID and, for a signed-in session, the user id, so the response can be
    // tailored to the viewer. Guests send an empty user id.
    fun getMatchHighlights(matchId: String): MutableLiveData<MatchHighlightData> {
        val clubResponse = MutableLiveData<MatchHighlightData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val uuid = PrefUtils.getUDID(mContext)
        var userId = ""
        // When the session flag is true but the stored user or its userId is null, the !! throws
        // NullPointerException instead of falling back to the empty id.
        if (PrefUtils(mContext).session){
            userId = PrefUtils(mContext).user?.userId!!
        }

        // Argument order here is language, matchId, userId, uuid, token, then two empty strings. A
        // null UDID throws on uuid!!.
        RetrofitService.getInstance()
            .getMatchHighlights2(language!!, matchId,userId,uuid!!,token!!,"","")
            .enqueue(object : Callback<MatchHighlightData> {
                override fun onFailure(call: Call<MatchHighlightData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchHighlightData>, response: Response<MatchHighlightData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("get match highglights", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Sends value unchanged alongside the match id and the device UDID, so the setting is keyed by
    // device rather than by user id. Whatever encoding value needs, such as on/off, is up to the
    // caller.
    fun getNotificationSetByMatch(matchId: String,value: String): MutableLiveData<NotificationSetByMatchData> {
        val clubResponse = MutableLiveData<NotificationSetByMatchData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val uuid = PrefUtils.getUDID(mContext)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNotificationSetByMatch(language!!, matchId,uuid!!,value,token!!,"")
            .enqueue(object : Callback<NotificationSetByMatchData> {
                override fun onFailure(call: Call<NotificationSetByMatchData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<NotificationSetByMatchData>, response: Response<NotificationSetByMatchData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        // Shares the log tag with getNotificationByMatch, so their log lines can
                        // only be told apart by payload.
                        Log.e("getNotiSetMatch", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Reads the notification state for a match, identified by the same UDID the setter sends. The
    // call has one argument fewer than getNotificationSetByMatch because there is no value to
    // send.
    fun getNotificationByMatch(matchId: String): MutableLiveData<NotificationGetByMatch> {
        val clubResponse = MutableLiveData<NotificationGetByMatch>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val uuid = PrefUtils.getUDID(mContext)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNotificationByMatch(language!!, matchId,uuid!!,token!!,"")
            .enqueue(object : Callback<NotificationGetByMatch> {
                override fun onFailure(call: Call<NotificationGetByMatch>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<NotificationGetByMatch>, response: Response<NotificationGetByMatch>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("getNotiSetMatch", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Passes the token first, then an empty string, then matchId, with no language argument.
    // Service signatures differ in argument order from one endpoint to the next, so when changing
    // a call, check it against the service interface rather than copying a neighbouring call.
    fun getMatchReport(matchId: String): MutableLiveData<MatchReportData> {
        val clubResponse = MutableLiveData<MatchReportData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getMatchReport(token!!,"",matchId)
            .enqueue(object : Callback<MatchReportData> {
                override fun onFailure(call: Call<MatchReportData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchReportData>, response: Response<MatchReportData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("get club club", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Here language is the last of five arguments, after matchId and an empty string.
    fun getMatchLineUp(matchId: String): MutableLiveData<MatchLineUpData> {
        val clubResponse = MutableLiveData<MatchLineUpData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getMatchLineUp(token!!,"",matchId,"",language!!)
            .enqueue(object : Callback<MatchLineUpData> {
                override fun onFailure(call: Call<MatchLineUpData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchLineUpData>, response: Response<MatchLineUpData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("lineup response", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Takes four arguments ending in language. Result handling matches the methods above: value
    // changes only on 2xx.
    fun getMatchOfficial(matchId: String): MutableLiveData<MatchOfficialData> {
        val clubResponse = MutableLiveData<MatchOfficialData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getMatchOfficials(token!!,"", matchId,language!!)
            .enqueue(object : Callback<MatchOfficialData> {
                override fun onFailure(call: Call<MatchOfficialData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchOfficialData>, response: Response<MatchOfficialData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        Log.e("Game Official", Gson().toJson(clubResponse.value))
                    }
                }
            })
        return clubResponse
    }

    // Calls the same getAllClubs endpoint as getClubs, but with the fixed club argument "-1" in
    // place of a caller-supplied id. Unlike getClubs, it also logs the throwable on failure and
    // sets value to null on a non-2xx status.
    fun getContactUsData(): MutableLiveData<ClubData> {
        val clubResponse = MutableLiveData<ClubData>()
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getAllClubs(language!!, "-1",token!!, "")
            .enqueue(object : Callback<ClubData> {
                override fun onFailure(call: Call<ClubData>, t: Throwable) {
                    Log.e("clubResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubData>, response: Response<ClubData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }else{
                        // An observer receives null both here and on a 2xx response with an empty
                        // body, so it cannot tell the two apart from the value alone.
                        clubResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return clubResponse
    }

    // startLimit and endLimit are forwarded as given, so any paging arithmetic, for example asking
    // for records 10 to 20 next, is done by the caller. The literal "json" fills the last
    // position. A non-2xx status sets null and logs the code.
    fun getNewsData(startLimit:String,endLimit:String): MutableLiveData<ChannelData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val newsResponse = MutableLiveData<ChannelData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNews(language!!, startLimit, endLimit, token!!
                , "json")
            .enqueue(object : Callback<ChannelData> {
                override fun onFailure(call: Call<ChannelData>, t: Throwable) {
                    Log.e("clubResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ChannelData>, response: Response<ChannelData>) {
                    if (response.isSuccessful) {
                        newsResponse.value = response.body()
                        if (newsResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(newsResponse.value))
                        }

                    }else{
                        newsResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return newsResponse
    }

    // Fetches one news item by id with the same language, token and "json" pattern. The result
    // type is the news Item model, not a wrapper.
    fun getNewsDetail(newsId:String): MutableLiveData<Item> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val newsResponse = MutableLiveData<Item>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNewsDetail(language!!,newsId, token!!
                , "json")
            .enqueue(object : Callback<Item> {
                override fun onFailure(call: Call<Item>, t: Throwable) {
                    Log.e("clubResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<Item>, response: Response<Item>) {
                    if (response.isSuccessful) {
                        newsResponse.value = response.body()
                        if (newsResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(newsResponse.value))
                        }

                    }else{
                        newsResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return newsResponse
    }

    // Loads the home screen payload. It logs under the "newsResponse" tag, which many methods
    // below reuse, so filtering logcat by tag mixes several endpoints.
    fun getHomeData(): MutableLiveData<HomeData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<HomeData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getHomeData(language!!, token!!, "")
            .enqueue(object : Callback<HomeData> {
                override fun onFailure(call: Call<HomeData>, t: Throwable) {
                    Log.e("homeResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<HomeData>, response: Response<HomeData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return homeResponse
    }

    // Same shape as getHomeData, including the non-2xx null, for the gallery endpoint.
    fun getGalleryData(): MutableLiveData<Gallery> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<Gallery>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getGalleryData(language!!, token!!, "")
            .enqueue(object : Callback<Gallery> {
                override fun onFailure(call: Call<Gallery>, t: Throwable) {
                    Log.e("homeResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<Gallery>, response: Response<Gallery>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return homeResponse
    }

    // Besides language and token, sends an empty string and the fixed value "ABOUTUS" in the
    // fourth position. The method has no parameter to request anything else.
    fun getVisionMissionData(): MutableLiveData<VisionMisison> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<VisionMisison>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getVisionMissionData(language!!,token!!,"","ABOUTUS")
            .enqueue(object : Callback<VisionMisison> {
                override fun onFailure(call: Call<VisionMisison>, t: Throwable) {
                    Log.e("homeResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<VisionMisison>, response: Response<VisionMisison>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return homeResponse
    }

    // Sends no language, only the token and two empty strings. Failure and non-2xx handling match
    // getHomeData.
    fun getHomeLiveCount(): MutableLiveData<HomeLive> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeLiveCountResponse = MutableLiveData<HomeLive>()

        RetrofitService.getInstance()
            .getHomeLiveCount(token!!,"","")
            .enqueue(object : Callback<HomeLive> {
                override fun onFailure(call: Call<HomeLive>, t: Throwable) {
                    Log.e("homeResponse fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<HomeLive>, response: Response<HomeLive>) {
                    if (response.isSuccessful) {
                        homeLiveCountResponse.value = response.body()
                        if (homeLiveCountResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeLiveCountResponse.value))
                        }

                    }else{
                        homeLiveCountResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return homeLiveCountResponse
    }

    // The first method to route failures through handleError, which shows a fixed message for
    // known network exceptions. playerId goes fourth and ntId ninth, with four empty strings
    // between them.
    fun getPlayerDetails(playerId: String,ntId:String): MutableLiveData<PlayersData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<PlayersData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getPlayerDetails(language!!,token!!,"json",playerId,"","",
                "","",ntId)
            .enqueue(object : Callback<PlayersData> {
                override fun onFailure(call: Call<PlayersData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<PlayersData>, response: Response<PlayersData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return homeResponse
    }

    // Reorders its inputs into a 12-position call: teamId comes before clubId, and name precedes
    // the startRecord/maxRecord window. A non-2xx status sets value to null without logging the
    // status code.
    fun getPlayerList(clubId: String,teamId:String,startRecord: String,
                      maxRecord: String,name: String,teamGrpId: String): MutableLiveData<PlayersData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<PlayersData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getPlayers(language!!,token!!,"json","",
                teamId,clubId,"",name,startRecord,maxRecord,teamGrpId,"")
            .enqueue(object : Callback<PlayersData> {
                override fun onFailure(call: Call<PlayersData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<PlayersData>, response: Response<PlayersData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // playerId, seasonId and competitionId go into positions four to six, followed by three empty
    // strings. Non-2xx yields null.
    fun getPlayerCompetitions(playerId: String,seasonId:String,competitionId: String): MutableLiveData<PlayerCompetitionData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<PlayerCompetitionData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getPlayerCompetitionsSummary(language!!,token!!,"json",playerId,
                seasonId,competitionId,"","","")
            .enqueue(object : Callback<PlayerCompetitionData> {
                override fun onFailure(call: Call<PlayerCompetitionData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<PlayerCompetitionData>, response: Response<PlayerCompetitionData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Requests a national-team summary for one player with the same language, token and "json"
    // header arguments.
    fun getNTPlayerSummary(playerId: String): MutableLiveData<NationalTeamPlayerSummary> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<NationalTeamPlayerSummary>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNationalTeamsPersonMatchesSummary(language!!,token!!,"json",playerId)
            .enqueue(object : Callback<NationalTeamPlayerSummary> {
                override fun onFailure(call: Call<NationalTeamPlayerSummary>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<NationalTeamPlayerSummary>, response: Response<NationalTeamPlayerSummary>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Sends mobileNo and dob before password, which differs from the parameter order. Because the
    // call is positional, swapping arguments here would send values under the wrong field without
    // any compile error, since all of them are Strings.
    fun registerUser(name: String,email: String,password: String,dob:String,
                     mobileNo: String): MutableLiveData<SignUpData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<SignUpData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .registerUser(language!!,token!!,"json",name,email,mobileNo,dob,
                password,"")
            .enqueue(object : Callback<SignUpData> {
                override fun onFailure(call: Call<SignUpData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<SignUpData>, response: Response<SignUpData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Needs no arguments of its own. Non-2xx yields null, which callers must handle before reading
    // the list.
    fun getCountryCode(): MutableLiveData<CountryCodeData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<CountryCodeData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .countryCode(language!!,token!!,"json")
            .enqueue(object : Callback<CountryCodeData> {
                override fun onFailure(call: Call<CountryCodeData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<CountryCodeData>, response: Response<CountryCodeData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Sends email twice in consecutive positions and userId last. It returns an AppUser like
    // authenticate, but non-2xx here sets null where authenticate leaves the value untouched.
    fun updateUser(name: String,email: String,userId: String,dob:String,
                     mobileNo: String): MutableLiveData<AppUser> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<AppUser>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .updateUser(language!!,token!!,"json",name,email,email,mobileNo,dob,
                userId)
            .enqueue(object : Callback<AppUser> {
                override fun onFailure(call: Call<AppUser>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<AppUser>, response: Response<AppUser>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Sends the account's email and userId. The result is parsed as SignUpData, the same model
    // registerUser returns.
    fun deleteUser(email: String,
                   userId: String): MutableLiveData<SignUpData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<SignUpData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .deleteUser(language!!,token!!,"json",email,userId)
            .enqueue(object : Callback<SignUpData> {
                override fun onFailure(call: Call<SignUpData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<SignUpData>, response: Response<SignUpData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Sends only the email besides the common arguments. Non-2xx yields null.
    fun forgetPassword(email: String): MutableLiveData<ForgetPasswordData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val homeResponse = MutableLiveData<ForgetPasswordData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .forgetPassword(language!!,token!!,"json",email)
            .enqueue(object : Callback<ForgetPasswordData> {
                override fun onFailure(call: Call<ForgetPasswordData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<ForgetPasswordData>, response: Response<ForgetPasswordData>) {
                    if (response.isSuccessful) {
                        homeResponse.value = response.body()
                        if (homeResponse.value != null) {
                            Log.e("newsResponse", Gson().toJson(homeResponse.value))
                        }

                    }else{
                        homeResponse.value = null
                    }
                }
            })
        return homeResponse
    }

    // Unlike the methods just above, a non-2xx status only logs the code and leaves value
    // untouched, so observers wait indefinitely.
    fun getSeasons(): MutableLiveData<SeasonData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val seasonResponse = MutableLiveData<SeasonData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getSeasons(language!!, token!!, "json","")
            .enqueue(object : Callback<SeasonData> {
                override fun onFailure(call: Call<SeasonData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<SeasonData>, response: Response<SeasonData>) {
                    if (response.isSuccessful) {
                        seasonResponse.value = response.body()
                        if (seasonResponse.value != null) {
                            Log.e("seasonResponse", Gson().toJson(seasonResponse.value))
                        }

                    }else{
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return seasonResponse
    }

    // Gathers device state for the version check: UDID, device id, notification and sound flags,
    // OS and version code from Constants, plus the user id when a session exists. A null deviceId,
    // uuid, notiOn or audioOn throws before the request.
    fun checkVersion(): MutableLiveData<CheckVersionData> {
        val uuid = PrefUtils.getUDID(mContext)
        val deviceId = PrefUtils.getDeviceId(mContext)
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val seasonResponse = MutableLiveData<CheckVersionData>()
        val language = LocaleHelper.getLanguage(mContext)
        val notiOn = PrefUtils.isNotificationEnabled(mContext)
        val audioOn = PrefUtils.isSoundEnabled(mContext)
        var userId = ""
        // Uses the static PrefUtils.getUser here, whereas getMatchHighlights uses the instance
        // property user. Either way, a session flag with no stored user or user id throws.
        if (PrefUtils(mContext).session){
            userId = PrefUtils.getUser(mContext)?.userId!!
        }

        RetrofitService.getInstance()
            .checkVersion(language!!, token!!,"",Constants.OS,
                Constants.versionCode,deviceId!!,uuid!!,userId,notiOn!!,audioOn!!)
            .enqueue(object : Callback<CheckVersionData> {
                override fun onFailure(call: Call<CheckVersionData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<CheckVersionData>, response: Response<CheckVersionData>) {
                    // Logs under the tag "seasonResponse" copied from getSeasons. A non-2xx status
                    // again only logs the code.
                    if (response.isSuccessful) {
                        seasonResponse.value = response.body()
                        if (seasonResponse.value != null) {
                            Log.e("seasonResponse", Gson().toJson(seasonResponse.value))
                        }

                    }else{
                        Log.e("response code =", response.code().toString())
                    }
                }
            })
        return seasonResponse
    }

    // Picks a fixed Toast text by exception class. None of the IOException subclasses tested here
    // subclasses another, so their order does not change the result. For example, a
    // SocketTimeoutException shows "Socket timeout exception". An exception not listed, such as a
    // JSON conversion error that Retrofit passes to onFailure, falls to the last branch with its
    // localized message appended. The texts are literal strings, so they appear as written
    // whatever language is set.
    private fun handleError(t: Throwable) {
        if (t is ConnectException){
            Toast.makeText(mContext,"Connection exception",Toast.LENGTH_LONG).show()
        }else if (t is SocketTimeoutException){
            Toast.makeText(mContext,"Socket timeout exception",Toast.LENGTH_LONG).show()
        }else if (t is SSLHandshakeException){
            Toast.makeText(mContext,"SSL Handshake exception",Toast.LENGTH_LONG).show()
        }else if (t is UnknownHostException){
            Toast.makeText(mContext,"Unknown host exception",Toast.LENGTH_LONG).show()
        }else if (t is HttpException){
            Toast.makeText(mContext,"Socket timeout exception",Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(mContext,"other exception which is ${t.localizedMessage}",Toast.LENGTH_LONG).show()
        }
    }

    // From here through getClubTeamNotification, a non-2xx response is ignored entirely: no log,
    // no value change.
    fun getNationalTeams(): MutableLiveData<NationalTeamsData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val nationalTeamsResponse = MutableLiveData<NationalTeamsData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNationalTeams(language!!, token!!, "json")
            .enqueue(object : Callback<NationalTeamsData> {
                override fun onFailure(call: Call<NationalTeamsData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<NationalTeamsData>, response: Response<NationalTeamsData>) {
                    if (response.isSuccessful) {
                        nationalTeamsResponse.value = response.body()
                        if (nationalTeamsResponse.value != null) {
                            Log.e("nationalTeamsResponse", Gson().toJson(nationalTeamsResponse.value))
                        }

                    }
                }
            })
        return nationalTeamsResponse
    }

    // Keeps the variable name and log tag from getNationalTeams, so its logs appear as
    // "nationalTeamsResponse".
    fun getBoardMembers(): MutableLiveData<BoardOfDirectorsData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val nationalTeamsResponse = MutableLiveData<BoardOfDirectorsData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getBoardOfDirectors(language!!, token!!, "json")
            .enqueue(object : Callback<BoardOfDirectorsData> {
                override fun onFailure(call: Call<BoardOfDirectorsData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<BoardOfDirectorsData>, response: Response<BoardOfDirectorsData>) {
                    if (response.isSuccessful) {
                        nationalTeamsResponse.value = response.body()
                        if (nationalTeamsResponse.value != null) {
                            Log.e("nationalTeamsResponse", Gson().toJson(nationalTeamsResponse.value))
                        }

                    }
                }
            })
        return nationalTeamsResponse
    }

    // Takes the udid from its caller instead of reading it from PrefUtils as other methods do,
    // together with the service id. A non-2xx status is silent.
    fun issuePlayerCard(udid: String,serviceId: String): MutableLiveData<IssuePlayerCardData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val nationalTeamsResponse = MutableLiveData<IssuePlayerCardData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
                .issuePlayerCard(language!!, token!!, "json", udid,serviceId)
            .enqueue(object : Callback<IssuePlayerCardData> {
                override fun onFailure(call: Call<IssuePlayerCardData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<IssuePlayerCardData>, response: Response<IssuePlayerCardData>) {
                    if (response.isSuccessful) {
                        nationalTeamsResponse.value = response.body()
                        if (nationalTeamsResponse.value != null) {
                            Log.e("IssuePlayerCardData", Gson().toJson(nationalTeamsResponse.value))
                        }

                    }
                }
            })
        return nationalTeamsResponse
    }

    // Takes userId and grpCode as given and puts an empty string in the third position, where
    // several other calls send "json".
    fun getDownloadCenterData(userId: String,grpCode:String): MutableLiveData<RootCenterGroupData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val nationalTeamsResponse = MutableLiveData<RootCenterGroupData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getDownCenterGroup(language!!, token!!, "", userId,grpCode)
            .enqueue(object : Callback<RootCenterGroupData> {
                override fun onFailure(call: Call<RootCenterGroupData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<RootCenterGroupData>, response: Response<RootCenterGroupData>) {
                    if (response.isSuccessful) {
                        nationalTeamsResponse.value = response.body()
                        if (nationalTeamsResponse.value != null) {
                            Log.e("nationalTeamsResponse", Gson().toJson(nationalTeamsResponse.value))
                        }

                    }
                }
            })
        return nationalTeamsResponse
    }

    // seasonId and clubId surround an empty string in the call. A club id chosen by the caller
    // narrows the competitions returned for the season.
    fun getCompetitions(seasonId: String,clubId: String): MutableLiveData<CompetitionsData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val competitionResponse = MutableLiveData<CompetitionsData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getCompetitions(language!!, token!!, "json", seasonId,"",clubId)
            .enqueue(object : Callback<CompetitionsData> {
                override fun onFailure(call: Call<CompetitionsData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<CompetitionsData>, response: Response<CompetitionsData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("competitionResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // Sends the national team id after an empty third argument. The response type is
    // NationalTeamDetailData, even though the method name refers to persons.
    fun getNTPersons(nt_id: String): MutableLiveData<NationalTeamDetailData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val detailResponse = MutableLiveData<NationalTeamDetailData>()
        val language = LocaleHelper.getLanguage(mContext)

        RetrofitService.getInstance()
            .getNationalTeamsPersons(language!!, token!!, "", nt_id)
            .enqueue(object : Callback<NationalTeamDetailData> {
                override fun onFailure(call: Call<NationalTeamDetailData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<NationalTeamDetailData>, response: Response<NationalTeamDetailData>) {
                    if (response.isSuccessful) {
                        detailResponse.value = response.body()
                        if (detailResponse.value != null) {
                            Log.e("detailResponse", Gson().toJson(detailResponse.value))
                        }

                    }
                }
            })
        return detailResponse
    }

    // Sends no language. The device UDID is the only identifier, so the notifications listed
    // follow the device, not the signed-in user.
    fun getNotifications(): MutableLiveData<NotificationData> {
        val uuid = PrefUtils.getUDID(mContext)
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val detailResponse = MutableLiveData<NotificationData>()

        RetrofitService.getInstance()
            .getNotifications(token!!, "", uuid!!)
            .enqueue(object : Callback<NotificationData> {
                override fun onFailure(call: Call<NotificationData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<NotificationData>, response: Response<NotificationData>) {
                    if (response.isSuccessful) {
                        detailResponse.value = response.body()
                        if (detailResponse.value != null) {
                            Log.e("detailResponse", Gson().toJson(detailResponse.value))
                        }

                    }
                }
            })
        return detailResponse
    }

    // Forwards all nine filters by position, with an empty string between dateTo and clubId. The
    // order in the call is the authority; the parameter names only help when reading it.
    fun getMatches(seasonId: String,dateFrom: String,dateTo: String,clubId:String,
                   matchId: String,competitionId: String,playGroundId: String,
                   roundId: String,groupId: String): MutableLiveData<MatchesData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val competitionResponse = MutableLiveData<MatchesData>()

        RetrofitService.getInstance()
            .getMatches(language!!, token!!, "json", seasonId,dateFrom,dateTo,"",
                clubId,matchId,competitionId,playGroundId,roundId,groupId)
            .enqueue(object : Callback<MatchesData> {
                override fun onFailure(call: Call<MatchesData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<MatchesData>, response: Response<MatchesData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("competitionResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // Reorders its inputs for getEventsList: dates first, then tag, nt_id, the paging window,
    // competitionId and clubId last. Failures go through handleError.
    fun getEventList(tag: String,dateFrom: String,dateTo: String,clubId: String,
                     competitionId:String,nt_id: String,startRecord: String,
                     maxRecord: String): MutableLiveData<MatchData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val competitionResponse = MutableLiveData<MatchData>()
        val language = LocaleHelper.getLanguage(mContext)
        RetrofitService.getInstance()
            .getEventsList(language!!, token!!, "", dateFrom,dateTo,tag,
                nt_id,startRecord,maxRecord,competitionId,clubId)
            .enqueue(object : Callback<MatchData> {
                override fun onFailure(call: Call<MatchData>, t: Throwable) {
                    handleError(t)
                }

                override fun onResponse(call: Call<MatchData>, response: Response<MatchData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("getEventListResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // Takes a parameter named matchId and passes it as the fourth argument. Unlike getEventList,
    // failures show the raw exception message and are logged under the "getEventList fail" tag.
    fun getNationalTeamTitle(matchId: String): MutableLiveData<NationalTeamTitleData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val competitionResponse = MutableLiveData<NationalTeamTitleData>()
        val language = LocaleHelper.getLanguage(mContext)
        RetrofitService.getInstance()
            .getNationalTeamTitle(language!!, token!!, "", matchId)
            .enqueue(object : Callback<NationalTeamTitleData> {
                override fun onFailure(call: Call<NationalTeamTitleData>, t: Throwable) {
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<NationalTeamTitleData>, response: Response<NationalTeamTitleData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("getEventListResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // Sends the same arguments as getEventList in the same order, plus one trailing empty string.
    // Failures are logged and shown raw instead of going through handleError.
    fun getEventList2(tag: String,dateFrom: String,dateTo: String,clubId: String,
                     competitionId:String,nt_id: String,startRecord: String,
                     maxRecord: String): MutableLiveData<MatchData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val competitionResponse = MutableLiveData<MatchData>()
        val language = LocaleHelper.getLanguage(mContext)
        RetrofitService.getInstance()
            .getEventsList2(language!!, token!!, "", dateFrom,dateTo,tag,
                nt_id,startRecord,maxRecord,competitionId,clubId,"")
            .enqueue(object : Callback<MatchData> {
                override fun onFailure(call: Call<MatchData>, t: Throwable) {
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchData>, response: Response<MatchData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("getEventListResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // Forwards timeFactor unchanged after the club, competition and national team filters.
    // Whatever time window it encodes is defined by the caller and the server.
    fun getGetMatchesUpdatesByToday(clubId: String,
                                    competitionId:String,nationalTeamId: String,timeFactor: String): MutableLiveData<MatchData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val competitionResponse = MutableLiveData<MatchData>()
        val language = LocaleHelper.getLanguage(mContext)
        RetrofitService.getInstance()
            .getGetMatchesUpdatesByToday(language!!, token!!, "", clubId,
                competitionId,nationalTeamId,timeFactor)
            .enqueue(object : Callback<MatchData> {
                override fun onFailure(call: Call<MatchData>, t: Throwable) {
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchData>, response: Response<MatchData>) {
                    if (response.isSuccessful) {
                        competitionResponse.value = response.body()
                        if (competitionResponse.value != null) {
                            Log.e("getEventListResponse", Gson().toJson(competitionResponse.value))
                        }

                    }
                }
            })
        return competitionResponse
    }

    // The parameter list has clubId before competitionId, but the call sends competitionId first.
    // A trailing empty string follows.
    fun getEventByDay2(dateFrom: String,dateTo: String,clubId:String,competitionId:String): MutableLiveData<EventByDay> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val eventByDayResponse = MutableLiveData<EventByDay>()

        RetrofitService.getInstance()
            .getEventByDay2(language!!, token!!, "", dateFrom,dateTo,competitionId,clubId,"")
            .enqueue(object : Callback<EventByDay> {
                override fun onFailure(call: Call<EventByDay>, t: Throwable) {
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<EventByDay>, response: Response<EventByDay>) {
                    if (response.isSuccessful) {
                        eventByDayResponse.value = response.body()
                        if (eventByDayResponse.value != null) {
                            Log.e("eventByDayResponse", Gson().toJson(eventByDayResponse.value))
                        }

                    }
                }
            })
        return eventByDayResponse
    }

    // Sends the literal "Android" and the device UDID from the instance getUDID. It does not read
    // KEY_API_TOKEN, so it can run before any token is stored. It stores nothing itself; the
    // returned MainRoot only reaches whoever observes the LiveData.
    fun getToken(): MutableLiveData<MainRoot> {
        val clubResponse = MutableLiveData<MainRoot>()
        val udid = PrefUtils(mContext).getUDID()

        RetrofitService.getInstance()
            .getToken("Android",udid!!,"")
            .enqueue(object : Callback<MainRoot> {
                override fun onFailure(call: Call<MainRoot>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MainRoot>, response: Response<MainRoot>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Forwards six filters, ending in isPlc, after an empty third argument. A non-2xx status is
    // silent.
    fun getClubStandings(clubId: String,seasonId: String,competitionId: String,
                         roundId: String,groupId: String,isPlc:String): MutableLiveData<StandingData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<StandingData>()

        RetrofitService.getInstance()
            .getClubStandings(language!!,token!!,"",clubId,seasonId, competitionId
                ,roundId,groupId,isPlc)
            .enqueue(object : Callback<StandingData> {
                override fun onFailure(call: Call<StandingData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<StandingData>, response: Response<StandingData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Needs a logged-in user whose permissions include a match official person id. If the user,
    // permissions or that id is missing, the !! throws NullPointerException before the request.
    // startRecord and maxRecords page the list.
    fun getMatchAssignment(startRecord: String ,maxRecords:String): MutableLiveData<MatchAssignmentData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val user = PrefUtils(mContext).user
        val clubResponse = MutableLiveData<MatchAssignmentData>()

        RetrofitService.getInstance()
            .getMatchAssignment(language!!,token!!,"",startRecord,maxRecords,
                user?.permissions?.match_official_person_id!!)
            .enqueue(object : Callback<MatchAssignmentData> {
                override fun onFailure(call: Call<MatchAssignmentData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MatchAssignmentData>, response: Response<MatchAssignmentData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Records check-in at the caller's coordinates for an assignment, sending latitude and
    // longitude as strings, so their formatting is the caller's choice. A missing stored user or
    // userId throws before the request.
    fun matchAttendance(latitude: String,longitude: String,assignId: String): MutableLiveData<SignUpData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val user = PrefUtils(mContext).user
        val clubResponse = MutableLiveData<SignUpData>()

        RetrofitService.getInstance()
            .matchOfficialsAttendanceGPS(language!!,token!!,"",user?.userId!!, assignId,
                latitude,longitude)
            .enqueue(object : Callback<SignUpData> {
                override fun onFailure(call: Call<SignUpData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<SignUpData>, response: Response<SignUpData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Identical to matchAttendance except that it calls the exit endpoint. Both return SignUpData,
    // and both leave value unchanged on non-2xx.
    fun matchAttendanceOut(latitude: String,longitude: String,assignId: String): MutableLiveData<SignUpData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val user = PrefUtils(mContext).user
        val clubResponse = MutableLiveData<SignUpData>()
        RetrofitService.getInstance()
            .matchOfficialsAttendanceGPSExit(language!!,token!!,"",user?.userId!!, assignId,
                latitude,longitude)
            .enqueue(object : Callback<SignUpData> {
                override fun onFailure(call: Call<SignUpData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<SignUpData>, response: Response<SignUpData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Sends only the competition id after the common arguments. Failures show the raw message.
    fun getCompetitionScorer(competitionId: String): MutableLiveData<CompetitionScoreData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<CompetitionScoreData>()

        RetrofitService.getInstance()
            .getCompetitionScorer(language!!,token!!,"", competitionId)
            .enqueue(object : Callback<CompetitionScoreData> {
                override fun onFailure(call: Call<CompetitionScoreData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<CompetitionScoreData>, response: Response<CompetitionScoreData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Returns CompetitionVotingData for one match, the same model getVotingResultCompetition uses
    // for a whole competition.
    fun getVotingResultMatch(matchId: String): MutableLiveData<CompetitionVotingData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<CompetitionVotingData>()

        RetrofitService.getInstance()
            .getVotingResultMatch(language!!,token!!,"", matchId)
            .enqueue(object : Callback<CompetitionVotingData> {
                override fun onFailure(call: Call<CompetitionVotingData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<CompetitionVotingData>, response: Response<CompetitionVotingData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Identifies the voter by device id from getDeviceId, not the UDID, and by user id. userId!!
    // throws for a guest, and deviceUid!! throws when no device id is stored.
    fun getVoting(matchId: String): MutableLiveData<MyVotingData>{
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val user = PrefUtils(mContext).user
        val userId = user?.userId
        val deviceUid = PrefUtils.getDeviceId(mContext)
        val clubResponse = MutableLiveData<MyVotingData>()

        RetrofitService.getInstance()
            .getVoting(language!!,token!!,"", matchId,deviceUid!!,userId!!)
            .enqueue(object : Callback<MyVotingData> {
                override fun onFailure(call: Call<MyVotingData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<MyVotingData>, response: Response<MyVotingData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Same flow as getVotingResultMatch with a competition id in place of the match id.
    fun getVotingResultCompetition(competitionId: String): MutableLiveData<CompetitionVotingData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<CompetitionVotingData>()

        RetrofitService.getInstance()
            .getVotingResultCompetition(language!!,token!!,"", competitionId)
            .enqueue(object : Callback<CompetitionVotingData> {
                override fun onFailure(call: Call<CompetitionVotingData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<CompetitionVotingData>, response: Response<CompetitionVotingData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Sends the competition id in the fourth position. Non-2xx is silent.
    fun getCompetitionCards(competitionId: String): MutableLiveData<CompetitionCardData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<CompetitionCardData>()

        RetrofitService.getInstance()
            .getCompetitionCards(language!!,token!!,"", competitionId)
            .enqueue(object : Callback<CompetitionCardData> {
                override fun onFailure(call: Call<CompetitionCardData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<CompetitionCardData>, response: Response<CompetitionCardData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Same four-argument pattern as getCompetitionCards against the history endpoint.
    fun getCompetitionHistory(competitionId: String): MutableLiveData<CompetitionHistoryData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<CompetitionHistoryData>()

        RetrofitService.getInstance()
            .getCompetitionHistory(language!!,token!!,"", competitionId)
            .enqueue(object : Callback<CompetitionHistoryData> {
                override fun onFailure(call: Call<CompetitionHistoryData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<CompetitionHistoryData>, response: Response<CompetitionHistoryData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Combines the caller's clubId with the season id stored under KEY_CURRENT_SEASON. A missing
    // season throws before the request, as in getClubSeason.
    fun getClubTeams(clubId: String): MutableLiveData<ClubTeamData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val currentSeasonId = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_CURRENT_SEASON)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<ClubTeamData>()

        RetrofitService.getInstance()
            .getClubSeasonTeams(language!!,token!!,"", clubId,currentSeasonId!!)
            .enqueue(object : Callback<ClubTeamData> {
                override fun onFailure(call: Call<ClubTeamData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubTeamData>, response: Response<ClubTeamData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Calls getClubWinnersHistory with only the club id after the common arguments. No season id
    // is sent.
    fun getClubAchievement(clubId: String): MutableLiveData<ClubAchievementData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val currentSeasonId = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_CURRENT_SEASON)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<ClubAchievementData>()

        RetrofitService.getInstance()
            .getClubWinnersHistory(language!!,token!!,"", clubId)
            .enqueue(object : Callback<ClubAchievementData> {
                override fun onFailure(call: Call<ClubAchievementData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<ClubAchievementData>, response: Response<ClubAchievementData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Sends matchIds as a single string. Joining several ids into it is left to the caller, along
    // with timeFactor.
    fun getMatchesUpdatesByMatch(matchIds: String,timeFactor: String): MutableLiveData<LiveMatchUpdateData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val clubResponse = MutableLiveData<LiveMatchUpdateData>()

        RetrofitService.getInstance()
            .getMatchesUpdatesByMatch(language!!,token!!,"", matchIds,timeFactor)
            .enqueue(object : Callback<LiveMatchUpdateData> {
                override fun onFailure(call: Call<LiveMatchUpdateData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<LiveMatchUpdateData>, response: Response<LiveMatchUpdateData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Sends clubId, teamGrpId and value with the UDID from the instance getUDID, so the
    // subscription is tied to this device. A null UDID throws.
    fun setClubTeamNotification(clubId: String,teamGrpId: String,value:String): MutableLiveData<EnableTeamNotificationData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val udid = PrefUtils(mContext).getUDID()
        val clubResponse = MutableLiveData<EnableTeamNotificationData>()

        RetrofitService.getInstance()
            .setClubTeamNotification(language!!,token!!,"", clubId,teamGrpId,value,udid!!)
            .enqueue(object : Callback<EnableTeamNotificationData> {
                override fun onFailure(call: Call<EnableTeamNotificationData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<EnableTeamNotificationData>, response: Response<EnableTeamNotificationData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Reads back the team notification settings for the same device UDID that
    // setClubTeamNotification sends.
    fun getClubTeamNotification(): MutableLiveData<GetTeamNotificationData> {
        val token = PrefUtils(mContext).getString(PrefUtils(mContext).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(mContext)
        val udid = PrefUtils(mContext).getUDID()
        val clubResponse = MutableLiveData<GetTeamNotificationData>()

        RetrofitService.getInstance()
            .getClubTeamNotification(language!!,token!!,"",udid!!)
            .enqueue(object : Callback<GetTeamNotificationData> {
                override fun onFailure(call: Call<GetTeamNotificationData>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<GetTeamNotificationData>, response: Response<GetTeamNotificationData>) {
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }

                    }
                }
            })
        return clubResponse
    }

    // Takes every request value from data, including token and lang, instead of from preferences.
    // Any null field throws NullPointerException before the request starts. The response is parsed
    // as Void, so only the status code is used.
    fun uploadUserPicture(data: UploadPicture): MutableLiveData<String>{
        val clubResponse = MutableLiveData<String>()
        val lang = data.lang
        val user_id = data.user_id
        val data_base64 = data.data_base64
        data_base64?.replace("\n","")
        val fileName = data.fileName
        val comments = data.comments
        val json = data.json
        val token = data.token


        val map = HashMap<String, String>()
        map["token"] = token!!
        map["json"] = json!!
        map["lang"] = lang!!
        map["comments"] = comments!!
        map["FileName"] = fileName!!
        map["data_base64"] = data_base64?.replace("\n","")!!
        map["user_id"] = user_id!!

        // The content type string goes first. The base64 payload has each newline removed, because
        // line-wrapped encoders such as Android's Base64.DEFAULT, which breaks lines every 76
        // characters, would otherwise leave breaks inside the field.
        RetrofitService.getInstance()
            .userUploadPicture("application/x-www-form-urlencoded",token , json
            ,lang,comments,fileName,data_base64!!.replace("\n",""),user_id)
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Only status 200 counts as success. Another 2xx such as 201 or 204 goes to
                    // the else branch, which shows the status message as a Toast and leaves value
                    // unchanged.
                    if (response.code() == 200){
                        // The string "1" is the only value ever set, so observers hear only about
                        // success. A failure surfaces only as a Toast.
                        clubResponse.value = "1"
                        if (clubResponse.value != null) {
                            Log.e("clubResponse", Gson().toJson(clubResponse.value))
                        }
                    }else{
                        Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show()
                    }
                }
            })
        return clubResponse
    }

}
