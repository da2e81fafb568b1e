/*
 * Abstract binding for R.layout.fragment_language. It holds the layout's four buttons, the close
 * icon, two LinearLayouts, the language MaterialEditText with its TextInputLayout, and the
 * language RecyclerView. It also holds three bindable variables, a Language, a ProfileNavViewModel
 * and a UserInfo, whose setters a subclass implements and whose getters return the stored fields.
 * The static inflate and bind overloads pass R.layout.fragment_language to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.profile.Language;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.viewmodels.ProfileNavViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddLanguage;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialEditText mtLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextInputLayout tvLanguage;

  /**
   * These fields are assigned only through the subclass setters, so each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected ProfileNavViewModel mViewModel;

  @Bindable
  protected UserInfo mModel;

  /**
   * The view references are fixed once here, and a subclass passes them in the order of this
   * parameter list.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddLanguage, Button btnContinue, Button btnRemove, Button btnSave, ImageView ivClose,
      LinearLayout linearLayout, LinearLayout ll, MaterialEditText mtLanguage, RecyclerView rvLanguage,
      TextInputLayout tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLanguage = btnAddLanguage;
    this.btnContinue = btnContinue;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.mtLanguage = mtLanguage;
    this.rvLanguage = rvLanguage;
    this.tvLanguage = tvLanguage;
  }

  /**
   * The setters are abstract so the subclass decides which dirty flags and observer registrations
   * each variable triggers.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setViewModel(@Nullable ProfileNavViewModel viewModel);

  @Nullable
  public ProfileNavViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is used when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent only has an effect when parent is non-null; with a null parent the root is
    // returned unattached.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_language layout, because that layout id selects
    // the binding in the call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
