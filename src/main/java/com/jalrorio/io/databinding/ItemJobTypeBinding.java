/*
 * Declares the binding for the item_job_type layout: a job-type label, a row holding two radio
 * buttons, and the bindable SendFilterData that decides which button is checked. The static
 * inflate and bind helpers all pass R.layout.item_job_type to ViewDataBinding, and the subclass
 * implements setData, which stores the mData that getData returns.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public abstract class ItemJobTypeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout; the subclass sets the checked state of both buttons from the data, not
   * through this container.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RadioButton rbFullTime;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final TextView tvJobType;

  /**
   * Last object passed to setData; null until then.
   */
  @Bindable
  protected SendFilterData mData;

  /**
   * Stores the located views after the base constructor, which records how many observed objects
   * are tracked.
   */
  protected ItemJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioGroup, RadioButton rbFullTime, RadioButton rbPartTime, TextView tvJobType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbFullTime = rbFullTime;
    this.rbPartTime = rbPartTime;
    this.tvJobType = tvJobType;
  }

  /**
   * Abstract so that the subclass can register the object and request a rebind as it stores it.
   */
  public abstract void setData(@Nullable SendFilterData Data);

  @Nullable
  public SendFilterData getData() {
    return mData;
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemJobTypeBinding>inflateInternal(inflater, R.layout.item_job_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view detached, without parent layout params.
    return ViewDataBinding.<ItemJobTypeBinding>inflateInternal(inflater, R.layout.item_job_type, null, false, component);
  }

  public static ItemJobTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_job_type.
    return (ItemJobTypeBinding)bind(component, view, R.layout.item_job_type);
  }
}
