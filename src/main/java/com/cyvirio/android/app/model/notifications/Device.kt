/*
 * Holds the clubs that Gson reads from a device's "club" array.
 */
package com.cyvirio.android.app.model.notifications

import com.google.gson.annotations.SerializedName

data class Device(
        @SerializedName("club")
        var club: ArrayList<Club?> = ArrayList()
)
