/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object
 * for the androidx data binding library. getDataBinder looks the R.layout id up in a static
 * SparseIntArray to get a dense internal id from 1 to 104. It rejects a view with no tag, then
 * hands off to one of three helper switches chosen by (id - 1) / 50. Each helper builds the
 * binding only for its layout's exact tag string, and throws otherwise. getLayoutId and
 * convertBrIdToString answer reverse lookups from two lazily loaded static tables.
 */
package com.jalrorio.io;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.databinding.ActivityAddProductCameraBindingImpl;
import com.jalrorio.io.databinding.ActivityCommonBindingImpl;
import com.jalrorio.io.databinding.ActivityCompanyProfileBindingImpl;
import com.jalrorio.io.databinding.ActivityDistanceBindingImpl;
import com.jalrorio.io.databinding.ActivityHomeBindingImpl;
import com.jalrorio.io.databinding.ActivityIndividualChatBindingImpl;
import com.jalrorio.io.databinding.ActivityLocationBindingImpl;
import com.jalrorio.io.databinding.ActivityLoginBindingImpl;
import com.jalrorio.io.databinding.ActivityMatchingProfileBindingImpl;
import com.jalrorio.io.databinding.ActivityNotificationBindingImpl;
import com.jalrorio.io.databinding.ActivityPhotosBindingImpl;
import com.jalrorio.io.databinding.ActivityPostjobBindingImpl;
import com.jalrorio.io.databinding.ActivityProfileBindingImpl;
import com.jalrorio.io.databinding.ActivityResumeViewerBindingImpl;
import com.jalrorio.io.databinding.ActivityShareFriendBindingImpl;
import com.jalrorio.io.databinding.ActivitySplashBindingImpl;
import com.jalrorio.io.databinding.ActivityTitleBindingImpl;
import com.jalrorio.io.databinding.ActivityViewCandidateProfileBindingImpl;
import com.jalrorio.io.databinding.ActivityViewJobBindingImpl;
import com.jalrorio.io.databinding.DialogActiveJobBindingImpl;
import com.jalrorio.io.databinding.DialogBlockUserBindingImpl;
import com.jalrorio.io.databinding.DialogCategoryBindingImpl;
import com.jalrorio.io.databinding.DialogChatMenuBindingImpl;
import com.jalrorio.io.databinding.DialogCommonBindingImpl;
import com.jalrorio.io.databinding.DialogEducationBindingImpl;
import com.jalrorio.io.databinding.DialogEmailVerificationBindingImpl;
import com.jalrorio.io.databinding.DialogFilterFragmentBindingImpl;
import com.jalrorio.io.databinding.DialogLinkedinBindingImpl;
import com.jalrorio.io.databinding.DialogLocationBindingImpl;
import com.jalrorio.io.databinding.DialogPhoneVarificationBindingImpl;
import com.jalrorio.io.databinding.DialogReportUserBindingImpl;
import com.jalrorio.io.databinding.DialogUploadBindingImpl;
import com.jalrorio.io.databinding.DialogValidationBindingImpl;
import com.jalrorio.io.databinding.DialogYearPickerBindingImpl;
import com.jalrorio.io.databinding.FilterEducationItemBindingImpl;
import com.jalrorio.io.databinding.FragmentArchiveJobBindingImpl;
import com.jalrorio.io.databinding.FragmentChangePasswordBindingImpl;
import com.jalrorio.io.databinding.FragmentChatBindingImpl;
import com.jalrorio.io.databinding.FragmentEditPersonalInfoBindingImpl;
import com.jalrorio.io.databinding.FragmentEducationBindingImpl;
import com.jalrorio.io.databinding.FragmentForgotpasswordBindingImpl;
import com.jalrorio.io.databinding.FragmentHaveReferalBindingImpl;
import com.jalrorio.io.databinding.FragmentHiredBindingImpl;
import com.jalrorio.io.databinding.FragmentHomeBindingImpl;
import com.jalrorio.io.databinding.FragmentJobBindingImpl;
import com.jalrorio.io.databinding.FragmentLanguageBindingImpl;
import com.jalrorio.io.databinding.FragmentLoginBindingImpl;
import com.jalrorio.io.databinding.FragmentMoreBindingImpl;
import com.jalrorio.io.databinding.FragmentNotificationSettingsBindingImpl;
import com.jalrorio.io.databinding.FragmentPrivacySettingBindingImpl;
import com.jalrorio.io.databinding.FragmentRecyclerBindingImpl;
import com.jalrorio.io.databinding.FragmentSelfIntroductionBindingImpl;
import com.jalrorio.io.databinding.FragmentSignupBindingImpl;
import com.jalrorio.io.databinding.FragmentSkillsBindingImpl;
import com.jalrorio.io.databinding.FragmentWebviewBindingImpl;
import com.jalrorio.io.databinding.ItemActiveJobBindingImpl;
import com.jalrorio.io.databinding.ItemAllActiveJobBindingImpl;
import com.jalrorio.io.databinding.ItemAppliedCandidateBindingImpl;
import com.jalrorio.io.databinding.ItemAppliedCandidatesBindingImpl;
import com.jalrorio.io.databinding.ItemArchiveJobsBindingImpl;
import com.jalrorio.io.databinding.ItemAutocompleteBindingImpl;
import com.jalrorio.io.databinding.ItemCandidateArchiveJobBindingImpl;
import com.jalrorio.io.databinding.ItemCandidateChatBindingImpl;
import com.jalrorio.io.databinding.ItemCategoryBindingImpl;
import com.jalrorio.io.databinding.ItemCertificateBindingImpl;
import com.jalrorio.io.databinding.ItemChatCandidateHeaderBindingImpl;
import com.jalrorio.io.databinding.ItemChatEmployerHeaderBindingImpl;
import com.jalrorio.io.databinding.ItemChatLeftTextBindingImpl;
import com.jalrorio.io.databinding.ItemChatRightTextBindingImpl;
import com.jalrorio.io.databinding.ItemEducationBindingImpl;
import com.jalrorio.io.databinding.ItemEmployerArchiveJobBindingImpl;
import com.jalrorio.io.databinding.ItemEmployerChatBindingImpl;
import com.jalrorio.io.databinding.ItemFavBindingImpl;
import com.jalrorio.io.databinding.ItemFilterActiveJobBindingImpl;
import com.jalrorio.io.databinding.ItemFilterCategoryBindingImpl;
import com.jalrorio.io.databinding.ItemFilterExperirnceBindingImpl;
import com.jalrorio.io.databinding.ItemFilterGenderBindingImpl;
import com.jalrorio.io.databinding.ItemFilterKeywordsBindingImpl;
import com.jalrorio.io.databinding.ItemFilterPayRateBindingImpl;
import com.jalrorio.io.databinding.ItemFilterRadiusBindingImpl;
import com.jalrorio.io.databinding.ItemFilterRequiredStudentBindingImpl;
import com.jalrorio.io.databinding.ItemFilterSalaryBindingImpl;
import com.jalrorio.io.databinding.ItemFilterWalkingBindingImpl;
import com.jalrorio.io.databinding.ItemGalleryBindingImpl;
import com.jalrorio.io.databinding.ItemGallerySmallBindingImpl;
import com.jalrorio.io.databinding.ItemHireCandidatesBindingImpl;
import com.jalrorio.io.databinding.ItemHiredCandidateBindingImpl;
import com.jalrorio.io.databinding.ItemInviteJobBindingImpl;
import com.jalrorio.io.databinding.ItemJobTypeBindingImpl;
import com.jalrorio.io.databinding.ItemJobsDetailsBindingImpl;
import com.jalrorio.io.databinding.ItemLocationBindingImpl;
import com.jalrorio.io.databinding.ItemMatchingProfileBindingImpl;
import com.jalrorio.io.databinding.ItemNotificationBindingImpl;
import com.jalrorio.io.databinding.ItemPostedWithinBindingImpl;
import com.jalrorio.io.databinding.ItemPreChatBindingImpl;
import com.jalrorio.io.databinding.ItemProfileEducationBindingImpl;
import com.jalrorio.io.databinding.ItemProfileLanguageBindingImpl;
import com.jalrorio.io.databinding.ItemReportBindingImpl;
import com.jalrorio.io.databinding.ItemShiftBindingImpl;
import com.jalrorio.io.databinding.ItemSimilarCandidatesBindingImpl;
import com.jalrorio.io.databinding.ItemSimilarJobsBindingImpl;
import com.jalrorio.io.databinding.ItemUserBlockedBindingImpl;
import com.jalrorio.io.databinding.ViewChatBadgeBindingImpl;
import com.jalrorio.io.databinding.ViewEmptyFullscreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once, so instances hold no state of their own. Four places
 * must agree for each layout: its internal id constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its
 * case in the helper picked by (id - 1) / 50, and its tag string in InnerLayoutIdLookup. If a
 * layout is missing from any of them, getDataBinder returns null or throws for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 1 to 50. Its only caller has already confirmed that the id is positive
   * and the tag is non-null, so no null tag reaches the equals tests here. It returns a new
   * binding on an exact tag match, throws IllegalArgumentException on a mismatch, and returns null
   * only for an id with no case below.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next, even though none
    // ends in break.
    switch(internalId) {
          // Id 1 is the first constant. For R.layout.activity_add_product_camera, getDataBinder
          // lands here because (1 - 1) / 50 = 0.
          case  LAYOUT_ACTIVITYADDPRODUCTCAMERA:
            // The literal sits on the left of equals, so a tag that is not a String, or a String
            // that differs in any character or in case, compares false instead of failing on a
            // cast.
            if ("layout/activity_add_product_camera_0".equals(tag)) {
              return new ActivityAddProductCameraBindingImpl(component, view);
            }
            // The message appends the received tag through string conversion, so it shows which
            // layout the view actually came from next to the layout that was expected.
            throw new IllegalArgumentException("The tag for activity_add_product_camera is invalid. Received: " + tag);
          // Id 2: the static table maps R.layout.activity_common to 2, and (2 - 1) / 50 = 0 routes
          // it to this helper. dialog_common is a separate case at id 24.
          case  LAYOUT_ACTIVITYCOMMON:
            if ("layout/activity_common_0".equals(tag)) {
              return new ActivityCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
          // Id 3 is routed here because (3 - 1) / 50 = 0. The binding is built only when the view
          // carries this layout's own tag.
          case  LAYOUT_ACTIVITYCOMPANYPROFILE:
            if ("layout/activity_company_profile_0".equals(tag)) {
              return new ActivityCompanyProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
          // Id 4. Integer division gives (4 - 1) / 50 = 0, so the first helper owns it.
          case  LAYOUT_ACTIVITYDISTANCE:
            if ("layout/activity_distance_0".equals(tag)) {
              return new ActivityDistanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_distance is invalid. Received: " + tag);
          // Id 5. A view tagged as fragment_home, which is id 44, fails the check below and
          // throws, even though both names contain "home".
          case  LAYOUT_ACTIVITYHOME:
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          // Id 6: (6 - 1) / 50 = 0. The string check below is exact, with no prefix or pattern
          // matching.
          case  LAYOUT_ACTIVITYINDIVIDUALCHAT:
            if ("layout/activity_individual_chat_0".equals(tag)) {
              return new ActivityIndividualChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_individual_chat is invalid. Received: " + tag);
          // Id 7. activity_location, dialog_location (29) and item_location (91) have three
          // separate ids and three separate tags, so none can stand in for another.
          case  LAYOUT_ACTIVITYLOCATION:
            if ("layout/activity_location_0".equals(tag)) {
              return new ActivityLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
          // Id 8. fragment_login is id 47 with its own case, so a login fragment view cannot build
          // this activity binding.
          case  LAYOUT_ACTIVITYLOGIN:
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          // Id 9: (9 - 1) / 50 = 0. item_matching_profile is a different layout at id 92 and is
          // handled by the second helper.
          case  LAYOUT_ACTIVITYMATCHINGPROFILE:
            if ("layout/activity_matching_profile_0".equals(tag)) {
              return new ActivityMatchingProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_matching_profile is invalid. Received: " + tag);
          // Id 10. item_notification, at id 93, lives in the second helper because (93 - 1) / 50 =
          // 1.
          case  LAYOUT_ACTIVITYNOTIFICATION:
            if ("layout/activity_notification_0".equals(tag)) {
              return new ActivityNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
          // Id 11: (11 - 1) / 50 = 0, so the first helper handles it.
          case  LAYOUT_ACTIVITYPHOTOS:
            if ("layout/activity_photos_0".equals(tag)) {
              return new ActivityPhotosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
          // Id 12. The layout name is used as it stands, both in the tag check and in the error
          // message below.
          case  LAYOUT_ACTIVITYPOSTJOB:
            if ("layout/activity_postjob_0".equals(tag)) {
              return new ActivityPostjobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_postjob is invalid. Received: " + tag);
          // Id 13: (13 - 1) / 50 = 0. A tag that differs only by its trailing suffix still fails
          // equals and throws.
          case  LAYOUT_ACTIVITYPROFILE:
            if ("layout/activity_profile_0".equals(tag)) {
              return new ActivityProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          // Id 14. This case and its put in the static block must keep the same constant;
          // otherwise the lookup resolves to an id that lands in a different case.
          case  LAYOUT_ACTIVITYRESUMEVIEWER:
            if ("layout/activity_resume_viewer_0".equals(tag)) {
              return new ActivityResumeViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_resume_viewer is invalid. Received: " + tag);
          // Id 15: (15 - 1) / 50 = 0.
          case  LAYOUT_ACTIVITYSHAREFRIEND:
            if ("layout/activity_share_friend_0".equals(tag)) {
              return new ActivityShareFriendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
          // Id 16. Like every case, it returns a new binding object on each successful call and
          // caches nothing.
          case  LAYOUT_ACTIVITYSPLASH:
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          // Id 17: (17 - 1) / 50 = 0. The component argument is passed straight into the binding's
          // constructor and is not inspected here.
          case  LAYOUT_ACTIVITYTITLE:
            if ("layout/activity_title_0".equals(tag)) {
              return new ActivityTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
          // Id 18 is the last activity layout in the alphabetical run that occupies ids 1 to 19.
          case  LAYOUT_ACTIVITYVIEWCANDIDATEPROFILE:
            if ("layout/activity_view_candidate_profile_0".equals(tag)) {
              return new ActivityViewCandidateProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_candidate_profile is invalid. Received: " + tag);
          // Id 19: (19 - 1) / 50 = 0. The dialog layouts follow, from 20 to 34.
          case  LAYOUT_ACTIVITYVIEWJOB:
            if ("layout/activity_view_job_0".equals(tag)) {
              return new ActivityViewJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_job is invalid. Received: " + tag);
          // Id 20 is the first dialog layout. (20 - 1) / 50 = 0 keeps it in this helper.
          case  LAYOUT_DIALOGACTIVEJOB:
            if ("layout/dialog_active_job_0".equals(tag)) {
              return new DialogActiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_active_job is invalid. Received: " + tag);
          // Id 21. A mismatched tag throws IllegalArgumentException, which getDataBinder does not
          // catch, so it reaches the caller.
          case  LAYOUT_DIALOGBLOCKUSER:
            if ("layout/dialog_block_user_0".equals(tag)) {
              return new DialogBlockUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_block_user is invalid. Received: " + tag);
          // Id 22. dialog_category, item_category (64) and item_filter_category (75) are three
          // distinct tags and ids.
          case  LAYOUT_DIALOGCATEGORY:
            if ("layout/dialog_category_0".equals(tag)) {
              return new DialogCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
          // Id 23: (23 - 1) / 50 = 0.
          case  LAYOUT_DIALOGCHATMENU:
            if ("layout/dialog_chat_menu_0".equals(tag)) {
              return new DialogChatMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_menu is invalid. Received: " + tag);
          // Id 24. activity_common is id 2, so a view tagged for one of these two layouts fails
          // the check of the other.
          case  LAYOUT_DIALOGCOMMON:
            if ("layout/dialog_common_0".equals(tag)) {
              return new DialogCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
          // Id 25. Five education-named layouts (ids 25, 35, 40, 70, 96) each have their own case
          // and tag.
          case  LAYOUT_DIALOGEDUCATION:
            if ("layout/dialog_education_0".equals(tag)) {
              return new DialogEducationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_education is invalid. Received: " + tag);
          // Id 26: (26 - 1) / 50 = 0.
          case  LAYOUT_DIALOGEMAILVERIFICATION:
            if ("layout/dialog_email_verification_0".equals(tag)) {
              return new DialogEmailVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_email_verification is invalid. Received: " + tag);
          // Id 27. The view is handed to the binding's constructor unchanged once its tag matches.
          case  LAYOUT_DIALOGFILTERFRAGMENT:
            if ("layout/dialog_filter_fragment_0".equals(tag)) {
              return new DialogFilterFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_filter_fragment is invalid. Received: " + tag);
          // Id 28: (28 - 1) / 50 = 0.
          case  LAYOUT_DIALOGLINKEDIN:
            if ("layout/dialog_linkedin_0".equals(tag)) {
              return new DialogLinkedinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_linkedin is invalid. Received: " + tag);
          // Id 29. This is the dialog variant of the location layouts; ids 7 and 91 are the
          // others.
          case  LAYOUT_DIALOGLOCATION:
            if ("layout/dialog_location_0".equals(tag)) {
              return new DialogLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
          // Id 30. The name is used exactly as spelled in the resource, and the tag literal below
          // must match that spelling.
          case  LAYOUT_DIALOGPHONEVARIFICATION:
            if ("layout/dialog_phone_varification_0".equals(tag)) {
              return new DialogPhoneVarificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_phone_varification is invalid. Received: " + tag);
          // Id 31: (31 - 1) / 50 = 0.
          case  LAYOUT_DIALOGREPORTUSER:
            if ("layout/dialog_report_user_0".equals(tag)) {
              return new DialogReportUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_user is invalid. Received: " + tag);
          // Id 32. When this check succeeds, the method returns before reaching the throw beneath
          // it.
          case  LAYOUT_DIALOGUPLOAD:
            if ("layout/dialog_upload_0".equals(tag)) {
              return new DialogUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_upload is invalid. Received: " + tag);
          // Id 33: (33 - 1) / 50 = 0.
          case  LAYOUT_DIALOGVALIDATION:
            if ("layout/dialog_validation_0".equals(tag)) {
              return new DialogValidationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_validation is invalid. Received: " + tag);
          // Id 34 is the last dialog layout. The next id begins the filter and fragment layouts.
          case  LAYOUT_DIALOGYEARPICKER:
            if ("layout/dialog_year_picker_0".equals(tag)) {
              return new DialogYearPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
          // Id 35. Its name starts with filter rather than item, so it sorts before the fragment
          // layouts and still falls in group 0.
          case  LAYOUT_FILTEREDUCATIONITEM:
            if ("layout/filter_education_item_0".equals(tag)) {
              return new FilterEducationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_education_item is invalid. Received: " + tag);
          // Id 36 is the first fragment layout: (36 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTARCHIVEJOB:
            if ("layout/fragment_archive_job_0".equals(tag)) {
              return new FragmentArchiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_archive_job is invalid. Received: " + tag);
          // Id 37: (37 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTCHANGEPASSWORD:
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          // Id 38. item_candidate_chat (63) and item_employer_chat (72) are separate layouts and
          // sit in the second helper.
          case  LAYOUT_FRAGMENTCHAT:
            if ("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          // Id 39: (39 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTEDITPERSONALINFO:
            if ("layout/fragment_edit_personal_info_0".equals(tag)) {
              return new FragmentEditPersonalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
          // Id 40. Only a view tagged for the fragment variant builds this binding; the dialog
          // variant is id 25.
          case  LAYOUT_FRAGMENTEDUCATION:
            if ("layout/fragment_education_0".equals(tag)) {
              return new FragmentEducationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
          // Id 41: (41 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTFORGOTPASSWORD:
            if ("layout/fragment_forgotpassword_0".equals(tag)) {
              return new FragmentForgotpasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgotpassword is invalid. Received: " + tag);
          // Id 42. The tag literal below must match the key put into InnerLayoutIdLookup character
          // for character, or getLayoutId and this check disagree.
          case  LAYOUT_FRAGMENTHAVEREFERAL:
            if ("layout/fragment_have_referal_0".equals(tag)) {
              return new FragmentHaveReferalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_have_referal is invalid. Received: " + tag);
          // Id 43: (43 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTHIRED:
            if ("layout/fragment_hired_0".equals(tag)) {
              return new FragmentHiredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hired is invalid. Received: " + tag);
          // Id 44: (44 - 1) / 50 = 0. Its activity counterpart is id 5.
          case  LAYOUT_FRAGMENTHOME:
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          // Id 45: (45 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTJOB:
            if ("layout/fragment_job_0".equals(tag)) {
              return new FragmentJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
          // Id 46. item_profile_language (97) is a different layout and is handled by the second
          // helper.
          case  LAYOUT_FRAGMENTLANGUAGE:
            if ("layout/fragment_language_0".equals(tag)) {
              return new FragmentLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          // Id 47, the fragment login layout. The activity variant is id 8.
          case  LAYOUT_FRAGMENTLOGIN:
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          // Id 48: (48 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTMORE:
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          // Id 49: (49 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS:
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new FragmentNotificationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
          // Id 50 is the last id in this helper, because (50 - 1) / 50 = 0 while 51 already gives
          // 1.
          case  LAYOUT_FRAGMENTPRIVACYSETTING:
            if ("layout/fragment_privacy_setting_0".equals(tag)) {
              return new FragmentPrivacySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_privacy_setting is invalid. Received: " + tag);
        }
    // Returned for an id with no case here. getDataBinder sends only ids 1 to 50 to this helper,
    // and each of them has a case, so this line is reached only if a constant and its case fall
    // out of step.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, where (id - 1) / 50 = 1: id 51 gives 50 / 50 = 1 and id 100
   * gives 99 / 50 = 1. The contract is the same as the first helper's: build on an exact tag
   * match, throw on a mismatch, return null for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // Id 51 opens this group: (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTRECYCLER:
            if ("layout/fragment_recycler_0".equals(tag)) {
              return new FragmentRecyclerBindingImpl(component, view);
            }
            // Only getDataBinder calls this helper, and it throws first on a null tag, so the
            // message here always shows a non-null tag.
            throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
          // Id 52: (52 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTSELFINTRODUCTION:
            if ("layout/fragment_self_introduction_0".equals(tag)) {
              return new FragmentSelfIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_self_introduction is invalid. Received: " + tag);
          // Id 53: (53 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTSIGNUP:
            if ("layout/fragment_signup_0".equals(tag)) {
              return new FragmentSignupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
          // Id 54: (54 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTSKILLS:
            if ("layout/fragment_skills_0".equals(tag)) {
              return new FragmentSkillsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
          // Id 55 is the last fragment layout. The item layouts start at 56.
          case  LAYOUT_FRAGMENTWEBVIEW:
            if ("layout/fragment_webview_0".equals(tag)) {
              return new FragmentWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
          // Id 56: (56 - 1) / 50 = 1. item_all_active_job (57) and item_filter_active_job (74) are
          // separate tags.
          case  LAYOUT_ITEMACTIVEJOB:
            if ("layout/item_active_job_0".equals(tag)) {
              return new ItemActiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_active_job is invalid. Received: " + tag);
          // Id 57: (57 - 1) / 50 = 1.
          case  LAYOUT_ITEMALLACTIVEJOB:
            if ("layout/item_all_active_job_0".equals(tag)) {
              return new ItemAllActiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_all_active_job is invalid. Received: " + tag);
          // Id 58. Its tag differs from id 59's only by a trailing letter, and exact equals keeps
          // the two apart.
          case  LAYOUT_ITEMAPPLIEDCANDIDATE:
            if ("layout/item_applied_candidate_0".equals(tag)) {
              return new ItemAppliedCandidateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_applied_candidate is invalid. Received: " + tag);
          // Id 59, the plural variant of id 58. A view tagged for id 58 throws here.
          case  LAYOUT_ITEMAPPLIEDCANDIDATES:
            if ("layout/item_applied_candidates_0".equals(tag)) {
              return new ItemAppliedCandidatesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_applied_candidates is invalid. Received: " + tag);
          // Id 60: (60 - 1) / 50 = 1.
          case  LAYOUT_ITEMARCHIVEJOBS:
            if ("layout/item_archive_jobs_0".equals(tag)) {
              return new ItemArchiveJobsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_archive_jobs is invalid. Received: " + tag);
          // Id 61: (61 - 1) / 50 = 1.
          case  LAYOUT_ITEMAUTOCOMPLETE:
            if ("layout/item_autocomplete_0".equals(tag)) {
              return new ItemAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_autocomplete is invalid. Received: " + tag);
          // Id 62. The employer counterpart is id 71 and has its own case and tag.
          case  LAYOUT_ITEMCANDIDATEARCHIVEJOB:
            if ("layout/item_candidate_archive_job_0".equals(tag)) {
              return new ItemCandidateArchiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_candidate_archive_job is invalid. Received: " + tag);
          // Id 63: (63 - 1) / 50 = 1. The employer chat item is id 72.
          case  LAYOUT_ITEMCANDIDATECHAT:
            if ("layout/item_candidate_chat_0".equals(tag)) {
              return new ItemCandidateChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_candidate_chat is invalid. Received: " + tag);
          // Id 64. dialog_category (22) is in the first helper; item_filter_category (75) is in
          // this one.
          case  LAYOUT_ITEMCATEGORY:
            if ("layout/item_category_0".equals(tag)) {
              return new ItemCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          // Id 65: (65 - 1) / 50 = 1.
          case  LAYOUT_ITEMCERTIFICATE:
            if ("layout/item_certificate_0".equals(tag)) {
              return new ItemCertificateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
          // Id 66. Candidate and employer chat headers are separate ids (66 and 67) with separate
          // tags.
          case  LAYOUT_ITEMCHATCANDIDATEHEADER:
            if ("layout/item_chat_candidate_header_0".equals(tag)) {
              return new ItemChatCandidateHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_candidate_header is invalid. Received: " + tag);
          // Id 67: (67 - 1) / 50 = 1.
          case  LAYOUT_ITEMCHATEMPLOYERHEADER:
            if ("layout/item_chat_employer_header_0".equals(tag)) {
              return new ItemChatEmployerHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_employer_header is invalid. Received: " + tag);
          // Id 68. The left and right chat text items are ids 68 and 69, and each accepts only its
          // own tag.
          case  LAYOUT_ITEMCHATLEFTTEXT:
            if ("layout/item_chat_left_text_0".equals(tag)) {
              return new ItemChatLeftTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
          // Id 69: (69 - 1) / 50 = 1.
          case  LAYOUT_ITEMCHATRIGHTTEXT:
            if ("layout/item_chat_right_text_0".equals(tag)) {
              return new ItemChatRightTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
          // Id 70: (70 - 1) / 50 = 1. item_profile_education (96) is a different layout.
          case  LAYOUT_ITEMEDUCATION:
            if ("layout/item_education_0".equals(tag)) {
              return new ItemEducationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_education is invalid. Received: " + tag);
          // Id 71, the employer counterpart of id 62.
          case  LAYOUT_ITEMEMPLOYERARCHIVEJOB:
            if ("layout/item_employer_archive_job_0".equals(tag)) {
              return new ItemEmployerArchiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_employer_archive_job is invalid. Received: " + tag);
          // Id 72: (72 - 1) / 50 = 1.
          case  LAYOUT_ITEMEMPLOYERCHAT:
            if ("layout/item_employer_chat_0".equals(tag)) {
              return new ItemEmployerChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_employer_chat is invalid. Received: " + tag);
          // Id 73. getLayoutId("layout/item_fav_0") returns R.layout.item_fav, which the static
          // table maps to 73, and (73 - 1) / 50 = 1 brings it here.
          case  LAYOUT_ITEMFAV:
            if ("layout/item_fav_0".equals(tag)) {
              return new ItemFavBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
          // Id 74 is the first of the filter item layouts, which run from 74 to 83.
          case  LAYOUT_ITEMFILTERACTIVEJOB:
            if ("layout/item_filter_active_job_0".equals(tag)) {
              return new ItemFilterActiveJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_active_job is invalid. Received: " + tag);
          // Id 75: (75 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERCATEGORY:
            if ("layout/item_filter_category_0".equals(tag)) {
              return new ItemFilterCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
          // Id 76. The literal uses the resource name exactly as spelled, and so must any new code
          // that builds this tag.
          case  LAYOUT_ITEMFILTEREXPERIRNCE:
            if ("layout/item_filter_experirnce_0".equals(tag)) {
              return new ItemFilterExperirnceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_experirnce is invalid. Received: " + tag);
          // Id 77: (77 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERGENDER:
            if ("layout/item_filter_gender_0".equals(tag)) {
              return new ItemFilterGenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_gender is invalid. Received: " + tag);
          // Id 78: (78 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERKEYWORDS:
            if ("layout/item_filter_keywords_0".equals(tag)) {
              return new ItemFilterKeywordsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_keywords is invalid. Received: " + tag);
          // Id 79: (79 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERPAYRATE:
            if ("layout/item_filter_pay_rate_0".equals(tag)) {
              return new ItemFilterPayRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_pay_rate is invalid. Received: " + tag);
          // Id 80: (80 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERRADIUS:
            if ("layout/item_filter_radius_0".equals(tag)) {
              return new ItemFilterRadiusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_radius is invalid. Received: " + tag);
          // Id 81: (81 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERREQUIREDSTUDENT:
            if ("layout/item_filter_required_student_0".equals(tag)) {
              return new ItemFilterRequiredStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_required_student is invalid. Received: " + tag);
          // Id 82: (82 - 1) / 50 = 1.
          case  LAYOUT_ITEMFILTERSALARY:
            if ("layout/item_filter_salary_0".equals(tag)) {
              return new ItemFilterSalaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_salary is invalid. Received: " + tag);
          // Id 83 is the last of the filter item layouts.
          case  LAYOUT_ITEMFILTERWALKING:
            if ("layout/item_filter_walking_0".equals(tag)) {
              return new ItemFilterWalkingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_walking is invalid. Received: " + tag);
          // Id 84. equals matches the whole string, so item_gallery_small's tag does not match
          // here, even though it begins with the same characters.
          case  LAYOUT_ITEMGALLERY:
            if ("layout/item_gallery_0".equals(tag)) {
              return new ItemGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
          // Id 85, the small gallery variant. It has its own case, one past id 84.
          case  LAYOUT_ITEMGALLERYSMALL:
            if ("layout/item_gallery_small_0".equals(tag)) {
              return new ItemGallerySmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gallery_small is invalid. Received: " + tag);
          // Id 86. Its name is close to id 87's, but the two tags differ and are checked
          // separately.
          case  LAYOUT_ITEMHIRECANDIDATES:
            if ("layout/item_hire_candidates_0".equals(tag)) {
              return new ItemHireCandidatesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hire_candidates is invalid. Received: " + tag);
          // Id 87: (87 - 1) / 50 = 1.
          case  LAYOUT_ITEMHIREDCANDIDATE:
            if ("layout/item_hired_candidate_0".equals(tag)) {
              return new ItemHiredCandidateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hired_candidate is invalid. Received: " + tag);
          // Id 88: (88 - 1) / 50 = 1.
          case  LAYOUT_ITEMINVITEJOB:
            if ("layout/item_invite_job_0".equals(tag)) {
              return new ItemInviteJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invite_job is invalid. Received: " + tag);
          // Id 89: (89 - 1) / 50 = 1.
          case  LAYOUT_ITEMJOBTYPE:
            if ("layout/item_job_type_0".equals(tag)) {
              return new ItemJobTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_job_type is invalid. Received: " + tag);
          // Id 90: (90 - 1) / 50 = 1.
          case  LAYOUT_ITEMJOBSDETAILS:
            if ("layout/item_jobs_details_0".equals(tag)) {
              return new ItemJobsDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_jobs_details is invalid. Received: " + tag);
          // Id 91, the item variant of the location layouts; ids 7 and 29 are in the first helper.
          case  LAYOUT_ITEMLOCATION:
            if ("layout/item_location_0".equals(tag)) {
              return new ItemLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
          // Id 92: (92 - 1) / 50 = 1. The activity version is id 9.
          case  LAYOUT_ITEMMATCHINGPROFILE:
            if ("layout/item_matching_profile_0".equals(tag)) {
              return new ItemMatchingProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_matching_profile is invalid. Received: " + tag);
          // Id 93: (93 - 1) / 50 = 1.
          case  LAYOUT_ITEMNOTIFICATION:
            if ("layout/item_notification_0".equals(tag)) {
              return new ItemNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
          // Id 94: (94 - 1) / 50 = 1.
          case  LAYOUT_ITEMPOSTEDWITHIN:
            if ("layout/item_posted_within_0".equals(tag)) {
              return new ItemPostedWithinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_posted_within is invalid. Received: " + tag);
          // Id 95: (95 - 1) / 50 = 1.
          case  LAYOUT_ITEMPRECHAT:
            if ("layout/item_pre_chat_0".equals(tag)) {
              return new ItemPreChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_chat is invalid. Received: " + tag);
          // Id 96: (96 - 1) / 50 = 1.
          case  LAYOUT_ITEMPROFILEEDUCATION:
            if ("layout/item_profile_education_0".equals(tag)) {
              return new ItemProfileEducationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_profile_education is invalid. Received: " + tag);
          // Id 97: (97 - 1) / 50 = 1.
          case  LAYOUT_ITEMPROFILELANGUAGE:
            if ("layout/item_profile_language_0".equals(tag)) {
              return new ItemProfileLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_profile_language is invalid. Received: " + tag);
          // Id 98: (98 - 1) / 50 = 1.
          case  LAYOUT_ITEMREPORT:
            if ("layout/item_report_0".equals(tag)) {
              return new ItemReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
          // Id 99: (99 - 1) / 50 = 1.
          case  LAYOUT_ITEMSHIFT:
            if ("layout/item_shift_0".equals(tag)) {
              return new ItemShiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
          // Id 100 is the last id in this helper: (100 - 1) / 50 = 1, while 101 gives 2.
          case  LAYOUT_ITEMSIMILARCANDIDATES:
            if ("layout/item_similar_candidates_0".equals(tag)) {
              return new ItemSimilarCandidatesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_similar_candidates is invalid. Received: " + tag);
        }
    // Reached only if an id from 51 to 100 lost its case. getDataBinder then returns this null to
    // its caller.
    return null;
  }

  /**
   * Handles the last group, ids 101 to 104, where (id - 1) / 50 = 2. It follows the same
   * build-or-throw rule as the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // Id 101: (101 - 1) / 50 = 2, the first id past the second helper.
          case  LAYOUT_ITEMSIMILARJOBS:
            if ("layout/item_similar_jobs_0".equals(tag)) {
              return new ItemSimilarJobsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_similar_jobs is invalid. Received: " + tag);
          // Id 102: (102 - 1) / 50 = 2.
          case  LAYOUT_ITEMUSERBLOCKED:
            if ("layout/item_user_blocked_0".equals(tag)) {
              return new ItemUserBlockedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_blocked is invalid. Received: " + tag);
          // Id 103: (103 - 1) / 50 = 2.
          case  LAYOUT_VIEWCHATBADGE:
            if ("layout/view_chat_badge_0".equals(tag)) {
              return new ViewChatBadgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_chat_badge is invalid. Received: " + tag);
          // Id 104, the highest internal id. It is also the count of layouts in every table.
          case  LAYOUT_VIEWEMPTYFULLSCREEN:
            if ("layout/view_empty_fullscreen_0".equals(tag)) {
              return new ViewEmptyFullscreenBindingImpl(component, view);
            }
            // Like the other throws, this one stops the call instead of returning null, so a wrong
            // tag never leaves the caller with a null binding.
            throw new IllegalArgumentException("The tag for view_empty_fullscreen is invalid. Received: " + tag);
        }
    // No layout in the tables maps to an id from 105 to 150, the other ids that would select this
    // helper, so this return is not reached with the current tables.
    return null;
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCOMMON = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYPROFILE = 3;

  private static final int LAYOUT_ACTIVITYDISTANCE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINDIVIDUALCHAT = 6;

  private static final int LAYOUT_ACTIVITYLOCATION = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMATCHINGPROFILE = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYPHOTOS = 11;

  private static final int LAYOUT_ACTIVITYPOSTJOB = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYRESUMEVIEWER = 14;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTITLE = 17;

  private static final int LAYOUT_ACTIVITYVIEWCANDIDATEPROFILE = 18;

  private static final int LAYOUT_ACTIVITYVIEWJOB = 19;

  private static final int LAYOUT_DIALOGACTIVEJOB = 20;

  private static final int LAYOUT_DIALOGBLOCKUSER = 21;

  private static final int LAYOUT_DIALOGCATEGORY = 22;

  private static final int LAYOUT_DIALOGCHATMENU = 23;

  private static final int LAYOUT_DIALOGCOMMON = 24;

  private static final int LAYOUT_DIALOGEDUCATION = 25;

  private static final int LAYOUT_DIALOGEMAILVERIFICATION = 26;

  private static final int LAYOUT_DIALOGFILTERFRAGMENT = 27;

  private static final int LAYOUT_DIALOGLINKEDIN = 28;

  private static final int LAYOUT_DIALOGLOCATION = 29;

  private static final int LAYOUT_DIALOGPHONEVARIFICATION = 30;

  private static final int LAYOUT_DIALOGREPORTUSER = 31;

  private static final int LAYOUT_DIALOGUPLOAD = 32;

  private static final int LAYOUT_DIALOGVALIDATION = 33;

  private static final int LAYOUT_DIALOGYEARPICKER = 34;

  /**
   * Within this class only the numeric value of each constant matters. It picks both the helper
   * and the case, so renumbering a layout means moving its case as well.
   */
  private static final int LAYOUT_FILTEREDUCATIONITEM = 35;

  private static final int LAYOUT_FRAGMENTARCHIVEJOB = 36;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTCHAT = 38;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFO = 39;

  private static final int LAYOUT_FRAGMENTEDUCATION = 40;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTHAVEREFERAL = 42;

  private static final int LAYOUT_FRAGMENTHIRED = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTJOB = 45;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 46;

  private static final int LAYOUT_FRAGMENTLOGIN = 47;

  private static final int LAYOUT_FRAGMENTMORE = 48;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 49;

  /**
   * Id 50 is the last in the first group: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTPRIVACYSETTING = 50;

  /**
   * Id 51 starts the second group: (51 - 1) / 50 = 1, so its case lives in the second helper.
   */
  private static final int LAYOUT_FRAGMENTRECYCLER = 51;

  private static final int LAYOUT_FRAGMENTSELFINTRODUCTION = 52;

  private static final int LAYOUT_FRAGMENTSIGNUP = 53;

  private static final int LAYOUT_FRAGMENTSKILLS = 54;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 55;

  private static final int LAYOUT_ITEMACTIVEJOB = 56;

  private static final int LAYOUT_ITEMALLACTIVEJOB = 57;

  private static final int LAYOUT_ITEMAPPLIEDCANDIDATE = 58;

  private static final int LAYOUT_ITEMAPPLIEDCANDIDATES = 59;

  private static final int LAYOUT_ITEMARCHIVEJOBS = 60;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 61;

  private static final int LAYOUT_ITEMCANDIDATEARCHIVEJOB = 62;

  private static final int LAYOUT_ITEMCANDIDATECHAT = 63;

  private static final int LAYOUT_ITEMCATEGORY = 64;

  private static final int LAYOUT_ITEMCERTIFICATE = 65;

  private static final int LAYOUT_ITEMCHATCANDIDATEHEADER = 66;

  private static final int LAYOUT_ITEMCHATEMPLOYERHEADER = 67;

  private static final int LAYOUT_ITEMCHATLEFTTEXT = 68;

  private static final int LAYOUT_ITEMCHATRIGHTTEXT = 69;

  private static final int LAYOUT_ITEMEDUCATION = 70;

  private static final int LAYOUT_ITEMEMPLOYERARCHIVEJOB = 71;

  private static final int LAYOUT_ITEMEMPLOYERCHAT = 72;

  private static final int LAYOUT_ITEMFAV = 73;

  private static final int LAYOUT_ITEMFILTERACTIVEJOB = 74;

  private static final int LAYOUT_ITEMFILTERCATEGORY = 75;

  private static final int LAYOUT_ITEMFILTEREXPERIRNCE = 76;

  private static final int LAYOUT_ITEMFILTERGENDER = 77;

  private static final int LAYOUT_ITEMFILTERKEYWORDS = 78;

  private static final int LAYOUT_ITEMFILTERPAYRATE = 79;

  private static final int LAYOUT_ITEMFILTERRADIUS = 80;

  private static final int LAYOUT_ITEMFILTERREQUIREDSTUDENT = 81;

  private static final int LAYOUT_ITEMFILTERSALARY = 82;

  private static final int LAYOUT_ITEMFILTERWALKING = 83;

  private static final int LAYOUT_ITEMGALLERY = 84;

  private static final int LAYOUT_ITEMGALLERYSMALL = 85;

  private static final int LAYOUT_ITEMHIRECANDIDATES = 86;

  private static final int LAYOUT_ITEMHIREDCANDIDATE = 87;

  private static final int LAYOUT_ITEMINVITEJOB = 88;

  private static final int LAYOUT_ITEMJOBTYPE = 89;

  private static final int LAYOUT_ITEMJOBSDETAILS = 90;

  private static final int LAYOUT_ITEMLOCATION = 91;

  private static final int LAYOUT_ITEMMATCHINGPROFILE = 92;

  private static final int LAYOUT_ITEMNOTIFICATION = 93;

  private static final int LAYOUT_ITEMPOSTEDWITHIN = 94;

  private static final int LAYOUT_ITEMPRECHAT = 95;

  private static final int LAYOUT_ITEMPROFILEEDUCATION = 96;

  private static final int LAYOUT_ITEMPROFILELANGUAGE = 97;

  private static final int LAYOUT_ITEMREPORT = 98;

  private static final int LAYOUT_ITEMSHIFT = 99;

  /**
   * Id 100 ends the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSIMILARCANDIDATES = 100;

  /**
   * Id 101 starts the third group: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSIMILARJOBS = 101;

  private static final int LAYOUT_ITEMUSERBLOCKED = 102;

  private static final int LAYOUT_VIEWCHATBADGE = 103;

  /**
   * The highest id, 104, matches the initial capacity of the lookup table and the count of put
   * calls that fill it.
   */
  private static final int LAYOUT_VIEWEMPTYFULLSCREEN = 104;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. With initial capacity
   * 104 and 104 puts, the array does not have to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Runs once, during class initialization, before any getDataBinder call can read the table. A
    // layout left out of this block gets 0 from get, and getDataBinder then returns null for it
    // without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_camera, LAYOUT_ACTIVITYADDPRODUCTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_profile, LAYOUT_ACTIVITYCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distance, LAYOUT_ACTIVITYDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_chat, LAYOUT_ACTIVITYINDIVIDUALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_profile, LAYOUT_ACTIVITYMATCHINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_postjob, LAYOUT_ACTIVITYPOSTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_viewer, LAYOUT_ACTIVITYRESUMEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_candidate_profile, LAYOUT_ACTIVITYVIEWCANDIDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_job, LAYOUT_ACTIVITYVIEWJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_job, LAYOUT_DIALOGACTIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_user, LAYOUT_DIALOGBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_menu, LAYOUT_DIALOGCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_education, LAYOUT_DIALOGEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_verification, LAYOUT_DIALOGEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_fragment, LAYOUT_DIALOGFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_linkedin, LAYOUT_DIALOGLINKEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_varification, LAYOUT_DIALOGPHONEVARIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_validation, LAYOUT_DIALOGVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_year_picker, LAYOUT_DIALOGYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_education_item, LAYOUT_FILTEREDUCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_job, LAYOUT_FRAGMENTARCHIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_info, LAYOUT_FRAGMENTEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpassword, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_have_referal, LAYOUT_FRAGMENTHAVEREFERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hired, LAYOUT_FRAGMENTHIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    // Last entry of the first group: fragment_privacy_setting maps to 50, which the first helper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_setting, LAYOUT_FRAGMENTPRIVACYSETTING);
    // First entry of the second group: fragment_recycler maps to 51, which the second helper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_introduction, LAYOUT_FRAGMENTSELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skills, LAYOUT_FRAGMENTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_job, LAYOUT_ITEMACTIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_active_job, LAYOUT_ITEMALLACTIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applied_candidate, LAYOUT_ITEMAPPLIEDCANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applied_candidates, LAYOUT_ITEMAPPLIEDCANDIDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_jobs, LAYOUT_ITEMARCHIVEJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_candidate_archive_job, LAYOUT_ITEMCANDIDATEARCHIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_candidate_chat, LAYOUT_ITEMCANDIDATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_candidate_header, LAYOUT_ITEMCHATCANDIDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_employer_header, LAYOUT_ITEMCHATEMPLOYERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left_text, LAYOUT_ITEMCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right_text, LAYOUT_ITEMCHATRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education, LAYOUT_ITEMEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employer_archive_job, LAYOUT_ITEMEMPLOYERARCHIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employer_chat, LAYOUT_ITEMEMPLOYERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav, LAYOUT_ITEMFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_active_job, LAYOUT_ITEMFILTERACTIVEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_category, LAYOUT_ITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_experirnce, LAYOUT_ITEMFILTEREXPERIRNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_gender, LAYOUT_ITEMFILTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_keywords, LAYOUT_ITEMFILTERKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_pay_rate, LAYOUT_ITEMFILTERPAYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radius, LAYOUT_ITEMFILTERRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_required_student, LAYOUT_ITEMFILTERREQUIREDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_salary, LAYOUT_ITEMFILTERSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_walking, LAYOUT_ITEMFILTERWALKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_small, LAYOUT_ITEMGALLERYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hire_candidates, LAYOUT_ITEMHIRECANDIDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hired_candidate, LAYOUT_ITEMHIREDCANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_job, LAYOUT_ITEMINVITEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_type, LAYOUT_ITEMJOBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jobs_details, LAYOUT_ITEMJOBSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_profile, LAYOUT_ITEMMATCHINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posted_within, LAYOUT_ITEMPOSTEDWITHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_chat, LAYOUT_ITEMPRECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_education, LAYOUT_ITEMPROFILEEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_language, LAYOUT_ITEMPROFILELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift, LAYOUT_ITEMSHIFT);
    // Last entry of the second group: item_similar_candidates maps to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_candidates, LAYOUT_ITEMSIMILARCANDIDATES);
    // First entry of the third group: item_similar_jobs maps to 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_jobs, LAYOUT_ITEMSIMILARJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blocked, LAYOUT_ITEMUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_badge, LAYOUT_VIEWCHATBADGE);
    // Final entry, 104. After this line the table holds every layout that the three helpers switch
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_fullscreen, LAYOUT_VIEWEMPTYFULLSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense internal id. A layout not in the table yields 0.
    // For example, R.layout.item_fav yields 73.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no binding is registered here for this layout, so null is returned without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the string that the chosen helper compares against its literal.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException. Without this check it would reach
      // a helper's equals test and be reported as a mismatched tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example, id 5 gives (5 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, item_fav's id 73 gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 104. For example, view_empty_fullscreen's id 104 gives 103 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, and also for a positive id beyond 150, since the switch has
    // no default case.
    return null;
  }

  /**
   * Overload for a layout whose content is a set of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here and returns null. Unlike the single-view overload,
    // this one constructs no binding for any of the 104 layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. An unknown tag also gives 0, so a caller
    // cannot tell these two cases apart by the result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the string table is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer. A hit returns the R.layout id, which
    // getDataBinder can then translate again through INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 125 comes back
    // as null. The first call also runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and a new base adapters mapper. Capacity 1 fits the single
    // dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property names by integer id. Being a nested static class, it builds its
   * table only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * 127 is only an initial capacity; the block below stores the 126 keys 0 to 125.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(127);

    static {
      // Key 0 maps to "_all", a name separate from every property name. Keys 1 to 125 each hold
      // one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      sKeys.put(2, "education");
      sKeys.put(3, "userData");
      sKeys.put(4, "companyName");
      sKeys.put(5, "type");
      sKeys.put(6, "negotiable");
      sKeys.put(7, "isPhoneSame");
      sKeys.put(8, "number");
      sKeys.put(9, "password");
      sKeys.put(10, "isVideoStarted");
      sKeys.put(11, "isVideoMode");
      sKeys.put(12, "graduationYear");
      sKeys.put(13, "model");
      sKeys.put(14, "fav");
      sKeys.put(15, "showLoader");
      // "viewholder" here and "viewHolder" at key 34 are different strings, so they have separate
      // ids. Lookup is by int, so the two never collide.
      sKeys.put(16, "viewholder");
      sKeys.put(17, "signupModel");
      sKeys.put(18, "buttonText");
      sKeys.put(19, "ageRequired");
      sKeys.put(20, "similarToChats");
      sKeys.put(21, "edit");
      sKeys.put(22, "companyDescription");
      sKeys.put(23, "inDoor");
      sKeys.put(24, "flashMode");
      sKeys.put(25, "onClickListener");
      sKeys.put(26, "liftWeight");
      sKeys.put(27, "totalChatUnreadCount");
      sKeys.put(28, "messageModel");
      sKeys.put(29, "phone");
      sKeys.put(30, "showButton");
      sKeys.put(31, "similarToFavourite");
      sKeys.put(32, "profileViewModel");
      sKeys.put(33, "lastName");
      sKeys.put(34, "viewHolder");
      sKeys.put(35, "activity");
      sKeys.put(36, "walkInInterviewAddress");
      sKeys.put(37, "listData");
      sKeys.put(38, "showPhoneNumber");
      sKeys.put(39, "facing");
      sKeys.put(40, "showEmpty");
      sKeys.put(41, "selfIntroValue");
      sKeys.put(42, "same");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "premessage");
      sKeys.put(45, "currency");
      sKeys.put(46, "email");
      sKeys.put(47, "validate");
      sKeys.put(48, "resume");
      sKeys.put(49, "address");
      sKeys.put(50, "heading");
      sKeys.put(51, "phoneVerified");
      sKeys.put(52, "modelCamera");
      sKeys.put(53, "interviewEndDate");
      sKeys.put(54, "workFromHome");
      sKeys.put(55, "favourite");
      sKeys.put(56, "marketing");
      sKeys.put(57, "progressString");
      sKeys.put(58, "chat");
      sKeys.put(59, "jobRemoved");
      sKeys.put(60, "progress");
      sKeys.put(61, "profileData");
      sKeys.put(62, "standard");
      sKeys.put(63, "chatCandidate");
      sKeys.put(64, "paused");
      sKeys.put(65, "data");
      sKeys.put(66, "hireCandidates");
      sKeys.put(67, "jobTitle");
      sKeys.put(68, "unreadCount");
      sKeys.put(69, "language");
      sKeys.put(70, "profileImage");
      sKeys.put(71, "chatInfo");
      sKeys.put(72, "interviewEndTime");
      sKeys.put(73, "imageModel");
      sKeys.put(74, "walkInInterview");
      sKeys.put(75, "notification");
      sKeys.put(76, "major");
      sKeys.put(77, "companyPhone");
      sKeys.put(78, "itemReport");
      sKeys.put(79, "expectedSalary");
      sKeys.put(80, "numberOfPositions");
      sKeys.put(81, "jobDetails");
      sKeys.put(82, "selected");
      sKeys.put(83, "conversation");
      sKeys.put(84, "image");
      sKeys.put(85, "level");
      sKeys.put(86, "experienceInMonths");
      sKeys.put(87, "interviewStartTime");
      sKeys.put(88, "favDetails");
      sKeys.put(89, "fullTime");
      sKeys.put(90, "companyProfilePhoto");
      sKeys.put(91, "firstName");
      sKeys.put(92, "partTime");
      // "fulltime" and "fullTime" at key 89 likewise differ only in case and stay separate
      // entries.
      sKeys.put(93, "fulltime");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "externalEmail");
      sKeys.put(96, "emptyData");
      sKeys.put(97, "student");
      sKeys.put(98, "university");
      sKeys.put(99, "video");
      sKeys.put(100, "forgotPasswordModel");
      sKeys.put(101, "emptyView");
      sKeys.put(102, "interviewStartDate");
      sKeys.put(103, "duration");
      sKeys.put(104, "dialog");
      sKeys.put(105, "searchBased");
      sKeys.put(106, "hiredCandidate");
      sKeys.put(107, "referralCode");
      sKeys.put(108, "receiveCalls");
      sKeys.put(109, "jobType");
      sKeys.put(110, "value");
      sKeys.put(111, "outDoor");
      sKeys.put(112, "amount");
      sKeys.put(113, "companyType");
      sKeys.put(114, "matchinProfile");
      sKeys.put(115, "message");
      sKeys.put(116, "any");
      sKeys.put(117, "currentLocation");
      sKeys.put(118, "emptyDataModel");
      sKeys.put(119, "interviewStartDateTime");
      sKeys.put(120, "jobDescriptionText");
      sKeys.put(121, "activeJob");
      sKeys.put(122, "blockUser");
      sKeys.put(123, "suggestions");
      sKeys.put(124, "interviewEndDateTime");
      // Key 125 is the last, so convertBrIdToString returns null for any higher id.
      sKeys.put(125, "loginViewModel");
    }
  }

  /**
   * Reverse table used by getLayoutId, also loaded on first access. Its keys must equal, character
   * for character, the literals that the helper switches compare. A key changed in only one of the
   * two places lets getLayoutId resolve a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 104 is a sizing hint. HashMap rounds it up to 128 buckets and, at its default 0.75 load
     * factor, resizes once when the 97th entry goes in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each entry maps a tag to its R.layout id. Following the chain,
      // "layout/activity_add_product_camera_0" leads to that resource id, then to internal id 1,
      // then to the first helper.
      sKeys.put("layout/activity_add_product_camera_0", R.layout.activity_add_product_camera);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_company_profile_0", R.layout.activity_company_profile);
      sKeys.put("layout/activity_distance_0", R.layout.activity_distance);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_individual_chat_0", R.layout.activity_individual_chat);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_matching_profile_0", R.layout.activity_matching_profile);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_photos_0", R.layout.activity_photos);
      sKeys.put("layout/activity_postjob_0", R.layout.activity_postjob);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_resume_viewer_0", R.layout.activity_resume_viewer);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_title_0", R.layout.activity_title);
      sKeys.put("layout/activity_view_candidate_profile_0", R.layout.activity_view_candidate_profile);
      sKeys.put("layout/activity_view_job_0", R.layout.activity_view_job);
      sKeys.put("layout/dialog_active_job_0", R.layout.dialog_active_job);
      sKeys.put("layout/dialog_block_user_0", R.layout.dialog_block_user);
      sKeys.put("layout/dialog_category_0", R.layout.dialog_category);
      sKeys.put("layout/dialog_chat_menu_0", R.layout.dialog_chat_menu);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_education_0", R.layout.dialog_education);
      sKeys.put("layout/dialog_email_verification_0", R.layout.dialog_email_verification);
      sKeys.put("layout/dialog_filter_fragment_0", R.layout.dialog_filter_fragment);
      sKeys.put("layout/dialog_linkedin_0", R.layout.dialog_linkedin);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_phone_varification_0", R.layout.dialog_phone_varification);
      sKeys.put("layout/dialog_report_user_0", R.layout.dialog_report_user);
      sKeys.put("layout/dialog_upload_0", R.layout.dialog_upload);
      sKeys.put("layout/dialog_validation_0", R.layout.dialog_validation);
      sKeys.put("layout/dialog_year_picker_0", R.layout.dialog_year_picker);
      sKeys.put("layout/filter_education_item_0", R.layout.filter_education_item);
      sKeys.put("layout/fragment_archive_job_0", R.layout.fragment_archive_job);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_edit_personal_info_0", R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_education_0", R.layout.fragment_education);
      sKeys.put("layout/fragment_forgotpassword_0", R.layout.fragment_forgotpassword);
      sKeys.put("layout/fragment_have_referal_0", R.layout.fragment_have_referal);
      sKeys.put("layout/fragment_hired_0", R.layout.fragment_hired);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_job_0", R.layout.fragment_job);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      // The tag of internal id 50, the last layout handled by the first helper.
      sKeys.put("layout/fragment_privacy_setting_0", R.layout.fragment_privacy_setting);
      // The tag of internal id 51, the first layout handled by the second helper.
      sKeys.put("layout/fragment_recycler_0", R.layout.fragment_recycler);
      sKeys.put("layout/fragment_self_introduction_0", R.layout.fragment_self_introduction);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_skills_0", R.layout.fragment_skills);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_active_job_0", R.layout.item_active_job);
      sKeys.put("layout/item_all_active_job_0", R.layout.item_all_active_job);
      sKeys.put("layout/item_applied_candidate_0", R.layout.item_applied_candidate);
      sKeys.put("layout/item_applied_candidates_0", R.layout.item_applied_candidates);
      sKeys.put("layout/item_archive_jobs_0", R.layout.item_archive_jobs);
      sKeys.put("layout/item_autocomplete_0", R.layout.item_autocomplete);
      sKeys.put("layout/item_candidate_archive_job_0", R.layout.item_candidate_archive_job);
      sKeys.put("layout/item_candidate_chat_0", R.layout.item_candidate_chat);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_certificate_0", R.layout.item_certificate);
      sKeys.put("layout/item_chat_candidate_header_0", R.layout.item_chat_candidate_header);
      sKeys.put("layout/item_chat_employer_header_0", R.layout.item_chat_employer_header);
      sKeys.put("layout/item_chat_left_text_0", R.layout.item_chat_left_text);
      sKeys.put("layout/item_chat_right_text_0", R.layout.item_chat_right_text);
      sKeys.put("layout/item_education_0", R.layout.item_education);
      sKeys.put("layout/item_employer_archive_job_0", R.layout.item_employer_archive_job);
      sKeys.put("layout/item_employer_chat_0", R.layout.item_employer_chat);
      sKeys.put("layout/item_fav_0", R.layout.item_fav);
      sKeys.put("layout/item_filter_active_job_0", R.layout.item_filter_active_job);
      sKeys.put("layout/item_filter_category_0", R.layout.item_filter_category);
      sKeys.put("layout/item_filter_experirnce_0", R.layout.item_filter_experirnce);
      sKeys.put("layout/item_filter_gender_0", R.layout.item_filter_gender);
      sKeys.put("layout/item_filter_keywords_0", R.layout.item_filter_keywords);
      sKeys.put("layout/item_filter_pay_rate_0", R.layout.item_filter_pay_rate);
      sKeys.put("layout/item_filter_radius_0", R.layout.item_filter_radius);
      sKeys.put("layout/item_filter_required_student_0", R.layout.item_filter_required_student);
      sKeys.put("layout/item_filter_salary_0", R.layout.item_filter_salary);
      sKeys.put("layout/item_filter_walking_0", R.layout.item_filter_walking);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_gallery_small_0", R.layout.item_gallery_small);
      sKeys.put("layout/item_hire_candidates_0", R.layout.item_hire_candidates);
      sKeys.put("layout/item_hired_candidate_0", R.layout.item_hired_candidate);
      sKeys.put("layout/item_invite_job_0", R.layout.item_invite_job);
      sKeys.put("layout/item_job_type_0", R.layout.item_job_type);
      sKeys.put("layout/item_jobs_details_0", R.layout.item_jobs_details);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_matching_profile_0", R.layout.item_matching_profile);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_posted_within_0", R.layout.item_posted_within);
      sKeys.put("layout/item_pre_chat_0", R.layout.item_pre_chat);
      sKeys.put("layout/item_profile_education_0", R.layout.item_profile_education);
      sKeys.put("layout/item_profile_language_0", R.layout.item_profile_language);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_shift_0", R.layout.item_shift);
      sKeys.put("layout/item_similar_candidates_0", R.layout.item_similar_candidates);
      sKeys.put("layout/item_similar_jobs_0", R.layout.item_similar_jobs);
      sKeys.put("layout/item_user_blocked_0", R.layout.item_user_blocked);
      sKeys.put("layout/view_chat_badge_0", R.layout.view_chat_badge);
      // Final entry, the tag of internal id 104. The map then holds 104 keys, one for each layout
      // in the static SparseIntArray.
      sKeys.put("layout/view_empty_fullscreen_0", R.layout.view_empty_fullscreen);
    }
  }
}
