package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

/**
 * Binding for the activity_distance layout. Each final field holds the view found for that id when
 * the binding is built.
 */
public abstract class ActivityDistanceBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbKm;

  @NonNull
  public final RadioButton rbMiles;

  @NonNull
  public final View toolbar;

  protected ActivityDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbKm, RadioButton rbMiles, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbKm = rbKm;
    this.rbMiles = rbMiles;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout params.
   */
  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistanceBinding>inflateInternal(inflater, R.layout.activity_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityDistanceBinding>inflateInternal(inflater, R.layout.activity_distance, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_distance layout.
   */
  public static ActivityDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDistanceBinding)bind(component, view, R.layout.activity_distance);
  }
}
