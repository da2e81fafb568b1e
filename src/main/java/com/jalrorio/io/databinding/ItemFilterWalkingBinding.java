/*
 * Declares the typed binding for the item_filter_walking layout, holding the title text view, the
 * two switches and the SendFilterData bound to them. Callers get an instance through inflate or
 * bind, each of which resolves the layout resource and falls back to DataBindingUtil's default
 * component. They then assign the model with setData, which ItemFilterWalkingBindingImpl
 * implements to refresh the views.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public abstract class ItemFilterWalkingBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchWalking;

  @NonNull
  public final Switch switchWorkFromHome;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SendFilterData mData;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve, and the implementation passes 1 for the data model.
   */
  protected ItemFilterWalkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchWalking, Switch switchWorkFromHome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchWalking = switchWalking;
    this.switchWorkFromHome = switchWorkFromHome;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    // Returns whatever the last setData call stored, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemFilterWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFilterWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row comes back unattached, while root, if given, still
    // supplies its layout parameters.
    return ViewDataBinding.<ItemFilterWalkingBinding>inflateInternal(inflater, R.layout.item_filter_walking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFilterWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemFilterWalkingBinding>inflateInternal(inflater, R.layout.item_filter_walking, null, false, component);
  }

  public static ItemFilterWalkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFilterWalkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterWalkingBinding)bind(component, view, R.layout.item_filter_walking);
  }
}
