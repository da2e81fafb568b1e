/*
 * Declares the binding for the item_shift layout: it holds the row's CheckBox and the bindable
 * ShiftDetails. Its static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_shift, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setData is left to the concrete subclass, which does the
 * view updates.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.postJobs.ShiftDetails;

public abstract class ItemShiftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected ShiftDetails mData;

  /**
   * _localFieldCount is the number of observed model fields; ItemShiftBindingImpl passes 0.
   */
  protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setData(@Nullable ShiftDetails data);

  @Nullable
  public ShiftDetails getData() {
    return mData;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return (ItemShiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shift, null, false, component);
  }

  public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
  }
}
