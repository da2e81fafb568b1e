/*
 * Concrete binding that writes a SendFilterData title onto a switch. setData and property changes
 * on the data each set bit 0x1 and request a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears these bits under a lock, reads the title once and sets it as the switch text.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterRequiredStudentBindingImpl extends ItemFilterRequiredStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterRequiredStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the switch at 1, found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterRequiredStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags after lookup leaves tags free for other uses.
        this.switchGeneric.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the switch text is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (65 == variableId) {
            setData((com.jalrorio.io.models.filter.SendFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.filter.SendFilterData Data) {
        // Registers data as local field 0, so its property changes arrive through onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change under the same id that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jalrorio.io.models.filter.SendFilterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jalrorio.io.models.filter.SendFilterData ViewModel, int fieldId) {
        // Only field id 0 sets the dirty bit. Other ids return false and no rebind follows.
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
            // Reading and clearing under one lock means a change that arrives during the update is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.jalrorio.io.models.filter.SendFilterData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the title stays null, so the switch text is cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Works because SwitchCompat is a TextView subclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchGeneric, dataTitle);
        }
    }
}
