/*
 * Exposes the views of the item_employer_chat layout as typed final fields and keeps the
 * ChatCandidate they display. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. A
 * subclass implements setData to push the candidate's values into the views.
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

/**
 * Holds the view references and the mData slot; the subclass decides whether changes inside the
 * candidate are observed.
 */
public abstract class ItemEmployerChatBinding extends ViewDataBinding {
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
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setData runs; getData returns whatever was last set, including null.
   */
  @Bindable
  protected ChatCandidate mData;

  /**
   * Each argument is assigned unchanged; the subclass picks the views out of its mapped array and
   * passes them in this fixed order.
   */
  protected ItemEmployerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView ivNext, ImageView ivOnline,
      RelativeLayout linearLayout, RelativeLayout relativeLayout, TextView tvCompanyName,
      TextView tvJobTitle, TextView tvMessage, TextView tvMessageCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivNext = ivNext;
    this.ivOnline = ivOnline;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvJobTitle = tvJobTitle;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ChatCandidate data);

  @Nullable
  public ChatCandidate getData() {
    return mData;
  }

  @NonNull
  public static ItemEmployerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, so a custom component can only be supplied through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view;
    // with true, the view is added to root at once.
    return ViewDataBinding.<ItemEmployerChatBinding>inflateInternal(inflater, R.layout.item_employer_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemEmployerChatBinding>inflateInternal(inflater, R.layout.item_employer_chat, null, false, component);
  }

  public static ItemEmployerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_employer_chat layout, and casts the result to this
    // type.
    return (ItemEmployerChatBinding)bind(component, view, R.layout.item_employer_chat);
  }
}
