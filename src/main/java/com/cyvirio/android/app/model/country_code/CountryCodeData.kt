/*
 * Top-level wrapper that Gson fills from an object whose root key holds the country data.
 */
package com.cyvirio.android.app.model.country_code

import com.google.gson.annotations.SerializedName

/**
 * root starts as an empty CountryRoot but becomes null if the JSON sets it null.
 */
data class CountryCodeData(
    @SerializedName("root")
    var root: CountryRoot? = CountryRoot(),
)
