package com.jalrorio.io.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.models.chat.Chat
import com.jalrorio.io.models.chat.ChatCandidate
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.Locale

/**
 * Handles and manages push notification events for the application.
 * Provides functionality to:
 * - Process incoming notifications
 * - Display notifications
 * - Manage notification channels (Android O+)
 * - Navigate to specific screens based on notification data
 *
 * This class uses the singleton pattern and should be accessed via [instance].
 */
class NotificationHandler {

    /** Listener interface for handling notification callbacks */
    interface OnNotificationReceived {
        /**
         * Called when a notification is received and processed
         * @param notificationObject Chat object containing notification data
         */
        fun onNotificationMessageReceived(notificationObject: Chat)
    }

    companion object {
        /** Key of the push type in the notification data */
        const val PARAM_PUSH_TYPE = "pushType"

        /** Key of the fallback type in the notification data */
        const val PARAM_TYPE = "type"

        /** Key of the user role in the notification data and intent extras */
        const val PARAM_ROLE = "role"

        // Notification type identifiers
        const val TYPE_POSITION_FILLED = "positionfilled" // Job position filled notification
        const val TYPE_JOB = "job"                      // New job opportunity
        const val TYPE_PROFILE = "profile"              // Profile-related update
        const val TYPE_CHAT = "chat"                    // New chat message
        const val TYPE_CERTIFICATE = "certificate"      // Certificate-related update
        const val TYPE_INVITATION = "invitation"        // Job invitation received

        // Notification IDs for different notification types
        const val POSITION_FILLED_NOTIFICATION_ID = 2   // ID for position filled notifications
        const val CHAT_NOTIFICATION_ID = 1            // ID for chat message notifications
        const val INVITATION_NOTIFICATION_ID = 2      // ID for invitation notifications

        /** Keys for data in push notification payload */
        const val PUSH_JOB_ID = "jobId"              // Job ID in notification data
        const val PUSH_CANDIDATE_ID = "candidateId"    // Candidate ID in notification data
        const val PUSH_EMPLOYER_ID = "employerId"      // Employer ID in notification data
        const val PUSH_CHAT_ID = "chatId"             // Chat ID in notification data

        var notificationHandler: NotificationHandler? = null

        fun setOnMessageReceivedListener(value: OnNotificationReceived?) { onMessageReceivedListener = value }
        /**
         * This is a single global listener, so assigning one replaces the previous one. While it
         * is null, chat and invitation pushes only update the UI through broadcasts and
         * notifications.
         */
        @set:JvmName("assignOnMessageReceivedListener")
        var onMessageReceivedListener: OnNotificationReceived? = null

        fun getInstance() = instance

        /**
         * Gets the singleton instance of NotificationHandler
         * @return Singleton instance of NotificationHandler
         */
        @get:JvmName("instance")
        val instance: NotificationHandler
            get() {
                // Created on first access and reused afterwards.
                if (notificationHandler == null) {
                    notificationHandler = NotificationHandler()
                }
                return notificationHandler!!
            }
    }

    /**
     * Opens the appropriate activity when the app is minimized or closed
     * @param context Application context
     * @param remoteMessage Incoming push notification message
     */
    fun openActivityAppMinimized(context: Context, remoteMessage: RemoteMessage) {
        // Resolves the same target screen that the notification tap would open.
        val intent = getIntents(context, remoteMessage.data)
        context.startActivity(intent)
    }

    /**
     * Handles incoming push notifications based on their type and app state
     * @param context Application context
     * @param remoteMessage Incoming push notification message
     * @param appOpenNotification Whether the app is currently in foreground (true) or background (false)
     */
    fun handleNotification(
        context: Context,
        remoteMessage: RemoteMessage,
        appOpenNotification: Boolean
    ) {
        // Return if no notification data is present
        if (remoteMessage.data == null || !remoteMessage.data.containsKey(PARAM_PUSH_TYPE) && !remoteMessage.data.containsKey(
                PARAM_TYPE
            )) {
            // Neither type key is present, so there is nothing to route on.
            return
        }

        // Return if no type value is present
        if (remoteMessage.data[PARAM_PUSH_TYPE] == null && remoteMessage.data[PARAM_TYPE] == null) {
            // Both keys exist but hold null values.
            return
        }

        // Normalize the push type to lowercase for case-insensitive comparison
        val notificationType = remoteMessage.data[PARAM_PUSH_TYPE]?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())
            ?: remoteMessage.data[PARAM_TYPE]!!.lowercase(Locale.getDefault())

