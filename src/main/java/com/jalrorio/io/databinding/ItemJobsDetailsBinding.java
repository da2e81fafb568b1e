/*
 * Declares the binding for the item_jobs_details layout: twelve view references, among them two
 * cards, a CheckBox, share and profile images, and text views for company name, location, post,
 * rate and chat-to-apply, plus one bindable JobDetails. Instances come from the static inflate
 * helpers, or from bind on a view already inflated, all keyed by R.layout.item_jobs_details.
 * setJobDetails is abstract, and getJobDetails returns what was last stored.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.JobDetails;

public abstract class ItemJobsDetailsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though it is named as a button.
   */
  @NonNull
  public final TextView btnChatToApply;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final LinearLayout cbll;

  /**
   * Declared as a TextView, not an image view.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CheckBox rbFav;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRate;

  /**
   * Holds the last JobDetails set through setJobDetails; null until then.
   */
  @Bindable
  protected JobDetails mJobDetails;

  /**
   * Only assigns the twelve views after the base constructor; callers pass views already found in
   * the inflated tree, in this parameter order.
   */
  protected ItemJobsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChatToApply, CardView cardView, CardView cardViewLayout, LinearLayout cbll,
      TextView imageView, ImageView ivProfilePic, ImageView ivShare, CheckBox rbFav,
      TextView tvCompanyName, TextView tvLocation, TextView tvPost, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatToApply = btnChatToApply;
    this.cardView = cardView;
    this.cardViewLayout = cardViewLayout;
    this.cbll = cbll;
    this.imageView = imageView;
    this.ivProfilePic = ivProfilePic;
    this.ivShare = ivShare;
    this.rbFav = rbFav;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvPost = tvPost;
    this.tvRate = tvRate;
  }

  /**
   * Abstract; the subclass decides how storing the object updates the views.
   */
  public abstract void setJobDetails(@Nullable JobDetails JobDetails);

  @Nullable
  public JobDetails getJobDetails() {
    return mJobDetails;
  }

  @NonNull
  public static ItemJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<ItemJobsDetailsBinding>inflateInternal(inflater, R.layout.item_jobs_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view detached, without parent layout params.
    return ViewDataBinding.<ItemJobsDetailsBinding>inflateInternal(inflater, R.layout.item_jobs_details, null, false, component);
  }

  public static ItemJobsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_jobs_details.
    return (ItemJobsDetailsBinding)bind(component, view, R.layout.item_jobs_details);
  }
}
