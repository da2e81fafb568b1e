/*
 * Declares the app's HTTP calls as a Retrofit interface, from which Retrofit builds a proxy that
 * turns each method call into a request. Every method returns a Call, which sends nothing until
 * the caller executes or enqueues it, and a Call can run only once. Most calls go to the app's own
 * backend and pass the session token in the Authorization header. A few use absolute URLs for
 * Google Places and LinkedIn, and those override the base URL. Bodies and responses go through
 * whatever converter the Retrofit builder was given.
 */
package com.jalrorio.io.webservices

import com.jalrorio.io.models.HomeModel.MinMaxSalaryResponse
import com.jalrorio.io.models.ModelLogout
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.PojoConstants
import com.jalrorio.io.models.PojoIpLocation
import com.jalrorio.io.models.chat.AllActiveJobResponse
import com.jalrorio.io.models.chat.BlockedUsersResponse
import com.jalrorio.io.models.chat.GetCandidateResponse
import com.jalrorio.io.models.chat.GetEmployeerResponse
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.PrePopulateChatResponse
import com.jalrorio.io.models.chat.PreviousChatResponse
import com.jalrorio.io.models.chat.ReportUserModel
import com.jalrorio.io.models.chat.UnBlockUserData
import com.jalrorio.io.models.chat.UserInvitation
import com.jalrorio.io.models.jobs.ActiveJobResponse
import com.jalrorio.io.models.jobs.CandidateArchiveJobResponse
import com.jalrorio.io.models.jobs.EmpFavResponse
import com.jalrorio.io.models.jobs.EmployerArchiveJobResponse
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.GetPostJobResponse
import com.jalrorio.io.models.jobs.HireCandidateResponse
import com.jalrorio.io.models.jobs.JobListResponse
import com.jalrorio.io.models.jobs.MarkAsHiredResponse
import com.jalrorio.io.models.jobs.PostJobResponse
import com.jalrorio.io.models.location.LatLonResponse
import com.jalrorio.io.models.location.LocationResponse
import com.jalrorio.io.models.loginsignup.ForgotPasswordModel
import com.jalrorio.io.models.loginsignup.LinkedInAccessToken
import com.jalrorio.io.models.loginsignup.LinkedInEmailResponse
import com.jalrorio.io.models.loginsignup.LinkedinUserData
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.models.loginsignupresponse.PojoLogin
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.models.more.MoreScreenNumberResponse
import com.jalrorio.io.models.notification.NotificationResponse
import com.jalrorio.io.models.postJobs.CategoryResponse
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.models.profile.AutoCompleteResponse
import com.jalrorio.io.models.profile.ChangePassword
import com.jalrorio.io.models.profile.Notifications
import com.jalrorio.io.models.profile.ProfileResponse
import com.jalrorio.io.models.profile.UnReadCountResponse
import com.jalrorio.io.models.profile.VerifyOtp

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit rejects generic interfaces and interfaces that extend others. It checks a method's
 * annotations when that method is first called unless eager validation is on, so a bad annotation
 * fails at call time, not at startup.
 */
interface API {

    /**
     * Carries no Authorization header. The same PojoConstants model is also parsed from
     * getAWSCredentials, so changing its fields affects both calls.
     */
    @GET("admin/constant")
    fun getConstants(): Call<PojoConstants>


    /**
     * All four flags are sent on every call, each written into the query string as "true" or
     * "false".
     */
    @GET("user/autocomplete")
    fun getAutoCompleteValue(@Query("text") text: String,
                             @Query("jobTitle") jobTitle: Boolean,
                             @Query("skill") skill: Boolean,
                             @Query("university") university: Boolean,
                             @Query("major") major: Boolean
    ): Call<AutoCompleteResponse>

    @GET("admin/categories")
    fun getCategories(): Call<CategoryResponse>


    /**
     * Each map entry becomes one form-data part named by its key and typed by its RequestBody.
     * OkHttp cannot build a multipart body with no parts, so an empty map fails before anything is
     * sent. The relative path resolves under the base URL's path.
     */
    @Multipart
    @PUT("user")
    fun putUser(@Header("Authorization") authorization: String,
                @PartMap map: HashMap<String, RequestBody>): Call<PojoTokenLogin>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. Paths written without a slash, such as "user", keep that segment.
     */
    @Multipart
    @PUT("/employer/profile")
    fun updateEmployerProfile(@Header("Authorization") authorization: String,
                @PartMap map: HashMap<String, RequestBody>): Call<PojoTokenLogin>


    /**
     * A PUT whose body carries the whole request and that has no auth header.
     */
    @PUT("user/forgotPassword")
    fun forgotPassword(@Body forgotPasswordModel: ForgotPasswordModel): Call<PojoLogin>

