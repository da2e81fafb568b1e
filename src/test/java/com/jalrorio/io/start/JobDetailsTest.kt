package com.jalrorio.io.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jalrorio.io.R
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.MatchingProfileActivity
import com.jalrorio.io.fragments.JobSubFragment
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.loginsignupresponse.UserData
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.standin.StandInServer
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The employer's Jobs tab and a job's candidates, run from the launcher through the app's screens
 * against the stand-ins. Other users (candidates, an employer) are accounts made through the app's own calls; their applications and invitations are
 * chat messages sent with a socket.io client of the test's own on the stand-in's chat server.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    companion object {
        private lateinit var server: StandInServer
        private const val PASSWORD = "secret1"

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

    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    private fun account(first: String, email: String) = SignupModel().apply {
        firstName = first
        lastName = "Tester"
        this.email = email
        password = PASSWORD
        setNormalSignupData(app)
    }

    /** A new account on the stand-in, made through the app's signup call: its id and token. */
    private fun signUp(first: String, email: String): UserData {
        check(RestClient.get().signup(account(first, email)).execute().isSuccessful) { "signup of $email failed" }
        return session(email)
    }

    /** A session on the stand-in for an account that exists (its id and token). */
    private fun session(email: String): UserData = RestClient.get().loginUser(account("", email)).execute().body()!!.data!!

    /** Makes the candidate with [token] complete enough to be shown to employers: in Austin, with a skill. */
    private fun completeCandidate(token: String) {
        val text = MediaType.parse("text/plain")
        val profile = hashMapOf(
            "latitude" to RequestBody.create(text, "30.28"),
            "longitude" to RequestBody.create(text, "-97.75"),
            "skills" to RequestBody.create(text, "[\"Baking\"]")
        )
        check(RestClient.get().putUser(token, profile).execute().isSuccessful) { "candidate profile not kept" }
    }

    /** Completes the company profile of the employer with [token] and posts one job for each title; returns their ids. */
    private fun postJobs(token: String, vararg titles: String): List<String> {
        val api = RestClient.get()
        val company = hashMapOf(
            "companyName" to "Crumb", "companyPhone" to "5125550100", "countryCode" to "+1",
            "companyDescription" to "A bakery", "latitude" to "30.27", "longitude" to "-97.74")
            .mapValues { RequestBody.create(MediaType.parse("text/plain"), it.value) }
        check(api.updateEmployerProfile(token, HashMap(company)).execute().isSuccessful)
        val category = api.getCategories().execute().body()!!.data!![0]._id
        for (title in titles) {
            val job = PostJobDetails().apply {
                jobTitle = title
                categoryId = category
                latitude = "30.27"
                longitude = "-97.74"
                jobDescriptionText = "Bread and rolls"
                skills = arrayListOf("Baking")
                numberOfPositions = 1
                payRate!!.type = "Hourly"
                payRate!!.value = 16.0
                companyName = "Crumb"
                phone = "5125550100"
                countryCode = "+1"
            }
            check(api.postJob(token, job).execute().isSuccessful) { "posting $title failed" }
        }
        val active = api.getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!
        return titles.map { title -> active.single { it.jobTitle == title }._id!! }
    }

    /** [senderId] writes the first message of the chat about [jobId]: an application from the candidate, an invitation from the employer. */
    private fun chat(senderId: String, candidateId: String, employerId: String, jobId: String, text: String) {
        val socket: Socket = IO.socket(server.url(), IO.Options().apply { forceNew = true })
        val connected = CountDownLatch(1)
        socket.once(Socket.EVENT_CONNECT) { connected.countDown() }
        socket.connect()
        check(connected.await(10, TimeUnit.SECONDS)) { "the chat socket did not connect" }
        val handled = CountDownLatch(1)
        val message = JSONObject().put("candidateId", candidateId).put("employerId", employerId).put("jobId", jobId)
            .put("senderId", senderId).put("receiverId", if (senderId == candidateId) employerId else candidateId)
            .put("role", if (senderId == candidateId) "candidate" else "employer")
            .put("type", "isText").put("message", text).put("roomId", candidateId + employerId + jobId)
        socket.emit("chat", arrayOf(message), Ack { handled.countDown() })
        check(handled.await(10, TimeUnit.SECONDS)) { "the chat server did not answer" }
        socket.disconnect()
    }

    /** A fresh install, started from the launcher, where a new user logs in: the home screen. */
    private fun logIn(email: String): HomeActivity = AppLauncher.signUpAndLogIn(AppLauncher.launch(), email, PASSWORD) as HomeActivity

    /** Runs the main looper until [done], or fails after 10 s saying [what]. */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** The employer's Jobs tab with its page [page] chosen (0 active, 1 invited, 2 favourites); returns that page's list. */
    private fun jobsPage(home: HomeActivity, page: Int): RecyclerView {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        AppLauncher.follow(home, settleMs = 1000)
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(page)!!.select()
        AppLauncher.follow(home, settleMs = 1000)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(page, pager.currentItem)
        val lists = ArrayList<RecyclerView>()
        fun walk(view: View) {
            if (view is RecyclerView && view.id == R.id.rvGeneric) lists.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(pager)
        return lists.single { FragmentManager.findFragment<JobSubFragment>(it).type == 5 + page }
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { view -> AppLauncher.visibleTexts(view).any { text in it } }

    @Test
    fun employersJobsTabShowsActiveJobsInvitedAndFavouriteCandidates() {
        val home = logIn("erin.tabs@example.com")
        val erin = session("erin.tabs@example.com")
        val jobId = postJobs(erin.authToken!!, "Night Baker").single()
        val ana = signUp("Ana", "ana.tabs@example.com")
        val bo = signUp("Bo", "bo.tabs@example.com")
        chat(erin.userInfo!!._id!!, ana.userInfo!!._id!!, erin.userInfo!!._id!!, jobId, "Would you bake for us?")
        val favourite = Favourite().apply { candidateId = bo.userInfo!!._id; this.jobId = jobId; isFavourite = true }
        check(RestClient.get().updateFavHireCandidate(erin.authToken!!, favourite).execute().isSuccessful)
        home.findViewById<View>(R.id.rbHireCandidate).performClick()

        assertTrue(AppLauncher.visibleTexts(jobsPage(home, 0)).contains("Night Baker"))
        assertTrue(AppLauncher.visibleTexts(jobsPage(home, 1)).any { "Ana" in it })
        assertTrue(AppLauncher.visibleTexts(jobsPage(home, 2)).any { "Bo" in it })
    }

    @Test
    fun employerSeesTheMatchingProfilesAndTheApplicantsOfAJob() {
        val home = logIn("erin.match@example.com")
        val erin = session("erin.match@example.com")
        val jobId = postJobs(erin.authToken!!, "Night Baker").single()
        completeCandidate(signUp("Ana", "ana.match@example.com").authToken!!)
        val bo = signUp("Bo", "bo.match@example.com").userInfo!!._id!!
        chat(bo, bo, erin.userInfo!!._id!!, jobId, "I can bake at night")
        home.findViewById<View>(R.id.rbHireCandidate).performClick()
        val active = row(jobsPage(home, 0), "Night Baker")

        active.findViewById<View>(R.id.rlMatchingProfile).performClick()
        val matching = AppLauncher.follow(home, settleMs = 1500) as MatchingProfileActivity
        await("Ana among the matching profiles") { AppLauncher.visibleTexts(matching).any { "Ana" in it } }
        assertTrue(AppLauncher.visibleTexts(matching).none { "Bo" in it })
        matching.finish()

        active.findViewById<View>(R.id.rlCandidateApplied).performClick()
        val applicants = AppLauncher.follow(home, settleMs = 1500) as MatchingProfileActivity
        await("Bo among the applicants") { AppLauncher.visibleTexts(applicants).any { "Bo" in it } }
        assertTrue(AppLauncher.visibleTexts(applicants).none { "Ana" in it })
    }
}
