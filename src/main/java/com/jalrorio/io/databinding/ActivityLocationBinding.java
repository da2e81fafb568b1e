/*
 * Declares the typed view holder for the location screen. It has one final field per view with an
 * id in R.layout.activity_location, covering the search view, result list, seek bar, pin image and
 * six SelectionRelativeView address fields. It also holds two bindable variables, a
 * SetLocationViewModel and an android.location.Address. The protected constructor fills the view
 * fields once, while the setters are abstract, so a concrete subclass stores each variable and
 * decides what redraws. Instances come from the static inflate overloads, which create the views,
 * or from bind, which wraps a tree already inflated from that layout.
 */
package com.jalrorio.io.databinding;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;
import com.jalrorio.io.viewmodels.SetLocationViewModel;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Mind the field types: indicator is the IndicatorStayLayout and indicatorStayLayout is the
 * IndicatorSeekBar, while toolbar and vCenter are typed only as View.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorStayLayout indicator;

  @NonNull
  public final IndicatorSeekBar indicatorStayLayout;

  @NonNull
  public final ImageView ivMaxRange;

  @NonNull
  public final ImageView ivMinRange;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final NestedScrollView nestedBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPlaces;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SelectionRelativeView srvAddress1;

  @NonNull
  public final SelectionRelativeView srvAddress2;

  @NonNull
  public final SelectionRelativeView srvCity;

  @NonNull
  public final SelectionRelativeView srvPinCode;

  @NonNull
  public final SelectionRelativeView srvState;

  @NonNull
  public final SelectionRelativeView srvSublocality;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSetLocation;

  @NonNull
  public final View vCenter;

  @Bindable
  protected SetLocationViewModel mViewModel;

  /**
   * Holds the platform Address type; the getter returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Arguments are positional and several share a type (six SelectionRelativeViews, three
   * ImageViews), so passing them out of order would compile yet fill the wrong fields.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorStayLayout indicator, IndicatorSeekBar indicatorStayLayout, ImageView ivMaxRange,
      ImageView ivMinRange, ImageView ivPin, NestedScrollView nestedBottom,
      RecyclerView recyclerview, RelativeLayout rlPlaces, RelativeLayout rlSearch,
      SelectionRelativeView srvAddress1, SelectionRelativeView srvAddress2,
      SelectionRelativeView srvCity, SelectionRelativeView srvPinCode,
      SelectionRelativeView srvState, SelectionRelativeView srvSublocality, SearchView svSearch,
      View toolbar, TextView tvHeading, TextView tvSetLocation, View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivMaxRange = ivMaxRange;
    this.ivMinRange = ivMinRange;
    this.ivPin = ivPin;
    this.nestedBottom = nestedBottom;
    this.recyclerview = recyclerview;
    this.rlPlaces = rlPlaces;
    this.rlSearch = rlSearch;
    this.srvAddress1 = srvAddress1;
    this.srvAddress2 = srvAddress2;
    this.srvCity = srvCity;
    this.srvPinCode = srvPinCode;
    this.srvState = srvState;
    this.srvSublocality = srvSublocality;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvSetLocation = tvSetLocation;
    this.vCenter = vCenter;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SetLocationViewModel viewModel);

  @Nullable
  public SetLocationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default binding component; the caller attaches the root, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the views are
    // added to.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it returns a binding for a view already built from
    // R.layout.activity_location.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
