/*
 * Declares the binding type for R.layout.item_chat_candidate_header: it exposes the rounded image
 * view ivImage and holds the ChatCandidate set through setConversation. Static inflate overloads
 * create the layout and its binding, and bind attaches a binding to a view already inflated from
 * that layout.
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

public abstract class ItemChatCandidateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Protected so the implementing setConversation can store the value that getConversation
   * returns.
   */
  @Bindable
  protected ChatCandidate mConversation;

  protected ItemChatCandidateHeaderBinding(Object _bindingComponent, View _root,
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
  public static ItemChatCandidateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCandidateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChatCandidateHeaderBinding>inflateInternal(inflater, R.layout.item_chat_candidate_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCandidateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCandidateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<ItemChatCandidateHeaderBinding>inflateInternal(inflater, R.layout.item_chat_candidate_header, null, false, component);
  }

  public static ItemChatCandidateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCandidateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_candidate_header layout.
    return (ItemChatCandidateHeaderBinding)bind(component, view, R.layout.item_chat_candidate_header);
  }
}
