/*
 * Builds the ordered filter sections for each list screen as SendFilterData entries, each tagged
 * with a Constants filter type and a localized title. Most entries carry only type and title. A
 * few are preloaded with choices: categories and active jobs passed in by the caller, shifts and
 * salary ranges read from MyApplication, and education levels from CommonFunctions. Every call
 * returns a new list ordered by its add calls. The two salary-type entries read MyApplication
 * values with !!, so those values must be non-null before getFindJobFilter or
 * getHireCandidateFilter runs.
 */
package com.jalrorio.io.database.repositories

import android.app.Activity

import com.jalrorio.io.R
import com.jalrorio.io.models.HomeModel.MinMaxSalaryList
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.profile.Education
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication

import java.util.ArrayList

/**
 * Stateless holder; every builder lives in the companion object and uses the Activity to read
 * string resources, and getHireCandidateFilter also passes it to CommonFunctions.getEducationList.
 */
class FilterRepository {
    companion object {
        /**
         * Job search filter with seven entries in this order: keyword, category, posted-within,
         * job type, shift, walk-in and pay rate. value fills the category entry, and shifts and
         * pay-rate ranges come from MyApplication.
         */
        fun getFindJobFilter(activity: Activity, value: MutableList<Category>): MutableList<SendFilterData> {
            val data: MutableList<SendFilterData> = ArrayList()
            //keyword
                val keyword = SendFilterData()
                keyword.type = Constants.FILTER_ITEM_KEYWORDS
                keyword.title = activity.getString(R.string.keywords)
                data.add(keyword)

            //category
                val category = SendFilterData()
                category.type = Constants.FILTER_ITEM_CATEGORY
                category.title = activity.getString(R.string.categories)
                // Clearing first means the entry holds only the given categories, whatever
                // categoryList contained before.
                category.categoryList.clear()
                category.categoryList.addAll(value)
                data.add(category)

            //posted in
                val postedIn = SendFilterData()
                postedIn.type = Constants.FILTER_ITEM_POSTED_WITH_IN
                postedIn.title = activity.getString(R.string.posted_with_in)
                data.add(postedIn)

            //Job type
                val jobType = SendFilterData()
                jobType.type = Constants.FILTER_ITEM_JOB_TYPE
                jobType.title = activity.getString(R.string.job_type_)
            data.add(jobType)

            //Shift type
                val shift = SendFilterData()
                shift.type = Constants.FILTER_ITEM_SHIFT
                shift.title = activity.getString(R.string.shift_timings)
                // Reads the current shifts value once at build time, so a later replacement of
                // that value does not reach this entry.
                shift.shiftList = MyApplication.shifts.value
                data.add(shift)

            //walkin
                val walkIn = SendFilterData()
                walkIn.type = Constants.FILTER_ITEM_WALK_IN_INTERVIEW
                walkIn.title = activity.getString(R.string.walk_in_interview)
                data.add(walkIn)

            //Pay rate
                val payRate = SendFilterData()
                payRate.type = Constants.FILTER_ITEM_SALARY_TYPE
                payRate.title = activity.getString(R.string.pay_rate_)
                // If the pay-rate ranges are still null, !! throws NullPointerException and the
                // whole filter build fails.
                val list: MutableList<MinMaxSalaryList> = MyApplication.minMaxPayRate.value!!
                for (minMaxSalaryList in list) {
                    // Matches country case-sensitively, and the first match wins because the loop
                    // breaks. For example, with countries [X, Y, Y] and MyApplication.country = Y,
                    // the second item's dataList is used; with country = y nothing matches and
                    // this code never assigns minMaxSalary.
                    if (minMaxSalaryList.country.equals(MyApplication.country, ignoreCase = false)) {
                        payRate.minMaxSalary = minMaxSalaryList.dataList
                        break
                    }
                }
                data.add(payRate)

            return data
        }
        /**
         * Candidate search filter with ten entries: keyword, experience, salary, gender,
         * education, resume, photo, video, student and online. Only salary and education are
         * preloaded with choices.
         */
        fun getHireCandidateFilter(activity: Activity) : MutableList<SendFilterData>{
            val data: MutableList<SendFilterData> = ArrayList()
            //keyword
            val keyword = SendFilterData()
            keyword.type = Constants.FILTER_ITEM_KEYWORDS
            keyword.title = activity.getString(R.string.keywords)
            data.add(keyword)

            //Experience
            val experience = SendFilterData()
            experience.type = Constants.FILTER_ITEM_EXPERIENCE
            experience.title = activity.getString(R.string.experience)
            data.add(experience)

            //Salary
            val salary = SendFilterData()
            salary.type = Constants.FILTER_ITEM_SALARY_TYPE
            salary.title = activity.getString(R.string.salary)
            // Reads minMaxSalary rather than the minMaxPayRate list used by getFindJobFilter,
            // under the same FILTER_ITEM_SALARY_TYPE. The same null rule and case-sensitive
            // country match apply.
            val list: MutableList<MinMaxSalaryList> = MyApplication.minMaxSalary.value!!
            for (minMaxSalaryList in list) {
                if (minMaxSalaryList.country.equals(MyApplication.country, ignoreCase = false)) {
                    salary.minMaxSalary = minMaxSalaryList.dataList
                    break
                }
            }
            data.add(salary)

            //gender
            val gender = SendFilterData()
            gender.type = Constants.FILTER_ITEM_GENDER
            gender.title = activity.getString(R.string.gender)
            data.add(gender)

            //Education
            val eduction = SendFilterData()
            eduction.type = Constants.FILTER_ITEM_EDUCATION
            eduction.title = activity.getString(R.string.education)
            // Wraps each education label from CommonFunctions in a new Education item that is
            // unselected and has its level set to the label, keeping the source order. For
            // example, labels [A, B] give two unselected items; an empty source gives an entry
            // with no levels.
            val educationList: MutableList<Education> = java.util.ArrayList()
            val list1: MutableList<String> = java.util.ArrayList()
            list1.addAll(CommonFunctions.getEducationList(activity))
            for (lable: String in list1) {
                val e1 = Education()
                e1.selected = false
                e1.level = lable
                educationList.add(e1)
            }
            eduction.education.addAll(educationList)
            data.add(eduction)


            //resume/cv
            val resume = SendFilterData()
            resume.type = Constants.FILTER_ITEM_WITH_RESUME
            resume.title = activity.getString(R.string.filter_resume)
            data.add(resume)

            //photo
            val photo = SendFilterData()
            photo.type = Constants.FILTER_ITEM_WITH_PHOTO
            photo.title = activity.getString(R.string.filter_photo)
            data.add(photo)

            //video
            val video = SendFilterData()
            video.type = Constants.FILTER_ITEM_WITH_VIDEO
            video.title = activity.getString(R.string.filter_video)
            data.add(video)

            //student
            val student = SendFilterData()
            student.type = Constants.FILTER_ITEM_REQUIRED_STUDENT
            student.title = activity.getString(R.string.required_student)
            data.add(student)

            //online
            val online = SendFilterData()
            online.type = Constants.FILTER_ITEM_IS_ONLINE
            online.title = activity.getString(R.string.filter_online)
            data.add(online)

            return data
        }
        /**
         * Three entries: category, posted-within and job type, built exactly like the matching
         * entries of getFindJobFilter and kept in the same order.
         */
        fun getAppliedJobFilter(activity: Activity, value: MutableList<Category>): MutableList<SendFilterData> {
            val data: MutableList<SendFilterData> = ArrayList()
            //category
            val category = SendFilterData()
            category.type = Constants.FILTER_ITEM_CATEGORY
            category.title = activity.getString(R.string.categories)
            category.categoryList.clear()
            category.categoryList.addAll(value)
            data.add(category)

            //posted in
            val postedIn = SendFilterData()
            postedIn.type = Constants.FILTER_ITEM_POSTED_WITH_IN
            postedIn.title = activity.getString(R.string.posted_with_in)
            data.add(postedIn)

            //Job type
            val jobType = SendFilterData()
            jobType.type = Constants.FILTER_ITEM_JOB_TYPE
            jobType.title = activity.getString(R.string.job_type_)
            data.add(jobType)

            return data
        }

        /**
         * Two entries, category then posted-within, built the same way as in getAppliedJobFilter.
         */
        fun getActiveJobFilter(activity: Activity, value: MutableList<Category>): MutableList<SendFilterData> {
            val data: MutableList<SendFilterData> = ArrayList()
            //category
            val category = SendFilterData()
            category.type = Constants.FILTER_ITEM_CATEGORY
            category.title = activity.getString(R.string.categories)
            category.categoryList.clear()
            category.categoryList.addAll(value)
            data.add(category)

            //posted in
            val postedIn = SendFilterData()
            postedIn.type = Constants.FILTER_ITEM_POSTED_WITH_IN
            postedIn.title = activity.getString(R.string.posted_with_in)
            data.add(postedIn)
            return data
        }
        /**
         * Experience and student entries are always added; the active-job entry follows only when
         * mActiveJobList is not empty.
         */
        fun getInvitedJobFilter(activity: Activity, mActiveJobList: MutableList<AllActiveJob>): MutableList<SendFilterData> {
            val data: MutableList<SendFilterData> = ArrayList()
            //Experience
            val keyword = SendFilterData()
            keyword.type = Constants.FILTER_ITEM_EXPERIENCE
            keyword.title = activity.getString(R.string.experience)
            data.add(keyword)

            //student
            val student = SendFilterData()
            student.type = Constants.FILTER_ITEM_REQUIRED_STUDENT
            student.title = activity.getString(R.string.required_student)
            data.add(student)
            // An empty job list adds no active-job section at all, so zero jobs give two entries
            // and one or more jobs give three.
            if(mActiveJobList.size>0) {
                //Filter active job
                val activeJobFilter = SendFilterData()
                activeJobFilter.type = Constants.FILTER_ITEM_ACTIVE_JOB
                activeJobFilter.title = activity.getString(R.string.active_jobs)
                activeJobFilter.activeJob = mActiveJobList
                data.add(activeJobFilter)
            }

            return data
        }
        /**
         * Gives the same two entries as getInvitedJobFilter, without the active-job section.
         */
        fun getFavJobFilter(activity: Activity): MutableList<SendFilterData> {
            val data: MutableList<SendFilterData> = ArrayList()
            //Experience
            val keyword = SendFilterData()
            keyword.type = Constants.FILTER_ITEM_EXPERIENCE
            keyword.title = activity.getString(R.string.experience)
            data.add(keyword)

            //student
            val student = SendFilterData()
            student.type = Constants.FILTER_ITEM_REQUIRED_STUDENT
            student.title = activity.getString(R.string.required_student)
            data.add(student)

            return data
        }
        /**
         * A single active-job entry, added even when value is empty, unlike getInvitedJobFilter,
         * which skips it for an empty list.
         */
        fun getCandidateChatFilter(activity: Activity, value: MutableList<AllActiveJob>): MutableList<SendFilterData> {
            val data = ArrayList<SendFilterData>()
            //Filter active job
            val activeJobFilter = SendFilterData()
            activeJobFilter.type = Constants.FILTER_ITEM_ACTIVE_JOB
            activeJobFilter.title = activity.getString(R.string.active_jobs)
            activeJobFilter.activeJob = value
            data.add(activeJobFilter)
            return data
        }
        /**
         * A single category entry; getEmployerChatFilter and getEmployerArchiveFilter build the
         * identical entry.
         */
        fun getCandidateArchiveFilter(activity: Activity,value: MutableList<Category>): MutableList<SendFilterData> {
            val data = ArrayList<SendFilterData>()
            //category
            val category = SendFilterData()
            category.type = Constants.FILTER_ITEM_CATEGORY
            category.title = activity.getString(R.string.categories)
            category.categoryList.clear()
            category.categoryList.addAll(value)
            data.add(category)
            return data
        }
        /**
         * Declared to return ArrayList rather than MutableList, but its content matches
         * getCandidateArchiveFilter.
         */
        fun getEmployerChatFilter(activity: Activity, value: MutableList<Category>): ArrayList<SendFilterData> {
            val data = ArrayList<SendFilterData>()
            //category
            val category = SendFilterData()
            category.type = Constants.FILTER_ITEM_CATEGORY
            category.title = activity.getString(R.string.categories)
            category.categoryList.clear()
            category.categoryList.addAll(value)
            data.add(category)
            return data
        }
        fun getEmployerArchiveFilter(activity: Activity, value: MutableList<Category>): MutableList<SendFilterData> {
            val data = ArrayList<SendFilterData>()
            //category
            val category = SendFilterData()
            category.type = Constants.FILTER_ITEM_CATEGORY
            category.title = activity.getString(R.string.categories)
            category.categoryList.clear()
            category.categoryList.addAll(value)
            data.add(category)
            return data
        }
    }

}
