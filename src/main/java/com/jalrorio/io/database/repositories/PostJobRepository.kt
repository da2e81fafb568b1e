/*
 * Keeps the state behind posting a job: the signed-in user read from the app's database, form
 * validation, current and interview addresses, category lists and a lazily filled report list.
 * Callers get the user through getUserInfo or getUserInfoData. Both reload it from the user DAO
 * and replace the inherited live handle. The active job list is read from the application-wide
 * holder.
 */
package com.jalrorio.io.database.repositories

import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.utils.MyApplication

class PostJobRepository(application: MyApplication, database: DatabaseHelper) : UserRepository(application) {
    var mDatabase: DatabaseHelper = application.dbHelper
    @JvmField var userData: UserInfo? = null
    fun getUserData() = userData
    fun setUserData(user: UserInfo?) { userData = user }
    fun getValidationData() = validationData
    /**
     * The getter is renamed on the JVM so that it does not clash with the explicit
     * getValidationData function above; currentAddress and categoryList use the same renaming for
     * the same reason.
     */
    @get:JvmName("validationDataValue")
    var validationData: MutableLiveData<PostJobDetails.Validation> = MutableLiveData()
    var imageModel: LiveData<MutableList<ImageModel>>? = null
    fun getCurrentAddress() = currentAddress
    @get:JvmName("currentAddressValue")
    var currentAddress: MutableLiveData<Address> = MutableLiveData()
    var interviewAddress: MutableLiveData<Address> = MutableLiveData()
    fun getCategoryList() = categoryList
    @get:JvmName("categoryListValue")
    var categoryList: MutableLiveData<MutableList<Category>> = MutableLiveData()
    var filterCategoryList: MutableLiveData<MutableList<Category>> = MutableLiveData()

    override fun getUserInfo() {
        userData = mDatabase.userDao().getUser()
        userInfoLive = mDatabase.userDao().getUserLiveData()
    }

    override fun getUserInfoData(): LiveData<UserInfo> {
        userData = mDatabase.userDao().getUser()
        userInfoLive = mDatabase.userDao().getUserLiveData()
        return userInfoLive!!
    }

    /**
     * Throws if the shared active-job list has no value yet.
     */
    fun getAllActivejobList(): List<AllActiveJob> {
        return MyApplication.mActiveJobList.value!!
    }
    /**
     * Each read fetches again through CommonRepo while the stored list is null or empty, so an
     * empty result is queried again on the next read, and a non-empty list is kept.
     */
    var reportList: List<ReportItemModel>? = null
        get() {
            field?.let {
                if (it.isEmpty())
                    field = CommonRepo.getUserReportList(application)
            } ?: kotlin.run { field = CommonRepo.getUserReportList(application) }
            return field
        }
}
