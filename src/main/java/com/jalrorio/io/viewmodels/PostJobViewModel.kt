/*
 * Backs the screens that create, edit, view, republish and archive a job post: it holds the job
 * being worked on in jobDetails and sends it and related actions to the REST client through the
 * repository and request callbacks. initalize must run first, because it creates the S3 uploader
 * and the empty lists that later calls dereference with !!. Posting or updating first uploads the
 * first selected media file, if there is one. The upload's onComplete then stores the returned URL
 * on the job and sends the post or update, depending on isEdit. The date and time pickers read and
 * write the same calendars, fromTime and the interview fields on jobDetails, so they depend on
 * which picker ran last. The nested CallbackManager classes handle responses by writing back into
 * this view model or finishing the activity.
 */
package com.jalrorio.io.viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.PostJobRepository
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.UploadData
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.models.chat.ReportUserModel
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.GetPostJobResponse
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.CustomDynamicLink
import com.jalrorio.io.utils.DatePatterns
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.UploadToS3
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CategoryDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.utils.dialog.ReportUserDialog
import com.jalrorio.io.utils.dialog.UploadFilesDialog
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the listener for S3 upload events and for the report dialog's OK button, so upload
 * results and report submissions both come back to this instance.
 */
class PostJobViewModel(application: Application) : AndroidViewModel(application), UploadToS3.OnActionDone, ReportUserDialog.OnOkClicked {

    var postJobRepository: PostJobRepository
    lateinit var dialog: CategoryDialog
    /**
     * Set back to false when an upload errors, pauses or is cancelled, when credentials must be
     * fetched first, and when a post, update or republish response succeeds.
     */
    var isLoading = false
    /**
     * Uses isLoading as its storage. The setter is renamed on the JVM because isLoading already
     * generates a setLoading accessor, and the two would clash.
     */
    @get:JvmName("loadingFlag") @set:JvmName("assignLoading")
    var loading: Boolean get() = isLoading; set(value) { isLoading = value }
    var uploadData: UploadData
    var jobDetails: MutableLiveData<PostJobDetails>
    var selectedCategory: Category
    /**
     * Returns the same value as the property below. That property's getter is renamed to
     * isRepublishFlag so it does not clash on the JVM with this function's isRepublish()
     * signature.
     */
    fun isRepublish() = isRepublish
    @get:JvmName("isRepublishFlag")
    var isRepublish = false
    var requestPermissions: RequestPermissions? = null
    var fileUploadDialog: UploadFilesDialog? = null
    /**
     * Read by timePicker, which then loads the interview dates from jobDetails, and by onComplete,
     * which chooses between an update and a new post.
     */
    var isEdit: ObservableBoolean
    var isLogin: ObservableBoolean
    var country: ObservableField<String> = ObservableField()
    var shiftArray: ArrayList<ShiftDetails>
    /**
     * Holds the latest job-details request that getCompleteJobDetails sent, so other code can
     * reach it later.
     */
    var call: Call<GetPostJobResponse>? = null
    /**
     * Reused while the same activity asks again and rebuilt when a different activity asks, so the
     * dialog never points at an activity it was not built for.
     */
    var activeJobDialog: ActiveJobDialog? = null
    private var reportDialog: ReportUserDialog? = null
    var uploadToS3: UploadToS3? = null
    /**
     * The three calendars are shared between openDatePicker and timePicker: the date picker sets
     * the date part and a later time picker call sets the hour and minute on the same object.
     */
    var calendarFrom: Calendar? = null
    var calendarTo: Calendar? = null
    var calendar: Calendar? = null
    /**
     * Both are formatted with the PATTERN_20 formatter. fromTime is set when a start time is
     * picked, and timePicker uses it to require that the end time falls at least one whole hour
     * later.
     */
    var fromTime: String? = null
    var toTime: String? = null
    var validateClass: ValidateClass? = null

    init {
        // The application must be MyApplication, or this cast throws while the view model is being
        // built.
        val mDatabaseHelper: DatabaseHelper = (getApplication() as MyApplication).dbHelper
        postJobRepository = PostJobRepository(getApplication<MyApplication>(), mDatabaseHelper)
        uploadData = UploadData()
        jobDetails = MutableLiveData()
        selectedCategory = Category()
        isEdit = ObservableBoolean(false)
        isLogin = ObservableBoolean(true)
        // Requests the user profile once at construction. Later code reads it through getUserData
        // and, in several places, assumes it is present.
        postJobRepository.getUserInfo()
        shiftArray = ArrayList()
    }

