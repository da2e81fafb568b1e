/*
 * Drives the chat screen's loader visibility and its included empty-view binding from an
 * observable EmptyViewData. setEmptyView registers the model at local field 0 and marks it dirty.
 * Property changes from the model arrive through onFieldChange and set more dirty bits.
 * executeBindings reads showLoader to show or hide the loader, hands the model to the child
 * binding, then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the included binding.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; view_empty_fullscreen is included under the root at
        // index 0 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_fullscreen"},
            new int[] {2},
            new int[] {R.layout.view_empty_fullscreen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeGeneric, 3);
        sViewsWithIds.put(R.id.rvGeneric, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks the EmptyViewData model and slot 1 tracks viewEmpty,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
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
            // 0x8 lies inside both masks 0xd and 0x9, so a full invalidate refreshes the loader
            // and the empty view.
            mDirtyFlags = 0x8L;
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
        // Bindings still pending in the included layout count as pending for this one.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 101 matches the id that setEmptyView passes to notifyPropertyChanged; any other id
            // is rejected.
            if (101 == variableId) {
                setEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmptyView(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView) {
        // Swaps the object observed at slot 0, so change events from the new model come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, EmptyView);
        this.mEmptyView = EmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes both the loader and the empty view. fieldId 15 sets
        // 0x4, which the flag table ties to showLoader; that bit is inside mask 0xd but not 0x9,
        // so only the loader updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false, so a null model or a null showLoader hides
        // the loader with GONE.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxEmptyViewShowLoader = null;
        boolean emptyViewShowLoader = false;
        int emptyViewShowLoaderViewVISIBLEViewGONE = 0;
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyView = mEmptyView;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a showLoader-only change (0x4) enters this block,
        // but a viewEmpty change (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read EmptyView.showLoader
                    androidxDatabindingViewDataBindingSafeUnboxEmptyViewShowLoader = (emptyView != null) ? emptyView.getShowLoader() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(EmptyView.showLoader)
                    emptyViewShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxEmptyViewShowLoader);

                if (emptyViewShowLoader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read if (EmptyView.showLoader) { 0 } else { 8 }
                    emptyViewShowLoaderViewVISIBLEViewGONE = ((emptyViewShowLoader) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.loader.setVisibility(emptyViewShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only for a new model (0x1) or a full invalidate (0x8); a showLoader-only change
            // leaves the empty view as it was.
            this.viewEmpty.setEmptyDataModel(emptyView);
        }
        // Runs the child's pending bindings in the same pass, after it has received the model.
        executeBindingsOn(viewEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): emptyView.showLoader
        flag 3 (0x8L): null
        flag 4 (0x10L): emptyView.showLoader is false
        flag 5 (0x20L): emptyView.showLoader is true
    flag mapping end*/
}
