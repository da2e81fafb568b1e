/*
 * Keeps the state behind the "more" screens: the stored user, LiveData lists for hired candidates
 * and for candidate and employer archives, a send model holding paging and search values for each
 * list, and the change-password form. Callers fill a send model and the matching filter list, then
 * turn them into a query map for a web request. Each empty-state view is built on first request
 * and then reused. User info is read through the database passed to the constructor. Password
 * validation posts only the first failing field to the caller's LiveData.
 */
package com.jalrorio.io.database.repositories

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.models.chat.SendAllActiveJob
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.CandidateArchiveJob
import com.jalrorio.io.models.jobs.EmployerArchiveJob
import com.jalrorio.io.models.jobs.HireCandidates
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.more.HireCandidateSendModel
import com.jalrorio.io.models.more.MoreScreenNumber
import com.jalrorio.io.models.profile.ChangePassword
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.webservices.QueryMapBuilder

class MoreDataRepository(application: MyApplication, database: DatabaseHelper) : UserRepository(application) {
    var emptyViewData: EmptyViewData? = null
    var empArchiveView: EmptyViewData? = null
    var canArchiveView: EmptyViewData? = null
    /**
     * This is separate from mDatabase, and the user lookups below go through mDatabase, the
     * constructor argument.
     */
    var dbHelper: DatabaseHelper = application.dbHelper
    @JvmField var userData: UserInfo? = null
    fun getUserData() = userData
    fun setUserData(user: UserInfo?) { userData = user }

    /**
     * This and the next two lists get an empty ArrayList in init, so their value is not null after
     * construction.
     */
    var hireCandidatesList: MutableLiveData<MutableList<HireCandidates>> = MutableLiveData()
    var candidateArchiveList: MutableLiveData<MutableList<CandidateArchiveJob>> = MutableLiveData()
    var employerArchiveList: MutableLiveData<MutableList<EmployerArchiveJob>> = MutableLiveData()
    /**
     * Starts as "candidate" in init.
     */
    var selectedType: MutableLiveData<String> = MutableLiveData()

    var sendAllActiveJob: SendAllActiveJob = SendAllActiveJob()
    var hireCandidateSendModel: HireCandidateSendModel = HireCandidateSendModel()
    /**
     * Feeds getQueryCanMapFromData, while employerArchive feeds getQueryMapFromData.
     */
    var candidateArchive: HireCandidateSendModel =  HireCandidateSendModel()
    var employerArchive: HireCandidateSendModel =  HireCandidateSendModel()

    var changePassword: ChangePassword = ChangePassword()

    private var mDatabase: DatabaseHelper
    var moreScreenNumber: MutableLiveData<MoreScreenNumber> = MutableLiveData()
    var empFilterArchiveList: MutableList<SendFilterData> = ArrayList()
    var canFilterArchiveList: MutableList<SendFilterData> = ArrayList()

    init {
        hireCandidatesList.value = java.util.ArrayList()
        candidateArchiveList.value = java.util.ArrayList()
        employerArchiveList.value = java.util.ArrayList()
        selectedType.value = "candidate"

        mDatabase = database
    }
    /**
     * Loads the user into userData right away and also rebinds the user LiveData, so both views of
     * the user are refreshed together.
     */
    override fun getUserInfo() {
        userData = mDatabase.userDao().getUser()
        setUserInfoLive(mDatabase.userDao().getUserLiveData())
    }

    override fun getUserInfoData(): LiveData<UserInfo> {
        setUserInfoLive(mDatabase.userDao().getUserLiveData())
        // The `!!` depends on setUserInfoLive having stored the LiveData on the line above.
        return getUserInfoLive()!!
    }

    /**
     * Exposes the lazy getter as a property under a distinct JVM name, so it does not clash with
     * getHiredEmptyViewData for Java callers.
     */
    @get:JvmName("hiredEmptyViewDataProperty") val hiredEmptyViewData get() = getHiredEmptyViewData()
    fun getHiredEmptyViewData(): EmptyViewData {
        if (emptyViewData == null) {
            emptyViewData = EmptyViewRepo.getHiredCandidateEmptyView(getApplication() as Application)
        }
        return emptyViewData!!
    }

