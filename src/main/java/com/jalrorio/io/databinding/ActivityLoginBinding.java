/*
 * Declares the login screen's binding type, which exposes the toolbar and the terms text view, and
 * offers static ways to obtain one. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the versions that call inflateInternal with
 * the activity_login layout. bind does the same for a view that is already inflated and casts the
 * result. ActivityLoginBindingImpl supplies the constructor arguments.
 */
package com.jalrorio.io.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View toolbar;
  @NonNull
  public final android.widget.TextView tvTerms;

  protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.view.View toolbar, android.widget.TextView tvTerms) {
    // The views are stored in final public fields, so each stays fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any view group, and the caller must add it.
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.jalrorio.io.R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.jalrorio.io.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, com.jalrorio.io.R.layout.activity_login);
  }
}
