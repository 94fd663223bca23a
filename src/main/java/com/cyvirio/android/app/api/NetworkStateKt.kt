@file:JvmName("NetworkStateKt")

package com.cyvirio.android.app.api

import retrofit2.Response

fun <T> Response<T>.parseResponse():NetworkState<T> {
    return if(this.isSuccessful && body()!=null){
        NetworkState.Success(body()!!)
    }else{
        NetworkState.Error(this)
    }
}
