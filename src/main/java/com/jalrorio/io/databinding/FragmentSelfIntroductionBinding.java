/*
 * Declares the typed handle for the self-introduction screen: an EditText, a message TextView and
 * a continue button, along with two bindable variables, model of type UserInfo and viewModel of
 * type ProfileNavViewModel. Both setters are abstract, so the concrete subclass decides how a new
 * value is stored and what triggers a rebind, while the getters read the protected fields it
 * shares with that subclass. The inflate overloads end in inflateInternal with
 * R.layout.fragment_self_introduction, and the bind overloads wrap an existing tree. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.viewmodels.ProfileNavViewModel;

/**
 * Views of fragment_self_introduction: the text field bound both ways to the self introduction
 * of model, its hint and the save button.
 */
public abstract class FragmentSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView tvMessage;

  /**
   * Written by the subclass setter and null until assigned. The getter returns the field as it is.
   */
  @Bindable
  protected UserInfo mModel;

  /**
   * Held separately from model, with its own setter and getter.
   */
  @Bindable
  protected ProfileNavViewModel mViewModel;

  /**
   * The three views are assigned once here and the fields are final, so they never change for the
   * life of the handle.
   */
  protected FragmentSelfIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      EditText etIntro,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etIntro = etIntro;
    this.tvMessage = tvMessage;
  }

  /**
   * Accepts null; the subclass decides what the views show in that case.
   */
  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    // Returns the last model that was assigned, or null.
    return mModel;
  }

  public abstract void setViewModel(@Nullable ProfileNavViewModel viewModel);

  @Nullable
  public ProfileNavViewModel getViewModel() {
    // Returns the last viewModel that was assigned, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root is only the parent when attachToRoot is true; otherwise it
    // just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and may be null.
    return ViewDataBinding.<FragmentSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return ViewDataBinding.<FragmentSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_self_introduction, null, false, component);
  }

  public static FragmentSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_self_introduction tree and casts the binding that
    // is found.
    return (FragmentSelfIntroductionBinding)bind(component, view, R.layout.fragment_self_introduction);
  }
}
