/*
 * Status of an enable request: isOK and text stay raw strings and are null when absent.
 */
package com.cyvirio.android.app.model.notifications

import com.google.gson.annotations.SerializedName

data class EnableTeamNotificationRoot(
        @SerializedName("isOK")
        var isOK: String? = null,
        @SerializedName("text")
        var text: String? = null
)
