/*
 * Fills FragmentRecyclerBinding, including an included empty-state layout that has its own child
 * binding. A five-slot array holds the root, the included binding, the swipe layout, the list and
 * the loader. Two local fields are observed: the emptyDataModel object in field 0 and the child
 * binding in field 1. Setters and change callbacks OR bits into mDirtyFlags. executeBindings then
 * takes those bits, pushes emptyDataModel into the child when bit 0x1 or the full-rebind bit 0x8
 * is set, and always runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the same request on to the child.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands emptyDataModel on to the included empty view. The list, the swipe layout and the loader are
 * driven by the fragments that use this layout.
 */
public class FragmentRecyclerBindingImpl extends FragmentRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 matches the bindings array. setIncludes(0, …) says that the root, in slot
        // 0, contains one included view_empty_fullscreen whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_fullscreen"},
            new int[] {1},
            new int[] {com.jalrorio.io.R.layout.view_empty_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 follow the include, so mapBindings fills all five.
        sViewsWithIds.put(R.id.swipeGeneric, 2);
        sViewsWithIds.put(R.id.rvGeneric, 3);
        sViewsWithIds.put(R.id.loader, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the emptyDataModel object and field 1 is the included
        // child binding.
        super(bindingComponent, root, 2
            , (com.jalrorio.io.utils.customviews.loader.CommonLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child into this binding so that its changes call back into onFieldChange as
        // field 1.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and the mask 0x9 in executeBindings includes it, so
                // the first pass pushes emptyDataModel into the child even if it is null.
                mDirtyFlags = 0x8L;
        }
        // The child has its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the child counts as pending work here as well.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted. Any other id returns false and leaves the state
        // unchanged.
        if (118 == variableId) {
            setEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.JobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyDataModel(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel) {
        // Registering the object as field 0 routes its change notifications to
        // onChangeEmptyDataModel. Passing null drops the earlier registration.
        updateRegistration(0, EmptyDataModel);
        this.mEmptyDataModel = EmptyDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyDataModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.JobsViewModel ViewModel) {
        // Not registered, so only a new call to this setter, not a change inside the object, marks
        // bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's lifecycle-aware observers on the same owner as this binding.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataModel(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change was handled and a rebind is needed.
        return true;
    }
    private boolean onChangeViewEmpty(com.jalrorio.io.databinding.ViewEmptyFullscreenBinding ViewEmpty, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // Sets bit 0x2 for any change reported by the child.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyDataModel = mEmptyDataModel;
        com.jalrorio.io.viewmodels.JobsViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.viewEmpty.setEmptyDataModel(emptyDataModel);
        }
        // Runs the child's pending pass in every case, even when nothing was pushed to it.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: emptyDataModel
        0x2L: viewEmpty
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
