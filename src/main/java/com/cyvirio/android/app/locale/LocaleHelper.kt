package com.cyvirio.android.app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language the user chose ("en" or "ar") in its own preferences and applies it to
 * contexts. Until a language is chosen the app runs in English.
 */
object LocaleHelper {

    private const val PREFS_FILE = "locale_helper"
    private const val KEY_LANGUAGE = "language"

    fun getLanguage(context: Context): String {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locales.english.language
    }

    fun isLanguageEnglish(context: Context): Boolean {
        return getLanguage(context) == Locales.english.language
    }

    /**
     * Stores the language and applies it to the application's resources. Screens pick it up when
     * they are next built (see BaseActivity).
     */
    fun setLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language).apply()
        updateResources(context.applicationContext)
    }

    /**
     * Returns a context whose resources use the stored language, for attachBaseContext.
     */
    fun onAttach(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(getLanguage(context)))
        return context.createConfigurationContext(config)
    }

    /**
     * Changes this context's own resources to the stored language, when they use another one.
     */
    @Suppress("DEPRECATION")
    fun updateResources(context: Context): Context {
        val resources = context.resources
        val language = getLanguage(context)
        if (resources.configuration.locales[0].language != language) {
            val config = Configuration(resources.configuration)
            config.setLocale(Locale(language))
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return context
    }
}
