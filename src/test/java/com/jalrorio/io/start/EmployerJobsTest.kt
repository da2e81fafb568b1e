package com.jalrorio.io.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.SelectionRelativeView
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.standin.StandInServer
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The employer's jobs, each run from the launcher through the app's screens against the stand-ins:
 * an active job opened from the Jobs tab and archived from its details, then listed under More →
 * archived jobs; an applicant marked hired from the job's details, then listed under More → hired
 * candidates.
 */
@RunWith(RobolectricTestRunner::class)
class EmployerJobsTest {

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

    @Test
    fun employerArchivesAnActiveJobFromItsDetailsAndFindsItUnderArchivedJobs() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.archive@example.com", "secret1")
        postJobAs(home, "Night Baker")
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        AppLauncher.follow(home, settleMs = 1000)

        shownList(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppLauncher.follow(home, settleMs = 1000)
        assertTrue(AppLauncher.visibleTexts(details).contains("Night Baker"))
        details.findViewById<View>(R.id.tvArchiveJob).performClick()
        clickInDialog(ShadowDialog.getLatestDialog(), "Yes")
        AppLauncher.follow(details, settleMs = 1000)

        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.tvArchiveJob).performClick()
        val archived = AppLauncher.follow(home, settleMs = 1000)
        assertTrue(AppLauncher.visibleTexts(archived).contains("Night Baker"))
    }

    @Test
    fun employerMarksAnApplicantHiredFromTheJobDetailsAndFindsThemUnderHiredCandidates() {
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), "erin.hire@example.com", "secret1")
        postJobAs(home, "Dog Walker")
        applyByChat(home, "Dog Walker", "sam.hire@example.com")
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        AppLauncher.follow(home, settleMs = 1000)
        shownList(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppLauncher.follow(home, settleMs = 1000)

        details.findViewById<View>(R.id.tvMarkAsHired).performClick()
        AppLauncher.follow(details, settleMs = 500)
        val applicants = ShadowDialog.getLatestDialog()
        val row = applicants.findViewById<RecyclerView>(R.id.rvActiveJob).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppLauncher.visibleTexts(row).toString(), AppLauncher.visibleTexts(row).any { "Sam" in it })
        (row as ViewGroup).getChildAt(2).performClick()
        applicants.findViewById<View>(R.id.ivOk).performClick()
        clickInDialog(ShadowDialog.getLatestDialog(), "Yes")
        AppLauncher.follow(details, settleMs = 1000)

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
        val employerId = api.tokenLogin(token, HashMap()).execute().body()!!.data!!._id!!
        val jobId = api.getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!.single { it.jobTitle == jobTitle }._id!!
        val account = SignupModel().apply {
            firstName = "Sam"
            lastName = "Rivera"
            this.email = email
            password = "secret1"
            locationLatitude = "30.27"
            locationLongitude = "-97.74"
            setNormalSignupData(activity.application as MyApplication)
        }
        check(api.signup(account).execute().isSuccessful)
        val candidateId = api.loginUser(account).execute().body()!!.data!!.userInfo!!._id!!
        val socket = IO.socket(server.url(), IO.Options().apply { forceNew = true })
        val connected = CountDownLatch(1)
        socket.once(Socket.EVENT_CONNECT) { connected.countDown() }
        socket.connect()
        check(connected.await(10, TimeUnit.SECONDS))
        val handled = CountDownLatch(1)
        socket.emit("chat", arrayOf(JSONObject().put("candidateId", candidateId).put("employerId", employerId)
                .put("jobId", jobId).put("senderId", candidateId).put("receiverId", employerId).put("role", "candidate")
                .put("type", "isText").put("message", "I would like the job").put("roomId", candidateId + employerId + jobId)),
                Ack { handled.countDown() })
        check(handled.await(10, TimeUnit.SECONDS))
        socket.disconnect()
    }

    /** Completes the logged-in employer's company profile and posts a job, through the app's own calls. */
    private fun postJobAs(activity: Activity, jobTitle: String) {
        val api = RestClient.get()
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        val company = hashMapOf(
                "companyName" to "Crumb", "companyPhone" to "5125550100", "companyDescription" to "A bakery",
                "latitude" to "30.27", "longitude" to "-97.74")
                .mapValues { RequestBody.create(MediaType.parse("text/plain"), it.value) }
        check(api.updateEmployerProfile(token, HashMap(company)).execute().isSuccessful)
        val job = PostJobDetails().apply {
            this.jobTitle = jobTitle
            categoryId = api.getCategories().execute().body()!!.data!![0]._id
            latitude = "30.27"
            longitude = "-97.74"
            jobDescriptionText = "Bread and rolls"
            numberOfPositions = 1
            payRate!!.type = "Hourly"
            payRate!!.value = 16.0
            companyName = "Crumb"
        }
        check(api.postJob(token, job).execute().isSuccessful)
    }

    /** The RecyclerView shown on the screen that has items. */
    private fun shownList(activity: Activity): RecyclerView {
        fun find(view: View): RecyclerView? {
            if (!view.isShown) return null
            if (view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return checkNotNull(find(activity.window.decorView)) { "no list on ${activity.javaClass.simpleName}" }
    }

    /** Presses the shown view of [dialog] whose text is [text]. */
    private fun clickInDialog(dialog: Dialog, text: String) {
        fun find(view: View): View? {
            if (view.isShown && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        checkNotNull(find(dialog.window!!.decorView)) { "no \"$text\" on the dialog" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
