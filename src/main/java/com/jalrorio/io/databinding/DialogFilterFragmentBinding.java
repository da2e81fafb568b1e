/*
 * Declares the typed handle for the filter dialog layout: a close icon, a list, and two text
 * actions for applying and resetting the filter. The subclass constructor assigns all four public
 * final view fields exactly once, so callers can reach the views directly after inflating or
 * binding. Each inflate overload ends in inflateInternal with R.layout.dialog_filter_fragment, and
 * each bind overload casts the binding found for an existing view. Overloads that take no
 * component use DataBindingUtil's default.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

public abstract class DialogFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvReset;

  /**
   * The parameter order here sets the order in which the subclass has to pass views, and that
   * order is independent of the slot numbers in its id table.
   */
  protected DialogFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerview,
      TextView tvApplyFilter,
      TextView tvReset) {
    // The base class keeps the component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvApplyFilter = tvApplyFilter;
    this.tvReset = tvReset;
  }

  @NonNull
  public static DialogFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root is used only to size the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is carried as an Object, so a null value is simply passed through.
    return ViewDataBinding.<DialogFilterFragmentBinding>inflateInternal(inflater, R.layout.dialog_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<DialogFilterFragmentBinding>inflateInternal(inflater, R.layout.dialog_filter_fragment, null, false, component);
  }

  public static DialogFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_filter_fragment tree and casts the resulting
    // binding.
    return (DialogFilterFragmentBinding)bind(component, view, R.layout.dialog_filter_fragment);
  }
}
