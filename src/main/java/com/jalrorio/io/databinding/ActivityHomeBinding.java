package com.jalrorio.io.databinding;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.activities.HomeActivity;
import com.jalrorio.io.viewmodels.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_home. The view fields are the views found for their ids, and three bindable
 * variables feed the bound expressions.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvBottomBar;

  /**
   * Despite its name this field is a TextView.
   */
  @NonNull
  public final TextView ivProfile;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFindJob;

  @NonNull
  public final RadioButton rbHireCandidate;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Set only through setCurrentLocation. Null is allowed and is passed as is to the location and
   * search text adapters.
   */
  @Bindable
  protected Address mCurrentLocation;

  /**
   * View model whose observables drive the unread badge and the search text.
   */
  @Bindable
  protected HomeViewModel mViewholder;

  /**
   * Stored for the layout, but no bound expression in this binding reads it.
   */
  @Bindable
  protected HomeActivity mActivity;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CardView cardView, CardView cvBottomBar,
      TextView ivProfile, LinearLayout ll, RelativeLayout llSearch, LinearLayout locationLayout,
      RadioGroup radioGroup, RadioButton rbFindJob, RadioButton rbHireCandidate,
      RelativeLayout rlNotification, SearchView svSearch, TextView tvCancel, TextView tvFilter,
      TextView tvLocation, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cardView = cardView;
    this.cvBottomBar = cvBottomBar;
    this.ivProfile = ivProfile;
    this.ll = ll;
    this.llSearch = llSearch;
    this.locationLayout = locationLayout;
    this.radioGroup = radioGroup;
    this.rbFindJob = rbFindJob;
    this.rbHireCandidate = rbHireCandidate;
    this.rlNotification = rlNotification;
    this.svSearch = svSearch;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the value, marks the dependent views dirty and schedules a rebind.
   */
  public abstract void setCurrentLocation(@Nullable Address currentLocation);

  @Nullable
  public Address getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setViewholder(@Nullable HomeViewModel viewholder);

  @Nullable
  public HomeViewModel getViewholder() {
    return mViewholder;
  }

  public abstract void setActivity(@Nullable HomeActivity activity);

  @Nullable
  public HomeActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
