/*
 * Gives typed access to the three views of the dialog_education layout: a close icon, a submit
 * text and a RecyclerView. Callers get an instance in one of two ways. inflate builds the layout,
 * and bind wraps a tree that already exists. Both routes end in ViewDataBinding, which produces
 * the concrete subclass. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

public abstract class DialogEducationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Takes the views the subclass has located; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView ivSubmit,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_education and returns the binding built for it.
    return ViewDataBinding.<DialogEducationBinding>inflateInternal(inflater, R.layout.dialog_education, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<DialogEducationBinding>inflateInternal(inflater, R.layout.dialog_education, null, false, component);
  }

  public static DialogEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_education; the cast holds only for a view from
    // that layout.
    return (DialogEducationBinding)bind(component, view, R.layout.dialog_education);
  }
}
