/*
 * Inflates or binds the dialog_common layout and holds the ModelCommonDialog the views are drawn
 * from. The static inflate and bind methods hand off to ViewDataBinding, which returns the
 * concrete subclass. That subclass implements setData and turns the model into view state. The
 * model is kept in mData, which the subclass writes and getData reads back. Until setData is
 * called, getData returns null.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.ModelCommonDialog;

/**
 * Views of dialog_common: the message of a ModelCommonDialog with its close and continue controls.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected ModelCommonDialog mData;

  /**
   * Receives the three public views from the subclass; the image and root the subclass also finds
   * are not exposed here.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ImageView ivClose,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented by the subclass. A null argument is accepted and leaves every view it controls
   * hidden.
   */
  public abstract void setData(@Nullable ModelCommonDialog data);

  @Nullable
  public ModelCommonDialog getData() {
    // Returns whatever was last passed to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_common and returns the binding created for it.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_common; the view must come from that layout for
    // the cast to hold.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
