/*
 * Declares the binding for one row of item_applied_candidates. It exposes no view fields, only the
 * bindable ChatCandidate data, which the abstract setData of a subclass stores and getData reads
 * back. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_applied_candidates, and the shorter forms use DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ChatCandidate;

/**
 * Views of item_applied_candidates: one candidate with photo, name and a check box bound both
 * ways to data.selected.
 */
public abstract class ItemAppliedCandidatesBinding extends ViewDataBinding {
  /**
   * getData returns this field as stored, so it is null until a subclass writes a candidate.
   */
  @Bindable
  protected ChatCandidate mData;

  /**
   * Takes no view arguments, so this class holds no view references; the row's views are reached
   * only through the root.
   */
  protected ItemAppliedCandidatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the way a candidate reaches the row's views is defined by the implementing
   * subclass.
   */
  public abstract void setData(@Nullable ChatCandidate data);

  @Nullable
  public ChatCandidate getData() {
    return mData;
  }

  @NonNull
  public static ItemAppliedCandidatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemAppliedCandidatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row.
    return ViewDataBinding.<ItemAppliedCandidatesBinding>inflateInternal(inflater, R.layout.item_applied_candidates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppliedCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached row, because the two-argument form passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppliedCandidatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAppliedCandidatesBinding>inflateInternal(inflater, R.layout.item_applied_candidates, null, false, component);
  }

  public static ItemAppliedCandidatesBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from item_applied_candidates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppliedCandidatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for the given view, and the result is
    // cast to this type.
    return (ItemAppliedCandidatesBinding)bind(component, view, R.layout.item_applied_candidates);
  }
}
