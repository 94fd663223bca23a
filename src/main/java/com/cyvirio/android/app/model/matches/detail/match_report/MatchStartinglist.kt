/*
 * Holds the match-report header that Gson maps from JSON: match, competition, season, group,
 * round, stage and stadium text, two Team objects, a list of MatchOfficial entries and a Weather
 * object. Every value is a mutable property, so readers must be ready for null or for defaults
 * that stay in place when the JSON lacks a key.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.matches.detail.Weather

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can call before filling fields; keys missing from the JSON then keep these defaults, such
 * as an empty Team or an empty official list. The keys are matched case-sensitively, so
 * "Match_Type" and "Stadium_ar" must stay capitalised as written. Each text field, ids and dates
 * included, is typed String, so numbers are not parsed here.
 */
data class MatchStartinglist(
    @SerializedName("title")
    var title: String?        = null,
    @SerializedName("id")
    var id: String?           = null,
    @SerializedName("match_id")
    var matchId: String?      = null,
    @SerializedName("week")
    var week: String?         = null,
    @SerializedName("match_date")
    var matchDate: String?    = null,
    @SerializedName("match_time")
    var matchTime: String?    = null,
    @SerializedName("status_id")
    var statusId: String?     = null,
    @SerializedName("end_type_id")
    var endTypeId: String?    = null,
    @SerializedName("voting")
    var voting: String?       = null,
    @SerializedName("competition_id")
    var competitionId: String?= null,
    @SerializedName("Match_Type")
    var MatchType: String?    = null,
    @SerializedName("competition_full_ar")
    var competitionFullAr: String? = null,
    @SerializedName("competition_full_en")
    var competitionFullEn: String? = null,
    @SerializedName("competition_mix_ar")
    var competitionMixAr: String?  = null,
    @SerializedName("competition_mix_en")
    var competitionMixEn: String?  = null,
    @SerializedName("season_ar")
    var seasonAr: String?          = null,
    @SerializedName("season_en")
    var seasonEn: String?          = null,
    @SerializedName("competition_ar")
    var competitionAr: String?     = null,
    @SerializedName("competition_en")
    var competitionEn: String?     = null,
    @SerializedName("group_ar")
    var groupAr: String?           = null,
    @SerializedName("group_en")
    var groupEn: String?           = null,
    @SerializedName("round_ar")
    var roundAr: String?           = null,
    @SerializedName("round_en")
    var roundEn: String?           = null,
    @SerializedName("stage_ar")
    var stageAr: String?           = null,
    @SerializedName("stage_en")
    var stageEn: String?           = null,
    @SerializedName("report_type_id")
    var reportTypeId: String?      = null,
    @SerializedName("Stadium_ar")
    var StadiumAr: String?         = null,
    @SerializedName("Stadium_en")
    var StadiumEn: String?         = null,
    @SerializedName("team1")
    var team1: Team?               = Team(),
    @SerializedName("team2")
    var team2: Team?               = Team(),
    @SerializedName("match_official")
    var matchOfficial: ArrayList<MatchOfficial> = arrayListOf(),
    @SerializedName("weather")
    var weather: Weather?                       = Weather()
)
