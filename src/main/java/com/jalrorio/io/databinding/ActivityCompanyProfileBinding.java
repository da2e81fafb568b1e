/*
 * Data-binding base class for the company-profile screen. It holds final references to the views
 * of R.layout.activity_company_profile and three bindable variables: a UserInfo, an Address and a
 * ProfileViewModel. It also offers static ways to inflate that layout or bind an existing view.
 * The setters are abstract, so the concrete subclass stores each value, marks it dirty and
 * schedules a rebind. The getters here only return those protected fields. The constructor's
 * parameter order is the contract the subclass follows when it passes views out of its bindings
 * array.
 */
package com.jalrorio.io.databinding;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;
import com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView;
import com.jalrorio.io.viewmodels.ProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public view field is assigned exactly once in the constructor and is never reassigned.
 * Callers can therefore keep these references for the binding's whole life.
 */
public abstract class ActivityCompanyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPostJob;

  @NonNull
  public final RoundedImageView ivCompanyProfile;

  @NonNull
  public final RelativeLayout llComanyLocation;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llProfilePhoto;

  @NonNull
  public final MaterialEditText mtPhone;

  @NonNull
  public final View toolbar;

  @NonNull
  public final SelectionRelativeView tvAboutCompany;

  @NonNull
  public final SelectionRelativeView tvBusinessType;

  @NonNull
  public final SelectionRelativeView tvCompanyLocation;

  @NonNull
  public final SelectionRelativeView tvCompanyName;

  @NonNull
  public final SelectionRelativeView tvEmail;

  @NonNull
  public final MaterialEditText tvFirstName;

  @NonNull
  public final MaterialEditText tvLastName;

  @NonNull
  public final TextInputLayout tvPhone;

  @NonNull
  public final TextView tvVerify;

  /**
   * Written only by the subclass's setUserInfo. It is read by getUserInfo, by the subclass when it
   * rebinds, and by the inverse listeners that copy edited text back into it.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Drives only the company-location view. The subclass stores it without observing it, so a
   * changed Address shows only after the setter is called again.
   */
  @Bindable
  protected Address mCurrentLocation;

  /**
   * Its isEdit flag decides whether the profile fields accept input. The subclass reads it on each
   * rebind.
   */
  @Bindable
  protected ProfileViewModel mEdit;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 3, one each for employer info, user info and the edit flag.
   */
  protected ActivityCompanyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPostJob, RoundedImageView ivCompanyProfile,
      RelativeLayout llComanyLocation, LinearLayout llName, RelativeLayout llPhone,
      RelativeLayout llProfilePhoto, MaterialEditText mtPhone, View toolbar,
      SelectionRelativeView tvAboutCompany, SelectionRelativeView tvBusinessType,
      SelectionRelativeView tvCompanyLocation, SelectionRelativeView tvCompanyName,
      SelectionRelativeView tvEmail, MaterialEditText tvFirstName, MaterialEditText tvLastName,
      TextInputLayout tvPhone, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostJob = btnPostJob;
    this.ivCompanyProfile = ivCompanyProfile;
    this.llComanyLocation = llComanyLocation;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llProfilePhoto = llProfilePhoto;
    this.mtPhone = mtPhone;
    this.toolbar = toolbar;
    this.tvAboutCompany = tvAboutCompany;
    this.tvBusinessType = tvBusinessType;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhone = tvPhone;
    this.tvVerify = tvVerify;
  }

  /**
   * Implementations store the value, flag the user-derived views dirty and request a rebind. The
   * getter below then returns whatever was last set.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setCurrentLocation(@Nullable Address currentLocation);

  @Nullable
  public Address getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setEdit(@Nullable ProfileViewModel edit);

  @Nullable
  public ProfileViewModel getEdit() {
    return mEdit;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with an explicit component. Both end in inflateInternal with this
   * screen's layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProfileBinding>inflateInternal(inflater, R.layout.activity_company_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a window or container itself.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyProfileBinding>inflateInternal(inflater, R.layout.activity_company_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_company_profile, using the default component.
   */
  public static ActivityCompanyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast to this type
    // holds only when the view came from this layout.
    return (ActivityCompanyProfileBinding)bind(component, view, R.layout.activity_company_profile);
  }
}