        // Handle different notification types
        when (notificationType) {
            TYPE_POSITION_FILLED -> {
                if (!appOpenNotification){
                    // When the app is not in the foreground, open the target screen directly with
                    // HomeActivity beneath it, and post no system notification.
                    context.startActivities(getTaskBuilder(context, remoteMessage.data).intents)
                }else{
                    val tempChatObject = Chat()
                    tempChatObject.jobId = remoteMessage.data[PUSH_JOB_ID]
                    val intent = Intent()
                    intent.action = "COMMON_RECEIVER"
                    intent.putExtra("type", "position_filled")
                    intent.putExtra("job_details", Gson().toJson(tempChatObject))
                    // Only receivers inside this process registered for "COMMON_RECEIVER" get
                    // this. The payload is a Chat carrying just the jobId.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    showNotification(appOpenNotification, context, remoteMessage)
                }
            }

            TYPE_JOB, TYPE_PROFILE, TYPE_CERTIFICATE -> {
                if (!appOpenNotification){
                    context.startActivities(getTaskBuilder(context, remoteMessage.data).intents)
                }else{
                    showNotification(appOpenNotification, context, remoteMessage)
                }

            }

            TYPE_CHAT -> {
                val tempChatObject = Chat()
                tempChatObject.chatId = remoteMessage.data[PUSH_JOB_ID]
                tempChatObject.candidateId = remoteMessage.data[PUSH_CANDIDATE_ID]
                tempChatObject.employerId = remoteMessage.data[PUSH_EMPLOYER_ID]
                tempChatObject.role = remoteMessage.data[PARAM_ROLE]
                // The sender is the other party. An employer receives from the candidate, anyone
                // else from the employer.
                if (tempChatObject.role.equals("employer")) {
                    tempChatObject.from = remoteMessage.data[PUSH_CANDIDATE_ID]
                } else {
                    tempChatObject.from = remoteMessage.data[PUSH_EMPLOYER_ID]
                }
                tempChatObject.type = notificationType
                val messageBody = remoteMessage.notification?.body
                // The listener is called only when the message has a body. Title-only pushes skip
                // it.
                if (!messageBody.isNullOrEmpty()) {
                    tempChatObject.body = messageBody
                    onMessageReceivedListener?.onNotificationMessageReceived(tempChatObject)
                }

                if (!appOpenNotification){
                    context.startActivities(getTaskBuilder(context, remoteMessage.data).intents)
                }else{
                    tempChatObject.jobId = remoteMessage.data[PUSH_JOB_ID]
                    // The title is compared ignoring case. A missing title never matches, so no
                    // invitation broadcast is sent.
                    if (remoteMessage.notification?.title.equals("invitation", true)){
                        val intent = Intent()
                        intent.action = "COMMON_RECEIVER"
                        intent.putExtra("type", "candidate_invitation")
                        intent.putExtra("job_details", Gson().toJson(tempChatObject))
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                    showNotification(appOpenNotification, context, remoteMessage)
                }
            }

            TYPE_INVITATION -> {
                if (!appOpenNotification){
                    context.startActivities(getTaskBuilder(context, remoteMessage.data).intents)
                }else{
                    val tempChatObject = Chat()
                    tempChatObject.candidateId = remoteMessage.data[PUSH_CANDIDATE_ID]
                    tempChatObject.chatId = remoteMessage.data[PUSH_CHAT_ID]
                    tempChatObject.employerId = remoteMessage.data[PUSH_EMPLOYER_ID]
                    tempChatObject.type = notificationType
                    val messageBody = remoteMessage.notification?.body
                    if (!messageBody.isNullOrEmpty()) {
                        tempChatObject.message = messageBody
                    }

                    // Rejection is inferred from the phrase appearing in the body text.
                    tempChatObject.offerRejected = remoteMessage.notification?.body.toString().contains("not interested")
                    onMessageReceivedListener?.onNotificationMessageReceived(tempChatObject)
                    val intent = Intent()
                    intent.action = "COMMON_RECEIVER"
                    intent.putExtra("type", "invitation")
                    intent.putExtra(PARAM_ROLE, remoteMessage.data[PARAM_ROLE])
                    intent.putExtra("job_details", Gson().toJson(tempChatObject))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    showNotification(appOpenNotification, context, remoteMessage)
                }
            }

            else -> {
                // Unknown types open HomeActivity when the app is in the background and show
                // nothing while it is in the foreground.
                if (!appOpenNotification){
                    context.startActivities(getTaskBuilder(context, remoteMessage.data).intents)
                }
            }
        }
    }

