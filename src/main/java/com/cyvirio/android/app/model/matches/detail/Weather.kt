package com.cyvirio.android.app.model.matches.detail

import com.google.gson.annotations.SerializedName

/**
 * Weather Model
 */
data class Weather(
    @SerializedName("temperature") var temperature: String = "-",
    @SerializedName("humidity") var humidity: String = "-",
    @SerializedName("img_url") var imgUrl: String = "-",
    @SerializedName("summary") var summary: String? = "-"
)
