/*
 * Gson model holding a token string, null when the JSON omits it.
 */
package com.cyvirio.android.app.model.token

import com.google.gson.annotations.SerializedName

data class Root(
    @field:SerializedName("token")
    var token: String? = null

)
