/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed registration token is saved in
 * preferences under pref_reg_token, and each incoming message is passed to the NotificationHandler
 * singleton.
 */
package com.jalrorio.io.services

import com.jalrorio.io.database.prefs.PrefsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class FirebaseMessageService : FirebaseMessagingService() {

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Store the refreshed registration token.
        PrefsManager.with(this).save("pref_reg_token", s)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        NotificationHandler.getInstance().handleNotification(this, remoteMessage, true)

    }
}
