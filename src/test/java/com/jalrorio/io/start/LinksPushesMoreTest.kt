/*
 * Drives the app end to end under Robolectric. Each test logs in a new account, then does one of
 * four things: fires deep links through the handler activity the manifest resolves, hands pushes
 * to the messaging service, clicks through Home's More tab, or opens the notification list. It
 * then checks which activities were started and what text they show. The helpers share one
 * pattern: drain Robolectric's record of started activities, act, run the main looper until the
 * work settles or a deadline passes, then read the newly recorded intents. Landing screens are
 * built from those recorded intents, so they get exactly the extras the app put in. Other
 * accounts, jobs and first chat messages are created through AppLauncher before the screens that
 * list them are opened.
 */
package com.jalrorio.io.start

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.jalrorio.io.R
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.LoginActivity
import com.jalrorio.io.activities.NotificationActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.activities.ReferFriendActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.activities.handleractivity.DynamicLinkHandlerActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.ModelLogout
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.services.FirebaseMessageService
import com.jalrorio.io.start.AppLauncher.firstMessage
import com.jalrorio.io.start.AppLauncher.postJob
import com.jalrorio.io.start.AppLauncher.session
import com.jalrorio.io.webservices.RestClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Links, pushes, refer a friend and the More screen, from the launcher through the app's screens
 * against the stand-ins. Links are fired as the OS delivers them (the activity the manifest's
 * filters resolve for a VIEW intent), pushes as FCM delivers them (the app's messaging service and
 * a RemoteMessage). A landing screen is opened from the intent the app starts for it, and what it
 * shows is checked. Someone else on the job board (an employer, a candidate) is an account made on
 * the stand-in with the app's own calls; their chat messages go through the stand-in's chat server.
 */
@RunWith(RobolectricTestRunner::class)
class LinksPushesMoreTest {

    companion object {
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
    }

    /**
     * A getter rather than a stored value, because Robolectric builds a fresh application for each
     * test and a cached one would be stale.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A new account logged in through the title and login screens; returns Home. */
    private fun logIn(email: String, password: String = "secret1"): Activity {
        // Failing here, when login did not reach Home, keeps later steps from failing on the wrong
        // screen with a less clear message.
        val home = AppLauncher.signUpAndLogIn(AppLauncher.launch(), email, password)
        assertEquals(HomeActivity::class.java, home.javaClass)
        return home
    }

    /** Home's "More" tab, then the row [row] on it; returns the screen the row opens. */
    private fun more(home: Activity, row: Int): Activity {
        // The first follow lets the More tab's views attach so the row's id can be found; the
        // activity the second follow returns is taken as the screen the row opened.
        home.findViewById<View>(R.id.moreFragment).performClick()
        AppLauncher.follow(home, settleMs = 1500)
        home.findViewById<View>(row).performClick()
        return AppLauncher.follow(home, settleMs = 1500)
    }

