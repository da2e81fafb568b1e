package com.jalrorio.io.webservices

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrevik.webservices.ErrorUtils
import com.google.gson.Gson
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.interfaces.SocketMessageListener
import com.jalrorio.io.models.HomeModel.ModelHome
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.ModelSendChat
import com.jalrorio.io.models.chat.UserInvitation
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.loginsignupresponse.UserData
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.start.AppLauncher
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.viewmodels.ProfileViewModel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's own clients (RestClient with its models and query maps, SocketManager) against the
 * stand-in servers of stubs/server, reached through the jalrorio.server setting.
 */
@RunWith(RobolectricTestRunner::class)
class AppAgainstStandInsTest {

    companion object {
        // RestClient and SocketManager keep their first client, so one server serves the class.
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()

        /**
         * Runs once, after every test of the class, so the socket connected in the chat test
         * outlives that test.
         */
        @JvmStatic
        @AfterClass
        fun closeSocket() {
            SocketManager.destroySocket()
        }
    }

    /**
     * A getter, read on each use and never stored, because Robolectric gives each test a new
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /** An email account as LoginViewModel sends it. */
    private fun account(first: String, email: String, password: String) = SignupModel().apply {
        firstName = first
        lastName = "Tester"
        this.email = email
        this.password = password
        // The same point at which the employer posts the job, so both parties sit at the job's
        // location.
        locationLatitude = "30.27"
        locationLongitude = "-97.74"
        setNormalSignupData(app)
    }

    private fun signup(first: String, email: String, password: String): UserData {
        // execute() blocks the test thread until the answer arrives, so no looper has to run. A
        // failing status fails the test with the HTTP message.
        val response = RestClient.get().signup(account(first, email, password)).execute()
        assertTrue(response.message(), response.isSuccessful)
        // A successful answer with no body or no data throws NullPointerException here, which also
        // fails the test.
        return response.body()!!.data!!
    }

    @Test
    fun signupLoginPostJobFindItAndChat() {
        PrefsManager.with(app).save("pref_reg_token", "push-token-1")
        val api = RestClient.get()

        // the employer signs up and posts a job
        val employer = signup("Erin", "erin@example.com", "secret1")
        val employerId = employer.userInfo!!._id!!
        val categoryId = api.getCategories().execute().body()!!.data!![0]._id
        val job = PostJobDetails().apply {
            jobTitle = "Night Baker"
            this.categoryId = categoryId
            latitude = "30.27"
            longitude = "-97.74"
            jobDescriptionText = "Bread and rolls"
            skills = arrayListOf("Baking")
            numberOfPositions = 1
            // The !! relies on PostJobDetails coming with a pay rate already set; a null one
            // throws here.
            payRate!!.type = "Hourly"
            payRate!!.value = 16.0
            companyName = "Crumb"
        }
        val posted = api.postJob(employer.authToken!!, job).execute()
        assertTrue(posted.message(), posted.isSuccessful)
        // Checks the statusCode inside the body as well as the HTTP status.
        assertEquals(200, posted.body()!!.statusCode)

        // the candidate signs up, logs in and finds the job nearby (HomeViewModel's query map)
        val candidateId = signup("Sam", "sam@example.com", "secret2").userInfo!!._id!!
        // Logs in with the same account model and password as the signup. Matching ids show that
        // login found the signed-up user, and the login's token, not the signup's, is used for the
        // chat history below.
        val login = api.loginUser(account("Sam", "sam@example.com", "secret2")).execute().body()!!
        assertEquals(candidateId, login.data!!.userInfo!!._id)
        val candidateToken = login.data!!.authToken!!
        val home = ModelHome().apply {
            // About 5 km from the job: 0.03° of latitude is about 3.3 km, and 0.04° of longitude
            // at 30° is about 3.9 km. The search must find the job at that distance.
            latitude = "30.30"
            longitude = "-97.70"
            userId = candidateId
            searchText = "baker"
        }
        // The lower-case "baker" must match the title "Night Baker", and exactly one job must come
        // back: the one just posted.
        val found = api.getListOfJobs(home.getQueryMapFromData(null, app)).execute().body()!!.data!!
        assertEquals(1, found.size)
        assertEquals("Night Baker", found[0].jobTitle)
        val jobId = found[0]._id!!

        // the candidate writes to the employer over the chat socket, as ChatViewModel does
        val chat = ModelChat().apply {
            this.candidateId = candidateId
            this.employerId = employerId
            this.jobId = jobId
            role = "candidate"
        }
        val connected = CountDownLatch(1)
        SocketManager.getInstance().createHandler()
        SocketManager.getInstance().connectSocketAndListen()
        SocketManager.setUserId(candidateId)
        SocketManager.getInstance().setSocketMessageListener(object : SocketMessageListener {
            override fun onConnectedListener(args: Any?) = connected.countDown()
            override fun onOnlineStatusChanged(position: Int, type: String) {}
            override fun onDisconnectListener(args: Any?) {}
            override fun onErrorListeners(args: Any?) {}
            override fun onUserTypingStatusChanged(args: Any?) {}
            override fun onMessageReceived(args: Any?) {}
            override fun onUpdateMessage(args: Any?) {}
        })
        // If the connect event fired before the listener was set, the latch never counts down.
        // After 10 s the getSocketConnection() flag then decides.
        assertTrue("socket connects", connected.await(10, TimeUnit.SECONDS) || SocketManager.getSocketConnection() == true)
        // Joins the room that ModelChat gives for the candidate, employer and job set above; the
        // message is sent to that same room id.
        SocketManager.getInstance().joinRoom(chat.roomId)
        val message = ModelSendChat().apply {
            roomId = chat.roomId
            this.jobId = jobId
            this.candidateId = candidateId
            this.employerId = employerId
            senderId = candidateId
            receiverId = employerId
            role = "candidate"
            type = "isText"
            this.message = "Hello, is the night shift still open?"
        }
        // Gson turns the model's fields into the JSON sent. Nothing here waits for the server to
        // store the message, so the loop below polls for it.
        SocketManager.getInstance().sendMessage(JSONObject(Gson().toJson(message)))

        // the chat history (ChatDataRepository's query map) then holds it
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        var history = api.getIndividualChat(candidateToken, chat.lastChatQueryMap).execute().body()!!.data!!
        // Polls every 100 ms for up to 10 s, about 100 rounds, while the list is null or empty.
        // The last answer is asserted either way.
        while (history.chats.isNullOrEmpty() && System.nanoTime() < deadline) {
            Thread.sleep(100)
            history = api.getIndividualChat(candidateToken, chat.lastChatQueryMap).execute().body()!!.data!!
        }
        assertEquals(1, history.chats!!.size)
        assertEquals("Hello, is the night shift still open?", history.chats!![0].body)
        assertEquals(candidateId, history.chats!![0].from)

        // the employer hires the candidate (ChatViewModel) and finds them among the hired (MoreViewModel)
        val invitation = UserInvitation().apply {
            this.candidateId = candidateId
            userId = employerId
            // The history's own id, so the hire is tied to this conversation.
            chatId = history._id
        }
        assertEquals(200, api.hireACandidate(employer.authToken!!, invitation).execute().body()!!.statusCode)
        // The first page: userId, skip 0 and limit 20.
        val hiredQuery = QueryMapBuilder.Builder().add("userId", employerId).add("skip", 0).add("limit", 20).build().map
        val hired = api.getHiredCandidate(employer.authToken!!, hiredQuery).execute().body()!!
        assertEquals(200, hired.statusCode)
        // single() throws unless exactly one candidate is hired, so a second hire record would
        // fail the test.
        assertEquals(candidateId, hired.data!!.single().candidateId)
        assertEquals("Sam", hired.data!!.single().firstName)
    }

