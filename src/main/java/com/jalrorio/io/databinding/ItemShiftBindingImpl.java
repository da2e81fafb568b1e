/*
 * Fills an item_shift row from a ShiftDetails: the CheckBox gets the checked state, the label text
 * and an image chosen from the selector number, and a TextView shows the timings. setData stores
 * the model and sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * zeroes the flags under the lock and, if either bit was set, reads the model once and pushes all
 * four values. Nothing writes back from the views and no model property is observed, so changes
 * made inside a ShiftDetails appear only after setData or invalidateAll.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShiftBindingImpl extends ItemShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the RelativeLayout root, 1 the CheckBox and 2
        // the timings TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still passes the 0x3 test in executeBindings, so this forces a
                // full bind.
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
        // Only variable id 65 maps to setData; other ids return false and change nothing.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.postJobs.ShiftDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.postJobs.ShiftDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits set while the bind runs stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        java.lang.Integer dataSelector = null;
        boolean dataSelected = false;
        com.jalrorio.io.models.postJobs.ShiftDetails data = mData;
        int dataSelectorSafeUnbox = 0;
        java.lang.String dataTimings = null;

        // safeUnbox turns a null selector Integer into 0, so setShiftImage always receives an int;
        // for example, a model whose selector is null is drawn as selector 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the locals keep their defaults: null label and timings,
                    // unchecked, and selector 0.
                    if (data != null) {
                        // read data.label
                        dataLabel = data.getLabel();
                        // read data.selector
                        dataSelector = data.getSelector();
                        // read data.selected
                        dataSelected = data.isSelected();
                        // read data.timings
                        dataTimings = data.getTimings();
                    }


                    // read safeUnbox(data.selector)
                    dataSelectorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataSelector);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The CheckBox carries three bindings: its checked state, an image set by
            // BindingAdapters.setShiftImage from the selector, and the label as its text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataSelected);
            com.jalrorio.io.utils.BindingAdapters.setShiftImage(this.checkbox, dataSelectorSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTimings);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
