/*
 * Holds the job title view of item_archive_jobs and offers the ways to obtain that binding: the
 * inflate overloads build the views from the layout, and bind wraps a view that is already
 * inflated. Each short overload passes DataBindingUtil's default component to its longer form,
 * which hands the layout id to ViewDataBinding to build the binding.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

/**
 * Views of item_archive_jobs.
 */
public abstract class ItemArchiveJobsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJobTitle;

  protected ItemArchiveJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass in the view they found for the title; _localFieldCount is the number of
    // observable objects the subclass tracks.
    this.tvJobTitle = tvJobTitle;
  }

  @NonNull
  public static ItemArchiveJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemArchiveJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveJobsBinding>inflateInternal(inflater, R.layout.item_archive_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchiveJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form has no parent at all, so the inflated root is never attached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemArchiveJobsBinding>inflateInternal(inflater, R.layout.item_archive_jobs, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_archive_jobs to get its binding without
   * inflating again.
   */
  public static ItemArchiveJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchiveJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArchiveJobsBinding)bind(component, view, R.layout.item_archive_jobs);
  }
}
