package com.jalrorio.io.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.jalrorio.io.R
import com.jalrorio.io.activities.ActivityResumeViewer
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.dialog.ProfileLocationDialog
import com.jalrorio.io.utils.dialog.ProfileValidationDialog
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.standin.StandInServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The candidate's profile, from the launcher: the Profile screen, its edit screens (their results
 * handed back as the OS does), saving on the stand-in and what a restart shows, its
 * profile-complete check and the resend of the email verification, and an employer opening a
 * candidate from Home.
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

    /**
     * Presses [button] on [parent], opens the screen it starts for a result, lets [edit] work on
     * it, and hands its result back to [parent] as the OS does when it finishes.
     */
    private fun editOn(parent: Activity, button: Int, edit: (Activity) -> Unit) {
        parent.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        edit(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        shadowOf(parent).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ticks the shown check box whose text is [text]. */
    private fun tick(activity: Activity, text: String) {
        fun find(view: View): CheckBox? {
            if (view.isShown && view is CheckBox && view.text.toString() == text) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val box = checkNotNull(find(activity.window.decorView)) { "no \"$text\" box" }
        if (!box.isChecked) box.performClick()
    }

    @Test
    fun profileEditsAreSavedOnTheServerAndShownAfterARestart() {
        val profile = openProfile("casey.edit@example.com")

        editOn(profile, R.id.personalDetailsEdit) { personal ->
            val firstName = personal.findViewById<EditText>(R.id.mtFirstName)
            firstName.setText("")
            personal.findViewById<View>(R.id.btnContinue).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Please enter your first name", firstName.error?.toString())
            firstName.setText("Casey")
            personal.findViewById<EditText>(R.id.mtLastName).setText("Morgan")
            personal.findViewById<EditText>(R.id.mtPhone).setText("555-123-4567")
            personal.findViewById<View>(R.id.mtLookingForJobs).performClick()
            val places = ShadowDialog.getLatestDialog() as ProfileLocationDialog
            places.binding.mtLookingForJobs.setText("Round")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            AppLauncher.follow(personal, settleMs = 1500)
            places.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            AppLauncher.follow(personal, settleMs = 1500)
            assertTrue(personal.findViewById<EditText>(R.id.mtLookingForJobs).text.startsWith("Round Rock"))
            personal.findViewById<View>(R.id.btnContinue).performClick()
        }
        editOn(profile, R.id.tvIntro) { intro ->
            intro.findViewById<EditText>(R.id.etIntro).setText("Forklift driver who loves early shifts")
            intro.findViewById<View>(R.id.btnContinue).performClick()
        }
        editOn(profile, R.id.tvAchivements) { achievements ->
            achievements.findViewById<EditText>(R.id.etIntro).setText("Employee of the month")
            achievements.findViewById<View>(R.id.btnContinue).performClick()
        }
        editOn(profile, R.id.tvAddLanguage) { languages ->
            languages.findViewById<EditText>(R.id.mtLanguage).setText("Spanish")
            tick(languages, "Read")
            languages.findViewById<View>(R.id.btnContinue).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            languages.findViewById<View>(R.id.btnAddLanguage).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            languages.findViewById<EditText>(R.id.mtLanguage).setText("French")
            tick(languages, "Speak")
            languages.findViewById<View>(R.id.btnContinue).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            languages.findViewById<View>(R.id.btnSave).performClick()
        }
        profile.findViewById<View>(R.id.btnSave).performClick()
        AppLauncher.follow(profile, settleMs = 2000)

        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        val saved = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!
        assertEquals("Casey", saved.firstName)
        assertEquals("30.5083", saved.latitude)
        assertEquals("Forklift driver who loves early shifts", saved.employeeInformation?.description?.text)
        assertEquals("Employee of the month", saved.employeeInformation?.achievements)
        assertEquals(listOf("Spanish", "French"), saved.employeeInformation?.languages?.map { it.lang })

        val home = AppLauncher.launch()
        home.findViewById<View>(R.id.ivProfile).performClick()
        val shown = AppLauncher.visibleTexts(AppLauncher.follow(home, settleMs = 2000))
        assertTrue(shown.toString(), shown.contains("Casey Morgan"))
        assertTrue(shown.toString(), shown.contains("Employee of the month"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Forklift driver") })
        assertTrue(shown.toString(), shown.any { it.contains("Spanish") })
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
