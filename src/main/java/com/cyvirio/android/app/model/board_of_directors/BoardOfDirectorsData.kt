/*
 * Gson entry point: the JSON "root" key maps to this package's Root.
 */
package com.cyvirio.android.app.model.board_of_directors

import com.google.gson.annotations.SerializedName

data class BoardOfDirectorsData(
    @SerializedName("root")
    var root: Root? = Root()
)
