/*
 * Wraps the "playground" JSON array, which defaults to an empty list.
 */
package com.cyvirio.android.app.model.clubs.detail.playgrounds

import com.google.gson.annotations.SerializedName

data class Playgrounds(
    @SerializedName("playground") var playground : ArrayList<Playground> = ArrayList()
)
