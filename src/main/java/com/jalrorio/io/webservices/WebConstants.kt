package com.jalrorio.io.webservices

/**
 * Wire names of the query and multipart fields the app sends, named as the server's JSON names
 * the same values.
 */
object WebConstants {
    // ids and paging
    const val PARAM_JOB_ID = "jobId"
    const val PARAM_CANDIDATE_ID = "candidateId"
    const val PARAM_EMPLOYER_ID = "employerId"
    const val PARAM_FIRST_ID = "firstId"
    const val PARAM_LAST_ID = "lastId"
    const val PARAM_ROLE = "role"
    const val PARAM_TYPE = "type"

    // job fields and filters
    const val PARAM_JOB_TITLE = "jobTitle"
    const val PARAM_JOB_TYPE = "jobType"
    const val PARAM_SALARY_MIN = "payRateMin"
    const val PARAM_SALARY_MAX = "payRateMax"
    const val PARAM_EXPERIENCE_MIN = "experienceMin"
    const val PARAM_EXPERIENCE_MAX = "experienceMax"

    // user profile (multipart)
    const val PARAM_FIRST_NAME = "firstName"
    const val PARAM_LAST_NAME = "lastName"
    const val PARAM_GENDER = "gender"
    const val PARAM_DOB = "dob"
    const val PARAM_PHONE = "phone"
    const val PARAM_COUNTRY_CODE = "countryCode"
    const val PARAM_ADDRESS = "address"
    const val PARAM_PROFILE_PHOTO = "profilePhoto"
    const val PARAM_DESCRIPTION_TEXT = "descriptionText"
    const val PARAM_DESCRIPTION_VIDEO = "descriptionVideo"
    const val PARAM_IS_VIDEO_DELETED = "isVideoDeleted"
    const val PARAM_RESUME = "resume"
    const val PARAM_IS_RESUME_DELETED = "isResumeDeleted"
    const val PARAM_EDUCATION = "education"
    const val PARAM_LANGUAGE = "languages"
    const val PARAM_IS_STUDENT = "isStudent"
    const val PARAM_IS_NEGOTIABLE = "isNegotiable"
    const val PARAM_CAN_WORK = "canWork"
    const val PARAM_EXPECTED_SALARY = "expectedSalary"
    const val PARAM_EXPECTED_SALARY_TYPE = "expectedSalaryType"
    const val PARAM_SKILLS = "skills"
    const val PARAM_EXPERIENCE = "experienceInMonths"
    const val PARAM_ACHIVEMENT = "achievements"
    const val PARAM_LIFT_WEIGHT = "liftWeight"
    const val PARAM_PAST_JOB_TITLE = "pastJobTitles"
    const val PARAM_FUTURE_JOB_TITLE = "futureJobTitles"
    const val PARAM_CERTIFICATES = "certificates"
    const val PARAM_INDEX_OF_CERTIFICATE_REMOVE = "indexOfCertificatesToRemove"

    // company profile (multipart)
    const val PARAM_COMPANY_NAME = "companyName"
    const val PARAM_COMPANY_DESC = "companyDescription"
    const val PARAM_COMPANY_TYPE = "companyType"
    const val PARAM_COMPANY_PHONE = "companyPhone"
    const val PARAM_COMPANY_PROFILE_PHOTO = "companyProfilePhoto"
}
