/*
 * Binds the item_filter_pay_rate layout to a SendFilterData value and exposes the layout's range
 * seek bar and text view as public fields. Callers get an instance from one of the inflate or bind
 * factories. Every factory passes this layout's resource id to ViewDataBinding. A concrete
 * subclass must implement setData and perform the view updates.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;
import com.jalrorio.io.utils.customviews.RangeSeekBar;

public abstract class ItemFilterPayRateBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar rangeFilter;

  @NonNull
  public final TextView tvPayRate;

  /**
   * Holds the last value passed to setData and returns it unchanged from getData. Because it is
   * bindable, listeners can be notified when it changes.
   */
  @Bindable
  protected SendFilterData mData;

  protected ItemFilterPayRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar rangeFilter, TextView tvPayRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeFilter = rangeFilter;
    this.tvPayRate = tvPayRate;
  }

  /**
   * Implementations store the value and arrange for the views to refresh. Null is accepted.
   */
  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. When attachToRoot is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<ItemFilterPayRateBinding>inflateInternal(inflater, R.layout.item_filter_pay_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPayRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ItemFilterPayRateBinding>inflateInternal(inflater, R.layout.item_filter_pay_rate, null, false, component);
  }

  public static ItemFilterPayRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterPayRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_filter_pay_rate layout, because the cast depends on it.
    return (ItemFilterPayRateBinding)bind(component, view, R.layout.item_filter_pay_rate);
  }
}
