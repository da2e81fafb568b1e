/*
 * Holds the gender filter row's five views (four check boxes and a label) and a SendFilterData
 * reference, but writes nothing to the views. Construction maps six slots, clears the root's tag
 * and requests one rebind. setData only stores the object. executeBindings just consumes the dirty
 * flags, so after a pass hasPendingBindings reports false until a field-0 change notification sets
 * bit 0x1 again.
 */
package com.jalrorio.io.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemFilterGenderBindingImpl extends ItemFilterGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child has an id entry, in slots 1 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvExperience, 1);
        sViewsWithIds.put(R.id.rbMale, 2);
        sViewsWithIds.put(R.id.rbfemale, 3);
        sViewsWithIds.put(R.id.rbOther, 4);
        sViewsWithIds.put(R.id.rbNotSpecified, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public ItemFilterGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFilterGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order rather than id order: male 2, not specified 5,
        // other 4, female 3.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a first pass, which here only clears the flags.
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

    public void setData(@Nullable com.jalrorio.io.models.filter.SendFilterData Data) {
        // Stores the reference only: it neither registers for changes nor sets a dirty bit, so
        // getData returns it but no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jalrorio.io.models.filter.SendFilterData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed; it sets bit 0x1 and returns true, and other ids
     * return false.
     */
    private boolean onChangeData(com.jalrorio.io.models.filter.SendFilterData Data, int fieldId) {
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
            // Clearing the flags is the whole pass, since no view in this layout reads the data.
            mDirtyFlags = 0;
        }
    }
}
