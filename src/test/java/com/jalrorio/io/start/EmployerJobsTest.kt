/*
 * Drives employer flows end to end under Robolectric and checks what reaches the server. Each test
 * signs up its own account through AppLauncher, so distinct emails keep the tests apart while the
 * one class rule serves them all. Setup that would take many screens is done with direct
 * RestClient calls (company profile, job posts, a candidate's chat), using the access token kept
 * under "pref_access_token". The flow under test is then clicked through, with the main looper
 * idled or AppLauncher.follow called after each step so posted work runs. Results are read back
 * through the same API or from the views shown.
 */
package com.jalrorio.io.start

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.jalrorio.io.activities.CameraActivity
import com.jalrorio.io.activities.PhotosActivity
import com.jalrorio.io.activities.PostJobActivity
import com.jalrorio.io.models.jobs.Favourite
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import android.app.Dialog
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.SetLocationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.utils.customviews.SelectionRelativeView
import com.jalrorio.io.webservices.RestClient
import java.io.File
import java.time.Duration
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The employer's jobs, each run from the launcher through the app's screens against the stand-ins:
 * the company profile completed from Home's dialog; two jobs posted, one with a video description;
 * an active job edited and an archived one republished; an active job opened from the Jobs tab and
 * archived from its details, then listed under More → archived jobs; an applicant marked hired from
 * the job's details for one of two positions, then listed under More → hired candidates.
 */
@RunWith(RobolectricTestRunner::class)
class EmployerJobsTest {

    companion object {
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
    }

    @Test
    fun employerArchivesAnActiveJobFromItsDetailsAndFindsItUnderArchivedJobs() {
        // A fresh account per test, so the archived list checked at the end holds only this test's
        // job.
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.archive@example.com", "secret1")
        postJobAs(home, "Night Baker")
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        // With one job posted, the first listed job is Night Baker, which the next assertion
        // confirms before archiving.
        val details = firstActiveJob(home)
        assertTrue(AppLauncher.visibleTexts(details).contains("Night Baker"))
        details.findViewById<View>(R.id.tvArchiveJob).performClick()
        // Archiving asks for confirmation; the button is found by its exact text on the latest
        // dialog.
        clickInDialog(ShadowDialog.getLatestDialog(), "Yes")
        AppLauncher.follow(details, settleMs = 1000)

        // Setting selectedItemId goes through the bottom bar's selection listener like a tap; the
        // idle lets the fragment change run before its views are looked up.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.tvArchiveJob).performClick()
        // Finding the title on the screen follow returns shows the archive reached the server and
        // the archived list reads it back.
        val archived = AppLauncher.follow(home, settleMs = 1000)
        assertTrue(AppLauncher.visibleTexts(archived).contains("Night Baker"))
    }

