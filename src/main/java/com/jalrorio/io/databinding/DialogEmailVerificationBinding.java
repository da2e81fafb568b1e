/*
 * Declares the typed handle for the email-verification dialog layout: a continue button and a
 * cancel icon, exposed as public final fields that the subclass constructor fills once. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_email_verification, while the bind
 * overloads wrap a view tree that already exists. Either way, callers get the same two view
 * references. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class DialogEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivCancel;

  protected DialogEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ImageView ivCancel) {
    // The local field count comes from the subclass and tells the base class how many observed
    // objects to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed on unchanged, so it may be null.
    return ViewDataBinding.<DialogEmailVerificationBinding>inflateInternal(inflater, R.layout.dialog_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller has to add the returned view somewhere itself.
    return ViewDataBinding.<DialogEmailVerificationBinding>inflateInternal(inflater, R.layout.dialog_email_verification, null, false, component);
  }

  public static DialogEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated dialog_email_verification tree; the
    // result is cast to this handle type.
    return (DialogEmailVerificationBinding)bind(component, view, R.layout.dialog_email_verification);
  }
}
