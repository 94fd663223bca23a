@file:JvmName("ZoomOutPageTransformerKt")

package com.cyvirio.android.app.utils

internal const val MIN_ALPHA: Float = 0.5f
internal const val MIN_SCALE: Float = 0.85f
