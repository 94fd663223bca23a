package com.cyvirio.android.app.model.forgot_password

import com.google.gson.annotations.SerializedName

// Holds the text of the forgot password response
data class ForgetPasswordRoot(

    @SerializedName("text")
    var text: String? = null
)
