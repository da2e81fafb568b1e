/*
 * Keeps the chat screens' state in LiveData and fills it from REST calls: one conversation's
 * messages with paging, the chat lists for each side, prefilled message suggestions and the
 * blocked-user list. Each fetch reads the access token from PrefsManager, builds its request from
 * fields such as modelChat, userData or the filter lists, and writes the response into a LiveData.
 * Lists are usually changed in place and then set to themselves, so observers are notified.
 * EmptyViewData objects are created lazily and their loader, button and empty flags change around
 * each request. The chat lists themselves are held by MyApplication, so other holders of the
 * application share them.
 */
package com.jalrorio.io.database.repositories

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.chat.BlockedUsers
import com.jalrorio.io.models.chat.BlockedUsersResponse
import com.jalrorio.io.models.chat.Chat
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.GetCandidateResponse
import com.jalrorio.io.models.chat.GetEmployeerResponse
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.ModelSendChat
import com.jalrorio.io.models.chat.PrePopulateChatDatum
import com.jalrorio.io.models.chat.PrePopulateChatResponse
import com.jalrorio.io.models.chat.PreviousChat
import com.jalrorio.io.models.chat.PreviousChatResponse
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.viewmodels.ChatViewModel
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants

class ChatDataRepository(application: MyApplication, database: DatabaseHelper) : UserRepository(application) {

    private lateinit var mDatabase: DatabaseHelper
    @JvmField var userData: UserInfo? = null
    /**
     * Plain setter, so callers can supply the user without the DAO read that getUserInfo does.
     */
    fun setUserData(user: UserInfo?) { userData = user }
    var candidateEmptyView: EmptyViewData? = null
    var employerEmptyView: EmptyViewData? = null

    /**
     * Refreshes both the one-off user snapshot and the inherited userInfoLive from the DAO; the
     * fetch methods below depend on userData or userInfoLive being set first.
     */
    override fun getUserInfo() {
        userData = mDatabase.userDao().getUser()
        userInfoLive = mDatabase.userDao().getUserLiveData()
    }

    /**
     * Built on first read and cached in candidateEmptyView; setting that field to null makes the
     * next read build a fresh one.
     */
    val cadidateEmptyView: EmptyViewData
        get() {
            if (candidateEmptyView == null) {
                candidateEmptyView = EmptyViewRepo.getChatListEmptyView(application)
            }
            return candidateEmptyView!!
        }

    /**
     * Same lazy caching as cadidateEmptyView, backed by employerEmptyView.
     */
    val employerListEmptyView: EmptyViewData
        get() {
            if (employerEmptyView == null) {
                employerEmptyView = EmptyViewRepo.getEmpChatListEmptyView(application)
            }

            return employerEmptyView!!
        }

    /**
     * Performs the same refresh as getUserInfo and returns the LiveData; the `!!` throws if the
     * DAO gave null.
     */
    override fun getUserInfoData(): LiveData<UserInfo> {
        userData = mDatabase.userDao().getUser()
        userInfoLive = mDatabase.userDao().getUserLiveData()
        return userInfoLive!!
    }

    lateinit var candidateSearchList: MutableLiveData<MutableList<ChatCandidate>>
    lateinit var employerSearchList: MutableLiveData<MutableList<ChatCandidate>>
    lateinit var deleteChatData: ChatCandidate
    lateinit var prepopulateList: MutableLiveData<MutableList<PrePopulateChatDatum>>
    lateinit var prePopulateDataList: MutableList<PrePopulateChatDatum>
    lateinit var previousChat: MutableLiveData<PreviousChat>
    lateinit var modelChat: MutableLiveData<ModelChat>
    lateinit var jobData : MutableLiveData<ChatCandidate>
    var selectedType : MutableLiveData<String>? = null
    var intrested : MutableLiveData<Boolean>? = null
    lateinit var mFindJobChatFilterList: MutableList<SendFilterData>
    lateinit var mHireCandidateChatFilterList: MutableList<SendFilterData>
    lateinit var mChatList: MutableLiveData<MutableList<Chat>>
    lateinit var mMessageModel: ModelSendChat
    /**
     * Loaded from CommonRepo whenever the cached list is null or empty, so an empty list is never
     * kept; each read of an empty cache calls CommonRepo again.
     */
    var reportList: MutableList<ReportItemModel>? = null
        get() {
            if (field != null) {
                if (field!!.isEmpty()) {
                    field = CommonRepo.getUserReportList(application)
                }
            } else {
                field = CommonRepo.getUserReportList(application)
            }
            return field
        }
    var blockedUserList = MutableLiveData<MutableList<BlockedUsers>>()