    /**
     * Shows a loader until the link arrives, then hides it and logs a share event with the user's
     * email and the job title taken from the map. Only a non-null link opens the system share
     * sheet, with text made of the share_job string followed by the link.
     */
    fun createDynamicLink(activity: Activity, hashMap: Map<String, Any>) {
        LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)
        CustomDynamicLink.createJobDynamicLink(object : CustomDynamicLink.OnReceiveStatus {
            override fun onLinkReceived(link: String?) {
                LoadingBox.hide()
                FirebaseEventClass.getInstance().logShareJobEvent(
                    postJobRepository.getUserData()?.email,
                    hashMap[WebConstants.PARAM_JOB_TITLE] as String?
                )
                if (link != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_job) + link)
                    intent.type = "text/plain"
                    activity.startActivity(intent)
                }
            }
        }, hashMap)
    }

    /**
     * Empties the local table of selected media, which is the table the images LiveData reads
     * from.
     */
    fun removeSelectedImages() {
        postJobRepository.mDatabase.imageSelectionDao().deleteAllImages()
    }

    /**
     * Resets the job to a fresh PostJobDetails and both category lists to empty lists, which
     * getCategories and onDialogClick need. The uploader is created and asked for credentials only
     * once per view model, even if several activities call this.
     */
    fun initalize(activity: Activity) {
        jobDetails.value = PostJobDetails()
        postJobRepository.categoryList.value = ArrayList()
        postJobRepository.filterCategoryList.value = ArrayList()
        if (uploadToS3 == null) {
            uploadToS3 = UploadToS3(activity, this)
            uploadToS3!!.credentialsProvider()
        }
    }

    /**
     * Each read asks the DAO for a new LiveData and stores it in the repository. postJob and
     * putJob then check that stored value, so this getter must have been read, and its value
     * loaded, before either is called.
     */
    val images: LiveData<MutableList<ImageModel>>
        get() {
            postJobRepository.imageModel =
                postJobRepository.mDatabase.imageSelectionDao().getImages()
            return postJobRepository.imageModel!!
        }

    /**
     * Clears the cached categories before the request and hands the response to a resolver built
     * with the show-dialog flag. The list therefore stays empty until a response fills it.
     */
    fun getCategories(activity: Activity, isShowDialog: Boolean) {
        postJobRepository.categoryList.value!!.clear()
        RestClient.get().getCategories()
            .enqueue(
                CategoriesResolver(
                    this,
                    isShowDialog,
                    activity,
                    activity,
                    false,
                    true
                )
            )
    }

    /**
     * The new instance is given permission to proceed. Permission results reach it only through
     * onRequestPermissionhandler.
     */
    fun initRequestPermission(activity: Activity) {
        requestPermissions = RequestPermissions(activity)
        if (requestPermissions != null)
            requestPermissions?.setShouldAllow(true)
    }

    /**
     * Opens the category dialog only when categories are cached. Otherwise it fetches them with
     * isShowDialog set, and GetCategoriesCallback calls back here once a non-empty list arrives,
     * so the dialog opens after the fetch. An empty response shows a message instead of looping.
     */
    fun onDialogClick(activity: Activity) {
        // Both LiveData now hold the same list object, so clearing one in getCategories also
        // empties the other.
        postJobRepository.filterCategoryList.value = postJobRepository.categoryList.value
        if (postJobRepository.filterCategoryList.value!!.size > 0) {
            // A new dialog is built on every call, and it gets the current list each time.
            dialog = CategoryDialog(activity)
            dialog.setData(postJobRepository.filterCategoryList.value)
            if (!dialog.isShowing && !activity.isFinishing) dialog.show()
        } else getCategories(activity, true)
    }

    /**
     * Cancelled or failed results are ignored. For each known request code, the data intent must
     * be present or the !! throws.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Replaces the whole job with the one decoded from the job_details JSON extra, which
            // notifies observers of jobDetails.
            10001 -> {
                jobDetails.value = Gson().fromJson(data!!.getStringExtra("job_details"), PostJobDetails::class.java)
            }
            Constants.LOCATION_SCREEN_REQUEST -> {
                postJobRepository.currentAddress.value = data!!.getParcelableExtra("extra_address")
            }

            // Copies the picked address into the walk-in fields in place. Because jobDetails.value
            // is not reassigned, observers of the LiveData are not notified by these writes.
            Constants.INTERVIEW_LOCATION_SCREEN_REQUEST -> {
                val address =
                    data!!.getParcelableExtra<Address>("extra_address")
                jobDetails.value?.walkInLatitude = address.latitude.toString()
                jobDetails.value?.walkInLongitude = address.longitude.toString()
                jobDetails.value?.walkInInterviewAddress?.zipCode = address.postalCode
                jobDetails.value?.walkInInterviewAddress?.state = address.adminArea
                jobDetails.value?.walkInInterviewAddress?.city = address.locality
                jobDetails.value?.walkInInterviewAddress?.address1 = address.featureName
                jobDetails.value?.walkInInterviewAddress?.subLocality = address.subLocality
                // An empty or missing thoroughfare is stored as null rather than as an empty
                // string.
                jobDetails.value?.walkInInterviewAddress?.address2 =
                    if (address.thoroughfare.isNullOrEmpty()) null else address.thoroughfare
                jobDetails.value?.walkInInterviewAddress = jobDetails.value?.walkInInterviewAddress
            }
        }
    }

    //function to upload the selected video and then post the job to server
    fun postJob(activity: Activity) {
        // Three paths. With media selected and credentials ready, the first file is uploaded and
        // onComplete sends the post. With media but no credentials, credentials are fetched and
        // this method runs again. With no media, the job is posted at once.
        when {
            //check weather upload data available or not
            postJobRepository.imageModel!!.value!!.isNotEmpty() -> when {
                //check weather credential from aws is provided or not
                uploadToS3!!.isCredentialProvided -> {
                    //check weather dialog initiated or not
                    if (fileUploadDialog == null || fileUploadDialog?.activity !== activity) {
                        // The upload dialog cannot be dismissed by the user, so only onComplete,
                        // onError and onCancel close it.
                        fileUploadDialog = UploadFilesDialog(activity)
                        fileUploadDialog!!.setCancelable(false)
                        fileUploadDialog!!.setCanceledOnTouchOutside(false)
                    }
                    //set model and condition to uploadDataModel
                    fileUploadDialog!!.setOnShowListener { fileUploadDialog!!.setViewModel(uploadData, Constants.VIDEO_UPLOAD_JOBS) }
                    // Only element 0 of the selection is uploaded, and onComplete sends the
                    // request straight away without calling this method again.
                    fileUploadDialog!!.show()
                    //start uploading the first selected file
                    uploadToS3!!.uploadVideoToS3(
                        postJobRepository.imageModel!!.value!![0], activity
                    )
                }
                else -> {
                    //else fetch the credentials first and retry afterwards
                    uploadToS3!!.credentialsProvider(object : UploadToS3.ShouldProceed {
                        // Runs again once credentials arrive, which then takes the upload branch.
                        override fun proceed() {
                            postJob(activity)
                        }
                    })
                    isLoading = false
                }
            }
            else -> {
                // With no media, the job goes out as it is and jobDescriptionVideo keeps whatever
                // value it already had.
                uploadPostJobData(activity)
            }
        }
    }

    /**
     * Sends jobDetails with the stored access token, or an empty string if none is saved.
     * UploadPostJobCallback's retry calls this directly, so a retry does not upload again.
     */
    private fun uploadPostJobData(activity: Activity){
        RestClient.get().postJob(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            jobDetails.value!!
        ).enqueue(
            UploadPostJobDataResolver(
                this,
                activity,
                activity,
                true,
                true
            )
        )
    }

    /**
     * Follows the same upload-then-send steps as postJob. onComplete picks update or post from
     * isEdit, not from which of the two methods started the upload.
     */
    fun putJob(activity: Activity) {
        when {
            //check weather upload data available or not
            postJobRepository.imageModel!!.value!!.isNotEmpty() -> when {
                //check weather credential from aws is provided or not
                uploadToS3!!.isCredentialProvided -> {
                    //check weather dialog initiated or not
                    if (fileUploadDialog == null || fileUploadDialog?.activity !== activity) {
                        fileUploadDialog = UploadFilesDialog(activity)
                        fileUploadDialog!!.setCancelable(false)
                        fileUploadDialog!!.setCanceledOnTouchOutside(false)
                    }
                    //set model and condition to uploadDataModel
                    fileUploadDialog!!.setOnShowListener { fileUploadDialog!!.setViewModel(uploadData, Constants.VIDEO_UPLOAD_JOBS) }
                    fileUploadDialog!!.show()
                    //start uploading the first selected file
                    uploadToS3!!.uploadVideoToS3(
                        postJobRepository.imageModel!!.value!![0], activity
                    )
                }
                else -> {
                    //else fetch the credentials first and retry afterwards
                    uploadToS3!!.credentialsProvider(object : UploadToS3.ShouldProceed {
                        override fun proceed() {
                            putJob(activity)
                        }
                    })
                    isLoading = false
                }
            }
            else -> {
                // With nothing to upload, the update is sent at once.
                updatePutJob(activity)
            }
        }
    }

    /**
     * The update request carries the id in jobId, so it is copied from _id before sending.
     */
    private fun updatePutJob(activity: Activity){
        jobDetails.value?.jobId = jobDetails.value?._id
        RestClient.get().updateJob(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            jobDetails.value!!
        ).enqueue(
            PutJobResolver(
                this,
                activity,
                activity,
                true,
                true
            )
        )
    }

    /**
     * Does nothing for a job without a server id, such as one just created by initalize.
     */
    fun getJobDetails(activity: Activity) {
        if (jobDetails.value!!._id != null) getCompleteJobDetails(activity)
    }

    /**
     * Built fresh on each read. userId is added only for a logged-in user with a non-empty id,
     * jobId is required, and latitude and longitude are added only when a current address is
     * known.
     */
    private val jobQueryMap:HashMap<String,Any>
        get(){
            val queryMapBuilder = QueryMapBuilder.Builder()
            if (postJobRepository.getUserData() != null && !postJobRepository.getUserData()?._id.isNullOrEmpty())
                queryMapBuilder.add("userId", postJobRepository.getUserData()?._id!!)
            queryMapBuilder.add(WebConstants.PARAM_JOB_ID, jobDetails.value?._id!!)

            if (postJobRepository.currentAddress.value != null) {
                queryMapBuilder.add("latitude", postJobRepository.currentAddress.value?.latitude.toString())
                queryMapBuilder.add("longitude", postJobRepository.currentAddress.value?.longitude.toString())
            }
            return queryMapBuilder.build().getMap()
        }
    /**
     * Keeps the call in the field, then queues it. The resolver is built with retry and cancel
     * enabled.
     */
    private fun getCompleteJobDetails(activity: Activity) {
        call = RestClient.get().getJobDetails(jobQueryMap)
        call!!.enqueue(
            CompleteJobDetailsResolver(
                this,
                activity,
                activity,
                true,
                true
            )
        )
    }

    /**
     * The request needs both the job id and the user id. The user profile must be loaded or the !!
     * throws.
     */
    fun republishJob(activity: Activity) {
        val pushJob = Favourite()
        pushJob.jobId = jobDetails.value!!._id
        pushJob.userId = postJobRepository.getUserData()!!._id
        RestClient.get().republishJob(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            pushJob
        ).enqueue(
            RepublishJobResolver(
                this,
                activity,
                activity,
                true,
                false
            )
        )
    }

    /**
     * Requests the chat candidates for this job as the employer. The response handler opens the
     * applied-candidate dialog only when the list is non-empty.
     */
    fun getCandidateAppliedList(activity: Activity, listener: ActiveJobDialog.OnDialogSuccess) {
        val queryMapBuilder = QueryMapBuilder.Builder()
        queryMapBuilder.add("userId", postJobRepository.getUserData()!!._id)
        queryMapBuilder.add(WebConstants.PARAM_JOB_ID, jobDetails.value!!._id)
        queryMapBuilder.add(WebConstants.PARAM_TYPE, "employer".toLowerCase())
        RestClient.get().getCandidateChatList(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            queryMapBuilder.build().getMap()
        ).enqueue(
            CandidateAppliedListResolver(
                this,
                activity,
                listener,
                activity,
                false,
                true
            )
        )
    }

    fun openAppliedCandidateDialog(
        data: List<ChatCandidate>?,
        activity: Activity,
        listener: ActiveJobDialog.OnDialogSuccess,
        jobId: String
    ) {
        // The dialog is reused across calls within an activity, and the candidates are set on each show. It is not
        // shown while the activity is finishing.
        if (activeJobDialog == null || activeJobDialog?.activity !== activity) {
            activeJobDialog = ActiveJobDialog(activity, listener)
        }
        activeJobDialog?.setOnShowListener {
            // Runs on every show, so the dialog always gets the candidates from the latest call.
            // It needs non-null data and a loaded user id.
            activeJobDialog?.setAppliedCandidate(data!!, jobId, postJobRepository.getUserData()?._id!!)
        }
        if (!activity.isFinishing) activeJobDialog?.show()
    }

    /**
     * An empty candidate list is sent as null, so the request body never carries an empty list.
     */
    fun updateMarkedAsHire(activity: Activity,hiredCan: Favourite) {
        if(hiredCan.candidateIds==null || hiredCan.candidateIds!!.isEmpty() ){
            hiredCan.candidateIds = null
        }
        RestClient.get().updateJobHired(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            hiredCan
        ).enqueue(
            MarkedAsHireResolver(
                this,
                activity,
                activity,
                true,
                true
            )
        )
    }

    /**
     * The same Favourite is passed to the resolver so the request can be resent on retry.
     */
    fun updateMarkedAsFav(activity: Activity, fav: Favourite) {
        RestClient.get().updateFavJob(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            fav
        ).enqueue(
            MarkedAsFavResolver(
                this,
                fav,
                activity,
                activity,
                false,
                true
            )
        )
    }

    /**
     * Only a user whose employee profile is complete may start a chat. Others get a dialog tagged
     * profile_not_complete that reports back through the given listener.
     */
    fun onChatToApplyClick(activity: Activity, listener: CommonMessageDialog.OnCommonDialogItemClicked) {
        // Throws if the user data or its employee information is null, because the !! applies to
        // the whole safe-call chain.
        if (postJobRepository.getUserData()?.employeeInformation?.isComplete!!) {
            FirebaseEventClass.getInstance().logChatToApplyEvent(postJobRepository.getUserData()?.email)
            val chatCandidate = ChatCandidate()
            chatCandidate.jobId = jobDetails.value?._id
            chatCandidate.candidateFirstName = postJobRepository.getUserData()?.firstName
            chatCandidate.candidateLastName = postJobRepository.getUserData()?.lastName
            chatCandidate.employerId = jobDetails.value?.userId
            chatCandidate.employerFirstName = jobDetails.value?.companyName
            chatCandidate.candidateId = postJobRepository.getUserData()?._id
            chatCandidate.candidatePhoto = postJobRepository.getUserData()?.profilePhoto
            chatCandidate.jobTitle = jobDetails.value?.jobTitle
            chatCandidate.jobType = jobDetails.value?.jobType
            chatCandidate.payRate = jobDetails.value?.payRate
            // The job must have a non-null negotiable value when this runs.
            chatCandidate.negotiable = jobDetails.value?.negotiable!!
            chatCandidate.currency = jobDetails.value?.currency
            activity.startActivity(
                Intent(activity, ChatActivity::class.java)
                    .putExtra("chat_data", Gson().toJson(chatCandidate))
                    .putExtra("role", "candidate")
            )
        } else {
            // Sets the alert, close and continue flags on the model before CustomDialog shows it.
            val dialog = ModelCommonDialog()
            dialog.alert = true
            dialog.setClose(true)
            dialog.continuebtn = true
            dialog.message = activity.getString(R.string.profile_not_complete)
            CustomDialog(activity).setDialogListener(listener)
                .setDialogData(dialog, "profile_not_complete").showDialog()
        }
    }

    fun openReportDialog(activity: Activity) {
        // The dialog is built once per activity. The report list is applied on each show, so its
        // current selection state is used.
        if (reportDialog == null || reportDialog?.activity !== activity) {
            reportDialog = ReportUserDialog(activity)
            reportDialog!!.setType("job_details")
            reportDialog!!.setOnOkClicked(this)
        }
        reportDialog!!.setOnShowListener { reportDialog!!.setReportList(postJobRepository.reportList!!) }
        reportDialog?.show()
    }

    /**
     * Reports only the first selected reason, trimmed. For example, a selected item whose text is
     * only spaces trims to an empty string, and then no request is sent. Clicks from any dialog
     * that is not a ReportUserDialog are ignored.
     */
    override fun onReportClicked(context: Context, dialog: Dialog) {
        if (dialog is ReportUserDialog) {
            var textToSend: String? = null
            // Requires reportList to be loaded in the repository, or the !! throws.
            for (reportList: ReportItemModel in postJobRepository.reportList!!) {
                if (reportList.isSelected) {
                    textToSend = reportList.textToSend!!.trim()
                    break
                }
            }
            if (textToSend != null && textToSend.isNotEmpty()) report(
                textToSend,
                context,
                dialog
            )
        }
    }

    /**
     * Sends the job id, the user id and the reason with the access token. The resolver gets no
     * view model, so the reply does not change this view model's state.
     */
    fun report(reportReason: String, activity: Context, dialog: Dialog) {
        val reportUser =
            ReportUserModel()
        reportUser.jobId = jobDetails.value?._id
        reportUser.userId = postJobRepository.getUserData()?._id
        reportUser.reportReason = reportReason
        RestClient.get().reportJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, reportUser)
            .enqueue(ReportResolver(activity, activity, true, true))
    }

    /**
     * Maps a picker index to a value. Indices 1 to 4 give three times the index (1 gives 3, 4
     * gives 12). Indices 5 to 18 give twelve times the index minus three (5 gives 24, 18 gives
     * 180). Index 0, negative indices and anything above 18 give 0.
     */
    fun getExperirnce(toInt: Int) : Int{
        return when(toInt){
            0 -> 0
            1 -> 3
            2 -> 6
            3 -> 9
            4 -> 12
            5 -> 24
            6 -> 36
            7 -> 48
            8 -> 60
            9 -> 72
            10 -> 84
            11 -> 96
            12 -> 108
            13 -> 120
            14 -> 132
            15 -> 144
            16 -> 156
            17 -> 168
            18 -> 180
            else -> 0
        }
    }


    /**
     * Sends only the job and user ids. A successful archive closes every activity in the task and
     * opens the employer home screen with the ARCHIVED result.
     */
    fun archiveJob(activity: Activity) {
        val pushJob = Favourite()
        pushJob.jobId = jobDetails.value?._id
        pushJob.userId = postJobRepository.getUserData()?._id
        RestClient.get().archiveJob(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            pushJob
        ).enqueue(
            ArchiveJobResolver(
                this,
                activity,
                activity,
                true,
                true
            )
        )
    }


    /**
     * Fire-and-forget call about this job's employer, with retry and cancel both disabled. The
     * response only shows the server's message.
     */
    fun callEmployee(activity: Activity) {
        val modelChat = ModelChat()
        modelChat.jobId = jobDetails.value?._id
        modelChat.employerId = jobDetails.value?.userId
        modelChat.candidateId = postJobRepository.getUserData()?._id
        RestClient.get().userCallEmployee(modelChat).enqueue(CallEmployeeResolver(activity, activity, false, false))
    }


    /**
     * With type false, the start date is picked, limited to today or later, and the end date and
     * both times are cleared. With type true, the end date is picked, limited to no earlier than
     * the start time, and the end time is cleared. The dialog always opens on today's date.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun openDatePicker(activity: Activity, type: Boolean) {
        // calendarFrom is reset only when picking the start date, so picking an end date keeps the
        // start date and time already held there.
        if (!type) calendarFrom = Calendar.getInstance()
        calendarTo = Calendar.getInstance()
        calendar = Calendar.getInstance()
        val listener: DatePickerDialog.OnDateSetListener =
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // The picked date goes through PATTERN_32 and is parsed back, keeping only
                    // what that pattern holds, and is then written in UTC with PATTERN_6, the
                    // format used for the interview fields.
                    val sdf = SimpleDateFormat(
                        DatePatterns.PATTERN_32.toString(),
                        Locale.ENGLISH
                    )
                    val sdf12 = SimpleDateFormat(
                        DatePatterns.PATTERN_6.toString(),
                        Locale.ENGLISH
                    )
                    sdf12.timeZone = TimeZone.getTimeZone("UTC")
                    if (type) {
                        calendarTo?.set(Calendar.YEAR, year)
                        calendarTo?.set(Calendar.MONTH, monthOfYear)
                        calendarTo?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val date = sdf.parse(sdf.format(calendarTo?.time))
                        jobDetails.value?.interviewEndDate = sdf12.format(date)
                        jobDetails.value?.interviewEndTime = null
                    } else {
                        calendarFrom?.set(Calendar.YEAR, year)
                        calendarFrom?.set(Calendar.MONTH, monthOfYear)
                        calendarFrom?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val date = sdf.parse(sdf.format(calendarFrom?.time))
                        jobDetails.value?.interviewStartDate = sdf12.format(date)
                        // Changing the start date clears everything after it, so the end date and
                        // both times must be picked again.
                        jobDetails.value?.interviewEndDate = null
                        jobDetails.value?.interviewEndTime = null
                        jobDetails.value?.interviewStartTime = null
                    }
                }
            }
        // Opens on the date in calendar, which was just set to now, not on the stored start or
        // end.
        val dialog = DatePickerDialog(
            activity, listener, calendar!![Calendar.YEAR],
            calendar!![Calendar.MONTH], calendar!![Calendar.DAY_OF_MONTH]
        )
        // For the end date, calendarTo is seeded from the stored end time, or else from the start
        // time plus one hour. In both cases the earliest selectable day comes from
        // interviewStartTime. With neither time stored, no minimum is set.
        if (type) {
            val sdf = SimpleDateFormat(DatePatterns.PATTERN_6.toString())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            if (jobDetails.value?.interviewEndTime != null){
                if (calendarTo != null)
                    calendarTo?.time = sdf.parse(jobDetails.value?.interviewEndTime)
                dialog.datePicker.minDate = sdf.parse(jobDetails.value?.interviewStartTime).time
            }else if (jobDetails.value?.interviewStartTime != null){
                if (calendarTo != null)
                    calendarTo?.time = sdf.parse(jobDetails.value?.interviewStartTime)
                calendarTo?.add(Calendar.HOUR_OF_DAY, 1)
                dialog.datePicker.minDate = sdf.parse(jobDetails.value?.interviewStartTime).time
            }
        }
        else dialog.datePicker.minDate = System.currentTimeMillis()
        dialog.show()
    }

    //for select time and also convert string to time stamp
    @Throws(ParseException::class)
    fun timePicker(activity: Activity, type: Boolean) {
        val sdf = SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH)
        val sdf1 = SimpleDateFormat(DatePatterns.PATTERN_20.toString())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // When editing, or for an archived job, the calendars are rebuilt from the stored
        // interview dates before picking a time. Both dates must then be present and in PATTERN_6,
        // or parsing throws. isArchived must be non-null.
        if (isEdit.get() || jobDetails.value?.isArchived!!) {
            val startDate = sdf.parse(jobDetails.value?.interviewStartDate)
            val endDate = sdf.parse(jobDetails.value?.interviewEndDate)
            calendar = Calendar.getInstance()
            calendarFrom = Calendar.getInstance()
            calendarTo = Calendar.getInstance()
            calendarFrom?.timeInMillis = startDate.time
            calendarTo?.timeInMillis = endDate.time
        }
        val listener: TimePickerDialog.OnTimeSetListener =
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                    val format = SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // Picking an end time is checked in three stages: it must be after the stored
                    // start time, then after the moment held in calendar, and, when a start time
                    // was picked in this view model, at least one whole hour after fromTime.
                    if (type){
                        calendarTo?.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendarTo?.set(Calendar.MINUTE, minute)
                        val date1 = calendarTo?.time
                        if (jobDetails.value?.interviewStartTime != null){
                            // If this check fails, the start_date_must_be_grater message is shown
                            // and the end time is left unchanged.
                            if (sdf.parse(jobDetails.value?.interviewStartTime).before(date1)){
                                // calendar is first passed through sdf and then parsed with
                                // format, which uses the same pattern and time zone. This drops
                                // any precision that pattern does not keep.
                                if (date1!!.after(format.parse(sdf.format(calendar?.time)))){
                            toTime = sdf1.format(date1)
                            if (fromTime != null) {
                                val difference: Long =
                                    sdf1.parse(toTime).time - sdf1.parse(fromTime).time
                                // Splits the difference into whole days and the remaining whole
                                // hours. For example, 10:00 to 12:30 is 9,000,000 ms, giving 0
                                // days and 2 hours, which is accepted. 10:00 to 10:45 gives 0
                                // hours and shows the to_time_must_be_greater message. A
                                // difference of exactly one day plus 20 minutes also gives 0 hours
                                // and is rejected.
                                val days = (difference / (1000 * 60 * 60 * 24)).toInt()
                                val hours =
                                    (difference - 1000 * 60 * 60 * 24 * days).toInt() / (1000 * 60 * 60)
                                if (hours > 0) {
                                    jobDetails.value?.interviewEndTime = sdf.format(date1)
                                } else {
                                    SingleBtnDialog.with(activity)
                                        .setMessage(activity.getString(R.string.to_time_must_be_greater))
                                        .hideHeading().show()
                                }
                            }else
                                jobDetails.value?.interviewEndTime = sdf.format(date1)
                                } else {
                                    SingleBtnDialog.with(activity)
                                        .setMessage(activity.getString(R.string.to_date_must_be_greater))
                                        .hideHeading().show()
                                }
                            }else {
                                SingleBtnDialog.with(activity)
                                    .setMessage(activity.getString(R.string.start_date_must_be_grater))
                                    .hideHeading().show()
                            }
                        } else {
                            jobDetails.value?.interviewEndTime = sdf.format(date1)
                        }
                    }else {
                        // Picking a start time stores it in start and interviewStartTime, records
                        // it in fromTime for the later hour check, and clears the end time so it
                        // must be picked again.
                        calendarFrom?.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendarFrom?.set(Calendar.MINUTE, minute)
                        val date = calendarFrom?.time
                        jobDetails.value?.start = date
                        jobDetails.value?.interviewStartTime = sdf.format(date)
                        fromTime = sdf1.format(date)
                        jobDetails.value?.interviewEndTime = null
                    }
                }
            }

        // Launch Time Picker Dialog
        val timePickerDialog =TimePickerDialog(
                activity, listener,
                calendar!![Calendar.HOUR_OF_DAY],
                calendar!![Calendar.MINUTE], false)
        // The picker opens on the hour and minute held in calendar, in 12-hour mode.
        timePickerDialog.show()
    }

    /**
     * Stores the uploaded file URL on the job, then sends a new post or an update depending on
     * isEdit. The context must be an Activity. The dialog is dismissed only after the request has
     * been queued.
     */
    override fun onComplete(context: Context, message: String, requestId: Int, url: String) {
        jobDetails.value!!.jobDescriptionVideo = url
        if (!isEdit.get()) {
            uploadPostJobData(context as Activity)
        }else {
            updatePutJob(context as Activity)
        }
        fileUploadDialog!!.dismiss()
    }

    /**
     * Writes straight into uploadData, which the upload dialog was given through setViewModel when
     * it was shown.
     */
    override fun onProgress(progress: Int, message: String, requestId: Int) {
        uploadData.progress = progress
        uploadData.progressString = message
    }

    /**
     * Switches the dialog to the error animation and then dismisses it at once, clearing the
     * loading flag so the user can try again.
     */
    override fun onError(message: String, requestId: Int) {
        fileUploadDialog?.setAnimation(R.raw.animation_error)
        uploadData.progressString = message
        fileUploadDialog!!.dismiss()
        isLoading = false
    }

    /**
     * Unlike error and cancel, a pause leaves the upload dialog open, marks uploadData as paused
     * and shows the error animation.
     */
    override fun onPaused(message: String, requestId: Int) {
        uploadData.isPaused=true
        uploadData.progressString = message
        fileUploadDialog?.setAnimation(R.raw.animation_error)
        isLoading = false
    }

    override fun onCancel(message: String, requestId: Int) {
        uploadData.progressString = message
        fileUploadDialog?.setAnimation(R.raw.animation_error)
        fileUploadDialog!!.dismiss()
        isLoading = false
    }

    /**
     * Forwards permission results to the helper made by initRequestPermission. If that was never
     * called, this does nothing.
     */
    fun onRequestPermissionhandler(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        requestPermissions?.onRequestPermissionsResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            null
        )
    }

    /**
     * Has no view model, so it can only show the server's message in a dialog when the body is
     * present. Retry does nothing.
     */
    class ReportJobCallback : CallbackManager<PostJobViewModel, GetSimpleResponse> {
        constructor(
            activity: Context?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(null, activity as? Activity, context, enableRetry, isCancelable)

        override fun onReloadClick() {}
        override fun success(response: Response<GetSimpleResponse>) {
            if (response.body() != null) SingleBtnDialog.with(
                context
            ).setMessage(response.body()?.message).hideHeading().show()
        }
    }

    /**
     * Replaces the whole job with the server's copy, which notifies observers. An empty body
     * leaves the current job in place.
     */
    class CompleteJobDetailsCallback : CallbackManager<PostJobViewModel, GetPostJobResponse> {
        constructor(viewModel: PostJobViewModel?, instance: Activity?, context: Context?, enableRetry: Boolean, isCancelable: Boolean) : super(
            viewModel,
            instance,
            context,
            enableRetry,
            isCancelable
        )

        override fun success(response: Response<GetPostJobResponse>) {
            if (response.body() != null) {
                viewmodel.jobDetails.value = response.body()?.data
            }
        }

        override fun onReloadClick() {}
    }

    /**
     * On success, clears the loading flag and replaces the job with the server's copy.
     */
    private class UpdatePutJobCallback : CallbackManager<PostJobViewModel, GetPushJobResponse> {
        constructor(
            viewmodel: PostJobViewModel,
            instance: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, instance, context, enableRetry, isCancelable)

        override fun success(response: Response<GetPushJobResponse>) {
            viewmodel.isLoading = false
            if (response.body() != null) viewmodel.jobDetails.value = response.body()?.data
        }

        /**
         * Retries through putJob, so the media check runs again and a file still selected is
         * uploaded again before the update is sent.
         */
        override fun onReloadClick() {
            viewmodel.putJob((context as Activity))
        }
    }

    /**
     * On success, clears the loading flag and replaces the job with the one the server returns,
     * which gives a new job its server id.
     */
    private class UploadPostJobCallback : CallbackManager<PostJobViewModel, GetPushJobResponse> {
        constructor(
            viewmodel: PostJobViewModel,
            instance: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, instance, context, enableRetry, isCancelable)

        override fun success(response: Response<GetPushJobResponse>) {
            viewmodel.isLoading = false
            if (response.body() != null) viewmodel.jobDetails.value = response.body()?.data
        }

        /**
         * Retries only the post request. Any media URL set by an earlier upload stays on
         * jobDetails.
         */
        override fun onReloadClick() {
            viewmodel.uploadPostJobData(context as Activity)
        }
    }

    /**
     * On success, returns RESULT_OK with the REPUBLISHED marker to the caller and closes the
     * screen. It does not read the response body.
     */
    private class RepublishJobCallback : CallbackManager<PostJobViewModel, GetPushJobResponse> {
        constructor(
            viewmodel: PostJobViewModel,
            instance: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, instance, context, enableRetry, isCancelable)

        override fun success(response: Response<GetPushJobResponse>) {
            viewmodel.isLoading = false
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(AppConstants.POST_JOB_RESULT, AppConstants.REPUBLISHED)
            (context as Activity).setResult(Activity.RESULT_OK, intent)
            context.finish()
        }

        override fun onReloadClick() {
            viewmodel.republishJob((context as Activity))
        }
    }

    /**
     * Keeps the dialog listener so that both the dialog it opens and a retry use the same one.
     */
    private class CandidateAppliedListCallback: CallbackManager<PostJobViewModel, GetCandidateChatListResponse> {
        lateinit var listener: ActiveJobDialog.OnDialogSuccess

        constructor(
            viewmodel: PostJobViewModel?,
            activity: Activity?,
            listener: ActiveJobDialog.OnDialogSuccess,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, activity, context, enableRetry, isCancelable) {
            this.listener = listener
        }

        /**
         * Opens the candidate dialog only for a non-empty list. It needs the context to be an
         * Activity and the current job to have an id.
         */
        override fun success(response: Response<GetCandidateChatListResponse>) {
            if (response.body() != null) if (response.body()?.data!!.size > 0) viewmodel.openAppliedCandidateDialog(
                response.body()?.data, (context as Activity?)!!, listener,viewmodel.jobDetails.value!!._id!!
            )
        }

        override fun onReloadClick() {
            viewmodel.getCandidateAppliedList((context as Activity), listener)
        }
    }

    /**
     * Keeps the Favourite that was sent, so a retry sends the same request.
     */
    private class UpdateFavCallback : CallbackManager<PostJobViewModel, GetSaveResponse> {
        var favouriteFrom = Favourite()

        constructor(
            viewmodel: PostJobViewModel?,
            favo: Favourite?,
            activity: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, activity, context, enableRetry, isCancelable) {
            favouriteFrom = favo!!
        }

        /**
         * Copies the server's isFav onto the current job. The body must be non-null.
         */
        override fun success(response: Response<GetSaveResponse>) {
            viewmodel.jobDetails.value!!.isFav=response.body()!!.isFav
        }

        override fun onReloadClick() {
            viewmodel.updateMarkedAsFav((context as Activity),favouriteFrom)
        }
    }

    /**
     * Success and retry both do nothing here, so hiring does not change this view model's state.
     */
    private class UpdateHireCallback : CallbackManager<PostJobViewModel, GetSaveResponse> {
        constructor(
            viewmodel: PostJobViewModel?,
            activity: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, activity, context, enableRetry, isCancelable)

        override fun success(response: Response<GetSaveResponse>) {}
        override fun onReloadClick() {
        }
    }

    /**
     * Loads the employer home activity by class name. If that class is not in the build, the
     * ClassNotFoundException is caught and passed to Utils.somethingWentWrong.
     */
    private class ArchiveJobCallback : CallbackManager<PostJobViewModel, GetSaveResponse> {
        constructor(
            viewmodel: PostJobViewModel?,
            activity: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, activity, context, enableRetry, isCancelable)

        override fun success(response: Response<GetSaveResponse>) {
            try {
                val intent =
                    Intent((context as Activity), Class.forName("com.jalrorio.io.employer.activities.EmployerHomeActivity"))
                intent.putExtra(AppConstants.POST_JOB_RESULT, AppConstants.ARCHIVED)
                // finishAffinity closes this screen and every activity below it in the task before
                // the home screen is started with the ARCHIVED marker.
                context.finishAffinity()
                context.startActivity(intent)
            } catch (e: ClassNotFoundException) {
                Utils.somethingWentWrong((context as Activity), e)
            }
        }

        override fun onReloadClick() {
            viewmodel.archiveJob((context as Activity))
        }
    }

    /**
     * Built without a view model, so success can only show the server's message in a dialog, and
     * retry does nothing.
     */
    private class CallEmployeeCallback : CallbackManager<PostJobViewModel, ChatEmployeeCallResponse> {
        constructor(
            activity: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(null, activity, context, enableRetry, isCancelable)

        override fun success(response: Response<ChatEmployeeCallResponse>) {
            if (response.body() != null) SingleBtnDialog.with(
                context
            ).setMessage(response.body()?.message).hideHeading().show()
        }

        override fun onReloadClick() {}
    }

    /**
     * The view model type is nullable here, so every access in this class goes through !!.
     */
    class GetCategoriesCallback :
        CallbackManager<PostJobViewModel?, GetJobCategoriesResponse> {
        constructor(
            viewmodel: PostJobViewModel?,
            isShowDialog: Boolean,
            activity: Activity?,
            context: Context?,
            enableRetry: Boolean,
            isCancelable: Boolean
        ) : super(viewmodel, activity, context, enableRetry, isCancelable) {
            // Property initializers run before a secondary constructor's body, so the false set
            // below is overwritten by the flag passed in here.
            this.isShowDialog = isShowDialog
        }

        private var isShowDialog = false
        override fun success(response: Response<GetJobCategoriesResponse>) {
            // Stores only a non-empty list, then reopens the category dialog if the fetch came
            // from onDialogClick. An empty or missing list shows the response's HTTP message
            // instead.
            if (response.body() != null && response.body()?.data != null && response.body()?.data!!.size > 0) {
                viewmodel!!.postJobRepository.getCategoryList()?.setValue(response.body()?.data)
                if (isShowDialog){
                    viewmodel!!.onDialogClick(context as Activity)
                }
            } else {
                SingleBtnDialog.with(context).setMessage(response.message()).hideHeading().show()
            }
        }

        /**
         * Retries with the same show-dialog flag. getCategories clears the cached list first.
         */
        override fun onReloadClick() {
            viewmodel!!.getCategories(activity, isShowDialog)
        }
    }
}
