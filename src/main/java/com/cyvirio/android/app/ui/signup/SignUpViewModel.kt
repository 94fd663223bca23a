/*
 * Backs the registration screen by passing registration, country-code lookup and picture upload
 * calls to a fresh MainRepository each time and returning its LiveData. The only state it keeps is
 * the country the user picked, which lives on the view model. That choice therefore outlasts the
 * screen's configuration changes. Screens observe the returned LiveData objects for results.
 */
package com.cyvirio.android.app.ui.signup

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvirio.android.app.model.UploadPicture
import com.cyvirio.android.app.model.country_code.Country
import com.cyvirio.android.app.model.country_code.CountryCodeData
import com.cyvirio.android.app.model.sign_up.SignUpData
import com.cyvirio.android.app.repository.MainRepository

class SignUpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * All five fields are forwarded as given. Checks on their content happen before this call, in
     * the caller or the repository.
     */
    fun registerUser(name:String,email: String,password: String,dob:String,mobileNo:String): MutableLiveData<SignUpData> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.registerUser(name,email,password,dob,mobileNo)
    }

    /**
     * Returns the country list as CountryCodeData; the screen picks an entry from it into
     * selectedCountryCode.
     */
    fun countryCode(): MutableLiveData<CountryCodeData> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.getCountryCode()
    }

    fun updatePicture(uploadData: UploadPicture): MutableLiveData<String> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.uploadUserPicture(uploadData)
    }
    /**
     * Stays null until the screen assigns a Country, so readers must handle the case where nothing
     * has been picked yet.
     */
    var selectedCountryCode : Country? = null
}