    /**
     * Signup, bulk upload and login all send SignupModel. Only bulk upload adds a token, and all
     * three parse a PojoLogin.
     */
    @POST("user")
    fun signup(@Body signupModel: SignupModel): Call<PojoLogin>

    @POST("user/bulkUpload/signUp")
    fun bulkupload(@Header("Authorization") authorization: String,
                   @Body signupModel: SignupModel): Call<PojoLogin>

    @POST("user/auth")
    fun loginUser(@Body signupModel: SignupModel): Call<PojoLogin>

    /**
     * An absolute URL replaces the base URL entirely, so this goes to Google Places whatever host
     * the Retrofit instance uses. The key is sent as a query parameter on each call.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json")
    fun getLocation(@Query("key") key: String, @Query("input") input: String): Call<LocationResponse>

    /**
     * Fetches details for one place id supplied by the caller; the same key handling as
     * getLocation applies.
     */
    @GET("https://maps.googleapis.com/maps/api/place/details/json")
    fun getLocationCoordinates(@Query("key") key: String,
                               @Query("placeid") placeid: String): Call<LatLonResponse>


    /**
     * The relative path "json" resolves against the base URL of whichever Retrofit instance
     * creates this proxy.
     */
    @GET("json")
    fun getLocationFromIp(@Query("key") key: String): Call<PojoIpLocation>


    /**
     * QueryMap values are turned into strings with toString. Retrofit throws before sending if any
     * key or value is null.
     */
    @GET("employer/activeJobs")
    fun getActiveJobs(@Header("Authorization") authorization: String,
                      @QueryMap mapLogin: HashMap<String, Any>): Call<ActiveJobResponse>

    @GET("employer/invited")
    fun getEmpInvitedJobs(@Header("Authorization") authorization: String,
                      @QueryMap mapLogin: HashMap<String, Any>): Call<EmpFavResponse>

    @GET("employer/favourite")
    fun getEmpFavJobs(@Header("Authorization") authorization: String,
                      @QueryMap mapLogin: HashMap<String, Any>): Call<EmpFavResponse>

    /**
     * The caller passes the stored token and any extra query fields, and the response is parsed
     * into the same PojoTokenLogin type that the profile updates return.
     */
    @GET("user/tokenLogin")
    fun tokenLogin(@Header("Authorization") token: String,
                   @QueryMap mapLogin: HashMap<String, Any>): Call<PojoTokenLogin>

    @GET("user")
    fun getUser(@Header("Authorization") authorization: String,
                @QueryMap mapConversation: HashMap<String, Any>): Call<ProfileResponse>


    @GET("user/jobs/applied")
    fun getAppliedJobs(@Header("Authorization") authorization: String,
                       @QueryMap mapLogin: HashMap<String, Any>): Call<JobListResponse>


    @GET("user/jobs/invited")
    fun getInvitedJobs(@Header("Authorization") authorization: String,
                       @QueryMap mapLogin: HashMap<String, Any>): Call<JobListResponse>


    @GET("user/favourite")
    fun getFavJobs(@Header("Authorization") authorization: String,
                   @QueryMap mapLogin: HashMap<String, Any>): Call<JobListResponse>

    /**
     * Requesting an OTP is a POST and verifying it is a PUT to the sub-path "verify". Both send
     * the same VerifyOtp model.
     */
    @POST("user/otp")
    fun getOtp(@Header("Authorization") authorization: String, @Body verifyOtp: VerifyOtp): Call<PojoCommon>

    @PUT("user/otp/verify")
    fun getOtpVerify(@Header("Authorization") authorization: String, @Body verifyOtp: VerifyOtp): Call<PojoCommon>

    /**
     * Resends the verification email with no Authorization header, using the VerifyOtp model as
     * the body.
     */
    @POST("user/verify/resend")
    fun getEmailVerification(@Body message: VerifyOtp): Call<PojoCommon>

    /**
     * Favourite is the body for many writes here: favourites, archive, hired, republish, read and
     * clear notifications. A change to its fields reaches all of them.
     */
    @PUT("employer/favourite")
    fun updateFavHireCandidate(@Header("Authorization") token: String,
                               @Body favourite: Favourite): Call<PojoCommon>


    @PUT("user/favourite")
    fun updateFavJob(@Header("Authorization") token: String,
                     @Body favourite: Favourite): Call<PojoCommon>

    /**
     * Archiving reuses the Favourite body and is resolved from the host root because of the
     * leading slash.
     */
    @PUT("/employer/job/archive")
    fun archiveJob(@Header("Authorization") authorization: String,
                   @Body favourite: Favourite): Call<PojoCommon>


    /**
     * Sent with no Authorization header; paging or filter fields come only from the map.
     */
    @GET("employer/candidates")
    fun getHireCandidates(@QueryMap mapLogin: HashMap<String, Any>): Call<HireCandidateResponse>

