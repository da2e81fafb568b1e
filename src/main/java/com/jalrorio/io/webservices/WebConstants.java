/*
 * Holds the wire names of the query and multipart fields as plain strings, which fit the String
 * keys of QueryMapBuilder.Builder.add and MultipartParams.Builder.add. Each value is a public
 * static final String, so Java inlines it into every class that reads it, and a changed value
 * reaches those classes only when they are recompiled.
 */
package com.jalrorio.io.webservices;

/**
 * Wire names of the query and multipart fields the app sends, named as the server's JSON names
 * the same values. The stand-in server (stubs/server) compiles against this file too, so both
 * sides read one list.
 */
public final class WebConstants {
    /**
     * The only constructor is private, so no code outside the class can make an instance and the
     * class works as a namespace for its constants.
     */
    private WebConstants() {
    }

    // ids and paging
    public static final String PARAM_JOB_ID = "jobId";
    public static final String PARAM_CANDIDATE_ID = "candidateId";
    public static final String PARAM_EMPLOYER_ID = "employerId";
    public static final String PARAM_FIRST_ID = "firstId";
    public static final String PARAM_LAST_ID = "lastId";
    public static final String PARAM_ROLE = "role";
    public static final String PARAM_TYPE = "type";

    // job fields and filters
    public static final String PARAM_JOB_TITLE = "jobTitle";
    public static final String PARAM_JOB_TYPE = "jobType";
    /**
     * A constant's Java name and its wire value can differ: PARAM_SALARY_MIN sends "payRateMin",
     * so a request built with it carries payRateMin. Only the string has to match what the server
     * reads, so renaming the constant changes no request.
     */
    public static final String PARAM_SALARY_MIN = "payRateMin";
    public static final String PARAM_SALARY_MAX = "payRateMax";
    public static final String PARAM_EXPERIENCE_MIN = "experienceMin";
    public static final String PARAM_EXPERIENCE_MAX = "experienceMax";

    // user profile (multipart)
    public static final String PARAM_FIRST_NAME = "firstName";
    public static final String PARAM_LAST_NAME = "lastName";
    public static final String PARAM_GENDER = "gender";
    public static final String PARAM_DOB = "dob";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_COUNTRY_CODE = "countryCode";
    public static final String PARAM_ADDRESS = "address";
    public static final String PARAM_PROFILE_PHOTO = "profilePhoto";
    public static final String PARAM_DESCRIPTION_TEXT = "descriptionText";
    public static final String PARAM_DESCRIPTION_VIDEO = "descriptionVideo";
    public static final String PARAM_IS_VIDEO_DELETED = "isVideoDeleted";
    public static final String PARAM_RESUME = "resume";
    public static final String PARAM_IS_RESUME_DELETED = "isResumeDeleted";
    public static final String PARAM_EDUCATION = "education";
    /**
     * The constant's name is singular, but the value sent is the plural "languages".
     */
    public static final String PARAM_LANGUAGE = "languages";
    public static final String PARAM_IS_STUDENT = "isStudent";
    public static final String PARAM_IS_NEGOTIABLE = "isNegotiable";
    public static final String PARAM_CAN_WORK = "canWork";
    public static final String PARAM_EXPECTED_SALARY = "expectedSalary";
    public static final String PARAM_EXPECTED_SALARY_TYPE = "expectedSalaryType";
    public static final String PARAM_SKILLS = "skills";
    /**
     * The value sent here is "experienceInMonths", not "experience" as the constant's name
     * suggests.
     */
    public static final String PARAM_EXPERIENCE = "experienceInMonths";
    public static final String PARAM_ACHIVEMENT = "achievements";
    public static final String PARAM_LIFT_WEIGHT = "liftWeight";
    public static final String PARAM_PAST_JOB_TITLE = "pastJobTitles";
    public static final String PARAM_FUTURE_JOB_TITLE = "futureJobTitles";
    public static final String PARAM_CERTIFICATES = "certificates";
    public static final String PARAM_INDEX_OF_CERTIFICATE_REMOVE = "indexOfCertificatesToRemove";

    // company profile (multipart)
    public static final String PARAM_COMPANY_NAME = "companyName";
    public static final String PARAM_COMPANY_DESC = "companyDescription";
    public static final String PARAM_COMPANY_TYPE = "companyType";
    public static final String PARAM_COMPANY_PHONE = "companyPhone";
    public static final String PARAM_COMPANY_PROFILE_PHOTO = "companyProfilePhoto";
}
