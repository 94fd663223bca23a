/*
 * Gives the splash screen three requests: token, season list and version check. Each call builds a
 * new repository and returns its LiveData directly. The view model holds no state, so
 * SplashActivity decides the order. In practice that order is token first, then version, then
 * seasons.
 */
package com.cyvirio.android.app.ui.splash

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvirio.android.app.model.MainRoot
import com.cyvirio.android.app.model.check_version.CheckVersionData
import com.cyvirio.android.app.model.season.SeasonData
import com.cyvirio.android.app.repository.APITokenRepository
import com.cyvirio.android.app.repository.MainRepository

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Unlike the other two methods, this uses APITokenRepository, which is built without the
     * application context.
     */
    fun getToken(udid:String): MutableLiveData<MainRoot> {
        val apiTokenRepository = APITokenRepository()
        return apiTokenRepository.getToken(udid)
    }

    fun getSeason():MutableLiveData<SeasonData>{
        val mainRepository = MainRepository(getApplication())
        return mainRepository.getSeasons()
    }

    /**
     * SplashActivity calls this twice per launch: once to gate the season request and once to
     * decide whether to open MainActivity.
     */
    fun checkVersion(): MutableLiveData<CheckVersionData> {
        val mainRepository = MainRepository(getApplication())
        return mainRepository.checkVersion()
    }
}
