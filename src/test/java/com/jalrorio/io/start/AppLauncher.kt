package com.jalrorio.io.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalrorio.io.R
import com.jalrorio.io.activities.SplashActivity
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.loginsignupresponse.UserData
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.standin.StandInServer
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Runs the app the way its host does, against the stand-in servers: MyApplication from the
 * manifest (Robolectric), SplashActivity launched as the launcher would, and every activity the
 * app starts followed from there. It does only the host's part: it starts the stand-ins and points
 * the app at them (the jalrorio.server setting), fires the splash video's completion (the video
 * can't play here). The host's other parts (Play services present, the geocoder, storage, the
 * network) are registered for every test in robolectric.properties and TestMyApplication.
 */
object AppLauncher {

    /** Starts the stand-ins and points the app at them; returns the server to stop. */
    fun startServers(): StandInServer {
        val server = StandInServer()
        server.start()
        System.setProperty("jalrorio.server", server.url())
        return server
    }

    /**
     * The stand-ins of a test class (its @ClassRule): started, and the app pointed at them, before
     * the class's first test; stopped after its last.
     */
    class StandIns : ExternalResource() {
        lateinit var server: StandInServer
            private set

        override fun before() {
            server = startServers()
        }

        override fun after() {
            server.stop()
            System.clearProperty("jalrorio.server")
        }
    }

