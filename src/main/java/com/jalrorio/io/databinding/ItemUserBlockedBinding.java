/*
 * Exposes the id-carrying views of the item_user_blocked layout and the BlockedUsers value bound
 * to them, plus static factories that create or attach a binding for that layout. The inflate and
 * bind overloads delegate to the data binding library with R.layout.item_user_blocked.
 * setBlockUser is left to the subclass, which stores the user in mBlockUser and requests a rebind;
 * getBlockUser reads that field back.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.BlockedUsers;

public abstract class ItemUserBlockedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBlockUser;

  @Bindable
  protected BlockedUsers mBlockUser;

  /**
   * tvName is the view that receives the full name. cvProfilePic and tvUnBlockUser have no bound
   * expression and are held so callers can reach them directly.
   */
  protected ItemUserBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProfilePic, TextView tvName, TextView tvUnBlockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfilePic = cvProfilePic;
    this.tvName = tvName;
    this.tvUnBlockUser = tvUnBlockUser;
  }

  public abstract void setBlockUser(@Nullable BlockedUsers blockUser);

  @Nullable
  public BlockedUsers getBlockUser() {
    return mBlockUser;
  }

  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBlockedBinding>inflateInternal(inflater, R.layout.item_user_blocked, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBlockedBinding>inflateInternal(inflater, R.layout.item_user_blocked, null, false, component);
  }

  /**
   * Binds an existing item_user_blocked view using the default component; the cast assumes the
   * view came from that layout.
   */
  public static ItemUserBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserBlockedBinding)bind(component, view, R.layout.item_user_blocked);
  }
}
