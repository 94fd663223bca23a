package com.cyvirio.android.app.api

import retrofit2.Response

sealed class NetworkState<out T> {
    data class Success<T>(val data:T):NetworkState<T>()
    data class Error<T>(val response: Response<T>):NetworkState<T>()
}
