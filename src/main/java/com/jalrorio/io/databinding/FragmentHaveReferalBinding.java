/*
 * Binds the fragment_have_referal layout to two variables, a LoginViewModel and a SignupModel. It
 * exposes the referral edit text, its TextInputLayout, three image views and the sign-up loading
 * button as final fields. Every static inflate and bind overload ends in a ViewDataBinding helper
 * called with this layout id: inflate builds a new view tree, and bind attaches to an existing
 * one. The overloads without a component argument pass DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass decides how a new value marks views for refresh;
 * the getters only return the stored fields.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHaveReferalBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setLoginViewModel; it stays null until a value is set.
   */
  @Bindable
    protected LoginViewModel mLoginViewModel;

  /**
   * Holds the last value given to setSignupModel; two-way text binding writes into this object.
   */
  @Bindable
    protected SignupModel mSignupModel;

  @NonNull
  public final MaterialEditText etReferal;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final TextInputLayout tipReferal;

  @NonNull
  public final LoadingRelativeButton tvSignup;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount tells
   * the base class how many observable slots this binding tracks.
   */
  protected FragmentHaveReferalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialEditText etReferal, ImageView ivFacebook, ImageView ivGoogle, ImageView ivLinkedin,
        TextInputLayout tipReferal, LoadingRelativeButton tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReferal = etReferal;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLinkedin = ivLinkedin;
    this.tipReferal = tipReferal;
    this.tvSignup = tvSignup;
  }

  /**
   * Abstract so the subclass can store the value, mark the affected views dirty and request a
   * rebind in one call.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setSignupModel(@Nullable SignupModel signupModel);

  @Nullable
  public SignupModel getSignupModel() {
    return mSignupModel;
  }

  @NonNull
  public static FragmentHaveReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHaveReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_have_referal under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHaveReferalBinding>inflateInternal(inflater, R.layout.fragment_have_referal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHaveReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHaveReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<FragmentHaveReferalBinding>inflateInternal(inflater, R.layout.fragment_have_referal, null, false, component);
  }

  public static FragmentHaveReferalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHaveReferalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, which ties the given view to a
    // FragmentHaveReferalBinding.
    return (FragmentHaveReferalBinding)bind(component, view, R.layout.fragment_have_referal);
  }
}
