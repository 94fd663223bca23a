/*
 * Gson model for one match official: an id, Arabic and English full, short and title names, a type
 * and title id, plus voting state. Every key is optional, and all parameters have defaults, so
 * Gson can build it through the no-arg constructor and leave missing keys at those defaults.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

data class MatchOfficial(
    @SerializedName("person_id")
    var personId: String? = null,
    @SerializedName("name_ar")
    var nameAr: String? = null,
    @SerializedName("name_en")
    var nameEn: String? = null,
    @SerializedName("shortname_ar")
    var shortnameAr: String? = null,
    @SerializedName("shortname_en")
    var shortnameEn: String? = null,
    @SerializedName("shortname")
    var shortname: String? = null,
    @SerializedName("title_name_ar")
    var titleNameAr: String? = null,
    @SerializedName("title_name_en")
    var titleNameEn: String? = null,
    @SerializedName("title_name")
    var titleName: String? = null,
    @SerializedName("type_id")
    var typeId: String? = null,
    @SerializedName("voting")
    var voting: String? = "0",
    @SerializedName("voted")
    var voted: Boolean = false,
    @SerializedName("title_id")
    var titleId: String? = null,
)
