/*
 * Exposes the views of the fragment_more layout as public fields and holds three observable
 * variables for that layout: user data, a set of counts and a MoreViewModel. Callers get an
 * instance from one of the static inflate overloads, which load R.layout.fragment_more, or from
 * bind on a view that is already inflated. Both paths hand off to ViewDataBinding, which returns
 * the concrete subclass. The setters are abstract, so the subclass decides how storing a value
 * schedules a rebind. The getters only return the protected fields that subclass writes.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.more.MoreScreenNumber;
import com.jalrorio.io.viewmodels.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvArchiveJob;

  @NonNull
  public final TextView tvBlockedUser;

  @NonNull
  public final TextView tvChangePassword;

  /**
   * Typed as a plain View rather than a TextView, so no text methods are available on it without a
   * cast.
   */
  @NonNull
  public final View tvChangePasswordLine;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHireCandidate;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotificationSetting;

  @NonNull
  public final TextView tvPlaystore;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvShareWithFriends;

  @NonNull
  public final TextView tvTermsAndService;

  /**
   * Written only by the subclass setters and read back by the getters below; each field stays null
   * until its setter is called.
   */
  @Bindable
  protected UserInfo mUserData;

  @Bindable
  protected MoreScreenNumber mNumber;

  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The order of the view parameters decides which positional argument from the subclass lands in
   * which field, so reordering them changes which view each field refers to. _localFieldCount is
   * the number of observable fields the subclass may register listeners on.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersion, TextView tvArchiveJob, TextView tvBlockedUser,
      TextView tvChangePassword, View tvChangePasswordLine, TextView tvCompanyProfile,
      TextView tvDistance, TextView tvHelp, TextView tvHireCandidate, TextView tvLogout,
      TextView tvNotificationSetting, TextView tvPlaystore, TextView tvPrivacyPolicy,
      TextView tvPrivacySetting, TextView tvShareWithFriends, TextView tvTermsAndService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
    this.tvArchiveJob = tvArchiveJob;
    this.tvBlockedUser = tvBlockedUser;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePasswordLine = tvChangePasswordLine;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvDistance = tvDistance;
    this.tvHelp = tvHelp;
    this.tvHireCandidate = tvHireCandidate;
    this.tvLogout = tvLogout;
    this.tvNotificationSetting = tvNotificationSetting;
    this.tvPlaystore = tvPlaystore;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvShareWithFriends = tvShareWithFriends;
    this.tvTermsAndService = tvTermsAndService;
  }

  public abstract void setUserData(@Nullable UserInfo userData);

  @Nullable
  public UserInfo getUserData() {
    return mUserData;
  }

  public abstract void setNumber(@Nullable MoreScreenNumber number);

  @Nullable
  public MoreScreenNumber getNumber() {
    return mNumber;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id over an existing view
    // tree, and the cast narrows its result to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
