/*
 * Binds a UserInfo model to a form for editing personal details, both ways. First name, last name
 * and email are read into three text fields, and edits to those fields are written back to the
 * model. Date of birth and address are read from the model's employee information and shown, but
 * are not written back. Model changes, child-object changes and full invalidation each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views each bit covers.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditPersonalInfoBindingImpl extends FragmentEditPersonalInfoBinding  {

    /**
     * Always null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the 20-entry
     * bindings array. These are slots 6 to 19, while slots 0 to 5 hold the root and the five bound
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrorio.io.R.id.tvFirstName, 6);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvLastName, 7);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvEmail, 8);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvPhone, 9);
        sViewsWithIds.put(com.jalrorio.io.R.id.mtPhone, 10);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvDob, 11);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvLookingForJobs, 12);
        sViewsWithIds.put(com.jalrorio.io.R.id.tvGender, 13);
        sViewsWithIds.put(com.jalrorio.io.R.id.radioGroup, 14);
        sViewsWithIds.put(com.jalrorio.io.R.id.rbMale, 15);
        sViewsWithIds.put(com.jalrorio.io.R.id.rbfemale, 16);
        sViewsWithIds.put(com.jalrorio.io.R.id.rbOther, 17);
        sViewsWithIds.put(com.jalrorio.io.R.id.rbNotSpecified, 18);
        sViewsWithIds.put(com.jalrorio.io.R.id.btnContinue, 19);
    }
    /**
     * The root scroll view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after mtEmail's text changes, through the watcher attached in executeBindings on
        // the initial binding, and copies the current text into model.email. When no model is set
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.email
            String modelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtEmail);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((java.lang.String) (modelEmail)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, for mtFirstName into model.firstName.
        @Override
        public void onChange() {
            // Inverse of model.firstName
            String modelFirstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtFirstName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setFirstName(((java.lang.String) (modelFirstName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, for mtLastName into model.lastName.
        @Override
        public void onChange() {
            // Inverse of model.lastName
            String modelLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtLastName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setLastName(((java.lang.String) (modelLastName)));
            }
        }
    };
    // 0x1L: model, 0x2L: model.employeeInformation, 0x4L: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array with the tagged views
     * and the 14 id-mapped views. Those are the slots the private constructor casts.
     */
    public FragmentEditPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 reserves observer slot 0 for the model and slot 1 for
     * model.employeeInformation, matching the cases in onFieldChange.
     */
    private FragmentEditPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[19]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[4]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[3]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[1]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[2]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[5]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[10]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, so the views do not keep binding
        // bookkeeping in their tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mtDob.setTag(null);
        this.mtEmail.setTag(null);
        this.mtFirstName.setTag(null);
        this.mtLastName.setTag(null);
        this.mtLookingForJobs.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit, so the first executeBindings refreshes every bound view
        // and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. No bits are lost, because every check in
     * executeBindings (0x7, 0x5, 0x4) includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13, the model, is accepted. Any other id returns false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: model
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Model) {
        // Moves observer slot 0 from the old model to the new one, so the new model's change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Sends a change notification to the handler for the observer slot it came from. An unknown
     * slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
            case 1 :
                return onChangeModelEmployeeInformation((com.jalrorio.io.models.loginsignupresponse.EmployeeInformation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the model dirty. Notifications
        // for a single property return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmployeeInformation(com.jalrorio.io.models.loginsignupresponse.EmployeeInformation ModelEmployeeInformation, int fieldId) {
        // Same rule as onChangeModel, but it sets bit 0x2, which refreshes only the date-of-birth
        // and location views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and zeroes them inside the lock. A change that arrives during binding
     * then sets fresh bits for a later pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFirstName = null;
        com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;
        java.lang.String modelEmail = null;
        java.lang.String modelLastName = null;
        com.jalrorio.io.models.loginsignupresponse.Address modelEmployeeInformationGetAddress = null;
        com.jalrorio.io.models.loginsignupresponse.Dob modelEmployeeInformationGetDob = null;
        com.jalrorio.io.models.loginsignupresponse.EmployeeInformation modelEmployeeInformation = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Name and email are read only for a model change or the initial binding (0x1 or
                // 0x4). For example, flags 0x2 give 0x2 & 0x5 = 0, so the text fields are left
                // alone while dob and address are still refreshed.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.firstName
                        modelFirstName = model.getFirstName();
                        // read model.lastName
                        modelLastName = model.getLastName();
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                }
                if (model != null) {
                    // read model.employeeInformation
                    modelEmployeeInformation = model.getEmployeeInformation();
                }
                // Re-points observer slot 1 to the current employee information, or drops it when
                // that is null. Later whole-object changes on it then reach
                // onChangeModelEmployeeInformation.
                updateRegistration(1, modelEmployeeInformation);


                if (modelEmployeeInformation != null) {
                    // read model.employeeInformation.address
                    modelEmployeeInformationGetAddress = modelEmployeeInformation.getAddress();
                    // read model.employeeInformation.dob
                    modelEmployeeInformationGetDob = modelEmployeeInformation.getDob();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its employee information is missing, null dob and address values
            // are passed to the adapters.
            com.jalrorio.io.utils.BindingAdapters.setDate(this.mtDob, modelEmployeeInformationGetDob);
            com.jalrorio.io.utils.BindingAdapters.setUserLocation(this.mtLookingForJobs, modelEmployeeInformationGetAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtEmail, modelEmail);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtFirstName, modelFirstName);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtLastName, modelLastName);
        }
        // Watchers are attached only on the initial binding, so a model change does not stack
        // extra listeners on the same fields.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtLastNameandroidTextAttrChanged);
        }
    }
}
