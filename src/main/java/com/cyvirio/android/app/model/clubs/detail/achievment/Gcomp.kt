/*
 * One Gcomp entry; count and the last competition id are kept as strings rather than parsed
 * numbers.
 */
package com.cyvirio.android.app.model.clubs.detail.achievment

import com.google.gson.annotations.SerializedName

data class Gcomp(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("last_Competition_id")
    var lastCompetitionId: String? = null
)
