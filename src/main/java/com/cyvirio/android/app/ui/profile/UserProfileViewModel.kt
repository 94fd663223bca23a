/*
 * Exposes the profile screen's account actions by handing each call straight to a new
 * MainRepository built from the application context and returning that repository's LiveData
 * unchanged. Callers observe the returned LiveData for the outcome. The view model keeps no state
 * between calls.
 */
package com.cyvirio.android.app.ui.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvirio.android.app.model.UploadPicture
import com.cyvirio.android.app.model.login.AppUser
import com.cyvirio.android.app.model.sign_up.SignUpData
import com.cyvirio.android.app.repository.MainRepository

class UserProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Passes all five profile values through unchanged; the result is an AppUser delivered on the
     * returned LiveData.
     */
    fun updateUser(name:String,email: String,userId: String,dob:String,mobileNo:String): MutableLiveData<AppUser> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.updateUser(name,email,userId,dob,mobileNo)
    }

    /**
     * Both the email and the user id are forwarded; the outcome arrives as SignUpData, not
     * AppUser.
     */
    fun deleteUser(email: String, userId: String): MutableLiveData<SignUpData> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.deleteUser(email,userId)
    }
    /**
     * Goes through the same uploadUserPicture call as the sign-up screen, so both screens share
     * one upload path.
     */
    fun updatePicture(uploadData: UploadPicture): MutableLiveData<String> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.uploadUserPicture(uploadData)
    }
}
