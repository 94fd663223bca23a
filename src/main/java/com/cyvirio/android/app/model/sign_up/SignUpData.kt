/*
 * Gson sign-up response model; root defaults to an empty SignUpRoot, errors to empty.
 */
package com.cyvirio.android.app.model.sign_up

import com.google.gson.annotations.SerializedName

data class SignUpData(
    @field:SerializedName("root")
    var root: SignUpRoot? = SignUpRoot(),
    @field:SerializedName("errors")
    var errors: String? = ""
)
