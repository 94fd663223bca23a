/*
 * A club in the notification reply, with its id and name and the team groups listed under the JSON
 * key "team_grp".
 */
package com.cyvirio.android.app.model.notifications

import com.google.gson.annotations.SerializedName

data class Club(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("team_grp")
        var teamGrp: ArrayList<TeamGrp?> = ArrayList()
)
