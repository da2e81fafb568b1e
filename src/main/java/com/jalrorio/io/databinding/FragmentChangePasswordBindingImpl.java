/*
 * Binds a ChangePassword model to three password fields in both directions. executeBindings copies
 * oldPassword, password and confirmPassword into the fields, and text watchers installed on a full
 * pass write user edits back through the matching setters. The mDirtyFlags bitmask is the shared
 * state: setData sets 0x1 and invalidateAll sets 0x2, and executeBindings takes a copy and clears
 * it under the lock. The constructor maps the views and calls invalidateAll, so the first pass
 * both fills the fields and attaches the watchers.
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

import com.jalrorio.io.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are the save and cancel buttons, which the superclass constructor receives
        // in the order cancel (5), then save (4).
        sViewsWithIds.put(R.id.btnSavePwd, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Copies the current text of mtCurrentPassword into setOldPassword on each edit; if no model
     * has been set yet, the edit reaches no model.
     */
    private InverseBindingListener mtCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getOldPassword()
            //         is data.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtCurrentPassword);
            // data
            com.jalrorio.io.models.profile.ChangePassword data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above for mtNewPassword into setPassword, skipped while mData is null.
     */
    private InverseBindingListener mtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPassword()
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtNewPassword);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.jalrorio.io.models.profile.ChangePassword data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for mtRetypePassword into setConfirmPassword, skipped while mData is null.
     */
    private InverseBindingListener mtRetypePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getConfirmPassword()
            //         is data.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtRetypePassword);
            // data
            com.jalrorio.io.models.profile.ChangePassword data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three edit fields at 1 to 3 and the two buttons at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[1]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[2]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtCurrentPassword.setTag(null);
        this.mtNewPassword.setTag(null);
        this.mtRetypePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; both bits are inside the
            // 0x3 mask, so the values are still refreshed.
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
            // 65 is the same id that setData passes to notifyPropertyChanged; any other id returns
            // false and nothing is stored.
            if (65 == variableId) {
                setData((com.jalrorio.io.models.profile.ChangePassword) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.profile.ChangePassword Data) {
        // The field is written before the flag is set, so whichever pass sees 0x1 also reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes inside the same ChangePassword object do not
        // refresh the fields; only another setData or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs triggers a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.profile.ChangePassword data = mData;
        java.lang.String dataOldPassword = null;
        java.lang.String dataPassword = null;
        java.lang.String dataConfirmPassword = null;

        // Mask 0x3 covers a new model (0x1) or a full invalidate (0x2). With a null model the
        // three strings stay null and are still pushed to the fields.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getOldPassword()
                    dataOldPassword = data.getOldPassword();
                    // read data.getPassword()
                    dataPassword = data.getPassword();
                    // read data.getConfirmPassword()
                    dataConfirmPassword = data.getConfirmPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtCurrentPassword, dataOldPassword);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtNewPassword, dataPassword);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtRetypePassword, dataConfirmPassword);
        }
        // Watchers are attached only on a 0x2 pass. A flag value of 0x1 from setData alone
        // refreshes the text but does not re-add the watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtRetypePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtRetypePasswordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
