package com.jalrorio.io.viewmodels

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.PojoIpLocation
import com.jalrorio.io.models.loginsignup.ForgotPasswordModel
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.loginsignupresponse.PojoLogin
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.ImagePickerClass
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.sociallogin.SocialLoginClass
import com.jalrorio.io.utils.sociallogin.model.SocialData
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.MultipartParams
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants
import com.google.android.gms.maps.model.LatLng
import java.io.File

/**
 * Backs the title, login, signup, forgot-password and referral screens, which share it through
 * their activity. Email login, signup and social sign-in first make sure the signup model has a
 * location: the device's, or else one looked up from the IP. The host activity is the
 * LocationChanged listener and the permission callback, and resumes the pending action through
 * loginType once the location is in. A successful login or signup saves the auth token under
 * pref_access_token, the user in Room and prefs, and is then posted on pojoLoginLive.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application),
    SocialLoginClass.OnSuccessSocialLogin {

    var signupModel: SignupModel? = SignupModel()
    var forgotPasswordModel = ForgotPasswordModel()
    var loginType: SocialLoginClass.LoginType? = null
    var socialLoginClass: SocialLoginClass? = null
    var locationService: LocationService? = null
    var requestPermissions: RequestPermissions? = null
    var imagePickerClass: ImagePickerClass? = null
    var validateClass: ValidateClass? = null

    var pojoLoginLive = MutableLiveData<PojoLogin?>()
    var validationData = MutableLiveData<SignupModel.Validation>()
    var validationDataLogin = MutableLiveData<SignupModel.Validation>()
    var validationForgot = MutableLiveData<SignupModel.Validation>()

    val isLoading = ObservableBoolean(false)
    val referalEnabled = ObservableBoolean(false)

    /**
     * True for an account added by bulk upload: signup then claims that account with the saved
     * token instead of creating a new one.
     */
    var externalLogin = false
    var showSkip = true
    var skipType: String? = null
    var userId: String? = null
    var jobId: String? = null

    /**
     * Set once the IP lookup has answered, even without a location, so a failed lookup does not
     * send the pending action round again.
     */
    private var locationLookedUp = false

    fun initSocialClass(activity: Activity) {
        socialLoginClass = SocialLoginClass(activity, this)
    }

    fun initLocationService(activity: Activity) {
        locationService = LocationService(getApplication<Application>(), false)
        locationService?.setLocationChanged(activity as LocationService.LocationChanged)
    }

    /**
     * A refused permission is passed on to the activity, which falls back to the IP lookup.
     */
    fun initPermissionsClass(activity: Activity) {
        requestPermissions = RequestPermissions(activity)
        requestPermissions?.shouldAllow = true
    }

    fun onRequestPermissionhandler(activity: Activity, requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        requestPermissions?.onRequestPermissionsResult(
            activity, requestCode, permissions.filterNotNull().toTypedArray(), grantResults, null
        )
    }

    /**
     * Stops the Facebook token tracker and drops the providers, which hold the activity.
     */
    fun destroySocialCallbacks() {
        socialLoginClass?.facebookLogin?.accessTokenTracker?.stopTracking()
        socialLoginClass = null
    }

    /**
     * 100 and 101 come from the image picker, 1001 from the location settings dialog; anything
     * else is a social provider's answer.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) {
        when (requestCode) {
            100, 101 -> {
                if (imagePickerClass == null) imagePickerClass = ImagePickerClass(activity)
                imagePickerClass?.setResult(requestCode, resultCode, data)
            }
            Constants.REQUEST_CHECK_SETTINGS -> locationService?.onActivityResult(requestCode, resultCode, data)
            else -> {
                val type = loginType
                if (data != null && type != null)
                    socialLoginClass?.handleActivityResult(requestCode, resultCode, data, type)
            }
        }
    }

    private fun hasLocation(): Boolean =
        locationLookedUp || !signupModel?.locationLatitude.isNullOrEmpty()

    /**
     * Request code 1000 comes back to the activity's performAction, which asks the device.
     */
    private fun requestLocation(activity: Activity) {
        requestPermissions?.askForPermission(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), Constants.PERMISSION_TYPE_LOCATION, activity)
    }

    /**
     * Runs the action that waited for the location.
     */
    private fun resumePendingAction(activity: Activity) {
        when (val type = loginType) {
            null -> {}
            SocialLoginClass.LoginType.NORMAL -> getValidatedData(activity)
            SocialLoginClass.LoginType.NORMAL_LOGIN -> loginViaEmail(activity)
            else -> onSocialLoginClicked(activity, type)
        }
    }

    fun getLocationFromIp(activity: Activity) {
        RestClient.ipApi.getLocationFromIp("YOUR_IP_API_KEY").enqueue(object : ResponseResolver<PojoIpLocation>(activity, true, false) {
            override fun success(t: PojoIpLocation?) {
                locationLookedUp = true
                if (t?.latitude != null && t.longitude != null) {
                    MyApplication.latitude = t.latitude!!.toDouble()
                    MyApplication.longitude = t.longitude!!.toDouble()
                    PrefsManager.with(activity).save("pref_latlng", LatLng(MyApplication.latitude, MyApplication.longitude))
                    signupModel?.locationLatitude = MyApplication.latitude.toString()
                    signupModel?.locationLongitude = MyApplication.longitude.toString()
                }
                if (t?.country != null) signupModel?.country = t.country
                resumePendingAction(activity)
            }

            // Without any location the action still goes on, and the server gets none.
            override fun failure(error: APIError) {
                locationLookedUp = true
                resumePendingAction(activity)
            }
        })
    }

    fun onSocialLoginClicked(activity: Activity, type: SocialLoginClass.LoginType) {
        if (isLoading.get()) return
        loginType = type
        if (!hasLocation()) {
            requestLocation(activity)
            return
        }
        socialLoginClass?.onLoginPressed(type)
    }

    override fun onSuccessLogin(socialData: SocialData) {
        val model = signupModel ?: return
        val activity = socialLoginClass?.activity ?: return
        model.setData(getApplication<Application>() as MyApplication, socialData)
        isLoading.set(true)
        // The server signs a known provider account in and opens a new one otherwise.
        RestClient.get().signup(model).enqueue(loginResolver(activity))
    }

    override fun onAlreadyLoggedIn(socialData: SocialData) {
        onSuccessLogin(socialData)
    }

    override fun onFailureLogin(message: String) {
        isLoading.set(false)
        SingleBtnDialog.with(socialLoginClass?.activity).hideHeading().setMessage(message).show()
    }

    /**
     * Email signup, or the claim of a bulk-uploaded account when externalLogin is set.
     */
    fun getValidatedData(activity: Activity) {
        val model = signupModel ?: return
        if (isLoading.get() || !model.checkNormalValidationData(validationData)) return
        loginType = SocialLoginClass.LoginType.NORMAL
        if (!hasLocation()) {
            requestLocation(activity)
            return
        }
        setEmailData(model)
        isLoading.set(true)
        val call = if (externalLogin)
            RestClient.get().bulkupload(PrefsManager.with(activity).getString("pref_access_token", "")!!, model)
        else
            RestClient.get().signup(model)
        call.enqueue(loginResolver(activity))
    }

    fun loginViaEmail(activity: Activity) {
        val model = signupModel ?: return
        if (isLoading.get() || !model.validateLoginData(validationDataLogin)) return
        loginType = SocialLoginClass.LoginType.NORMAL_LOGIN
        if (!hasLocation()) {
            requestLocation(activity)
            return
        }
        setEmailData(model)
        isLoading.set(true)
        RestClient.get().loginUser(model).enqueue(loginResolver(activity))
    }

    /**
     * An email request carries no provider id.
     */
    private fun setEmailData(model: SignupModel) {
        model.setNormalSignupData(getApplication<Application>() as MyApplication)
    }

    fun validateAndHitForgotPassword(activity: Activity) {
        if (isLoading.get() || !forgotPasswordModel.validateForgotData(validationForgot)) return
        isLoading.set(true)
        RestClient.get().forgotPassword(forgotPasswordModel).enqueue(object : ResponseResolver<PojoLogin>(activity, false, true) {
            override fun success(t: PojoLogin?) {
                isLoading.set(false)
                // The mail is on its way, so leaving the dialog goes back to the login screen.
                if (getSuccessStatus(t?.statusCode))
                    SingleBtnDialog.with(activity).hideHeading().setMessage(t?.message)
                        .setCallback(object : SingleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                activity.onBackPressed()
                            }
                        }).show()
                else
                    SingleBtnDialog.with(activity).hideHeading().setMessage(t?.message).show()
            }

            override fun failure(error: APIError) {
                isLoading.set(false)
            }
        })
    }

    private fun loginResolver(activity: Activity) = object : ResponseResolver<PojoLogin>(activity, false, true) {
        override fun success(t: PojoLogin?) {
            val user = t?.data?.userInfo
            if (!getSuccessStatus(t?.statusCode) || user == null) {
                isLoading.set(false)
                SingleBtnDialog.with(activity).hideHeading().setMessage(t?.message).show()
                return
            }
            saveLogin(t.data!!.authToken, user)
            val photo = signupModel?.profileImage
            if (!photo.isNullOrEmpty() && File(photo).exists())
                uploadProfilePhoto(activity, t, File(photo))
            else {
                isLoading.set(false)
                pojoLoginLive.value = t
            }
        }

        override fun failure(error: APIError) {
            isLoading.set(false)
        }
    }

    /**
     * The token is always kept, because claiming a bulk-uploaded account needs it. The user
     * counts as logged in only when the account is not such an unclaimed one.
     */
    private fun saveLogin(authToken: String?, user: UserInfo) {
        val prefs = PrefsManager.with(getApplication<Application>())
        prefs.save("pref_access_token", authToken ?: "")
        if (user.isAddedByBulkUpload == true && user.hasOwned != true) return
        saveUser(user)
        prefs.save("pref_logged_in", true)
    }

    /**
     * Room holds one user row, so the old row is deleted before the new one goes in.
     */
    private fun saveUser(user: UserInfo) {
        PrefsManager.with(getApplication<Application>()).save("pref_user_data", user)
        val app = getApplication<MyApplication>()
        app.appExecutors.diskIO().execute {
            app.dbHelper.userDao().deleteUserData()
            app.dbHelper.userDao().insertUser(user)
        }
    }

    /**
     * Sends the picture chosen on the signup screen as the new account's profile photo. The login
     * is posted either way; a failed upload leaves the account without the photo.
     */
    private fun uploadProfilePhoto(activity: Activity, login: PojoLogin, photo: File) {
        val user = login.data!!.userInfo!!
        val parts = MultipartParams.Builder()
            .add("userId", user._id)
            .add(WebConstants.PARAM_FIRST_NAME, user.firstName)
            .add(WebConstants.PARAM_LAST_NAME, user.lastName)
            .addFile(WebConstants.PARAM_PROFILE_PHOTO, photo)
            .build().map
        RestClient.get().putUser(login.data!!.authToken ?: "", parts).enqueue(object : ResponseResolver<PojoTokenLogin>(activity, false, false) {
            override fun success(t: PojoTokenLogin?) {
                val updated = t?.data
                if (getSuccessStatus(t?.statusCode) && updated != null) {
                    login.data!!.userInfo = updated
                    if (!(updated.isAddedByBulkUpload == true && updated.hasOwned != true)) saveUser(updated)
                }
                isLoading.set(false)
                pojoLoginLive.value = login
            }

            override fun failure(error: APIError) {
                isLoading.set(false)
                pojoLoginLive.value = login
            }
        })
    }

    /**
     * Camera and storage permissions come back as request 1005, which opens the picker.
     */
    fun onProfilePictureClicked(activity: Activity) {
        if (isLoading.get()) return
        requestPermissions?.askForPermission(arrayOf(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), Constants.PERMISSION_REQUEST_CAMERA, activity)
    }

    fun uploadImage(activity: Activity) {
        if (imagePickerClass == null) imagePickerClass = ImagePickerClass(activity)
        imagePickerClass?.selectImage()
    }

    fun setImage(file: File) {
        signupModel?.setImage(file)
    }
}
