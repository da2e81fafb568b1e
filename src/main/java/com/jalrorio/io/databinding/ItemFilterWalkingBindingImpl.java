/*
 * Implements the filter row binding: the title and the walk-in and work-from-home switches are
 * filled from a SendFilterData, and switch toggles are written back into it. Setting the model, or
 * a property change on it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose mask overlaps them.
 * The inverse listeners are installed on each pass that follows invalidateAll, including the
 * first, and from then on each toggle calls the matching setter on whatever model is current.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.models.filter.SendFilterData;

public class ItemFilterWalkingBindingImpl extends ItemFilterWalkingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchWalkingandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the walking switch's checked state into walkInInterview; with no model set, the
        // toggle changes only the switch itself.
        @Override
        public void onChange() {
            // Inverse of data.walkInInterview
            //         is data.setWalkInInterview((boolean) callbackArg_0)
            boolean callbackArg_0 = switchWalking.isChecked();
            // localize variables for thread safety
            // data
            com.jalrorio.io.models.filter.SendFilterData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setWalkInInterview(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for workFromHome; the setter gets a primitive boolean, while executeBindings
     * reads the getter as a Boolean.
     */
    private InverseBindingListener switchWorkFromHomeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.workFromHome
            //         is data.setWorkFromHome((boolean) callbackArg_0)
            boolean callbackArg_0 = switchWorkFromHome.isChecked();
            // localize variables for thread safety
            // data
            com.jalrorio.io.models.filter.SendFilterData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setWorkFromHome(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 is the data object, 0x2 its walkInInterview property, 0x4 its workFromHome property
     * and 0x8 a full refresh; the initial -1 is replaced with 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemFilterWalkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 root, 1 title, 2 walking switch, 3 work-from-home switch, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFilterWalkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Switch) bindings[2]
                , (android.widget.Switch) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // views
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tags once the views are mapped.
        this.mboundView0.setTag(null);
        this.switchWalking.setTag(null);
        this.switchWorkFromHome.setTag(null);
        this.tvTitle.setTag(null);
        // initialize
        setRootTag(root);
        // Forces the first pass to bind everything, including the switch listeners that only the
        // 0x8 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // 65: data
        if (65 == variableId) {
            setData((com.jalrorio.io.models.filter.SendFilterData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SendFilterData Data) {
        // Moves observer slot 0 from the old model to the new one when the model is observable, so
        // its property notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the data variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.jalrorio.io.models.filter.SendFilterData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the model's property ids to dirty bits and returns true so a rebind is scheduled; any
     * other id returns false and leaves the views as they are.
     */
    private boolean onChangeData(SendFilterData Data, int fieldId) {
        // 0: all properties, 74: walkInInterview, 54: workFromHome
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a workFromHome change sets only 0x4, which overlaps 0xd but not 0xb or 0x9, so
        // only the work-from-home switch is updated and the title and walking switch stay
        // untouched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.jalrorio.io.models.filter.SendFilterData data = mData;
        // data.title
        java.lang.String dataTitle = null;
        // unbox data.workFromHome
        boolean dataWorkFromHomeUnboxed = false;
        // data.walkInInterview
        boolean dataWalkInInterview = false;
        // data.workFromHome
        java.lang.Boolean dataWorkFromHome = null;

        dataJavaLangObjectNull = (data) != (null);
        // 0xf covers every bit; each mask below joins one property bit with 0x1 and 0x8, so a new
        // model or a full refresh rereads all three values.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {
                if (dataJavaLangObjectNull) {
                    // read data.walkInInterview
                    dataWalkInInterview = data.getWalkInInterview();
                }
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                if (dataJavaLangObjectNull) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // safeUnbox turns a null Boolean, from a null model or a null property, into false, so
            // the switch ends up unchecked instead of throwing.
            if (((dirtyFlags & 0xdL) != 0)) {

                if (dataJavaLangObjectNull) {
                    // read data.workFromHome
                    dataWorkFromHome = data.getWorkFromHome();
                }


                // read unbox(data.workFromHome)
                dataWorkFromHomeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataWorkFromHome);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWalking, dataWalkInInterview);
        }
        // Only the full-refresh bit installs the listeners, so they are not set again on every
        // model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWalking, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchWalkingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWorkFromHome, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchWorkFromHomeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWorkFromHome, dataWorkFromHomeUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
