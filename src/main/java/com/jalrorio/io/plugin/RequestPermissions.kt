/*
 * Checks, requests and reports Android runtime permissions for an activity or fragment that
 * implements RequestPermissionInterface. askForPermission starts the system request, or calls
 * performAction at once when every permission is already granted. The host then passes the system
 * result to onRequestPermissionsResult. That method checks each permission again. On denial it
 * either calls permissionNotGrantedAndProceed, when shouldAllow is set, or builds a message from
 * the texts in map and shows one reused dialog that links to the app's settings screen.
 * shouldAllow also decides whether that dialog can be cancelled.
 */
package com.jalrorio.io.plugin

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.jalrorio.io.R

import java.util.HashMap

class RequestPermissions(activity: Activity) {

    /**
     * Maps a permission name to the text added to the denial message for it. It is filled once, in
     * init.
     */
    private val map = HashMap<String, String>()
    /**
     * Created on the first denial only. Later calls reuse it and change only its title, message
     * and cancelability.
     */
    private var dialog: AlertDialog? = null
    /**
     * Works as the "all granted" result of the latest askForPermission call. Each call resets it
     * to true before checking.
     */
    private var flag = false
    fun setShouldAllow(value: Boolean) { shouldAllow = value }
    /**
     * Renaming the generated setter keeps it from clashing on the JVM with the explicit
     * setShouldAllow above.
     */
    @set:JvmName("assignShouldAllow")
    var shouldAllow = false
    fun setOnClickListener(value: DialogInterface.OnClickListener?) { onClickListener = value }
    @set:JvmName("assignOnClickListener")
    var onClickListener: DialogInterface.OnClickListener? = null

    init {
        if (map.size != 0)
            map.clear()

        map[Manifest.permission.WRITE_EXTERNAL_STORAGE] = activity.getString(R.string.error_write_permission)
        map[Manifest.permission.READ_EXTERNAL_STORAGE] = activity.getString(R.string.error_permission_read)
        map[Manifest.permission.CAMERA] = activity.getString(R.string.error_camera_permission)
        map[Manifest.permission.RECORD_AUDIO] = activity.getString(R.string.error_camera_permission)
        map[Manifest.permission.ACCESS_COARSE_LOCATION] = activity.getString(R.string.coarse_location)
        map[Manifest.permission.ACCESS_FINE_LOCATION] = activity.getString(R.string.fine_location)
    }

    /**
     * requestCode must be non-null in both branches. If the activity does not implement
     * RequestPermissionInterface, the failed cast is caught and printed, and nothing else happens.
     * No request is made while the activity is finishing.
     */
    fun askForPermission(permission: Array<String>, requestCode: Int?, activity: Activity) {
        flag = true
        for (s in permission) {
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED)
                flag = false
        }
        if (!flag) {
            if (!activity.isFinishing)
                ActivityCompat.requestPermissions(activity, permission, requestCode!!)
        } else {
            try {
                val rpi = activity as RequestPermissionInterface
                rpi.performAction(requestCode!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The fragment must be attached to an activity, or the activity!! calls throw. The request
     * goes through that activity, so the result arrives at the activity's callback.
     */
    fun askForPermission(permission: Array<String>, requestCode: Int?, fragment: Fragment) {
        flag = true

        for (s in permission) {
            if (ContextCompat.checkSelfPermission(fragment.activity!!, s) != PackageManager.PERMISSION_GRANTED)
                flag = false
        }
        if (!flag)
            ActivityCompat.requestPermissions(fragment.activity!! as Activity, permission, requestCode!!)
        else {
            try {
                val rpi = fragment as RequestPermissionInterface
                rpi.performAction(requestCode!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dialogue(context: Activity, message: String, title: String) {
        if (dialog == null) {
            val builder = AlertDialog.Builder(context)
            // Opens this app's details page in system settings. The activity's result callback
            // later receives it with request code 202.
            builder.setPositiveButton(context.getString(R.string.open_settings)) { di, _ ->
                di.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package",
                        context.packageName, null)
                intent.data = uri
                context.startActivityForResult(intent, 202)
            }

            // Dismisses the dialog and then hands the same dialog and button to onClickListener,
            // if one is set.
            builder.setNegativeButton(context.getString(R.string.cancel), object:DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    p0!!.dismiss()
                    if(onClickListener!=null)
                        onClickListener!!.onClick(p0,p1)
                }
            })
            dialog = builder.create()
        }

        dialog!!.setTitle(title)
        dialog!!.setMessage(message)

        // With shouldAllow false, back press and outside touches cannot close the dialog.
        dialog!!.setCancelable(shouldAllow)

        if (!dialog!!.isShowing)
            if (!context.isFinishing)
                dialog!!.show()
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray, fragment: Fragment?) {
        // An empty result (e.g. a cancelled request) counts as not granted
        var check = false
        val sb = StringBuilder(activity.getString(R.string.permission_error_start))

        if (permissions.isNotEmpty()) {
            check = true
            // Reads each permission's current state rather than grantResults.
            for (s in permissions) {
                if (ActivityCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                    sb.append(" ").append(map[s]).append(",")
                    check = false
                }
            }
        }
        if (!check) {
            if (shouldAllow) {
                // A non-null fragment takes precedence over the activity. A failed cast is not
                // caught here.
                val rpi = if (fragment == null) activity as RequestPermissionInterface else fragment as RequestPermissionInterface
                rpi.permissionNotGrantedAndProceed(requestCode)
            } else {
                if (permissions.isNotEmpty())
                    // Removes the trailing comma after the last denied text. For example, "<start>
                    // <camera text>," becomes "<start> <camera text>" before the end text is
                    // added.
                    sb.deleteCharAt(sb.lastIndex)
                sb.append(activity.getString(R.string.permission_error_end))
                dialogue(activity, sb.toString(), activity.getString(R.string.permission_required))
            }
        } else {
            val rpi = if (fragment == null) activity as RequestPermissionInterface else fragment as RequestPermissionInterface
            rpi.performAction(requestCode)
        }
    }
}
