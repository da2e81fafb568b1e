package com.jalrorio.standin;

/**
 * The query names the app sends that its com.jalrorio.io.webservices.WebConstants does not hold
 * (the PARAM_ names are read from that file itself, which this module compiles against): the
 * literal names of API.kt's @Query annotations and of the app's query map builders.
 */
final class WireNames {
    private WireNames() {
    }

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
