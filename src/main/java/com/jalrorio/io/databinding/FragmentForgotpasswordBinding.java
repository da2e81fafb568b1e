/*
 * Declares the views and bindable variables of the fragment_forgotpassword layout and offers
 * static factories that inflate that layout or bind an existing view of it. A subclass supplies
 * the setters that push values into the views, and the getters return what those setters stored.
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
import com.jalrorio.io.models.loginsignup.ForgotPasswordModel;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton;
import com.jalrorio.io.viewmodels.LoginViewModel;

public abstract class FragmentForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final TextView tvForgotMessage;

  @NonNull
  public final LoadingRelativeButton tvSignup;

  /**
   * Read back by getViewModel and assigned by the subclass's setter.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected ForgotPasswordModel mForgotPasswordModel;

  /**
   * _localFieldCount tells the base class how many observables this binding can watch at once.
   */
  protected FragmentForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etEmail, TextView tvForgotMessage, LoadingRelativeButton tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvForgotMessage = tvForgotMessage;
    this.tvSignup = tvSignup;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setForgotPasswordModel(@Nullable ForgotPasswordModel forgotPasswordModel);

  @Nullable
  public ForgotPasswordModel getForgotPasswordModel() {
    return mForgotPasswordModel;
  }

  /**
   * Uses the default binding component. The overload below, which takes an explicit component, is
   * deprecated.
   */
  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * fragment_forgotpassword.
   */
  public static FragmentForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotpasswordBinding)bind(component, view, R.layout.fragment_forgotpassword);
  }
}
