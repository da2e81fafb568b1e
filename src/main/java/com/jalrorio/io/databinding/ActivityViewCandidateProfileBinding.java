/*
 * Holds typed references to the views of the activity_view_candidate_profile layout and two data
 * binding variables, a CandidateProfileActivity and a UserInfo. Callers obtain an instance through
 * the static inflate or bind methods, which go through ViewDataBinding with this layout's resource
 * id and return a concrete subclass. That subclass implements the abstract setters, and the
 * getters read mActivity and mProfileData back. The constructor receives every view already
 * located and keeps each one in a public final field.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrorio.io.R;
import com.jalrorio.io.activities.CandidateProfileActivity;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.utils.customviews.ReadMoreTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class ActivityViewCandidateProfileBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and marked non-null, so the layout must
   * contain a view of the declared type for each one. Changing a view's type in the layout means
   * changing the field, the constructor parameter and the assignment together.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbFav;

  @NonNull
  public final ChipsInputLayout chipsInputSkill;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDesirePosition;

  @NonNull
  public final LinearLayout llPastjobTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A PDFView from the barteksc pdfviewer library, not a platform widget.
   */
  @NonNull
  public final PDFView resume;

  @NonNull
  public final RelativeLayout rlSimilarCandidate;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Typed as RelativeLayout, not RecyclerView, whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout rvResume;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final ReadMoreTextView tvAboutVal;

  @NonNull
  public final TextView tvAchivement;

  @NonNull
  public final ReadMoreTextView tvAchivementValue;

  @NonNull
  public final TextView tvCanLiftUpto;

  @NonNull
  public final TextView tvCanLiftUptoVal;

  @NonNull
  public final TextView tvCanWork;

  @NonNull
  public final TextView tvCanWorkVal;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDesirePos;

  @NonNull
  public final TextView tvDesirePosVal;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPastJob;

  @NonNull
  public final TextView tvPastJobVal;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSimilarJobs;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final ImageView videoLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yearsOfExp;

  @Bindable
  protected CandidateProfileActivity mActivity;

  @Bindable
  protected UserInfo mProfileData;

  protected ActivityViewCandidateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CheckBox cbFav, ChipsInputLayout chipsInputSkill,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBack, ImageView ivNext,
      ImageView ivPlay, ImageView ivPrevious, LinearLayout llButtons, LinearLayout llDesirePosition,
      LinearLayout llPastjobTitle, NestedScrollView nestedScrollView, PDFView resume,
      RelativeLayout rlSimilarCandidate, RelativeLayout rlVideo, RecyclerView rvCertificate,
      RecyclerView rvEducation, RecyclerView rvLanguage, RelativeLayout rvResume, Toolbar toolbar,
      TextView tvAbout, ReadMoreTextView tvAboutVal, TextView tvAchivement,
      ReadMoreTextView tvAchivementValue, TextView tvCanLiftUpto, TextView tvCanLiftUptoVal,
      TextView tvCanWork, TextView tvCanWorkVal, TextView tvCertificate, TextView tvDesirePos,
      TextView tvDesirePosVal, TextView tvEducation, TextView tvExpectedSalary,
      TextView tvLanguage, TextView tvLocation, TextView tvPastJob, TextView tvPastJobVal,
      TextView tvProfileName, TextView tvResume, TextView tvSalary, TextView tvSimilarJobs,
      TextView tvSkill, ImageView videoLayout, ViewPager viewPager, TextView yearsOfExp) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Only references are stored; no view is configured here, so text, visibility, adapters and
    // listeners are left to binding or caller code.
    this.cardView = cardView;
    this.cbFav = cbFav;
    this.chipsInputSkill = chipsInputSkill;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.llButtons = llButtons;
    this.llDesirePosition = llDesirePosition;
    this.llPastjobTitle = llPastjobTitle;
    this.nestedScrollView = nestedScrollView;
    this.resume = resume;
    this.rlSimilarCandidate = rlSimilarCandidate;
    this.rlVideo = rlVideo;
    this.rvCertificate = rvCertificate;
    this.rvEducation = rvEducation;
    this.rvLanguage = rvLanguage;
    this.rvResume = rvResume;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAboutVal = tvAboutVal;
    this.tvAchivement = tvAchivement;
    this.tvAchivementValue = tvAchivementValue;
    this.tvCanLiftUpto = tvCanLiftUpto;
    this.tvCanLiftUptoVal = tvCanLiftUptoVal;
    this.tvCanWork = tvCanWork;
    this.tvCanWorkVal = tvCanWorkVal;
    this.tvCertificate = tvCertificate;
    this.tvDesirePos = tvDesirePos;
    this.tvDesirePosVal = tvDesirePosVal;
    this.tvEducation = tvEducation;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvPastJob = tvPastJob;
    this.tvPastJobVal = tvPastJobVal;
    this.tvProfileName = tvProfileName;
    this.tvResume = tvResume;
    this.tvSalary = tvSalary;
    this.tvSimilarJobs = tvSimilarJobs;
    this.tvSkill = tvSkill;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.yearsOfExp = yearsOfExp;
  }

  /**
   * Abstract here; the concrete subclass decides how the value reaches mActivity, which
   * getActivity returns.
   */
  public abstract void setActivity(@Nullable CandidateProfileActivity activity);

  @Nullable
  public CandidateProfileActivity getActivity() {
    // Returns null until a value has been stored, so callers must check before use.
    return mActivity;
  }

  /**
   * Same arrangement as setActivity, applied to mProfileData and getProfileData.
   */
  public abstract void setProfileData(@Nullable UserInfo profileData);

  @Nullable
  public UserInfo getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static ActivityViewCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been registered,
    // and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout. With attachToRoot true the result is added to root;
    // with false, root only supplies layout parameters. It returns the binding for the new view
    // hierarchy.
    return ViewDataBinding.<ActivityViewCandidateProfileBinding>inflateInternal(inflater, R.layout.activity_view_candidate_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewCandidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the returned root has no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ActivityViewCandidateProfileBinding>inflateInternal(inflater, R.layout.activity_view_candidate_profile, null, false, component);
  }

  public static ActivityViewCandidateProfileBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated activity_view_candidate_profile
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewCandidateProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being an instance of this class.
    return (ActivityViewCandidateProfileBinding)bind(component, view, R.layout.activity_view_candidate_profile);
  }
}
