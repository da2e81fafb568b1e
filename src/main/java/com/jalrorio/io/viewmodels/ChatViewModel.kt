/*
 * Runs a chat screen and the conversation lists around it, reading and changing the LiveData held
 * by one ChatDataRepository. Socket events from SocketManager and push messages from
 * NotificationHandler feed the repository's message and conversation lists, and the UI learns of
 * changes through AddMessageCallback positions and LiveData re-posts. Calls must come in order:
 * initSmartReply before setChatModelData or getPreMessages, setSendChatModel before
 * sendtextMessage, and initSocket once modelChat holds a room id. Report, block, unblock, hire,
 * invitation and delete actions go through RestClient with the stored access token and show their
 * results in dialogs that are cached per activity.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.Display
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalrorio.io.R
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.ChatDataRepository
import com.jalrorio.io.interfaces.SocketMessageListener
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.chat.Chat
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.PrePopulateChatDatum
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.models.chat.ReportUserModel
import com.jalrorio.io.models.chat.UnBlockUserData
import com.jalrorio.io.models.chat.UserInvitation
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.plugin.Log
import com.jalrorio.io.plugin.SmartReplyProcessor
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.services.NotificationHandler
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.DatePatterns
import com.jalrorio.io.utils.FilterNavigation
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.dialog.BlockUserDialog
import com.jalrorio.io.utils.dialog.ChatListMenuDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.utils.dialog.FilterDialog
import com.jalrorio.io.utils.dialog.ReportUserDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.ResponseResolver
import com.lantemex.ezbuysell.utils.DateUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.ml.naturallanguage.smartreply.SmartReplySuggestion
import com.google.gson.Gson
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the filter, socket, report, notification, dialog and smart-reply listener interfaces,
 * so the view model itself is registered as the callback with each of those components.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application),
    FilterDialog.ApplyFilterClick, SocketMessageListener,
    ReportUserDialog.OnOkClicked, NotificationHandler.OnNotificationReceived,
    CommonMessageDialog.OnCommonDialogItemClicked, OnSuccessListener<List<SmartReplySuggestion>>,
    OnFailureListener {
    /**
     * A Kotlin property named application would produce a JVM getter that clashes with
     * AndroidViewModel.getApplication(), so the getter is renamed while Kotlin callers still read
     * it as application.
     */
    @get:JvmName("applicationValue") val application: Application get() = getApplication()

    /**
     * Built once in init. Most methods change the lists inside its LiveData in place and then
     * reassign or post the same value so that observers fire.
     */
    var chatRepository: ChatDataRepository
    /**
     * Created on the first onFilterClicked and reused by later filter clicks and applied filters.
     */
    var filterNavigation: FilterNavigation? = null
    var listener: FilterDialog.ApplyFilterClick? = null
    /**
     * The property's own JVM setter is renamed to assignAddMessageCallback so that it does not
     * clash with this explicit setter.
     */
    fun setAddMessageCallback(value: AddMessageCallback?) { addMessageCallback = value }
    @set:JvmName("assignAddMessageCallback")
    var addMessageCallback: AddMessageCallback? = null
    /**
     * Cached with the activity it was built for; reportUser builds a new one when the activity
     * instance changes.
     */
    private var reportDialog: ReportUserDialog? = null
    var menuDialog: ChatListMenuDialog? = null
    /**
     * Shared by blockUser, deleteChat and unblockUser.
     */
    var blockUserDialog: BlockUserDialog? = null
    /**
     * Set only from socket typing events in onUserTypingStatusChanged.
     */
    var isOtherUserTyping: ObservableBoolean
    /**
     * True while the input has non-blank text, as set by onMessageTextChange.
     */
    var isTyping: ObservableBoolean
    /**
     * Assigned only by initSmartReply. setRole and getPreMessages read it, so calling either one
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var smartReplyProcessor: SmartReplyProcessor

    init {
        // The cast needs the application to be MyApplication; any other Application class throws
        // ClassCastException here.
        chatRepository = ChatDataRepository(
            application as MyApplication,
            application.dbHelper
        )
        chatRepository.getUserInfo()
        // Starts on candidate, so onSearch filters employerMessages and onDeleteMessage sends
        // candidate until the value changes. The safe call does nothing when selectedType is null.
        chatRepository.selectedType?.value = "candidate"
        // Registers this instance so incoming push messages reach onNotificationMessageReceived.
        NotificationHandler.setOnMessageReceivedListener(this)

        isOtherUserTyping = ObservableBoolean(false)
        isTyping = ObservableBoolean(false)
    }

    /**
     * Positions are indexes into mChatList for onMessageAdded and onMessageUpdated, and indexes
     * into a conversation list for onConversationUpdate.
     */
    interface AddMessageCallback {
        fun onMessageAdded(isPagination: Boolean, position: Int)
        fun onMessageUpdated(position: Int)
        fun onConversationUpdate(position: Int)
    }

    @Throws(JSONException::class)
    override fun onUserTypingStatusChanged(args: Any?) {
        // Socket arguments come as an array whose first element is the JSON payload. Any status
        // other than typing clears the flag, and a payload without a status key throws
        // JSONException.
        if (args is Array<*>) {
            if (args[0] is JSONObject) {
                isOtherUserTyping.set((args[0] as JSONObject).getString("status") == "typing")
            }
        }
    }

    override fun onOnlineStatusChanged(position: Int, type: String) {
        // Forwards only when the event type matches the current role, ignoring case. This needs
        // modelChat to hold a value.
        if (type.equals((chatRepository.modelChat.value!!).role, true))
            addMessageCallback?.onConversationUpdate(position)
    }

    override fun onNotificationMessageReceived(chat: Chat) {
        val appExecutors = getApplication<MyApplication>().appExecutors
        // The work runs on the disk IO executor, off the main thread, so the lists are changed in
        // place and published with postValue instead of setValue.
        appExecutors.diskIO().execute(Runnable {

            // A message with role candidate updates employerMessages, matched by employerId equal
            // to the sender and jobId equal to chatId. For example, from E1 with chatId J1 raises
            // the unread count of the E1/J1 row from 2 to 3.
            if (chat.role.equals("candidate", true)) {

                var isContain = false
                for (i in 0 until (chatRepository.employerMessages.value!!).size) {
                    if ((chatRepository.employerMessages.value!![i].employerId.equals(chat.from) && chatRepository.employerMessages.value!![i].jobId.equals(
                            chat.chatId
                        ))
                    ) {
                        isContain = true
                        chatRepository.employerMessages.value!![i].lastMessage = chat.body
                        chatRepository.employerMessages.value!![i].lastMessageDateTime =
                            DateUtils.getCurrentTimeInLocalizedPattern(
                                DatePatterns.PATTERN_6.toString(),
                                true
                            )
                        // unread must be non-null on the matched row, or the non-null assertion
                        // throws.
                        chatRepository.employerMessages.value!![i].unread =
                            chatRepository.employerMessages.value!![i].unread!!.plus(
                                1
                            )
                        chatRepository.employerMessages.value!![i].lastMessage =
                            chatRepository.employerMessages.value!![i].lastMessage
                        // Passes the row index to the socket's current listener. When that
                        // listener is this view model, onMessageReceived gets an Int and turns it
                        // into onConversationUpdate(i).
                        if (SocketManager.mSocket != null) {
                            SocketManager.getInstance()
                                .mSocketMessageListener?.onMessageReceived(i)
                        }
                        chatRepository.employerMessages.postValue(chatRepository.employerMessages.value)
                        break
                    }
                }
                // A sender or job that is not in the cached list makes the repository fetch the
                // whole employer list again.
                if (!isContain) {
                    chatRepository.getEmployerList(getApplication<MyApplication>())
                }
            } else {
                // Every other role updates candidateMessages, matched by candidateId equal to the
                // sender and jobId equal to chatId.
                var isContain = false
                for (i in 0 until (chatRepository.candidateMessages.value!!).size) {

                    if (((chatRepository.candidateMessages.value!![i]).candidateId.equals(
                            chat.from
                        ) && (chatRepository.candidateMessages.value!![i].jobId).equals(chat.chatId))
                    ) {
                        isContain = true

                        chatRepository.candidateMessages.value!![i].lastMessage = chat.body
                        chatRepository.candidateMessages.value!![i].unread =
                            chatRepository.candidateMessages.value!![i].unread!!.plus(
                                1
                            )
                        chatRepository.candidateMessages.value!![i].lastMessageDateTime =
                            DateUtils.getCurrentTimeInLocalizedPattern(
                                DatePatterns.PATTERN_6.toString(),
                                true
                            )
                        if (SocketManager.mSocket != null) {
                            SocketManager.getInstance()
                                .mSocketMessageListener?.onMessageReceived(i)
                        }
                        chatRepository.candidateMessages.postValue(chatRepository.candidateMessages.value)
                        break
                    }
                }
                // With no matching row, the candidate list is fetched again.
                if (!isContain) {
                    chatRepository.getCandidateList(getApplication<MyApplication>())
                }
            }
        })
    }

    override fun onReportClicked(context: Context, dialog: Dialog) {
        if (dialog is ReportUserDialog) {
            var textToBeSend: String? = null
            // Takes the first selected reason only; a selected item must have non-null textToSend.
            for (model in this.chatRepository.reportList!!) {
                if (model.isSelected) {
                    textToBeSend = model.textToSend!!.trim()
                    break
                }
            }

            // Nothing is sent when no item is selected or the trimmed text is empty.
            if (!textToBeSend.isNullOrEmpty())
                report(textToBeSend, context, dialog)
        }
    }

    /**
     * The reported user is the other party: a candidate reports the employerId, and any other role
     * reports the candidateId. The chat id comes from previousChat and may be null.
     */
    fun report(reportReason: String, activity: Context, dialog: Dialog) {
        val model = ReportUserModel()
        model.chatId = chatRepository.previousChat.value?.get_id()
        if (chatRepository.modelChat.value!!.role == "candidate") {
            model.userId = chatRepository.modelChat.value?.employerId
        } else {
            model.userId = chatRepository.modelChat.value?.candidateId
        }
        model.reportReason = reportReason
        RestClient.get().reportUser(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            model
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
                override fun success(t: PojoCommon?) {
                }

                override fun failure(error: APIError) {
                }
            })
    }

    override fun onFilterApplied(filterList: MutableList<SendFilterData>) {
        // Passes the chosen filters to FilterNavigation with this view model as the listener.
        this.filterNavigation?.updateData(filterList, this)
    }

    fun onFilterClicked(activity: Activity) {
        if (this.filterNavigation == null)
            // Built with the first activity that clicks and kept for later calls.
            this.filterNavigation = FilterNavigation(activity)

        this.filterNavigation?.openFilterDialog(activity, this)
    }

    override fun onConnectedListener(args: Any?) {
        Log.e("Socket", "onConnectedListener")
        // Joins the current conversation's room on every connect, so messages for this chat arrive
        // after a connect or reconnect. This needs modelChat to hold a value.
        joinRoom()
    }

    override fun onDisconnectListener(args: Any?) {
        Log.e("Socket", "onDisconnectListener")
    }

    override fun onErrorListeners(args: Any?) {
        Log.e("Socket", "onErrorListeners")
    }

    /**
     * An array argument is a new incoming message. An Int argument is a conversation row index,
     * sent from onNotificationMessageReceived through the socket manager.
     */
    override fun onMessageReceived(args: Any?) {
        if (args is Array<*>) {
            if (args[0] is JSONObject) {
                // Gson maps the first payload object onto Chat, so only fields whose names match
                // are filled.
                val chat = Gson().fromJson(args[0].toString(), Chat::class.java)

                // Decode Java-escaped characters (e.g. emoji) in the message body
                chat.body = StringEscapeUtils.unescapeJava(chat.body)

                // Appended at the end, so the new message's position is size - 1. A list of 4
                // becomes 5, and position 4 is reported.
                this.chatRepository.mChatList.value!!.add(chat)

                if (addMessageCallback != null) {
                    addMessageCallback?.onMessageAdded(
                        false,
                        this.chatRepository.mChatList.value!!.size - 1
                    )
                }

                // With shouldDelay true, getPreMessages skips the prepopulated-chat request and
                // asks the smart reply processor for delayed suggestions.
                getPreMessages(
                    getApplication(),
                    this.chatRepository.mChatList.value as MutableList<Chat?>?,
                    true
                )
                /*Update Last Message In Conversation*/
                updateConversations(chat)

            }
        } else if (args is Int) {
            if (addMessageCallback != null) {
                addMessageCallback?.onConversationUpdate(args)
            }
        }
    }

    override fun onUpdateMessage(args: Any?) {
        // An update event only hides the global loading box.
        LoadingBox.hide()
    }

    /**
     * Returns half the screen width minus 20dp in pixels. On a 1080px-wide screen where 20dp is
     * 60px, this gives 540 - 60 = 480. toInt drops any fraction.
     */
    fun getPagerPadding(activity: Activity): Int {
        val display: Display = activity.windowManager.defaultDisplay
        val screenSizePoint = Point()
        display.getSize(screenSizePoint)
        val padding = (screenSizePoint.x / 2) - CommonFunctions.convertDpToPixel(20f, activity)
        return padding.toInt()
    }

    /**
     * Returns the index of the first row whose jobId and candidateId both match the current chat
     * model, or null when none match. employerId is not compared.
     */
    fun getCurrentPosition(conversationList: List<ChatCandidate>): Int? {
        for (i in conversationList.indices) {
            if (conversationList[i].jobId == getChatModel()?.jobId && conversationList[i].candidateId == getChatModel()?.candidateId) {
                return i
            }
        }
        return null
    }

    /**
     * The JvmName keeps this property's getter from clashing with the explicit getChatModel() on
     * the JVM.
     */
    @get:JvmName("chatModelProperty") val chatModel get() = getChatModel()
    fun getChatModel(): ModelChat? {
        return chatRepository.modelChat.value
    }

    /**
     * The signature matches a text-change callback bound from the layout, and s must be non-null.
     * Whitespace-only text leaves isTyping false but still emits a typing event, because the emit
     * check does not trim.
     */
    fun onMessageTextChange(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.isTyping.set(s!!.trim().isNotEmpty())
        if (s.isNotEmpty()) {
            SocketManager.getInstance().emitTyping()
        }
    }

    fun sendtextMessage(value: String) {
        // A null connection flag counts as disconnected, and in that case the message is dropped
        // without any notice.
        if (SocketManager.socketConnection != null && SocketManager.socketConnection!!) {
            this.chatRepository.mMessageModel.type = "isText"
            this.chatRepository.mMessageModel.message = value
            // The outgoing chat object is shown locally before the socket emit, so it appears even
            // though no server echo has been handled yet.
            this.chatRepository.mChatList.value!!.add(this.chatRepository.mMessageModel.chatObject)

            // The conversation preview is updated on the disk IO thread; updateConversations
            // publishes with postValue, which works from that thread.
            getApplication<MyApplication>().appExecutors.diskIO().execute(Runnable {
                updateConversations(this.chatRepository.mMessageModel.chatObject)
            })

            if (addMessageCallback != null) {
                addMessageCallback?.onMessageAdded(
                    false,
                    this.chatRepository.mChatList.value!!.size - 1
                )
            }

            // The whole message model, including the ids and room set by setSendChatModel, is
            // serialized with Gson and then wrapped as a JSONObject for the socket.
            SocketManager.getInstance().sendMessage(
                JSONObject(
                    Gson().toJson(
                        this.chatRepository.mMessageModel
                    )
                )
            )
            // Cleared after the JSON has been built, so the sent payload keeps the text and the
            // model is ready for the next message.
            this.chatRepository.mMessageModel.message = ""
            // With shouldDelay false, this also refreshes the prepopulated chat from the
            // repository and asks for suggestions straight away.
            getPreMessages(
                getApplication<MyApplication>(),
                this.chatRepository.mChatList.value as MutableList<Chat?>?,
                false
            )

        }
    }

    /**
     * Updates the preview row of the open conversation in the current user's list and sets unread
     * to 0 there, because the user is viewing it. Only the first matching row changes. The list is
     * re-posted even when nothing matched.
     */
    private fun updateConversations(chat: Chat) {
        // Update Conversation
        if (!"candidate".equals((this.chatRepository.modelChat.value!! as ModelChat?)!!.role, true)) {
            // Any role other than candidate searches candidateMessages, matching both jobId and
            // candidateId while ignoring case. Both ids must be non-null on modelChat.
            for (candidate in chatRepository.candidateMessages.value!!) {
                if (chatRepository.modelChat.value?.jobId!!.equals(candidate.jobId, true) &&
                    chatRepository.modelChat.value?.candidateId!!.equals(candidate.candidateId, true)
                ) {
                    candidate.lastMessage = chat.body
                    candidate.lastMessageDateTime = DateUtils.getCurrentTimeInLocalizedPattern(
                        DatePatterns.PATTERN_6.toString(), true
                    )
                    candidate.unread = 0
                    break
                }
            }
            chatRepository.candidateMessages.postValue(chatRepository.candidateMessages.value)
        } else {
            // A candidate's employer list is matched by jobId alone, so the first employer row for
            // that job is updated.
            if ((chatRepository.employerMessages.value!!).size > 0) {
                for (candidate in chatRepository.employerMessages.value!!) {
                    if (this.chatRepository.modelChat.value!!.jobId!!.equals(candidate.jobId, true)) {
                        candidate.lastMessage = chat.body
                        candidate.lastMessageDateTime = DateUtils.getCurrentTimeInLocalizedPattern(
                            DatePatterns.PATTERN_6.toString(),
                            true
                        )
                        candidate.unread = 0
                        break
                    }
                }
            }
            chatRepository.employerMessages.postValue(chatRepository.employerMessages.value)
        }
    }

    /**
     * Must run after setRole, because role decides the direction. A candidate sends as candidateId
     * to employerId, and any other role sends the other way. The comparison is case-sensitive.
     */
    fun setSendChatModel() {
        this.chatRepository.mMessageModel.role = chatRepository.modelChat.value!!.role
        this.chatRepository.mMessageModel.jobId = chatRepository.modelChat.value!!.jobId
        this.chatRepository.mMessageModel.candidateId = chatRepository.modelChat.value!!.candidateId
        this.chatRepository.mMessageModel.employerId = chatRepository.modelChat.value!!.employerId
        this.chatRepository.mMessageModel.senderId =
            if (chatRepository.modelChat.value?.role == "candidate".toLowerCase()) {
                chatRepository.modelChat.value?.candidateId
            } else {
                chatRepository.modelChat.value?.employerId
            }
        this.chatRepository.mMessageModel.receiverId =
            if (chatRepository.modelChat.value?.role == "candidate".toLowerCase()) {
                chatRepository.modelChat.value?.employerId
            } else {
                chatRepository.modelChat.value?.candidateId
            }
        // Overwrites the role copied above with exactly candidate or employer, so the outgoing
        // payload never carries any other role text.
        this.chatRepository.mMessageModel.role =
            if (chatRepository.modelChat.value?.role == "candidate".toLowerCase()) {
                "candidate"
            } else {
                "employer"
            }
        this.chatRepository.mMessageModel.message = ""
        // The room id sent here should match the room that joinRoom joined.
        this.chatRepository.mMessageModel.roomId = chatRepository.modelChat.value!!.roomId
    }

    fun initSocket() {
        // The handler is created before the connection check on both paths.
        SocketManager.getInstance().createHandler()
        if (SocketManager.getInstance().socketConnection != null && SocketManager.getInstance().socketConnection!!) {
            // Already connected: join the room now. Otherwise the join happens in
            // onConnectedListener once the connection comes up.
            joinRoom()
            SocketManager.getInstance().setSocketMessageListener(this)
        } else {
            SocketManager.getInstance().connectSocketAndListen()
            // The current user must have a non-null id here, or the non-null assertion throws.
            SocketManager.setUserId(this.chatRepository.userData?.get_id()!!)
            SocketManager.getInstance().setSocketMessageListener(this)
        }
    }

    private fun joinRoom() {
        Log.e("socket", "last room id :" + this.chatRepository.modelChat.value?.roomId)
        // Needs modelChat to hold a value; a null room id is passed on as it is.
        SocketManager.getInstance().joinRoom(chatRepository.modelChat.value!!.roomId)
    }

    fun setChatModelData(data: ChatCandidate, activity: Activity) {
        // The fields are copied into the existing modelChat object in place. If modelChat has no
        // value yet, every one of these assignments does nothing.
        this.chatRepository.modelChat.value?.candidateId = data.candidateId
        this.chatRepository.modelChat.value?.employerFirstName = data.employerFirstName
        this.chatRepository.modelChat.value?.employerLastName = data.employerLastName
        this.chatRepository.modelChat.value?.candidateFirstName = data.candidateFirstName
        this.chatRepository.modelChat.value?.candidateLastName = data.candidateLastName
        this.chatRepository.modelChat.value?.jobType = data.jobType
        this.chatRepository.modelChat.value?.employerId = data.employerId
        this.chatRepository.modelChat.value?.jobId = data.jobId
        this.chatRepository.modelChat.value?.jobTitle = data.jobTitle
        this.chatRepository.modelChat.value?.candidatePhoto = data.candidatePhoto
        this.chatRepository.modelChat.value?.employerPhoto = data.employerPhoto
        this.chatRepository.modelChat.value?.payRate = data.payRate
        this.chatRepository.modelChat.value?.currency = data.currency
        this.chatRepository.modelChat.value?.isNegotiable = data.isNegotiable


        // Reassigning the same value makes modelChat observers fire after the in-place edits. If
        // the user is neither party, an error dialog is shown that finishes the activity on its
        // button.
        if (setRole())
            chatRepository.modelChat.value = chatRepository.modelChat.value
        else
            SingleBtnDialog.with(activity)
                .setHeading(activity.getString(R.string.error_))
                .setMessage(activity.getString((R.string.this_does_not_seem_to_be_your_chat)))
                .setCallback(object : SingleBtnDialog.OnActionPerformed {
                    override fun positive() {
                        activity.finish()
                    }
                })
                .show()
    }

    fun setRole(): Boolean {
        // The processor gets the current user id before the role is decided, so initSmartReply
        // must have run.
        smartReplyProcessor.setCurrentUserId(this.chatRepository.userData?.get_id())
      // The candidate match is checked first; if the user id equals both candidateId and
      // employerId, the role becomes candidate.
      return   if (this.chatRepository.userData?.get_id() == this.chatRepository.modelChat.value?.candidateId) {
            this.chatRepository.modelChat.value?.role = "candidate"
            true
        } else if (this.chatRepository.userData?.get_id() == this.chatRepository.modelChat.value?.employerId) {
            this.chatRepository.modelChat.value?.role = "employer"
            true
        }
        else
          false
    }

    /**
     * The JvmName keeps this property's getter from clashing with the explicit getCurrentRole() on
     * the JVM.
     */
    @get:JvmName("currentRoleProperty") val currentRole get() = getCurrentRole()
    fun getCurrentRole(): String? {
        return this.chatRepository.modelChat.value?.role
    }

    fun onNotIntrestedClicked(activity: Activity, mode: String) {
        val invitation = UserInvitation()
        invitation.candidateId = this.chatRepository.modelChat.value?.candidateId
        // The mode is passed to the server unchanged.
        invitation.mode = mode
        invitation.chatId = chatRepository.previousChat.value?.get_id()


        RestClient.get().updateUserInvitation(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            invitation
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
                override fun success(t: PojoCommon?) {
                    // Only a success status broadcasts the change. Whatever the mode, the
                    // broadcast type is mark_as_invited, keyed by the current jobId, and
                    // LocalBroadcastManager delivers it only to receivers in this app process.
                    if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
                        val intent = Intent()
                        intent.action = "COMMON_RECEIVER"
                        intent.putExtra(
                            "job_id",
                            chatRepository.modelChat.value?.jobId
                        )
                        intent.putExtra(
                            "type",
                            "mark_as_invited"
                        )
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        // The safe call leaves the flag unchanged when intrested is null.
                        chatRepository.intrested?.value = true
                    }
                }

                override fun failure(error: APIError) {
                }
            })
    }


    /**
     * The employer hires the chat's candidate. The result dialog opens on both success and
     * failure, always tagged mark_as_hired for the listener.
     */
    fun hireACandidate(
        activity: Activity,
        listener: CommonMessageDialog.OnCommonDialogItemClicked
    ) {
        val invitation = UserInvitation()
        invitation.candidateId = this.chatRepository.modelChat?.value?.candidateId
        invitation.userId = this.chatRepository.modelChat?.value?.employerId
        invitation.chatId = chatRepository.previousChat.value?.get_id()

        RestClient.get().hireACandidate(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            invitation
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, false) {
                override fun success(t: PojoCommon?) {
                    val model = ModelCommonDialog()
                    // A response with a non-success status still reaches success(), so the dialog
                    // is shown as an alert in that case.
                    model.isAlert = !ResponseResolver.getSuccessStatus(t?.statusCode)
                    model.isClose = true
                    model.isContinuebtn = true
                    model.message = t?.message
                    CustomDialog(activity)
                        .setDialogListener(listener)
                        .setDialogData(model, "mark_as_hired")
                        .showDialog()
                }

                override fun failure(error: APIError) {
                    val model = ModelCommonDialog()
                    model.isAlert = true
                    model.isClose = true
                    model.isContinuebtn = true
                    model.message = error.message
                    CustomDialog(activity)
                        .setDialogListener(listener)
                        .setDialogData(model, "mark_as_hired")
                        .showDialog()
                }
            })
    }

    fun onSearch(searchText: String) {

        // A candidate user searches employer conversations by job title or employer first name;
        // any other type searches candidate conversations by job title or candidate first name.
        if ((this.chatRepository.selectedType?.value) == "candidate") {
            val list = (this.chatRepository.employerMessages.value)
            (this.chatRepository.employerSearchList?.value as MutableList<ChatCandidate?>?)?.clear()
            if (searchText.isNotEmpty()) {
                list!!.forEach {
                    // Matching is a contains check on lowercased text. For example, dev matches a
                    // job titled Android Developer. Each row needs a non-null jobTitle, and a
                    // non-null first name whenever the title does not match, or the assertion
                    // throws.
                    if ((it.jobTitle?.toLowerCase()!!.contains(
                            searchText.toLowerCase()
                        )
                                || (it.employerFirstName?.toLowerCase()!!.contains(
                            searchText.toLowerCase()
                        )))
                    ) {
                        this.chatRepository.employerSearchList?.value?.add(
                            it
                        )
                    }
                }
                // The empty-view flag is set from the results before the list is re-posted.
                this.chatRepository.employerListEmptyView?.isShowEmpty =
                    (this.chatRepository.employerSearchList?.value).isNullOrEmpty()
                // Reassigning the same list uses setValue, so this must run on the main thread.
                this.chatRepository.employerSearchList?.value =
                    this.chatRepository.employerSearchList?.value
            } else {
                (this.chatRepository.employerSearchList?.value as MutableList<ChatCandidate?>?)?.addAll(
                    list!!
                )
                // An empty query copies the whole conversation list back into the search list.
                this.chatRepository.employerListEmptyView?.isShowEmpty =
                    (this.chatRepository.employerSearchList?.value).isNullOrEmpty()
                this.chatRepository.employerSearchList?.value =
                    this.chatRepository.employerSearchList?.value
            }
        } else {
            // The cached candidate conversation list is read here; the non-null assertions below
            // need it to hold a value.
            val list = (this.chatRepository.candidateMessages.value)
            (this.chatRepository.candidateSearchList?.value as MutableList<ChatCandidate?>?)?.clear()
            if (searchText.isNotEmpty()) {
                list!!.forEach {
                    if ((it.jobTitle?.toLowerCase()!!.contains(
                            searchText.toLowerCase()
                        )
                                || it.candidateFirstName?.toLowerCase()!!.contains(
                            searchText.toLowerCase()
                        ))
                    ) {
                        (this.chatRepository.candidateSearchList?.value as MutableList<ChatCandidate?>?)?.add(
                            it
                        )
                    }
                }

                this.chatRepository.cadidateEmptyView?.isShowEmpty =
                    (this.chatRepository.candidateSearchList?.value).isNullOrEmpty()
                this.chatRepository.candidateSearchList?.value =
                    this.chatRepository.candidateSearchList?.value
            } else {

                (this.chatRepository.candidateSearchList?.value as MutableList<ChatCandidate?>?)?.addAll(
                    list!!
                )
                this.chatRepository.cadidateEmptyView?.isShowEmpty =
                    (this.chatRepository.candidateSearchList?.value).isNullOrEmpty()
                this.chatRepository.candidateSearchList?.value =
                    this.chatRepository.candidateSearchList?.value
            }
        }
    }

    /**
     * blockUser, deleteChat and unblockUser share one dialog per activity. Each call replaces its
     * listener and model, and setData runs on show so the latest model is the one displayed.
     */
    fun blockUser(
        activity: Activity,
        listener: BlockUserDialog.OnBlockUserDialogClicked
    ) {
        // A fresh model is built on each call with block texts and icon.
        val model = ReportItemModel(
            false, activity.getString(R.string.block),
            activity.getString(R.string.block_user_txt), activity.getDrawable(R.drawable.ic_block_user),
            activity.getString(R.string.block)
        )
        // Compared by identity, so a dialog is built again when none exists or when the cached one
        // belongs to a different activity instance.
        if (blockUserDialog == null || blockUserDialog?.activity !== activity)
            blockUserDialog = BlockUserDialog(activity)
        blockUserDialog?.setOnBlockUserDialogClicked(listener)
        blockUserDialog!!.setOnShowListener {
            blockUserDialog!!.setData()
        }
        // The model is set before show, so setData in the show listener reads the block texts.
        blockUserDialog!!.setReportItemModel(model)
        blockUserDialog?.show()
    }

    /**
     * Only shows the confirmation. The delete request itself is sent by onDeleteMessage.
     */
    fun deleteChat(
        activity: Activity,
        listener: BlockUserDialog.OnBlockUserDialogClicked
    ) {
        val model = ReportItemModel(
            false, activity.getString(R.string.delete_chat),
            activity.getString(R.string.delete_conversation), activity.getDrawable(R.drawable.chat_delete),
            activity.getString(R.string.delete))
        if (blockUserDialog == null || blockUserDialog?.activity !== activity)
            blockUserDialog = BlockUserDialog(activity)
        blockUserDialog?.setOnBlockUserDialogClicked(listener)
        blockUserDialog!!.setOnShowListener {
            blockUserDialog!!.setData()
        }
        blockUserDialog!!.setReportItemModel(model)
        blockUserDialog?.show()
    }

    /**
     * The dialog and its OK listener are created once per activity. The report list is reloaded on
     * every show.
     */
    fun reportUser(activity: Activity) {
        if (reportDialog == null || reportDialog?.activity !== activity) {
            reportDialog = ReportUserDialog(activity)
            // This view model handles OK, so the choice goes to onReportClicked and then to
            // report.
            reportDialog?.setOnOkClicked(this)
        }
        // The list from chatRepository.reportList is handed to the dialog; onReportClicked later
        // reads the selection from that same list.
        reportDialog?.setOnShowListener {
            reportDialog?.setReportList(chatRepository.reportList)
        }
        reportDialog?.show()
    }

    fun onBlockUser(
        activity: Activity,
        listener: CommonMessageDialog.OnCommonDialogItemClicked
    ) {
        // The request names the other party's role: a candidate blocks as employer, and any other
        // role blocks as candidate. It carries both ids and the job.
        val modelChat = ModelChat()
        modelChat.employerId = this.chatRepository.modelChat.value?.employerId
        modelChat.candidateId = this.chatRepository.modelChat.value?.candidateId
        modelChat.jobId = this.chatRepository.modelChat.value?.jobId
        if (this.chatRepository.modelChat.value?.role == "candidate") {
            modelChat.role = "employer"
        } else {
            modelChat.role = "candidate"
        }

        RestClient.get().blockUser(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            modelChat
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, false) {
                override fun success(t: PojoCommon?) {
                    val model = ModelCommonDialog()
                    model.isAlert = !ResponseResolver.getSuccessStatus(t?.statusCode)
                    model.isClose = true
                    model.isContinuebtn = true
                    model.message = t?.message
                    CustomDialog(activity)
                        .setDialogListener(listener)
                        .setDialogData(model, "mark_as_hired")
                        .showDialog()

                    // Both blocked flags are set on previousChat, and it is then reassigned so its
                    // observers redraw the blocked state.
                    if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
                        this@ChatViewModel.chatRepository.previousChat.value?.setEmployerBlocked(
                            true
                        )
                        this@ChatViewModel.chatRepository.previousChat.value?.setCandidateBlocked(
                            true
                        )
                        this@ChatViewModel.chatRepository.previousChat.value =
                            (this@ChatViewModel.chatRepository.previousChat.value)
                    }
                }

                override fun failure(error: APIError) {
                    val model = ModelCommonDialog()
                    model.isAlert = true
                    model.isClose = true
                    model.isContinuebtn = true
                    model.message = error.message
                    CustomDialog(activity)
                        .setDialogListener(listener)
                        .setDialogData(model, "mark_as_hired")
                        .showDialog()
                }
            })
    }


    /**
     * Deletes the chat whose id is in deleteChatData for the current user and selected type; all
     * three values must be set beforehand or the non-null assertions throw.
     */
    fun onDeleteMessage(activity: Activity) {
        RestClient.get().deleteChat(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            chatRepository.userData?.get_id()!!, chatRepository.deleteChatData.get_id()!!,
            (chatRepository.selectedType?.value)!!
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
                override fun success(t: PojoCommon?) {
                }

                override fun failure(error: APIError) {
                }
            })
    }

    /**
     * Reuses the shared dialog with the unblock texts.
     */
    fun unblockUser(
        activity: Activity,
        listener: BlockUserDialog.OnBlockUserDialogClicked
    ) {
        val model = ReportItemModel(
            false, activity.getString(R.string.un_block),
            activity.getString(R.string.un_block_message), activity.getDrawable(R.drawable.ic_unblock),
            activity.getString(R.string.un_block))
        if (blockUserDialog == null || blockUserDialog?.activity !== activity)
            blockUserDialog = BlockUserDialog(activity)
        blockUserDialog?.setOnBlockUserDialogClicked(listener)
        blockUserDialog?.setOnShowListener {
            blockUserDialog?.setData()
        }
        blockUserDialog?.setReportItemModel(model)
        blockUserDialog?.show()
    }

    fun unblock(activity: Activity) {
        val data = UnBlockUserData()
        data.userId = chatRepository.userData?.get_id()
        // blockedUserId is taken from modelChat, so it must be set for both the request and the
        // list step below.
        data.blockedUserId = chatRepository.modelChat.value?.blockedUserId
        RestClient.get().unblockUser(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            data
        )
            .enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
                override fun success(t: PojoCommon?) {
                    val success = ResponseResolver.getSuccessStatus(t?.statusCode);
                    // Only a success status clears both blocked flags, and previousChat is
                    // reassigned to notify its observers.
                    if (success) {
                        this@ChatViewModel.chatRepository.previousChat.value?.setEmployerBlocked(
                            false
                        )
                        this@ChatViewModel.chatRepository.previousChat.value?.setCandidateBlocked(
                            false
                        )
                        this@ChatViewModel.chatRepository.previousChat.value =
                            (this@ChatViewModel.chatRepository.previousChat.value)
                    }
                    // This list step does not depend on the status check above; it runs whenever
                    // success() is called with a non-empty list.
                    if (this@ChatViewModel.chatRepository.blockedUserList.value != null &&
                        (this@ChatViewModel.chatRepository.blockedUserList.value!!).size > 0
                    ) {
                        for (blockedUser in this@ChatViewModel.chatRepository.blockedUserList.value!!) {
                            if (blockedUser.get_id() == this@ChatViewModel.chatRepository.modelChat.value?.blockedUserId) {
                                (this@ChatViewModel.chatRepository.blockedUserList.value!!).remove(
                                    blockedUser
                                )
                                // The loop stops right after the removal, so the for-each iterator
                                // is not advanced over the changed list. For example, removing one
                                // of 3 leaves 2 with the flag false; removing the last one sets
                                // the flag true.
                                break
                            }
                        }
                        this@ChatViewModel.chatRepository.blockEmptyViewModel?.isShowEmpty =
                            this@ChatViewModel.chatRepository.blockedUserList.value?.size == 0
                        this@ChatViewModel.chatRepository.blockedUserList.value =
                            this@ChatViewModel.chatRepository.blockedUserList.value
                    }

                }

                override fun failure(error: APIError) {
                }
            })
    }

    /**
     * The menu dialog is created once per activity. Each call replaces its delete callback.
     */
    fun openDialog(
        activity: Activity,
        deleteChatInterface: ChatListMenuDialog.DeleteChatInterface
    ) {
        // Built again when none exists or when the activity instance changes.
        if (menuDialog == null || menuDialog?.activity !== activity)
            menuDialog = ChatListMenuDialog(activity)
        menuDialog?.setDeleteChatInterface(deleteChatInterface)
        menuDialog?.show()
    }

    /**
     * Must be called before setChatModelData or getPreMessages. This instance is registered for
     * both callbacks, so results arrive in onSuccess and onFailure.
     */
    fun initSmartReply() {
        this.smartReplyProcessor = SmartReplyProcessor()
        this.smartReplyProcessor.setOnSuccessListener(this)
        this.smartReplyProcessor.setOnFailureListener(this)
    }

    fun getPreMessages(
        context: Context,
        chat: List<Chat?>?,
        shouldDelay: Boolean
    ) {
        // Does nothing until the list exists and a role has been set.
        if (chat != null && chatRepository.modelChat.value?.role != null) {
            if (chat.isNotEmpty()) {
                // Only the non-delayed path, used after sending, refreshes prepopulated chat
                // before asking for suggestions.
                if (!shouldDelay)
                    chatRepository.getPrePopulateChat(context, false)
                // The unchecked cast treats the list as containing no null entries.
                this.smartReplyProcessor.messages = chat as List<Chat>
                this.smartReplyProcessor.getSmartReplies(shouldDelay)
            } else {
                // With no messages yet, the repository is asked for its prepopulated chat and no
                // smart reply request is made.
                chatRepository.getPrePopulateChat(context, true)

            }
        }
    }

    override fun onSuccess(suggestions: List<SmartReplySuggestion>?) {
        // The previous suggestions are replaced rather than appended to; prepopulateList must hold
        // a list.
        chatRepository.prepopulateList.value!!.clear()
        if (!suggestions.isNullOrEmpty()) {
            suggestions.forEach {
                val preData = PrePopulateChatDatum()
                preData.message = it.text
                chatRepository.prepopulateList.value!!.add(preData)
            }
        }
        else {
            // With no suggestions, the default prepopulated texts are shown instead.
            chatRepository.prepopulateList.value!!.addAll(chatRepository.prePopulateDataList)
        }
        chatRepository.prepopulateList.postValue(chatRepository.prepopulateList.value)
    }

    override fun onFailure(exception: Exception) {
        // Only a failure whose message is Show Default loads the defaults, and any other failure
        // leaves the current suggestions as they are. The update uses setValue, so it must run on
        // the main thread.
        if (exception.message == "Show Default") {
            chatRepository.prepopulateList?.value?.clear()
            chatRepository.prepopulateList?.value?.addAll(chatRepository.prePopulateDataList)
            chatRepository.prepopulateList?.value = chatRepository.prepopulateList?.value

        }
    }

    override fun onContinue(type: Any) {

    }

    override fun onDialogClose(type: Any) {

    }
}
