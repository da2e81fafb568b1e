/*
 * Gives typed access to the three views of the dialog_category layout: a search field, a back icon
 * and a RecyclerView. Callers get an instance in one of two ways. inflate creates the layout, and
 * bind attaches to one that already exists. Every path ends in ViewDataBinding, which supplies the
 * concrete subclass. The overloads with no component use DataBindingUtil.getDefaultComponent().
 * The three fields are final and fixed at construction.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Takes the views the subclass has already cast from its mapped array; the first three arguments
   * go straight to ViewDataBinding.
   */
  protected DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_category and returns the binding built for it.
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the root view has no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_category view tree; a view from another layout would not yield this
    // type.
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}
