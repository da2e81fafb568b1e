/*
 * Binds the home fragment layout, which has a loader view, an included empty-state layout, a
 * SwipeRefreshLayout and a RecyclerView. mapBindings gathers these and the root ConstraintLayout
 * into a five-slot array, and the constructor hands that array to the base class. The emptyData
 * and viewModel setters, and the change callbacks from observed objects, set bits in mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings takes a snapshot of the flags
 * and clears them. It then shows or hides the loader from viewModel.isLoadingData, passes
 * emptyData to the included layout, and runs that layout's own pending bindings.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and slot 0 (the root) contains the include of
        // view_empty_fullscreen, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_fullscreen"},
            new int[] {2},
            new int[] {R.layout.view_empty_fullscreen});
        // The view with id swipeGeneric goes to slot 3 and rvGeneric goes to slot 4; slot 1, the
        // loader, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeGeneric, 3);
        sViewsWithIds.put(R.id.rvGeneric, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: emptyData (0), the included viewEmpty
        // binding (1) and viewModel.isLoadingData (2), which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jalrorio.io.utils.customviews.loader.CommonLoaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) bindings[2]
            );
        // The tags that mapBindings used to locate these views are cleared once the views have
        // been captured.
        this.loader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty means the first executeBindings pass pushes the initial values
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag in the mapping below, and it falls inside both masks
                // 0x1c and 0x11, so a full invalidation refreshes both the loader visibility and
                // the empty data.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its pending work shows up through
        // hasPendingBindings below.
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
        // Pending work in the included binding counts as pending work for this binding.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 selects emptyData and 94 selects viewModel, the same ids passed to
        // notifyPropertyChanged; any other id changes nothing and returns false, while a value of
        // the wrong type fails the cast.
        if (96 == variableId) {
            setEmptyData((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyData(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyData) {
        // emptyData is observed as local field 0, so its later changes reach onChangeEmptyData
        // through onFieldChange.
        updateRegistration(0, EmptyData);
        this.mEmptyData = EmptyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.HomeViewModel ViewModel) {
        // Only viewModel's isLoadingData is observed, registered inside executeBindings, so
        // replacing the viewModel depends on flag 0x8 and a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyData, int fieldId) {
        // Only fieldId 0 sets the dirty bit; a change reported for any other field returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.jalrorio.io.databinding.ViewEmptyFullscreenBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingData(androidx.databinding.ObservableBoolean ViewModelIsLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding is running set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingDataViewVISIBLEViewGONE = 0;
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyData = mEmptyData;
        androidx.databinding.ObservableBoolean viewModelIsLoadingData = null;
        com.jalrorio.io.viewmodels.HomeViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingDataGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData = false;

        // 0x1c covers flags 2, 3 and 4 (isLoadingData changed, viewModel replaced, full
        // invalidation); for example setViewModel sets 0x8, and 0x8 & 0x1c is nonzero, so the
        // loader is recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingData
                    viewModelIsLoadingData = viewModel.isLoadingData();
                }
                // Slot 2 is registered again on each pass, so the ObservableBoolean of the current
                // viewModel is the one that is observed.
                updateRegistration(2, viewModelIsLoadingData);


                if (viewModelIsLoadingData != null) {
                    // read viewModel.isLoadingData.get()
                    viewModelIsLoadingDataGet = viewModelIsLoadingData.get();
                }
                // Per the flag mapping, 0x40 records the loading-true branch and 0x20 records the
                // loading-false branch.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingData.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingDataGet);
            if ((dirtyFlags & 0x1cL) != 0) {

                // true gives VISIBLE, while false gives GONE; a null viewModel leaves
                // viewModelIsLoadingDataGet false, so the loader is hidden.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingDataViewVISIBLEViewGONE);
        }
        // 0x11 means emptyData changed (0x1) or a full invalidation happened (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

            this.viewEmpty.setEmptyDataModel(emptyData);
        }
        // The included layout's bindings run in the same pass, so it applies the emptyData that
        // was just set on it.
        executeBindingsOn(viewEmpty);
    }
    /**
     * Each bit marks one pending change according to the mapping below, and every write outside
     * executeBindings's local copy happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): viewModel.isLoadingData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoadingData.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoadingData.get() ? View.VISIBLE : View.GONE
    */
}
