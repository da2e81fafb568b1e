/*
 * Declares the binding for the hired-candidate row layout. It holds the four views reached by id
 * and the observable HireCandidates variable, and leaves setHiredCandidate to the concrete
 * subclass. The static inflate and bind methods all end in the library's inflateInternal or bind
 * with R.layout.item_hired_candidate, using the default component when none is given.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.HireCandidates;

public abstract class ItemHiredCandidateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPastJobTitle;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected HireCandidates mHiredCandidate;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The views arrive
   * already located by the subclass constructor.
   */
  protected ItemHiredCandidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, TextView tvName, TextView tvPastJobTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.tvName = tvName;
    this.tvPastJobTitle = tvPastJobTitle;
    this.tvStatus = tvStatus;
  }

  public abstract void setHiredCandidate(@Nullable HireCandidates hiredCandidate);

  @Nullable
  public HireCandidates getHiredCandidate() {
    return mHiredCandidate;
  }

  @NonNull
  public static ItemHiredCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot set to true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiredCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHiredCandidateBinding>inflateInternal(inflater, R.layout.item_hired_candidate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiredCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiredCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must attach the root
    // view itself.
    return ViewDataBinding.<ItemHiredCandidateBinding>inflateInternal(inflater, R.layout.item_hired_candidate, null, false, component);
  }

  public static ItemHiredCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiredCandidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_hired_candidate layout, because the result is cast to
    // this type.
    return (ItemHiredCandidateBinding)bind(component, view, R.layout.item_hired_candidate);
  }
}
