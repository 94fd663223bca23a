/*
 * Holds one match's detail as Gson parses it, with each property bound to a JSON key through
 * SerializedName. Scalar values stay strings, including date, time, status and coordinates. Clubs,
 * events, weather, edited events and both prediction blocks are nested models. MatchHighlightData
 * wraps one instance together with an errors string.
 */
package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Keys missing
 * from the JSON keep these defaults, such as "-" for week, but a key sent as null still sets null.
 * The matchEvents property is filled from the "edit" key.
 */
data class MatchHighlight(


        @SerializedName("id")
        var id: String? = null,

        @SerializedName("week")
        var week: String? = "-",

        @SerializedName("season")
        var season: String? = null,

        @SerializedName("competition")
        var competition: String? = null,

        @SerializedName("competition_id")
        var competitionId: String? = null,

        @SerializedName("playground")
        var playground: String? = null,

        @SerializedName("playground_latlng")
        var playgroundLatlng: String? = null,

        @SerializedName("match_date")
        var matchDate: String? = null,

        @SerializedName("match_time")
        var matchTime: String? = null,

        @SerializedName("status_id")
        var statusId: String? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("share_url")
        var shareUrl: String? = "",

        @SerializedName("attended")
        var attended: String? = null,

        @SerializedName("broadcast_channels")
        var broadCastChannels: String? = null,

        @SerializedName("club")
        var club: ArrayList<HighlightClub> = ArrayList(),

        @SerializedName("event")
        var event: ArrayList<HighlightEvent> = ArrayList(),

        @SerializedName("weather")
        var weather: Weather? = Weather(),

        @SerializedName("edit")
        var matchEvents: MatchEvents? = MatchEvents(),

        @SerializedName("prediction")
        var prediction: Prediction? = Prediction(),

        @SerializedName("my_prediction")
        var myPrediction: MyPrediction? = MyPrediction(),

        @SerializedName("notification")
        var notification: String? = ""

)
