/*
 * Gson sign-up root object; JSON key userid fills userId, and absent keys stay null.
 */
package com.cyvirio.android.app.model.sign_up

import com.google.gson.annotations.SerializedName

data class SignUpRoot(
    @field:SerializedName("msg")
    var msg: String? = null,
    @field:SerializedName("userid")
    var userId: String? = null,
    @field:SerializedName("error")
    var error: String? = null

)
