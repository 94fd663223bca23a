package com.cyvirio.android.app.model.login

/**
 * Answer of sign-in and profile update: the user under login.user, or an error text in errors.
 */
data class AppUser(
    var login: Login? = Login(),
    var errors: String? = null
)

data class Login(
    var user: User? = null
)
