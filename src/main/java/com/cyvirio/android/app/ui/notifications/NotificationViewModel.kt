/*
 * Gives the UI notification data by building a MainRepository from the application context on each
 * call and returning its notification LiveData.
 */
package com.cyvirio.android.app.ui.notifications

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.notifications.NotificationData
import com.cyvirio.android.app.repository.MainRepository

class NotificationViewModel(app: Application) : AndroidViewModel(app) {
    fun getNotification(): MutableLiveData<NotificationData> {
        return MainRepository(getApplication()).getNotifications()
    }
}
