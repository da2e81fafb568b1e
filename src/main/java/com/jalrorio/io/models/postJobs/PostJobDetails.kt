/*
 * A data-binding model for a job posting form whose fields Gson maps to JSON, with some keys
 * renamed through SerializedName. Properties marked Bindable are read by bound views, and setters
 * that call notifyPropertyChanged push each change to those views at once. validateFields runs its
 * checks in a fixed order, posts the first failing Validation to the LiveData it is given and
 * returns false. The caller observes that LiveData to show the matching error. onReceiveCallChange
 * lets a switch write receiveCalls, which in turn changes whether the phone check runs.
 */
package com.jalrorio.io.models.postJobs

import android.widget.CompoundButton

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.jobs.Location
import com.jalrorio.io.models.jobs.PayRate
import com.jalrorio.io.models.loginsignupresponse.Address
import com.jalrorio.io.utils.DatePatterns
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PostJobDetails : BaseObservable() {

    /**
     * validateFields posts one of these values to identify the check that stopped validation.
     */
    enum class Validation {
        JOBTITLE,
        CATEGORY,
        PHONE_NUMBER,
        ADDRESS,
        JOBDESC,
        JOBTYPE,
        SALARYTYPE,
        PAYRATE,
        AMOUNT,
        SKILL,
        POSITION,
        START_DATE,
        END_DATE,
        START_TIME,
        END_TIME,
        DATE_ERROR,
        END_DATE_ERROR,
        ADDRESS_WALKING,

    }
    /**
     * Kotlin would generate a setter named set_id, which clashes on the JVM with the explicit
     * set_id below, so the setter is renamed.
     */
    @set:JvmName("assignId")
    var _id: String? = null
    fun set_id(id: String?) { _id = id }
    var categoryId: String? = null

    var companyLogo: String? = null
    var companyName: String? = null
    var country: String? = null
    var companyType : String? = null
    var currency: String? = null
    var end: Date? = null
    @Bindable
    var experienceInMonths: Int = 0
    @Bindable
    @SerializedName("isFavourite")
    var favourite: Boolean = false
    /**
     * Alias that reads and writes favourite, so both names share one stored value.
     */
    @set:JvmName("assignIsFavAlias") var isFav get() = favourite; set(value) { favourite = value }
    @Bindable
    var fullTime: Boolean = false
    @Bindable
    @SerializedName("isNegotiable")
    var negotiable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.negotiable)
        }
    /**
     * Both archived and isArchived would produce a JVM setter named setArchived, so this alias's
     * setter is renamed to avoid the clash.
     */
    @set:JvmName("assignArchivedAlias") var archived get() = isArchived; set(value) { isArchived = value }
    var isArchived: Boolean = false
    var isUnderReview: Boolean = false
    @Bindable
    var jobTitle: String? = null
    var jobType: String? = "Part-Time"
    var latitude: String? = null
    var location: Location? = null
    var longitude: String? = null
    @Bindable
    var numberOfPositions: Int = 0
    var salaryType: String? = null
    var shift: String? = null
    var skills: ArrayList<String>? = ArrayList()
    var payRate: PayRate? = PayRate()
    @Bindable
    var ageRequired: Int = 16
    var similarJobs: ArrayList<SimilarJobs>? = null
    var start: Date? = null
    var totalViews: Int = 0
    var userId: String? = null
    @Bindable
    var jobDescriptionText: String? = null
    var jobDescriptionVideo: String? = null
    var companyDescription: String? = null
    @Bindable
    var partTime: Boolean = true
    @Bindable
    var isPhoneSame: Boolean = true
        set(value) {
            field = value
            showPhoneNumber = !isPhoneSame
            notifyPropertyChanged(BR.showPhoneNumber)
        }
    @Bindable
    var showPhoneNumber: Boolean = false
    @Bindable
    var walkInInterviewAddress: Address? = Address()
        set(value) {
            field = value
            notifyPropertyChanged(BR.walkInInterviewAddress)
        }
    @Bindable
    @SerializedName("isWalkInInterview")
    var walkInInterview: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.walkInInterview)
        }
    var walkInLatitude: String? = null
    var walkInLongitude: String? = null
    @Bindable
    var interviewStartDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.interviewStartDate)
        }

    @Bindable
    var interviewEndDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.interviewEndDate)
        }

    @Bindable
    var interviewStartTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.interviewStartTime)
        }

    @Bindable
    var interviewEndTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.interviewEndTime)
        }

    @Bindable
    var address: Address? = Address()
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }

    @Bindable
    var receiveCalls: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.receiveCalls)
        }

    @Bindable
    var phone: String? = null
    @Bindable
    @SerializedName("isSame")
    var same: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.same)
        }

    @Bindable
    var amount : Double? = null
    var countryCode : String? = null
    @Bindable
    @SerializedName("isWorkFromHome")
    var workFromHome: Boolean = false

    /**
     * This is copied once, at construction, when _id is still null. Later calls to set_id or
     * assignId do not update it.
     */
    var jobId: String? = _id
    var imageModel: ImageModel = ImageModel()


    /**
     * The checks run top to bottom and return at the first failure, so only one Validation is
     * posted per call. A parse failure on the interview times propagates as ParseException instead
     * of posting a code.
     */
    @Throws(ParseException::class)
    fun validateFields(validation : MutableLiveData<Validation>): Boolean {
        if (jobTitle == null || jobTitle?.length == 0) {
            validation.value = Validation.JOBTITLE
            return false
        } else if (categoryId == null || categoryId?.length == 0) {
            validation.value = Validation.CATEGORY
            return false
        } else if (latitude == null || longitude == null) {
            validation.value = Validation.ADDRESS
            return false
        } else if (jobDescriptionText == null || jobDescriptionText?.length == 0) {
            validation.value = Validation.JOBDESC
            return false
        } else if ((!negotiable) && (amount == null || amount == 0.0)) {
            validation.value = Validation.AMOUNT
            return false
        } else if (skills == null || skills?.isEmpty()!!) {
            validation.value = Validation.SKILL
            return false
        } else if (numberOfPositions == 0) {
            validation.value = Validation.POSITION
            return false
        }
        // The interview checks apply only to walk-in postings. The date fields are checked for
        // presence alone, and only the time strings are parsed and compared below.
        if (walkInInterview){
            if (interviewStartDate == null || interviewStartDate?.length == 0){
                validation.value = Validation.START_DATE
                return false

            }else if (interviewEndDate == null || interviewEndDate?.length == 0){
                validation.value = Validation.END_DATE
                return false
            }else if (interviewStartTime == null || interviewStartTime?.length == 0){
                validation.value = Validation.START_TIME
                return false
            }else if (interviewEndTime == null || interviewEndTime?.length == 0){
                validation.value = Validation.END_TIME
                return false
            }else {
                // Interview times are compared in UTC against the current moment
                val scheduleDateSdf = SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH)
                scheduleDateSdf.timeZone = TimeZone.getTimeZone("UTC")
                val cal = Calendar.getInstance()
                // The current moment is formatted and then parsed back, so it has the same
                // precision as the parsed interview values before they are compared.
                val currentDate = scheduleDateSdf.format(cal.time)
                val startDateConverted = scheduleDateSdf.parse(interviewStartTime)

                val endDateConverted = scheduleDateSdf.parse(interviewEndTime)

                // after is strict, so a start equal to the end passes.
                if(startDateConverted.after(endDateConverted))
                {
                    validation.value = Validation.DATE_ERROR
                    return false
                }else if(endDateConverted.before(scheduleDateSdf.parse(currentDate))){
                    validation.value = Validation.END_DATE_ERROR
                    return false
                }else if (walkInLatitude == null || walkInLongitude == null){
                    validation.value = Validation.ADDRESS_WALKING
                    return false
                }
            }
        }
        // The phone is checked only when calls are wanted on a number other than the account's.
        // Only dashes are removed before counting. For example, "987-654-3210" leaves 10
        // characters and passes, while "987-654-321" leaves 9 and fails.
        if (receiveCalls && !isPhoneSame) {
            if (phone == null || phone?.length == 0 || phone?.replace("-", "")!!.length < 10) {
                validation.value = Validation.PHONE_NUMBER
                return false
            } else
                return true
        } else
            return true
    }


    /**
     * The parameters match CompoundButton.OnCheckedChangeListener, so a layout can bind this
     * directly. Assigning receiveCalls also notifies its bound views.
     */
    fun onReceiveCallChange(compoundButton: CompoundButton, b : Boolean) {
        this.receiveCalls = b
    }

    var categoryName: String? = null


}