    @Test
    fun wrongPasswordAnswersTheErrorTheAppShows() {
        PrefsManager.with(app).save("pref_reg_token", "push-token-2")
        signup("Kim", "kim@example.com", "secret3")

        // Signed up with secret3 just above, so only the password differs.
        val response = RestClient.get().loginUser(account("Kim", "kim@example.com", "wrong-password")).execute()

        assertFalse(response.isSuccessful)
        val error = ErrorUtils.parseError(response)
        assertEquals(400, error.statusCode)
        assertEquals("Invalid email or password", error.message)
    }

    /** Runs the main looper, where Retrofit hands its answers, until [done] or 10 s. */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!done() && System.nanoTime() < deadline) {
            // Idling runs the callbacks posted to the main thread. The 20 ms sleep lets the
            // network thread answer between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks once more after the deadline, so a late answer still passes and a missing one
        // fails with this message.
        assertTrue("answer handled in time", done())
    }

    @Test
    fun employerFavouritesACandidateAndARefusedFavouriteIsTakenBack() {
        PrefsManager.with(app).save("pref_reg_token", "push-token-3")
        val employer = signup("Lee", "lee@example.com", "secret4")
        val candidate = signup("Ana", "ana@example.com", "secret5").userInfo!!
        // Stored in prefs before ProfileViewModel is built; the view model gets only the app.
        PrefsManager.with(app).save("pref_access_token", employer.authToken!!)
        // A bare Activity, taken through its lifecycle by setup(), is the screen passed to
        // onFavClick.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val profile = ProfileViewModel(app)
        val broadcasts = ArrayList<Intent>()
        // Collects every COMMON_RECEIVER broadcast into the list, which awaitMain then watches.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts.add(intent)
            }
        }, IntentFilter("COMMON_RECEIVER"))

        // the candidate profile's heart: a confirmed favourite goes out to the other screens
        profile.dataRepository.userInfo!!.value = candidate.apply { fav = true }
        profile.onFavClick(screen, Favourite().apply {
            candidateId = candidate._id
            userId = employer.userInfo!!._id
            isFavourite = true
        })
        awaitMain { broadcasts.isNotEmpty() }
        assertEquals("fav_candidate", broadcasts.single().getStringExtra("type"))
        val favourites = RestClient.get().getEmpFavJobs(employer.authToken!!, hashMapOf("skip" to 0, "limit" to 20)).execute().body()!!
        assertEquals(candidate._id, favourites.data!!.single()._id)

        // one the server refuses (no such candidate) is taken back on the profile
        val unknown = UserInfo().apply { fav = true }
        profile.dataRepository.userInfo!!.value = unknown
        // No userId is set on this favourite, unlike the first one.
        profile.onFavClick(screen, Favourite().apply {
            candidateId = "000000000000000000000000"
            isFavourite = true
        })
        // The refusal shows only as the shown user's fav turning false. A count still at 1 means
        // no broadcast went out for it.
        awaitMain { unknown.fav == false }
        assertEquals(1, broadcasts.size)
    }
}
