/*
 * Gives typed access to the one view of the dialog_chat_menu layout, the tvDeleteChat text.
 * Callers either inflate a new layout or bind to one that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() through. ViewDataBinding creates the
 * concrete instance in both cases.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class DialogChatMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteChat;

  /**
   * Called by the subclass with the one view it found; the other arguments pass unchanged to
   * ViewDataBinding.
   */
  protected DialogChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeleteChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteChat = tvDeleteChat;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through unchanged. When it is false, the result still has to be added to
    // a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_chat_menu and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<DialogChatMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogChatMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_menu, null, false, component);
  }

  public static DialogChatMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing dialog_chat_menu tree instead of inflating; the cast depends on the
    // view coming from that layout.
    return (DialogChatMenuBinding)bind(component, view, R.layout.dialog_chat_menu);
  }
}
