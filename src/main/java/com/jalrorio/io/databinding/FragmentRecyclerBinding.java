/*
 * Declares the views of the recycler fragment layout (a loader, a list, a pull-to-refresh
 * container and an included empty-state layout) along with two bindable variables, an empty-view
 * data model and a jobs view model. The static inflate and bind factories all resolve
 * R.layout.fragment_recycler, and those without a component argument use DataBindingUtil's default
 * component. Setters for both variables are left to the concrete binding, while the getters return
 * the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData;
import com.jalrorio.io.utils.customviews.loader.CommonLoaderView;
import com.jalrorio.io.viewmodels.JobsViewModel;

public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoaderView loader;

  @NonNull
  public final RecyclerView rvGeneric;

  @NonNull
  public final SwipeRefreshLayout swipeGeneric;

  /**
   * Binding of the included empty-state layout, exposed so its own views and variables can be
   * reached from this binding.
   */
  @NonNull
  public final ViewEmptyFullscreenBinding viewEmpty;

  /**
   * Both variables are protected fields read by the getters; how a new value reaches the views is
   * up to the concrete setters.
   */
  @Bindable
  protected EmptyViewData mEmptyDataModel;

  @Bindable
  protected JobsViewModel mViewModel;

  protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoaderView loader, RecyclerView rvGeneric, SwipeRefreshLayout swipeGeneric,
      ViewEmptyFullscreenBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rvGeneric = rvGeneric;
    this.swipeGeneric = swipeGeneric;
    this.viewEmpty = viewEmpty;
    // Links the included binding to this one, so it is rebound as part of this binding rather than
    // on its own.
    setContainedBinding(this.viewEmpty);
  }

  public abstract void setEmptyDataModel(@Nullable EmptyViewData emptyDataModel);

  @Nullable
  public EmptyViewData getEmptyDataModel() {
    return mEmptyDataModel;
  }

  public abstract void setViewModel(@Nullable JobsViewModel viewModel);

  @Nullable
  public JobsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, as in the four-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, null, false, component);
  }

  public static FragmentRecyclerBinding bind(@NonNull View view) {
    // Binds to a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecyclerBinding)bind(component, view, R.layout.fragment_recycler);
  }
}
