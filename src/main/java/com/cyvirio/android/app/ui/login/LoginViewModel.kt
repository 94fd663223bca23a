/*
 * Keeps the login credentials in an AndroidViewModel and passes them to MainRepository for
 * authentication.
 */
package com.cyvirio.android.app.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.login.AppUser
import com.cyvirio.android.app.repository.MainRepository

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    var mUsername: String? = ""
    var mPassword: String? = ""

    /**
     * Both fields must be non-null here, and each call builds a new repository.
     */
    fun login(): MutableLiveData<AppUser> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.authenticate(mUsername!!, mPassword!!)
    }

}
