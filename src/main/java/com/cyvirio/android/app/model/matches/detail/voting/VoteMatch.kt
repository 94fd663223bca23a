/*
 * Gson-mapped match "id" with its "vote" list of Vote, empty by default.
 */
package com.cyvirio.android.app.model.matches.detail.voting

import com.google.gson.annotations.SerializedName

data class VoteMatch(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("vote")
    var vote: ArrayList<Vote> = arrayListOf()
)
