package com.cyvirio.android.app.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvirio.android.app.locale.LocaleHelper
import java.util.Locale

/**
 * Open base for screens to extend. Its resources use the language stored by LocaleHelper, so a
 * screen opened after a change, or after a restart, shows the chosen language.
 */
open class BaseActivity : AppCompatActivity() {

    // The language this screen was built in
    private var language: String? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun getApplicationContext(): Context {
        return LocaleHelper.updateResources(super.getApplicationContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        language = LocaleHelper.getLanguage(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * A screen left open under another language (changed on a screen above it) is rebuilt when
     * it comes back.
     */
    override fun onResume() {
        super.onResume()
        if (language != LocaleHelper.getLanguage(this)) {
            recreate()
        }
    }

    /**
     * Stores the language and rebuilds this screen in it. Choosing the current language does
     * nothing more than store it.
     */
    fun updateLocale(locale: Locale) {
        LocaleHelper.setLocale(this, locale)
        if (language != locale.language) {
            recreate()
        }
    }
}
