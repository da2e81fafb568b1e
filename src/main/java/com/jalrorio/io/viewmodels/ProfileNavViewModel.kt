/*
 * Holds the state behind the profile editing screens: the user's info and the education and
 * language entries as LiveData, plus loader and listing flags for data binding. A place ID is
 * resolved through placesClient into coordinates. These are reverse-geocoded through
 * LocationService into the user's address fields, and then userInfo is reassigned so observers
 * refresh. The validators check fields in a fixed order and report the first failure through the
 * Validation LiveData passed in. placesClient is lateinit and must be assigned before getLatlon
 * runs.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.R
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.models.profile.AutoCompleteResponse
import com.jalrorio.io.models.profile.AutoCompleteValue
import com.jalrorio.io.models.profile.Education
import com.jalrorio.io.models.profile.Language
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.dialog.YearPickerDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

class ProfileNavViewModel(application: Application) : AndroidViewModel(application),
    YearPickerDialog.OnYearClick {
    var yearPickerDialog: YearPickerDialog? = null
    @JvmField var userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    fun getUserInfo() = userInfo
    var jobDetails: MutableLiveData<PostJobDetails> = MutableLiveData()
    var education: MutableLiveData<Education> = MutableLiveData()
    var languages: MutableLiveData<Language> = MutableLiveData()

    /**
     * Education and Language start as empty objects rather than null, so onYearClick's non-null
     * assertion holds until something sets them to null.
     */
    init {
        education.value = Education()
        languages.value = Language()
    }

    var fragmentType: String? = null
    /**
     * The JvmName stops this getter from clashing on the JVM with the isShowListing() function
     * below; the same holds for isShowLoader and getValidationData.
     */
    @get:JvmName("showListingFlag") var isShowListing = ObservableBoolean(true)
    fun isShowListing() = isShowListing
    var url: String? = null
    fun isShowLoader() = isShowLoader
    @get:JvmName("isShowLoaderFlag")
    var isShowLoader = ObservableBoolean(false)
    var showSaveDialog = false
    var validateClass: ValidateClass? = null
    fun getValidationData() = validationData
    @get:JvmName("validationDataValue")
    var validationData: MutableLiveData<Validation> = MutableLiveData()
    lateinit var placesClient: PlacesClient
    var autoCompleteValue = MutableLiveData<List<AutoCompleteValue>>()
    /**
     * Sent with the place fetch and cleared to null after a successful one.
     */
    var sessionToken: AutocompleteSessionToken? = null

    /**
     * Mutating the Education object does not notify observers, so the same object is reassigned to
     * make LiveData dispatch the new year.
     */
    override fun onYearClick(year: Int) {
        education.value!!.graduationYear = year
        education.value = education.value
    }

    enum class Validation {
        SCHOOL_NAME, EDUCATION, MAJOR, GRADUATION_YEAR, FIRSTNAME, PHONE_NUMBER, DOB
    }

    private fun setCompleteAddress(context: Context) {
        val lat = userInfo.value?.latitude
        val long = userInfo.value?.longitude
        if (!lat.isNullOrEmpty() && !long.isNullOrEmpty()) {
            val address = LocationService.getAddressObject(
                (context), lat.toDouble(), long.toDouble()
            )
            if (address != null) {
                userInfo.value?.employeeInformation?.country = address.countryCode
                // Both address2 and subLocality receive the geocoder's subLocality.
                userInfo.value?.employeeInformation?.address?.address1 = address.featureName
                userInfo.value?.employeeInformation?.address?.address2 = address.subLocality
                userInfo.value?.employeeInformation?.address?.subLocality = address.subLocality
                // If locality is null, city falls back to subAdminArea, which may itself be null.
                userInfo.value?.employeeInformation?.address?.city =
                    if (address.locality == null) address.subAdminArea else address.locality
                userInfo.value?.employeeInformation?.address?.state = address.adminArea
                userInfo.value?.employeeInformation?.address?.zipCode = address.postalCode
            }
        }
    }

    fun getLatlon(placeId: String, context: Context) {

        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()
        // fetchPlace is asynchronous, so userInfo changes only later, inside these listeners.
        placesClient.fetchPlace(request)
            .addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse> {
                override fun onSuccess(it: FetchPlaceResponse) {
                    val place = it.place
                    sessionToken = null
                    // A place without coordinates leaves userInfo untouched and notifies no one.
                    if (place.latLng != null) {
                        // Coordinates are stored as strings, for example 12.97 becomes "12.97",
                        // which setCompleteAddress parses back to Double.
                        userInfo.value?.latitude = place.latLng?.latitude.toString()
                        userInfo.value?.longitude = place.latLng?.longitude.toString()
                        setCompleteAddress(context)
                        // Reassigning after setCompleteAddress lets observers see the coordinates
                        // and the filled address in one update.
                        userInfo.value = userInfo.value
                    }
                }
            }).addOnFailureListener(object : OnFailureListener {
                // On failure only a toast is shown and userInfo keeps its previous values.
                override fun onFailure(it: Exception) {
                    CommonFunctions.showToast(context.getString(R.string.could_not_load_place), context)
                }
            })
    }

    /**
     * Fields are checked in the order level, university, major, year. The first missing one is
     * written to liveData and the method returns false. For example, level "Bachelor", university
     * set and an empty major gives MAJOR and false. A level equal to the no_education string
     * passes at once and skips the other checks.
     */
    fun ValidateEducationDetails(
        liveData: MutableLiveData<Validation>, activity: Context
    ): Boolean {
        val item = this.education.value?.level
        when {
            item.isNullOrEmpty() -> {
                liveData.value = Validation.EDUCATION
                return false
            }
            item == activity.getString(R.string.no_education) -> {
                return true
            }
            else -> {
                val schoolName = this.education.value?.university
                when {
                    schoolName.isNullOrEmpty() -> {
                        liveData.value = Validation.SCHOOL_NAME
                        return false
                    }
                    else -> {
                        val major = this.education.value?.major
                        when {
                            major.isNullOrEmpty() -> {
                                liveData.value = Validation.MAJOR
                                return false
                            }
                            else -> {
                                val graduationYear = this.education.value?.graduationYear
                                when {
                                    // A year of 0 means none was picked, since onYearClick is the
                                    // only place shown that sets it.
                                    graduationYear == 0 -> {
                                        liveData.value = Validation.GRADUATION_YEAR
                                        return false
                                    }
                                    else -> {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    fun getAutoCompleteValues(
        activity: Activity,
        text: String,
        jobTitle: Boolean,
        skill: Boolean,
        university: Boolean,
        major: Boolean
    ) {
        // The four flags are passed straight to the request. A successful response replaces the
        // whole suggestion list.
        RestClient.get().getAutoCompleteValue(text, jobTitle, skill, university, major)
            .enqueue(object : ResponseResolver<AutoCompleteResponse>(activity, false, false) {
                override fun success(t: AutoCompleteResponse?) {
                    autoCompleteValue.value = t!!.data
                }

                // Failures are ignored here, so the previous suggestions stay visible.
                override fun failure(error: APIError) {
                }

            })
    }

    fun onDateClicked(context: Context) {
        // The dialog is built once per screen, so a recreated screen gets its own. Within a
        // screen, the listener is attached once and later calls keep the first dialog.
        if (yearPickerDialog == null || yearPickerDialog?.activity !== context) {
            yearPickerDialog = YearPickerDialog(context)
            yearPickerDialog?.setOnYearClickListener(this)
        }
        // The dialog is shown on every call, whether it is new or reused.
        yearPickerDialog?.show()
    }

    /**
     * Each read calls the function below; the JvmName avoids a clash with that function's JVM
     * signature.
     */
    @get:JvmName("validateLanguageProperty") val isValidateLanguage get() = isValidateLanguage()
    /**
     * A language is valid when it has a non-empty name and at least one of canRead, canSpeak or
     * canWrite is true; null flags count as false. Unlike the other validators, this one writes
     * nothing to LiveData.
     */
    fun isValidateLanguage(): Boolean {
        when {
            languages.value?.lang.isNullOrEmpty() -> {
                return false
            }
            languages.value?.canRead != true && languages.value?.canSpeak != true && languages.value?.canWrite != true -> {
                return false
            }
            else -> return true
        }
    }

    fun validatePersonalInfo(liveData: MutableLiveData<Validation>): Boolean {
        when {
            // A whitespace-only first name also fails, since isNullOrBlank is used.
            userInfo.value?.firstName.isNullOrBlank() -> {
                liveData.value = Validation.FIRSTNAME
                return false
            }
            else -> {
                val phone = userInfo.value?.employeeInformation?.phone
                when {
                    // Only dashes are removed before the length check. For example, "555-123-456"
                    // becomes "555123456", whose length of 9 is below 10 and gives PHONE_NUMBER.
                    // Spaces or other characters still count toward the length.
                    phone.isNullOrEmpty() || phone.replace(
                        "-",
                        ""
                    ).length < 10 -> {
                        liveData.value = Validation.PHONE_NUMBER
                        return false
                    }
                    else -> return true
                }
            }
        }
    }
}
