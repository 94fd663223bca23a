@file:JvmName("WebBrowsingActivityKt")

package com.cyvirio.android.app.utils

val MIME_TYPES = arrayOf("image/*", "video/*")
