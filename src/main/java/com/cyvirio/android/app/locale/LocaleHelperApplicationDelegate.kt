package com.cyvirio.android.app.locale

import android.content.Context

/**
 * Gives the Application the stored language: at start-up, and again after a system
 * configuration change, which would otherwise bring back the device language.
 */
class LocaleHelperApplicationDelegate {

    fun attachBaseContext(base: Context): Context {
        return LocaleHelper.onAttach(base)
    }

    fun onConfigurationChanged(context: Context) {
        LocaleHelper.updateResources(context)
    }
}
