/*
 * Holds an employer profile, along with candidate-style fields, as a data-binding observable
 * object that Room can store as Gson JSON text through the two converters at the end. Only
 * companyProfilePhoto and companyPhone call notifyPropertyChanged in their setters. The other
 * @Bindable getters, for companyName, phoneVerified, companyDescription and companyType, are
 * marked bindable, but their setters send no change notice.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR
import androidx.room.TypeConverter
import com.jalrorio.io.models.jobs.Location
import com.google.gson.Gson

class EmployerInformation:BaseObservable() {
      var certificates: List<Any>? = null
      var experienceInMonths: Int? = null
      var liftWeight: Int? = null
      var location: Location? = null
      var numberOfJobsPosted: Int =0
      var recentJobTitle: String? = null
      var skills: List<String>? = null
    var  pastJobTitles: ArrayList<String>? = null
    var  futureJobTitles: ArrayList<Any>? = null

      var education: List<Any>? = null
      var resume: String? = null
      var dob: Dob? = null
      var isStudent: Boolean =false
      var  achievements: String? = null
      var  languages: List<Any>? = null
      var companyName: String? = null
        @Bindable
        get() {
            return field
        }
    var  expectedSalary: String? = null


    var phoneVerified: Boolean = false
    @Bindable
        get() {
            return field
    }


      var companyDescription: String? = null
        @Bindable
        get() {
            return field
        }


    @Bindable
    var companyProfilePhoto: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(BR.companyProfilePhoto)
        }



      var companyType: String?=null
        @Bindable
        get() {
            return field
    }

      /**
       * Kotlin would compile the isComplete property getter to a JVM method isComplete(), which
       * clashes with this function. The getter is therefore renamed isCompleteFlag, and both
       * return the same flag.
       */
      fun isComplete() = isComplete
      @get:JvmName("isCompleteFlag")
      var isComplete:Boolean=false
      var description: Description? = null
      var country: String? = null
      var companyLocation: CompanyLocation? = null
      var companyAddress: Address? = null
      /**
       * This function would clash with the property's generated JVM setter setLatitude, so that
       * setter is renamed assignLatitude and both assign the same field. Longitude below works the
       * same way.
       */
      fun setLatitude(value: String?) { latitude = value }
      @set:JvmName("assignLatitude")
      var latitude: String? = null
      fun setLongitude(value: String?) { longitude = value }
      @set:JvmName("assignLongitude")
      var longitude: String? = null
      var countryCode: String? = null
      var profilePhoto:String?=null
      @Bindable
      var companyPhone: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(BR.companyPhone)
        }

        var bulkUploadProfileComplete: Boolean = true
      enum class Validation{
          FIRSTNAME,
          COMPANYNAME,
          ABOUT,
          LOCATION,
          PHONE,
          PHONE_LENGHT
      }



      /**
       * Serializes every field with a new Gson instance. A null value becomes the text null, which
       * getObject turns back into null.
       */
      @TypeConverter
      fun convertToString(value: EmployerInformation?): String {
          return Gson().toJson(value)
      }

      @TypeConverter
      fun getObject(string: String?): EmployerInformation? {
          return Gson().fromJson(string, EmployerInformation::class.java)
      }
}
