/*
 * Abstract binding for activity_common that exposes the toolbar card, the toolbar and its two text
 * views as fields filled in by ActivityCommonBindingImpl. The layout declares no variables, so the
 * binding only gives typed access to views. Callers get it from inflate when creating the layout,
 * or from bind when the layout is already inflated.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

/**
 * Views of activity_common: the toolbar card above the nav host of the common fragments.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass needs;
   * ActivityCommonBindingImpl passes 0.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvToolbar,
      Toolbar toolbar,
      TextView tvExtraText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToolbar = cvToolbar;
    this.toolbar = toolbar;
    this.tvExtraText = tvExtraText;
    this.tvTitle = tvTitle;
  }

  /**
   * This short form uses DataBindingUtil's default component, and the four-argument form does the
   * inflating.
   */
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
