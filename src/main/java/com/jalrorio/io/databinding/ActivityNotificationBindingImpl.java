/*
 * Connects a layout's views to two variables: a view model whose isLoadingData observable shows or
 * hides a progress bar, and an empty-state data object handed to the included viewEmpty binding.
 * Setters and observable callbacks only set bits in mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose mask matches. The included binding is invalidated, given the lifecycle owner and executed
 * together with this one, so its pending work also counts as pending here.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The root in slot 0 contains the included empty-view layout, whose
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_fullscreen"},
            new int[] {1},
            new int[] {com.jalrorio.io.R.layout.view_empty_fullscreen});
        // Slots 3 to 7 are found by view id. Slots 0 and 2, the root and the progress bar, are not
        // in this map and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvExtraText, 5);
        sViewsWithIds.put(R.id.swipeGeneric, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-entry array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange dispatches on: 0 isLoadingData, 1
        // emptyDataModel, 2 viewEmpty.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Makes viewEmpty a child of this binding, so its rebinds are driven through this one.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is in both masks used by executeBindings (0x19
                // and 0x12), so one pass updates the progress bar and the empty view. Assigning
                // rather than OR-ing drops finer bits that this one already covers.
                mDirtyFlags = 0x10L;
        }
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as integer literals. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (118 == variableId) {
            setEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyDataModel(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel) {
        // Observing slot 1 sends later property changes of this object to onChangeEmptyDataModel.
        // Registering a new object removes the listener from the previous one.
        updateRegistration(1, EmptyDataModel);
        this.mEmptyDataModel = EmptyDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyDataModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.NotificationViewModel ViewModel) {
        // The view model is not observed itself. Only its isLoadingData observable is, and it is
        // re-registered in executeBindings whenever bit 0x8 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. fieldId is not checked, so any
        // property change marks that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 2 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingData(androidx.databinding.ObservableBoolean ViewModelIsLoadingData, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEmptyDataModel(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewEmpty(com.jalrorio.io.databinding.ViewEmptyFullscreenBinding ViewEmpty, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyDataModel = mEmptyDataModel;
        com.jalrorio.io.viewmodels.NotificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingData = null;
        boolean viewModelIsLoadingDataGet = false;
        int viewModelIsLoadingDataViewVISIBLEViewGONE = 0;

        // 0x19 covers full refresh, a new view model and a toggled isLoadingData. Example:
        // setViewModel alone leaves 0x8, which passes here but fails the 0x12 test, so only the
        // progress bar changes.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoadingData
                viewModelIsLoadingData = viewModel.isLoadingData();
            }
            // Registering on every pass moves the slot 0 listener to the current view model's
            // observable, or removes it when there is none.
            updateRegistration(0, viewModelIsLoadingData);
            if (viewModelIsLoadingData != null) {
                // read viewModel.isLoadingData.get()
                viewModelIsLoadingDataGet = viewModelIsLoadingData.get();
            }
            // With no view model or no observable the value stays false, giving GONE.
            viewModelIsLoadingDataViewVISIBLEViewGONE = ((viewModelIsLoadingDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.viewEmpty.setEmptyDataModel(emptyDataModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(viewModelIsLoadingDataViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates in the same pass, after its data model was
        // set above.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModelIsLoadingData
        0x2L: emptyDataModel
        0x4L: viewEmpty
        0x8L: viewModel
        0x10L: null
    flag mapping end*/
}
