/*
 * Application entry point that sets up Firebase messaging and routes every base context through a
 * locale delegate. On startup the FCM token is fetched asynchronously and, only on success, saved
 * through PrefUtils. Base-context attachment and configuration changes both pass through the same
 * delegate instance, so the locale handling is applied at creation and again on each configuration
 * change.
 */
package com.cyvirio.android.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.cyvirio.android.app.locale.LocaleHelperApplicationDelegate
import com.cyvirio.android.app.utils.PrefUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers at most one value, then unregisters itself. removeObserver(this) must target the
 * anonymous wrapper rather than the caller's observer, because only the wrapper was registered.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

class App : Application() {

    private val localeAppDelegate = LocaleHelperApplicationDelegate()

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this);
        // Token retrieval completes later on its own; a failed task is ignored, so whatever device
        // id was stored before stays unchanged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                PrefUtils.saveDeviceId(this,task.result)
                Log.e("FCM TOKEN","token received")
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeAppDelegate.onConfigurationChanged(this)
    }
}
