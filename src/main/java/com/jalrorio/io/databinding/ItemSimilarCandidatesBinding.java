/*
 * Declares the binding for the item_similar_candidates layout: it exposes the card, its inner
 * RelativeLayout, the favourite CheckBox, the profile ImageView and three TextViews, plus a
 * bindable SimilarCandidate. The static inflate overloads create the views from
 * R.layout.item_similar_candidates, and the bind overloads wrap views that are already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Filling the views
 * from the model is left to setData in the concrete subclass.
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
import com.jalrorio.io.models.profile.SimilarCandidate;

public abstract class ItemSimilarCandidatesBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by its id at index 7 rather than by a binding tag, and it never
   * clears this view's tag.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final CheckBox cbFav;

  @NonNull
  public final ImageView ivProfilePic;

  /**
   * The subclass fills it with a location string built from subLocality, city and state.
   */
  @NonNull
  public final TextView tvCompanyLocation;

  /**
   * The subclass fills it through BindingAdapters.calculateExp with the experience in months, not
   * with a company name.
   */
  @NonNull
  public final TextView tvCompanyName;

  /**
   * The subclass fills it with the first and last name joined by a space.
   */
  @NonNull
  public final TextView tvJobName;

  @Bindable
  protected SimilarCandidate mData;

  /**
   * The subclass passes views taken from its mapBindings array and a _localFieldCount of 1 for the
   * observed model.
   */
  protected ItemSimilarCandidatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setData(@Nullable SimilarCandidate data);

  @Nullable
  public SimilarCandidate getData() {
    return mData;
  }

  @NonNull
  public static ItemSimilarCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemSimilarCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSimilarCandidatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_candidates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimilarCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemSimilarCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSimilarCandidatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_candidates, null, false, component);
  }

  public static ItemSimilarCandidatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static ItemSimilarCandidatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemSimilarCandidatesBinding)bind(component, view, R.layout.item_similar_candidates);
  }
}