    /**
     * The projection is part of the fixed URL, split over two literals. The header value is sent
     * verbatim, so the caller must include any scheme prefix LinkedIn expects.
     */
    @GET("https://api.linkedin.com/v2/me?projection=" +
            "(id,localizedFirstName,localizedLastName,profilePicture(displayImage~:playableStreams))")
    fun getLinkedinUserDetails(@Header("Authorization") authorization: String): Call<LinkedinUserData>

    /**
     * The fixed query string already holds the grant type and client fields, and the code is
     * appended as one more query parameter. With no body declared, Retrofit sends this POST with
     * an empty body.
     */
    @POST("https://www.linkedin.com/oauth/v2/accessToken?grant_type=authorization_code" +
            "&client_id=YOUR_LINKEDIN_CLIENT_ID" +
            "&redirect_uri=https://app.example/auth/linkedin" +
            "&client_secret=YOUR_LINKEDIN_CLIENT_SECRET&")
    fun getLinkedinAccessToken(@Query("code")authorizationToken: String): Call<LinkedInAccessToken>


    /**
     * Sent to LinkedIn directly, with the same verbatim Authorization value as
     * getLinkedinUserDetails.
     */
    @GET("https://api.linkedin.com/v2/emailAddress?q=members&projection=(elements*(handle~))")
    fun getUserEmail(
        @Header("Authorization") authorization: String
    ) : Call<LinkedInEmailResponse>

    /**
     * Creating and updating a job send the same PostJobDetails body. Create parses PojoCommon,
     * while update parses PostJobResponse.
     */
    @POST("employer/job")
    fun postJob(@Header("Authorization") token: String,
                @Body postJobDetails: PostJobDetails): Call<PojoCommon>


    @PUT("employer/job")
    fun updateJob(@Header("Authorization") token: String,
                  @Body postJobDetails: PostJobDetails): Call<PostJobResponse>


    /**
     * The public job list and job details (next call) carry no Authorization header. All filters
     * come from the map.
     */
    @GET("user/jobs")
    fun getListOfJobs(@QueryMap mapLogin: HashMap<String, Any>): Call<JobListResponse>


    @GET("employer/job")
    fun getJobDetails(@QueryMap mapConversation: HashMap<String, Any>): Call<GetPostJobResponse>


    /**
     * Uses the Favourite body like archive, but parses a MarkAsHiredResponse.
     */
    @PUT("/employer/job/hired")
    fun updateJobHired(@Header("Authorization") authorization: String,
                       @Body hired: Favourite): Call<MarkAsHiredResponse>


    @PUT("employer/job/rePublish")
    fun republishJob(@Header("Authorization") authorization: String,
                     @Body favourite: Favourite): Call<PojoCommon>

    /**
     * userId is a single required query value; Kotlin's non-null type keeps Retrofit's null check
     * from firing here.
     */
    @GET("/user/moreScreen/numbers")
    fun getMoreData(@Header("Authorization") authorization: String,@Query("userId")userId: String): Call<MoreScreenNumberResponse>

    @GET("/user/notifications")
    fun getNotificationList(@Header("Authorization") authorization: String,
                            @QueryMap mapConversation: HashMap<String, Any>): Call<NotificationResponse>

    /**
     * The same UserInvitation body is used by updateUserInvitation on the candidate side.
     */
    @PUT("/employer/hire")
    fun hireACandidate(@Header("Authorization") authorization: String,
                       @Body userInvite: UserInvitation): Call<PojoCommon>

    @GET("/employer/jobs/active")
    fun getAllActiveJob(@Header("Authorization") authorization: String,
                        @QueryMap mapConversation: HashMap<String, Any>): Call<AllActiveJobResponse>

    /**
     * The employer's hired candidates, a page at a time: userId, skip and limit go in the query
     * map.
     */
    @GET("/employer/hired")
    fun getHiredCandidate(@Header("Authorization") authorization: String,
                          @QueryMap mapConversation: HashMap<String, Any?>): Call<HireCandidateResponse>

    /**
     * The employer and candidate archive lists (next call) differ in path and response model only.
     */
    @GET("/employer/jobs/archived")
    fun getEmployerArchiveJob(@Header("Authorization") authorization: String,
                              @QueryMap mapConversation: HashMap<String, Any>): Call<EmployerArchiveJobResponse>

    @GET("/user/jobs/archived")
    fun getCandidateArchiveJob(@Header("Authorization") authorization: String,
                               @QueryMap mapConversation: HashMap<String, Any>): Call<CandidateArchiveJobResponse>

    /**
     * Notification and privacy settings (next call) both send a Notifications body and parse a
     * PojoTokenLogin.
     */
    @PUT("/user/notifications")
    fun updateNotificationData(@Header("Authorization") authorization: String,
                               @Body userInvite: Notifications): Call<PojoTokenLogin>

