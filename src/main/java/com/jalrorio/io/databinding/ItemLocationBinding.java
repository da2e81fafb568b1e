/*
 * Declares the typed view handles and the bindable AutocompletePrediction for the item_location
 * layout, leaving setData to a subclass that does the binding. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.item_location, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the prediction last passed to setData; getData returns it directly, so it is null until
   * one is set.
   */
  @Bindable
  protected AutocompletePrediction mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.relativeLayout = relativeLayout;
  }

  /**
   * The implementation stores the prediction, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable AutocompletePrediction Data);

  @Nullable
  public AutocompletePrediction getData() {
    return mData;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached and no
    // container layout params are applied.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_location.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
