/*
 * Holds references to the views of the view_empty_fullscreen layout (a background ImageView, two
 * TextViews, a Button and the RelativeLayout viewEmpty) together with the EmptyViewData bound to
 * them. The static inflate and bind overloads all go through the data binding library with
 * R.layout.view_empty_fullscreen and cast the result to this type. setEmptyDataModel is supplied
 * by the subclass, and getEmptyDataModel returns the stored mEmptyDataModel.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData;

public abstract class ViewEmptyFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RelativeLayout viewEmpty;

  /**
   * Read through getEmptyDataModel and written by the subclass's setEmptyDataModel.
   */
  @Bindable
  protected EmptyViewData mEmptyDataModel;

  /**
   * Receives the views after the subclass has mapped the inflated layout. _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ViewEmptyFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageView ivBackground, TextView tvHeading, TextView tvMessage,
      RelativeLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivBackground = ivBackground;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setEmptyDataModel(@Nullable EmptyViewData emptyDataModel);

  @Nullable
  public EmptyViewData getEmptyDataModel() {
    return mEmptyDataModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ViewEmptyFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyFullscreenBinding>inflateInternal(inflater, R.layout.view_empty_fullscreen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the root view to a container.
   */
  @NonNull
  public static ViewEmptyFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyFullscreenBinding>inflateInternal(inflater, R.layout.view_empty_fullscreen, null, false, component);
  }

  /**
   * Binds a view already inflated from view_empty_fullscreen, using the default component.
   */
  public static ViewEmptyFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyFullscreenBinding)bind(component, view, R.layout.view_empty_fullscreen);
  }
}
