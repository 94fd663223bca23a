/*
 * Maps one row from JSON with Gson, each field bound to the short key in its SerializedName
 * annotation. Every value is kept as a nullable String just as sent, so any arithmetic or sorting
 * on these values must parse them elsewhere and handle null or non-numeric text there.
 */
package com.cyvirio.android.app.model.clubs.detail

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay null.
 */
data class StandingR(
    @SerializedName("ord")
    var ord: String? = null,
    @SerializedName("club")
    var club: String? = null,
    @SerializedName("club_id")
    var clubId: String? = null,
    @SerializedName("p")
    var p: String? = null,
    @SerializedName("pts")
    var pts: String? = null,
    @SerializedName("w")
    var w: String? = null,
    @SerializedName("l")
    var l: String? = null,
    @SerializedName("d")
    var d: String? = null,
    @SerializedName("f")
    var f: String? = null,
    @SerializedName("a")
    var a: String? = null,
    @SerializedName("gd")
    var gd: String? = null,
    @SerializedName("hw")
    var hw: String? = null,
    @SerializedName("hl")
    var hl: String? = null,
    @SerializedName("hd")
    var hd: String? = null,
    @SerializedName("hf")
    var hf: String? = null,
    @SerializedName("ha")
    var ha: String? = null,
    @SerializedName("aw")
    var aw: String? = null,
    @SerializedName("al")
    var al: String? = null,
    @SerializedName("ad")
    var ad: String? = null,
    @SerializedName("af")
    var af: String? = null,
    @SerializedName("aa")
    var aa: String? = null
)