    /**
     * Not stored here: reads and writes go to the application's list, so its contents outlive this
     * repository.
     */
    val employerMessages: MutableLiveData<MutableList<ChatCandidate>>
        get() = application.mEmployerList

    val candidateMessages: MutableLiveData<MutableList<ChatCandidate>>
        get() = application.mCandidateList

    /**
     * Every list LiveData is seeded with an empty list, and modelChat and previousChat with blank
     * models, because later code reads them with `!!` (for example updateData and getUserChat) and
     * would throw on null.
     */
    init {
        mDatabase = database
        candidateSearchList = MutableLiveData()
        employerSearchList = MutableLiveData()
        deleteChatData = ChatCandidate()
        prepopulateList = MutableLiveData()
        prePopulateDataList = arrayListOf()
        previousChat = MutableLiveData()
        modelChat = MutableLiveData()
        jobData = MutableLiveData()
        selectedType = MutableLiveData()
        intrested = MutableLiveData()
        mFindJobChatFilterList = ArrayList()
        mHireCandidateChatFilterList = ArrayList()
        mChatList = MutableLiveData()
        modelChat.value = ModelChat()
        modelChat.value?.emptyViewData = EmptyViewData()
        previousChat.value = PreviousChat()
        candidateSearchList.value = arrayListOf()
        employerSearchList.value = arrayListOf()
        blockedUserList.value = arrayListOf()
        mChatList.value = arrayListOf()
        prepopulateList.value = arrayListOf()
        mMessageModel = ModelSendChat()
    }

    /**
     * Fills the application's existing list instance rather than replacing it, then posts that
     * same instance so observers fire from any thread. If the current value is null, nothing is
     * copied.
     */
    fun setEmployerMessages(employerlist: List<ChatCandidate>) {
        this.application.mEmployerList.value?.clear()
        this.application.mEmployerList.value?.addAll(employerlist)
        this.application.mEmployerList.postValue(this.application.mEmployerList.value)
    }

    fun setCandidateMessages(candidateList: List<ChatCandidate>) {
        this.application.mCandidateList.value?.clear()
        this.application.mCandidateList.value?.addAll(candidateList)
        this.application.mCandidateList.postValue(this.application.mCandidateList.value)
    }

    /**
     * Loads one conversation. With isPagination false the list is cleared and firstId reset, and
     * the response replaces everything. With it true, the fetched page goes in front of the
     * messages already shown. The activity must implement ChatViewModel.AddMessageCallback for the
     * paging path, since it is cast to that.
     */
    fun getUserChat(activity: Activity, isPagination: Boolean) {
        if (!isPagination) {
            mChatList.value?.clear()
            mChatList.value = mChatList.value
            modelChat.value?.firstId = null
        }
        // The done flag is set to true for the length of the request; only a successful response
        // sets it again, so after a failure it stays true.
        modelChat.value?.emptyViewData?.done = true
        RestClient.get().getIndividualChat(PrefsManager.with(activity).getString("pref_access_token", "")!!, modelChat.value!!.lastChatQueryMap).enqueue(object : ResponseResolver<PreviousChatResponse?>(activity, !isPagination, true, object : DoubleBtnDialog.OnActionPerformed {
            // Retry from the dialog repeats the same call with the same paging mode; the other
            // choice closes the activity.
            override fun positive() {
                getUserChat(activity, isPagination)
            }

            override fun negative() {
                activity.finish()
            }
        }) {
            override fun success(t: PreviousChatResponse?) {
                if (getSuccessStatus(t?.statusCode)) {

                    if (!isPagination) {
                        // If the response has no _id, the job title already held in modelChat is
                        // copied onto it so the screen still has a title.
                        if (t?.data?._id == null && t != null) {
                            t.data?.jobTitle = modelChat.value?.jobTitle
                        }
                        previousChat.value = t?.data
                        mChatList.value?.clear()
                        // The `!!` throws if a successful first-page response has no chats list.
                        mChatList.value?.addAll(t?.data?.chats!!)
                        mChatList.value = mChatList.value
                    } else {
                        if (t?.data != null && t.data?.chats != null) {
                            // Older messages are placed before the ones already loaded
                            val arrayList = ArrayList<Chat>()
                            // The messages already loaded are copied aside before clearing, so
                            // that the fetched page and then the old messages can be added back in
                            // that order.
                            arrayList.addAll(mChatList.value!!)

                            mChatList.value?.clear()

                            // Passed to the callback as the last index of the new page: 20 fetched
                            // messages give 19. Here mChatList is not set to itself, so observers
                            // are not notified; the callback is the only signal.
                            val itemCount = t.data!!.chats!!.size - 1

                            mChatList.value?.addAll(t.data!!.chats!!)
                            mChatList.value?.addAll(arrayList)

                            (activity as ChatViewModel.AddMessageCallback).onMessageAdded(true, itemCount)
                        }
                    }

                    if (mChatList.value!!.isNotEmpty()) {
                        // After either path the first item is the oldest message loaded, and its
                        // id becomes firstId.
                        modelChat.value?.firstId = mChatList.value!![0]._id
                    }
                    // A short page ends paging: with limit 20, a page of 12 sets done to true and
                    // a full page of 20 sets it to false.
                    modelChat.value?.emptyViewData?.done = t?.data?.chats?.size!! < modelChat.value?.limit!!
                } else {
                    // A non-success status is reported through previousChat as an error model that
                    // carries the job id and server message, in the same way as a network failure.
                    previousChat.value = PreviousChat().apply {
                        error = true
                        _id = modelChat.value?.jobId
                        errorMessage = t?.message
                    }
                }
            }

            override fun failure(error: APIError) {
                previousChat.value = PreviousChat().apply {
                    this.error = true
                    this._id = modelChat.value?.jobId
                    this.errorMessage = error.message
                }
            }
        })
    }

