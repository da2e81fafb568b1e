/*
 * Binds the item_filter_radius layout and exposes its indicator layout, two range images,
 * indicator seek bar and radius text as public fields, together with a bindable SendFilterData.
 * Every inflate and bind factory passes this layout's resource id to ViewDataBinding. The concrete
 * subclass decides what setData does with the value.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class ItemFilterRadiusBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final ImageView ivMaxRange;

  @NonNull
  public final ImageView ivMinRange;

  /**
   * Seek bar from the IndicatorSeekBar widget library. The binding only holds the reference; it
   * sets no values on this view.
   */
  @NonNull
  public final IndicatorSeekBar seekLocation;

  @NonNull
  public final TextView tvRadius;

  /**
   * Last value passed to setData, returned unchanged by getData.
   */
  @Bindable
  protected SendFilterData mData;

  /**
   * ViewDataBinding uses the local field count to size its table of observed objects.
   */
  protected ItemFilterRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorStayLayout indicatorStayLayout, ImageView ivMaxRange, ImageView ivMinRange,
      IndicatorSeekBar seekLocation, TextView tvRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivMaxRange = ivMaxRange;
    this.ivMinRange = ivMinRange;
    this.seekLocation = seekLocation;
    this.tvRadius = tvRadius;
  }

  /**
   * Implementations receive the value, which may be null, for this item.
   */
  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<ItemFilterRadiusBinding>inflateInternal(inflater, R.layout.item_filter_radius, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ItemFilterRadiusBinding>inflateInternal(inflater, R.layout.item_filter_radius, null, false, component);
  }

  public static ItemFilterRadiusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterRadiusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_filter_radius layout.
    return (ItemFilterRadiusBinding)bind(component, view, R.layout.item_filter_radius);
  }
}
