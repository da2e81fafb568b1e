/*
 * Drives the app's Home screen under Robolectric. Each test creates accounts and jobs directly
 * through RestClient, logs in through the launched screens and acts on real views. It then checks
 * both what Home lists and the query strings the app sent. A java.util.logging handler is added to
 * the okhttp3.OkHttpClient logger before the class runs; it collects every line starting with "-->
 * " into one shared list, which lastJobsRequest and the radius test read under a lock. One
 * StandIns rule serves the whole class, so each test uses its own emails and titles, and settle
 * must follow any action whose answer arrives later.
 */
package com.jalrorio.io.start

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.DistanceSettingActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.SetLocationActivity
import com.jalrorio.io.adapters.FindJobsAdapter
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.webservices.RestClient
import com.warkiz.widget.IndicatorSeekBar
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Home, from the launcher through the app's screens against the stand-ins: a candidate finds the
 * jobs an employer posted nearby, searches, filters and moves the search; an employer finds
 * candidates; favourites and the distance unit.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * JUnit makes a new HomeTest for every test method, so the rule, the job counter, the request
     * list and its handler live here to span all tests of the class.
     */
    companion object {
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()

        /** RestClient's logger, held so that the handler below stays on it (loggers are weakly kept). */
        private val okHttpLog: Logger = Logger.getLogger("okhttp3.OkHttpClient")

        /** Jobs posted on the stand-in so far (all open, all seen by a candidate searching everywhere). */
        private var posted = 0

        /** The requests the app sent, as RestClient's logging interceptor writes them ("--> GET <url>"). */
        private val requests = ArrayList<String>()
        /**
         * Keeps only request lines and drops the other lines logged to the same logger. The list
         * is locked because calls can log from background threads while a test reads it on the
         * main thread.
         */
        private val requestLog = object : Handler() {
            override fun publish(record: LogRecord) {
                if (record.message.startsWith("--> ")) synchronized(requests) { requests.add(record.message) }
            }
            // Nothing is buffered, so flush and close have no work.
            override fun flush() {}
            override fun close() {}
        }

        @JvmStatic
        @BeforeClass
        fun logRequests() {
            // Added once for the class, so the requests of all tests pile up in one list; readers
            // therefore pick the last matching entry, not the only one.
            okHttpLog.addHandler(requestLog)
        }

        @JvmStatic
        @AfterClass
        fun stopLogging() {
            // The handler is taken off the process-wide logger, and the socket is closed once
            // after every test has run, not after each test.
            okHttpLog.removeHandler(requestLog)
            SocketManager.destroySocket()
        }
    }

    /** A candidate whose profile is complete enough to be shown to employers: in Austin, with a skill. */
    private fun candidate(first: String, email: String) {
        // putUser takes each profile field as a text/plain body; skills is a JSON array written as
        // a string.
        val text = MediaType.parse("text/plain")
        val profile = hashMapOf(
            "latitude" to RequestBody.create(text, "30.28"),
            "longitude" to RequestBody.create(text, "-97.75"),
            "skills" to RequestBody.create(text, "[\"Baking\"]")
        )
        // The account comes from AppLauncher.signUp and is completed with its token. check throws
        // IllegalStateException with the message if the answer is not 2xx.
        check(RestClient.get().putUser(AppLauncher.signUp(first, email).authToken!!, profile).execute().isSuccessful) { "profile of $first not kept" }
    }

    /** The employer posts one job for each title, paid [pay] a [payType], at [latitude], [longitude] (Austin). */
    private fun postJobs(
        token: String, titles: List<String>, categoryIndex: Int = 0, payType: String = "Hourly", pay: Double = 16.0,
        latitude: String = "30.27", longitude: String = "-97.74"
    ) {
        // Uses the server's category at categoryIndex, so indexes 0 and 1 must exist; a missing
        // body or list fails here on !!.
        val category = RestClient.get().getCategories().execute().body()!!.data!![categoryIndex]._id
        for (title in titles) {
            val job = PostJobDetails().apply {
                jobTitle = title
                categoryId = category
                this.latitude = latitude
                this.longitude = longitude
                jobDescriptionText = "Work in town"
                skills = arrayListOf("Baking")
                numberOfPositions = 1
                // payRate is dereferenced with !!, so a PostJobDetails without one fails here; its
                // type and value are set in place.
                payRate!!.type = payType
                payRate!!.value = pay
                companyName = "Crumb"
            }
            // Checks the statusCode inside the body, not only the HTTP code.
            check(RestClient.get().postJob(token, job).execute().body()!!.statusCode == 200) { "posting $title failed" }
            // Grows only after a confirmed post, so it counts every job posted by any test of the
            // class so far.
            posted++
        }
    }

    /** Starts the app and logs in through the login screen; returns Home. */
    private fun logIn(email: String): HomeActivity =
        AppLauncher.signUpAndLogIn(AppLauncher.launch(settleMs = 2000), email, "secret2") as HomeActivity

    /**
     * Runs the main looper for delayed work (Home's 500 ms search) and the answers that follow,
     * then for the frames that lay out what the answers changed.
     */
    private fun settle(activity: Activity): Activity {
        // 600 ms of looper time carries Home past its 500 ms search delay: a query set at t=0
        // fires at t=500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // follow then runs for up to 2500 ms for the answers; its result is returned, though most
        // callers keep using their own activity.
        val settled = AppLauncher.follow(activity, settleMs = 2500)
        // A last 100 ms lets the layout passes posted by the adapter updates run before assertions
        // read the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return settled
    }

    /** The row at [position] once [list] has laid it out, as a person sees it before tapping it. */
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Polls up to 50 times with 100 ms of looper time between, giving a row up to 5 s of
        // simulated time to appear; it returns as soon as the holder exists.
        repeat(50) {
            list.findViewHolderForAdapterPosition(position)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("row $position of the list was never laid out")
    }

    /**
     * Home shows both jobs and candidates in this one RecyclerView, so every count in these tests
     * reads its adapter.
     */
    private fun list(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.rvGeneric)

    /**
     * The entry is the whole "--> GET <url>" line, so callers look for query parameters inside it;
     * last throws NoSuchElementException if no job search was logged yet.
     */
    private fun lastJobsRequest() = synchronized(requests) { requests.last { "/user/jobs?" in it } }

    /** Types [text] into Home's search and submits it. */
    private fun search(home: HomeActivity, text: String) {
        // The search field opens from tvSearch; setQuery with submit true then fires the submit
        // listener at once instead of waiting for typing.
        home.binding.tvSearch.performClick()
        home.binding.svSearch.setQuery(text, true)
        settle(home)
    }

    /** A tap on [view] as a finger gives it: down and up at (x, y). */
    private fun tap(view: View, x: Float, y: Float) {
        // Both events share one downTime and the up comes 50 ms later, short enough to count as a
        // tap; the coordinates are local to the view and the last argument is the meta state.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun candidateFindsTheJobsPostedNearbyInTwoPages() {
        // 25 jobs are more than the first page of 20, so the rest only come once the list asks for
        // its next page.
        postJobs(AppLauncher.signUp("Erin", "erin@example.com").authToken!!, (1..25).map { "Baker $it" })
        val home = logIn("sam@example.com")

        assertEquals(20, list(home).adapter!!.itemCount)
        // A 100000 px scroll passes the end of any list, which makes Home load the next page, sent
        // with skip=20.
        list(home).scrollBy(0, 100000)
        settle(home)
        // Compared with posted rather than 25, because jobs posted by earlier tests on the same
        // server are found too.
        assertEquals(posted, list(home).adapter!!.itemCount)
        assertTrue(lastJobsRequest(), "skip=20" in lastJobsRequest())
    }

    @Test
    fun candidateSearchesJobsByText() {
        postJobs(AppLauncher.signUp("Erin", "erin.search@example.com").authToken!!, listOf("Night Baker", "Crane Operator"))
        val home = logIn("sam.search@example.com")

        // The lower-case query must still find "Crane Operator"; the count is 1 because no other
        // title posted in this class contains "crane".
        search(home, "crane")
        assertEquals(1, list(home).adapter!!.itemCount)
        assertTrue(AppLauncher.visibleTexts(home).contains("Crane Operator"))
        assertTrue(lastJobsRequest(), "searchText=crane" in lastJobsRequest())
    }

    @Test
    fun candidateFiltersJobsByCategoryAndSalaryOnTheFirstTap() {
        // Three jobs split the filter: Night Porter is category 0, hourly; Day Driver is category
        // 1, hourly 16; Van Driver is category 1, monthly 3000. Category 1 plus hourly leaves only
        // Day Driver.
        val token = AppLauncher.signUp("Erin", "erin.filter@example.com").authToken!!
        postJobs(token, listOf("Night Porter"))
        postJobs(token, listOf("Day Driver"), categoryIndex = 1)
        postJobs(token, listOf("Van Driver"), categoryIndex = 1, payType = "Monthly", pay = 3000.0)
        val home = logIn("sam.filter@example.com")

        home.binding.tvFilter.performClick()
        settle(home)
        val dialog = checkNotNull(ShadowDialog.getLatestDialog()) { "Filter opened nothing" }
        assertTrue("the filter is shown on the first tap", dialog.isShowing)
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerview)
        // The keyword chip's second child is the field the keyword is typed into.
        val keyword = (holder(rows, 0).itemView.findViewById<ViewGroup>(R.id.chipKeyword).getChildAt(1) as EditText)
        // Typing and then erasing ends on an empty keyword, which must not reach the request as a
        // keywords parameter.
        listOf("b", "ba", "b", "").forEach { keyword.setText(it) }
        // Row 1 of the filter holds the category list; its item 1 is the category the two driver
        // jobs were posted with.
        val categories = holder(rows, 1).itemView.findViewById<RecyclerView>(R.id.rvCategory)
        holder(categories, 1).itemView.performClick()
        // Scrolls to the last filter row so the salary radio buttons are laid out before
        // findViewById looks for them.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        settle(home)
        dialog.findViewById<View>(R.id.rbHourly).performClick()
        dialog.findViewById<View>(R.id.tvApplyFilter).performClick()
        settle(home)

        // The id of category 1 is read again from the server to match it in the logged query.
        val category = RestClient.get().getCategories().execute().body()!!.data!![1]._id!!
        assertTrue(lastJobsRequest(), "categoryId=$category" in lastJobsRequest())
        assertTrue(lastJobsRequest(), "salaryType=hourly" in lastJobsRequest())
        assertFalse("an erased keyword is no keyword", "keywords" in lastJobsRequest())
        assertEquals(1, list(home).adapter!!.itemCount)
        assertTrue(AppLauncher.visibleTexts(home).contains("Day Driver"))
    }

    @Test
    fun candidateMovesTheSearchToAPlaceWithARadius() {
        val token = AppLauncher.signUp("Erin", "erin.place@example.com").authToken!!
        // Posted away from the 30.27, -97.74 that the other jobs use, so only a search moved near
        // this point should list it.
        postJobs(token, listOf("Rock Baker"), latitude = "30.5083", longitude = "-97.6789")
        val home = logIn("sam.place@example.com")

        // The location control sits in the opened search bar, so tvSearch is tapped first; follow
        // returns the screen the tap started.
        home.binding.tvSearch.performClick()
        home.binding.tvLocation.performClick()
        val location = AppLauncher.follow(home, settleMs = 2500) as SetLocationActivity
        // submit false only types "Round", so the place suggestions must come from the text
        // itself.
        location.findViewById<SearchView>(R.id.svSearch).setQuery("Round", false)
        settle(location)
        val places = location.findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue("Round Rock offered", AppLauncher.visibleTexts(location).any { it.startsWith("Round Rock") })
        // Picks the first suggestion, which the assertion above requires to be Round Rock.
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(location)
        // the radius bar's middle tick: 25
        val radius = location.findViewById<IndicatorSeekBar>(R.id.indicatorStayLayout)
        // A tap at the bar's centre lands on its middle tick.
        tap(radius, radius.width / 2f, radius.height / 2f)
        location.findViewById<View>(R.id.tvSetLocation).performClick()
        // Counts the requests logged so far, so the check below sees only the searches caused by
        // the new location.
        val before = synchronized(requests) { requests.size }
        // The location screen's result code and intent are handed to Home by hand as its activity
        // result; location.intent stands as the request that started it.
        shadowOf(home).receiveResult(location.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        settle(home)
        val sent = synchronized(requests) { requests.drop(before).filter { "/user/jobs?" in it } }
        // Every job search sent after the move must carry the radius, not just the last one.
        assertTrue(sent.toString(), sent.isNotEmpty() && sent.all { "radius=25.0" in it })

        assertTrue(AppLauncher.visibleTexts(home).any { "Round Rock" in it })
        val request = lastJobsRequest()
        assertTrue(request, "latitude=30.5083" in request && "longitude=-97.6789" in request)
        assertTrue(request, "radius=25.0" in request && "isEverywhere=false" in request)
        // Only Rock Baker is listed, so the jobs posted by the other tests at 30.27, -97.74 fall
        // outside this search.
        assertEquals(1, list(home).adapter!!.itemCount)
        assertTrue(AppLauncher.visibleTexts(home).contains("Rock Baker"))
    }

    @Test
    fun employerFindsCandidatesSearchesAndFavouritesOne() {
        // Only these two accounts in the class get the location and skill that candidate adds,
        // which is why the employer sees exactly 2.
        candidate("Ana", "ana@example.com")
        candidate("Bo", "bo@example.com")
        val home = logIn("erin.hire@example.com")

        // Switches Home from jobs to candidates.
        home.binding.rbHireCandidate.performClick()
        settle(home)
        assertEquals(2, list(home).adapter!!.itemCount)
        search(home, "Ana")
        assertEquals(1, list(home).adapter!!.itemCount)
        assertTrue(AppLauncher.visibleTexts(home).any { "Ana" in it })

        list(home).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rbFav).performClick()
        settle(home)
        // The login stored the token under pref_access_token; it is read back to ask the server
        // for what was kept.
        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        val favourites = RestClient.get().getEmpFavJobs(token, hashMapOf("skip" to 0, "limit" to 20)).execute().body()!!.data!!
        // single fails unless exactly one favourite, Ana, was kept.
        assertEquals("Ana", favourites.single().firstName)
    }

    @Test
    fun candidateFavouritesAJob() {
        postJobs(AppLauncher.signUp("Erin", "erin.fav@example.com").authToken!!, listOf("Harbour Pilot"))
        val home = logIn("sam.fav@example.com")

        // The title is read from the adapter before the tap, so the check holds whichever job is
        // first.
        val title = (list(home).adapter as FindJobsAdapter).mJobDetailsList[0].jobTitle
        list(home).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rbFav).performClick()
        settle(home)

        val token = PrefsManager.with(home).getString("pref_access_token", "")!!
        val favourites = RestClient.get().getFavJobs(token, hashMapOf("skip" to 0, "limit" to 20)).execute().body()!!.data!!
        assertEquals(title, favourites.single().jobTitle)
    }

    @Test
    fun distanceUnitChosenInMoreIsShownThere() {
        val home = logIn("sam.unit@example.com")
        // Opens the More page from the bottom navigation; the row is then found by its visible
        // text.
        home.findViewById<View>(R.id.moreFragment).performClick()
        settle(home)
        AppLauncher.click(home, "Distance (miles)")
        val setting = AppLauncher.follow(home, settleMs = 1000) as DistanceSettingActivity
        setting.findViewById<View>(R.id.rbKm).performClick()
        // Going back must refresh More so the row reads the unit just chosen.
        setting.onBackPressed()
        settle(home)

        assertTrue(AppLauncher.visibleTexts(home).contains("Distance (km)"))
        // The choice is also kept as true under disance_km.
        assertTrue(PrefsManager.with(home).getBoolean("disance_km", false))
    }

    @Test
    fun firstRunTutorialShowsOnceAndStepsOnATap() {
        val home = logIn("sam.tour@example.com")
        assertTrue(AppLauncher.visibleTexts(home).contains("You are in Austin. Tap here to change your location."))

        // The tutorial overlay is taken as the decor view's last child, which is drawn above
        // Home's content; a tap at its corner (10, 10) moves it on.
        val overlay = (home.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        tap(overlay, 10f, 10f)
        settle(home)
        assertFalse(AppLauncher.visibleTexts(home).contains("You are in Austin. Tap here to change your location."))

        // A second launch of the same install must show no "You are in" hint, so the tour stays
        // done once stepped.
        val again = AppLauncher.launch(settleMs = 2500)
        assertFalse(AppLauncher.visibleTexts(again).any { it.startsWith("You are in") })
    }
}
