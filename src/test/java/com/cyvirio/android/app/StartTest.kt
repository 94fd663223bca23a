package com.cyvirio.android.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashLeadsToHomeWithServerData() {
        val main = AppUnderTest.launchApp()
        AppUnderTest.waitFor("home data") { AppUnderTest.visibleTexts(main).size > 10 }
        println(AppUnderTest.visibleTexts(main))
    }
}
