/*
 * Holds typed references to the sign-up screen's views and its two bindable variables, a
 * SignupModel and a LoginViewModel. Each view field is assigned once in the constructor and stays
 * final. The two variables can only be stored through the abstract setters, which a subclass
 * implements, and they are read back through the getters. Every inflate and bind overload ends in
 * a ViewDataBinding call for R.layout.fragment_signup, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignup.SignupModel;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton;
import com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView;
import com.jalrorio.io.viewmodels.LoginViewModel;

/**
 * Views of fragment_signup: the sign-up form, its social sign-in icons and the login link.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * These view references are non-null and final, set only by the constructor below, so callers
   * read them directly and never reassign them.
   */
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etExternalEmail;

  @NonNull
  public final MaterialEditText etFirstName;

  @NonNull
  public final MaterialEditText etLastName;

  /**
   * The password is the only field typed as TextInputEditText; the other five text inputs are
   * MaterialEditText.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialEditText etReferal;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final TextInputLayout tipReferal;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final LoadingRelativeButton tvSignup;

  @Bindable
  protected SignupModel mSignupModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views arrive positionally and are stored in the same order as the fields, so a subclass
   * must pass them in exactly this sequence; _localFieldCount goes straight to ViewDataBinding
   * with the root.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etEmail,
      MaterialEditText etExternalEmail,
      MaterialEditText etFirstName,
      MaterialEditText etLastName,
      TextInputEditText etPassword,
      MaterialEditText etReferal,
      ImageView ivFacebook,
      ImageView ivGoogle,
      ImageView ivLinkedin,
      RoundedImageView ivProfilePic,
      TextInputLayout tipReferal,
      TextView tvLoginText,
      LoadingRelativeButton tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etExternalEmail = etExternalEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etReferal = etReferal;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLinkedin = ivLinkedin;
    this.ivProfilePic = ivProfilePic;
    this.tipReferal = tipReferal;
    this.tvLoginText = tvLoginText;
    this.tvSignup = tvSignup;
  }

  /**
   * Abstract, so the getter below only reflects whatever the implementing subclass writes into
   * mSignupModel.
   */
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

  /**
   * The default component from DataBindingUtil may be null; it is forwarded unchanged to the
   * four-argument form.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to return;
    // with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent, because the two-argument form passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_signup rather than inflating a new one.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id to build the binding for the view, and the
    // result is cast to this type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
