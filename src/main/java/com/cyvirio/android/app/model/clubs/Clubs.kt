/*
 * Holds the "club" array of Club entries, and the list starts empty when the object is built
 * directly.
 */
package com.cyvirio.android.app.model.clubs

import com.google.gson.annotations.SerializedName

data class Clubs (
    @SerializedName("club") var club: ArrayList<Club> = arrayListOf()
)
