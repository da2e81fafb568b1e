/*
 * Copies the title and the default pay rate bounds from a SendFilterData into the text view and
 * the range seek bar. Setting the data, or a property change on it, sets a dirty bit and requests
 * a rebind. executeBindings takes a snapshot of the bits and clears them under a lock, reads the
 * fields once and pushes them to the views. Bit 0x1 marks a data change and bit 0x2 marks a full
 * invalidation; either one triggers the same refresh.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterPayRateBindingImpl extends ItemFilterPayRateBinding {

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

    public ItemFilterPayRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root RelativeLayout at 0, the title TextView
        // at 1 and the RangeSeekBar at 2. No id table is given, so the views are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterPayRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalrorio.io.utils.customviews.RangeSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after lookup leaves them free for app code that uses view tags.
        this.mboundView0.setTag(null);
        this.rangeFilter.setTag(null);
        this.tvPayRate.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show data, or empty defaults, before any
        // setData call.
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
        // 65 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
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
        // Registers data under local field 0, so its property changes arrive through
        // onFieldChange. Passing null drops any earlier registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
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
        // Only field id 0 marks the item dirty. Any other id returns false and causes no rebind.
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
            // Reading and clearing under one lock means a flag set while the views are updating is
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        float dataDefaultPayRateMax = 0f;
        com.jalrorio.io.models.filter.SendFilterData data = mData;
        float dataDefaultPayRateMin = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults remain: the title is null and both bounds are 0f.
                // The slider is then set to 0 to 0 and the text is cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.defaultPayRateMax
                    dataDefaultPayRateMax = data.getDefaultPayRateMax();
                    // read data.defaultPayRateMin
                    dataDefaultPayRateMin = data.getDefaultPayRateMin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrorio.io.utils.customviews.RangeSeekBar.setMaxValue(this.rangeFilter, dataDefaultPayRateMax);
            com.jalrorio.io.utils.customviews.RangeSeekBar.setMinValue(this.rangeFilter, dataDefaultPayRateMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayRate, dataTitle);
        }
    }
}
