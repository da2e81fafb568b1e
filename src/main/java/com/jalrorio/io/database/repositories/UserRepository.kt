/*
 * Base for repositories that expose the signed-in user: it holds the application, a replaceable
 * live handle to the user and an active-job holder, and leaves loading the user to subclasses.
 */
package com.jalrorio.io.database.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.MyApplication

abstract class UserRepository(@JvmField var application: MyApplication) {
    @JvmField var userInfoLive: LiveData<UserInfo>? = null
    fun getApplication() = application
    fun getUserInfoLive() = userInfoLive
    fun setUserInfoLive(live: LiveData<UserInfo>?) { userInfoLive = live }
    /**
     * Each read calls getUserInfoData, so a subclass that reloads on that call reloads on every
     * read.
     */
    @get:JvmName("userInfoDataLive") val userInfoData get() = getUserInfoData()
    var activeJob: MutableLiveData<ActiveJob> = MutableLiveData()
    abstract fun getUserInfo()
    abstract fun getUserInfoData(): LiveData<UserInfo>
}
