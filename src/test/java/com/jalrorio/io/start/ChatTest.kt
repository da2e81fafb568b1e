/*
 * Tests chat with two sides: the app's user drives the real screens, while each other user is a
 * Party holding its own socket.io connection to the test server's chat service. Party.send waits
 * for the server's acknowledgement, so events a party sends are handled before the test looks at
 * the app, and await then polls the screens until they catch up. Two views of a conversation are
 * used: messages binds every adapter item off screen to read the whole history, while
 * onScreenMessages reads only the rows laid out on the screen, which shows where the list has
 * scrolled. Results are also checked on the server through RestClient.
 */
package com.jalrorio.io.start

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.CommonNavFragmentActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.start.AppLauncher.await
import com.jalrorio.io.start.AppLauncher.session
import com.jalrorio.io.utils.dialog.ReportUserDialog
import com.jalrorio.io.webservices.RestClient
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Chat, run from the launcher against the stand-ins: the app's user logs in on the login screen and
 * works through the chat list and the chat screen; the other side of each conversation is a
 * second party with a socket.io client of its own on the stand-in's chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        /**
         * One server serves the whole class, so each test builds its users from distinct
         * addresses, with a per-test tag in Applicant.
         */
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
        private const val PASSWORD = "secret1"
    }

    /**
     * Each connected Party adds itself here, and partiesLeave disconnects them all after each test
     * so no socket outlives it.
     */
    private val parties = ArrayList<Party>()

    @After
    fun partiesLeave() {
        parties.forEach { it.leave() }
    }

    /**
     * Someone else on the job board: an account on the stand-in, and a socket.io client of its own
     * on the chat server that keeps the bodies of the messages its rooms send it.
     */
    private inner class Party(first: String, email: String) {
        val id: String
        val token: String
        /**
         * Socket callbacks run off the test thread, so a copy-on-write list lets await read it
         * while events arrive.
         */
        val heard = CopyOnWriteArrayList<String>()
        /**
         * forceNew gives each party a connection of its own rather than a shared one, and only the
         * websocket transport is used.
         */
        private val socket: Socket = IO.socket(standIns.server.url(), IO.Options().apply { forceNew = true; transports = arrayOf("websocket") })

        init {
            // The account is made first, so id and token are set before the socket is used.
            AppLauncher.signUp(first, email).let { id = it.userInfo!!._id!!; token = it.authToken!! }
            // The listener is set before connecting so no message sent right after the connect is
            // missed; only the body of each message is kept.
            socket.on("data") { args -> heard.add((args[0] as JSONObject).optString("body")) }
            val connected = CountDownLatch(1)
            // The latch is armed before connect so the event cannot fire unseen; the wait gives up
            // after 10 seconds.
            socket.once(Socket.EVENT_CONNECT) { connected.countDown() }
            socket.connect()
            check(connected.await(10, TimeUnit.SECONDS)) { "$first's socket did not connect" }
            // A party is registered only once its socket is connected.
            parties.add(this)
        }

        /** Emits [event] and waits until the chat server has handled it. */
        fun send(event: String, data: Any) {
            val handled = CountDownLatch(1)
            // The Ack fires when the server has handled the event, so once send returns its
            // effects are on the server; no answer within 10 seconds fails the test.
            socket.emit(event, arrayOf(data), Ack { handled.countDown() })
            check(handled.await(10, TimeUnit.SECONDS)) { "the chat server did not answer $event" }
        }

        fun leave() {
            socket.disconnect()
        }

        /** Announces this party on the chat server, as the app does when it connects. */
        fun online() = send("online", JSONObject().put("userId", id))

        /** Writes [text] in the chat between [candidateId] and [employerId] about [jobId]. */
        fun say(candidateId: String, employerId: String, jobId: String, text: String) =
            send("chat", AppLauncher.chatMessage(id, candidateId, employerId, jobId, text))
    }

    /** Posts a job for the employer with [token] and returns its id. */
    private fun postJob(token: String, title: String) = AppLauncher.postJob(token, title) { skills = arrayListOf("Care") }

    /** A fresh install, started from the launcher, where a new user logs in: the home screen. */
    private fun logIn(email: String): HomeActivity {
        val title = AppLauncher.launch()
        return AppLauncher.signUpAndLogIn(title, email, PASSWORD) as HomeActivity
    }

    /** Opens the Chat tab in the role [hire] picks, and waits for the conversations showing [shown]. */
    private fun chatTab(home: HomeActivity, hire: Boolean, vararg shown: String): RecyclerView {
        // Only the hire role needs a click; otherwise the role the app is already in is used.
        if (hire) home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.chatFragment
        await("conversations listed: ${shown.toList()}") {
            // rvGeneric may not exist until the tab's fragment is made, hence the null-safe read;
            // all given texts must be shown before the list is returned.
            home.findViewById<RecyclerView>(R.id.rvGeneric)?.let { AppLauncher.visibleTexts(it).containsAll(shown.toList()) } == true
        }
        return home.findViewById(R.id.rvGeneric)
    }

    /** Whether [view] is shown with a height and lies, at least in part, on the screen. */
    private fun onScreen(view: View) = view.isShown && view.height > 0 && view.getGlobalVisibleRect(Rect())

    /** The texts of the chat screen's message rows that lie on the screen. */
    private fun onScreenMessages(chat: ChatActivity) = chat.binding.rvMessages.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { onScreen(it) }.flatMap { AppLauncher.visibleTexts(it) }
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { text in AppLauncher.visibleTexts(it) }

    /** Opens the conversation showing [text] on the chat list. */
    private fun openChat(home: HomeActivity, list: RecyclerView, text: String): ChatActivity {
        row(list, text).performClick()
        return AppLauncher.follow(home, settleMs = 1500) as ChatActivity
    }

    /** The texts of every message of the chat screen's list, as its rows (bound off screen) show them. */
    private fun messages(chat: ChatActivity): List<String> {
        // Each position is bound into a fresh holder made by the adapter rather than read from the
        // list, so messages scrolled off screen are included; only visible views with non-blank
        // text count, trimmed.
        val list = chat.binding.rvMessages
        val adapter = list.adapter!!
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            walk(holder.itemView)
        }
        return texts
    }

    /**
     * Reads up to 50 messages of the conversation from the server with the reader's token.
     */
    private fun history(reader: Party, candidateId: String, employerId: String, jobId: String) =
        RestClient.get().getIndividualChat(reader.token, hashMapOf<String, Any>("candidateId" to candidateId, "employerId" to employerId,
                "jobId" to jobId, "limit" to 50)).execute().body()!!.data!!

    /** Picks [itemId] in the chat screen's toolbar menu. */
    private fun menu(chat: ChatActivity, itemId: Int) {
        // The options menu is made after the screen starts, so the pick waits until the activity
        // holds it.
        await("chat menu ready") { chat.menu != null }
        chat.binding.toolbar.menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The employer [me] (the app's user) with Sam's application for "Dog Walker", opened in chat. */
    private inner class Applicant(tag: String) {
        /**
         * The properties run in order: the employer logs in and posts the job, Sam applies with a
         * first message, and only then is the chat tab opened, so the conversation is already
         * there to list and open.
         */
        val home = logIn("pat.$tag@example.com")
        val me = session("pat.$tag@example.com")
        val myId = me.userInfo!!._id!!
        val jobId = postJob(me.authToken!!, "Dog Walker")
        val sam = Party("Sam", "sam.$tag@example.com").apply { say(id, myId, jobId, "Hi, I would like the job") }
        val list = chatTab(home, hire = true, "Hi, I would like the job")
        val chat = openChat(home, list, "Dog Walker")
    }

    @Test
    fun aChatShowsItsHistorySendsReceivesShowsTypingAndSendsASuggestion() {
        val scene = Applicant("open")
        val chat = scene.chat
        val sam = scene.sam
        // The room name is Sam's id, the employer's id and the job id joined, so ids "s", "p" and
        // "j" give "spj"; joining it lets Sam hear what the app sends and lets his typing events
        // reach the app.
        val room = sam.id + scene.myId + scene.jobId
        await("history shown") { "Hi, I would like the job" in messages(chat) }
        // Sam joins the room only after the history is on screen.
        sam.send("room", room)

        // two messages typed and sent
        val field = chat.findViewById<EditText>(R.id.etMessage)
        for (text in listOf("Hello Sam", "When can you start?")) {
            field.setText(text)
            chat.findViewById<View>(R.id.rlSendMessage).performClick()
        }
        // Sam must hear exactly the two sent messages, in order.
        await("Sam hears both") { sam.heard == listOf("Hello Sam", "When can you start?") }
        // Only the newest messages are laid out on the screen here, so the list must have scrolled
        // to its end.
        await("both sent laid out on the screen") { onScreenMessages(chat) == listOf("Hello Sam", "When can you start?") }
        assertEquals(listOf("Hi, I would like the job", "Hello Sam", "When can you start?"),
                history(sam, sam.id, scene.myId, scene.jobId).chats!!.map { it.body })

        // two received
        sam.say(sam.id, scene.myId, scene.jobId, "Monday")
        sam.say(sam.id, scene.myId, scene.jobId, "Mornings suit me")
        await("both received") { messages(chat).containsAll(listOf("Monday", "Mornings suit me")) }
        await("the last two laid out on the screen") { onScreenMessages(chat) == listOf("Monday", "Mornings suit me") }

        // Sam typing, then stopping
        val typing = chat.findViewById<View>(R.id.lottieView)
        sam.send("typing", JSONObject().put("roomId", room))
        await("typing shown") { typing.visibility == View.VISIBLE }
        sam.send("stopTyping", JSONObject().put("roomId", room))
        await("typing hidden") { typing.visibility == View.GONE }

        // an empty message sends nothing; a suggestion is sent as it is
        field.setText("")
        chat.findViewById<View>(R.id.rlSendMessage).performClick()
        val suggestions = chat.findViewById<RecyclerView>(R.id.rvPreMessages)
        await("suggestions shown") { suggestions.childCount > 0 }
        // The suggestion row shows a single text, which must reach Sam and the history unchanged.
        val suggestion = AppLauncher.visibleTexts(suggestions.getChildAt(0)).single()
        suggestions.getChildAt(0).performClick()
        await("Sam hears the suggestion") { sam.heard.size == 3 }
        assertEquals(suggestion, sam.heard.last())
        assertEquals(listOf("Hi, I would like the job", "Hello Sam", "When can you start?", "Monday", "Mornings suit me", suggestion),
                history(sam, sam.id, scene.myId, scene.jobId).chats!!.map { it.body })
    }

    @Test
    fun theCandidateAcceptsOneInvitationAndDeclinesAnother() {
        val home = logIn("pat.invite@example.com")
        val myId = session("pat.invite@example.com").userInfo!!._id!!
        val erin = Party("Erin", "erin.invite@example.com")
        val baker = postJob(erin.token, "Night Baker")
        val cook = postJob(erin.token, "Line Cook")
        erin.say(myId, erin.id, baker, "Would you bake for us?")
        erin.say(myId, erin.id, cook, "Would you cook for us?")
        // hire = false keeps the candidate role, where Erin's two invitations are listed by job
        // title.
        val list = chatTab(home, hire = false, "Night Baker", "Line Cook")

        val bakerChat = openChat(home, list, "Night Baker")
        // The Interested choice must be on screen before it is pressed.
        await("Interested and Not interested on the screen") { onScreen(bakerChat.findViewById(R.id.llIntrested)) }
        AppLauncher.click(bakerChat, bakerChat.getString(R.string.lbl_interested))
        await("accepted: the message field opens") { bakerChat.findViewById<View>(R.id.rlMessage).isShown }
        // The server must mark the accepted invitation as applied; finishing the screen returns to
        // the list for the second chat.
        assertTrue(history(erin, myId, erin.id, baker).isApplied)
        bakerChat.finish()

        val cookChat = openChat(home, list, "Line Cook")
        AppLauncher.click(cookChat, cookChat.getString(R.string.lbl_not_interested))
        await("declined") { cookChat.getString(R.string.job_rejected) in AppLauncher.visibleTexts(cookChat) }
        assertTrue(history(erin, myId, erin.id, cook).isInvitationRejected)
    }

    @Test
    fun theEmployerMarksTheCandidateHiredInChat() {
        val scene = Applicant("hire")
        menu(scene.chat, R.id.markAsHired)
        // The confirmation is answered Yes; the dialog shown afterwards must carry the hired
        // message.
        AppLauncher.click(ShadowDialog.getLatestDialog().window!!.decorView, scene.chat.getString(R.string.yes))
        await("hired, and told so") {
            "Candidate marked as hired" in AppLauncher.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
        // The server's hired list for this employer must hold Sam alone.
        val hired = RestClient.get().getHiredCandidate(scene.me.authToken!!, hashMapOf<String, Any?>("userId" to scene.myId, "skip" to 0, "limit" to 20))
                .execute().body()!!.data!!
        assertEquals(scene.sam.id, hired.single().candidateId)
    }

    @Test
    fun aBlockedUserIsListedUnderMoreAndUnblockedThere() {
        val scene = Applicant("block")
        // Reads the ids the server holds as blocked by this employer, afresh on each call.
        val blocked = { RestClient.get().blockedUserList(scene.me.authToken!!, scene.myId).execute().body()!!.data!!.map { it._id } }
        menu(scene.chat, R.id.userBlock)
        // The confirm dialogs for block and unblock both use the btnBlock id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBlock).performClick()
        await("blocked") { scene.chat.getString(R.string.you_block_the_user) in AppLauncher.visibleTexts(scene.chat) }
        assertEquals(listOf(scene.sam.id), blocked())
        scene.chat.finish()

        // From the More tab, the blocked-users entry opens a CommonNavFragmentActivity that must
        // list Sam and lets the test unblock him.
        scene.home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        AppLauncher.follow(scene.home, settleMs = 500)
        AppLauncher.click(scene.home, scene.home.getString(R.string.blocked_user))
        val blockedUsers = AppLauncher.follow(scene.home, settleMs = 1500) as CommonNavFragmentActivity
        await("Sam listed") { AppLauncher.visibleTexts(blockedUsers).any { "Sam" in it } }
        AppLauncher.click(blockedUsers, blockedUsers.getString(R.string.lbl_un_block_user))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBlock).performClick()
        await("unblocked") { blocked().isEmpty() }
    }

    @Test
    fun aReportNeedsAReasonAndIsSentWithOne() {
        val scene = Applicant("report")
        menu(scene.chat, R.id.userReport)
        // Report is pressed without a reason picked, so the server must keep no report.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReportUser).performClick()
        assertTrue(standIns.server.reports().isEmpty())

        menu(scene.chat, R.id.userReport)
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        await("reasons listed") { reasons.childCount > 1 }
        // The second reason's radio button is picked; its text must be what the server keeps as
        // the reason.
        reasons.getChildAt(1).findViewById<View>(R.id.rbReport).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReportUser).performClick()
        await("report kept") { standIns.server.reports().size == 1 }
        assertEquals(scene.chat.getString(R.string.suspicious_or_fraud_behavior), standIns.server.reports().single()["reportReason"])
        assertEquals(scene.sam.id, standIns.server.reports().single()["userId"])

        // Turned, the screen opens its report dialog on the new window, not the destroyed one.
        val turned = Robolectric.buildActivity(ChatActivity::class.java, scene.chat.intent).setup()
        menu(turned.get(), R.id.userReport)
        turned.recreate()
        menu(turned.get(), R.id.userReport)
        assertSame(turned.get(), (ShadowDialog.getLatestDialog() as ReportUserDialog).activity)
    }

    @Test
    fun aDeletedChatLeavesTheList() {
        val home = logIn("pat.delete@example.com")
        val me = session("pat.delete@example.com")
        val myId = me.userInfo!!._id!!
        val jobId = postJob(me.authToken!!, "Dog Walker")
        val sam = Party("Sam", "sam.delete@example.com")
        val kim = Party("Kim", "kim.delete@example.com")
        sam.say(sam.id, myId, jobId, "I love dogs")
        kim.say(kim.id, myId, jobId, "Big dogs too?")
        val list = chatTab(home, hire = true, "I love dogs", "Big dogs too?")

        // The long press opens the chat options; Delete Chat asks again and btnBlock confirms.
        row(list, "I love dogs").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDeleteChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBlock).performClick()
        await("one conversation left") { list.childCount == 1 }
        assertTrue("Big dogs too?" in AppLauncher.visibleTexts(list.getChildAt(0)))
        // Kim coming online updates her row, and the deleted conversation must not come back with
        // that update.
        kim.online()
        await("Kim shown online") { list.getChildAt(0).findViewById<View>(R.id.ivOnline).visibility == View.VISIBLE }
        assertEquals(1, list.childCount)
        // The server's employer list must hold only Kim's conversation.
        val left = RestClient.get().getCandidateChatList(me.authToken!!, hashMapOf<String, Any>("userId" to myId, "type" to "employer"))
                .execute().body()!!.data!!
        assertEquals(listOf(kim.id), left.map { it.candidateId })
    }

    @Test
    fun eachRoleListsItsConversationsWithUnreadCountsAndWhoIsOnline() {
        val home = logIn("pat.list@example.com")
        val me = session("pat.list@example.com")
        val myId = me.userInfo!!._id!!
        // as a candidate: Erin invites Pat to two of her jobs
        val erin = Party("Erin", "erin.list@example.com")
        val baker = postJob(erin.token, "Night Baker")
        val cook = postJob(erin.token, "Line Cook")
        // Erin writes twice about the baker job and once about the cook job, giving unread counts
        // of 2 and 1; on the dog walker job Kim writes twice and Sam once.
        erin.say(myId, erin.id, baker, "Can you bake?")
        erin.say(myId, erin.id, baker, "Nights only")
        erin.say(myId, erin.id, cook, "Can you cook?")
        // as an employer: Sam and Kim apply for Pat's job
        val walker = postJob(me.authToken!!, "Dog Walker")
        val sam = Party("Sam", "sam.list@example.com")
        val kim = Party("Kim", "kim.list@example.com")
        sam.say(sam.id, myId, walker, "I love dogs")
        kim.say(kim.id, myId, walker, "Big dogs too?")
        kim.say(kim.id, myId, walker, "I have a leash")

        // The candidate side comes first: two rows, one for each of Erin's jobs.
        val jobs = chatTab(home, hire = false, "Night Baker", "Line Cook")
        assertEquals(2, jobs.childCount)
        assertEquals("2", row(jobs, "Night Baker").findViewById<TextView>(R.id.tvMessageCount).text)
        assertEquals("1", row(jobs, "Line Cook").findViewById<TextView>(R.id.tvMessageCount).text)
        assertEquals(View.GONE, row(jobs, "Night Baker").findViewById<View>(R.id.ivOnline).visibility)
        // online and leave switch the online dot of Erin's row; her disconnect must hide it again.
        erin.online()
        await("Erin shown online") { row(jobs, "Night Baker").findViewById<View>(R.id.ivOnline).visibility == View.VISIBLE }
        erin.leave()
        await("Erin shown offline") { row(jobs, "Night Baker").findViewById<View>(R.id.ivOnline).visibility == View.GONE }

        val applicants = chatTab(home, hire = true, "I love dogs", "I have a leash")
        assertEquals(2, applicants.childCount)
        assertEquals("1", row(applicants, "I love dogs").findViewById<TextView>(R.id.tvMessageCount).text)
        assertEquals("2", row(applicants, "I have a leash").findViewById<TextView>(R.id.tvMessageCount).text)
        sam.online()
        await("Sam shown online") { row(applicants, "I love dogs").findViewById<View>(R.id.ivOnline).visibility == View.VISIBLE }
        // Only Sam's row shows online, as Kim never announces herself.
        assertEquals(View.GONE, row(applicants, "I have a leash").findViewById<View>(R.id.ivOnline).visibility)
        sam.leave()
        await("Sam shown offline") { row(applicants, "I love dogs").findViewById<View>(R.id.ivOnline).visibility == View.GONE }
    }

    @Test
    fun theEmployerChatsToHireACandidateFromHomeForAnActiveJob() {
        logIn("pat.tohire@example.com")
        val me = session("pat.tohire@example.com")
        val text = MediaType.parse("text/plain")
        // Each company field is wrapped as a text/plain part, the form the profile call takes.
        val company = hashMapOf("companyName" to "Crumb", "companyPhone" to "5125550100", "latitude" to "30.27", "longitude" to "-97.74")
                .mapValuesTo(HashMap()) { RequestBody.create(text, it.value) }
        check(RestClient.get().updateEmployerProfile(me.authToken!!, company).execute().isSuccessful) { "company profile not kept" }
        val jobId = postJob(me.authToken!!, "Dog Walker")
        // Sam's profile is complete enough to be shown to employers nearby
        val sam = Party("Sam", "sam.tohire@example.com")
        // A skill is added so Sam's profile can be shown to employers.
        check(RestClient.get().putUser(sam.token, hashMapOf("skills" to RequestBody.create(text, "[\"Walking\"]"))).execute().isSuccessful)

        // started again, the app reads the completed company profile and the active job
        val home = AppLauncher.launch() as HomeActivity
        home.findViewById<RadioButton>(R.id.rbHireCandidate).performClick()
        val cards = home.findViewById<RecyclerView>(R.id.rvGeneric)
        await("Sam's card shown") { AppLauncher.visibleTexts(cards).any { "Sam" in it } }
        // The first card's chat-to-hire button opens a dialog of active jobs, which must list only
        // Dog Walker; that job is ticked and confirmed.
        cards.getChildAt(0).findViewById<View>(R.id.btnChatToHire).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvActiveJob)
        await("the active job offered") { jobs.childCount == 1 }
        jobs.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivOk).performClick()

        val chat = AppLauncher.follow(home, settleMs = 1500) as ChatActivity
        // The chat screen gets its conversation as JSON in the chat_data extra; parsed with Gson,
        // it must name Sam and the job.
        val opened = Gson().fromJson(chat.intent.getStringExtra("chat_data"), ChatCandidate::class.java)
        assertEquals(listOf(sam.id, jobId), listOf(opened.candidateId, opened.jobId))
        assertTrue(AppLauncher.visibleTexts(chat).toString(), "Dog Walker" in AppLauncher.visibleTexts(chat))
        await("the job's pay in the header") { "16.0/Hourly" in chat.binding.tvRate.text }
    }
}
