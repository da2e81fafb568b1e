/*
 * Declares the typed handle for the dialog_linkedin layout. The handle holds a single WebView and
 * a bindable dialog variable of type LinkedInLogin. setDialog is abstract, so storing the value
 * and rebinding are left to a concrete subclass, while getDialog reads the mDialog field shared
 * with that subclass. The inflate overloads end in inflateInternal with R.layout.dialog_linkedin,
 * and the bind overloads wrap an existing tree, using DataBindingUtil's default component when
 * none is given.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.sociallogin.LinkedInLogin;

/**
 * Views of dialog_linkedin: the WebView that shows LinkedIn's sign-in page.
 */
public abstract class DialogLinkedinBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Protected so that the subclass setter can write it. It stays null until a value is assigned.
   */
  @Bindable
  protected LinkedInLogin mDialog;

  /**
   * The WebView is handed in once by the subclass constructor and never reassigned.
   */
  protected DialogLinkedinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Subclasses implement this method; a null value is allowed.
   */
  public abstract void setDialog(@Nullable LinkedInLogin dialog);

  @Nullable
  public LinkedInLogin getDialog() {
    // Returns the current field value, which may be null.
    return mDialog;
  }

  @NonNull
  public static DialogLinkedinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Whether root gets the inflated tree as a child depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogLinkedinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and may be null.
    return ViewDataBinding.<DialogLinkedinBinding>inflateInternal(inflater, R.layout.dialog_linkedin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkedinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<DialogLinkedinBinding>inflateInternal(inflater, R.layout.dialog_linkedin, null, false, component);
  }

  public static DialogLinkedinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkedinBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_linkedin tree and casts the binding that is found.
    return (DialogLinkedinBinding)bind(component, view, R.layout.dialog_linkedin);
  }
}
