/*
 * Holds the signup and login form state that views bind to, and fills it either from a social
 * login result or for a plain email signup. setData copies the social profile and sets the device
 * fields, including the UTC offset and push token, plus at most one of the three provider ids,
 * chosen by the login type. setNormalSignupData sets only the device fields and clears every
 * provider id. The two validation methods check fields in a fixed order and post the first failure
 * to the given LiveData, returning true only when every check passes.
 */
package com.jalrorio.io.models.loginsignup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.sociallogin.SocialLoginClass
import com.jalrorio.io.utils.sociallogin.model.SocialData
import com.google.firebase.iid.FirebaseInstanceId

import java.io.File
import java.util.TimeZone

class SignupModel : BaseObservable() {


    var appVersion: String? = null
    @Bindable
    var firstName: String? = null
    @Bindable
    var lastName: String? = null

     var country: String? = null
    var deviceType: String? = null
    @Bindable
    var email: String? = null
    @Bindable
    var externalEmail: String? = null
    @Bindable
    var password: String? = null
    /**
     * Minutes from UTC at the moment of the call, so daylight saving is included; for example,
     * UTC+5:30 gives 19800000 / 60000 = 330.
     */
    var timeZone: Int? = null
    var deviceToken: String? = null
    var googleId: GoogleId? = null
    var facebookId: FacebookId? = null
    var linkedInId: LinkedInId? = null
    @Bindable
    var profileImage: String? = null
    var profilePhoto: String? = null
    @Bindable
    var referralCode: String? = null
    var locationLatitude: String? = null
    var locationLongitude: String? = null
     var userId: String? = null


    /**
     * Overwrites the names, email and photo, and sets password to null, so a social signup carries
     * no password.
     */
    fun setData(application: MyApplication, socialData: SocialData) {
        appVersion = "1.0.19"
        firstName = socialData.firstName
        lastName = socialData.lastName
        deviceType = "ANDROID"
        email = socialData.email
        password = null
        // offset from UTC in minutes
        timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        // A missing or empty stored token falls back to the Firebase token, which may itself be
        // null.
        deviceToken = PrefsManager.with(application.applicationContext).getString("pref_reg_token", "")
        if (deviceToken.isNullOrEmpty())
            deviceToken = FirebaseInstanceId.getInstance().token
        // The literal text "null" from the social data is stored as a real null.
        profilePhoto = if (socialData.profilePic == "null") null else socialData.profilePic
        googleId = null
        facebookId = null
        linkedInId = null
        if (socialData.type == SocialLoginClass.LoginType.GOOGLE) {
            googleId = GoogleId().apply {
                this.id = socialData.id
                this.token = socialData.token
            }
        } else if (socialData.type == SocialLoginClass.LoginType.FACEBOOK) {
            facebookId = FacebookId().apply {
                this.id = socialData.id
                this.token = socialData.token
            }
        } else if (socialData.type == SocialLoginClass.LoginType.LINKEDIN) {
            linkedInId = LinkedInId().apply {
                id = socialData.id
                token = socialData.token
            }
        }
        // Coordinates are filled only when latitude is still null, so later calls keep the first
        // values.
        if (locationLatitude == null){
            locationLatitude = MyApplication.latitude.toString()
            locationLongitude = MyApplication.longitude.toString()
        }
        // One notifyChange refreshes every bound field, because the property setters do not notify
        // on their own.
        notifyChange()
    }

    fun setImage(file: File) {
        this.profileImage = file.absolutePath
        notifyChange()
    }

    /**
     * The two validation methods here post only FIRSTNAME, EMAIL, VALIDEMAIL and PASSWORD.
     */
    enum class Validation {
        EMAIL, PASSWORD, FIRSTNAME, LASTNAME, VALIDEMAIL, PROFILEPHOTO, NONE
    }

    /**
     * Leaves the name, email, password and location untouched and does not call notifyChange.
     */
    fun setNormalSignupData(application: MyApplication) {
        appVersion = "1.0.19"
        deviceType = "ANDROID"
        // offset from UTC in minutes
        timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        deviceToken = PrefsManager.with(application.applicationContext).getString("pref_reg_token", "")
        if (deviceToken.isNullOrEmpty())
            deviceToken = FirebaseInstanceId.getInstance().token
        googleId = null
        facebookId = null
        linkedInId = null

    }


    /**
     * Checks run in this order: first name, email present, email format, then password; the last
     * name is never checked.
     */
    fun checkNormalValidationData(liveData: MutableLiveData<Validation>): Boolean {
        if (!firstName?.trim().isNullOrEmpty()) {
            if (!email.isNullOrEmpty()) {
                if (CommonFunctions.checkEmail(email!!)) {
                    if (!password.isNullOrEmpty()) {
                        // The length is measured after trimming, so "ab cd " counts as 5
                        // characters and fails.
                        if (password!!.trim().length>= 6) {
                            return true
                        }
                    }
                    liveData.value = Validation.PASSWORD
                } else {
                    liveData.value = Validation.VALIDEMAIL
                }
            } else {
                liveData.value = Validation.EMAIL
            }
        } else {
            liveData.value = Validation.FIRSTNAME
        }
        return false
    }

    /**
     * Runs the same chain as checkNormalValidationData, without the first-name check.
     */
    fun validateLoginData(liveData: MutableLiveData<Validation>): Boolean {
        if (!email.isNullOrEmpty()) {
            if (CommonFunctions.checkEmail(email!!)) {
                if (!password.isNullOrEmpty()) {
                    if (password!!.trim().length>= 6) {
                        return true
                    }
                }
                liveData.value = Validation.PASSWORD
            } else {
                liveData.value = Validation.VALIDEMAIL
            }
        } else {
            liveData.value = Validation.EMAIL
        }
        return false
    }
}