    @get:JvmName("empArchiveEmptyViewProperty") val empArchiveEmptyView get() = getEmpArchiveEmptyView()
    fun getEmpArchiveEmptyView(): EmptyViewData {
        if (empArchiveView == null) {
            empArchiveView = EmptyViewRepo.getArchiveCandidateEmptyView(getApplication() as Application)
        }
        return empArchiveView!!
    }

    /**
     * This uses the same factory as the employer archive view, but it is cached in a field of its
     * own.
     */
    @get:JvmName("canArchiveEmptyViewDataProperty") val canArchiveEmptyViewData get() = getCanArchiveEmptyViewData()
    fun getCanArchiveEmptyViewData(): EmptyViewData {
        if (canArchiveView == null) {
            canArchiveView = EmptyViewRepo.getArchiveCandidateEmptyView(getApplication() as Application)
        }
        return canArchiveView!!
    }

    /**
     * Filter entries go in first, and only when the list has items. Otherwise a blank builder is
     * used. The paging keys are added after that either way, so every map carries them. For
     * example, with null filters and employerArchive skip 0 and limit 10, the map holds userId,
     * skip 0, limit 10 and searchText.
     */
    fun getQueryMapFromData(filterData: MutableList<SendFilterData>?,activity: Context) : HashMap<String, Any> {
        var builder = QueryMapBuilder.Builder()
        if (!filterData.isNullOrEmpty()) {
            builder = CommonFunctions.getFilterMap(filterData,activity)
        }
        builder.add("userId", employerArchive.userId)
        builder.add("skip", employerArchive.skip)
        builder.add("limit", employerArchive.limit)
        builder.add("searchText", employerArchive.searchText)
        val queryMapBuilder = builder.build()
        return queryMapBuilder.getMap()
    }

    fun getQueryCanMapFromData(filterData: MutableList<SendFilterData>?,context: Context) : HashMap<String, Any> {
        var builder = QueryMapBuilder.Builder()
        if (!filterData.isNullOrEmpty()) {
            builder = CommonFunctions.getFilterMap(filterData,context)
        }
        builder.add("userId", candidateArchive.userId)
        builder.add("skip", candidateArchive.skip)
        builder.add("limit", candidateArchive.limit)
        builder.add("searchText", candidateArchive.searchText)
        val queryMapBuilder = builder.build()
        return queryMapBuilder.getMap()
    }

    /**
     * The parameter shadows the field of the same name. The map carries no searchText and no
     * filter entries.
     */
    fun getQueryMapFromHireCandidateData(hireCandidateSendModel: HireCandidateSendModel): HashMap<String, Any?> {
        val builder: QueryMapBuilder.Builder =
            QueryMapBuilder.Builder()
                .add("userId", hireCandidateSendModel.userId)
                .add("skip", hireCandidateSendModel.skip)
                .add("limit", hireCandidateSendModel.limit)

        val queryMapBuilder: QueryMapBuilder = builder.build()
        return queryMapBuilder.getMap()
    }

    enum class Validation {
        PASSWORD,
        CHANGE_PASSWORD,
        CONFIRM_PASSWORD ,
        PASSWORD_NOT_MATCH

    }
    /**
     * Checks run in order and stop at the first failure. For example, with old password set, new
     * "a" and confirm "b", the first three checks pass and PASSWORD_NOT_MATCH is posted.
     */
    fun validateChangePassword(liveData: MutableLiveData<Validation>): Boolean {

        if (changePassword.oldPassword.isNullOrEmpty()) {
            liveData.value = Validation.PASSWORD
            return false
        } else if (changePassword.password.isNullOrEmpty()) {
            liveData.value = Validation.CHANGE_PASSWORD
            return false
        } else if (changePassword.confirmPassword.isNullOrEmpty()) {
            liveData.value = Validation.CONFIRM_PASSWORD
            return false
        } else if (!changePassword.confirmPassword.equals(changePassword.password)) {
            liveData.value = Validation.PASSWORD_NOT_MATCH
            return false
        }
        return true
    }

}
