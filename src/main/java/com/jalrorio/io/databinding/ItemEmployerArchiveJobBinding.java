/*
 * Exposes the views of the item_employer_archive_job layout as typed final fields and holds the
 * EmployerArchiveJob they display. The static inflate methods build an instance from the layout
 * resource through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. A subclass implements setData to push the job's values into these views.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.EmployerArchiveJob;

/**
 * Rebinding is left to a subclass; this class fixes the view fields and the mData slot that
 * setData writes and getData reads.
 */
public abstract class ItemEmployerArchiveJobBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox document;

  @NonNull
  public final CheckBox ivresume;

  @NonNull
  public final RelativeLayout rlMatchingProfile;

  @NonNull
  public final TextView tvCandidatesApplied;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoMatchingProfile;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View viewLine;

  /**
   * Backing value for the data variable; it stays null until setData runs, and getData returns
   * whatever was last set, including null.
   */
  @Bindable
  protected EmployerArchiveJob mData;

  /**
   * Receives views the subclass has already located and stores each one unchanged;
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ItemEmployerArchiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox document, CheckBox ivresume, RelativeLayout rlMatchingProfile,
      TextView tvCandidatesApplied, TextView tvLocation, TextView tvNoMatchingProfile,
      TextView tvPost, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.document = document;
    this.ivresume = ivresume;
    this.rlMatchingProfile = rlMatchingProfile;
    this.tvCandidatesApplied = tvCandidatesApplied;
    this.tvLocation = tvLocation;
    this.tvNoMatchingProfile = tvNoMatchingProfile;
    this.tvPost = tvPost;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable EmployerArchiveJob data);

  @Nullable
  public EmployerArchiveJob getData() {
    return mData;
  }

  @NonNull
  public static ItemEmployerArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so a custom component can only be supplied
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployerArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmployerArchiveJobBinding>inflateInternal(inflater, R.layout.item_employer_archive_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployerArchiveJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployerArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemEmployerArchiveJobBinding>inflateInternal(inflater, R.layout.item_employer_archive_job, null, false, component);
  }

  public static ItemEmployerArchiveJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployerArchiveJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_employer_archive_job layout, and casts the result of
    // ViewDataBinding.bind to this type.
    return (ItemEmployerArchiveJobBinding)bind(component, view, R.layout.item_employer_archive_job);
  }
}
