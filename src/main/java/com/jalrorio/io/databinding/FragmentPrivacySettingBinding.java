/*
 * Declares the view references and the userInfo variable for the privacy setting layout, plus
 * static factories that inflate or bind that layout and return it typed as this class. Every
 * factory ends in the library's inflateInternal or bind with R.layout.fragment_privacy_setting.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;

/**
 * Base type for the privacy setting binding; it exposes the card and the two radio buttons as
 * final public fields.
 */
public abstract class FragmentPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton cbLimited;

  @NonNull
  public final RadioButton cbStandard;

  /**
   * Held for subclasses and returned by getUserInfo; setUserInfo is abstract, so the concrete
   * binding decides how a new value is stored.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected FragmentPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RadioButton cbLimited, RadioButton cbStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbLimited = cbLimited;
    this.cbStandard = cbStandard;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Inflates into root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing null and false to the three-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacySettingBinding)bind(component, view, R.layout.fragment_privacy_setting);
  }
}
