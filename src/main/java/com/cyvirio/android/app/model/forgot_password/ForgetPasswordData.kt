package com.cyvirio.android.app.model.forgot_password

import com.google.gson.annotations.SerializedName

// Root Model
data class ForgetPasswordData(

    @SerializedName("root")
    var root: ForgetPasswordRoot? = ForgetPasswordRoot()
)
