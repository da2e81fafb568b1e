/*
 * Checks one of two radio buttons from the jobType of a SendFilterData. setData stores and
 * registers the object, marks it dirty and requests a rebind; executeBindings later compares
 * jobType with two labels. mDirtyFlags, guarded by synchronized(this), records why a pass is
 * needed: 0x1 for a new or wholly changed object, 0x2 for property id 109 reported by it, and 0x4
 * for a full refresh, and a single 0x7 mask covers all three.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public class ItemJobTypeBindingImpl extends ItemJobTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label and the button row carry no expressions and are found by id, at slots 3 and 4.
        sViewsWithIds.put(R.id.tvJobType, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
    }
    /**
     * Root layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemJobTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two buttons, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJobTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rbFullTime comes from slot 2 and rbPartTime from slot 1.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFullTime.setTag(null);
        this.rbPartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 alone, which is enough to pass the 0x7 test.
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
        // 65 is the id that setData reports to notifyPropertyChanged; other ids return false.
        if (65 == variableId) {
            setData((SendFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SendFilterData Data) {
        // Index 0 matches the local field count of 1 passed to the base constructor.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SendFilterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SendFilterData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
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
        // Copy and clear under the lock so changes arriving mid-pass cause a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataJobTypeEqualsFullTime = false;
        boolean dataJobTypeEqualsPartTime = false;
        java.lang.String dataJobType = null;
        SendFilterData data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data.jobType
                dataJobType = data.getJobType();
            }

            // A null data or jobType leaves both false, so neither button is checked.
            if (dataJobType != null) {
                // The match ignores case: "PART-TIME" checks rbPartTime, while "Part time" or any
                // other text checks neither.
                dataJobTypeEqualsPartTime = dataJobType.equalsIgnoreCase("Part-time");
                dataJobTypeEqualsFullTime = dataJobType.equalsIgnoreCase("Full-time");
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Both buttons are written on every pass, so the one that no longer matches is
                // unchecked.
                CompoundButtonBindingAdapter.setChecked(this.rbFullTime, dataJobTypeEqualsFullTime);
                CompoundButtonBindingAdapter.setChecked(this.rbPartTime, dataJobTypeEqualsPartTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
