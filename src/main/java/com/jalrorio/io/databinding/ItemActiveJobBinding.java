/*
 * Declares the binding for one active job row: it exposes the row's check boxes, layouts, text
 * views and plain views as final fields and keeps one bindable ActiveJob. The constructor takes
 * every view in a fixed positional order and stores it. The ActiveJob can only be stored through
 * the abstract setActiveJob of a subclass and is read through getActiveJob. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.item_active_job, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.ActiveJob;

/**
 * Views of item_active_job: one active job with its title, place, views, matching-profile and
 * application counts, and the under-review notice.
 */
public abstract class ItemActiveJobBinding extends ViewDataBinding {
  /**
   * document and ivresume are both CheckBox views, so each carries a checked state that callers
   * can read or set.
   */
  @NonNull
  public final CheckBox document;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CheckBox ivresume;

  @NonNull
  public final LinearLayout llCandidateCounts;

  @NonNull
  public final RelativeLayout rlCandidateApplied;

  /**
   * rlCount is typed as a LinearLayout, unlike rlCandidateApplied and rlMatchingProfile, which are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlCount;

  @NonNull
  public final RelativeLayout rlMatchingProfile;

  @NonNull
  public final TextView tvCandidatesApplied;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarkAsHired;

  @NonNull
  public final TextView tvNoMatchingProfile;

  @NonNull
  public final TextView tvNumberOfViews;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * view and viewLine are plain View instances with no widget behaviour of their own.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ActiveJob mActiveJob;

  /**
   * Most arguments share a few types, so passing two TextViews in swapped order would still
   * compile but bind the wrong views; the order must match the field order used below.
   */
  protected ItemActiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox document,
      ImageView ivShare,
      CheckBox ivresume,
      LinearLayout llCandidateCounts,
      RelativeLayout rlCandidateApplied,
      LinearLayout rlCount,
      RelativeLayout rlMatchingProfile,
      TextView tvCandidatesApplied,
      TextView tvLocation,
      TextView tvMarkAsHired,
      TextView tvNoMatchingProfile,
      TextView tvNumberOfViews,
      TextView tvPost,
      TextView tvUnderReview,
      View view,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.document = document;
    this.ivShare = ivShare;
    this.ivresume = ivresume;
    this.llCandidateCounts = llCandidateCounts;
    this.rlCandidateApplied = rlCandidateApplied;
    this.rlCount = rlCount;
    this.rlMatchingProfile = rlMatchingProfile;
    this.tvCandidatesApplied = tvCandidatesApplied;
    this.tvLocation = tvLocation;
    this.tvMarkAsHired = tvMarkAsHired;
    this.tvNoMatchingProfile = tvNoMatchingProfile;
    this.tvNumberOfViews = tvNumberOfViews;
    this.tvPost = tvPost;
    this.tvUnderReview = tvUnderReview;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so what storing an ActiveJob does to the views is decided by the implementing
   * subclass.
   */
  public abstract void setActiveJob(@Nullable ActiveJob activeJob);

  @Nullable
  public ActiveJob getActiveJob() {
    return mActiveJob;
  }

  @NonNull
  public static ItemActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as a list row usually needs, root only supplies layout parameters
    // and the caller attaches the view.
    return ViewDataBinding.<ItemActiveJobBinding>inflateInternal(inflater, R.layout.item_active_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent, because the two-argument form passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveJobBinding>inflateInternal(inflater, R.layout.item_active_job, null, false, component);
  }

  public static ItemActiveJobBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from item_active_job rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for the given view, and the result is
    // cast to this type.
    return (ItemActiveJobBinding)bind(component, view, R.layout.item_active_job);
  }
}
