/*
 * Declares the typed view holder for the item_candidate_archive_job layout. It exposes the card
 * and four text views of that layout and holds the CandidateArchiveJob the row shows. Each static
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout id. A concrete subclass such as ItemCandidateArchiveJobBindingImpl
 * implements setData and the actual view updates.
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
import com.jalrorio.io.models.jobs.CandidateArchiveJob;

public abstract class ItemCandidateArchiveJobBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPastJobTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The job currently shown in the row. It is written by the subclass's setData and read back by
   * getData, so it is null until setData first runs.
   */
  @Bindable
  protected CandidateArchiveJob mData;

  /**
   * The views arrive already looked up, so each public field is fixed for the life of the binding.
   * _localFieldCount tells the base class how many observable objects the subclass watches.
   */
  protected ItemCandidateArchiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, TextView tvJobType, TextView tvName, TextView tvPastJobTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.tvJobType = tvJobType;
    this.tvName = tvName;
    this.tvPastJobTitle = tvPastJobTitle;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable CandidateArchiveJob data);

  @Nullable
  public CandidateArchiveJob getData() {
    return mData;
  }

  @NonNull
  public static ItemCandidateArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is non-null and attachToRoot is
    // false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandidateArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCandidateArchiveJobBinding>inflateInternal(inflater, R.layout.item_candidate_archive_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCandidateArchiveJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandidateArchiveJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemCandidateArchiveJobBinding>inflateInternal(inflater, R.layout.item_candidate_archive_job, null, false, component);
  }

  public static ItemCandidateArchiveJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCandidateArchiveJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_candidate_archive_job instead of inflating a new
    // one. The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemCandidateArchiveJobBinding)bind(component, view, R.layout.item_candidate_archive_job);
  }
}
