/*
 * Wraps the "gcomp" JSON array as a list of Gcomp entries.
 */
package com.cyvirio.android.app.model.clubs.detail.achievment

import com.google.gson.annotations.SerializedName

data class AchievementRoot(
    @SerializedName("gcomp")
    var gcomp: ArrayList<Gcomp> = ArrayList()
)
