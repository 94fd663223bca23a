/*
 * Wraps a Retrofit Response as Success when it is successful with a non-null body, and otherwise
 * as Error holding the raw response.
 */
package com.cyvirio.android.app.api

import retrofit2.Response

fun <T> Response<T>.parseResponse():NetworkState<T> {
    return if(this.isSuccessful && body()!=null){
        NetworkState.Success(body()!!)
    }else{
        NetworkState.Error(this)
    }
}

sealed class NetworkState<out T> {
    data class Success<T>(val data:T):NetworkState<T>()
    data class Error<T>(val response: Response<T>):NetworkState<T>()
}