    /**
     * A new process, as a phone starts one for each launch of a fresh install: the app's statics
     * that outlive a Robolectric test (the prefs singleton, the Room database, RestClient's
     * adapters, the socket, MyApplication's process-wide values, and the view-model factory and
     * local broadcast manager that hold the first application they are given) are dropped. TestMyApplication
     * calls it before MyApplication.onCreate, which fills the process-wide lists again.
     */
    fun freshInstall() {
        fun clear(type: Class<*>, vararg names: String) = names.forEach { name ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        clear(PrefsManager::class.java, "singleton")
        clear(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance")
        clear(LocalBroadcastManager::class.java, "mInstance")
        clear(RestClient::class.java, "mRestAdapter", "mAPI", "mRestAdapterIP", "mAPIIP")
        DatabaseHelper.INSTANCE?.close()
        DatabaseHelper.INSTANCE = null
        SocketManager.destroySocket()
        SocketManager.mSocket = null
        MyApplication.country = null
        MyApplication.currentAddress = null
        MyApplication.latitude = 0.0
        MyApplication.longitude = 0.0
        MyApplication.minMaxSalary = MutableLiveData()
        MyApplication.minMaxPayRate = MutableLiveData()
        MyApplication.mActiveJobList = MutableLiveData()
        MyApplication.shifts = MutableLiveData()
    }

    /** Launches SplashActivity and follows the app until no new screen opens for [settleMs]. */
    fun launch(settleMs: Long = 3000, limitMs: Long = 60000): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val activity: Activity = splash.get()
        activity.findViewById<VideoView>(R.id.videoView)?.let { video ->
            shadowOf(video).onCompletionListener?.onCompletion(null)
        }
        val next = follow(activity, settleMs, limitMs)
        // The screen the splash opened covers it: a phone stops it (its onStop finishes it) and
        // destroys it, so its observers no longer open screens.
        if (next !== activity) {
            splash.pause().stop()
            if (activity.isFinishing) splash.destroy()
        }
        return next
    }

    /**
     * Starts SplashActivity with [intent] (the launcher's, or a notification's with its extras) and
     * fires the splash video's completion; the screens it opens are left to the caller.
     */
    fun start(intent: Intent? = null): Activity {
        val activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        activity.findViewById<VideoView>(R.id.videoView)?.let { video ->
            shadowOf(video).onCompletionListener?.onCompletion(null)
        }
        return activity
    }

    /** The last permission request answered; the OS answers each request once. */
    private var answered: Any? = null

    /**
     * Runs the main looper and opens each activity the app starts, until the screen settles. A
     * permission the app asks for is answered as a person who declines it would. Screens of other
     * packages (a sign-in SDK's) are the host's, left for the test to answer (SignInScreens).
     */
    fun follow(start: Activity, settleMs: Long = 3000, limitMs: Long = 60000): Activity {
        var activity = start
        val end = System.currentTimeMillis() + limitMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < settleMs) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { asked ->
                answered = asked
                val denied = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied)
                quietSince = System.currentTimeMillis()
            }
            val next: Intent? = shadowOf(activity).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null && next.component!!.className.startsWith(activity.packageName + ".")) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<out Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                quietSince = System.currentTimeMillis()
            } else {
                Thread.sleep(50)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Makes an account on the stand-in through the app's own signup call, then logs in as a person
     * would: "Log in" on the title screen, email and password typed into the login screen, and its
     * login button pressed. Returns the screen the app opens after logging in.
     */
    fun signUpAndLogIn(title: Activity, email: String, password: String): Activity {
        val account = SignupModel().apply {
            firstName = "Pat"
            lastName = "Lee"
            this.email = email
            this.password = password
            setNormalSignupData(title.application as MyApplication)
            // Location and country as the app's sign-up takes them from its IP lookup (LoginViewModel).
            RestClient.getIpApi().getLocationFromIp("YOUR_IP_API_KEY").execute().body()?.let { place ->
                locationLatitude = place.latitude?.toString()
                locationLongitude = place.longitude?.toString()
                country = place.country
            }
        }
        check(RestClient.get().signup(account).execute().isSuccessful) { "signup on the stand-in failed" }
        click(title, "Log in")
        val login = follow(title, settleMs = 2000)
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.tvLogin).performClick()
        return follow(login)
    }

    /**
     * Someone on the job board, in Austin: an account made on the stand-in through the app's own
     * signup call, then logged in with its login call; returns the session (its user and token).
     */
    fun signUp(firstName: String, email: String, lastName: String = "Tester", password: String = "secret1"): UserData {
        val account = SignupModel().apply {
            this.firstName = firstName
            this.lastName = lastName
            this.email = email
            this.password = password
            locationLatitude = "30.27"
            locationLongitude = "-97.74"
            setNormalSignupData(RuntimeEnvironment.getApplication() as MyApplication)
        }
        check(RestClient.get().signup(account).execute().isSuccessful) { "signup of $email failed" }
        return session(email, password)
    }

    /** A session on the stand-in for an account that exists, from the app's login call: its user and token. */
    fun session(email: String, password: String = "secret1"): UserData = RestClient.get().loginUser(SignupModel().apply {
        this.email = email
        this.password = password
        setNormalSignupData(RuntimeEnvironment.getApplication() as MyApplication)
    }).execute().body()!!.data!!

    /**
     * Posts a job in Austin (the first category, $16 an hour, "[title] wanted") for the employer with
     * [token] through the app's own call, with [details] changed; returns its id.
     */
    fun postJob(token: String, title: String, details: PostJobDetails.() -> Unit = {}): String {
        val api = RestClient.get()
        val job = PostJobDetails().apply {
            jobTitle = title
            categoryId = api.getCategories().execute().body()!!.data!![0]._id
            latitude = "30.27"
            longitude = "-97.74"
            jobDescriptionText = "$title wanted"
            numberOfPositions = 1
            payRate!!.type = "Hourly"
            payRate!!.value = 16.0
            companyName = "Crumb"
        }.apply(details)
        check(api.postJob(token, job).execute().isSuccessful) { "posting $title failed" }
        return api.getAllActiveJob(token, hashMapOf()).execute().body()!!.data!!.single { it.jobTitle == title }._id!!
    }

    /** Writes a small JPEG photo of [width] x [height] to [file] (shared storage, as a phone's gallery holds it). */
    fun jpeg(file: File, width: Int, height: Int): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * Picks the gallery in the photo dialog that [activity] has just opened, and answers the OS's
     * picker, which the app asks for with ACTION_PICK, with [photo].
     */
    fun pickFromGallery(activity: Activity, photo: File) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /**
     * A chat message from [senderId] in the chat between [candidateId] and [employerId] about
     * [jobId], as the sender's app sends it to the chat server.
     */
    fun chatMessage(senderId: String, candidateId: String, employerId: String, jobId: String, text: String): JSONObject =
        JSONObject().put("candidateId", candidateId).put("employerId", employerId).put("jobId", jobId)
            .put("senderId", senderId).put("receiverId", if (senderId == candidateId) employerId else candidateId)
            .put("role", if (senderId == candidateId) "candidate" else "employer")
            .put("type", "isText").put("message", text).put("roomId", candidateId + employerId + jobId)

    /**
     * [senderId] writes the first message of the chat about [jobId] with a socket.io client of its
     * own on the stand-in's chat server: from the candidate it applies, from the employer it invites.
     */
    fun firstMessage(senderId: String, candidateId: String, employerId: String, jobId: String, text: String = "Hello") {
        val socket = IO.socket(System.getProperty("jalrorio.server"), IO.Options().apply { forceNew = true; transports = arrayOf("websocket") })
        try {
            val connected = CountDownLatch(1)
            socket.once(Socket.EVENT_CONNECT) { connected.countDown() }
            socket.connect()
            check(connected.await(10, TimeUnit.SECONDS)) { "the chat socket did not connect" }
            val handled = CountDownLatch(1)
            socket.emit("chat", arrayOf(chatMessage(senderId, candidateId, employerId, jobId, text)), Ack { handled.countDown() })
            check(handled.await(10, TimeUnit.SECONDS)) { "the chat server did not answer" }
        } finally {
            socket.disconnect()
        }
    }

    /** Runs the main looper until [done] (the app's background work), or fails after [limitMs] saying [what]. */
    fun await(what: String, limitMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** Presses the shown view whose text is [text]. */
    fun click(activity: Activity, text: String) = click(activity.window.decorView, text, activity.javaClass.simpleName)

    /** Presses the shown view under [root] (a dialog's window, a list's row) whose text is [text]. */
    fun click(root: View, text: String, screen: String = root.context.javaClass.simpleName) {
        fun find(view: View): View? {
            if (view.isShown && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        checkNotNull(find(root)) { "no \"$text\" on $screen" }.performClick()
    }

    /** The texts a person sees on the screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts a person sees under [root] (a dialog's window, a list's row), in layout order. */
    fun visibleTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Draws the screen (Robolectric's native graphics) into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
