/*
 * Gives typed access to ten views of the activity_share_friend layout, among them a toolbar, a
 * Lottie animation and five text views. It also holds two bindable variables, a
 * ShareFriendViewModel and a UserInfo. Subclasses implement the two setters that store these
 * variables and trigger rebinding, and the getters here only read them back. Static inflate
 * overloads create the layout by forwarding to versions that take a binding component, and
 * bind(view) wraps a view tree already inflated from that layout.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.viewmodels.ShareFriendViewModel;

public abstract class ActivityShareFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCouple;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenter;

  /**
   * Set only by the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ShareFriendViewModel mViewModel;

  /**
   * Set only by the subclass's setUserInfo, which also registers it for change notifications.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Views arrive in a fixed parameter order that the subclass fills from its binding array, so
   * adding a view means changing both this parameter list and the subclass's super call.
   */
  protected ActivityShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouple, ImageView ivSingle, LottieAnimationView lottieView, Toolbar toolbar,
      TextView tvCode, TextView tvCopy, TextView tvMessage, TextView tvShare, TextView tvTitle,
      View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouple = ivCouple;
    this.ivSingle = ivSingle;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvMessage = tvMessage;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
  }

  public abstract void setViewModel(@Nullable ShareFriendViewModel viewModel);

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public ShareFriendViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_friend; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShareFriendBinding>inflateInternal(inflater, R.layout.activity_share_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityShareFriendBinding>inflateInternal(inflater, R.layout.activity_share_friend, null, false, component);
  }

  public static ActivityShareFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_share_friend.
    return (ActivityShareFriendBinding)bind(component, view, R.layout.activity_share_friend);
  }
}
