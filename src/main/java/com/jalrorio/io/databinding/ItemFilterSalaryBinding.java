/*
 * Binds the item_filter_salary layout to a bindable SendFilterData. It exposes a horizontal scroll
 * view, a range seek bar, six radio buttons and a salary text view as public fields. Callers
 * obtain it from the inflate or bind factories, which all pass this layout's resource id to
 * ViewDataBinding. A concrete subclass implements setData and any updates to these views.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;
import com.jalrorio.io.utils.customviews.RangeSeekBar;

public abstract class ItemFilterSalaryBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RangeSeekBar rangeFilter;

  @NonNull
  public final RadioButton rbAny;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbHourly;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final RadioButton rbweekly;

  @NonNull
  public final TextView tvSalary;

  /**
   * Last value passed to setData, returned unchanged by getData.
   */
  @Bindable
  protected SendFilterData mData;

  /**
   * The constructor only stores the view references passed in. It reads no data.
   */
  protected ItemFilterSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScroll, RangeSeekBar rangeFilter, RadioButton rbAny,
      RadioButton rbDaily, RadioButton rbHourly, RadioButton rbMonthly, RadioButton rbYearly,
      RadioButton rbweekly, TextView tvSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = horizontalScroll;
    this.rangeFilter = rangeFilter;
    this.rbAny = rbAny;
    this.rbDaily = rbDaily;
    this.rbHourly = rbHourly;
    this.rbMonthly = rbMonthly;
    this.rbYearly = rbYearly;
    this.rbweekly = rbweekly;
    this.tvSalary = tvSalary;
  }

  /**
   * Implementations accept a null value.
   */
  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterSalaryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFilterSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<ItemFilterSalaryBinding>inflateInternal(inflater, R.layout.item_filter_salary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the view.
    return ViewDataBinding.<ItemFilterSalaryBinding>inflateInternal(inflater, R.layout.item_filter_salary, null, false, component);
  }

  public static ItemFilterSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_filter_salary layout, because the cast depends on it.
    return (ItemFilterSalaryBinding)bind(component, view, R.layout.item_filter_salary);
  }
}
