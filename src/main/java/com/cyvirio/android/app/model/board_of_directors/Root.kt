/*
 * Holds the "levels" array; the list starts empty when built without arguments.
 */
package com.cyvirio.android.app.model.board_of_directors

import com.google.gson.annotations.SerializedName

data class Root(
    @SerializedName("levels")
    var levels: ArrayList<Levels> = arrayListOf()
)
