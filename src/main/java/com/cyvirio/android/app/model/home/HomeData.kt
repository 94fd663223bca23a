/*
 * Top-level response wrapping Home, with an error string read from the "errors" key that defaults
 * to empty.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("home")
    var home: Home? = Home(),
    @SerializedName("errors")
    var error: String = ""
)
