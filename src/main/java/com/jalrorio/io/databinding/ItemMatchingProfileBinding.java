/*
 * Declares typed handles for the ten views of the item_matching_profile layout and a bindable
 * MatchingProfile, leaving setMatchinProfile to a subclass that does the binding. The inflate and
 * bind overloads resolve the layout through R.layout.item_matching_profile via ViewDataBinding's
 * inflateInternal or bind, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor passes the component, root and local
 * field count to ViewDataBinding and then stores the views it is given.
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
import com.jalrorio.io.models.jobs.MatchingProfile;

public abstract class ItemMatchingProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final CheckBox cbFav;

  @NonNull
  public final TextView chatToHire;

  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvJobDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Holds the last profile given to setMatchinProfile; getMatchinProfile returns it directly, so
   * it is null before the first set.
   */
  @Bindable
  protected MatchingProfile mMatchinProfile;

  /**
   * The views arrive already located by the caller; this constructor only keeps them in the public
   * final fields.
   */
  protected ItemMatchingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewParent, CheckBox cbFav, TextView chatToHire, CardView cvProfilePic,
      ImageView ivProfilePic, TextView tvDes, TextView tvExp, TextView tvJobDes, TextView tvName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewParent = cardViewParent;
    this.cbFav = cbFav;
    this.chatToHire = chatToHire;
    this.cvProfilePic = cvProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.tvDes = tvDes;
    this.tvExp = tvExp;
    this.tvJobDes = tvJobDes;
    this.tvName = tvName;
    this.view = view;
  }

  /**
   * The implementation is expected to store the profile and request a rebind so the views refresh.
   */
  public abstract void setMatchinProfile(@Nullable MatchingProfile MatchinProfile);

  @Nullable
  public MatchingProfile getMatchinProfile() {
    return mMatchinProfile;
  }

  @NonNull
  public static ItemMatchingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMatchingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_matching_profile and returns its binding; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ItemMatchingProfileBinding>inflateInternal(inflater, R.layout.item_matching_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMatchingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // container layout params are applied.
    return ViewDataBinding.<ItemMatchingProfileBinding>inflateInternal(inflater, R.layout.item_matching_profile, null, false, component);
  }

  public static ItemMatchingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMatchingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_matching_profile.
    return (ItemMatchingProfileBinding)bind(component, view, R.layout.item_matching_profile);
  }
}
