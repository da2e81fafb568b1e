/*
 * Sets up process-wide state when the app starts. It builds the shared AppExecutors, connects the
 * Firebase and Facebook event loggers, seeds the shared LiveData holders with empty values, and
 * logs a screen event for each activity except the splash screen. Executors, the database helper,
 * the chat lists, the filter type and the category list are instance members reached through the
 * application object. Location, country, keys, salary ranges, active jobs and shifts live in the
 * companion as statics. onCreate must run before appExecutors or dbHelper is read, because
 * mAppExecutors is lateinit.
 */
package com.jalrorio.io.utils

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.activities.SplashActivity
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.models.HomeModel.MinMaxSalaryList
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.plugin.FBEventsClass
import com.jalrorio.io.plugin.FirebaseEventClass
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class MyApplication : Application() {
    /**
     * Reading appExecutors or dbHelper before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppExecutors: AppExecutors

    var mEmployerList = MutableLiveData<MutableList<ChatCandidate>>()
    var mCandidateList = MutableLiveData<MutableList<ChatCandidate>>()

    val appExecutors: AppExecutors
       get() {
            return mAppExecutors
        }

    val dbHelper: DatabaseHelper get() {
        // Calls DatabaseHelper.getDataBase on every access, using the application context and the
        // shared executors.
        return DatabaseHelper.getDataBase(applicationContext, mAppExecutors)
    }


    /**
     * For each signing certificate of the package "com.jalrorio.io", logs the Base64 form of its
     * "SHA" (SHA-1) digest at error level; lookup and algorithm failures are swallowed silently.
     */
    fun generateKey() {
        try {
            val info = packageManager.getPackageInfo(
                    "com.jalrorio.io",
                    PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }

    }

    override fun onCreate() {
        super.onCreate()
        mAppExecutors = AppExecutors()

        //Load firebase event class
        FirebaseEventClass.getInstance().setAppEventsLogger(FirebaseAnalytics.getInstance(this))

        AppEventsLogger.activateApp(this)

        //Load FB Events Class
        FBEventsClass.getInstance().setAppEventsLogger(AppEventsLogger.newLogger(applicationContext))

        // Seeding here means observers see an empty list, not null. Several of these holders are
        // companion statics, so they are reseeded on each process start.
        mEmployerList.setValue(ArrayList())
        mCandidateList.setValue(ArrayList())
        mActiveJobList.setValue(ArrayList())
        minMaxSalary.setValue(ArrayList())
        minMaxPayRate.setValue(ArrayList())
        mCategoryList.setValue(ArrayList())
        shifts.setValue(ArrayList())
        filterType.setValue(Constants.FILTER_TYPE_FIND_JOB)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                // Skips the splash screen. The screen name is the activity's own label resource
                // from the manifest; an activity without one has labelRes 0, getString then
                // throws, and the catch only prints it.
                if (activity !is SplashActivity) {
                    try {
                        val mActivityTitle = activity!!.packageManager.getActivityInfo(activity.componentName, 0).labelRes
                        val screenTitle = getString(mActivityTitle)
                        FBEventsClass.getInstance().logScreenChange(screenTitle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onActivityDestroyed(activity: Activity?) {
            }

            override fun onActivityResumed(activity: Activity?) {
                if (activity !is SplashActivity) {
                    try {
                        // Firebase gets the activity itself on every resume, while the Facebook
                        // logger gets a screen event only on creation.
                        FirebaseEventClass.getInstance().logScreenChange(activity!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onActivityStarted(activity: Activity?) {
            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivityStopped(activity: Activity?) {
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }
        })
    }

    companion object {
        fun getCountry() = country
        fun setCountry(value: String?) { country = value }
        @get:JvmName("countryValue")
        @set:JvmName("assignCountry")
        var country: String? = null
        fun getCurrentAddress() = currentAddress
        @get:JvmName("currentAddressValue")
        var currentAddress: Address? = null
        /**
         * Stay 0.0 until some other code assigns a location.
         */
        var latitude: Double = 0.toDouble()
        var longitude: Double = 0.toDouble()
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        var googleApiKey = ""
        var awsId = ""
        var awsSecret = ""
        var minMaxSalary = MutableLiveData<MutableList<MinMaxSalaryList>>()
        var minMaxPayRate = MutableLiveData<MutableList<MinMaxSalaryList>>()
        var mActiveJobList = MutableLiveData<MutableList<AllActiveJob>>()
        /**
         * Follows the same renaming pattern as country, so the explicit getShifts doesn't clash
         * with the property getter.
         */
        fun getShifts() = shifts
        @get:JvmName("shiftsValue")
        var shifts = MutableLiveData<ArrayList<ShiftDetails>>()
    }

    /**
     * Instance-level, unlike the companion LiveData, so it is reached through the application
     * object and seeded to FILTER_TYPE_FIND_JOB in onCreate.
     */
    var filterType = MutableLiveData<Int>()

    var mCategoryList = MutableLiveData<MutableList<Category>>()


}
