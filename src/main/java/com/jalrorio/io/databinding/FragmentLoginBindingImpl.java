/*
 * Binds the login layout to a SignupModel and a LoginViewModel. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings reads those bits to decide which
 * of four groups to refresh: enabled and loader state from isLoading, the email text, the password
 * text, and visibility from externalLogin. Inverse listeners, installed on a full invalidate, copy
 * typed email and password back into the current SignupModel. Bit 0x20 is the full-invalidate bit
 * and appears in every mask, so the invalidateAll call in the constructor refreshes everything.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model's isLoading flag and 1 for the SignupModel.
        super(bindingComponent, root, 2
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgot.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests a mask that contains 0x20, so this single
                // bit refreshes all of them.
                mDirtyFlags = 0x20L;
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
        // An unknown ID returns false; a known ID with the wrong object type fails at the cast.
        if (17 == variableId) {
            setSignupModel((com.jalrorio.io.models.loginsignup.SignupModel) variable);
        }
        else if (125 == variableId) {
            setLoginViewModel((com.jalrorio.io.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignupModel(@Nullable com.jalrorio.io.models.loginsignup.SignupModel SignupModel) {
        // Registering slot 1 before storing the model means property changes on the new model
        // reach onChangeSignupModel, and the old model's registration is replaced.
        updateRegistration(1, SignupModel);
        this.mSignupModel = SignupModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.jalrorio.io.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25 and 0x24, so a new view model re-reads isLoading and
            // externalLogin but leaves the text fields alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSignupModel((com.jalrorio.io.models.loginsignup.SignupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupModel(com.jalrorio.io.models.loginsignup.SignupModel SignupModel, int fieldId) {
        // fieldId 46 sets 0x8, which only the email mask 0x2a tests, and fieldId 9 sets 0x10,
        // which only the password mask 0x32 tests. A change to one property rewrites just one
        // field, while fieldId 0 (bit 0x2) rewrites both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change made during this pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signupModelEmail = null;
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        java.lang.String signupModelPassword = null;
        boolean loginViewModelIsLoadingBoolean = false;
        boolean notLoginViewModelIsLoadingBoolean = false;
        com.jalrorio.io.models.loginsignup.SignupModel signupModel = mSignupModel;
        boolean loginViewModelExternalLogin = false;
        int loginViewModelExternalLoginViewGoneViewVisible = 0;
        com.jalrorio.io.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;

        // Mask 0x25 covers a changed isLoading, a new view model or a full invalidate. When there
        // is no view model or no flag, the value stays false and the fields end up enabled.
        if ((dirtyFlags & 0x25L) != 0) {


            if (loginViewModel != null) {
                // read loginViewModel.isLoading
                loginViewModelIsLoading = loginViewModel.isLoading();
            }
            // Re-registers slot 0 against the current ObservableBoolean, or against null when
            // there is none, so that later changes reach onChangeLoginViewModelIsLoading.
            updateRegistration(0, loginViewModelIsLoading);


            if (loginViewModelIsLoading != null) {
                // read loginViewModel.isLoading.get()
                loginViewModelIsLoadingBoolean = loginViewModelIsLoading.get();
            }
                // read !loginViewModel.isLoading.get()
                notLoginViewModelIsLoadingBoolean = !loginViewModelIsLoadingBoolean;
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (signupModel != null) {
                    // read signupModel.email
                    signupModelEmail = signupModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (signupModel != null) {
                    // read signupModel.password
                    signupModelPassword = signupModel.getPassword();
                }
        }
        // externalLogin is read through a plain getter with no registration. Its value is picked
        // up only when the view model is replaced or everything is invalidated (mask 0x24).
        if ((dirtyFlags & 0x24L) != 0) {


            if (loginViewModel != null) {
                // read loginViewModel.externalLogin
                loginViewModelExternalLogin = loginViewModel.getExternalLogin();
            }
            // These bits are set only on the local copy and are not tested again in this pass.
            if((dirtyFlags & 0x24L) != 0) {
                if(loginViewModelExternalLogin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read loginViewModel.externalLogin ? View.GONE : View.VISIBLE
                loginViewModelExternalLoginViewGoneViewVisible = ((loginViewModelExternalLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLoading true makes the negated value false, so both inputs are disabled, the
        // forgot link stops taking clicks, and setLoader gets true for the login button.
        if ((dirtyFlags & 0x25L) != 0) {

            this.etEmail.setEnabled(notLoginViewModelIsLoadingBoolean);
            this.etPassword.setEnabled(notLoginViewModelIsLoadingBoolean);
            this.tvForgot.setClickable(notLoginViewModelIsLoadingBoolean);
            com.jalrorio.io.utils.BindingAdapters.setLoader(this.tvLogin, loginViewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etEmail, signupModelEmail);
        }
        // The text watchers are attached only on a full invalidate. They read mSignupModel at the
        // moment they fire, so a later model replacement needs no new watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etPassword, signupModelPassword);
        }
        // externalLogin true hides both the forgot link and the signup text; false shows both.
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvForgot.setVisibility(loginViewModelExternalLoginViewGoneViewVisible);
            this.tvSignupText.setVisibility(loginViewModelExternalLoginViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email field's text into the current SignupModel. With no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of signupModel.email
            //         is signupModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // signupModel != null
            boolean signupModelJavaLangObjectNull = false;
            // signupModel
            com.jalrorio.io.models.loginsignup.SignupModel signupModel = mSignupModel;



            signupModelJavaLangObjectNull = (signupModel) != (null);
            if (signupModelJavaLangObjectNull) {


                signupModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the password field's text into the current SignupModel. With no model set, the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of signupModel.password
            //         is signupModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // signupModel != null
            boolean signupModelJavaLangObjectNull = false;
            // signupModel
            com.jalrorio.io.models.loginsignup.SignupModel signupModel = mSignupModel;



            signupModelJavaLangObjectNull = (signupModel) != (null);
            if (signupModelJavaLangObjectNull) {


                signupModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