    /**
     * A selectedType of "candidate" (any case) loads the employer list, and any other value, null
     * included, loads the candidate list. Unless forced or empty, the cached list is only set to
     * itself to make observers redraw.
     */
    fun updateData(activity: Activity, isForce: Boolean) {
        if (selectedType!!.value.equals("candidate", true)) {
            if (isForce || employerSearchList.value!!.isEmpty()) {
                getEmployerList(activity)
            } else {
                employerSearchList.value = employerSearchList.value
            }
        } else {
            if (isForce || candidateSearchList.value!!.isEmpty()) {
                getCandidateList(activity)
            } else {
                candidateSearchList.value = candidateSearchList.value
            }
        }
    }

    fun getCandidateList(activity: Context) {
        // With no user id there is nothing to request: the empty view shows its button instead of
        // the loader, and the current list is posted again.
        if (userData?._id.isNullOrEmpty()) {
            cadidateEmptyView?.showButton = true
            cadidateEmptyView?.showLoader = false
            candidateSearchList.postValue(candidateSearchList.value)
            cadidateEmptyView?.showEmpty = candidateSearchList.value?.isEmpty()
            return
        }
        var mQueryBuilder: QueryMapBuilder.Builder = QueryMapBuilder.Builder()


        // Active filters replace the fresh builder with one already holding the filter parameters;
        // userId and type are then added to whichever builder is in use.
        if (mHireCandidateChatFilterList.isNotEmpty()) {
            mQueryBuilder = CommonFunctions.getFilterMap(mHireCandidateChatFilterList, activity)
        }

        mQueryBuilder.add("userId", userData?._id!!)
        mQueryBuilder.add(WebConstants.PARAM_TYPE, "employer".toLowerCase())
        cadidateEmptyView?.showLoader = true

        // The list is cleared before the call, so in-place readers see it empty while the request
        // runs. A successful response goes to the application's candidate list through
        // setCandidateMessages.
        candidateSearchList.value?.clear()
        RestClient.get().getCandidateChatList(PrefsManager.with(activity).getString("pref_access_token", "")!!, mQueryBuilder.build().map).enqueue(object : ResponseResolver<GetCandidateResponse?>(activity, false, true) {
            override fun success(t: GetCandidateResponse?) {
                candidateEmptyView?.showLoader = false
                cadidateEmptyView?.showButton = false

                if (getSuccessStatus(t?.statusCode)) {
                    setCandidateMessages(t?.data!!)
                    cadidateEmptyView?.showEmpty = t.data?.isEmpty()
                }
            }

            override fun failure(error: APIError) {
                // Only an unauthorized response brings back the button; any other failure just
                // stops the loader and posts the list again.
                if (ResponseResolver.HTTP_UNAUTHORIZED == error.statusCode) {
                    cadidateEmptyView?.showButton = true
                }

                cadidateEmptyView?.showLoader = false
                candidateSearchList.postValue(candidateSearchList.value)
                cadidateEmptyView?.showEmpty = candidateSearchList.value?.isEmpty()
            }
        })
    }

