/*
 * Declares the matching-profile screen's binding type: the previous and next arrows, the toolbar,
 * the page number text and the view pager, plus the ProfileViewModel the layout reads.
 * setProfileViewModel is left to the subclass, which records the change and schedules a rebind.
 * getProfileViewModel returns whatever was last set, possibly null. The static inflate and bind
 * methods resolve the activity_matching_profile layout and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.jalrorio.io.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMatchingProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNext;
  @NonNull
  public final android.widget.ImageView ivPrevious;
  @NonNull
  public final android.view.View toolbar;
  @NonNull
  public final android.widget.TextView tvPageNumber;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  @Bindable
  protected com.jalrorio.io.viewmodels.ProfileViewModel mProfileViewModel;

  protected ActivityMatchingProfileBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView ivNext, android.widget.ImageView ivPrevious,
      android.view.View toolbar, android.widget.TextView tvPageNumber,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.toolbar = toolbar;
    this.tvPageNumber = tvPageNumber;
    this.viewPager = viewPager;
  }

  public abstract void setProfileViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileViewModel ProfileViewModel);

  @Nullable
  public com.jalrorio.io.viewmodels.ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityMatchingProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not yet attached to
    // any view group.
    return androidx.databinding.ViewDataBinding.<ActivityMatchingProfileBinding>inflateInternal(inflater, com.jalrorio.io.R.layout.activity_matching_profile, null, false, component);
  }

  @NonNull
  public static ActivityMatchingProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMatchingProfileBinding>inflateInternal(inflater, com.jalrorio.io.R.layout.activity_matching_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingProfileBinding bind(@NonNull android.view.View view) {
    // The view must have been inflated from this layout, because the binding found for it is cast
    // to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingProfileBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (ActivityMatchingProfileBinding)bind(component, view, com.jalrorio.io.R.layout.activity_matching_profile);
  }
}
