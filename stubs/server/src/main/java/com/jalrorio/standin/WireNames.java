package com.jalrorio.standin;

/**
 * The query and multipart part names the app sends, in one place. The PARAM_ names carry the values
 * of the app's com.jalrorio.io.webservices.WebConstants constants of the same names (this module
 * does not link the app, so it keeps its own copy: change both together); the others are the
 * literal names of API.kt's @Query annotations and of the app's query map builders.
 */
final class WireNames {
    private WireNames() {
    }

    // WebConstants' names
    static final String PARAM_JOB_ID = "jobId";
    static final String PARAM_TYPE = "type";
    static final String PARAM_ROLE = "role";
    static final String PARAM_EMPLOYER_ID = "employerId";
    static final String PARAM_CANDIDATE_ID = "candidateId";
    static final String PARAM_FIRST_ID = "firstId";
    static final String PARAM_LAST_ID = "lastId";
    static final String PARAM_JOB_TITLE = "jobTitle";
    static final String PARAM_JOB_TYPE = "jobType";
    static final String PARAM_SALARY_MIN = "payRateMin";
    static final String PARAM_SALARY_MAX = "payRateMax";
    static final String PARAM_EXPERIENCE_MIN = "experienceMin";
    static final String PARAM_EXPERIENCE_MAX = "experienceMax";
    static final String PARAM_IS_STUDENT = "isStudent";
    static final String PARAM_FIRST_NAME = "firstName";
    static final String PARAM_LAST_NAME = "lastName";
    static final String PARAM_GENDER = "gender";
    static final String PARAM_ADDRESS = "address";
    static final String PARAM_PHONE = "phone";
    static final String PARAM_COUNTRY_CODE = "countryCode";
    static final String PARAM_DOB = "dob";
    static final String PARAM_PROFILE_PHOTO = "profilePhoto";
    static final String PARAM_DESCRIPTION_TEXT = "descriptionText";
    static final String PARAM_DESCRIPTION_VIDEO = "descriptionVideo";
    static final String PARAM_RESUME = "resume";
    static final String PARAM_EDUCATION = "education";
    static final String PARAM_LANGUAGE = "languages";
    static final String PARAM_IS_VIDEO_DELETED = "isVideoDeleted";
    static final String PARAM_IS_RESUME_DELETED = "isResumeDeleted";
    static final String PARAM_IS_NEGOTIABLE = "isNegotiable";
    static final String PARAM_CAN_WORK = "canWork";
    static final String PARAM_EXPECTED_SALARY = "expectedSalary";
    static final String PARAM_EXPECTED_SALARY_TYPE = "expectedSalaryType";
    static final String PARAM_SKILLS = "skills";
    static final String PARAM_EXPERIENCE = "experienceInMonths";
    static final String PARAM_ACHIVEMENT = "achievements";
    static final String PARAM_LIFT_WEIGHT = "liftWeight";
    static final String PARAM_PAST_JOB_TITLE = "pastJobTitles";
    static final String PARAM_FUTURE_JOB_TITLE = "futureJobTitles";
    static final String PARAM_CERTIFICATES = "certificates";
    static final String PARAM_INDEX_OF_CERTIFICATE_REMOVE = "indexOfCertificatesToRemove";
    static final String PARAM_COMPANY_NAME = "companyName";
    static final String PARAM_COMPANY_DESC = "companyDescription";
    static final String PARAM_COMPANY_TYPE = "companyType";
    static final String PARAM_COMPANY_PHONE = "companyPhone";
    static final String PARAM_COMPANY_PROFILE_PHOTO = "companyProfilePhoto";

    // literal names in API.kt and the app's query maps
    static final String USER_ID = "userId";
    static final String SKIP = "skip";
    static final String LIMIT = "limit";
    static final String LATITUDE = "latitude";
    static final String LONGITUDE = "longitude";
    static final String RADIUS = "radius";
    static final String IS_EVERYWHERE = "isEverywhere";
    static final String CATEGORY_ID = "categoryId";
    static final String SEARCH_TEXT = "searchText";
    static final String COUNTRY = "country";
    static final String SALARY_MIN = "salaryMin";
    static final String SALARY_MAX = "salaryMax";
    static final String SALARY_TYPE = "salaryType";
    static final String SHIFT = "shift";
    static final String IS_WORK_FROM_HOME = "isWorkFromHome";
    static final String IS_WALK_IN_INTERVIEW = "isWalkInInterview";
    static final String EDUCATION = "education";
    static final String GENDER = "gender";
    static final String IS_ANY = "isAny";
    static final String KEYWORDS = "keywords";
    static final String FILTER_CRITERIA = "filterCriteria";
    static final String WITH_RESUME = "withResume";
    static final String WITH_PHOTO = "withPhoto";
    static final String WITH_VIDEO = "withVideo";
    static final String IS_ONLINE = "isOnline";
    static final String SECRET_TOKEN = "secretToken";
    static final String APP_VERSION = "appVersion";
    static final String DEVICE_TYPE = "deviceType";
    static final String DEVICE_TOKEN = "deviceToken";
    static final String TIME_ZONE = "timeZone";
    static final String TEXT = "text";
    static final String JOB_TITLE_FLAG = "jobTitle";
    static final String SKILL_FLAG = "skill";
    static final String UNIVERSITY_FLAG = "university";
    static final String MAJOR_FLAG = "major";
    static final String CHAT_ID = "chatId";
    /** SocketManager's PARAM_ROOM_ID, the room key of typing events. */
    static final String ROOM_ID = "roomId";
    static final String COUNTRY_OF_SALARIES = "country";
    // third-party services
    static final String KEY = "key";
    static final String INPUT = "input";
    static final String PLACEID = "placeid";
    static final String PLACE_ID = "place_id";
    static final String SESSION_TOKEN = "sessiontoken";
    static final String CODE = "code";
}
