/*
 * Declares the binding type for R.layout.item_chat_employer_header. Like the candidate header, it
 * holds a ChatCandidate named conversation and exposes the rounded image view ivImage. Static
 * inflate and bind methods create or attach a binding for that layout, and the concrete class must
 * supply setConversation.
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
import com.jalrorio.io.models.chat.ChatCandidate;
import com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView;

public abstract class ItemChatEmployerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Protected so the implementing setConversation can store the value that getConversation
   * returns.
   */
  @Bindable
  protected ChatCandidate mConversation;

  protected ItemChatEmployerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setConversation(@Nullable ChatCandidate conversation);

  @Nullable
  public ChatCandidate getConversation() {
    return mConversation;
  }

  @NonNull
  public static ItemChatEmployerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmployerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChatEmployerHeaderBinding>inflateInternal(inflater, R.layout.item_chat_employer_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEmployerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmployerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<ItemChatEmployerHeaderBinding>inflateInternal(inflater, R.layout.item_chat_employer_header, null, false, component);
  }

  public static ItemChatEmployerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatEmployerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_employer_header layout.
    return (ItemChatEmployerHeaderBinding)bind(component, view, R.layout.item_chat_employer_header);
  }
}
