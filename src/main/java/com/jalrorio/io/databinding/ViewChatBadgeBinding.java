/*
 * Gives typed access to the notificationBadge view of the view_chat_badge layout and to the
 * HomeViewModel bound to it. Its static inflate and bind overloads all resolve through the data
 * binding library using R.layout.view_chat_badge. A caller inflates or binds, then calls
 * setViewModel. The subclass stores the model, observes its chat count and updates the badge from
 * it.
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
import com.jalrorio.io.viewmodels.HomeViewModel;

public abstract class ViewChatBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationBadge;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * notificationBadge is the only view passed in, and it is the one whose text and visibility
   * follow the chat count.
   */
  protected ViewChatBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBadge = notificationBadge;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatBadgeBinding>inflateInternal(inflater, R.layout.view_chat_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static ViewChatBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatBadgeBinding>inflateInternal(inflater, R.layout.view_chat_badge, null, false, component);
  }

  /**
   * Uses the default component; the cast assumes the view came from view_chat_badge.
   */
  public static ViewChatBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatBadgeBinding)bind(component, view, R.layout.view_chat_badge);
  }
}
