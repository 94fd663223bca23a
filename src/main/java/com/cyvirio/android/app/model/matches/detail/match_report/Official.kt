/*
 * Holds one official's entry in a match report, mapped from JSON by Gson through the serialized
 * keys; names and titles come in Arabic, English and unsuffixed forms, beside voting data.
 */
package com.cyvirio.android.app.model.matches.detail.match_report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can use it,
 * and keys absent from the JSON keep their defaults of null or false.
 */
data class Official (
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

    @SerializedName("voting")
    var voting: String? = null,

    @SerializedName("voted")
    var voted:Boolean=false,

    @SerializedName("type_ord")
    var typeOrd: String? = null
)
