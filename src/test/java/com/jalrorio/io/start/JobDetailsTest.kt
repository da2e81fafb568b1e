/*
 * Runs employer and candidate flows around posted jobs under Robolectric. Helpers create accounts,
 * company profiles and jobs directly through RestClient and AppLauncher, and the tests then move
 * through Home, the Jobs tab, MatchingProfileActivity, ViewJobDetailsActivity and ChatActivity.
 * Each test checks what those screens show or which activity they start. Waiting goes through
 * AppLauncher.follow, which yields the activity now in front, and await, which takes a description
 * and a condition. Favourites, notifications, reports and short links are read back through
 * RestClient or the rule's server, so the tests check what the server kept, not only what was
 * drawn.
 */
package com.jalrorio.io.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.MatchingProfileActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.adapters.FindJobsAdapter
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.fragments.JobSubFragment
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.start.AppLauncher.await
import com.jalrorio.io.start.AppLauncher.session
import com.jalrorio.io.start.AppLauncher.signUp
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.webservices.RestClient
import java.net.URL
import java.net.URLEncoder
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
 * The employer's Jobs tab and a job's candidates, and a candidate's actions on a job's details, run
 * from the launcher through the app's screens against the stand-ins. Other users (candidates, an
 * employer) are accounts made through the app's own calls; their applications and invitations are
 * chat messages sent with a socket.io client of the test's own on the stand-in's chat server. The
 * stand-in serves the whole class, so each candidate's jobs have titles of their own.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    companion object {
        /**
         * One rule for the whole class: accounts and jobs made by one test stay for the next, so
         * every test uses emails and titles of its own.
         */
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
        /**
         * Every login in this class uses this password.
         */
        private const val PASSWORD = "secret1"
    }

    /**
     * Read on each access; PrefsManager.with accepts it as a context when no activity is at hand.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Makes the candidate with [token] complete enough to be shown to employers: in Austin, with a skill. */
    private fun completeCandidate(token: String) {
        // Each field goes as a text/plain body; skills is a JSON array written as a string.
        val text = MediaType.parse("text/plain")
        val profile = hashMapOf(
            "latitude" to RequestBody.create(text, "30.28"),
            "longitude" to RequestBody.create(text, "-97.75"),
            "skills" to RequestBody.create(text, "[\"Baking\"]")
        )
        // check throws IllegalStateException with the message on an answer that is not 2xx.
        check(RestClient.get().putUser(token, profile).execute().isSuccessful) { "candidate profile not kept" }
    }

    /**
     * Completes the company profile of the employer with [token] and posts one job for each title in
     * the category at [categoryIndex]; returns their ids.
     */
    private fun postJobs(token: String, vararg titles: String, categoryIndex: Int = 0): List<String> {
        val api = RestClient.get()
        // Company fields go as text/plain bodies; mapValues gives a read-only Map, so it is copied
        // into a HashMap for updateEmployerProfile.
        val company = hashMapOf(
            "companyName" to "Crumb", "companyPhone" to "5125550100", "countryCode" to "+1",
            "companyDescription" to "A bakery", "latitude" to "30.27", "longitude" to "-97.74")
            .mapValues { RequestBody.create(MediaType.parse("text/plain"), it.value) }
        // "Crumb" and "A bakery" set here are what the details test later finds on screen.
        check(api.updateEmployerProfile(token, HashMap(company)).execute().isSuccessful)
        val category = api.getCategories().execute().body()!!.data!![categoryIndex]._id
        // Ids come back in the order of titles, so val (jobId) = postJobs(...) takes the first
        // title's id.
        return titles.map { title ->
            AppLauncher.postJob(token, title) {
                categoryId = category
                jobDescriptionText = "Bread and rolls"
                skills = arrayListOf("Baking")
                // countryCode "+1" and phone "5125550100" are what the call test later expects
                // joined as tel:+15125550100.
                phone = "5125550100"
                countryCode = "+1"
            }
        }
    }

    /** A fresh install, started from the launcher, where a new user logs in: the home screen. */
    private fun logIn(email: String): HomeActivity = AppLauncher.signUpAndLogIn(AppLauncher.launch(), email, PASSWORD) as HomeActivity

    /** The employer's Jobs tab with its page [page] chosen (0 active, 1 invited, 2 favourites); returns that page's list. */
    private fun jobsPage(home: HomeActivity, page: Int): RecyclerView {
        // Selecting the menu item swaps in the Jobs fragment; each switch is followed so it is in
        // place before the next step.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.jobsFragment
        AppLauncher.follow(home, settleMs = 1000)
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(page)!!.select()
        AppLauncher.follow(home, settleMs = 1000)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Confirms the tab really moved the pager before any list is read.
        assertEquals(page, pager.currentItem)
        // ViewPager keeps neighbouring pages alive, so several rvGeneric lists can be in the tree
        // at once; all of them are collected.
        val lists = ArrayList<RecyclerView>()
        fun walk(view: View) {
            if (view is RecyclerView && view.id == R.id.rvGeneric) lists.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(pager)
        // Keeps the list whose JobSubFragment has type 5 + page: 5, 6 or 7 for pages 0, 1 and 2.
        // single fails on none or on more than one.
        return lists.single { FragmentManager.findFragment<JobSubFragment>(it).type == 5 + page }
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { view -> AppLauncher.visibleTexts(view).any { text in it } }

    /** Opens the job showing [title] from the candidate's Home list; returns its details screen once loaded. */
    private fun openJob(home: HomeActivity, title: String): ViewJobDetailsActivity {
        val list = home.findViewById<RecyclerView>(R.id.rvGeneric)
        // indexOfFirst gives -1 for an absent title, which then leaves no holder and fails on the
        // !! below.
        val position = (list.adapter as FindJobsAdapter).mJobDetailsList.indexOfFirst { it.jobTitle == title }
        // Scrolling and then idling lays the row out before its holder is looked up.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardViewLayout).performClick()
        val details = AppLauncher.follow(home, settleMs = 1500) as ViewJobDetailsActivity
        // The details screen loads its job after it opens, so the title is waited for.
        await("details of $title shown") { title in AppLauncher.visibleTexts(details) }
        return details
    }

    /** The next activity [activity] starts, waited for while the main looper runs. */
    private fun nextStarted(activity: Activity): Intent {
        var started: Intent? = null
        await("${activity.javaClass.simpleName} starts an activity") {
            // nextStartedActivity takes the intent off the shadow's queue, so the first one found
            // is kept across retries instead of being read again.
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        }
        return started!!
    }

    @Test
    fun employersJobsTabShowsActiveJobsInvitedAndFavouriteCandidates() {
        val home = logIn("erin.tabs@example.com")
        // session returns the token and user of the account that just logged in through the
        // screens.
        val erin = session("erin.tabs@example.com")
        val jobId = postJobs(erin.authToken!!, "Night Baker").single()
        val ana = signUp("Ana", "ana.tabs@example.com")
        val bo = signUp("Bo", "bo.tabs@example.com")
        // Erin's first message to Ana about the job should put Ana on the invited page.
        AppLauncher.firstMessage(erin.userInfo!!._id!!, ana.userInfo!!._id!!, erin.userInfo!!._id!!, jobId, "Would you bake for us?")
        // A favourite record for Bo on the same job should put him on the favourites page.
        val favourite = Favourite().apply { candidateId = bo.userInfo!!._id; this.jobId = jobId; isFavourite = true }
        check(RestClient.get().updateFavHireCandidate(erin.authToken!!, favourite).execute().isSuccessful)
        // Home goes into employer mode before the Jobs tab is opened.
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
        // Ana gets the profile completed in Austin with the Baking skill the job asks for, so she
        // is one of its matching profiles.
        completeCandidate(signUp("Ana", "ana.match@example.com").authToken!!)
        val bo = signUp("Bo", "bo.match@example.com").userInfo!!._id!!
        // Bo is never completed but sends a first message about the job, which makes him an
        // applicant; each list is checked to hold one and not the other.
        AppLauncher.firstMessage(bo, bo, erin.userInfo!!._id!!, jobId, "I can bake at night")
        home.findViewById<View>(R.id.rbHireCandidate).performClick()
        val active = row(jobsPage(home, 0), "Night Baker")

        active.findViewById<View>(R.id.rlMatchingProfile).performClick()
        val matching = AppLauncher.follow(home, settleMs = 1500) as MatchingProfileActivity
        await("Ana among the matching profiles") { AppLauncher.visibleTexts(matching).any { "Ana" in it } }
        assertTrue(AppLauncher.visibleTexts(matching).none { "Bo" in it })
        // Finished so the next tap on the same row opens a new MatchingProfileActivity.
        matching.finish()

        active.findViewById<View>(R.id.rlCandidateApplied).performClick()
        val applicants = AppLauncher.follow(home, settleMs = 1500) as MatchingProfileActivity
        await("Bo among the applicants") { AppLauncher.visibleTexts(applicants).any { "Bo" in it } }
        assertTrue(AppLauncher.visibleTexts(applicants).none { "Ana" in it })
    }

    @Test
    fun candidateOpensAJobFromHomeWithSimilarJobsFavouritesItCallsAndSharesIt() {
        val erin = signUp("Erin", "erin.details@example.com")
        // Both jobs share category 1, so Harbour Cook is expected among Harbour Baker's similar
        // jobs.
        val (jobId) = postJobs(erin.authToken!!, "Harbour Baker", "Harbour Cook", categoryIndex = 1)
        val home = logIn("sam.details@example.com")
        val details = openJob(home, "Harbour Baker")
        assertTrue(AppLauncher.visibleTexts(details).containsAll(listOf("Bread and rolls", "Crumb", "A bakery")))
        // Without a logo, "Crumb" is shown as its initial "C".
        assertTrue("a company without a logo shows its initial", AppLauncher.visibleTexts(details).contains("C"))
        assertTrue(AppLauncher.visibleTexts(details.findViewById<View>(R.id.viewPager)).contains("Harbour Cook"))
        // Employer-only actions are matched through their string resources, so the check follows
        // the app's own texts.
        val employersOnly = listOf(R.string.archive_job, R.string.mark_as_hired, R.string.edit).map { details.getString(it) }
        assertTrue(AppLauncher.visibleTexts(details).none { it in employersOnly })

        details.findViewById<View>(R.id.cbFav).performClick()
        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        // The favourites must be exactly ["Harbour Baker"], nothing more.
        await("Harbour Baker kept as a favourite") {
            RestClient.get().getFavJobs(token, hashMapOf("skip" to 0, "limit" to 20)).execute().body()!!.data!!
                .map { it.jobTitle } == listOf("Harbour Baker")
        }

        details.findViewById<View>(R.id.tvCall).performClick()
        val dial = nextStarted(details)
        // The dial intent joins the job's countryCode and phone: "+1" and "5125550100" give
        // tel:+15125550100.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15125550100", dial.dataString)
        // The call must also reach the employer as a notification naming the caller and the job
        // title.
        await("the call recorded for the employer") {
            RestClient.get().getNotificationList(erin.authToken!!, hashMapOf()).execute().body()!!.data!!
                .any { it.message == "Pat Lee is calling about Harbour Baker" }
        }

        details.findViewById<View>(R.id.ivShare).performClick()
        val share = nextStarted(details)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text starts with the share_job string and holds a short link.
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(details.getString(R.string.share_job)))
        val shortLink = Regex("https://sampleapp\\.page\\.example/\\w+").find(text)!!.value
        // The server's shortLinks endpoint resolves the short link, URL-encoded as a query value,
        // to the long one, which must carry this job's id.
        val longLink = URL(standIns.server.url() + "/v1/shortLinks?shortLink=" + URLEncoder.encode(shortLink, "UTF-8")).readText()
        assertTrue(longLink, "jobId=$jobId" in longLink)
    }

    @Test
    fun candidateReportsAJobOnlyWithAReasonAndAppliesByChat() {
        val erin = signUp("Erin", "erin.report@example.com")
        val (jobId) = postJobs(erin.authToken!!, "Crane Operator")
        // The logged-in account is completed with the token the login stored, and the app is
        // launched again so Home loads it.
        logIn("sam.report@example.com")
        completeCandidate(PrefsManager.with(app).getString("pref_access_token", "")!!)
        val home = AppLauncher.launch() as HomeActivity
        val details = openJob(home, "Crane Operator")

        details.findViewById<View>(R.id.ivReport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Sending with no reason chosen must keep nothing on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReportUser).performClick()
        AppLauncher.follow(details, settleMs = 500)
        assertTrue(standIns.server.reports().isEmpty())
        details.findViewById<View>(R.id.ivReport).performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        // The reasons fill in after the dialog opens, so the wait is for at least two rows.
        await("reasons listed") { reasons.childCount > 1 }
        // Row 1 is the reason checked below as suspicious_or_fraud_behavior.
        reasons.getChildAt(1).findViewById<View>(R.id.rbReport).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReportUser).performClick()
        await("report kept") { standIns.server.reports().size == 1 }
        // The server keeps the reason's text, not its position, together with the job id.
        assertEquals(details.getString(R.string.suspicious_or_fraud_behavior), standIns.server.reports().single()["reportReason"])
        assertEquals(jobId, standIns.server.reports().single()["jobId"])

        details.findViewById<View>(R.id.llChat).performClick()
        val chat = AppLauncher.follow(details, settleMs = 1500) as ChatActivity
        // The chat opens with the job in its chat_data JSON and with the role "candidate".
        assertTrue(chat.intent.getStringExtra("chat_data")!!.contains("\"jobId\":\"$jobId\""))
        assertEquals("candidate", chat.intent.getStringExtra("role"))
    }
}
