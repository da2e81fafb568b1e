/*
 * Holds typed references to the views of the R.layout.item_fav row and the EmployerFav shown in
 * it, so callers reach views through fields instead of lookups. A caller gets an instance from an
 * inflate overload for new views, or from bind for views already inflated from that layout. It
 * then hands data over through setFavDetails, which the concrete subclass implements.
 * getFavDetails returns whatever was last set, possibly null, and the view fields are assigned
 * once in the constructor and never change.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ItemFavBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewParent;

  /**
   * Although typed as a TextView, the subclass fills it with the upper-cased first letter of the
   * first name and shows it only when there is no profile photo.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final CheckBox rbFav;

  @NonNull
  public final TextView tvChatToHire;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRate;

  /**
   * Read by the subclass's bindings and by its checkbox write-back listener; in the shown code
   * only setFavDetails assigns it.
   */
  @Bindable
  protected EmployerFav mFavDetails;

  protected ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardViewParent, TextView imageView, ImageView ivProfilePic,
      CheckBox rbFav, TextView tvChatToHire, TextView tvCompanyName, TextView tvLocation,
      TextView tvPost, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewParent = cardViewParent;
    this.imageView = imageView;
    this.ivProfilePic = ivProfilePic;
    this.rbFav = rbFav;
    this.tvChatToHire = tvChatToHire;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvPost = tvPost;
    this.tvRate = tvRate;
  }

  public abstract void setFavDetails(@Nullable EmployerFav favDetails);

  @Nullable
  public EmployerFav getFavDetails() {
    return mFavDetails;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component and delegate to
   * the deprecated overloads below.
   */
  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFavBinding)ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFavBinding)ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_fav; the layout id passed on lets the library
   * create the matching binding class for that view.
   */
  public static ItemFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavBinding)bind(component, view, R.layout.item_fav);
  }
}
