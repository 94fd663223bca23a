/*
 * Loads home data from the repository on an IO coroutine and publishes it, errors and loading
 * state through LiveData on the main thread. A successful response whose error is non-empty starts
 * getToken, and a successful token call starts getHomeData_2 again. Failed responses and
 * exceptions caught by the shared handler go to onError.
 */
package com.cyvirio.android.app.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvirio.android.app.model.home.HomeData
import com.cyvirio.android.app.repository.MainRepository2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel2 (private val mainRepository: MainRepository2) : ViewModel() {


    val errorMessage = MutableLiveData<String>()
    val homeData = MutableLiveData<HomeData>()
    /**
     * Each launch overwrites this, so it holds only the newest coroutine, which is the only one
     * onCleared cancels.
     */
    var job: Job? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()


    fun getHomeData_2() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getHomeData()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    homeData.value = response.body()
                    // A non-empty error in the home data triggers a token refresh
                    if (homeData.value?.error != null) {
                        // Non-null here because error was checked above; an empty string gives
                        // false and skips the refresh.
                        var status = homeData.value?.error?.let { it.length > 0 }
                        if(status!!)
                        {

                            // getToken only starts its own coroutine, so this await returns once
                            // that launch is made, not when the token arrives.
                            val lastStatus = async {  getToken()
                            }
                            lastStatus.await()
                        }
                    }
                    loading.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    fun getToken() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepository.getToken()

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    getHomeData_2()


                    loading.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    private fun onError(message: String) {
        // postValue lets the exception handler call this from an IO thread.
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
