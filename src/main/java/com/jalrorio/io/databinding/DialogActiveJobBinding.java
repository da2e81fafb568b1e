/*
 * Gives typed access to the six views of the dialog_active_job layout: a close icon, an OK text, a
 * title, a search field, a message text and a RecyclerView. Callers get an instance in one of two
 * ways. The static inflate methods build the layout from scratch, while bind attaches to a view
 * already inflated from it. Both routes end in ViewDataBinding, which creates the concrete
 * subclass. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The view fields are final and set once in the constructor, so they
 * never change for the life of the binding.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

public abstract class DialogActiveJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final RecyclerView rvActiveJob;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called by the subclass after it has located each view. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected DialogActiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView ivOk,
      RecyclerView rvActiveJob,
      EditText search,
      TextView title,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.rvActiveJob = rvActiveJob;
    this.search = search;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_active_job and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<DialogActiveJobBinding>inflateInternal(inflater, R.layout.dialog_active_job, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogActiveJobBinding>inflateInternal(inflater, R.layout.dialog_active_job, null, false, component);
  }

  public static DialogActiveJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating a new one; the view must come from
    // dialog_active_job for the cast to this type to hold.
    return (DialogActiveJobBinding)bind(component, view, R.layout.dialog_active_job);
  }
}
