/*
 * Backs a notification screen by loading pages of notifications from the REST API into the
 * repository's observable list, clearing them all, and marking single ones as read. Each request
 * reads the access token from preferences, enqueues a call, and on a success status edits the list
 * in place, then sets the LiveData value to that same list so observers are notified. Paging state
 * lives in the repository's modelNotification, and the clear and read calls take the user id from
 * the repository's userData.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.NotificationRepository
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.notification.Notification
import com.jalrorio.io.models.notification.NotificationResponse
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.ResponseResolver

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set to true only when a first-page load starts, and cleared on either success or failure.
     */
    var isLoadingData = ObservableBoolean(false)

    var notificationRepository: NotificationRepository

    init {
        notificationRepository = NotificationRepository(getApplication<Application>() as MyApplication, (getApplication<Application>() as MyApplication).dbHelper)
    }

    fun initialize() {
        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
            // Runs the repository's user lookup on the disk I/O executor rather than on the
            // calling thread.
            notificationRepository.getUserInfo()
        }
    }

    fun getAllNotification(activity: Context, isPagination: Boolean) {
        if (!isPagination) {
            isLoadingData.set(true)
            // A fresh, non-paged load resets the paging cursor before the request is built.
            notificationRepository.modelNotification.lastId = null
            notificationRepository.modelNotification.done = true
        }
        val apiInterface = RestClient.get()
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        apiInterface.getNotificationList(token, notificationRepository.queryMap).enqueue(object : ResponseResolver<NotificationResponse>(activity, false, true) {
            override fun success(t: NotificationResponse?) {
                isLoadingData.set(false)
                if (getSuccessStatus(t?.statusCode)) {
                    if (!isPagination)
                        // A fresh load replaces the list, while a paged load appends to what is
                        // already there.
                        notificationRepository.notificationList?.value!!.clear()
                    notificationRepository.notificationList?.value!!.addAll(t?.data!!)
                    // Changing the list in place does not notify observers, so assigning the same
                    // list back is what makes the UI refresh.
                    notificationRepository.notificationList?.value = notificationRepository.notificationList?.value
                    notificationRepository.emptyViewRepro.showEmpty = notificationRepository.notificationList?.value?.size == 0
                    if (!t!!.data.isNullOrEmpty()) {
                        // The last item's _id becomes the cursor for the next page.
                        notificationRepository.modelNotification.lastId = t.data!![t.data!!.size - 1]._id
                    }
                    // For example, with a limit of 20, a page of 7 items sets done to true, while
                    // a full page of 20 leaves it false.
                    notificationRepository.modelNotification.done = t.data!!.size < notificationRepository.modelNotification.limit
                }
            }

            override fun failure(error: APIError) {
                notificationRepository.emptyViewRepro.showEmpty = notificationRepository.notificationList?.value?.size == 0
                isLoadingData.set(false)
                // Any failed request sets done back to false, whether it was a fresh load or a
                // paged one.
                notificationRepository.modelNotification.done = false
            }
        })
    }

    fun clearNotification(activity: Activity) {
        val favourite = Favourite()
        favourite.userId = notificationRepository.userData._id
        val apiInterface = RestClient.get()
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        apiInterface.clearNotification(token, favourite).enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
            override fun success(t: PojoCommon?) {
                if (getSuccessStatus(t?.statusCode)) {
                    notificationRepository.notificationList?.value!!.clear()
                    notificationRepository.notificationList?.value = notificationRepository.notificationList?.value
                    notificationRepository.emptyViewRepro.showEmpty = true

                    val intent = Intent("COMMON_RECEIVER")
                    intent.putExtra("type", "clear notification")
                    // Sends a local broadcast on "COMMON_RECEIVER" with type "clear notification"
                    // so that other receivers in the app can react to the cleared list.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                }
            }

            override fun failure(error: APIError) {

            }
        })
    }

    fun readNotification(activity: Context, data: Notification) {
        val favourite = Favourite()
        // Both !! operators throw if the user data id or the notification id is null.
        favourite.userId = notificationRepository.userData._id!!
        favourite.notificationId = data._id!!
        val apiInterface = RestClient.get()
        val token = PrefsManager.with(activity).getString("pref_access_token", "")!!
        apiInterface.readNotification(token, favourite).enqueue(object : ResponseResolver<PojoCommon>(activity, false, true) {
            override fun success(t: PojoCommon?) {
                if (getSuccessStatus(t?.statusCode)) {
                    // Membership is checked with equals; when the notification is found, its read
                    // flag is set on the passed object and the list is reassigned so that
                    // observers redraw.
                    val position = notificationRepository.notificationList?.value?.contains(data)
                    if (position!!) {
                        data.read = true
                        notificationRepository.notificationList?.value = notificationRepository.notificationList?.value
                    }
                }

            }

            override fun failure(error: APIError) {

            }
        })
    }
}
