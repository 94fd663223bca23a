/*
 * Wraps the JSON group array as a list of Group, empty by default.
 */
package com.cyvirio.android.app.model.clubs.detail

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("group")
    var group: ArrayList<Group> = ArrayList()
)
