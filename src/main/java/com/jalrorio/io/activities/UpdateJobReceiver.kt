/*
 * Receives "COMMON_RECEIVER" broadcasts and forwards them to the chat activity by their "type"
 * extra. The work is posted to a Handler and so runs after onReceive returns. An "invitation"
 * first has its "job_details" JSON parsed into a Chat.
 */
package com.jalrorio.io.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.jalrorio.io.models.chat.Chat
import com.google.gson.Gson

class UpdateJobReceiver(val activity: ChatActivity) : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "COMMON_RECEIVER") {
            // The type extra is required: !! throws if it is missing.
            val type = intent?.extras?.getString("type")!!
            // Handler() uses the calling thread's Looper, so the block runs later on that same
            // thread.
            Handler().post({
                when (type) {

                    "invitation" -> {
                        val gson = Gson()
                        // job_details must be present, and its JSON must fit Chat for Gson to
                        // parse it.
                        val notificationData = intent?.extras?.getString("job_details")!!
                        activity.setNotificationData(
                            gson
                                .fromJson(
                                    notificationData,
                                    Chat::class.java
                                )
                        )
                        activity.onDataChange(type, intent)
                    }
                    else -> {
                        // Every type other than "invitation" goes straight to onDataChange with
                        // the original intent.
                        activity.onDataChange(type, intent)
                    }
                }
            })
        }

    }
}
