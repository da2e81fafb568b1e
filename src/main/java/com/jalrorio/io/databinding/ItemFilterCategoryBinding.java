/*
 * Holds typed references to the views of the R.layout.item_filter_category row (a RecyclerView and
 * two text views) plus the SendFilterData bound to it. Callers create it through an inflate
 * overload or wrap existing views with bind, then pass data with setData, which a subclass
 * implements. getData returns the last value, or null. The view fields are final and set once in
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJobCategory;

  /**
   * Returned as is by getData; null until something assigns it.
   */
  @Bindable
  protected SendFilterData mData;

  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategory, TextView tvEmpty, TextView tvJobCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.tvEmpty = tvEmpty;
    this.tvJobCategory = tvJobCategory;
  }

  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload, passing
   * root and attachToRoot through unchanged.
   */
  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFilterCategoryBinding)ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent yet.
    return (ItemFilterCategoryBinding)ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view inflated from
    // item_filter_category.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
