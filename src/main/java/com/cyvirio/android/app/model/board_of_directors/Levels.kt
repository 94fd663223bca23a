/*
 * One level label with its directors; Root lists these, each listing Directors.
 */
package com.cyvirio.android.app.model.board_of_directors

import com.google.gson.annotations.SerializedName

data class Levels(
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("director")
    var director: ArrayList<Director> = arrayListOf()
)
