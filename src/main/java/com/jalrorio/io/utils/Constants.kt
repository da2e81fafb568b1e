/*
 * Keeps the app's shared keys, codes and fixed strings in one singleton object, so every screen
 * reads the same values. Most members are const val, which Kotlin copies into each call site when
 * it compiles. The few plain val members are ordinary properties that are read at run time. The
 * values fall into groups: intent extra and preference key strings, Int request and permission
 * codes, Int selectors for filters, fragments and chat actions, MIME types, date patterns, and
 * text for sharing and URLs. A value that is written in one place and compared in another only
 * matches while both sides use the same constant.
 */
package com.jalrorio.io.utils

/**
 * Only silences the IDE spell checker for names inside the object and has no effect on the
 * compiled code.
 */
@Suppress("SpellCheckingInspection")
object Constants {
    const val WEBSITE_URL: String = ""
    const val GOOGLE_SIGN_IN: Int = 1
    /**
     * These are nullable val instead of const, so callers get a String? and must unwrap it, even
     * though each starts as a non-null literal. None of them can be used where a compile-time
     * constant is required, such as an annotation argument.
     */
    val EXTRA_MODE: String? = "extra_mode"
    val EXTRA_TYPE: String? = "extra_type"
    /**
     * Equals the Android broadcast action sent when location providers are switched on or off, so
     * it can be put in an IntentFilter to react to that change.
     */
    val GPS_RECIEVER: String? = "android.location.PROVIDERS_CHANGED"
    val TAG_LISTING: String? = "tag_listing"
    val TAG_WISHLIST: String? = "tag_wishlist"
    val TYPING_COUNTER: Int = 10
    //Intent filter
    const val INTENT_FILTER_UPDATE_WISH = "filter_update_wish"

    //profile enhancement
    const val VIDEO_UPLOAD_PROFILE = "profile"
    const val VIDEO_UPLOAD_JOBS = "jobs"
    /**
     * 1212 and 1213 are consecutive but different, so the two resume requests come back to a
     * result callback with codes that can be told apart.
     */
    const val REQUESTCODE_RESUME = 1212
    const val REQUEST_CODE_RESUME_ADAPTER = 1213

    const val REQUESTCODE = 10001
    //End

    //request type
    const val TYPE_CLICK = 2


    /**
     * Keys for intent extras. If the sender and the receiver use different keys, the lookup finds
     * nothing.
     */
    const val EXTRA_WISHED: String = "extra_wished"
    const val EXTRA_RADIUS_VISIBILITY: String = "extra_radius_visibility"
    const val EXTRA_ADDRESS: String = "extra_address"
    const val EXTRA_RADIUS: String = "extra_radius"
    const val EXTRA_REFERAL: String = "extra_referal"
    //Preferences
    const val PREFS_USER_DATA: String = "pref_user_data"
    /**
     * If these keys are used to store values, renaming one leaves data saved under the old key out
     * of reach.
     */
    const val PREF_ACCESS_TOKEN: String = "pref_access_token"
    const val PREF_LOGGED_IN: String = "pref_logged_in"
    const val PREF_TOOLBAR_TITLE: String = "toolbar_title"
    const val PREF_DEVICE_TOKEN: String = "pref_reg_token"
    const val PREF_ACTIVITY_TYPE: String = "activity_type"
    const val PREF_FRAGMENT_URL: String = "fragment_url"
    const val PREF_FRAGMENT_TYPE: String = "fragment_type"
    const val PREF_CONSTANT_DATA: String = "pref_constant_data"
    const val PREF_PREVIOUS_LATLNG: String = "pref_latlng"
    const val PREF_CHAT_DATA: String = "chat_data"
    const val PREF_TYPE_PROFILE: String = "profile"
    const val PREF_TYPE_POST_JOB: String = "post_job"
    const val PREF_FRAGMENT_CHANGE_PASSWORD: String = "change_password"
    const val PREF_FRAGMENT_WEBVIEW: String = "web_view"
    const val PREF_FRAGMENT_DESIRE_POSITION: String = "desire_position"
    const val PREF_FRAGMENT_DESIRE_POSITION_EDIT: String = "desire_position_edit"
    const val PREF_FRAGMENT_LANGUAGE_EDIT: String = "language_edit"
    const val PREF_FRAGMENT_ACHIVEMENT_EDIT: String = "achivement_edit"
    const val PREF_FRAGMENT_EDUCATION: String = "education"
    const val PREF_FRAGMENT_PERSONSAL_DETAILS: String = "personal_details"
    const val PREF_FRAGMENT_SELF_INTRO: String = "self_intro"
    const val PREF_FRAGMENT_LANGUAGE: String = "language"
    const val PREF_FRAGMENT_ACHIVEMENT: String = "achivement"
    const val PREF_FRAGMENT_PAST_JOB_TITLE: String = "past_job_title"
    const val PREF_FRAGMENT_PRIVACY_POLICY: String = "privacy_policy"
    const val PREF_FRAGMENT_NOTIFICATION_SETTING: String = "notification_setting"
    const val PREF_FRAGMENT_BLOCKED_USER: String = "blocked_user"
    const val PREF_FRAGMENT_SKILL: String = "skill"
    const val PREF_FRAGMENT_ARCHIVE_JOB: String = "archive_job"
    const val PREF_FRAGMENT_HIRE_CANDIDATE: String = "hire_candidate"

