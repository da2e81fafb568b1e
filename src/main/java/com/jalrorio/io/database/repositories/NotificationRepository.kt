/*
 * Backs the notification list: a LiveData list that starts empty, a paging model, a cached
 * empty-state view, and a query map built from the user id, the limit and the last id. userData
 * starts as a blank UserInfo. getUserInfo or getUserInfoData should therefore run before
 * getQueryMap, so that the map carries the stored user's id.
 */
package com.jalrorio.io.database.repositories

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.notification.ModelNotification
import com.jalrorio.io.models.notification.Notification
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.WebConstants

class NotificationRepository (application: MyApplication, database: DatabaseHelper) :
    UserRepository(application) {
    var emptyView: EmptyViewData? = null
    var database: DatabaseHelper
    var dbHelper: DatabaseHelper = application.dbHelper
    var userData: UserInfo = UserInfo()
    var modelNotification: ModelNotification = ModelNotification()
    /**
     * Declared nullable, yet init always assigns it and sets an empty list.
     */
    var notificationList: MutableLiveData<MutableList<Notification>>? = null

    init {
        this.database = database
        notificationList = MutableLiveData()
        notificationList?.setValue(ArrayList())
    }

    @get:JvmName("emptyViewReproProperty") val emptyViewRepro get() = getEmptyViewRepro()
    /**
     * Built once on first call, and the same instance is returned after that.
     */
    fun getEmptyViewRepro(): EmptyViewData {
        if (emptyView == null) {
            emptyView = EmptyViewRepo.getNotificationEmptyView(getApplication() as Application)
        }
        return emptyView!!
    }

    /**
     * Unlike getUserInfoData, this only refreshes userData and leaves the user LiveData untouched.
     */
    override fun getUserInfo() {
        userData = database.userDao().getUser()
    }

    override fun getUserInfoData(): LiveData<UserInfo> {
        userData = database.userDao().getUser()
        setUserInfoLive(database.userDao().getUserLiveData())
        return getUserInfoLive()!!
    }

    @get:JvmName("queryMapProperty") val queryMap get() = getQueryMap()
    /**
     * Paging here goes by the last id received rather than by a skip count.
     */
    fun getQueryMap(): HashMap<String, Any> {
        val builder: QueryMapBuilder.Builder = QueryMapBuilder.Builder()
            .add("userId", userData._id)
            .add("limit", modelNotification.limit)
            .add(WebConstants.PARAM_LAST_ID, modelNotification.lastId)

        val queryMapBuilder: QueryMapBuilder = builder.build()
        return queryMapBuilder.getMap()    }
}
