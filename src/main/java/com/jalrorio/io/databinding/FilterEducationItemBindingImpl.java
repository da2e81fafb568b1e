/*
 * Keeps one checkbox in sync with an Education model in both directions: the box shows
 * education.getLevel() as its text and education.isSelected() as its checked state, and user
 * toggles are written back through setSelected. setEducation and the model's property callbacks OR
 * bits into mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and pushes only the values whose bits are set. The
 * initial-binding bit (0x4) is the only path that installs the inverse checked-state listener.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterEducationItemBindingImpl extends FilterEducationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of education.selected
            //         is education.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // education
            com.jalrorio.io.models.profile.Education education = mEducation;
            // education != null
            boolean educationJavaLangObjectNull = false;

            educationJavaLangObjectNull = (education) != (null);
            // With no Education bound, the toggle is not stored anywhere, and the checkbox keeps
            // whatever state the user gave it.
            if (educationJavaLangObjectNull) {

                education.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FilterEducationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings only collects the two tagged views: index 0
        // is the root layout and index 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterEducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is filled by setEducation's updateRegistration.
        super(bindingComponent, root, 1
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped
        // to fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings writes every value and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. The value 0x4
                // alone still passes the 0x7, 0x5 and 0x4 tests in executeBindings, so all three
                // view updates run.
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable id of "education"
        if (2 == variableId) {
            setEducation((com.jalrorio.io.models.profile.Education) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEducation(@Nullable com.jalrorio.io.models.profile.Education Education) {
        // Moves observation in slot 0 to the new Education, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Education);
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEducation((com.jalrorio.io.models.profile.Education) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the two property ids it maps to dirty bits; any other id leaves the
     * flags untouched and causes no rebind.
     */
    private boolean onChangeEducation(com.jalrorio.io.models.profile.Education Education, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 85: education.selected
        else if (fieldId == 85) {
            synchronized(this) {
                    // Example: flags of 0x2 alone pass the 0x7 test but fail 0x5, so the text is
                    // set again while the checkbox's checked state is left as it is.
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
            // Copying and clearing inside the lock means any change that arrives while the views
            // are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean educationSelected = false;
        com.jalrorio.io.models.profile.Education education = mEducation;
        java.lang.String educationLevel = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        if (education != null) {
                            // read education.selected
                            educationSelected = education.isSelected();
                        }
                }
                if (education != null) {
                    // read education.level
                    educationLevel = education.getLevel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state is written only when the Education itself was replaced or on the
            // initial binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, educationSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, educationLevel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes a null plain listener together with the inverse listener, so every
            // checked-state change is routed into mboundView1androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): education
        flag 1 (0x2L): education.selected
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
