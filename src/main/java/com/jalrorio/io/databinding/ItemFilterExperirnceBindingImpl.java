/*
 * Pushes a SendFilterData's default minimum and maximum experience into a RangeSeekBar row.
 * Construction maps the three views, clears the seek bar's and root's tags, and marks everything
 * dirty. setData re-registers the data object, sets the data bit and requests a rebind, while a
 * field-0 notification from the data sets the same bit. executeBindings then reads both bounds
 * once per pass and hands them to the seek bar's static setters, with mDirtyFlags as the
 * lock-guarded state between these steps.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemFilterExperirnceBindingImpl extends ItemFilterExperirnceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label has an id entry, at slot 2; the seek bar fills slot 1 without one.
        sViewsWithIds.put(R.id.tvExperience, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public ItemFilterExperirnceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, seek bar at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterExperirnceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalrorio.io.utils.customviews.RangeSeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rangeFilter.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the seek bar receives bounds on the first pass, even with
        // no data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and replaces whatever bits were set before.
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
        // Variable id 65 is the only one this layout takes; other ids return false.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.filter.SendFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jalrorio.io.models.filter.SendFilterData Data) {
        // Registering before the assignment ties field 0's change callbacks to the new object
        // rather than the previous one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 65 changed, then schedules
        // executeBindings.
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
    private boolean onChangeData(com.jalrorio.io.models.filter.SendFilterData Data, int fieldId) {
        // Only field id 0, meaning all properties changed, marks the data dirty; other ids return
        // false.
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
            // Zeroing inside the lock keeps bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Both bounds default to 0f, so null data sends 0f to both setters.
        float dataDefaultExperienceMin = 0f;
        com.jalrorio.io.models.filter.SendFilterData data = mData;
        float dataDefaultExperienceMax = 0f;

        // Either the data bit (0x1) or the full-refresh bit (0x2) triggers reading both bounds.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.defaultExperienceMin
                    dataDefaultExperienceMin = data.getDefaultExperienceMin();
                    // read data.defaultExperienceMax
                    dataDefaultExperienceMax = data.getDefaultExperienceMax();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The maximum is written before the minimum: data with min 2f and max 10f gives
            // setMaxValue(10f), then setMinValue(2f).
            com.jalrorio.io.utils.customviews.RangeSeekBar.setMaxValue(this.rangeFilter, dataDefaultExperienceMax);
            com.jalrorio.io.utils.customviews.RangeSeekBar.setMinValue(this.rangeFilter, dataDefaultExperienceMin);
        }
    }
}