    //Hire Candidates
    const val PARAM_APPLIED_CANDIDATE: String = "APPLIED_CANDIADTE"
    const val PARAM_MATCHING_PROFILE: String = "matching_profile"
    const val TYPE_APPLIED_CANDIDATE: String = "APPLIED_CANDIADTE"
    const val USER_ID: String = "user_id"
    const val USER_INFO: String = "user_info"

    //type params and value
    const val SCREEN_NAME: String = "Screen_Name"
    const val PDF_PATH: String = "pdf_path"
    /**
     * Ends in url=, so appending a document's address to this prefix gives a link that opens the
     * document in the Google Docs viewer.
     */
    const val DOC_URL: String = "http://docs.google.com/gview?embedded=true&url="
    /**
     * The trailing underscore keeps this String apart from the Int TYPE_GALLERY further down,
     * because one object cannot hold two members with the same name.
     */
    const val TYPE_GALLERY_: String = "Gallery"
    const val TYPE_CAMERA: String = "Camera"


    // Strings
    const val HTTP: String = "http"
    const val HTTPS: String = "https"
    const val WWW_EZJOB_URL: String = "www.app-host.example"
    const val EZJOB_URL: String = "app-host.example"
    const val FIREBASE_LINK: String = "deeplink.example"
    const val FIREBASE_LINK_URL: String = "https://deeplink.example"
    /**
     * Written as the Float literal 14f, so it can be passed to a float zoom parameter without
     * conversion.
     */
    const val DEFAULT_MAP_ZOOM: Float = 14f
    // types
    const val APPLICATION_PDF: String = "application/pdf"
    const val APPLICATION_MSWORD: String = "application/msword"
    /**
     * image/jpeg is the registered JPEG type. Listing image/jpg as well means a type string
     * reported in either form can be matched.
     */
    const val IMAGE_JPG: String = "image/jpg"
    const val IMAGE_JPEG: String = "image/jpeg"

    const val IMAGE_PNG: String = "image/png"

    const val IMAGE_BMP: String = "image/bmp"
    const val SELECT_FILE: String = "select_file"

    // Date formats
    const val DATE_PATTERN_1: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Uses the twelve-hour hh with the aa marker, so 15:05 formats as 03:05 PM in an English
     * locale. DATE_PATTERN_1 above quotes T and Z, so Z is read as a literal character and not as
     * a zone, which leaves the time zone to whatever the formatter is set to.
     */
    const val DATE_PATTERN_2: String = "hh:mm aa"
    /**
     * Uses 24-hour HH, a space instead of a T, and no milliseconds. So 15:05 stays 15:05, and a
     * string in this form will not parse with DATE_PATTERN_1, nor the reverse.
     */
    const val DATE_PATTERN_3: String = "yyyy-MM-dd HH:mm:ss"

    //Image Loading Options
    const val REQUEST_OPEN_GALLERY: Int = 1006

    const val RECEIVER: String = "COMMON_RECEIVER"
    const val REQUEST_ADD_PRODUCT: Int = 1004

