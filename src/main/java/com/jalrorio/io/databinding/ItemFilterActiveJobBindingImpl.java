/*
 * Pushes an AllActiveJob's title and selection state into the row's text view. setData stores the
 * object, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock and, for either bit, writes the title and a color
 * chosen by isSelected. The object is not observed, so changes made inside it show only after
 * setData or invalidateAll runs again.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class ItemFilterActiveJobBindingImpl extends ItemFilterActiveJobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; both are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemFilterActiveJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 is tvJobType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterActiveJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of data
        if (65 == variableId) {
            setData((com.jalrorio.io.models.chat.AllActiveJob) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.jalrorio.io.models.chat.AllActiveJob Data) {
        // Only the reference is stored; nothing subscribes to changes made inside the object.
        this.mData = Data;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int androidcolor = 0;
        boolean dataIsSelected = false;
        java.lang.String dataJobTitle = null;
        com.jalrorio.io.models.chat.AllActiveJob data = mData;

        // With no data, isSelected stays false, so the title is cleared and the text turns black.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.isSelected
                dataIsSelected = data.isSelected();
                // read data.jobTitle
                dataJobTitle = data.getJobTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read data.isSelected ? getColorFromResource(tvJobType, R.color.colorAccent) : getColorFromResource(tvJobType, R.color.black)
            androidcolor = dataIsSelected ? getColorFromResource(tvJobType, R.color.colorAccent) : getColorFromResource(tvJobType, R.color.black);
        }
        // Text and color are always written together, so a new selection state passed through
        // setData repaints the title in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobType, dataJobTitle);
            this.tvJobType.setTextColor(androidcolor);
        }
    }
}
