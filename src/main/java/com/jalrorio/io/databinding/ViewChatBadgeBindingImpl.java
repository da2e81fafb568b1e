/*
 * Drives the chat badge from HomeViewModel's chatCount, an ObservableInt. The badge is shown only
 * for counts above zero, and its text is the count itself or, above 99, the string resource
 * string_99. Setting the model sets dirty bit 0x2, a change of the observed count sets 0x1, and
 * invalidateAll uses 0x4; each is followed by a rebind. Whenever any of these bits is set,
 * executeBindings reads and clears them and recomputes both the visibility and the text.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ViewChatBadgeBindingImpl extends ViewChatBadgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no id-only views, so mapBindings finds both views through
    // their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags= -1L;

  public ViewChatBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the FrameLayout root and 1 is the badge TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewChatBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the chatCount registered in executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationBadge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 94 is the id that setViewModel also passes to notifyPropertyChanged; other ids return false.
    if (94 == variableId) {
      setViewModel((com.jalrorio.io.viewmodels.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalrorio.io.viewmodels.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChatCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChatCount(androidx.databinding.ObservableInt ViewModelChatCount, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other fieldIds are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelChatCountGet0 = false;
    androidx.databinding.ObservableInt viewModelChatCount = null;
    int viewModelChatCountGet = 0;
    boolean viewModelChatCountGet99 = false;
    int viewModelChatCountGet0ViewVisibleViewGone = 0;
    com.jalrorio.io.viewmodels.HomeViewModel viewModel = mViewModel;
    java.lang.String viewModelChatCountGet99String99StringValueOfViewModelChatCountGet = null;
    java.lang.String stringValueOfViewModelChatCountGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

                // A null model or a null chatCount leaves the count at 0, which hides the badge.
                if (viewModel != null) {
                    // read viewModel.chatCount
                    viewModelChatCount = viewModel.getChatCount();
                }
                // Registering local field 0 again on each pass makes later set() calls on the
                // current chatCount reach onFieldChange.
                updateRegistration(0, viewModelChatCount);

                if (viewModelChatCount != null) {
                    // read viewModel.chatCount.get()
                    viewModelChatCountGet = viewModelChatCount.get();
                }
                // read viewModel.chatCount.get() > 0
                viewModelChatCountGet0 = (viewModelChatCountGet) > (0);
                // read viewModel.chatCount.get() > 99
                viewModelChatCountGet99 = (viewModelChatCountGet) > (99);
                // 0x40 and 0x20 record the result of the >0 test, and 0x10 and 0x8 the result of
                // the >99 test. Of these, only 0x8 is checked later, to build the numeric text.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelChatCountGet0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelChatCountGet99) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.chatCount.get() > 0 ? View.VISIBLE : View.GONE
                viewModelChatCountGet0ViewVisibleViewGone = ((viewModelChatCountGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The numeric text is built only when the count is 99 or less; for 42 it is "42".
        if ((dirtyFlags & 0x8L) != 0) {
                stringValueOfViewModelChatCountGet = java.lang.String.valueOf(viewModelChatCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // counts above 99 show the capped label instead of the number
                viewModelChatCountGet99String99StringValueOfViewModelChatCountGet = ((viewModelChatCountGet99) ? (this.notificationBadge.getResources().getString(R.string.string_99)) : (stringValueOfViewModelChatCountGet));
        }
        // A negative count fails the >0 test and hides the badge, but its text is still set, for
        // example "-3".
        if ((dirtyFlags & 0x7L) != 0) {
            this.notificationBadge.setVisibility(viewModelChatCountGet0ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationBadge, viewModelChatCountGet99String99StringValueOfViewModelChatCountGet);
        }
  }
}
