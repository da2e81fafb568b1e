/*
 * Binds the self-introduction text both ways for FragmentSelfIntroductionBinding. On the way out,
 * executeBindings walks model, then employeeInformation, then selfIntroValue, with null checks,
 * and writes the result into etIntro. On the way in, the text-change listener walks the same chain
 * and writes the typed text back. Two local fields are observed: employeeInformation as field 0
 * and model as field 1. A change to either one sets a dirty bit that makes the next pass re-read
 * the text. The watcher is installed only on a full rebind, which the constructor requests through
 * invalidateAll.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelfIntroductionBindingImpl extends FragmentSelfIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etIntro has no entry here, so mapBindings finds it by its tag and puts it in slot 1.
        // Slot 0 is the root, giving four slots in total.
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.employeeInformation.selfIntroValue
            //         is model.employeeInformation.setSelfIntroValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;
            // If model or its employeeInformation is null, the typed text is dropped and nothing
            // is written back.
            com.jalrorio.io.models.loginsignupresponse.EmployeeInformation modelEmployeeInformation = null;
            if ((model) != (null)) {
                modelEmployeeInformation = model.getEmployeeInformation();
                if ((modelEmployeeInformation) != (null)) {
                    modelEmployeeInformation.setSelfIntroValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSelfIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelfIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the employeeInformation field (0) and the model field (1).
        // The slot order 3, 1, 2 matches the parent's parameters: button, text field, message.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to find etIntro, because that view is located by tag rather
        // than by id.
        this.etIntro.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks in executeBindings include it, so the
                // first pass fills the text and installs the watcher.
                mDirtyFlags = 0x8L;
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
        // Only these two ids are accepted. Any other id returns false.
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ProfileNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Model) {
        // Observing the new model as field 1 means that its property changes arrive at
        // onChangeModel. Passing null stops the observation.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileNavViewModel ViewModel) {
        // viewModel is not observed, and the text is not read from it. A new value sets bit 0x4,
        // which neither mask in executeBindings covers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmployeeInformation((com.jalrorio.io.models.loginsignupresponse.EmployeeInformation) object, fieldId);
            case 1 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmployeeInformation(com.jalrorio.io.models.loginsignupresponse.EmployeeInformation ModelEmployeeInformation, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // Any change to the observed employeeInformation marks bit 0x1, which forces the
                // text to be read again.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // A change to the model marks bit 0x2, because a new employeeInformation object
                // may now be reachable through it.
                mDirtyFlags |= 0x2L;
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
        com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;
        com.jalrorio.io.viewmodels.ProfileNavViewModel viewModel = mViewModel;
        com.jalrorio.io.models.loginsignupresponse.EmployeeInformation modelEmployeeInformation = null;
        java.lang.String modelEmployeeInformationSelfIntroValue = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, flags of 0x4 after setViewModel alone give 0x4 &
        // 0xb = 0, so the chain is not read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (model != null) {
                // read model.employeeInformation
                modelEmployeeInformation = model.getEmployeeInformation();
            }
            // Re-points field 0 at the employeeInformation that is current now, so a replaced
            // object is no longer observed. With null, nothing is observed.
            updateRegistration(0, modelEmployeeInformation);
            if (modelEmployeeInformation != null) {
                // read model.employeeInformation.selfIntroValue
                modelEmployeeInformationSelfIntroValue = modelEmployeeInformation.getSelfIntroValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model or employeeInformation leaves the value null, and that null is what
            // gets applied to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, modelEmployeeInformationSelfIntroValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind, so the listener is attached once per invalidateAll
            // and is not attached again on every text refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: modelEmployeeInformation
        0x2L: model
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
