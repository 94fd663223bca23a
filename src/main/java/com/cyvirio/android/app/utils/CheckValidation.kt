package com.cyvirio.android.app.utils

import android.content.Context
import android.net.ConnectivityManager

object CheckValidation {

    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
