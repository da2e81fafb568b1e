/*
 * Declares the views of the dialog_upload layout, plus an UploadData model slot and static inflate
 * and bind helpers. The views are a cancel Button, a LottieAnimationView, a ProgressBar and a
 * message TextView. Subclasses supply setModel, and getModel reads back mModel, which stays null
 * until a model is stored. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_upload, and both bind overloads use the same layout id.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorio.io.R;
import com.jalrorio.io.models.UploadData;

public abstract class DialogUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressUpload;

  @Bindable
  protected UploadData mModel;

  @NonNull
  public final TextView tvMessage;

  protected DialogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, LottieAnimationView lottieView, ProgressBar progressUpload,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.lottieView = lottieView;
    this.progressUpload = progressUpload;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and what else is updated.
   */
  public abstract void setModel(@Nullable UploadData model);

  @Nullable
  public UploadData getModel() {
    return mModel;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, null, false, component);
  }

  public static DialogUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this class and fails if view belongs to a binding
    // of another type.
    return (DialogUploadBinding)bind(component, view, R.layout.dialog_upload);
  }
}
