/*
 * Exposes the six SwitchCompat views of the fragment_notification_settings layout as public fields
 * and holds one Notifications variable for the layout to read. Instances come from the static
 * inflate overloads, which load R.layout.fragment_notification_settings, or from bind on an
 * existing view. Both paths defer to ViewDataBinding and return the concrete subclass.
 * setNotification is abstract, so the subclass decides how a new value reaches the switches;
 * getNotification only returns the field that subclass stores.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.profile.Notifications;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchJobRemoved;

  @NonNull
  public final SwitchCompat switchMarketing;

  @NonNull
  public final SwitchCompat switchSearchBased;

  @NonNull
  public final SwitchCompat switchSimilarToChat;

  @NonNull
  public final SwitchCompat switchSimilatToFav;

  @NonNull
  public final SwitchCompat switchSuggestion;

  /**
   * Written by the subclass's setNotification and returned by getNotification; it is null until a
   * value is set.
   */
  @Bindable
  protected Notifications mNotification;

  /**
   * The parameter order decides which positional argument from the subclass lands in which switch
   * field. _localFieldCount is the number of observable fields the subclass may register.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchJobRemoved, SwitchCompat switchMarketing,
      SwitchCompat switchSearchBased, SwitchCompat switchSimilarToChat,
      SwitchCompat switchSimilatToFav, SwitchCompat switchSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchJobRemoved = switchJobRemoved;
    this.switchMarketing = switchMarketing;
    this.switchSearchBased = switchSearchBased;
    this.switchSimilarToChat = switchSimilarToChat;
    this.switchSimilatToFav = switchSimilatToFav;
    this.switchSuggestion = switchSuggestion;
  }

  public abstract void setNotification(@Nullable Notifications notification);

  @Nullable
  public Notifications getNotification() {
    return mNotification;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that has no parent layout parameters.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id over an already inflated view, and the cast narrows
    // the ViewDataBinding result to this type.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
