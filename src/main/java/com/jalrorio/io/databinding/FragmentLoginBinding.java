/*
 * Declares the typed view references and two bindable variables, a SignupModel and a
 * LoginViewModel, for the login layout, and leaves the setters and the binding logic to a
 * subclass. The static inflate and bind methods create instances for R.layout.fragment_login
 * through ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignup.SignupModel;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton;
import com.jalrorio.io.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final LoadingRelativeButton tvLogin;

  @NonNull
  public final TextView tvSignupText;

  /**
   * Holds the last value handed to setSignupModel, which is what getSignupModel returns; the
   * subclass setter writes it.
   */
  @Bindable
  protected SignupModel mSignupModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are views that have already been found, and they are kept as final fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etEmail, TextInputEditText etPassword, TextView tvForgot,
      LoadingRelativeButton tvLogin, TextView tvSignupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvSignupText = tvSignupText;
  }

  public abstract void setSignupModel(@Nullable SignupModel signupModel);

  @Nullable
  public SignupModel getSignupModel() {
    return mSignupModel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without being attached to anything.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
