/*
 * Binds the item_filter_required_student layout, whose only exposed view is a SwitchCompat, to a
 * bindable SendFilterData. Every inflate and bind factory passes this layout's resource id to
 * ViewDataBinding. The concrete subclass implements setData and copies the data's title onto the
 * switch.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public abstract class ItemFilterRequiredStudentBinding extends ViewDataBinding {
  /**
   * Switch whose label the concrete subclass sets from the data's title.
   */
  @NonNull
  public final SwitchCompat switchGeneric;

  /**
   * Last value given to setData. getData returns it, possibly null.
   */
  @Bindable
  protected SendFilterData mData;

  protected ItemFilterRequiredStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchGeneric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchGeneric = switchGeneric;
  }

  /**
   * Implementations store the value and schedule a refresh of the switch text.
   */
  public abstract void setData(@Nullable SendFilterData data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterRequiredStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRequiredStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added as
    // its child.
    return ViewDataBinding.<ItemFilterRequiredStudentBinding>inflateInternal(inflater, R.layout.item_filter_required_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRequiredStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but the result is left without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRequiredStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached for the caller to add.
    return ViewDataBinding.<ItemFilterRequiredStudentBinding>inflateInternal(inflater, R.layout.item_filter_required_student, null, false, component);
  }

  public static ItemFilterRequiredStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterRequiredStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_filter_required_student layout, because the cast
    // depends on it.
    return (ItemFilterRequiredStudentBinding)bind(component, view, R.layout.item_filter_required_student);
  }
}
