/*
 * Holds typed references to the views of the item_similar_jobs layout and the SimilarJobs value
 * bound to them, and offers static ways to obtain an instance. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated view with bind. Both routes hand
 * R.layout.item_similar_jobs to the data binding library and cast the result to this type. After
 * that, setData supplies the item and getData returns what is held in mData.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.postJobs.SimilarJobs;

public abstract class ItemSimilarJobsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final CheckBox cbFav;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvCompanyLocation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobName;

  /**
   * Written by the subclass's setData and read back by getData.
   */
  @Bindable
  protected SimilarJobs mData;

  /**
   * The view arguments come from the subclass after it has mapped the inflated layout.
   * _localFieldCount tells the base class how many observable fields that subclass tracks.
   */
  protected ItemSimilarJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CardView cardViewParent, CheckBox cbFav, ImageView ivProfilePic,
      TextView tvCompanyLocation, TextView tvCompanyName, TextView tvJobName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewParent = cardViewParent;
    this.cbFav = cbFav;
    this.ivProfilePic = ivProfilePic;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
  }

  public abstract void setData(@Nullable SimilarJobs data);

  @Nullable
  public SimilarJobs getData() {
    return mData;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarJobsBinding>inflateInternal(inflater, R.layout.item_similar_jobs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarJobsBinding>inflateInternal(inflater, R.layout.item_similar_jobs, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_similar_jobs; the cast assumes the view
   * belongs to that layout.
   */
  public static ItemSimilarJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarJobsBinding)bind(component, view, R.layout.item_similar_jobs);
  }
}
