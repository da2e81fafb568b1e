package com.jalrorio.io.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the app and prints the screen it reaches, with a
 * screenshot under target/. -Dstart.loggedIn=true first makes an account on the stand-in and logs
 * in through the app's login screen, then starts the app again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = AppLauncher.startServers()
        try {
            var screen = AppLauncher.launch()
            if (System.getProperty("start.loggedIn") == "true") {
                val loggedIn = AppLauncher.signUpAndLogIn(screen, "pat.lee@example.com", "secret1")
                println("Logged in, the app showed: ${loggedIn.javaClass.name}; starting it again")
                screen = AppLauncher.launch()
            }
            val name = screen.javaClass.simpleName
            println("Reached: ${screen.javaClass.name}")
            AppLauncher.visibleTexts(screen).forEach { println("  $it") }
            val file = File("target/start-$name.png")
            AppLauncher.screenshot(screen, file)
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
