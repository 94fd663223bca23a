/*
 * Serves news data to both news screens through MainRepository, building a new repository on every
 * request.
 */
package com.cyvirio.android.app.ui.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.news.ChannelData
import com.cyvirio.android.app.model.news.Item
import com.cyvirio.android.app.repository.MainRepository

class NewsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The current page window; NewsActivity advances it after each non-empty page, and newsList
     * reads it on every access.
     */
    var startLimit=0
    var endLimit=10

    val newsList: MutableLiveData<ChannelData>
        get() {
            return MainRepository(getApplication<Application>()).getNewsData(startLimit.toString(),endLimit.toString())
        }

    fun getNewsDetail(id: String): MutableLiveData<Item> {
        return MainRepository(getApplication<Application>()).getNewsDetail(id)
    }

}
