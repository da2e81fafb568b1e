/*
 * Shows a ChatCandidate as a row with a photo, a full name and a check box, and writes the check
 * box back into the candidate's selected flag. setData and each change the candidate reports set
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. After requestRebind, executeBindings
 * takes the bits and writes the views when either bit is set. The inverse listener is attached
 * only on a 0x2 pass, and from then on each tick the user makes calls setSelected on whatever
 * candidate mData holds at that moment.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAppliedCandidatesBindingImpl extends ItemAppliedCandidatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.selected
            //         is data.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            com.jalrorio.io.models.chat.ChatCandidate data = mData;
            if ((data) != (null)) {
                data.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemAppliedCandidatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, at indexes 0 to 3, and none of them by id, so the private
        // constructor clears the tag of each view it receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppliedCandidatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the candidate, registered in setData and reported back
        // through onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings reports true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them; 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rewritten and the listener is
                // set again.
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
        // Only the id that reaches setData is accepted; any other id returns false and nothing is
        // stored.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.chat.ChatCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.chat.ChatCandidate Data) {
        // Moves observation slot 0 to the new candidate, so that candidate's later property
        // changes arrive through onFieldChange.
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
                return onChangeData((com.jalrorio.io.models.chat.ChatCandidate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jalrorio.io.models.chat.ChatCandidate Data, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // fieldId is ignored: a change to any property marks the whole row dirty, and
                // returning true lets the rebind be scheduled.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.chat.ChatCandidate data = mData;
        java.lang.String dataCandidatePhoto = null;
        java.lang.String dataCandidateFirstNameJavaLangStringDataCandidateLastName = null;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataCandidateFirstName = null;
            java.lang.String dataCandidateLastName = null;
            if (data != null) {
                // read data.candidatePhoto
                dataCandidatePhoto = data.getCandidatePhoto();
                // read data.candidateFirstName
                dataCandidateFirstName = data.getCandidateFirstName();
                // read data.candidateLastName
                dataCandidateLastName = data.getCandidateLastName();
                // read data.selected
                dataSelected = data.getSelected();
            }
            // For example, first name "Ann" and last name "Lee" become "Ann Lee".
            dataCandidateFirstNameJavaLangStringDataCandidateLastName = ((dataCandidateFirstName) + (" ")) + (dataCandidateLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setProfileImageUrl(this.mboundView1, dataCandidatePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCandidateFirstNameJavaLangStringDataCandidateLastName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataSelected);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a 0x2 pass, so after construction the inverse listener is attached
            // once; the null means no other checked-change listener is chained in.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null
    flag mapping end*/
}
