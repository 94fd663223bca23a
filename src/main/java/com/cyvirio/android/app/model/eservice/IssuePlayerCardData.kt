/*
 * Gson model wrapping a "session" object; it starts as an empty Session if the key is missing.
 */
package com.cyvirio.android.app.model.eservice

import com.google.gson.annotations.SerializedName

data class IssuePlayerCardData(

    @SerializedName("session")
    var session: Session? = Session()
)
