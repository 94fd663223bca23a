/*
 * Holds the parsed country array and stays an empty list when the key is missing.
 */
package com.cyvirio.android.app.model.country_code

import com.google.gson.annotations.SerializedName

data class CountryRoot(
    @SerializedName("country")
    var country: ArrayList<Country> = arrayListOf(),
)