    /**
     * Permission and request codes are told apart only by their Int value when a result or
     * permission callback returns. REQUEST_TYPE_CAMERA and REQUEST_TYPE_GALLERY are 100 and 101,
     * while the permission codes are in the thousands.
     */
    const val PERMISSION_REQUEST_CAMERA: Int = 1005
    const val PERMISSION_TYPE_READ: Int = 1007
    const val REQUEST_TYPE_CAMERA: Int = 100
    const val REQUEST_TYPE_GALLERY: Int = 101
    const val PERMISSION_TYPE_LOCATION: Int = 1000

    // Invitation to apply Constants
    const val CHAT_TO_APPLY: String = "chat to apply"

    // Chat item actions
    const val CHAT_CANDIDATE_CLICKED: Int = 0
    /**
     * With CHAT_CANDIDATE_CLICKED = 0 above, these give four distinct actions, 0 to 3. They cover
     * a tap or a long press, each for candidate or employer.
     */
    const val CHAT_EMPLOYER_CLICKED: Int = 1
    const val CHAT_CANDIDATE_LONG_PRESS: Int = 2
    const val CHAT_EMPLOYER_LONG_PRESS: Int = 3

    // User Type
    const val ROLE_CANDIDATE: String = "candidate"
    const val ROLE_EMPLOYER: String = "employer"

    // Platform type
    const val DEVICE_TYPE_VALUE: String = "ANDROID"
    const val DEVICE_TYPE: String = "ANDROID"

    // Location Dialog
    const val AUTOCOMPLETE_REQUEST_CODE: Int = 1002
    /**
     * The location codes 1001 to 1003 follow PERMISSION_TYPE_LOCATION, which is 1000. A result
     * handler can tell which request answered only by comparing the returned code with these
     * values.
     */
    const val REQUEST_CHECK_SETTINGS: Int = 1001
    const val LOCATION_SCREEN_REQUEST: Int = 1003
    const val LOCATION_SCREEN_REQUEST_EMPLOYER: Int = 1007

    //JOB Filter
    const val FIND_JOB: String = "FIND_JOB"
    const val HIRE_CANDIDATES: String = "HIRE_CANDIDATES"

    //Filter Constants
    const val FILTER_ITEM_RADIUS: Int = 0
    /**
     * Each filter item has its own Int: 0 through 14, then 16 through 19, with no item on 15. Code
     * that switches on these values depends on each one staying distinct.
     */
    const val FILTER_ITEM_CATEGORY: Int = 1
    const val FILTER_ITEM_JOB_TYPE: Int = 2
    const val FILTER_ITEM_PAY_RATE: Int = 3
    const val FILTER_ITEM_EXPERIENCE: Int = 4
    const val FILTER_ITEM_REQUIRED_STUDENT: Int = 5
    const val FILTER_ITEM_EXPECTED_SALARY: Int = 6
    const val FILTER_ITEM_ACTIVE_JOB: Int = 7
    const val FILTER_ITEM_POSTED_WITH_IN: Int = 8
    const val FILTER_ITEM_GENDER: Int = 9
    const val FILTER_ITEM_SALARY_TYPE: Int = 10
    const val FILTER_ITEM_SHIFT: Int = 11
    const val FILTER_ITEM_WALK_IN_INTERVIEW: Int = 12
    const val FILTER_ITEM_EDUCATION: Int = 13
    const val FILTER_ITEM_KEYWORDS: Int = 14
    const val FILTER_ITEM_WITH_RESUME: Int = 16
    const val FILTER_ITEM_WITH_PHOTO: Int = 17
    const val FILTER_ITEM_WITH_VIDEO: Int = 18
    const val FILTER_ITEM_IS_ONLINE: Int = 19
    /**
     * Gives separate strings for the less and more states, one pair for education and one for
     * language.
     */
    const val TYPE_LESS_EDU: String = "read_less_edu"
    const val TYPE_MORE_EDU: String = "read_more_edu"
    const val TYPE_LESS_LANG: String = "less_lang"
    const val TYPE_MORE_LANG: String = "more_lang"

    const val TYPE_SKILL: String = "skill"
    const val TYPE_DELETE: Int = 100
    const val TYPE_BLOCK: Int = 101
    const val TYPE_UNBLOCK: Int = 102

