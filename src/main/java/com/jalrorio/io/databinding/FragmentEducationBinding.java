/*
 * Declares the binding for the education layout: non-null references to its buttons, input fields,
 * list and input wrappers, plus three bindable variables for a view model, an education entry and
 * a user model. The subclass implements the variable setters, and the getters return whatever was
 * last stored, which is null until set. The static inflate and bind factories build or attach the
 * binding for R.layout.fragment_education through ViewDataBinding, using the default binding
 * component when none is given.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.profile.Education;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.viewmodels.ProfileNavViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEducation;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialEditText mtEducation;

  @NonNull
  public final MaterialEditText mtGraduationYear;

  @NonNull
  public final AutoCompleteTextView mtMajor;

  @NonNull
  public final AutoCompleteTextView mtSchoolName;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final TextInputLayout tvEducation;

  @NonNull
  public final TextInputLayout tvGraduationYear;

  @NonNull
  public final TextInputLayout tvMajor;

  @NonNull
  public final TextInputLayout tvSchoolName;

  @Bindable
  protected ProfileNavViewModel mViewModel;

  @Bindable
  protected Education mEducation;

  @Bindable
  protected UserInfo mModel;

  /**
   * Called by the subclass with views it has already found in the inflated layout.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEducation, Button btnContinue, Button btnRemove, Button btnSave,
      LinearLayout fields, LinearLayout ll, MaterialEditText mtEducation,
      MaterialEditText mtGraduationYear, AutoCompleteTextView mtMajor,
      AutoCompleteTextView mtSchoolName, RecyclerView rvEducation, TextInputLayout tvEducation,
      TextInputLayout tvGraduationYear, TextInputLayout tvMajor, TextInputLayout tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEducation = btnAddEducation;
    this.btnContinue = btnContinue;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.fields = fields;
    this.ll = ll;
    this.mtEducation = mtEducation;
    this.mtGraduationYear = mtGraduationYear;
    this.mtMajor = mtMajor;
    this.mtSchoolName = mtSchoolName;
    this.rvEducation = rvEducation;
    this.tvEducation = tvEducation;
    this.tvGraduationYear = tvGraduationYear;
    this.tvMajor = tvMajor;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * The subclass defines how setting the view model updates the views. The getter below only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable ProfileNavViewModel viewModel);

  @Nullable
  public ProfileNavViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEducation(@Nullable Education education);

  @Nullable
  public Education getEducation() {
    return mEducation;
  }

  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    return mModel;
  }

  /**
   * Inflates with the app's default binding component, attaching to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal together with the fragment_education
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEducationBinding>inflateInternal(inflater, R.layout.fragment_education, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEducationBinding>inflateInternal(inflater, R.layout.fragment_education, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_education, using the default component.
   */
  public static FragmentEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentEducationBinding)bind(component, view, R.layout.fragment_education);
  }
}
