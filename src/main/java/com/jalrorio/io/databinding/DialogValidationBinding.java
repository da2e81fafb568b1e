/*
 * Holds the views of the dialog_validation layout (seven check boxes, a close icon and two text
 * views) and the UserInfo bound to them. It also supplies inflate and bind factories that return
 * an instance of this type. The view fields are final and set once in the constructor. mData is
 * set only through the abstract setData, whose implementation also schedules the rebind.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;

public abstract class DialogValidationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExpectedSalary;

  @NonNull
  public final CheckBox cbLanguage;

  @NonNull
  public final CheckBox cbSkill;

  @NonNull
  public final CheckBox cvEducation;

  @NonNull
  public final CheckBox cvPersonalDetails;

  @NonNull
  public final CheckBox cvRUStudent;

  @NonNull
  public final CheckBox cvSelfIntro;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so that setData can raise a property change for it; getData reads it back, and it is
   * null until set.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * _localFieldCount is the number of observable objects a subclass tracks; the view arguments
   * arrive in the order the subclass casts them from its binding array.
   */
  protected DialogValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbExpectedSalary, CheckBox cbLanguage, CheckBox cbSkill, CheckBox cvEducation,
      CheckBox cvPersonalDetails, CheckBox cvRUStudent, CheckBox cvSelfIntro, ImageView ivClose,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExpectedSalary = cbExpectedSalary;
    this.cbLanguage = cbLanguage;
    this.cbSkill = cbSkill;
    this.cvEducation = cvEducation;
    this.cvPersonalDetails = cvPersonalDetails;
    this.cvRUStudent = cvRUStudent;
    this.cvSelfIntro = cvSelfIntro;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable UserInfo Data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_validation and returns its binding cast to this
    // type.
    return ViewDataBinding.<DialogValidationBinding>inflateInternal(inflater, R.layout.dialog_validation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached.
    return ViewDataBinding.<DialogValidationBinding>inflateInternal(inflater, R.layout.dialog_validation, null, false, component);
  }

  public static DialogValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes it came from dialog_validation.
    return (DialogValidationBinding)bind(component, view, R.layout.dialog_validation);
  }
}
