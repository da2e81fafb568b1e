/*
 * Observes the SendFilterData it is given, so setData and any property change on that object set
 * bit 0x1, and the next executeBindings pass rewrites tvSalary from getTitle. The scroll view, the
 * six radio buttons and the range bar are only found here and passed to the parent class as
 * fields; no binding code writes to them. Bit 0x2, set by invalidateAll, forces the same rewrite
 * even when the data has not changed.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the title of the salary filter row. The salary type buttons and the range are set by
 * FilterAdapter from the same SendFilterData.
 */
public class ItemFilterSalaryBindingImpl extends ItemFilterSalaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by id at indexes 2 to 9; index 0 is the root and index 1 the
        // title, both found without ids, which gives the ten slots mapped below.
        sViewsWithIds.put(R.id.horizontalScroll, 2);
        sViewsWithIds.put(R.id.rbAny, 3);
        sViewsWithIds.put(R.id.rbHourly, 4);
        sViewsWithIds.put(R.id.rbDaily, 5);
        sViewsWithIds.put(R.id.rbweekly, 6);
        sViewsWithIds.put(R.id.rbMonthly, 7);
        sViewsWithIds.put(R.id.rbYearly, 8);
        sViewsWithIds.put(R.id.rangeFilter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFilterSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFilterSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the parent constructor's parameters, not in index
        // order: index 5, rbDaily, comes before index 4, rbHourly. Swapping two of these arguments
        // would give each field the other's button.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.jalrorio.io.utils.customviews.RangeSeekBar) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSalary.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the title stays unset until executeBindings runs.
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
        // Only the data id is accepted; any other id returns false and nothing is stored.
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
        // Registers slot 0 on the new object, so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // Any fieldId, including ones the title does not read, sets bit 0x1, so every
                // reported change rewrites the title.
                mDirtyFlags |= 0x1L;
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
        com.jalrorio.io.models.filter.SendFilterData data = mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no data the title stays null, and the text view is set to no text.
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null
    flag mapping end*/
}
