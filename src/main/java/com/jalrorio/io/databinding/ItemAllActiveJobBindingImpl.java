/*
 * Binds one AllActiveJob onto a single checkbox row. setData stores the item and sets bit 0x1, and
 * executeBindings later writes the job title as the checkbox text and the selected flag as its
 * checked state. The setter and the binding pass share mDirtyFlags, always under
 * synchronized(this).
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.models.chat.AllActiveJob;

public class ItemAllActiveJobBindingImpl extends ItemAllActiveJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rlRoot;

    public ItemAllActiveJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root in slot 0 and the checkbox in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAllActiveJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and lies inside the 0x3 mask that executeBindings
                // tests, so the first pass runs even before setData, binding a null title and an
                // unchecked box.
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
        // Only id 65 is accepted; any other id returns false and changes nothing.
        if (65 == variableId) {
            setData((AllActiveJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AllActiveJob Data) {
        // The item is stored before the flag is set, so the requested pass reads the new item;
        // null is allowed and clears both the title and the check.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so a setData call made during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataJobTitle = null;
        AllActiveJob data = mData;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.jobTitle
                    dataJobTitle = data.getJobTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and checked state both come from the same snapshot of data, taken once at the
            // start of the pass.
            TextViewBindingAdapter.setText(this.checkbox, dataJobTitle);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
