/*
 * Two-way binds a SendFilterData to the keyword filter row: keywords go into a chips input, and
 * the any flag goes into a switch whose user changes flow back through an inverse listener.
 * Construction maps six slots, clears marker tags and sets the full-refresh bit. setData
 * re-registers the data object and sets bit 0x1. Change notifications set bit 0x1 for field 0 or
 * bit 0x2 for field id 116. executeBindings uses these bits to decide which of keywords, any and
 * the switch listener to apply, with mDirtyFlags guarded by this object's lock.
 */
package com.jalrorio.io.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemFilterKeywordsBindingImpl extends ItemFilterKeywordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, label and match-all label have id entries; the chips view and switch fill
        // slots 2 and 1 without one.
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.tvExperience, 4);
        sViewsWithIds.put(R.id.tvMatchAll, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchMatchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into data.any. With null data
        // the new state is dropped and only the switch shows it.
        @Override
        public void onChange() {
            // Inverse of data.any
            //         is data.setAny((boolean) callbackArg_0)
            boolean callbackArg_0 = switchMatch.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.jalrorio.io.models.filter.SendFilterData data = mData;



            // The null check guards the setter call; without it a toggle made before setData would
            // throw.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAny(((boolean) (callbackArg_0)));
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;
    private ItemFilterKeywordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as chips 2, title 3, switch 1, labels 4 and 5, matching the constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.chipKeyword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMatch.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, the only path in the shown code that attaches the switch
        // listener.
        invalidateAll();
    }
    public ItemFilterKeywordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, switch, chips, title and two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh here, since bits 0x1 and 0x2 are taken by data and
                // by field 116.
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
        // Variable id 65 maps to setData; any other id returns false.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.filter.SendFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jalrorio.io.models.filter.SendFilterData Data) {
        // Moves the change registration to the new object before storing it, so notifications from
        // the old one no longer set bits.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 65 to this binding's observers, then schedules executeBindings.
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
        // Field 0 marks the whole object dirty, which refreshes keywords and the switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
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
            // Zeroing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> dataKeywords = null;
        boolean dataAny = false;
        com.jalrorio.io.models.filter.SendFilterData data = mData;

        // Mask 0x7 covers any dirty bit; each read below is then narrowed by its own mask.
        if ((dirtyFlags & 0x7L) != 0) {


            // Keywords are read only for a new object (0x1) or a full refresh (0x4). With flags
            // 0x2 alone, dataKeywords stays null and the chips view is not touched.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.keywords
                    dataKeywords = data.getKeywords();
                }
            }

                // any is read for every dirty bit; null data leaves it false and the switch
                // unchecked.
                if (data != null) {
                    // read data.any
                    dataAny = data.getAny();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null list reaches the adapter whenever the data is null.
            com.jalrorio.io.utils.BindingAdapters.skill(this.chipKeyword, dataKeywords);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit rewrites the switch, including the 0x2 raised after a user toggle
            // updates data.any.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMatch, dataAny);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so the inverse listener is attached once at
            // construction. The on-checked callback is set to null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMatch, (CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)switchMatchandroidCheckedAttrChanged);
        }
    }
}
