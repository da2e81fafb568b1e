/*
 * Declares the view handles of the dialog_location layout and the static ways to obtain them. The
 * views are a CardView toolbar, two ImageViews, a RelativeLayout, a MaterialEditText inside a
 * TextInputLayout, a TextView and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_location, and both bind overloads call the
 * base bind with that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * each field is set once and never reassigned.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final MaterialEditText mtLookingForJobs;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextInputLayout tvLookingForJobs;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Callers pass views already cast to the right type. _localFieldCount goes to ViewDataBinding
   * unchanged as the number of observable local fields it tracks.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClear, RelativeLayout linearLayout,
      MaterialEditText mtLookingForJobs, RecyclerView recyclerview, CardView toolbar,
      TextInputLayout tvLookingForJobs, TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.linearLayout = linearLayout;
    this.mtLookingForJobs = mtLookingForJobs;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvLookingForJobs = tvLookingForJobs;
    this.tvSuggestion = tvSuggestion;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies its layout parameters.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view is returned detached, and the layout
    // attributes on its XML root are not applied until it gets a parent.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_location.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
