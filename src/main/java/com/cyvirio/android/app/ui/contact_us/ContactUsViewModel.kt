/*
 * Gives the contact screen its club data. Every read of contactUs builds a new MainRepository and
 * returns the result of its getContactUsData call, with nothing held in this view model.
 */
package com.cyvirio.android.app.ui.contact_us

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.clubs.ClubData
import com.cyvirio.android.app.repository.MainRepository

class ContactUsViewModel(application: Application) : AndroidViewModel(application) {

    val contactUs: MutableLiveData<ClubData>
        get() = MainRepository(getApplication<Application>()).getContactUsData()

}