    /**
     * Mirrors getCandidateList for the other side: the request sends type "candidate", uses
     * mFindJobChatFilterList, and a successful response goes to the application's employer list.
     */
    fun getEmployerList(activity: Context) {
        if (userData?._id.isNullOrEmpty()) {
            employerListEmptyView?.showButton = true
            employerListEmptyView?.showLoader = false
            employerListEmptyView?.showEmpty = employerSearchList.value?.isEmpty()
            employerSearchList.postValue(employerSearchList.value)
            return
        }
        var mQueryBuilder: QueryMapBuilder.Builder = QueryMapBuilder.Builder()

        if (mFindJobChatFilterList.isNotEmpty()) {
            mQueryBuilder = CommonFunctions.getFilterMap(mFindJobChatFilterList, activity)
        }
        mQueryBuilder.add("userId", userData?._id!!)
        mQueryBuilder.add(WebConstants.PARAM_TYPE, "candidate".toLowerCase())

        employerListEmptyView?.showLoader = true

        employerSearchList.value?.clear()
        RestClient.get().getEmployerChatList(PrefsManager.with(activity).getString("pref_access_token", "")!!, mQueryBuilder.build().map).enqueue(object : ResponseResolver<GetEmployeerResponse?>(activity, false, true) {
            override fun success(t: GetEmployeerResponse?) {
                employerEmptyView?.showLoader = false
                employerListEmptyView?.showButton = false
                if (getSuccessStatus(t?.statusCode)) {
                    setEmployerMessages(t?.data!!)
                    employerListEmptyView?.showEmpty = t.data!!.isEmpty()
                }
            }

            override fun failure(error: APIError) {
                if (ResponseResolver.HTTP_UNAUTHORIZED == error.statusCode) {
                    employerListEmptyView?.showButton = true
                }

                employerListEmptyView?.showLoader = false
                employerListEmptyView?.showEmpty = employerSearchList.value?.isEmpty()
                employerSearchList.postValue(employerSearchList.value)
            }
        })
    }

    fun getPrePopulateChat(activity: Context, notifyChange: Boolean) {
        // The status word sent to the server comes from the current conversation's isApplied flag;
        // this needs previousChat to hold a value and modelChat to have a role, or the `!!`
        // throws.
        val status = if (previousChat.value!!.isApplied) {
            "isApplied"
        } else {
            "isApplying"
        }
        RestClient.get().getPrePopulateChat(modelChat.value?.role!!, status).enqueue(object : ResponseResolver<PrePopulateChatResponse?>(activity, false, false) {
            override fun success(t: PrePopulateChatResponse?) {
                if (getSuccessStatus(t?.statusCode)) {
                    prePopulateDataList.clear()
                    prePopulateDataList.addAll(t?.data!!)
                    // The fresh data is always kept in prePopulateDataList, but it reaches the
                    // observed list only when the caller asks for it or nothing has been shown
                    // yet; otherwise notifyPrepPopulateList can push it later.
                    if (notifyChange || prepopulateList.value.isNullOrEmpty()) {
                        notifyPrepPopulateList()
                    }
                }
            }

            override fun failure(error: APIError) {
                // On failure the current list is set to itself, so observers still receive a
                // value.
                prepopulateList.value = prepopulateList.value
            }
        })
    }

    /**
     * Copies the cached suggestions into the observed list in place and then sets the list to
     * itself so observers fire.
     */
    fun notifyPrepPopulateList() {
        prepopulateList.value?.clear()
        prepopulateList.value?.addAll(prePopulateDataList)
        prepopulateList.value = prepopulateList.value
    }

    fun getBlockedUserList(activity: Activity) {
        blockEmptyViewModel?.showLoader = true
        // The user id comes from userInfoLive, so getUserInfo or getUserInfoData must have run and
        // the user value must be present, or the `!!` throws.
        RestClient.get().blockedUserList(PrefsManager.with(activity).getString("pref_access_token", "")!!, userInfoLive?.value?._id!!).enqueue(object : ResponseResolver<BlockedUsersResponse?>(activity, false, true) {
            override fun success(t: BlockedUsersResponse?) {
                if (getSuccessStatus(t?.statusCode)) {
                    blockedUserList.value?.clear()
                    blockedUserList.value?.addAll(t?.data!!)
                }
                // The list is set to itself after every response, including a non-success status,
                // so observers always hear back; showEmpty then follows the list's actual
                // contents.
                blockedUserList.value = blockedUserList.value
                blockEmptyViewModel?.showLoader = false
                blockEmptyViewModel?.showEmpty = blockedUserList.value?.isEmpty()
            }

            override fun failure(error: APIError) {
                blockEmptyViewModel?.showLoader = false
                blockEmptyViewModel?.showEmpty = true
                blockedUserList.value = blockedUserList.value
            }
        })
    }

    /**
     * Shares modelChat's emptyViewData, the same object whose done flag getUserChat sets, and
     * replaces it with the blocked-user empty view whenever its heading is null.
     */
    val blockEmptyViewModel: EmptyViewData?
        get() {
            if (modelChat.value?.emptyViewData?.heading == null) {
                modelChat.value?.emptyViewData = EmptyViewRepo.getBlockUserEmptyView(application)
            }
            return modelChat.value?.emptyViewData
        }
}
