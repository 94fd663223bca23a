/*
 * Provides an empty, open AppCompatActivity subclass that other activities can extend.
 */
package com.cyvirio.android.app.base

import androidx.appcompat.app.AppCompatActivity

@Suppress("DEPRECATION")
open class BaseToolbarActivity : AppCompatActivity() {

}