    /** Runs the looper until [activity] finishes; returns the intents it started meanwhile, in order. */
    private fun startedUntilFinished(activity: Activity): List<Intent> {
        // The 15 s deadline ends the loop without failing; a handler that never finishes shows up
        // later as a wrong set of intents in the caller's assertion.
        val end = System.currentTimeMillis() + 15000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            // Idling and then sleeping lets background threads, such as network calls, post their
            // results before the next pass runs them on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One last idle runs any callbacks posted in the same pass that finished the activity.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains Robolectric's queue of started
        // intents in start order; drained intents are consumed, so a later call sees only newer
        // ones.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /** Fires [link] as the OS would: the activity the manifest admits it to gets the VIEW intent. */
    private fun fire(link: String): List<Intent> {
        // Discards intents left over from earlier steps, so the returned list holds only what this
        // link starts.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // BROWSABLE is the category a browser adds, so resolution goes through the same manifest
        // intent filters the OS would use.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)?.activityInfo
        // Fails when the filters send the link to another activity, or to none, in which case
        // target is null.
        assertEquals("the app's link filter for $link", DynamicLinkHandlerActivity::class.java.name, target?.name)
        // Gives the intent an explicit component, as the OS would have after resolving it.
        view.setClassName(app, target!!.name)
        // setup() runs create, start and resume; the handler is expected to dispatch and finish
        // itself, which ends the wait.
        return startedUntilFinished(Robolectric.buildActivity(DynamicLinkHandlerActivity::class.java, view).setup().get())
    }

    /** The screens [intents] open (the order Robolectric records a task stack in is not the stack's). */
    private fun screens(intents: List<Intent>) = intents.map { it.component?.className }.toSet()

    /** The intent of [intents] that opens [screen]. */
    private fun opening(intents: List<Intent>, screen: Class<*>) = intents.single { it.component?.className == screen.name }

    /**
     * The cast fails when the newest dialog is not an androidx AlertDialog, for example a progress
     * dialog shown last.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * android.R.id.message is the framework id of an AlertDialog's message text; the !! fails when
     * the dialog has none.
     */
    private fun dialogMessage() = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Someone else on the job board, signed up with the app's own call; returns their session. */
    private fun otherParty(firstName: String, email: String) = AppLauncher.signUp(firstName, email, "Hale")

    /** Opens the screen an intent of [intents] starts for [screen], as the app would, and follows it. */
    private fun land(intents: List<Intent>, screen: Class<out Activity>): Activity = land(opening(intents, screen))

    /**
     * Takes the class from the recorded component and builds it with that same intent, so the
     * screen reads the extras exactly as the app set them.
     */
    private fun land(intent: Intent): Activity {
        // The cast is unchecked: a component that is not an Activity would only fail inside
        // buildActivity.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return AppLauncher.follow(Robolectric.buildActivity(type, intent).setup().get(), settleMs = 1500)
    }

    /** Fails unless a text a person sees on [activity] holds [text]. */
    private fun assertShows(text: String, activity: Activity) {
        // The failure message lists every visible text found, so a miss shows what the screen held
        // instead; the match is by substring.
        val texts = AppLauncher.visibleTexts(activity)
        assertTrue("\"$text\" on ${activity.javaClass.simpleName}: $texts", texts.any { text in it })
    }

    /** Runs the main looper and its frames until [done], or fails after 10 s saying [what]. */
    private fun await(what: String, done: () -> Boolean) {
        // idleFor advances the looper's clock by 20 ms each pass, so delayed posts and frames run
        // as well as ready tasks; done is checked once more after the deadline so the assertion
        // reports the final state.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** Home's "More" tab; returns its three counts with their labels, as a person reads them. */
    private fun moreCounts(home: Activity): List<String> {
        home.findViewById<View>(R.id.moreFragment).performClick()
        AppLauncher.follow(home, settleMs = 1000)
        // The three counts share the first child of tvArchiveJob's parent; each count shows a
        // number and a label, so all three loaded means six texts, for example "2", applied label,
        // "1", invited label, "3", favourite label.
        val counts = { AppLauncher.visibleTexts((home.findViewById<View>(R.id.tvArchiveJob).parent as ViewGroup).getChildAt(0)) }
        // The counts arrive from the server after the tab opens, so reading them at once could
        // find fewer than six texts.
        await("three counts on More") { counts().size == 6 }
        return counts()
    }

    @Test
    fun referAFriendSharesAShortLinkAndAfterLogoutTheLinkOpensLoginWithTheCode() {
        val home = logIn("refer.friend@example.com")
        val refer = more(home, R.id.tvShareWithFriends)
        assertEquals(ReferFriendActivity::class.java, refer.javaClass)
        // The code is read from the screen and not known in advance; the clipboard, share text and
        // link landing are all checked against it.
        val code = refer.findViewById<TextView>(R.id.tvCode).text.toString()

        refer.findViewById<View>(R.id.tvCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The short link is built on a background thread by ShadowFirebaseDynamicLinks, and the
        // share intent starts only once its answer has reached the main thread, so this polls for
        // up to 10 s.
        refer.findViewById<View>(R.id.tvShare).performClick()
        var share: Intent? = null
        val end = System.currentTimeMillis() + 10000
        while (share == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Thread.sleep(50).let { null } sleeps and then yields null, so the loop keeps polling
            // until an intent appears.
            share = shadowOf(refer).nextStartedActivity ?: Thread.sleep(50).let { null }
        }
        assertEquals(Intent.ACTION_SEND, share!!.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Picks the short link out of the share text; the !! fails when the text holds no short
        // link.
        val shortLink = Regex("https://sampleapp\\.page\\.example/\\w+").find(text)!!.value
        assertTrue(text, text.contains(code))

        // Finishing the referral screen first makes Home the screen that the More rows and the
        // logout result come back to.
        refer.finish()
        more(home, R.id.tvLogout)
        // Logout asks for confirmation; the positive button carries it out.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(TitleActivity::class.java, AppLauncher.follow(home, settleMs = 2000).javaClass)
        // A fresh launch also lands on the title screen, showing that logged-out state persists
        // beyond the screen change.
        assertEquals(TitleActivity::class.java, AppLauncher.launch().javaClass)

        // Fired while logged out, the short link resolves to its long link with the referral code
        // and opens login with that code.
        val landing = fire(shortLink)
        assertEquals(setOf(TitleActivity::class.java.name, LoginActivity::class.java.name), screens(landing))
        assertEquals(code, opening(landing, LoginActivity::class.java).getStringExtra("extra_referal"))
    }

    @Test
    fun linksOfEachTypeLandWhereTheCodeSendsThemLoggedOut() {
        // Launching first starts the app logged out, so every link below takes its logged-out
        // branch.
        AppLauncher.launch()
        val job = fire("https://www.sampleapp.example?jobId=J1&latitude=30.27&longitude=-97.74")
        // A job link opens details over Home even when logged out, while referral and email links
        // go through the title screen to login.
        assertEquals(setOf(HomeActivity::class.java.name, ViewJobDetailsActivity::class.java.name), screens(job))
        assertEquals("J1", opening(job, ViewJobDetailsActivity::class.java).getStringExtra("job_id"))
        val referral = fire("https://www.sampleapp.example?referCode=AB12")
        assertEquals(setOf(TitleActivity::class.java.name, LoginActivity::class.java.name), screens(referral))
        assertEquals("AB12", opening(referral, LoginActivity::class.java).getStringExtra("extra_referal"))
        val email = fire("https://www.sampleapp.example?email=sam%40example.com")
        assertEquals(setOf(TitleActivity::class.java.name, LoginActivity::class.java.name), screens(email))
        assertEquals("sam@example.com", opening(email, LoginActivity::class.java).getStringExtra("email"))
        // With both candidateId and email, the candidate branch wins and opens the profile over
        // Home.
        val candidate = fire("https://www.sampleapp.example?candidateId=C1&email=sam%40example.com")
        assertEquals(setOf(HomeActivity::class.java.name, CandidateProfileActivity::class.java.name), screens(candidate))
        assertEquals("C1", opening(candidate, CandidateProfileActivity::class.java).getStringExtra("user_id"))
        // A real account's id is used here so the profile screen can load it and show the name it
        // signed up with.
        val robinId = otherParty("Robin", "robin.links@example.com").userInfo!!._id!!
        assertShows("Robin Hale", land(fire("https://www.sampleapp.example?candidateId=$robinId"), CandidateProfileActivity::class.java))
        val category = fire("https://www.sampleapp.example?categoryId=K1&latitude=30.27&longitude=-97.74")
        // Only the extra is checked for category links, not the set of screens started.
        assertEquals("K1", opening(category, HomeActivity::class.java).getStringExtra("categoryId"))
        val search = fire("https://www.sampleapp.example?searchText=nurse&latitude=30.27&longitude=-97.74")
        assertEquals(setOf(HomeActivity::class.java.name), screens(search))
        assertEquals("nurse", opening(search, HomeActivity::class.java).getStringExtra("searchText"))
        assertEquals(setOf(TitleActivity::class.java.name, LoginActivity::class.java.name),
            screens(fire("https://www.sampleapp.example?profilecomplete=true")))
        // A chat link needs a session, so logged out it opens only the title screen.
        assertEquals(setOf(TitleActivity::class.java.name),
            screens(fire("https://www.sampleapp.example?employerId=E1&candidateId=C1&jobId=J1")))
    }

    @Test
    fun linksOfEachTypeLandWhereTheCodeSendsThemLoggedIn() {
        logIn("links.in@example.com")
        val myId = session("links.in@example.com").userInfo!!._id!!
        val erin = otherParty("Erin", "erin.links@example.com")
        val erinId = erin.userInfo!!._id!!
        // The job and a first message from its employer give the chat link below a real
        // conversation to open.
        val jobId = postJob(erin.authToken!!, "Night Baker")
        firstMessage(erinId, myId, erinId, jobId)
        val job = fire("https://www.sampleapp.example?jobId=$jobId&latitude=30.27&longitude=-97.74")
        assertEquals(setOf(HomeActivity::class.java.name, ViewJobDetailsActivity::class.java.name), screens(job))
        assertShows("Night Baker", land(job, ViewJobDetailsActivity::class.java))
        // Logged in, referral, email and unknown-candidate links open only Home.
        assertEquals(setOf(HomeActivity::class.java.name), screens(fire("https://www.sampleapp.example?referCode=AB12")))
        assertEquals(setOf(HomeActivity::class.java.name), screens(fire("https://www.sampleapp.example?email=sam%40example.com")))
        assertEquals(setOf(HomeActivity::class.java.name), screens(fire("https://www.sampleapp.example?candidateId=C1")))
        val search = fire("https://www.sampleapp.example?searchText=nurse")
        // single() also asserts that the search link starts exactly one screen.
        assertEquals("nurse", search.single().getStringExtra("searchText"))
        val profile = fire("https://www.sampleapp.example?profilecomplete=true")
        assertEquals(setOf(HomeActivity::class.java.name, ProfileActivity::class.java.name), screens(profile))
        // The profile link opens the logged-in user's own profile, which shows the name
        // AppLauncher signs accounts up with.
        assertShows("Pat Lee", land(profile, ProfileActivity::class.java))
        val chat = fire("https://www.sampleapp.example?employerId=$erinId&candidateId=$myId&jobId=$jobId")
        assertEquals(setOf(HomeActivity::class.java.name, ChatActivity::class.java.name), screens(chat))
        assertShows("Erin", land(chat, ChatActivity::class.java))
    }

    @Test
    fun pushesOfEachTypePostTheirNotificationAndATapOpensTheirScreen() {
        logIn("pushes@example.com")
        val myId = session("pushes@example.com").userInfo!!._id!!
        val erin = otherParty("Erin", "erin.pushes@example.com")
        val jobId = postJob(erin.authToken!!, "Night Baker")
        firstMessage(erin.userInfo!!._id!!, myId, erin.userInfo!!._id!!, jobId)
        // The text each landing screen must show, keyed by screen, checked only after all pushes
        // are posted.
        val shown = mapOf<Class<*>, String>(ViewJobDetailsActivity::class.java to "Night Baker", ProfileActivity::class.java to "Pat Lee",
            ChatActivity::class.java to "Erin")
        val landings = LinkedHashMap<Class<*>, Intent>()
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Each entry is push type, notification id, and screen the tap opens; invitation and
        // positionfilled share id 2, so the later one replaces the earlier one in the tray.
        val expected = listOf(
            Triple("job", 0, ViewJobDetailsActivity::class.java), Triple("profile", 0, ProfileActivity::class.java),
            Triple("certificate", 0, ProfileActivity::class.java), Triple("chat", 1, ChatActivity::class.java),
            Triple("invitation", 2, ChatActivity::class.java), Triple("positionfilled", 2, ChatActivity::class.java))
        for ((type, id, screen) in expected) {
            // Each push carries the same job, candidate and employer, so every landing has data
            // that the server holds.
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("pushType", type).addData("jobId", jobId).addData("candidateId", myId)
                .addData("employerId", erin.userInfo!!._id!!)
                .addData("role", "candidate").addData("gcm.n.e", "1").addData("gcm.n.title", "A $type push")
                .addData("gcm.n.body", "Body of the $type push").build())
            // Runs whatever the service posted to the main thread before the notification is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Reads by id with a null tag, so it fails when the service posted under another id or
            // with a tag.
            val posted = notifications.getNotification(null, id)
            assertEquals("A $type push", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
            // savedIntent is the intent the notification's PendingIntent would start on a tap.
            val tapped = shadowOf(posted.contentIntent).savedIntent
            // The push type is the assertion message, so a failure names the push that went to the
            // wrong screen.
            assertEquals(type, screen.name, tapped.component?.className)
            // putIfAbsent keeps the first tap per screen, so the profile screen is opened from the
            // profile push rather than the certificate push.
            landings.putIfAbsent(screen, tapped)
        }
        // Opened once every push is posted: an open chat takes the later pushes of its job as its own.
        for ((screen, tapped) in landings) assertShows(shown.getValue(screen), land(tapped))
    }

    @Test
    fun moreShowsTheCountsOfEachRole() {
        val home = logIn("counts@example.com")
        val me = session("counts@example.com")
        val myId = me.userInfo!!._id!!
        val erin = otherParty("Erin", "erin.counts@example.com")
        val erinId = erin.userInfo!!._id!!
        // As a candidate: applied for two of Erin's jobs, invited to the third, all three favourites.
        val erinsJobs = listOf("Night Baker", "Line Cook", "Dish Washer").map { postJob(erin.authToken!!, it) }
        // The first argument is who sends the first message: the candidate sending counts as
        // applying and the employer sending as inviting, as the asserted counts bear out.
        firstMessage(myId, myId, erinId, erinsJobs[0])
        firstMessage(myId, myId, erinId, erinsJobs[1])
        firstMessage(erinId, myId, erinId, erinsJobs[2])
        // execute() runs the call synchronously, so the favourites are stored before More reads
        // its counts.
        for (jobId in erinsJobs) RestClient.get().updateFavJob(me.authToken!!, Favourite().apply {
            this.jobId = jobId
            isFavourite = true
        }).execute()
        // As an employer: three active jobs, Erin applied for one and is invited to the other two.
        val myJobs = listOf("Gardener", "Painter", "Driver").map { postJob(me.authToken!!, it) }
        firstMessage(erinId, erinId, myId, myJobs[0])
        firstMessage(myId, erinId, myId, myJobs[1])
        firstMessage(myId, erinId, myId, myJobs[2])

        // Candidate view: two applied, one invited, three favourites.
        assertEquals(listOf("2", app.getString(R.string.applied_by_me), "1", app.getString(R.string.invited_by_employer_more),
            "3", app.getString(R.string.favourite)), moreCounts(home))
        home.findViewById<View>(R.id.homeFragment).performClick()
        AppLauncher.follow(home, settleMs = 1000)
        // Switching to the hiring side changes which counts More shows: one application, two
        // invitations, three active jobs.
        home.findViewById<View>(R.id.rbHireCandidate).performClick()
        assertEquals(listOf("1", app.getString(R.string.candidates_applied), "2", app.getString(R.string.invited_candidates),
            "3", app.getString(R.string.active_jobs)), moreCounts(home))
    }

    @Test
    fun theNotificationListShowsTwoMarksATappedOneReadAndClearsAll() {
        val home = logIn("notes@example.com")
        val myId = session("notes@example.com").userInfo!!._id!!
        val erin = otherParty("Erin", "erin.notes@example.com")
        for (title in listOf("Night Baker", "Line Cook"))
            firstMessage(erin.userInfo!!._id!!, myId, erin.userInfo!!._id!!, postJob(erin.authToken!!, title))
        home.findViewById<View>(R.id.rlNotification).performClick()
        val screen = AppLauncher.follow(home, settleMs = 1500) as NotificationActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // The list loads from the server, so rows appear only after a while.
        await("two notifications listed") { list.childCount == 2 }
        // The list shows the newest first: the second job's invitation is row 0.
        assertEquals(listOf("Erin Hale invited you to chat about Line Cook", "Erin Hale invited you to chat about Night Baker"),
            (0 until 2).map { AppLauncher.visibleTexts(list.getChildAt(it)).single { text -> "Erin" in text } })
        // Unread rows are drawn light blue and read rows white; both start unread.
        val unread = app.getColor(R.color.light_blue)
        val read = app.getColor(R.color.white)
        val background = { row: Int -> (list.getChildAt(row).background as ColorDrawable).color }
        assertEquals(listOf(unread, unread), listOf(background(0), background(1)))

        // Row 1, the older invitation, opens that job's details.
        list.getChildAt(1).performClick()
        val details = AppLauncher.follow(screen, settleMs = 1500)
        assertShows("Night Baker", details)
        details.finish()
        // The row is redrawn as read only after the details screen closes and the list refreshes,
        // hence the wait; row 0 must stay unread.
        await("the tapped one shown read") { background(1) == read }
        assertEquals(unread, background(0))

        // Clear is found by its visible text rather than by id.
        AppLauncher.click(screen, app.getString(R.string.clear))
        await("the empty view") { app.getString(R.string.no_notification) in AppLauncher.visibleTexts(screen) }
        assertEquals(0, list.childCount)
    }

    @Test
    fun aPushTappedWhileTheAppIsClosedOpensItsScreenThroughSplash() {
        logIn("closed.app@example.com")
        // Drains the intents recorded during login, so only those started from the tap are read
        // below.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // The system tray's notification starts the launcher activity with the push's data as extras.
        val tap = Intent(Intent.ACTION_MAIN).putExtra("pushType", "chat").putExtra("jobId", "J1")
            .putExtra("candidateId", "C1").putExtra("employerId", "E1").putExtra("role", "candidate")
        // A tray tap while the app is closed arrives as a MAIN intent to the launcher activity
        // with the push data as extras; the splash screen must route it and finish.
        val splash = AppLauncher.start(tap)
        val opened = startedUntilFinished(splash)
        assertEquals(setOf(HomeActivity::class.java.name, ChatActivity::class.java.name), screens(opened))
        // The chat screen gets its data as one JSON string in chat_data, which must carry the
        // push's job id.
        assertTrue(opening(opened, ChatActivity::class.java).getStringExtra("chat_data")!!.contains("\"jobId\":\"J1\""))
    }

    @Test
    fun changePasswordChecksEmptyFieldsAndTheCurrentPassword() {
        val home = logIn("change.password@example.com")
        val screen = more(home, R.id.tvChangePassword)
        val current = screen.findViewById<EditText>(R.id.mtCurrentPassword)
        val new = screen.findViewById<EditText>(R.id.mtNewPassword)
        val save = screen.findViewById<View>(R.id.btnSavePwd)
        // Clicking with every field empty flags the current password first; once it is filled, the
        // new password is flagged next.
        save.performClick()
        assertEquals(app.getString(R.string.enter_current_password), current.error.toString())
        current.setText("secret1")
        save.performClick()
        assertEquals(app.getString(R.string.enter_new_password), new.error.toString())

        // A wrong current password passes the local checks, so the server's refusal comes back as
        // a dialog.
        current.setText("wrong-one")
        new.setText("secret2")
        screen.findViewById<EditText>(R.id.mtRetypePassword).setText("secret2")
        save.performClick()
        AppLauncher.follow(screen, settleMs = 1500)
        assertEquals("Old password is incorrect", dialogMessage())
        current.setText("secret1")
        save.performClick()
        AppLauncher.follow(screen, settleMs = 1500)
        assertEquals("Password changed successfully", dialogMessage())
    }

    @Test
    fun aSessionEndedOnTheServerForcesLogoutToTitle() {
        val home = logIn("expired@example.com")
        // Logs out on the server with the token the app has stored, so the app still holds a token
        // the server no longer accepts.
        RestClient.get().logout(PrefsManager.with(app).getString("pref_access_token", "")!!, ModelLogout()).execute()
        // The next server call, made by the More tab, gets the bad-token answer and shows the
        // dialog.
        home.findViewById<View>(R.id.moreFragment).performClick()
        AppLauncher.follow(home, settleMs = 1500)
        assertEquals(app.getString(R.string.bad_token_content), dialogMessage())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(TitleActivity::class.java, AppLauncher.follow(home, settleMs = 1500).javaClass)
    }

    @Test
    fun notificationAndPrivacySettingsAreSavedAndShownAgain() {
        val home = logIn("settings@example.com")
        var notifications = more(home, R.id.tvNotificationSetting)
        // Reads the current state and flips it, so the test holds whatever the default is.
        val marketing = notifications.findViewById<CompoundButton>(R.id.switchMarketing).isChecked
        notifications.findViewById<View>(R.id.switchMarketing).performClick()
        // Following lets the change be saved before the screen closes; reopening it from More then
        // shows the stored value.
        AppLauncher.follow(notifications, settleMs = 1500).finish()
        notifications = more(home, R.id.tvNotificationSetting)
        assertEquals(!marketing, notifications.findViewById<CompoundButton>(R.id.switchMarketing).isChecked)
        notifications.finish()

        var privacy = more(home, R.id.tvPrivacySetting)
        val wasLimited = privacy.findViewById<CompoundButton>(R.id.cbLimited).isChecked
        // Picks whichever option is not chosen, so the saved choice must differ from the starting
        // one.
        privacy.findViewById<View>(if (wasLimited) R.id.cbStandard else R.id.cbLimited).performClick()
        AppLauncher.follow(privacy, settleMs = 1500).finish()
        privacy = more(home, R.id.tvPrivacySetting)
        assertEquals(!wasLimited, privacy.findViewById<CompoundButton>(R.id.cbLimited).isChecked)
    }

    @Test
    fun helpPrivacyAndTermsPagesOpenTheirAddresses() {
        val home = logIn("pages@example.com")
        // Each More row is paired with the string resource of the page its web view must load.
        for ((row, address) in listOf(R.id.tvHelp to R.string.help_more, R.id.tvPrivacyPolicy to R.string.privacy_policy_more,
                R.id.tvTermsAndService to R.string.terms_and_condition_more)) {
            val page = more(home, row)
            // lastLoadedUrl is the last address handed to the WebView, compared with the resource
            // text as is.
            assertEquals(app.getString(address), shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            page.finish()
        }
    }
}
