/*
 * Holds the user profile that Gson reads from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.cyvirio.android.app.model.login

import com.google.gson.annotations.SerializedName

/**
 * Admin and developer flags are kept as strings, just as sent; permissions starts as an empty
 * Permissions rather than null.
 */
data class User(

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("name_ar")
    var nameAr: String? = null,

    @SerializedName("name_en")
    var nameEn: String? = null,

    @SerializedName("club_id")
    var clubId: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("isAdmin")
    var isAdmin: String? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("birth_date")
    var dob: String? = null,

    @SerializedName("isDeveloper")
    var isDeveloper: String? = null,

    @SerializedName("permissions")
    var permissions: Permissions? = Permissions()

)
