/*
 * Holds one user's account and profile record in three roles at once: a Room entity stored in
 * user_table, a Gson model filled from server JSON, and a BaseObservable that data-bound views
 * watch. Nested objects are saved through their own converter classes. The roles list is saved
 * through the two converter methods at the bottom of this class. A few fields have both a Kotlin
 * property and hand-written get/set functions, and JvmName moves the generated accessor so the two
 * JVM signatures don't collide.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.annotation.NonNull
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.jalrorio.io.models.loginsignup.FacebookId
import com.jalrorio.io.models.loginsignup.GoogleId
import com.jalrorio.io.models.loginsignup.LinkedInId
import com.jalrorio.io.models.profile.Notifications
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Entity(tableName = "user_table")
class UserInfo : BaseObservable() {
    var __v: Int? = null

    /**
     * Room primary key; JvmName renames the generated getter to idValue so it doesn't clash with
     * get_id() below.
     */
    @NonNull
    @PrimaryKey
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id

    /**
     * Address is stored through the converter methods declared on Address itself.
     */
    @TypeConverters(Address::class)
    var address: Address? = null

    var appVersion: String? = null

    var createdAt: String? = null

    @Bindable
    var currency: String? = null

    var deactivatedBy: String? = null

    var deactivationReason: String? = null

    var deviceToken: String? = null

    var deviceType: String? = null

    var email: String? = null

    var emailVerified: Boolean? = null

    fun getEmployeeInformation() = employeeInformation
    /**
     * Getter renamed so the explicit getEmployeeInformation() above can keep the plain name.
     */
    @TypeConverters(EmployeeInformation::class)
    @get:JvmName("employeeInformationValue")
    var employeeInformation: EmployeeInformation? = null

    @TypeConverters(EmployerInformation::class)
    var employerInformation: EmployerInformation? = null

    @TypeConverters(FacebookId::class)
    var facebookId: FacebookId? = null

    fun getGender() = gender
    fun setGender(value: String?) { gender = value }
    /**
     * Both accessors are renamed, leaving getGender/setGender to the explicit functions above.
     */
    @get:JvmName("genderValue")
    @set:JvmName("assignGender")
    var gender: String? = null

    @TypeConverters(GoogleId::class)
    var googleId: GoogleId? = null

    var isActive: Boolean? = null

    fun setLatitude(value: String?) { latitude = value }
    @set:JvmName("assignLatitude")
    var latitude: String? = null

    @TypeConverters(LinkedInId::class)
    var linkedInId: LinkedInId? = null

    fun setLongitude(value: String?) { longitude = value }
    @set:JvmName("assignLongitude")
    var longitude: String? = null

    @TypeConverters(Notifications::class)
    var notifications: Notifications? = null

    var password: String? = null

    var passwordResetToken: String? = null

    fun setPhoneVerified(value: Boolean?) { phoneVerified = value }
    @set:JvmName("assignPhoneVerified")
    var phoneVerified: Boolean? = null

    var privacyType: String? = null

    fun getProfileCompletion() = profileCompletion
    fun setProfileCompletion(value: Double) { profileCompletion = value }
    /**
     * Non-null with a 0.0 default, unlike most fields here, which start as null.
     */
    @get:JvmName("profileCompletionValue")
    @set:JvmName("assignProfileCompletion")
    var profileCompletion: Double = 0.0

    var profilePhoto: String? = null

    var referralCode: String? = null

    var referralCount: Int? = null

    /**
     * Stored as JSON text using convertToString and getObject below.
     */
    @TypeConverters(UserInfo::class)
    var roles: List<String>? = null

    var stripeCustomerAccount: String? = null

    var stripeCustomerId: String? = null

    var termsAndConditionsVersion: String? = null

    var timeZone: Int? = null

    var totalBoughtItems: Int? = null

    @Bindable
    var totalChatUnreadCount: Int? = null
        set(value) {
            // Assign first, then notify, so bound views read the new value.
            field = value
            notifyPropertyChanged(BR.totalChatUnreadCount)
        }

    @TypeConverters(Availability::class)
    var totalRatings: Int? = null

    var totalSoldItems: Int? = null

    @Bindable
    var unreadCount: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.unreadCount)
        }
    var updatedAt: String? = null
    fun getFirstName() = firstName
    @get:JvmName("firstNameValue")
    var firstName: String = ""
    fun getLastName() = lastName
    @get:JvmName("lastNameValue")
    var lastName: String = ""
    /**
     * Gson builds this class through its no-arg constructor, so these defaults stay when the JSON
     * omits the key.
     */
    var hasOwned: Boolean? = true

    var isAddedByBulkUpload: Boolean? = false

    /**
     * The JSON key isFavourite maps to fav.
     */
    @SerializedName("isFavourite")
    @Bindable
    var fav: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fav)
        }

    @get:Bindable
    var standard: Boolean? = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.standard)
        }

    var isBlockedByEmployer: Boolean? = false


    @TypeConverter
    fun convertToString(value: List<String>?): String {
        // Example: listOf("a", "b") becomes ["a","b"], and a null list becomes the text "null".
        return Gson().toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): List<String>? {
        // The TypeToken keeps the List<String> element type, which Gson needs to rebuild the list
        // from JSON.
        return Gson().fromJson(string, object : TypeToken<List<String>>() {}.type)
    }


}
