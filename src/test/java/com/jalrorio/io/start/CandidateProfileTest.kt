package com.jalrorio.io.start

import android.os.Looper
import android.view.View
import com.jalrorio.io.R
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.utils.dialog.ProfileValidationDialog
import com.jalrorio.standin.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The candidate's own profile, from the launcher: the Profile screen, its profile-complete check
 * and the resend of the email verification.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateProfileTest {

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            server = AppLauncher.startServers()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            server.stop()
        }
    }

    /** A new install, a new candidate logged in, and Home's Profile button pressed. */
    private fun openProfile(email: String): ProfileActivity {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), email, "secret1")
        assertEquals(HomeActivity::class.java, home.javaClass)
        home.findViewById<View>(R.id.ivProfile).performClick()
        return AppLauncher.follow(home, settleMs = 2000) as ProfileActivity
    }

    @Test
    fun profileCompleteCheckShowsItsDialogAndEmailVerificationIsResent() {
        val profile = openProfile("casey.check@example.com")

        profile.findViewById<View>(R.id.fabProfileComplete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val check = ShadowDialog.getLatestDialog()
        assertTrue(check is ProfileValidationDialog && check.isShowing)
        check.dismiss()

        val mailsBefore = server.outbox().count { it["to"] == "casey.check@example.com" }
        profile.findViewById<View>(R.id.tvEmail).performClick()
        AppLauncher.follow(profile, settleMs = 1000)
        assertEquals(mailsBefore + 1, server.outbox().count { it["to"] == "casey.check@example.com" })
    }
}
