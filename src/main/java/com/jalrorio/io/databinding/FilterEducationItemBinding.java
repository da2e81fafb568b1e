/*
 * Binds an Education to the filter_education_item layout, which exposes no views as fields. Static
 * factories inflate that layout or bind an existing view of it. The model lives in mEducation and
 * is read back by getEducation; setting it goes through the abstract setEducation.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.profile.Education;

public abstract class FilterEducationItemBinding extends ViewDataBinding {
  /**
   * Bindable so that an implementation of setEducation can raise a change for it; null until set.
   */
  @Bindable
  protected Education mEducation;

  /**
   * Only the local field count is passed on, as no view fields are held here.
   */
  protected FilterEducationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEducation(@Nullable Education Education);

  @Nullable
  public Education getEducation() {
    return mEducation;
  }

  @NonNull
  public static FilterEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_education_item and returns its binding cast to this
    // type.
    return ViewDataBinding.<FilterEducationItemBinding>inflateInternal(inflater, R.layout.filter_education_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<FilterEducationItemBinding>inflateInternal(inflater, R.layout.filter_education_item, null, false, component);
  }

  public static FilterEducationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterEducationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_education_item.
    return (FilterEducationItemBinding)bind(component, view, R.layout.filter_education_item);
  }
}
