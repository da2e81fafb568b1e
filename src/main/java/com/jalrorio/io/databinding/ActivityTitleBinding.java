/*
 * Gives typed access to the logo, a login container and three text views of the activity_title
 * layout, and holds one bindable LoginViewModel. A subclass implements setLoginViewModel to store
 * the model and trigger rebinding, while getLoginViewModel reads it back. Static inflate overloads
 * create the layout by forwarding to versions that take a binding component, and bind(view) wraps
 * a view tree already inflated from it.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.viewmodels.LoginViewModel;

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvHaveReferal;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTerms;

  /**
   * Null until the subclass setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * View arguments follow a fixed order that a subclass fills from its binding array, so adding a
   * view means changing both sides.
   */
  protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llLogin, TextView tvHaveReferal, TextView tvSkip,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.tvHaveReferal = tvHaveReferal;
    this.tvSkip = tvSkip;
    this.tvTerms = tvTerms;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_title.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}
