/*
 * Keeps the hired screen's loader and its included empty-state layout in step with a MoreViewModel
 * and an EmptyViewData through a dirty-flag bitmask. Setters and change callbacks set bits under
 * the lock and request a rebind. executeBindings takes and clears the mask, hides the loader once
 * isDone is true, hands the EmptyViewData to the nested viewEmpty binding and then runs that
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded
 * to viewEmpty, so parent and child stay in step.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData;
import com.jalrorio.io.viewmodels.MoreViewModel;

public class FragmentHiredBindingImpl extends FragmentHiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The root at slot 0 includes view_empty_fullscreen, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_fullscreen"},
            new int[] {2},
            new int[] {R.layout.view_empty_fullscreen});
        // swipeGeneric and recyclerview are found by id into slots 3 and 4. The loader fills slot
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeGeneric, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array matching slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.jalrorio.io.utils.customviews.loader.CommonLoaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) bindings[2]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both masks that executeBindings tests (0x19 and 0x12), so
                // it refreshes every view bound here.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the empty-state
        // view.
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
        // A pending change in the child counts as pending for this binding.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 101 and 94 select the EmptyViewData and the MoreViewModel; any other id
        // returns false.
        if (101 == variableId) {
            setEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyView(@Nullable EmptyViewData EmptyView) {
        // The EmptyViewData is observed in slot 1, so its changes arrive through onChangeEmptyView
        // and set 0x2.
        updateRegistration(1, EmptyView);
        this.mEmptyView = EmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x8 makes the next pass read isDone from the
        // new view model and re-register it.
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
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the isDone flag, the EmptyViewData and the nested binding; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 2 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDone(androidx.databinding.ObservableBoolean ViewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.jalrorio.io.databinding.ViewEmptyFullscreenBinding ViewEmpty, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyView = mEmptyView;
        com.jalrorio.io.viewmodels.MoreViewModel viewModel = mViewModel;
        int viewModelIsDoneViewGONEViewVISIBLE = 0;
        boolean viewModelIsDone = false;
        androidx.databinding.ObservableBoolean viewModelIsDone1 = null;

        // 0x19 means isDone changed (0x1), a new view model (0x8) or a full refresh (0x10). isDone
        // is registered again so the current view model's flag is the one observed.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDone
                    viewModelIsDone1 = viewModel.isDone();
                }
                updateRegistration(0, viewModelIsDone1);


                if (viewModelIsDone1 != null) {
                    // read viewModel.isDone.get()
                    viewModelIsDone = viewModelIsDone1.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsDone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: isDone true gives GONE. False, a null flag or no view model gives
                // VISIBLE, so the loader shows until work is reported done.
                viewModelIsDoneViewGONEViewVISIBLE = ((viewModelIsDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loader.setVisibility(viewModelIsDoneViewGONEViewVISIBLE);
        }
        // 0x12 means the EmptyViewData was set or changed (0x2), or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            this.viewEmpty.setEmptyDataModel(emptyView);
        }
        // Runs on every pass, even when no bit here is set, so the child applies whatever it has
        // pending.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
