/*
 * Gson fills this country record from JSON; its code, name and phone code stay null unless the
 * JSON supplies them.
 */
package com.cyvirio.android.app.model.country_code

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code_2d")
    var code2d: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("phone_code")
    var phoneCode: String? = null

)
