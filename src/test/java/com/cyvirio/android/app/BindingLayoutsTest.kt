/*
 * Checks every generated view binding by reflection. The *Binding.java sources in the databinding
 * directory give the class names, and each class's static inflate(LayoutInflater, ViewGroup,
 * boolean) runs under the app theme. Failures are collected, not thrown, so one run lists every
 * broken binding. The path is relative to the working directory, and list() returns null
 * elsewhere, so the !! fails.
 */
package com.cyvirio.android.app

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every binding class inflates its layout: each view it looks up exists with the class it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val names = File("src/main/java/com/cyvirio/android/app/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // Guards against a wrong or nearly empty directory letting the test pass with nothing
        // checked.
        assertTrue(names.size > 100)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failed = names.mapNotNull { name ->
            val cls = Class.forName("com.cyvirio.android.app.databinding.$name")
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                inflate.invoke(null, inflater, null, false)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        if (failed.isNotEmpty()) fail("bindings that do not inflate:\n" + failed.joinToString("\n"))
    }
}
