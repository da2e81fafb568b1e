/*
 * Holds the single text view of the R.layout.item_filter_active_job row and the AllActiveJob shown
 * in it. Callers get an instance through inflate for new views or bind for views already inflated
 * from that layout, then call setData, which the subclass implements; getData returns the last
 * object set, or null.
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

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.AllActiveJob;

public abstract class ItemFilterActiveJobBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvJobType;

  /**
   * Assigned by the subclass's setData; its jobTitle and isSelected drive tvJobType's text and
   * color.
   */
  @Bindable
  protected AllActiveJob mData;

  protected ItemFilterActiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJobType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJobType = tvJobType;
  }

  public abstract void setData(@Nullable AllActiveJob data);

  @Nullable
  public AllActiveJob getData() {
    return mData;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads.
   */
  @NonNull
  public static ItemFilterActiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterActiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFilterActiveJobBinding)ViewDataBinding.<ItemFilterActiveJobBinding>inflateInternal(inflater, R.layout.item_filter_active_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterActiveJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterActiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return (ItemFilterActiveJobBinding)ViewDataBinding.<ItemFilterActiveJobBinding>inflateInternal(inflater, R.layout.item_filter_active_job, null, false, component);
  }

  public static ItemFilterActiveJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterActiveJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding class for a view inflated from
    // item_filter_active_job.
    return (ItemFilterActiveJobBinding)bind(component, view, R.layout.item_filter_active_job);
  }
}
