/*
 * Drives the candidate and employer profile screens end to end under Robolectric, starting each
 * test from the launcher and checking the result on the server through RestClient as well as on
 * screen. Small helpers carry the shared steps: openProfile signs up and reaches the Profile
 * screen, editOn opens an edit screen for a result and hands that result back to its parent, and
 * press, pressRow, settle, education and suggestion work the dialogs and lists of those screens.
 * Each step that posts work to the main looper is followed by idling it, so the assertions see the
 * screen after that work has run.
 */
package com.jalrorio.io.start

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.github.barteksc.pdfviewer.PDFView
import com.jalrorio.io.R
import com.jalrorio.io.activities.ActivityResumeViewer
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.utils.dialog.ProfileLocationDialog
import com.jalrorio.io.utils.dialog.ProfileValidationDialog
import com.jalrorio.io.webservices.RestClient
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The candidate's profile, from the launcher: the Profile screen, its edit screens (their results
 * handed back as the OS does), saving on the stand-in and what a restart shows, a certificate and
 * a resume picked as documents, a video resume picked in the gallery, its profile-complete check
 * and the resend of the email verification, applying with an incomplete profile, the candidate's
 * Jobs tab, and an employer opening a candidate from Home.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateProfileTest {

    companion object {
        /**
         * Being a class rule, one set of servers serves every test in the class, which is why each
         * test signs up under addresses that no other test uses.
         */
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
    }

    /** A new install, a new candidate logged in, and Home's Profile button pressed. */
    private fun openProfile(email: String): ProfileActivity {
        // signUpAndLogIn goes from the launch screen through signup and login; the assert stops
        // the test here if that does not end on Home.
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), email, "secret1")
        assertEquals(HomeActivity::class.java, home.javaClass)
        home.findViewById<View>(R.id.ivProfile).performClick()
        // The cast fails the test if the press opened anything but ProfileActivity.
        return AppLauncher.follow(home, settleMs = 2000) as ProfileActivity
    }

    /**
     * Presses [button] on [parent], opens the screen it starts for a result, lets [edit] work on
     * it, and hands its result back to [parent] as the OS does when it finishes.
     */
    private fun editOn(parent: Activity, button: Int, edit: (Activity) -> Unit) {
        parent.findViewById<View>(button).performClick()
        // Idling first runs anything the click posted, so the start request is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        edit(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // The edit lambda must end by pressing something that finishes the screen; otherwise there
        // is no result to return and the test fails here.
        assertTrue(screen.isFinishing)
        // The parent gets the child's result code and data through onActivityResult, as when a
        // real child finishes; without this the Profile screen would never see the edit.
        shadowOf(parent).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ticks the shown check box whose text is [text]. */
    private fun tick(activity: Activity, text: String) {
        // Depth-first search from the window's root: the first shown box whose text matches
        // exactly wins, and hidden boxes with the same text are passed over.
        fun find(view: View): CheckBox? {
            if (view.isShown && view is CheckBox && view.text.toString() == text) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val box = checkNotNull(find(activity.window.decorView)) { "no \"$text\" box" }
        // Only an unticked box is clicked, so ticking the same box twice leaves it ticked rather
        // than toggling it off.
        if (!box.isChecked) box.performClick()
    }

    @Test
    fun profileEditsAreSavedOnTheServerAndShownAfterARestart() {
        val profile = openProfile("casey.edit@example.com")

        // The empty first name must be rejected with its error before the valid values are typed;
        // the place is then chosen from the location dialog's suggestions for "Round".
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
            // The press on the place field opens ProfileLocationDialog; its binding gives direct
            // access to its search field and its result list.
            val places = ShadowDialog.getLatestDialog() as ProfileLocationDialog
            places.binding.mtLookingForJobs.setText("Round")
            // 600 ms runs past the delayed lookup that typing schedules; the follow calls then let
            // its answer and the list update arrive before the first row is picked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            AppLauncher.follow(personal, settleMs = 1500)
            places.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            AppLauncher.follow(personal, settleMs = 1500)
            assertTrue(personal.findViewById<EditText>(R.id.mtLookingForJobs).text.startsWith("Round Rock"))
            personal.findViewById<View>(R.id.btnContinue).performClick()
        }
        editOn(profile, R.id.tvIntro) { intro ->
            val text = intro.findViewById<EditText>(R.id.etIntro)
            text.setText("Keen Forklift driver who loves early shifts")
            text.text.delete(0, "Keen".length)
            assertEquals("deleting the first word keeps the rest", "Forklift driver who loves early shifts", text.text.toString())
            intro.findViewById<View>(R.id.btnContinue).performClick()
        }
        editOn(profile, R.id.tvAchivements) { achievements ->
            achievements.findViewById<EditText>(R.id.etIntro).setText("Employee of the month")
            achievements.findViewById<View>(R.id.btnContinue).performClick()
        }
        // Two languages are entered one after the other, with Continue after each, Add Language
        // between them and Save at the end; the saved list must hold Spanish before French.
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
        // The Profile screen's own Save is pressed only after all edits, and follow lets its
        // upload complete before the server is queried.
        profile.findViewById<View>(R.id.btnSave).performClick()
        AppLauncher.follow(profile, settleMs = 2000)

        // The token the app kept at login is reused, so the read goes through the same account the
        // screens edited.
        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        // The save is checked on the server itself, not on the screen, so a value kept only in
        // memory would fail these asserts.
        val saved = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!
        assertEquals("Casey", saved.firstName)
        assertEquals("30.5083", saved.latitude)
        assertEquals("Forklift driver who loves early shifts", saved.employeeInformation?.description?.text)
        assertEquals("Employee of the month", saved.employeeInformation?.achievements)
        assertEquals(listOf("Spanish", "French"), saved.employeeInformation?.languages?.map { it.lang })

        // A second launch is used straight as Home, with no login, so the kept session is reused
        // and the Profile screen must show what it reads back.
        val home = AppLauncher.launch()
        home.findViewById<View>(R.id.ivProfile).performClick()
        val shown = AppLauncher.visibleTexts(AppLauncher.follow(home, settleMs = 2000))
        // Each assert prints every shown text when it fails, so a missing value is easy to spot.
        assertTrue(shown.toString(), shown.contains("Casey Morgan"))
        assertTrue(shown.toString(), shown.contains("Employee of the month"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Forklift driver") })
        assertTrue(shown.toString(), shown.any { it.contains("Spanish") })
    }

    @Test
    fun profileCompleteCheckShowsItsDialogAndEmailVerificationIsResent() {
        val profile = openProfile("casey.check@example.com")

        // The profile-complete button must open a ProfileValidationDialog and show it; it is
        // dismissed so it does not cover the next press.
        profile.findViewById<View>(R.id.fabProfileComplete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val check = ShadowDialog.getLatestDialog()
        assertTrue(check is ProfileValidationDialog && check.isShowing)
        check.dismiss()

        // Mails are counted before and after rather than expected to be absent, since signup may
        // already have mailed this address; exactly one more must follow the press on the email.
        val mailsBefore = standIns.server.outbox().count { it["to"] == "casey.check@example.com" }
        profile.findViewById<View>(R.id.tvEmail).performClick()
        AppLauncher.follow(profile, settleMs = 1000)
        assertEquals(mailsBefore + 1, standIns.server.outbox().count { it["to"] == "casey.check@example.com" })
    }

    /**
     * Runs the main looper past the screens' delayed work (a 300-500 ms lookup, a frame) and the
     * answers that follow.
     */
    private fun settle(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppLauncher.follow(activity, settleMs = 1000)
        // The last 100 ms lets work posted by those answers, such as a frame, run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Presses the view [id] of [activity], which a person must see to press. */
    private fun press(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        // The check fails with the view's resource name if it is hidden, so a test cannot press a
        // control the screen does not show.
        assertTrue("${activity.resources.getResourceEntryName(id)} not shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the row of [list] that shows [text], scrolling the list down to it, where its click listener is. */
    private fun pressRow(list: RecyclerView, text: String) {
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // Scrolls half a list height at a time until a laid-out row shows the text or the list
        // cannot move further down; rows are read from the list's children, so only bound rows are
        // searched.
        while (rows().none { text in AppLauncher.visibleTexts(it) } && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
        // If the text never appears, the failure lists the texts of the rows laid out at the end.
        val row = checkNotNull(rows().firstOrNull { text in AppLauncher.visibleTexts(it) }) {
            "no \"$text\" in ${rows().map { AppLauncher.visibleTexts(it) }}"
        }
        // The row itself or its first descendant with a click listener, found depth-first, takes
        // the press, since a row may listen on an inner view rather than on itself.
        fun listening(view: View): View? {
            if (view.hasOnClickListeners()) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) listening(view.getChildAt(i))?.let { return it }
            return null
        }
        checkNotNull(listening(row)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * On the education screen: the level picked in its dialog, then the school, major and the
     * graduation year picked in the year dialog.
     */
    private fun education(screen: Activity, level: String, school: String, major: String, year: Int) {
        // The level dialog is opened and given time to load its list before a row is pressed;
        // ivSubmit confirms the pick.
        press(screen, R.id.mtEducation)
        settle(screen)
        val levels = ShadowDialog.getLatestDialog()
        pressRow(levels.findViewById(R.id.recyclerview), level)
        levels.findViewById<View>(R.id.ivSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.mtSchoolName).setText(school)
        screen.findViewById<EditText>(R.id.mtMajor).setText(major)
        press(screen, R.id.mtGraduationYear)
        val years = ShadowDialog.getLatestDialog()
        // The year is set on the picker directly, then tvOk confirms it.
        years.findViewById<NumberPicker>(R.id.numberPicker).value = year
        years.findViewById<View>(R.id.tvOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On a chips screen (skills, job titles): types [text], waits for the stand-in's suggestions and picks [pick]. */
    private fun suggestion(screen: Activity, text: String, pick: String) {
        screen.findViewById<EditText>(R.id.tvSearch).setText(text)
        // The first settle waits for the suggestions to the typed text; the second lets the screen
        // take in the picked one before anything else is typed.
        settle(screen)
        pressRow(screen.findViewById(R.id.recyclerview), pick)
        settle(screen)
    }

    @Test
    fun educationSkillsAndJobTitlesAreSavedOnTheServerAndShownAfterARestart() {
        val profile = openProfile("casey.school@example.com")

        editOn(profile, R.id.tvAddEducation) { screen ->
            assertFalse("Remove on a new entry", screen.findViewById<View>(R.id.btnRemove).isShown)
            // The first entry leaves school and major blank, so Continue must refuse it with the
            // school error; the fields are then filled and Continue pressed again before a second
            // entry is added.
            education(screen, screen.getString(R.string.high_school), "", "", 2010)
            press(screen, R.id.btnContinue)
            assertEquals("Please enter your school name", screen.findViewById<EditText>(R.id.mtSchoolName).error?.toString())
            screen.findViewById<EditText>(R.id.mtSchoolName).setText("Austin High School")
            screen.findViewById<EditText>(R.id.mtMajor).setText("Science")
            press(screen, R.id.btnContinue)
            press(screen, R.id.btnAddEducation)
            education(screen, screen.getString(R.string.college), "Austin Community College", "Nursing", 2013)
            press(screen, R.id.btnContinue)
            press(screen, R.id.btnSave)
        }
        editOn(profile, R.id.tvAddSkill) { screen ->
            for (skill in listOf("Forklift,", "Welding,")) {
                screen.findViewById<EditText>(R.id.tvSearch).setText(skill)
                settle(screen)
            }
            press(screen, R.id.btnContinue)
        }
        editOn(profile, R.id.tvAddPastJobTitle) { screen ->
            suggestion(screen, "fork", "Forklift Operator")
            suggestion(screen, "deliv", "Delivery Driver")
            press(screen, R.id.btnContinue)
        }
        editOn(profile, R.id.desPosMessage) { screen ->
            suggestion(screen, "ware", "Warehouse Associate")
            press(screen, R.id.btnContinue)
        }
        press(profile, R.id.btnSave)
        AppLauncher.follow(profile, settleMs = 2000)

        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        val saved = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!.employeeInformation!!
        // Entries keep their order: the high school first, then the college, with the years 2010
        // and 2013.
        assertEquals(listOf("Austin High School", "Austin Community College"), saved.education?.map { it.university })
        assertEquals(listOf(2010, 2013), saved.education?.map { it.graduationYear })
        assertEquals(listOf("Forklift", "Welding"), saved.skills)
        assertEquals(listOf("Forklift Operator", "Delivery Driver"), saved.pastJobTitles)
        assertEquals(listOf("Warehouse Associate"), saved.futureJobTitles)

        val home = AppLauncher.launch()
        home.findViewById<View>(R.id.ivProfile).performClick()
        val again = AppLauncher.follow(home, settleMs = 2000)
        // Chips show their names with a trailing "✕"; that mark and the space before it are
        // stripped so the names can be compared.
        val shown = AppLauncher.visibleTexts(again).map { it.removeSuffix("✕").trim() }
        assertTrue(shown.toString(), shown.contains("Austin High School"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Forklift", "Welding", "Forklift Operator", "Delivery Driver", "Warehouse Associate")))
    }

    /** Posts a job in Austin for the employer with [token], through the app's own call; returns its id. */
    private fun postJob(token: String, title: String) = AppLauncher.postJob(token, title) { skills = arrayListOf("Forklift") }

    @Test
    fun applyingWithAnIncompleteProfileAsksToCompleteItAndOpensTheProfile() {
        val title = AppLauncher.launch()
        // The employer and her job exist before the candidate signs up, so Home has a job to list
        // when the candidate reaches it.
        postJob(AppLauncher.signUp("Erin", "erin.apply@example.com", "Hale").authToken!!, "Night Baker")
        val home = AppLauncher.signUpAndLogIn(title, "casey.apply@example.com", "secret1")

        val jobs = home.findViewById<RecyclerView>(R.id.rvGeneric)
        // The first job card's chat-to-apply button is pressed by a candidate whose profile holds
        // nothing beyond signup.
        jobs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnChatToApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppLauncher.visibleTexts(ask).toString(), AppLauncher.visibleTexts(ask).contains("Please complete your profile first."))
        // Continuing in that dialog must take the candidate to the Profile screen.
        AppLauncher.click(ask, home.getString(R.string.continue_label))
        assertEquals(ProfileActivity::class.java, AppLauncher.follow(home, settleMs = 2000).javaClass)
    }

    @Test
    fun candidatesJobsTabListsAppliedInvitedAndFavouriteJobs() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "casey.jobs@example.com", "secret1")
        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        // The candidate's id is needed as the candidate side of the conversations below.
        val me = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!._id!!
        val (erin, erinToken) = AppLauncher.signUp("Erin", "erin.jobs@example.com", "Hale").let { it.userInfo!!._id!! to it.authToken!! }
        val baker = postJob(erinToken, "Night Baker")
        val cook = postJob(erinToken, "Line Cook")
        val pilot = postJob(erinToken, "Harbour Pilot")
        // The candidate is named as the sender of the baker message and Erin as the sender of the
        // cook message, while the pilot job is only marked favourite, so each job reaches the tab
        // by a different route.
        AppLauncher.firstMessage(me, me, erin, baker, "I would like to bake for you")
        AppLauncher.firstMessage(erin, me, erin, cook, "Would you cook for us?")
        check(RestClient.get().updateFavJob(token, Favourite().apply { jobId = pilot; userId = me; favourite = true }).execute().isSuccessful)

        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        settle(home)
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Tabs are checked in order: the baker job on the first, the cook job on the second, the
        // favourite pilot job on the third.
        for ((tab, job) in listOf("Night Baker", "Line Cook", "Harbour Pilot").withIndex()) {
            tabs.getTabAt(tab)!!.view.performClick()
            settle(home)
            // ViewPager keeps neighbouring pages as children laid side by side; the current page
            // is the one whose left edge is currentItem times the pager's width, for example 2 ×
            // width on the third tab.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * pager.width }
            assertTrue("${tabs.getTabAt(tab)!!.text}: ${AppLauncher.visibleTexts(page)}", AppLauncher.visibleTexts(page).contains(job))
        }
    }

    /** A one-page PDF, as a candidate's resume file would hold. */
    private fun onePagePdf(): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is taken before its object is appended, so it is where that object's text
        // begins; after the 9-character header, object 1 starts at 9. The text is ASCII, so
        // character counts equal byte counts.
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        // The cross-reference table holds the free entry 0 plus one entry per object, hence
        // objects.size + 1, here 4; each offset is written as ten zero-padded digits.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        // startxref holds the table's own offset, which a reader uses to find the table and
        // through it the objects.
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray()
    }

    /** Answers the document picker [activity] opened as the OS does when a person picks [file]. */
    private fun pick(activity: Activity, file: File) {
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Fails unless the latest start for a result was a GET_CONTENT picker; the file's Uri
        // comes back as the result's data with RESULT_OK.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun photoCertificateAndResumePickedAreStoredAndTheResumeOpens() {
        val profile = openProfile("casey.files@example.com")
        // Camera and storage permissions are granted up front so the screen can go straight to its
        // pickers.
        shadowOf(profile.application).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).apply { mkdirs() }
        // Both files sit in the public Documents folder: the resume is the one-page PDF, the
        // licence a 64 by 48 image made by AppLauncher.jpeg.
        val resume = File(documents, "casey-cv.pdf").apply { writeBytes(onePagePdf()) }
        val licence = AppLauncher.jpeg(File(documents, "forklift-licence.jpg"), 64, 48)

        AppLauncher.click(profile, "Photo")
        AppLauncher.pickFromGallery(profile, licence)
        // the app scales the photo down in the background before it keeps it
        AppLauncher.await("the photo scaled down", 15000) {
            profile.profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.profilePhotoFile != null
        }

        // The first certificate row's image opens the document picker, answered with the licence;
        // tvResume then opens it again for the resume.
        profile.findViewById<RecyclerView>(R.id.rvCertificates).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.imageView).performClick()
        pick(profile, licence)
        press(profile, R.id.tvResume)
        pick(profile, resume)
        press(profile, R.id.btnSave)
        AppLauncher.follow(profile, settleMs = 2000)

        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        val saved = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!.employeeInformation!!
        // Each stored file is downloaded from its saved URL and must equal the picked file byte
        // for byte; the photo is scaled down, so only its first two bytes are compared.
        assertEquals(licence.readBytes().toList(), URL(saved.certificates!!.single()).readBytes().toList())
        assertEquals(resume.readBytes().toList(), URL(saved.resume!!).readBytes().toList())
        assertEquals(listOf(0xFF, 0xD8), URL(saved.profilePhoto!!).readBytes().take(2).map { it.toInt() and 0xFF })

        press(profile, R.id.rvResume)
        val viewer = AppLauncher.follow(profile, settleMs = 2000)
        assertEquals(ActivityResumeViewer::class.java, viewer.javaClass)
        // The viewer's page container must hold exactly one child for the one-page file.
        assertEquals(1, (viewer.findViewById<PDFView>(R.id.pdfView).getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun videoResumePickedInTheGalleryIsUploadedToS3AndKeptOnTheProfile() {
        // SharedStorageMediaStore is registered under the media store's authority before anything
        // starts, so the gallery screen queries it.
        Robolectric.setupContentProvider(SharedStorageMediaStore::class.java, MediaStore.AUTHORITY)
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
        // 4096 bytes cycling through every byte value; the content does not need to be a playable
        // video, only to come back unchanged.
        val video = File(movies, "casey-intro.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // the phone's media framework reads the video's length: 12 s
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "12000")
        // The profile opens only after the metadata is registered.
        val profile = openProfile("casey.video@example.com")

        // The flow runs from the profile's video image to the camera screen, its Gallery choice,
        // the first gallery item and Next, which must come back to a ProfileActivity.
        press(profile, R.id.imageView)
        val camera = AppLauncher.follow(profile, settleMs = 1000)
        AppLauncher.click(camera, camera.getString(R.string.gallery_label))
        val gallery = AppLauncher.follow(camera, settleMs = 1000)
        settle(gallery)
        gallery.findViewById<RecyclerView>(R.id.rvPhotos).getChildAt(0).performClick()
        settle(gallery)
        AppLauncher.click(gallery, gallery.getString(R.string.next_label))
        val edited = AppLauncher.follow(gallery, settleMs = 2000)
        assertEquals(ProfileActivity::class.java, edited.javaClass)
        settle(edited)
        press(edited, R.id.btnSave)
        AppLauncher.follow(edited, settleMs = 3000)

        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        val saved = RestClient.get().getUser(token, hashMapOf()).execute().body()!!.data!!.userInfo!!.employeeInformation!!
        // The bytes behind the saved description video URL must match the file exactly.
        assertEquals(video.readBytes().toList(), URL(saved.description!!.video!!).readBytes().toList())
    }

    /**
     * A second party: a candidate near the employer (Austin) with the skill Forklift, and a resume
     * where one is given, made on the stand-in through the app's own signup and profile calls.
     */
    private fun candidate(email: String, firstName: String, resume: ByteArray? = null) {
        val token = AppLauncher.signUp(firstName, email, "Hale").authToken!!
        // Skills are sent as a JSON array in a text part.
        val parts = hashMapOf("skills" to RequestBody.create(MediaType.parse("text/plain"), "[\"Forklift\"]"))
        // The key closes the quoted part name and adds a file name, which takes effect where the
        // key is written between quotes in a part header; without a resume no such part is sent at
        // all.
        if (resume != null) parts["resume\"; filename=\"cv.pdf"] = RequestBody.create(MediaType.parse("application/pdf"), resume)
        // A failed profile call stops the test here with the candidate's name.
        check(RestClient.get().putUser(token, parts).execute().isSuccessful) { "profile of $firstName not saved" }
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun employerOpensACandidateFromHomeWithSimilarCandidatesFavouriteAndResume() {
        val title = AppLauncher.launch()
        // Robin has a resume and Sam none; both share the Forklift skill, so Sam is someone to
        // show beside Robin.
        candidate("robin.hale@example.com", "Robin", onePagePdf())
        candidate("sam.hale@example.com", "Sam")
        val home = AppLauncher.signUpAndLogIn(title, "erin.employer@example.com", "secret1")
        // Choosing the hire role makes Home list candidates; cards are read only from the list's
        // laid-out children.
        home.findViewById<View>(R.id.rbHireCandidate).performClick()
        AppLauncher.follow(home, settleMs = 3000)

        val cards = home.findViewById<RecyclerView>(R.id.rvGeneric)
        val robin = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { card -> card.findViewById<android.widget.TextView>(R.id.tvName).text.startsWith("Robin") }
        robin.findViewById<View>(R.id.cardViewParent).performClick()
        val profile = AppLauncher.follow(home, settleMs = 2000)
        assertEquals(CandidateProfileActivity::class.java, profile.javaClass)
        val shown = AppLauncher.visibleTexts(profile)
        // The profile must show Robin's full name, Sam among the other candidates, and the
        // chat-to-hire label.
        assertTrue(shown.toString(), shown.contains("Robin Hale"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Sam") })
        assertTrue(shown.toString(), shown.contains(profile.getString(R.string.lbl_chat_to_hire)))

        val favourite = profile.findViewById<CheckBox>(R.id.cbFav)
        favourite.performClick()
        AppLauncher.follow(profile, settleMs = 1000)
        // The checkbox must still be ticked after the favourite call's answer has been handled.
        assertTrue(favourite.isChecked)

        profile.findViewById<View>(R.id.rvResume).performClick()
        val viewer = AppLauncher.follow(profile, settleMs = 2000)
        assertEquals(ActivityResumeViewer::class.java, viewer.javaClass)
        val pages = viewer.findViewById<PDFView>(R.id.pdfView).getChildAt(0) as ViewGroup
        assertEquals(1, pages.childCount)
    }
}
