/*
 * Holds typed references to the views of the activity_view_job layout and two data binding
 * variables, a PostJobViewModel and a PostJobDetails. Instances come from the static inflate and
 * bind methods, which pass this layout's resource id to ViewDataBinding and return a concrete
 * subclass. That subclass implements setViewModel and setData, while getViewModel and getData read
 * mViewModel and mData back. The constructor takes each view already located in the hierarchy and
 * stores it in a public final field, so views are reached directly instead of through
 * findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrorio.io.R;
import com.jalrorio.io.models.postJobs.PostJobDetails;
import com.jalrorio.io.utils.customviews.ReadMoreTextView;
import com.jalrorio.io.viewmodels.PostJobViewModel;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityViewJobBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by annotation and is set once in the constructor. The
   * layout must contain a view of exactly the declared type, and a type change has to be made in
   * the field, the constructor parameter and the assignment together.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbFav;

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
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAge;

  /**
   * A ConstraintLayout, unlike the LinearLayout fields that share the ll prefix.
   */
  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llInterviewLocation;

  @NonNull
  public final LinearLayout llJobTitle;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llPayRate;

  @NonNull
  public final LinearLayout llShift;

  @NonNull
  public final LinearLayout llWalking;

  @NonNull
  public final LinearLayout llWorkFromHome;

  /**
   * A LinearLayout; the map itself is the MapView field below.
   */
  @NonNull
  public final LinearLayout mapLayout;

  /**
   * A Google Maps MapView; the hosting code has to forward activity lifecycle calls such as
   * onCreate, onResume and onDestroy to it for the map to display.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlSimilarCandidate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAgeRequied;

  @NonNull
  public final TextView tvAgeRequiedValue;

  @NonNull
  public final TextView tvArchiveJob;

  @NonNull
  public final TextView tvCall;

  /**
   * ReadMoreTextView is the app's custom text view class, used here and for tvJobDescriptionValue;
   * the other text fields are plain TextViews.
   */
  @NonNull
  public final ReadMoreTextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceValue;

  @NonNull
  public final TextView tvInterviewLocation;

  @NonNull
  public final TextView tvInterviewLocationValue;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvJobCategoryValue;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final ReadMoreTextView tvJobDescriptionValue;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvJobTypeValue;

  @NonNull
  public final TextView tvMarkAsHired;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPayRateValue;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvShiftValue;

  @NonNull
  public final TextView tvSimilarJobs;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvWorkFromHomeValue;

  @NonNull
  public final ImageView videoLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView workFromHome;

  @Bindable
  protected PostJobViewModel mViewModel;

  @Bindable
  protected PostJobDetails mData;

  protected ActivityViewJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox cbFav, CollapsingToolbarLayout collapsingToolbar, ImageView ivBack,
      ImageView ivNext, ImageView ivPlay, ImageView ivPrevious, ImageView ivReport,
      ImageView ivShare, TextView jobTitle, LinearLayout llAddress, LinearLayout llAge,
      ConstraintLayout llButtons, LinearLayout llChat, LinearLayout llDesc, LinearLayout llExp,
      LinearLayout llInterviewLocation, LinearLayout llJobTitle, LinearLayout llJobType,
      LinearLayout llPayRate, LinearLayout llShift, LinearLayout llWalking,
      LinearLayout llWorkFromHome, LinearLayout mapLayout, MapView mapView,
      RelativeLayout rlSimilarCandidate, Toolbar toolbar, TextView tvAddress, TextView tvAddressValue,
      TextView tvAgeRequied, TextView tvAgeRequiedValue, TextView tvArchiveJob, TextView tvCall,
      ReadMoreTextView tvCompanyDesc, TextView tvCompanyName, TextView tvCompanyType, TextView tvEdit,
      TextView tvExperience, TextView tvExperienceValue, TextView tvInterviewLocation,
      TextView tvInterviewLocationValue, TextView tvJobCategory, TextView tvJobCategoryValue,
      TextView tvJobDescription, ReadMoreTextView tvJobDescriptionValue, TextView tvJobType,
      TextView tvJobTypeValue, TextView tvMarkAsHired, TextView tvPayRate, TextView tvPayRateValue,
      TextView tvShift, TextView tvShiftValue, TextView tvSimilarJobs, TextView tvStartTime,
      TextView tvStartTimeValue, TextView tvUnderReview, TextView tvWorkFromHomeValue,
      ImageView videoLayout, ViewPager viewPager, TextView workFromHome) {
    // _localFieldCount tells ViewDataBinding how many observable slots this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Only references are stored here; no view is configured, so visibility, text and listeners
    // are left to later binding or caller code.
    this.cardView = cardView;
    this.cbFav = cbFav;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.jobTitle = jobTitle;
    this.llAddress = llAddress;
    this.llAge = llAge;
    this.llButtons = llButtons;
    this.llChat = llChat;
    this.llDesc = llDesc;
    this.llExp = llExp;
    this.llInterviewLocation = llInterviewLocation;
    this.llJobTitle = llJobTitle;
    this.llJobType = llJobType;
    this.llPayRate = llPayRate;
    this.llShift = llShift;
    this.llWalking = llWalking;
    this.llWorkFromHome = llWorkFromHome;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.rlSimilarCandidate = rlSimilarCandidate;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAgeRequied = tvAgeRequied;
    this.tvAgeRequiedValue = tvAgeRequiedValue;
    this.tvArchiveJob = tvArchiveJob;
    this.tvCall = tvCall;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvEdit = tvEdit;
    this.tvExperience = tvExperience;
    this.tvExperienceValue = tvExperienceValue;
    this.tvInterviewLocation = tvInterviewLocation;
    this.tvInterviewLocationValue = tvInterviewLocationValue;
    this.tvJobCategory = tvJobCategory;
    this.tvJobCategoryValue = tvJobCategoryValue;
    this.tvJobDescription = tvJobDescription;
    this.tvJobDescriptionValue = tvJobDescriptionValue;
    this.tvJobType = tvJobType;
    this.tvJobTypeValue = tvJobTypeValue;
    this.tvMarkAsHired = tvMarkAsHired;
    this.tvPayRate = tvPayRate;
    this.tvPayRateValue = tvPayRateValue;
    this.tvShift = tvShift;
    this.tvShiftValue = tvShiftValue;
    this.tvSimilarJobs = tvSimilarJobs;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvUnderReview = tvUnderReview;
    this.tvWorkFromHomeValue = tvWorkFromHomeValue;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.workFromHome = workFromHome;
  }

  /**
   * Abstract here; the concrete subclass decides how the value reaches mViewModel, which
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable PostJobViewModel viewModel);

  @Nullable
  public PostJobViewModel getViewModel() {
    // Null until a view model has been stored, so callers should check before use.
    return mViewModel;
  }

  /**
   * Same arrangement as setViewModel, applied to mData and getData.
   */
  public abstract void setData(@Nullable PostJobDetails data);

  @Nullable
  public PostJobDetails getData() {
    // Null until job details have been stored.
    return mData;
  }

  @NonNull
  public static ActivityViewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been registered,
    // and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_view_job. With attachToRoot true the result is added to
    // root; with false, root only supplies layout parameters; a null root gives neither.
    return ViewDataBinding.<ActivityViewJobBinding>inflateInternal(inflater, R.layout.activity_view_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityViewJobBinding>inflateInternal(inflater, R.layout.activity_view_job, null, false, component);
  }

  public static ActivityViewJobBinding bind(@NonNull View view) {
    // The view should be the root of an activity_view_job hierarchy that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is an ActivityViewJobBinding.
    return (ActivityViewJobBinding)bind(component, view, R.layout.activity_view_job);
  }
}
