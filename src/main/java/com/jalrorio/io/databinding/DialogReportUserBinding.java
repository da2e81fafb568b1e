/*
 * Exposes the views of the dialog_report_user layout, together with static inflate and bind
 * helpers. The views are a close ImageView, a title TextView, a RecyclerView and a Button. The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.dialog_report_user.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the two
 * that take one are marked @Deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;

public abstract class DialogReportUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReportUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the given views, so a subclass must cast them and pass them in this parameter
   * order.
   */
  protected DialogReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReportUser, ImageView ivClose, RecyclerView recyclerview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportUser = btnReportUser;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, null, false, component);
  }

  public static DialogReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; a binding of another class
    // would fail here with ClassCastException.
    return (DialogReportUserBinding)bind(component, view, R.layout.dialog_report_user);
  }
}
