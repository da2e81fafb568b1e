/*
 * Declares the typed view holder for the item_candidate_chat layout. It gives direct access to the
 * layout's card, three image views, two relative layouts and five text views, and holds the
 * ChatCandidate the row shows. Every static inflate and bind method routes to ViewDataBinding with
 * the item_candidate_chat layout id. ItemCandidateChatBindingImpl supplies setData and the view
 * updates, and getData returns whatever setData last stored.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ChatCandidate;

public abstract class ItemCandidateChatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvJobApplied;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTime;

  /**
   * The chat row currently shown, null until setData runs. The subclass also registers it for
   * change notifications.
   */
  @Bindable
  protected ChatCandidate mData;

  /**
   * The views are stored once each and never reassigned. _localFieldCount tells the base class how
   * many observable objects the subclass tracks; ItemCandidateChatBindingImpl passes 1.
   */
  protected ItemCandidateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView ivNext, ImageView ivOnline,
      RelativeLayout linearLayout, RelativeLayout relativeLayout, TextView tvCandidateName,
      TextView tvChatMessage, TextView tvJobApplied, TextView tvMessageCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivNext = ivNext;
    this.ivOnline = ivOnline;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.tvCandidateName = tvCandidateName;
    this.tvChatMessage = tvChatMessage;
    this.tvJobApplied = tvJobApplied;
    this.tvMessageCount = tvMessageCount;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ChatCandidate data);

  @Nullable
  public ChatCandidate getData() {
    return mData;
  }

  @NonNull
  public static ItemCandidateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload. With attachToRoot false, root only supplies layout params
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandidateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCandidateChatBinding>inflateInternal(inflater, R.layout.item_candidate_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCandidateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandidateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no parent layout params.
    return ViewDataBinding.<ItemCandidateChatBinding>inflateInternal(inflater, R.layout.item_candidate_chat, null, false, component);
  }

  public static ItemCandidateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCandidateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating. The cast narrows the ViewDataBinding that
    // the base method returns.
    return (ItemCandidateChatBinding)bind(component, view, R.layout.item_candidate_chat);
  }
}
