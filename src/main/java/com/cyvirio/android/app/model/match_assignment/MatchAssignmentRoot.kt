/*
 * Gson model mapping a JSON "assign" array onto a list of Assign.
 */
package com.cyvirio.android.app.model.match_assignment

import com.google.gson.annotations.SerializedName

data class MatchAssignmentRoot(
    @SerializedName("assign")
    var assign: ArrayList<Assign> = arrayListOf()
)
