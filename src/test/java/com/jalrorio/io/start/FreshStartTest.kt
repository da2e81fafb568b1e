package com.jalrorio.io.start

import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.TitleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A fresh install, started from the launcher against the stand-ins, reaches the title screen; once
 * the user logs in on the login screen, the session (token and user) is kept where the next start
 * reads it back, and that start opens the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class FreshStartTest {
    @Test
    fun freshInstallReachesTheTitleScreenAndAfterLoginTheHomeScreen() {
        val server = AppLauncher.startServers()
        try {
            val screen = AppLauncher.launch()
            assertEquals(TitleActivity::class.java, screen.javaClass)
            assertTrue(AppLauncher.visibleTexts(screen).contains("Log in"))

            AppLauncher.signUpAndLogIn(screen, "pat.lee@example.com", "secret1")
            assertEquals(HomeActivity::class.java, AppLauncher.launch().javaClass)
        } finally {
            server.stop()
        }
    }
}