    @Test
    fun newEmployerCompletesTheCompanyProfileFromTheHomeDialog() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "dana.company@example.com", "secret1")
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        home.findViewById<View>(R.id.ivProfile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Continue on the dialog Home shows for an incomplete profile leads to the company profile
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()
        val profile = AppLauncher.follow(home, settleMs = 1500) as CompanyProfileActivity

        // A required field left empty is named once, and nothing is sent.
        profile.findViewById<View>(R.id.btnPostJob).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // errorsShown collects the error text of every shown field, so this equality also proves
        // no other field was flagged.
        assertEquals(listOf(profile.getString(R.string.enter_phone_no)), errorsShown(profile))

        profile.findViewById<SelectionRelativeView>(R.id.tvCompanyName).tvValue.setText("Dana's Bakery")
        profile.findViewById<SelectionRelativeView>(R.id.tvAboutCompany).tvValue.setText("Bread and cakes, baked daily.")
        val phone = profile.findViewById<EditText>(R.id.mtPhone)
        "5125550147".forEach { digit ->
            phone.text.append(digit)
            // Each digit is appended with the looper idled in between, as typing would, so the
            // formatter sees ten separate edits; 5125550147 ends as 512-555-0147, grouped 3-3-4.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("512-555-0147", phone.text.toString())
        // Clearing first and then setting the whole number in one change acts as a paste, checked
        // against the same formatting.
        phone.setText("")
        phone.setText("5125550147")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a pasted number gets the same dashes", "512-555-0147", phone.text.toString())

        // The phone is verified with the code the stand-in texted.
        profile.findViewById<View>(R.id.tvVerify).performClick()
        // Verify sends the SMS; follow lets the request finish before the outbox is read.
        AppLauncher.follow(profile, settleMs = 500)
        // The code is whatever follows the last space of the newest outbox entry whose kind is
        // "sms", so this relies on the code being that message's last word; last throws if no SMS
        // was sent.
        val code = standIns.server.outbox().last { it["kind"] == "sms" }["text"]!!.substringAfterLast(' ')
        val verify = ShadowDialog.getLatestDialog()
        verify.findViewById<EditText>(R.id.etOtp).setText(code)
        verify.findViewById<View>(R.id.btnContinue).performClick()
        AppLauncher.follow(profile, settleMs = 1000)

        // The verified profile is shown to read; the toolbar's Edit opens it again for the rest.
        val action = profile.findViewById<TextView>(R.id.tvExtraText)
        // The action reads Edit right after verification; pressing it opens the form again, after
        // which the same view reads Save, as checked below.
        assertEquals(profile.getString(R.string.edit), action.text.toString())
        action.performClick()

        // The logo is picked from the gallery, the picker's answer returned as the OS would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // pickFromGallery hands the screen, as the gallery's answer, a 64 by 64 JPEG written under
        // the shared Pictures directory.
        profile.findViewById<View>(R.id.llProfilePhoto).performClick()
        AppLauncher.pickFromGallery(profile, AppLauncher.jpeg(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bakery-logo.jpg"), 64, 64))
        AppLauncher.follow(profile, settleMs = 1000)

        // The location screen is run for its result through forResult; searching "Round" and
        // taking the first offer is expected to give Round Rock, asserted on the saved address
        // below.
        forResult(profile, { it.findViewById<View>(R.id.llComanyLocation).performClick() }) { pickPlace(it as SetLocationActivity, "Round") }
        assertEquals(profile.getString(R.string.save), action.text.toString())
        action.performClick()
        AppLauncher.follow(profile, settleMs = 1000)

        // The profile is checked on the server rather than on screen: tokenLogin returns the user
        // with its employerInformation.
        val token = PrefsManager.with(profile).getString("pref_access_token", "")!!
        val saved = RestClient.get().tokenLogin(token, HashMap()).execute().body()!!.data!!.employerInformation!!
        assertTrue(saved.isComplete())
        assertEquals("Dana's Bakery", saved.companyName)
        // The phone is stored as its ten digits, without the dashes shown in the field.
        assertEquals("5125550147", saved.companyPhone)
        assertTrue(saved.phoneVerified)
        assertEquals("Round Rock", saved.companyAddress!!.city)
        assertTrue(saved.companyProfilePhoto!!.isNotEmpty())
    }

    @Test
    fun employerPostsTwoJobsOneWithAVideoDescription() {
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "bakery-tour.mp4")
        video.parentFile!!.mkdirs()
        // 48 × 1024 = 49,152 bytes of a repeating pattern; the content only needs to match, byte
        // for byte, what the server later serves.
        video.writeBytes(ByteArray(48 * 1024) { (it % 251).toByte() })
        // Registers SharedStorageMediaStore under MediaStore.AUTHORITY, so the app's media queries
        // resolve to it and the gallery can list the file.
        Robolectric.setupContentProvider(SharedStorageMediaStore::class.java, MediaStore.AUTHORITY)
        // The retriever reports 12000 for METADATA_KEY_DURATION, which is in milliseconds, so the
        // app sees a 12-second video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12000")
        val first = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.post@example.com", "secret1")
        completeCompanyAs(first)
        // The app is opened again: it reads the completed company profile at its start.
        val home = AppLauncher.launch() as HomeActivity
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()

        // A walk-in job, posted after the missing title is named once.
        home.findViewById<View>(R.id.ivProfile).performClick()
        val walkIn = AppLauncher.follow(home, settleMs = 1500) as PostJobActivity
        walkIn.findViewById<View>(R.id.btnPostJob).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is filled yet, and the toast names the title as the missing field.
        assertEquals(walkIn.getString(R.string.please_enter_job_title), ShadowToast.getTextOfLatestToast())
        // shift = 1 ticks the second shift row.
        fillJob(walkIn, "Night Baker", "18", shift = 1)
        // The assertions below expect walkInInterview true and interview dates set, which the
        // pickers that follow provide.
        walkIn.findViewById<View>(R.id.switchWalking).performClick()
        // The interview runs from three days after today at 10:00 to five days after at 16:00; day
        // is one Calendar moved forward in place between the two dates.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        walkIn.findViewById<View>(R.id.srvFrom).performClick()
        answerDate(day)
        walkIn.findViewById<View>(R.id.srvFromTime).performClick()
        answerTime(10)
        day.add(Calendar.DAY_OF_MONTH, 2)
        walkIn.findViewById<View>(R.id.srvTo).performClick()
        answerDate(day)
        walkIn.findViewById<View>(R.id.srvToTime).performClick()
        answerTime(16)
        walkIn.findViewById<View>(R.id.btnPostJob).performClick()
        AppLauncher.follow(walkIn, settleMs = 1000)
        // The post screen finishing is taken as the sign the job was accepted.
        assertTrue(walkIn.isFinishing)

        // A job with a video description, picked from the phone's videos and sent to S3.
        home.findViewById<View>(R.id.ivProfile).performClick()
        val start = AppLauncher.follow(home, settleMs = 1500) as PostJobActivity
        // imageView opens the camera screen; its gallery label leads to PhotosActivity, which
        // lists the video registered above.
        start.findViewById<View>(R.id.imageView).performClick()
        val camera = AppLauncher.follow(start, settleMs = 1000) as CameraActivity
        AppLauncher.click(camera, camera.getString(R.string.gallery_label))
        val photos = AppLauncher.follow(camera, settleMs = 1500) as PhotosActivity
        val videos = photos.findViewById<RecyclerView>(R.id.rvPhotos)
        // Position 0 is expected to be the bakery-tour file.
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.follow(photos, settleMs = 1000)
        photos.findViewById<View>(R.id.tvNext).performClick()
        // Next returns a PostJobActivity; the visible play icon shows the video was attached.
        val withVideo = AppLauncher.follow(photos, settleMs = 1500) as PostJobActivity
        assertEquals(View.VISIBLE, withVideo.findViewById<View>(R.id.ivPlay).visibility)
        fillJob(withVideo, "Cake Decorator", "22", shift = 0)
        withVideo.findViewById<View>(R.id.btnPostJob).performClick()
        AppLauncher.follow(withVideo, settleMs = 2000)
        assertTrue(withVideo.isFinishing)

        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        // Each active job's details are fetched by id and keyed by title; associateBy keeps the
        // last job for a repeated title.
        val stored = RestClient.get().getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!.map { job ->
            RestClient.get().getJobDetails(hashMapOf("jobId" to job._id!!)).execute().body()!!.data!!
        }.associateBy { it.jobTitle }
        val night = stored.getValue("Night Baker")
        // Pay is compared with delta 0.0, so "18" typed in the form must be stored exactly as
        // 18.0.
        assertEquals(18.0, night.payRate!!.value, 0.0)
        assertTrue(night.walkInInterview)
        assertTrue(night.interviewStartDate != null && night.interviewEndTime != null)
        // Round Rock comes from pickPlace("Round") inside fillJob.
        assertEquals("Round Rock", night.address!!.city)
        assertTrue(night.shift != null)
        val cake = stored.getValue("Cake Decorator")
        assertEquals(22.0, cake.payRate!!.value, 0.0)
        // jobDescriptionVideo is the URL the upload produced; a 200 response whose every byte
        // matches the local file shows the whole file was stored.
        val served = URL(cake.jobDescriptionVideo).openConnection() as HttpURLConnection
        assertEquals(200, served.responseCode)
        assertTrue(served.inputStream.readBytes().contentEquals(video.readBytes()))
    }

    @Test
    fun employerEditsAnActiveJobAndRepublishesAnArchivedOne() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.edit@example.com", "secret1")
        // Both jobs are posted through the API as the same employer; postJobAs completes the
        // company profile before each one.
        postJobAs(home, "Night Baker")
        postJobAs(home, "Day Baker")
        val api = RestClient.get()
        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        // Titles map to ids; a later duplicate title would replace the earlier id.
        val ids = api.getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!.associate { it.jobTitle to it._id!! }
        // Fetches fresh details at each call, so it reflects edits made after this point.
        fun stored(title: String) = api.getJobDetails(hashMapOf("jobId" to ids.getValue(title))).execute().body()!!.data!!
        // Day Baker is archived through the API, so only Night Baker is active when the Jobs tab
        // opens; check throws IllegalStateException if the call failed.
        check(api.archiveJob(token, Favourite().apply { jobId = ids.getValue("Day Baker") }).execute().isSuccessful)
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()

        // The active job's pay is changed on its edit screen.
        val details = firstActiveJob(home)
        details.findViewById<View>(R.id.tvEdit).performClick()
        val edit = AppLauncher.follow(details, settleMs = 1000) as PostJobActivity
        // The amount is set straight on the selection view's text field.
        edit.findViewById<SelectionRelativeView>(R.id.mtAmount).tvValue.text = "21"
        edit.findViewById<View>(R.id.btnPostJob).performClick()
        AppLauncher.follow(edit, settleMs = 1000)
        assertEquals(21.0, stored("Night Baker").payRate!!.value, 0.0)

        // The archived job is republished from More → archived jobs.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.tvArchiveJob).performClick()
        val archived = AppLauncher.follow(home, settleMs = 1000)
        // Day Baker is the only archived job, so it is the first row.
        shownList(archived).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val archivedDetails = AppLauncher.follow(archived, settleMs = 1000)
        archivedDetails.findViewById<View>(R.id.tvEdit).performClick()
        val republish = AppLauncher.follow(archivedDetails, settleMs = 1000) as PostJobActivity
        republish.findViewById<View>(R.id.btnPostJob).performClick()
        // Republishing asks for confirmation, answered with the app's own yes string rather than a
        // literal.
        clickInDialog(ShadowDialog.getLatestDialog(), republish.getString(R.string.yes))
        AppLauncher.follow(republish, settleMs = 1000)
        assertFalse(stored("Day Baker").isArchived)
    }

    @Test
    fun employerMarksAnApplicantHiredFromTheJobDetailsAndFindsThemUnderHiredCandidates() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.hire@example.com", "secret1")
        // Two positions, so one hire leaves the job open.
        postJobAs(home, "Dog Walker", positions = 2)
        // The candidate's first chat message makes them an applicant in the mark-as-hired dialog.
        applyByChat(home, "Dog Walker", "sam.hire@example.com")
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        val details = firstActiveJob(home)

        details.findViewById<View>(R.id.tvMarkAsHired).performClick()
        AppLauncher.follow(details, settleMs = 500)
        val applicants = ShadowDialog.getLatestDialog()
        // First applicant row; its texts go into the failure message if none contains the name.
        val row = applicants.findViewById<RecyclerView>(R.id.rvActiveJob).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppLauncher.visibleTexts(row).toString(), AppLauncher.visibleTexts(row).any { "Sam" in it })
        (row as ViewGroup).getChildAt(2).performClick()
        // ivOk submits the selection, and a confirmation dialog follows.
        applicants.findViewById<View>(R.id.ivOk).performClick()
        clickInDialog(ShadowDialog.getLatestDialog(), "Yes")
        AppLauncher.follow(details, settleMs = 1000)
        assertTrue("one position is left to fill", details.findViewById<View>(R.id.tvMarkAsHired).isShown)

        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.tvHireCandidate).performClick()
        val hired = AppLauncher.follow(home, settleMs = 1000)
        assertTrue(AppLauncher.visibleTexts(hired).toString(), AppLauncher.visibleTexts(hired).any { "Sam" in it })
    }

    /**
     * A candidate ([email], a new account) applies for the logged-in employer's job [jobTitle] by
     * chat, as the candidate's app does: its first message on the chat server.
     */
    private fun applyByChat(activity: Activity, jobTitle: String, email: String) {
        val api = RestClient.get()
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        // The employer's id comes from tokenLogin's user record; single then fails unless exactly
        // one active job has the title.
        val employerId = api.tokenLogin(token, HashMap()).execute().body()!!.data!!._id!!
        val jobId = api.getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!.single { it.jobTitle == jobTitle }._id!!
        // The new account's userInfo id is used as the candidate in the chat call.
        val candidateId = AppLauncher.signUp("Sam", email, "Rivera").userInfo!!._id!!
        AppLauncher.firstMessage(candidateId, candidateId, employerId, jobId, "I would like the job")
    }

    /** Fills a new job's form on [post]: a skill, title, the first category, Round Rock, pay, description, two positions, a shift. */
    private fun fillJob(post: PostJobActivity, title: String, pay: String, shift: Int) {
        // Skills are added on a screen opened for a result; the typed text ends in a comma, and
        // the idle lets the screen handle the change before Continue is pressed.
        forResult(post, { it.findViewById<View>(R.id.tvAddSkill).performClick() }) { skills ->
            skills.findViewById<EditText>(R.id.tvSearch).setText("Baking,")
            shadowOf(Looper.getMainLooper()).idle()
            skills.findViewById<View>(R.id.btnContinue).performClick()
        }
        post.findViewById<SelectionRelativeView>(R.id.jobTitle).tvValue.text = title
        // Category opens a dialog; clicking the first row's relativeLayout picks the first
        // category.
        post.findViewById<View>(R.id.srvCategory).performClick()
        AppLauncher.follow(post, settleMs = 500)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
                .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.relativeLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        forResult(post, { it.findViewById<View>(R.id.tvJobLocation).performClick() }) { pickPlace(it as SetLocationActivity, "Round") }
        post.findViewById<SelectionRelativeView>(R.id.mtAmount).tvValue.text = pay
        post.findViewById<EditText>(R.id.etDesc).setText("$title wanted, early hours.")
        // Positions are always 2 here, whatever the caller; postJobAs is the path that takes a
        // count.
        post.findViewById<EditText>(R.id.etNumberOfPosition).setText("2")
        // shift is an adapter position: 0 ticks the first shift row's checkbox, 1 the second.
        post.findViewById<RecyclerView>(R.id.rvShift).findViewHolderForAdapterPosition(shift)!!.itemView
                .findViewById<View>(R.id.checkbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the date picker shown with [day]. */
    private fun answerDate(day: Calendar) {
        // The idle lets the picker show before it is taken as the latest dialog; the cast fails if
        // another dialog is on top.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, as updateDate expects, so the month passes through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // The positive button fires the dialog's listener; the idle after lets the form take the
        // chosen value.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the time picker shown with [hour]:00. */
    private fun answerTime(hour: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Minutes are always 0, so 10 means 10:00 and 16 means 16:00.
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * [open] starts a screen from [parent] for a result, [answer] works on it, and its result is
     * handed back to [parent] as the OS does when it finishes.
     */
    private fun forResult(parent: Activity, open: (Activity) -> Unit, answer: (Activity) -> Unit) {
        open(parent)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the intent instead of starting the screen;
        // nextStartedActivityForResult takes that record off the queue and is null when nothing
        // was started.
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<out Activity>
        // setup takes the new activity through create, start and resume with the very intent the
        // app sent, so it reads the same extras.
        val screen = AppLauncher.follow(Robolectric.buildActivity(type, started.intent).setup().get(), settleMs = 1000)
        answer(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // receiveResult passes the answered screen's result code and intent to the parent's
        // onActivityResult with the request code recorded for that intent.
        shadowOf(parent).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppLauncher.follow(parent, settleMs = 500)
    }

    /** Searches [place] on the location screen, picks the first place offered and sets it. */
    private fun pickPlace(location: SetLocationActivity, place: String) {
        location.findViewById<SearchView>(R.id.svSearch).setQuery(place, false)
        // Moves the main looper's clock 600 ms ahead so work the query change posted with a delay
        // runs before results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppLauncher.follow(location, settleMs = 1500)
        // The first offered place is taken; with "Round" the tests expect Round Rock.
        location.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.follow(location, settleMs = 1500)
        location.findViewById<View>(R.id.tvSetLocation).performClick()
    }

    /** Completes the logged-in employer's company profile through the app's own call. */
    private fun completeCompanyAs(activity: Activity) {
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        // Each field becomes a text/plain part, coordinates included as strings; mapValues yields
        // a read-only Map, copied into a HashMap for the call.
        val company = hashMapOf(
                "companyName" to "Crumb", "companyPhone" to "5125550100", "companyDescription" to "A bakery",
                "latitude" to "30.27", "longitude" to "-97.74")
                .mapValues { RequestBody.create(MediaType.parse("text/plain"), it.value) }
        // check throws IllegalStateException if the server refuses, stopping the test at setup.
        check(RestClient.get().updateEmployerProfile(token, HashMap(company)).execute().isSuccessful)
    }

    /** The errors the shown fields of [activity] carry. */
    private fun errorsShown(activity: Activity): List<String> {
        val errors = ArrayList<String>()
        // Depth-first over the view tree; a hidden view cuts off its whole subtree, so errors on
        // fields not shown are left out.
        fun walk(view: View) {
            if (!view.isShown) return
            // EditText is a TextView, so form field errors are gathered in tree order; views
            // without an error add nothing.
            if (view is TextView) view.error?.let { errors.add(it.toString()) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return errors
    }

    /** Completes the logged-in employer's company profile and posts a job, through the app's own calls. */
    private fun postJobAs(activity: Activity, jobTitle: String, positions: Int = 1) {
        // Called once per job, so a second post resends the same company fields.
        completeCompanyAs(activity)
        // The block sets fields on the job that AppLauncher.postJob sends; positions defaults to
        // 1.
        AppLauncher.postJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, jobTitle) {
            jobDescriptionText = "Bread and rolls"
            skills = arrayListOf("Baking")
            numberOfPositions = positions
        }
    }

    /** Opens Home's Jobs tab and the details of the first job it lists. */
    private fun firstActiveJob(home: Activity): Activity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        AppLauncher.follow(home, settleMs = 1000)
        // The first shown list with items is taken as the jobs list; its first row opens the
        // details screen, which follow returns.
        shownList(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return AppLauncher.follow(home, settleMs = 1000)
    }

    /** The RecyclerView shown on the screen that has items. */
    private fun shownList(activity: Activity): RecyclerView {
        fun find(view: View): RecyclerView? {
            if (!view.isShown) return null
            // A RecyclerView with no adapter or no items is passed over, so empty lists elsewhere
            // on the screen are skipped; the first match in depth-first order wins.
            if (view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // checkNotNull throws IllegalStateException naming the activity class when no list
        // qualifies.
        return checkNotNull(find(activity.window.decorView)) { "no list on ${activity.javaClass.simpleName}" }
    }

    /** Presses the shown view of [dialog] whose text is [text]. */
    private fun clickInDialog(dialog: Dialog, text: String) {
        fun find(view: View): View? {
            // The whole text must match exactly; the first shown match in depth-first order is
            // pressed.
            if (view.isShown && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // The idle after the click lets the dialog's handlers and any screen they start run before
        // the caller goes on.
        checkNotNull(find(dialog.window!!.decorView)) { "no \"$text\" on the dialog" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
