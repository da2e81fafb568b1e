package com.jalrorio.io.start

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.jalrorio.io.R
import com.jalrorio.io.activities.ActivityResumeViewer
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.dialog.ProfileValidationDialog
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.standin.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The candidate's profile, from the launcher: the Profile screen, its profile-complete check and
 * the resend of the email verification, and an employer opening a candidate from Home.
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

    /** A one-page PDF, as a candidate's resume file would hold. */
    private fun onePagePdf(): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray()
    }

    /**
     * A second party: a candidate near the employer (Austin) with the skill Forklift, and a resume
     * where one is given, made on the stand-in through the app's own signup and profile calls.
     */
    private fun candidate(email: String, firstName: String, resume: ByteArray? = null) {
        val account = SignupModel().apply {
            this.firstName = firstName
            lastName = "Hale"
            this.email = email
            password = "secret1"
            locationLatitude = "30.27"
            locationLongitude = "-97.74"
            setNormalSignupData(RuntimeEnvironment.getApplication() as MyApplication)
        }
        val token = RestClient.get().signup(account).execute().body()!!.data!!.authToken!!
        val parts = hashMapOf("skills" to RequestBody.create(MediaType.parse("text/plain"), "[\"Forklift\"]"))
        if (resume != null) parts["resume\"; filename=\"cv.pdf"] = RequestBody.create(MediaType.parse("application/pdf"), resume)
        check(RestClient.get().putUser(token, parts).execute().isSuccessful) { "profile of $firstName not saved" }
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun employerOpensACandidateFromHomeWithSimilarCandidatesFavouriteAndResume() {
        val title = AppLauncher.launch()
        candidate("robin.hale@example.com", "Robin", onePagePdf())
        candidate("sam.hale@example.com", "Sam")
        val home = AppLauncher.signUpAndLogIn(title, "erin.employer@example.com", "secret1")
        home.findViewById<View>(R.id.rbHireCandidate).performClick()
        AppLauncher.follow(home, settleMs = 3000)

        val cards = home.findViewById<RecyclerView>(R.id.rvGeneric)
        val robin = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { card -> card.findViewById<android.widget.TextView>(R.id.tvName).text.startsWith("Robin") }
        robin.findViewById<View>(R.id.cardViewParent).performClick()
        val profile = AppLauncher.follow(home, settleMs = 2000)
        assertEquals(CandidateProfileActivity::class.java, profile.javaClass)
        val shown = AppLauncher.visibleTexts(profile)
        assertTrue(shown.toString(), shown.contains("Robin Hale"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Sam") })

        val favourite = profile.findViewById<CheckBox>(R.id.cbFav)
        favourite.performClick()
        AppLauncher.follow(profile, settleMs = 1000)
        assertTrue(favourite.isChecked)

        profile.findViewById<View>(R.id.rvResume).performClick()
        val viewer = AppLauncher.follow(profile, settleMs = 2000)
        assertEquals(ActivityResumeViewer::class.java, viewer.javaClass)
        val pages = viewer.findViewById<PDFView>(R.id.pdfView).getChildAt(0) as ViewGroup
        assertEquals(1, pages.childCount)
    }
}
