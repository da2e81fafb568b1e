/*
 * Declares the profile image and the Chat variable of the right-hand text chat row and gives two
 * ways to obtain it: the inflate overloads build the item_chat_right_text layout, and bind wraps a
 * view already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated variants. Those variants call inflateInternal or the
 * base bind with that layout id.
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
import com.jalrorio.io.models.chat.Chat;
import com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView;

public abstract class ItemChatRightTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivProfilePic;

  @Bindable
  protected Chat mChat;

  protected ItemChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
  }

  public abstract void setChat(@Nullable Chat Chat);

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_right_text, null, false, component);
  }

  public static ItemChatRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding type for this view.
    return (ItemChatRightTextBinding)bind(component, view, R.layout.item_chat_right_text);
  }
}