    @PUT("/user/privacy")
    fun updatePrivacyData(@Header("Authorization") authorization: String,
                          @Body userInvite: Notifications): Call<PojoTokenLogin>

    /**
     * Logout sends a ModelLogout body alongside the token.
     */
    @POST("user/logOut")
    fun logout(@Header("Authorization") token: String,
               @Body signupModel: ModelLogout): Call<PojoCommon>

    @PUT("/user/changePassword")
    fun updatePassword(@Header("Authorization") authorization: String,
                       @Body changePassword: ChangePassword): Call<PojoCommon>

    /**
     * This call and getEmployerChatList hit the same GET path and parse into different models.
     * Which one to call depends on the model the caller needs.
     */
    @GET("/user/chats")
    fun getCandidateChatList(@Header("Authorization") authorization: String,
                            @QueryMap mapConversation: HashMap<String, Any>): Call<GetCandidateResponse>

    @GET("/user/chats")
    fun getEmployerChatList(@Header("Authorization") authorization: String,
                             @QueryMap mapConversation: HashMap<String, Any>): Call<GetEmployeerResponse>

    @GET("/user/chat")
    fun getIndividualChat(@Header("Authorization") authorization: String,
                          @QueryMap mapConversation: HashMap<String, Any>): Call<PreviousChatResponse>


    /**
     * A DELETE with no body: userId, chatId and role travel only as query parameters.
     */
    @DELETE("/user/chat")
    fun deleteChat(@Header("Authorization") authorization: String,
                   @Query("userId")userId: String, @Query("chatId")chatId: String,
                   @Query("role")role: String
    ): Call<PojoCommon>

    @PUT("/user/invitation")
    fun updateUserInvitation(@Header("Authorization") authorization: String,
                             @Body userInvite: UserInvitation): Call<PojoCommon>


    /**
     * Carries no Authorization header; role and type pick the prepopulated messages.
     */
    @GET("/user/chat/prePopulate")
    fun getPrePopulateChat(@Query("role")role: String,@Query("type")type: String): Call<PrePopulateChatResponse>

    /**
     * Blocking sends a ModelChat, while unblocking (next call) sends an UnBlockUserData.
     */
    @PUT("/user/block")
    fun blockUser(@Header("Authorization") authorization: String,
                             @Body modelChat: ModelChat): Call<PojoCommon>

    @PUT("/user/unblock")
    fun unblockUser(@Header("Authorization") authorization: String,
                  @Body modelChat: UnBlockUserData
    ): Call<PojoCommon>

    @GET("/user/block")
    fun blockedUserList(@Header("Authorization") authorization: String,
                        @Query("userId")userId: String ): Call<BlockedUsersResponse>

    /**
     * Sent with no Authorization header, using the ModelChat body.
     */
    @PUT("/user/callEmployer")
    fun userCallEmployee(@Body call: ModelChat): Call<PojoCommon>

    /**
     * Reporting a user and reporting a job (next call) share the ReportUserModel body and differ
     * only in path.
     */
    @PUT("/user/report")
    fun reportUser(@Header("Authorization") authorization: String, @Body modelChat: ReportUserModel): Call<PojoCommon>

    @PUT("/user/job/report")
    fun reportJob(@Header("Authorization") authorization: String, @Body modelChat: ReportUserModel): Call<PojoCommon>

    @PUT("/user/notification/read")
    fun readNotification(@Header("Authorization") authorization: String, @Body favData: Favourite): Call<PojoCommon>

    /**
     * The user and employer ranges (next call) both parse into MinMaxSalaryResponse, keyed only by
     * country, with no auth header.
     */
    @GET("/user/minMaxSalaries")
    fun getMinMaxSalary(@Query("country") country: String): Call<MinMaxSalaryResponse>

    @GET("/employer/minMaxSalaries")
    fun getMinMaxPayrate(@Query("country") country: String): Call<MinMaxSalaryResponse>

    @PUT("/user/notifications/clear")
    fun clearNotification(@Header("Authorization") authorization: String,@Body userData: Favourite): Call<PojoCommon>

    /**
     * Credentials are parsed into PojoConstants and requested with no Authorization header; the
     * map supplies every query field.
     */
    @GET("/user/awsCredentials")
    fun getAWSCredentials(
        @QueryMap mapConversation:HashMap<String,Any>
    ): Call<PojoConstants>

    /**
     * Returns the unread chat count for one userId, with the token in the Authorization header.
     */
    @GET("/user/unreadCountChats")
    fun getUnReadCountChat(
        @Header("Authorization") authorization: String,
        @Query("userId") userId: String
    ): Call<UnReadCountResponse>
}
