/*
 * Binds the fragment_home layout to an EmptyViewData and a HomeViewModel. It exposes a loader, the
 * rvGeneric RecyclerView, a SwipeRefreshLayout and the nested binding of the included empty-state
 * layout. Every inflate and bind overload resolves views through ViewDataBinding with the
 * fragment_home layout id. When no component is given, they fall back to DataBindingUtil's default
 * component. Setters are abstract, so a subclass records each change and requests the rebind,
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
import com.jalrorio.io.viewmodels.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Bindable
    protected EmptyViewData mEmptyData;

  @Bindable
    protected HomeViewModel mViewModel;

  @NonNull
  public final CommonLoaderView loader;

  @NonNull
  public final RecyclerView rvGeneric;

  @NonNull
  public final SwipeRefreshLayout swipeGeneric;

  /**
   * The included empty-state layout's binding, which keeps its own variables and pending state.
   */
  @NonNull
  public final ViewEmptyFullscreenBinding viewEmpty;

  /**
   * Stores the views the subclass has located; _localFieldCount is the number of observable slots
   * it tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLoaderView loader, RecyclerView rvGeneric, SwipeRefreshLayout swipeGeneric,
        ViewEmptyFullscreenBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rvGeneric = rvGeneric;
    this.swipeGeneric = swipeGeneric;
    this.viewEmpty = viewEmpty;
    // Links viewEmpty to this binding as a contained binding, so its rebinds are coordinated
    // through this one.
    setContainedBinding(this.viewEmpty);
  }

  /**
   * Abstract so the subclass can observe the new data, mark it dirty and request a rebind.
   */
  public abstract void setEmptyData(@Nullable EmptyViewData emptyData);

  @Nullable
  public EmptyViewData getEmptyData() {
    return mEmptyData;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the fragment_home layout id to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
