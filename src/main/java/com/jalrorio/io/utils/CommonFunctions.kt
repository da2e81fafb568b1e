/*
 * Stateless helpers, all in a companion object, that the app's screens call directly: opening the
 * store page, dialer and video player, checking emails, converting units, and formatting dates and
 * phone country codes. The largest helper, getFilterMap, turns a list of filter entries into a
 * query builder for web requests. Each entry's type picks which parameters it adds, and the
 * experience entry uses getExpInMonth to convert its values. setShiftValue is the one helper that
 * changes shared state: it edits shift items held in MyApplication in place.
 */
package com.jalrorio.io.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import com.jalrorio.io.R
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.WebConstants
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CommonFunctions {
    companion object {
        /**
         * Tries the store-app scheme first; if no app handles it, the ActivityNotFoundException
         * switches to the web details page for the same package name.
         */
        fun openPlayStore(context: Context) {
            val appPackageName = context.packageName
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        /**
         * Builds a locale from the country alone, so "IN" gives "INR"; any exception, such as for
         * an unknown country code, falls back to the US currency, "USD".
         */
        fun getCurrencyCode(countryCode: String): String {
            return try {
                val currency: Currency = Currency.getInstance(Locale("", countryCode))
                currency.currencyCode
            } catch (e: Exception) {
                val currency: Currency = Currency.getInstance(Locale("", "US"))
                currency.currencyCode
            }
        }

        /**
         * Each entry's type picks which parameters it adds, and entries with unknown types add
         * nothing. The context is only used for the localized "any" salary-type text. The pay-rate
         * and expected-salary types write the same two keys.
         */
        fun getFilterMap(
            sendFilterDataList: List<SendFilterData>,
            activity: Context
        ): QueryMapBuilder.Builder {
            val queryBuilder = QueryMapBuilder.Builder()
            for (data in sendFilterDataList) {
                when (data.type) {
                    Constants.FILTER_ITEM_RADIUS ->
                        queryBuilder.add("radius", data.radius)
                    Constants.FILTER_ITEM_CATEGORY -> {
                        // One add call per checked category, so several categoryId values can be
                        // passed under the same key.
                        for (category in data.categoryList) {
                            if (category.isChecked) {
                                queryBuilder.add("categoryId", category._id)
                            }
                        }
                    }
                    Constants.FILTER_ITEM_JOB_TYPE -> queryBuilder.add(WebConstants.PARAM_JOB_TYPE, data.jobType)
                    Constants.FILTER_ITEM_PAY_RATE -> {
                        queryBuilder.add(WebConstants.PARAM_SALARY_MAX, data.payRateMax)
                        queryBuilder.add(WebConstants.PARAM_SALARY_MIN, data.payRateMin)
                    }
                    Constants.FILTER_ITEM_EXPERIENCE -> {
                        // The stored values are slider steps converted to Int and then mapped to
                        // months; for example, step 5 becomes 24.
                        queryBuilder.add(
                            WebConstants.PARAM_EXPERIENCE_MAX,
                            getExpInMonth(data.experienceMax.toInt())
                        )
                        queryBuilder.add(
                            WebConstants.PARAM_EXPERIENCE_MIN,
                            getExpInMonth(data.experienceMin.toInt())
                        )
                    }
                    Constants.FILTER_ITEM_REQUIRED_STUDENT -> {
                        queryBuilder.add(WebConstants.PARAM_IS_STUDENT, data.student)
                    }
                    Constants.FILTER_ITEM_EXPECTED_SALARY -> {
                        queryBuilder.add(WebConstants.PARAM_SALARY_MAX, data.payRateMax)
                        queryBuilder.add(WebConstants.PARAM_SALARY_MIN, data.payRateMin)
                    }
                    Constants.FILTER_ITEM_ACTIVE_JOB -> {
                        // For this type, activeJob must not be null, or the !! throws; only
                        // selected jobs add a job id.
                        for (activeJob in data.activeJob!!) {
                            if (activeJob.isSelected) {
                                queryBuilder.add(WebConstants.PARAM_JOB_ID, activeJob._id)
                            }
                        }

                    }
                    Constants.FILTER_ITEM_GENDER -> {
                        if (data.gender.isNotEmpty())
                            // The genders are sent as one JSON array string, and an empty
                            // selection sends nothing.
                            queryBuilder.add("gender", Gson().toJson(data.gender))
                    }

                    Constants.FILTER_ITEM_POSTED_WITH_IN ->
                        queryBuilder.add("filterCriteria", data.filterCriteria)
                    Constants.FILTER_ITEM_SALARY_TYPE -> {
                        if (data.salaryType!=null) {
                            // The comparison ignores case, and a salary type equal to the
                            // localized "any" text is treated as no filter, so it is left out.
                            if (!data.salaryType!!.toLowerCase().equals(activity.getString(R.string.any).toLowerCase())) {
                                queryBuilder.add("salaryType", data.salaryType)
                            }
                        }
                        // Bounds are sent only when the max is above zero. The same min and max go
                        // out under both the salary and the payRate names.
                        if (data.salaryMax>0) {
                            queryBuilder.add("salaryMin", data.salaryMin)
                            queryBuilder.add("salaryMax", data.salaryMax)
                            queryBuilder.add("payRateMin", data.salaryMin)
                            queryBuilder.add("payRateMax", data.salaryMax)
                        }
                    }
                    Constants.FILTER_ITEM_SHIFT -> {
                        if (data.shiftLastSaved.size > 0)
                            queryBuilder.add("shift", Gson().toJson(data.shiftLastSaved))
                    }
                    Constants.FILTER_ITEM_WALK_IN_INTERVIEW -> {
                        queryBuilder.add("isWorkFromHome", data.workFromHome)
                        queryBuilder.add("isWalkInInterview", data.walkInInterview)
                    }
                    Constants.FILTER_ITEM_EDUCATION -> {
                        // Collects the level of each selected education item, and level must not
                        // be null for those items. The list is sent as JSON only if at least one
                        // item is selected.
                        val educationList = ArrayList<String>()
                        for (education in data.education) {
                            if (education.isSelected)
                                educationList.add(education.level!!)
                        }
                        if (educationList.isNotEmpty())
                            queryBuilder.add("education", Gson().toJson(educationList))
                    }
                    Constants.FILTER_ITEM_KEYWORDS -> {
                        if (data.keywords != null && data.keywords!!.isNotEmpty()) {
                            // isAny is sent as the inverse of data.any. Both it and the keywords
                            // are sent only when there is at least one keyword.
                            queryBuilder.add("isAny", !data.any)
                            queryBuilder.add("keywords", Gson().toJson(data.keywords))
                        }
                    }
                    Constants.FILTER_ITEM_WITH_RESUME -> {
                        queryBuilder.add("withResume", data.withResume)
                    }
                    Constants.FILTER_ITEM_WITH_PHOTO -> {
                        queryBuilder.add("withPhoto", data.withPhoto)
                    }
                    Constants.FILTER_ITEM_WITH_VIDEO -> {
                        queryBuilder.add("withVideo", data.withVideo)
                    }
                    Constants.FILTER_ITEM_IS_ONLINE -> {
                        queryBuilder.add("isOnline", data.isOnline)
                    }
                }
            }
            return queryBuilder
        }

        /**
         * Regex.matches needs the whole string to match, so an address with extra text around it
         * fails.
         */
        fun checkEmail(email: String): Boolean {
            val emailPattern = Patterns.EMAIL_ADDRESS
            return emailPattern.toRegex().matches(email)
        }

        /**
         * Returns the bounds of the square that encloses the circle. The NE and SW corners lie
         * radius × √2 from the center at bearings 45° and 225°, so a 1000 m radius puts each
         * corner about 1414 m away. A null circle gives null.
         */
        fun getLatLngBoundsFromCircle(circle: Circle?): LatLngBounds? {
            circle?.let {
                val rect = Math.sqrt(2.0) * it.radius
                return LatLngBounds.Builder()
                    .include(SphericalUtil.computeOffset(circle.center, rect, 45.0))
                    .include(SphericalUtil.computeOffset(circle.center, rect, 225.0)).build()
            } ?: return null
        }

        fun showToast(message: String, context: Context) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Uses 160 dpi as the baseline density, so 10 dp on a 480 dpi screen gives 10 × 3 = 30 px.
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return dp * (metrics.densityDpi / 160f)
        }

        /**
         * setDataAndType sets the same URI again together with the "video/mp4" MIME type. Any
         * exception, such as no app to play it, is printed and then dropped.
         */
        fun openVideoIntent(imagePath: String, activity: Activity) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imagePath))
                intent.setDataAndType(Uri.parse(imagePath), "video/mp4")
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The short country code is the default region for numbers written without a leading "+".
         * The result is "+" plus the calling code, so "9876543210" with "IN" gives "+91". A parse
         * failure returns "+1". A new PhoneNumberUtil instance is created on every call.
         */
        fun findCountryCode(context: Context, number: String, countryShortCode: String): String {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            try {
                val phoneNumber: Phonenumber.PhoneNumber? =
                    phoneUtil.parse(number, countryShortCode)
                val countryCode = StringBuilder()
                return countryCode.append("+")
                    .append(phoneNumber!!.countryCode)
                    .toString()
            } catch (e: NumberParseException) {
                System.err.println("NumberParseException was thrown: $e")
            }
            return "+1"
        }

        /**
         * The input is parsed as UTC, and a bad string makes parse throw to the caller. The
         * pattern chosen below replaces the one passed in. The choice compares the date with now,
         * both in the device time zone: the same calendar day uses PATTERN_20, the same year uses
         * PATTERN_31, and anything else uses PATTERN_32.
         */
        fun getDateForNotification(
            dateString: String,
            incomingPattern: String,
            targetDateFormatString: String,
            convertLocal: Boolean
        ): String {
            val currentCal = Calendar.getInstance()
            val incomingSdf =
                SimpleDateFormat(incomingPattern, Locale.ENGLISH)
            val targetSdf =
                SimpleDateFormat(targetDateFormatString, Locale.ENGLISH)
            val date: Date
            incomingSdf.timeZone = TimeZone.getTimeZone("UTC")
            date = incomingSdf.parse(dateString)
            val dateCal = Calendar.getInstance()
            dateCal.time = date
            if (convertLocal)
                targetSdf.timeZone = TimeZone.getDefault()
            return when {
                dateCal[Calendar.DAY_OF_MONTH] == currentCal[Calendar.DAY_OF_MONTH] &&
                        dateCal[Calendar.MONTH] == currentCal[Calendar.MONTH] &&
                        dateCal[Calendar.YEAR] == currentCal[Calendar.YEAR] -> {
                    targetSdf.applyLocalizedPattern(DatePatterns.PATTERN_20.toString())
                    targetSdf.format(date)
                }
                dateCal[Calendar.YEAR] == currentCal[Calendar.YEAR] -> {
                    targetSdf.applyLocalizedPattern(DatePatterns.PATTERN_31.toString())
                    targetSdf.format(date)
                }
                else -> {
                    targetSdf.applyLocalizedPattern(DatePatterns.PATTERN_32.toString())
                    targetSdf.format(date)
                }
            }
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in. The code and number are
         * joined with no separator, so "+91" and "9876543210" give tel:+919876543210. Only a
         * SecurityException is caught and shown in the error dialog.
         */
        fun callIntent(context: Context, countryCode: String, phoneNumber: String) {
            val uri = Uri.parse("tel:$countryCode$phoneNumber")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            try {
                context.startActivity(intent)
            } catch (e: SecurityException) {
                SingleBtnDialog.with(context)
                    .setHeading(context.getString(R.string.error))
                    .setMessage(context.getString(R.string.some_error_upload))
                    .show()
            }
        }

        /**
         * Returns eleven localized labels in the order added, from no education up to a doctorate,
         * followed by the no-limit option.
         */
        fun getEducationList(context: Context): ArrayList<String> {
            val educationList = ArrayList<String>()
            educationList.add(context.getString(R.string.no_education))
            educationList.add(context.getString(R.string.primary_school_and_below))
            educationList.add(context.getString(R.string.junior_high_school))
            educationList.add(context.getString(R.string.high_school))
            educationList.add(context.getString(R.string.technical_secondary_school))
            educationList.add(context.getString(R.string.technical_school))
            educationList.add(context.getString(R.string.college))
            educationList.add(context.getString(R.string.bachelor_degree))
            educationList.add(context.getString(R.string.master_degree))
            educationList.add(context.getString(R.string.doctor_degree))
            educationList.add(context.getString(R.string.no_limit))
            return educationList
        }

        /**
         * Does nothing if the shared shift list is null or empty. Otherwise each shift whose key
         * matches, ignoring case, one of four localized shift names gets its drawable selector.
         * Shifts that don't match, or whose key is null, keep their current selector.
         */
        fun setShiftValue(activity: Activity) {
            if (MyApplication.shifts.value!=null && MyApplication.shifts.value!!.isNotEmpty()) {
                 for (shiftDetails in MyApplication.shifts.value!!) {
                    when {
                        shiftDetails.key?.toLowerCase().equals(activity.getString(R.string.general_txt).toLowerCase()) -> {
                            shiftDetails.selector = R.drawable.selector_general
                        }
                        shiftDetails.key?.toLowerCase().equals(activity.getString(R.string.night_txt).toLowerCase()) -> {
                            shiftDetails.selector = R.drawable.selector_night
                        }
                        shiftDetails.key?.toLowerCase().equals(activity.getString(R.string.morning_txt).toLowerCase()) -> {
                            shiftDetails.selector = R.drawable.selector_morning
                        }
                        shiftDetails.key?.toLowerCase().equals(activity.getString(R.string.afternoon_txt).toLowerCase()) -> {
                            shiftDetails.selector = R.drawable.selector_afternoon
                        }
                    }
                }
            }
        }

        /**
         * Steps 0 to 3 go up by three months each, and steps 4 to 18 map to whole years × 12, so
         * step 6 gives 36. Any other value gives 0.
         */
        fun getExpInMonth(value: Int): Int {
            return when (value) {
                0 -> 0 //Less Than 3 months
                1 -> 3 //3 Months
                2 -> 6 //6 Months
                3 -> 9 //9 Months
                4 -> 12 //Year 1
                5 -> 24 //Year 2
                6 -> 36 //Year 3
                7 -> 48 //Year 4
                8 -> 60 //Year 5
                9 -> 72 //Year 6
                10 -> 84 //Year 7
                11 -> 96 //Year 8
                12 -> 108 //Year 9
                13 -> 120 //Year 10
                14 -> 132 //Year 11
                15 -> 144 //Year 12
                16 -> 156 //Year 13
                17 -> 168 //Year 14
                18 -> 180 //Year 15
                else -> 0 //Unknown value
            }
        }
    }
}
