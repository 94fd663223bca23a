/*
 * Gson-mapped round of a competition, holding its id, name, no_order value and the groups it
 * contains.
 */
package com.cyvirio.android.app.model.competition

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.clubs.detail.Group

/**
 * Every parameter has a default, so a no-argument constructor exists for Gson to build on.
 */
data class Round(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("no_order")
    var noOrder: String? = null,

    @SerializedName("group")
    var group: ArrayList<Group> = arrayListOf()

)
