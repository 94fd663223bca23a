/*
 * Hands the email to a new MainRepository built from the application and returns its LiveData as
 * is; it keeps no state between calls.
 */
package com.cyvirio.android.app.ui.forgot_password

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvirio.android.app.model.forgot_password.ForgetPasswordData
import com.cyvirio.android.app.repository.MainRepository

class ForgotPasswordViewModel(application: Application) : AndroidViewModel(application) {
    fun sendEmail(email:String): MutableLiveData<ForgetPasswordData> {
        return MainRepository(getApplication()).forgetPassword(email)
    }
}
