/*
 * Holds search filter state as one data-binding observable: numeric ranges, yes/no flags,
 * selection lists and ids. Experience and pay-rate ranges keep default bounds beside the current
 * min and max, and both start equal. Gson annotations give several flags is-prefixed keys when the
 * object is serialized. Only the interview dates and jobType notify bound views when set.
 */
package com.jalrorio.io.models.filter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR
import com.jalrorio.io.models.HomeModel.MinMaxSalary
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.models.profile.Education
import com.google.gson.annotations.SerializedName
import java.util.Date

class SendFilterData : BaseObservable() {
    var gender: MutableList<String> = ArrayList()
    var experienceMin: Float = 0f
    /**
     * Starts equal to defaultExperienceMax (18); nothing in this class keeps the two in step
     * afterwards.
     */
    var experienceMax: Float = 18f
    var defaultExperienceMax: Float = 18f
    var defaultExperienceMin: Float = 0f
    var categoryId: String? = null
    var title: String? = null
    var radius: Double = 0.0
    var education: MutableList<Education> = ArrayList()
    var salaryMin : Long = 0
    var salaryMax : Long = 0
    var payRateMin: Float = 0f
    /**
     * Starts equal to defaultPayRateMax (5000), the same pairing as the experience range.
     */
    var payRateMax: Float = 5000f
    var defaultPayRateMax: Float = 5000f
    var defaultPayRateMin: Float = 0f
    var isChecked: Boolean = false
    var activeJob:List< AllActiveJob> ?=null

    //jobtype
    @Bindable
    var fulltime : Boolean= false
    @Bindable
    var partTime : Boolean= false


    @Bindable
    @SerializedName("isAny")
    var any : Boolean= false

    // timing

    @Bindable
    var interviewStartDateTime : Date? = null
        set(value) {
            field = value
            // Unlike the plain @Bindable flags, this setter notifies bound views.
            notifyPropertyChanged(BR.interviewStartDateTime)
        }
    @Bindable
        var interviewEndDateTime : Date? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.interviewEndDateTime)
        }
    @Bindable
    @SerializedName("isWalkInInterview")
    var walkInInterview : Boolean=false



    /**
     * Nullable, unlike the other flags, and Gson leaves out null values by default.
     */
    @Bindable
    @SerializedName("isStudent")
    var student: Boolean? = false

    @Bindable
    @SerializedName("isWorkFromHome")
    var workFromHome: Boolean? = false

    /**
     * Has no backing field and simply forwards to isOnline; the setter is renamed because both
     * properties would otherwise get the JVM name setOnline.
     */
    @set:JvmName("assignOnlineAlias") var online get() = isOnline; set(value) { isOnline = value }
    var isOnline: Boolean = false

    var withResume:Boolean = false
    var withPhoto : Boolean = false
    var withVideo : Boolean = false

    var type : Int? = null

    // multiple shift selection

    var shiftList: ArrayList<ShiftDetails>? = null
    var shift:MutableList<String> = ArrayList()
    var shiftLastSaved:MutableList<String> = ArrayList()

    var minMaxSalary:List<MinMaxSalary> = ArrayList()

    var jobId : String? = null

    var salaryType: String? = null
    @Bindable
    var jobType: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.jobType)
        }

    var keywords: ArrayList<String> = ArrayList()

    var lastKeyword:String=""

    var startDate : String? = null

    var categoryList: MutableList<com.jalrorio.io.models.postJobs.Category> = ArrayList()

    var filterCriteria : String? = null
}
