/*
 * Top-level Gson model holding the achievement wrapper under the "root" key.
 */
package com.cyvirio.android.app.model.clubs.detail.achievment

import com.google.gson.annotations.SerializedName

data class ClubAchievementData(
    @SerializedName("root")
    var root: AchievementRoot? = AchievementRoot()
)
