/*
 * Holds an employee's profile as one observable object: saved values, editing copies, local files
 * and UI flags. Fields used by data binding are marked @Bindable. The setters of experience, lift
 * weight and expected salary raise showSave so that a save action can appear. The whole object,
 * working fields included, can be stored as one JSON column through its Gson type converters.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.room.TypeConverter

import com.jalrorio.io.models.profile.Education
import com.jalrorio.io.models.profile.Language
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.File

class EmployeeInformation: BaseObservable() {

    var certificatesTemp: ArrayList<String> = ArrayList()
    var certificatesMerge: ArrayList<String> = ArrayList()
    var indexOfCertificatesToRemove: ArrayList<Int> = ArrayList()
    /**
     * Set to true by the experienceInMonths, liftWeight and expectedSalary setters, and never
     * cleared in this class.
     */
    var showSave: ObservableBoolean = ObservableBoolean(false)
    var description: Description? = null
    var achievements: String? = null
    var resume: String? = null
    /**
     * An alias with no backing field that forwards to isVideoDeleted, so Gson sees only
     * isVideoDeleted. Its setter is renamed so it does not clash with that property's
     * setVideoDeleted; resumeDeleted works the same way.
     */
    @set:JvmName("assignVideoDeletedAlias") var videoDeleted get() = isVideoDeleted; set(value) { isVideoDeleted = value }
    var isVideoDeleted: Boolean = false
    @set:JvmName("assignResumeDeletedAlias") var resumeDeleted get() = isResumeDeleted; set(value) { isResumeDeleted = value }
    var isResumeDeleted: Boolean = false
    var certificates: ArrayList<String>? = null
    var skills: ArrayList<String>? = null
    var futureJobTitles: ArrayList<String>? = null
    var pastJobTitles: ArrayList<String>? = null

    fun getDob() = dob
    /**
     * The getter is renamed so it does not clash with the explicit getDob; phone and country below
     * do the same.
     */
    @get:JvmName("dobValue")
    var dob: Dob? = null
    var location: CompanyLocation? = null
    var canWork: ArrayList<String>? = null
    var education: ArrayList<Education>? = null
    var educationTemp: ArrayList<Education>? = null
    var address: Address? = null
    fun getPhone() = phone
    fun setPhone(value: String?) { phone = value }
    @get:JvmName("phoneValue")
    @set:JvmName("assignPhone")
    var phone: String? = null
    var languages: ArrayList<Language>? = null
    var languagesTemp: ArrayList<Language>? = null
    var isComplete = false
    var progress = 0

    fun setValidate(value: Boolean) { validate = value }
    /**
     * The JSON key is isValidate even though the property is validate; negotiable and student are
     * mapped the same way.
     */
    @SerializedName("isValidate")
    @Bindable
    @set:JvmName("assignValidate")
    var validate = false

    @Bindable
    var outDoor = false

    @Bindable
    var inDoor = false

    @Bindable
    var experienceInMonths: Int? = null
        set(value) {
            field = value
            showSave.set (true)
        }

    @Bindable
    var selfIntroValue: String? = null

    @SerializedName("isNegotiable")
    @Bindable
    var negotiable = false

    @SerializedName("isStudent")
    @Bindable
    var student = true

    @Bindable
    var liftWeight: Int ?= null
        set(value) {
            field = value
            showSave.set(true)
        }

    @Bindable
    var expectedSalary: String ?= null
        set(value) {
            field = value
            showSave.set(true)
        }

    /**
     * Defaults to Hourly until JSON or the UI sets another type.
     */
    var expectedSalaryType: String ?= "Hourly"

    var profilePhoto: String? = null
    fun getCountry() = country
    @get:JvmName("countryValue")
    var country: String? = null
    var countryCode: String? = null
    var resumeFile: File? = null
    var profilePhotoFile: File? = null
    var certificateFile: List<File>? = null
    var fileName : String? = null

    @TypeConverter
    fun convertToString(value: EmployeeInformation?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): EmployeeInformation? {
        val gson = Gson()
        return gson.fromJson(string, EmployeeInformation::class.java)
    }
}
