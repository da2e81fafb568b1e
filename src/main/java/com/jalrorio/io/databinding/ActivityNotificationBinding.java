/*
 * Abstract binding for activity_notification that holds a RecyclerView, a SwipeRefreshLayout, a
 * toolbar with two text views and the binding of an included empty-state layout, all set by a
 * subclass. It carries two variables, an EmptyViewData and a NotificationViewModel; the subclass
 * implements their setters, and the getters here return the last value stored. Instances come from
 * the static inflate methods or from bind on a view already inflated from activity_notification.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData;
import com.jalrorio.io.viewmodels.NotificationViewModel;

/**
 * Views of activity_notification: the notification list under its toolbar, with the empty view
 * and a loader shown while NotificationViewModel loads.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeGeneric;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the included layout's own binding, so its views are reached through viewEmpty and not
   * directly on this class.
   */
  @NonNull
  public final ViewEmptyFullscreenBinding viewEmpty;

  /**
   * Both variables stay null until their setters are called, and the getters never create a
   * default.
   */
  @Bindable
  protected EmptyViewData mEmptyDataModel;

  @Bindable
  protected NotificationViewModel mViewModel;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      SwipeRefreshLayout swipeGeneric,
      Toolbar toolbar,
      TextView tvExtraText,
      TextView tvTitle,
      ViewEmptyFullscreenBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeGeneric = swipeGeneric;
    this.toolbar = toolbar;
    this.tvExtraText = tvExtraText;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setEmptyDataModel(@Nullable EmptyViewData emptyDataModel);

  @Nullable
  public EmptyViewData getEmptyDataModel() {
    return mEmptyDataModel;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This short form uses DataBindingUtil's default component. attachToRoot decides whether the
   * view is added to root, or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast expects the view to come
    // from activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
