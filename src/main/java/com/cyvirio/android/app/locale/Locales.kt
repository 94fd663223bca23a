package com.cyvirio.android.app.locale

import java.util.Locale

/**
 * The two languages the app offers.
 */
object Locales {
    val english: Locale = Locale("en")
    val arabic: Locale = Locale("ar")
}
