/*
 * Declares the typed binding for the item_hire_candidates layout, holding references to its
 * thirteen views and the HireCandidates model they display. A caller obtains it from inflate, with
 * or without a parent, or from bind on an existing view. Each path resolves item_hire_candidates
 * and uses DataBindingUtil's default component unless one is supplied. The model is assigned
 * through the abstract setHireCandidates and read back with getHireCandidates.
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
import com.jalrorio.io.models.jobs.HireCandidates;

public abstract class ItemHireCandidatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChatToHire;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewParent;

  /**
   * Typed as TextView despite its name, so only TextView calls apply to it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite the rb prefix this is a CheckBox, which toggles on its own rather than within a radio
   * group.
   */
  @NonNull
  public final CheckBox rbFav;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @Bindable
  protected HireCandidates mHireCandidates;

  /**
   * Receives every view from the subclass in alphabetical field order and stores it;
   * _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  protected ItemHireCandidatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChatToHire, CardView cardView, CardView cardViewParent, TextView imageView,
      ImageView ivOnline, ImageView ivProfilePic, LinearLayout linearLayout, CheckBox rbFav,
      TextView tvAbout, TextView tvExperience, TextView tvLocation, TextView tvName,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatToHire = btnChatToHire;
    this.cardView = cardView;
    this.cardViewParent = cardViewParent;
    this.imageView = imageView;
    this.ivOnline = ivOnline;
    this.ivProfilePic = ivProfilePic;
    this.linearLayout = linearLayout;
    this.rbFav = rbFav;
    this.tvAbout = tvAbout;
    this.tvExperience = tvExperience;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setHireCandidates(@Nullable HireCandidates hireCandidates);

  @Nullable
  public HireCandidates getHireCandidates() {
    // Returns the model stored by the last setHireCandidates call, or null before one.
    return mHireCandidates;
  }

  @NonNull
  public static ItemHireCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHireCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the card is returned unattached, while root, if given, still
    // supplies layout parameters.
    return ViewDataBinding.<ItemHireCandidatesBinding>inflateInternal(inflater, R.layout.item_hire_candidates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHireCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHireCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ItemHireCandidatesBinding>inflateInternal(inflater, R.layout.item_hire_candidates, null, false, component);
  }

  public static ItemHireCandidatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHireCandidatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_hire_candidates, cast to this
    // type.
    return (ItemHireCandidatesBinding)bind(component, view, R.layout.item_hire_candidates);
  }
}
