/*
 * Wraps the "r" array as a list of HomeR items, which starts as an empty list.
 */
package com.cyvirio.android.app.model.home

import com.google.gson.annotations.SerializedName

data class Highlights(
    @SerializedName("r")
    var r: ArrayList<HomeR> = arrayListOf()
)
