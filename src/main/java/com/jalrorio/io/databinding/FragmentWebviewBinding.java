/*
 * Declares the web view screen binding: it keeps the WebView reference and a bindable
 * ProfileNavViewModel, whose setter a subclass implements. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.fragment_webview, and the shorter forms pass
 * DataBindingUtil's default component.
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
import com.jalrorio.io.viewmodels.ProfileNavViewModel;

/**
 * Views of fragment_webview: the WebView and the loader shown while a page loads.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Only the WebView is public; the root layout and the progress bar are kept privately by
   * FragmentWebviewBindingImpl.
   */
  @NonNull
  public final WebView webview;

  /**
   * getViewModel returns this field as stored, so it can be null.
   */
  @Bindable
  protected ProfileNavViewModel mViewModel;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * FragmentWebviewBindingImpl implements this and also registers the view model's isShowLoader
   * flag during binding.
   */
  public abstract void setViewModel(@Nullable ProfileNavViewModel viewModel);

  @Nullable
  public ProfileNavViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for an existing view, and the result is
    // cast to this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
