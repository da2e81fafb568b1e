/*
 * Holds the views of the dialog_phone_varification layout and the static factories that build or
 * attach the binding. The views are three TextViews, two ImageViews, an EditText and a Button.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the base bind. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and set only in the constructor.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class DialogPhoneVarificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, not the views' position in the layout, and a
   * subclass must pass each view in exactly this order.
   */
  protected DialogPhoneVarificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, EditText etOtp, ImageView ivClose, ImageView ivOk, TextView tvPhoneMessage,
      TextView tvResendOtp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etOtp = etOtp;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.tvPhoneMessage = tvPhoneMessage;
    this.tvResendOtp = tvResendOtp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPhoneVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<DialogPhoneVarificationBinding>inflateInternal(inflater, R.layout.dialog_phone_varification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneVarificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<DialogPhoneVarificationBinding>inflateInternal(inflater, R.layout.dialog_phone_varification, null, false, component);
  }

  public static DialogPhoneVarificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneVarificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneVarificationBinding)bind(component, view, R.layout.dialog_phone_varification);
  }
}
