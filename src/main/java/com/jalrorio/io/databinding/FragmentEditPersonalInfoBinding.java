/*
 * Abstract binding for the fragment_edit_personal_info layout. It holds final references to the
 * continue button, six MaterialEditText fields with their six TextInputLayout wrappers, the gender
 * label, radio group and four radio buttons, plus a bindable UserInfo model. The generated
 * subclass supplies setModel. The static inflate and bind overloads resolve to inflateInternal or
 * bind with R.layout.fragment_edit_personal_info, and the short forms use DataBindingUtil's
 * default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final MaterialEditText mtDob;

  @NonNull
  public final MaterialEditText mtEmail;

  @NonNull
  public final MaterialEditText mtFirstName;

  @NonNull
  public final MaterialEditText mtLastName;

  @NonNull
  public final MaterialEditText mtLookingForJobs;

  @NonNull
  public final MaterialEditText mtPhone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNotSpecified;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbfemale;

  @NonNull
  public final TextInputLayout tvDob;

  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextInputLayout tvLookingForJobs;

  @NonNull
  public final TextInputLayout tvPhone;

  /**
   * Returned by getModel. It is protected so that the subclass's setModel can store it.
   */
  @Bindable
  protected UserInfo mModel;

  /**
   * Each view reference is assigned once here and then stays fixed for the life of the binding;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentEditPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, MaterialEditText mtDob, MaterialEditText mtEmail,
      MaterialEditText mtFirstName, MaterialEditText mtLastName, MaterialEditText mtLookingForJobs,
      MaterialEditText mtPhone, RadioGroup radioGroup, RadioButton rbMale, RadioButton rbNotSpecified,
      RadioButton rbOther, RadioButton rbfemale, TextInputLayout tvDob, TextInputLayout tvEmail,
      TextInputLayout tvFirstName, TextView tvGender, TextInputLayout tvLastName,
      TextInputLayout tvLookingForJobs, TextInputLayout tvPhone) {
    // None of these fields is an included binding, so, unlike the chat binding, no
    // setContainedBinding call follows.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.mtDob = mtDob;
    this.mtEmail = mtEmail;
    this.mtFirstName = mtFirstName;
    this.mtLastName = mtLastName;
    this.mtLookingForJobs = mtLookingForJobs;
    this.mtPhone = mtPhone;
    this.radioGroup = radioGroup;
    this.rbMale = rbMale;
    this.rbNotSpecified = rbNotSpecified;
    this.rbOther = rbOther;
    this.rbfemale = rbfemale;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLookingForJobs = tvLookingForJobs;
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by the generated subclass, which decides which views the model updates.
   */
  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which ends in inflateInternal for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, null, false, component);
  }

  public static FragmentEditPersonalInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from fragment_edit_personal_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind produces a binding for the layout id passed here.
    return (FragmentEditPersonalInfoBinding)bind(component, view, R.layout.fragment_edit_personal_info);
  }
}
