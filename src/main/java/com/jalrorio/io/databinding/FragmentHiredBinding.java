/*
 * Binds the fragment_hired layout to an EmptyViewData and a MoreViewModel. It exposes a loader, a
 * RecyclerView, a SwipeRefreshLayout and the nested ViewEmptyFullscreenBinding of an included
 * layout. Every static inflate and bind overload resolves views through ViewDataBinding using the
 * fragment_hired layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. Setters are abstract, leaving change tracking and rebinding to a subclass,
 * while the getters return the stored fields.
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
import com.jalrorio.io.viewmodels.MoreViewModel;

public abstract class FragmentHiredBinding extends ViewDataBinding {
  @Bindable
    protected EmptyViewData mEmptyView;

  @Bindable
    protected MoreViewModel mViewModel;

  @NonNull
  public final CommonLoaderView loader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeGeneric;

  /**
   * The included empty-state layout's own binding, with its own variables and pending state.
   */
  @NonNull
  public final ViewEmptyFullscreenBinding viewEmpty;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected FragmentHiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLoaderView loader, RecyclerView recyclerview, SwipeRefreshLayout swipeGeneric,
        ViewEmptyFullscreenBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.recyclerview = recyclerview;
    this.swipeGeneric = swipeGeneric;
    this.viewEmpty = viewEmpty;
    // Registering viewEmpty as a contained binding links it to this binding, so its rebinds are
    // coordinated through this one.
    setContainedBinding(this.viewEmpty);
  }

  /**
   * Abstract so the subclass can observe the new data, mark it dirty and request a rebind.
   */
  public abstract void setEmptyView(@Nullable EmptyViewData emptyView);

  @Nullable
  public EmptyViewData getEmptyView() {
    return mEmptyView;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_hired under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHiredBinding>inflateInternal(inflater, R.layout.fragment_hired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not added to a
    // container.
    return ViewDataBinding.<FragmentHiredBinding>inflateInternal(inflater, R.layout.fragment_hired, null, false, component);
  }

  public static FragmentHiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the fragment_hired layout id to this binding type.
    return (FragmentHiredBinding)bind(component, view, R.layout.fragment_hired);
  }
}