    /**
     * Filter types run without gaps from 0 to 11. They are a separate set from the FILTER_ITEM
     * values, so 1 means hire candidate here but category there.
     */
    const val FILTER_TYPE_FIND_JOB: Int = 0
    const val FILTER_TYPE_HIRE_CANDIDATE: Int = 1
    const val FILTER_TYPE_APPLIED: Int = 2
    const val FILTER_TYPE_INVITED: Int = 3
    const val FILTER_TYPE_FAVOURITE: Int = 4
    const val FILTER_TYPE_ACTIVE: Int = 5
    const val FILTER_TYPE_EMP_INVITED: Int = 6
    const val FILTER_TYPE_EMP_FAVOURITE: Int = 7
    const val FILTER_TYPE_FIND_JOB_CHAT: Int = 8
    const val FILTER_TYPE_HIRE_CANDIDATE_CHAT: Int = 9
    const val FILTER_TYPE_CANDIDATE_ARCHIVE: Int = 10
    const val FILTER_TYPE_EMPLOYER_ARCHIVE: Int = 11

    //Filer Extras and Keys
    const val DISTANCE_IN_KM: String = "disance_km"
    /**
     * Employer is 0 and candidate is 1 here, the reverse order of FILTER_TYPE_CANDIDATE_ARCHIVE
     * (10) and FILTER_TYPE_EMPLOYER_ARCHIVE (11).
     */
    const val EMOPLOER_ARCHIVE_JOB: Int = 0
    const val CANDIDATE_ARCHIVE_JOB: Int = 1
    const val LATITUDE: String = "latitude"
    const val LONGITUDE: String = "longitude"
    const val TYPE_FIND_JOB: String = "find_job"

    const val JOB_EDIT: String = "job_edit"
    const val IS_EDIT: String = "is_edit"

    // Menu items
    const val FILTER: String = "filter"
    const val CLEAR: String = "clear"
    const val IS_REPUBLISH: String = "is_republish"


    // Role types in API
    const val ROLE: String = "role"
    const val INVITATION_CANDIDATE: String = "candidate_invitation"
    const val CANDIDATE: String = "candidate"
    const val UNIVERSITY: String = "university"
    const val ADMIN: String = "dynamic_link_admin"
    //Fragment Tag for Result Activity
    const val TYPE: String = "type"
    const val TYPE_EDIT_JOB: String = "EDIT_JOB"

    //Fragment type
    const val TYPE_STUDENT: Int = 5000
    /**
     * Counting TYPE_STUDENT above, the fragment types run from 5000 to 5006, above the request
     * codes in the low thousands.
     */
    const val TYPE_EXPECTED_SALARY: Int = 5001
    const val TYPE_LANGUAGE: Int = 5002
    const val TYPE_EDUCATION: Int = 5003
    const val TYPE_PROFILE_SKILL: Int = 5004
    const val TYPE_PERSONAL_DETAILS: Int = 5005
    const val TYPE_SELF_INTRO: Int = 5006

    const val INTERVIEW_LOCATION_SCREEN_REQUEST: Int = 1007
    const val JOB_POSTED_RESULT: Int = 1008


    const val INVITATION: String = "invitation"
    const val FAV_JOB: String = "fav_job"
    const val FAV_CANDIDATE: String = "fav_candidate"
    const val FAV_CANDIDATE_ID: String = "fav_candidate"
    const val CANDIDATE_CLICKED: String = "candidate_clicked"
    const val EMPLOYER_CLICKED: String = "employer_clicked"
    const val JOB_DETAILS: String = "job_details"
    const val TYPE_TEXT: String = "isText"
    const val CHECKLIST_ITEM: String = "Check_list"


    //Invitation flags
    const val IS_APPLIED = "isApplied"
    /**
     * These flags are camelCase, unlike the snake_case keys elsewhere in the object, so they must
     * be written exactly as given.
     */
    const val IS_APPLYING = "isApplying"
    const val IS_INVITED = "isInvited"
    const val IS_INVITING = "isInviting"

