/*
 * Abstract holder for nine views of the activity_photos layout, with static factories that either
 * inflate that layout or bind an already inflated view and return the concrete binding. Each
 * factory without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

/**
 * Views of activity_photos: the gallery grid and the strip of selected items.
 */
public abstract class ActivityPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view references are final and set only here.
   */
  protected ActivityPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCamera,
      ImageView ivVideo,
      RelativeLayout rlBottom,
      RecyclerView rvPhotos,
      RecyclerView rvSelected,
      Toolbar toolbar,
      TextView tvExtraText,
      TextView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.ivVideo = ivVideo;
    this.rlBottom = rlBottom;
    this.rvPhotos = rvPhotos;
    this.rvSelected = rvSelected;
    this.toolbar = toolbar;
    this.tvExtraText = tvExtraText;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * tree.
   */
  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not attached to any
    // view.
    return ViewDataBinding.<ActivityPhotosBinding>inflateInternal(inflater, R.layout.activity_photos, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree.
   */
  public static ActivityPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup keyed by the activity_photos layout id; the cast expects that
    // layout to yield this binding type.
    return (ActivityPhotosBinding)bind(component, view, R.layout.activity_photos);
  }
}