    /**
     * Displays a system notification with the provided message data
     * @param appOpenNotification Whether the app is in foreground
     * @param context Application context
     * @param remoteMessage Incoming push notification message
     */
    private fun showNotification(
        appOpenNotification: Boolean,
        context: Context,
        remoteMessage: RemoteMessage
    ) {
        // Used below as the PendingIntent request code. Distinct codes keep a later notification
        // from reusing an earlier one's intent extras. toInt() keeps only the low 32 bits of the
        // millisecond clock.
        val timestamp = System.currentTimeMillis()
        val notificationType = remoteMessage.data[PARAM_PUSH_TYPE]?.takeIf {it.isNotEmpty()}?.lowercase(Locale.getDefault())
            ?: remoteMessage.data[PARAM_TYPE]!!.lowercase(Locale.getDefault())

        // Must match the id built in getNotificationChannel ("JalroRio_" plus the resolved type), or
        // on Android O and above the notification is posted to a channel that was never created.
        val channelId = "JalroRio_$notificationType"

        // Build the notification with basic properties
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)

        val notificationCompat = NotificationManagerCompat.from(context)

        // Handle notification channels for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification. Creating a channel whose id already exists does not
            // change the importance the user sees, so getImportance only takes effect the first
            // time a type arrives.
            notificationCompat.createNotificationChannel(getNotificationChannel(remoteMessage.data))
        } else {
            // Set priority for older Android versions
            notificationBuilder.priority = getPriority(notificationType)
        }

        // Set the intent to be launched when the notification is clicked
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                timestamp.toInt(),
                getIntents(context, remoteMessage.data),
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val notification = notificationBuilder.build()
        // Plain assignment replaces any flags the builder set rather than adding AUTO_CANCEL to
        // them.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        // Display the notification with appropriate ID based on type
        notificationCompat.notify(
            getNotificationId(notificationType), notification
        )
    }

    /**
     * Creates a notification channel for Android O and above
     * @param data Notification data map
     * @return NotificationChannel configured for the notification type
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getNotificationChannel(data: Map<String, String>): NotificationChannel {
        val pushType = data[PARAM_PUSH_TYPE]?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())
            ?: data[PARAM_TYPE]!!.lowercase(Locale.getDefault())
        val importance: Int = getImportance(pushType)
        // The raw type string doubles as the channel name the user sees in system settings.
        return NotificationChannel("JalroRio_$pushType", pushType, importance)
    }

    /**
     * Creates a TaskStackBuilder for handling notification back navigation
     * @param context Application context
     * @param data Notification data map
     * @return TaskStackBuilder configured with appropriate parent activities
     */
    private fun getTaskBuilder(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder {
        val tasks = TaskStackBuilder.create(context)
        // HomeActivity is always the root, so Back from the target screen returns home instead of
        // closing the app.
        tasks.addNextIntent(Intent(context, HomeActivity::class.java))

        // Add specific activity based on notification type
        val type = data[PARAM_PUSH_TYPE]?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())
            ?: data[PARAM_TYPE]!!.lowercase(Locale.getDefault())

        when (type) {
            // These three types all open the chat screen, using the candidate, employer and job
            // IDs from the payload.
            TYPE_POSITION_FILLED, TYPE_CHAT, TYPE_INVITATION -> {
                val intent = Intent(context, ChatActivity::class.java)
                    .putExtra(PARAM_ROLE, data[PARAM_ROLE])
                    .putExtra("chat_data", Gson().toJson(getChatModel(data)))
                // Brings an existing ChatActivity forward instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                tasks.addNextIntent(intent)
            }
            TYPE_JOB -> tasks.addNextIntent(
                Intent(context, ViewJobDetailsActivity::class.java).putExtra(
                    "job_id",
                    data[PUSH_JOB_ID]
                )
            )
            TYPE_PROFILE, TYPE_CERTIFICATE -> tasks.addNextIntent(Intent(context, ProfileActivity::class.java))
            else -> {}
        }
        return tasks
    }

    /**
     * Creates an Intent to launch the appropriate activity based on notification data
     * @param context Application context
     * @param data Notification data map
     * @return Intent configured for the notification type
     */
    private fun getIntents(context: Context?, data: Map<String, String>): Intent {
        // Determine the activity to launch based on notification type
        val type = data[PARAM_PUSH_TYPE]?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())
            ?: data[PARAM_TYPE]!!.lowercase(Locale.getDefault())

        return when (type) {
            TYPE_JOB -> Intent(context, ViewJobDetailsActivity::class.java).putExtra("job_id", data[PUSH_JOB_ID]).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }.setPackage(null)
            TYPE_POSITION_FILLED, TYPE_CHAT, TYPE_INVITATION -> Intent(context, ChatActivity::class.java).putExtra(PARAM_ROLE, data[PARAM_ROLE])
                .putExtra("chat_data", Gson().toJson(getChatModel(data))).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }.setPackage(null)
            TYPE_PROFILE, TYPE_CERTIFICATE -> Intent(context, ProfileActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }.setPackage(null)
            else -> Intent(context, HomeActivity::class.java)
        }
    }

    /**
     * Determines the notification importance level for Android O and above
     * @param type Notification type identifier
     * @return Importance level constant (higher value means more interruptive)
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun getImportance(type: String): Int {
        // Return higher importance for chat notifications, default for others
        return if (type == TYPE_CHAT) {
            // High importance is what allows heads-up display on Android O and above. getPriority
            // plays the same role on older versions.
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    /**
     * Determines the notification priority for pre-Android O devices
     * @param type Notification type identifier
     * @return Priority level constant (maximum for chat, default otherwise)
     */
    private fun getPriority(type: String): Int {
        // Return maximum priority for chat notifications, default for others
        return if (type == TYPE_CHAT) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT
    }

    /**
     * Gets the notification ID for the given notification type
     * @param pushType Notification type identifier
     * @return Integer notification ID
     */
    private fun getNotificationId(pushType: String): Int {
        // Return appropriate notification ID based on type
        return when (pushType) {
            // Position-filled and invitation both map to 2, so a new one of either kind replaces
            // whichever of the two is showing. Chat uses its own slot 1.
            TYPE_POSITION_FILLED -> POSITION_FILLED_NOTIFICATION_ID
            TYPE_CHAT -> CHAT_NOTIFICATION_ID
            TYPE_INVITATION -> INVITATION_NOTIFICATION_ID
            else -> 0
        }
    }

    /**
     * Removes a specific notification or all notifications
     * @param context Application context
     * @param type Optional notification ID to remove (null for all)
     */
    fun removeNotifications(context: Context, type: Int?) {
        val notificationCompat = NotificationManagerCompat.from(context)
        if (type != null) {
            // The argument is a notification ID, e.g. CHAT_NOTIFICATION_ID. Passing 2 clears
            // either a position-filled or an invitation notification, because they share that ID.
            notificationCompat.cancel(type)
        } else {
            notificationCompat.cancelAll()
        }
    }

    /**
     * Constructs a ChatCandidate object from notification data
     * @param data Notification data map
     * @return Populated ChatCandidate object
     */
    private fun getChatModel(data: Map<String, String>): ChatCandidate {
        // Any key missing from the payload leaves the matching field null.
        val chatCandidate = ChatCandidate()
        chatCandidate.candidateId = data[PUSH_CANDIDATE_ID]
        chatCandidate.employerId = data[PUSH_EMPLOYER_ID]
        chatCandidate.jobId = data[PUSH_JOB_ID]
        return chatCandidate
    }
}
