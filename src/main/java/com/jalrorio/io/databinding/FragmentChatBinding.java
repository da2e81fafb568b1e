/*
 * Abstract base for the fragment_chat layout binding. It exposes the loader, recycler, swipe
 * layout and included empty-view binding as final fields, and holds the bindable EmptyViewData
 * that the generated subclass sets. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.fragment_chat; the short forms pass DataBindingUtil's
 * default component.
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

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoaderView loader;

  @NonNull
  public final RecyclerView rvGeneric;

  @NonNull
  public final SwipeRefreshLayout swipeGeneric;

  @NonNull
  public final ViewEmptyFullscreenBinding viewEmpty;

  @Bindable
  protected EmptyViewData mEmptyView;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoaderView loader, RecyclerView rvGeneric, SwipeRefreshLayout swipeGeneric,
      ViewEmptyFullscreenBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rvGeneric = rvGeneric;
    this.swipeGeneric = swipeGeneric;
    this.viewEmpty = viewEmpty;
    // Registers the included empty-view binding as a child of this one, so the parent binding can
    // track it.
    setContainedBinding(this.viewEmpty);
  }

  /**
   * FragmentChatBindingImpl implements this by registering the model for change events and
   * requesting a rebind.
   */
  public abstract void setEmptyView(@Nullable EmptyViewData emptyView);

  @Nullable
  public EmptyViewData getEmptyView() {
    return mEmptyView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // container; the caller must attach it.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind produces a binding for fragment_chat, the layout id passed here.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
