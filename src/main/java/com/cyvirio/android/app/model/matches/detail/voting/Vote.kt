/*
 * One Gson-mapped vote pairing a "person_id" with its "value", both nullable strings.
 */
package com.cyvirio.android.app.model.matches.detail.voting

import com.google.gson.annotations.SerializedName

data class Vote(
    @SerializedName("person_id")
    var personId: String? = null,

    @SerializedName("value")
    var value: String? = null

)
