/*
 * Uploads a local video to an S3 bucket and reports progress through a caller-supplied listener.
 * Callers first call credentialsProvider. It uses the AWS keys held in MyApplication or, when the
 * id is empty, fetches them from the backend and calls itself again. Building the client also
 * builds the TransferUtility and cancels any uploads it still holds. uploadVideoToS3 then names
 * the object, starts the transfer and turns TransferUtility state changes into OnActionDone calls
 * with fixed request ids.
 */
package com.jalrorio.io.utils

import android.app.Activity
import android.content.Context

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.jalrorio.io.R
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.ConstantInfo
import com.jalrorio.io.models.PojoConstants
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.ResponseResolver

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the applicationContext of activity reaches TransferUtility; the Context itself is used for
 * prefs and the backend call.
 */
class UploadToS3(
    val activity: Context,
    var onActionDone: OnActionDone
) {

    /**
     * Stays null until the S3 client is built; uploadVideoToS3 reaches it only through a safe
     * call.
     */
    var transferUtility: TransferUtility? = null
    lateinit var fileName: String
    var url: String = ""

    private var s3: AmazonS3Client? = null

    private var uploadObserver: TransferObserver? = null

    /**
     * Object names use this timestamp down to milliseconds, with the hour on a 12-hour clock and
     * no AM/PM marker.
     */
    private val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy_hh-mm-ss-SSS", Locale.ENGLISH)

    private val BUCKET_NAME = "upload-bucket"

    /**
     * Same as the overload below but with no callback. getCredentials calls it again once the keys
     * are stored, so by then the check passes and the client is built.
     */
    fun credentialsProvider() {
        if (!isCredentialProvided()) {
            getCredentials(null)
        } else setAmazonS3Client(
            BasicAWSCredentials(
                MyApplication.awsId,
                MyApplication.awsSecret
            )
        )
    }

    fun credentialsProvider(shoudProceed: ShouldProceed?) {
        if (!isCredentialProvided()) {
            getCredentials(shoudProceed)
        } else {
            setAmazonS3Client(
                BasicAWSCredentials(
                    MyApplication.awsId,
                    MyApplication.awsSecret
                )
            )
            shoudProceed?.proceed()
        }
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isCredentialProvided()
     * function, which compiles to the same signature.
     */
    @get:JvmName("credentialProvidedProperty") val isCredentialProvided get() = isCredentialProvided()
    fun isCredentialProvided(): Boolean {
        // Only the key id is checked; getCredentials stores it together with the secret.
        return MyApplication.awsId.isNotEmpty()
    }

    private fun setAmazonS3Client(credentialsProvider: BasicAWSCredentials) {
        s3 =
            AmazonS3Client(credentialsProvider)
        s3!!.setRegion(Region.getRegion(Regions.US_EAST_1))
        // The jalrorio.server property (unset on a device) points tests at the S3 stand-in.
        System.getProperty("jalrorio.server")?.let {
            s3!!.setEndpoint(it)
            s3!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        // Every call makes a new client and a new TransferUtility, replacing the previous ones.
        setTransferUtils()
    }

    private fun setTransferUtils() {
        transferUtility = TransferUtility.builder()
            .s3Client(s3)
            .context(activity.applicationContext)
            .defaultBucket(BUCKET_NAME)
            .build()
        // Any uploads still queued in the new TransferUtility are cancelled before a new one can
        // start.
        removeAllUploads()
    }

    // Fetches the AWS keys from the backend, stores them in MyApplication and then sets up the S3 client.
    private fun getCredentials(shouldProceed: ShouldProceed?) {
        val api = RestClient.get()
        val constantInfo =
            PrefsManager.with(activity).getObject("pref_constant_data", ConstantInfo::class.java)
        // A ConstantInfo must already be stored under this prefs key, or the !! throws before any
        // request is sent.
        api.getAWSCredentials(constantInfo!!.credentialsQuery)
            .enqueue(object : ResponseResolver<PojoConstants>(activity, shouldProceed != null, true) {
                override fun success(t: PojoConstants?) {
                    // Only a success status stores the keys. Otherwise, and on failure, no client
                    // is built and shouldProceed is not called.
                    if (getSuccessStatus(t?.statusCode)) {
                        MyApplication.awsId = t?.data?.accessKeyId!!
                        MyApplication.awsSecret = t.data!!.awsSecretKey!!
                        MyApplication.googleApiKey = t.data!!.googleAPIKey!!
                        // Now that awsId is set, this builds the client instead of fetching again.
                        credentialsProvider()
                        shouldProceed?.proceed()
                    }
                }

                override fun failure(error: APIError) {
                }
            })
    }

    private fun removeAllUploads() {
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
    }

    fun uploadVideoToS3(list: ImageModel, activity: Activity) {
        // The extension keeps its dot: for a path ending in "clip.mp4" the name becomes "video_" +
        // timestamp + ".mp4".
        val indexPosition = list.imagePath.toString().lastIndexOf(".")
        val videoTypeName = list.imagePath.toString().substring(indexPosition)
        fileName = "video_" + simpleDateFormat.format(Date()) + videoTypeName
        val videoFile = File(list.imagePath.toString())
        uploadObserver =
            transferUtility?.upload(BUCKET_NAME, "jobs/prod/$fileName", videoFile)
        uploadObserver?.setTransferListener(object : TransferListener {

            override fun onStateChanged(id: Int, state: TransferState?) {
                when (state) {
                    // The url is built from the fileName field when the transfer completes, so it
                    // reflects the most recent uploadVideoToS3 call.
                    TransferState.COMPLETED -> {
                        url = "https://media.example/prod/$fileName"
                        onActionDone.onComplete(activity, activity.getString(R.string.upload_complete), 101,url)
                    }
                    TransferState.PAUSED -> {
                        onActionDone.onPaused(
                            activity.getString(R.string.internet_connection_problem),
                            103
                        )
                    }
                    else -> {}
                }
            }

            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {
                // The share is truncated to a whole percent: 512 of 2048 bytes gives 25.
                onActionDone.onProgress(
                    ((bytesCurrent.toDouble() / bytesTotal) * 100).toInt(),
                    activity.getString(
                        R.string.uploading
                    ), 100
                )
            }

            override fun onError(id: Int, ex: Exception?) {
                onActionDone.onError(activity.getString(R.string.some_error_video), 102)
            }
        })

    }

    /**
     * Request ids used here: 100 progress, 101 complete, 102 error, 103 paused.
     */
    interface OnActionDone {
        fun onProgress(progress: Int, message: String, requestId: Int)
        fun onPaused(message: String, requestId: Int)
        fun onCancel(message: String, requestId: Int)
        fun onComplete(context: Context, message: String, requestId: Int,url: String)
        fun onError(message: String, requestId: Int)
    }

    /**
     * Lets callers run code only after the S3 client is ready.
     */
    interface ShouldProceed {
        fun proceed()
    }
}
