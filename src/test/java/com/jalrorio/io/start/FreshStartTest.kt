package com.jalrorio.io.start

import com.jalrorio.io.activities.TitleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A fresh install, started from the launcher against the stand-ins, reaches the title screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class FreshStartTest {
    @Test
    fun freshInstallReachesTheTitleScreen() {
        val server = AppLauncher.startServers()
        try {
            val screen = AppLauncher.launch()
            assertEquals(TitleActivity::class.java, screen.javaClass)
            assertTrue(AppLauncher.visibleTexts(screen).contains("Log in"))
        } finally {
            server.stop()
        }
    }
}
