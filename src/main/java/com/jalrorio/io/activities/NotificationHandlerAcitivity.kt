/*
 * Acts as the launch target for a tapped push notification. When HomeActivity is running, the
 * intent extras are rebuilt into a RemoteMessage and passed to NotificationHandler. Otherwise it
 * starts SplashActivity and forwards the same extras. It finishes itself in both cases.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.os.Bundle

import com.jalrorio.io.R
import com.jalrorio.io.services.NotificationHandler
import com.google.firebase.messaging.RemoteMessage

class NotificationHandlerAcitivity : BaseActivity()
{
    override fun setWindowTransitions() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link)
        init()
    }

    override fun init() {
        super.init()
        proceedToApp();
    }


    private fun proceedToApp() {

        if (HomeActivity.isRunning()) {
            NotificationHandler.getInstance().openActivityAppMinimized(this, RemoteMessage(intent.extras))
        } else {
            val intent = Intent(this@NotificationHandlerAcitivity, SplashActivity::class.java)
            // Using CLEAR_TASK together with NEW_TASK removes the existing task, so the splash
            // screen becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras()!!)
            }
            startActivity(intent)
        }
        // Finishing here keeps this screen off the back stack.
        finish()



    }


}
