/*
 * Declares the view holder for the item_invite_job layout: public references to its two cards, its
 * image and its text views, plus one bindable EmployerFav that fills them. Instances come from the
 * static inflate and bind helpers, which all pass R.layout.item_invite_job to ViewDataBinding. A
 * subclass implements setFavDetails, which stores mFavDetails, and getFavDetails reads it back.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.EmployerFav;

public abstract class ItemInviteJobBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewParent;

  /**
   * Declared as a TextView, not an image view; the implementation writes text into it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvViewChat;

  /**
   * Holds the last object given to setFavDetails; it stays null until then, and getFavDetails
   * returns it as is.
   */
  @Bindable
  protected EmployerFav mFavDetails;

  /**
   * Only stores the view references after the base constructor; _localFieldCount tells the base
   * how many observed objects it tracks.
   */
  protected ItemInviteJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardViewParent, TextView imageView, ImageView ivProfilePic,
      TextView tvCompanyName, TextView tvLocation, TextView tvPost, TextView tvViewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewParent = cardViewParent;
    this.imageView = imageView;
    this.ivProfilePic = ivProfilePic;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvPost = tvPost;
    this.tvViewChat = tvViewChat;
  }

  /**
   * Abstract so that the subclass can register the object for change tracking and schedule a
   * rebind as it stores it.
   */
  public abstract void setFavDetails(@Nullable EmployerFav FavDetails);

  @Nullable
  public EmployerFav getFavDetails() {
    return mFavDetails;
  }

  @NonNull
  public static ItemInviteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ItemInviteJobBinding>inflateInternal(inflater, R.layout.item_invite_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view detached, without parent layout params.
    return ViewDataBinding.<ItemInviteJobBinding>inflateInternal(inflater, R.layout.item_invite_job, null, false, component);
  }

  public static ItemInviteJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view already inflated from this layout; the cast holds only
    // for such views.
    return (ItemInviteJobBinding)bind(component, view, R.layout.item_invite_job);
  }
}