    //SHARE
    const val SHARE_APP = "has referred WorkNow, an APP for Local, Part-Time, Seasonal Jobs. Now you can Find Jobs or Hire Candidates with one tap. Get the app:  "
    const val FAV_JOB_HOME: String = "fav_job_home"
    const val FAV_CANDIDATE_HOME: String = "fav_candidate_home"
    const val TYPE_FAV: String = "fav"
    const val TYPE_EMP_FAV: String = "emp_fav"
    const val TYPE_MATCHING_PROFILES: String = "MATCHING_PROFILE"
    const val TYPE_MATCHING_PROFILES_FAV: String = "matching_profile_fav"
    const val TYPE_HIRE_CANDIDATE_FAV = "hire_candidate_fav"
    const val TYPE_VIEW_CHAT = "view_chat"
    const val TYPE_VIEW_CHAT_APPLIED = "view_chat_applied"
    const val FIND_JOB_FAV = "find_job_fav"
    const val TYPE_RESUME: String = "resume"
    const val TYPE_CERTIFICATE: String = "certificate"
    const val TYPE_CHAT_TO_HIRE: String = "chat_to_hire"
    const val TYPE_SHOW_SKIP_TYPE: String = "skip_type"
    const val TYPE_SHIFT_VALUE: String = "shift"
    const val MAJOR: String = "major"
    /**
     * A lone dollar sign needs no escape in a Kotlin string because no name or brace follows it.
     * Putting it directly before a name inside a template would need ${'$'}.
     */
    const val DOLLAR: String = "$"
    const val SHOW_SAVE: String = "show_save"
    const val CERTIFICATE_DELETE: String = "delete_certificate"
    //End
    const val REPORT: String = "Report"

    //Analytics
    const val JOB_POSTED: String = "job_posted"
    const val EXTERNAL_LOGIN: String = "external_login"

    const val NOTIFICATION_CLEAR: String = "clear notification"

    //Login Constants
    const val STATUS_OK: String = "OK"

    //Filtered Values for API
    const val FULL_TIME: String = "Full-time"
    /**
     * The capital letter and the hyphen are part of each value, so "Full-time" and "full time"
     * would not match.
     */
    const val PART_TIME: String = "Part-time"

    //CURRENCY SIGN
    const val USD: String = "USD"

    const val ACTIVE_JOB: String = "active_job"
    const val NO_ACTIVE_JOB: String = "no_active_job"

    // CHAT ERROR
    const val CHAT_ERROR: String = "chat_error"

    const val IS_NOTIFICATION: String = "is_Notification"
    const val NOTIFICATION_READ: String = "read notification"
    const val JOB_ARCHIVED: String = "archive job"
    const val DISPLAY_COMPLETE_LOCATION: String = "display_address"
    const val IS_FIRST: String = "is_first"
    const val TYPE_SHOW_SKIP: String = "skip"
    const val EXTRA_ACTIVE_JOB: String = "extra_active_job"
    const val PROFILE_NOT_COMPLETE: String = "profile_not_complete"
    const val PROFILE_COMPLETE: String = "profile_complete"
    const val MARK_AS_HIRED: String = "mark_as_hired"
    const val MARK_AS_INVITED: String = "mark_as_invited"
    const val ANALYTICS_EVENT_SCREEN_CHANGE: String = "event_screen_entered"
    const val REPUBLISH_JOB: String = "republish_job"


    //Action Type
    const val POSITION_FILLED: String = "position_filled"
    /**
     * Together with TYPE_CLICK = 2, these action types fill the range 1 to 4.
     */
    const val TYPE_LIKE_UNLIKE: Int = 1
    const val TYPE_GALLERY: Int = 3
    const val TYPE_SELECTED_GALLERY: Int = 4

    //Hire Candidate Filter Keys And Extras
    const val HELLO: String = "Hello, \n"
    const val JOB_ID: String = "job_id"
    const val EXTRA_PRODUCT_ID: String = "extra_product_id"
    const val SCREEN_NAME_PARAM: String = "Screen Name"
    const val SHARE_FAV_JOB: String = "share_fav_job"
    const val JOB_SHARE: String = "share_job"
    const val TYPE_CARD_CLICKED = "card_clicked"
    /**
     * SHARE_APP ends with "Get the app:" and two spaces, so this link can be appended to that text
     * directly.
     */
    const val SHARE_APP_LINK = "https://deeplink.example/store"

    //IS_FROM
    const val EXTRA_FROM: String = "from"

    /**
     * A lowercase value kept next to the EXTRA_FROM key "from". Comparisons against it are exact
     * and case-sensitive.
     */
    const val EXTRA_LOGIN: String = "login"
}
