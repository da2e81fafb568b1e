/*
 * Keeps the referral screen's views in step with a SignupModel and a LoginViewModel through a
 * bitmask of dirty flags. Setters and observable callbacks set bits under the object lock and
 * request a rebind. executeBindings later takes and clears the mask in one locked step, reads only
 * the values whose bits are set, and pushes them into the views. The referral edit text also binds
 * the other way: its listener copies typed text back into the SignupModel. Observable slots 0, 1
 * and 2 hold the referral-enabled flag, the loading flag and the SignupModel.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignup.SignupModel;
import com.jalrorio.io.viewmodels.LoginViewModel;

public class FragmentHaveReferalBindingImpl extends FragmentHaveReferalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are referenced only by id go to binding slots 3 to 6. Slots 0 to 2 are the
        // root, the edit text and the button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipReferal, 3);
        sViewsWithIds.put(R.id.ivFacebook, 4);
        sViewsWithIds.put(R.id.ivGoogle, 5);
        sViewsWithIds.put(R.id.ivLinkedin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etReferalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupModel.referralCode
            //         is signupModel.setReferralCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferal);
            SignupModel signupModel = mSignupModel;
            // signupModel != null
            boolean signupModelJavaLangObjectNull = false;



            signupModelJavaLangObjectNull = (signupModel) != (null);
            if (signupModelJavaLangObjectNull) {




                signupModel.setReferralCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentHaveReferalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-element array, one entry for each slot from 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHaveReferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange,
        // numbered 0 to 2.
        super(bindingComponent, root, 3
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton) bindings[2]
            );
        this.etReferal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignup.setTag(null);
        setRootTag(root);
        // Marks every binding as pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x20 alone triggers every branch in
                // executeBindings, because each mask tested there (0x34, 0x2b, 0x29, 0x2a, 0x20)
                // contains that bit.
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
        // Variable ids 17 and 125 select the SignupModel and the LoginViewModel. Any other id
        // returns false, telling the caller the variable was not handled here.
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

    @Override
    public void setSignupModel(@Nullable SignupModel SignupModel) {
        // Observing the model in slot 2 routes its change notifications to onFieldChange. Setting
        // a new model moves that registration to the new object.
        updateRegistration(2, SignupModel);
        this.mSignupModel = SignupModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // The view model itself is not observed; only its ObservableBoolean fields are, and they
        // are registered in executeBindings. Bit 0x8 makes the next pass read both of those fields
        // from the new view model.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelReferalEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSignupModel((com.jalrorio.io.models.loginsignup.SignupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelReferalEnabled(androidx.databinding.ObservableBoolean LoginViewModelReferalEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupModel(com.jalrorio.io.models.loginsignup.SignupModel SignupModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x4. Id 107 sets 0x10, which
        // executeBindings also treats as a referral-code change because 0x34 includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signupModelReferralCode = null;
        com.jalrorio.io.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        com.jalrorio.io.models.loginsignup.SignupModel signupModel = mSignupModel;
        int loginViewModelReferalEnabledViewGONEViewVISIBLE = 0;
        boolean loginViewModelIsLoadingBoolean = false;
        androidx.databinding.ObservableBoolean loginViewModelReferalEnabled = null;
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        boolean loginViewModelReferalEnabledBoolean = false;

        // 0x34 means a new model (0x4), property 107 (0x10) or a full refresh (0x20). A null model
        // leaves the text null.
        if ((dirtyFlags & 0x34L) != 0) {



                if (signupModel != null) {
                    // read signupModel.referralCode
                    signupModelReferralCode = signupModel.getReferralCode();
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // 0x29 means the flag changed (0x1), a new view model arrived (0x8) or a full refresh
            // (0x20). The ObservableBoolean is registered again each time, so the current view
            // model's flag is the one observed.
            if ((dirtyFlags & 0x29L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.referalEnabled
                    loginViewModelReferalEnabled = loginViewModel.getReferalEnabled();
                }
                updateRegistration(0, loginViewModelReferalEnabled);


                if (loginViewModelReferalEnabled != null) {
                    // read loginViewModel.referalEnabled.get()
                    loginViewModelReferalEnabledBoolean = loginViewModelReferalEnabled.get();
                }
                if(loginViewModelReferalEnabledBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // Example: referalEnabled true gives View.VISIBLE. False, a null flag or no view
                // model leaves the boolean false and gives GONE.
                loginViewModelReferalEnabledViewGONEViewVISIBLE = ((loginViewModelReferalEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a means the loading flag changed (0x2), a new view model (0x8) or a full refresh;
            // its ObservableBoolean moves to slot 1 in the same way.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isLoading
                    loginViewModelIsLoading = loginViewModel.isLoading();
                }
                updateRegistration(1, loginViewModelIsLoading);


                if (loginViewModelIsLoading != null) {
                    // read loginViewModel.isLoading.get()
                    loginViewModelIsLoadingBoolean = loginViewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etReferal, signupModelReferralCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watcher is installed only when 0x20 is set, which happens on construction
            // and on invalidateAll, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReferalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Example: while isLoading is true, the edit text is disabled and the button shows its
            // loader and ignores clicks. When the flag is false or missing, all three revert.
            this.etReferal.setEnabled(!loginViewModelIsLoadingBoolean);
            com.jalrorio.io.utils.BindingAdapters.setLoader(this.tvSignup, loginViewModelIsLoadingBoolean);
            this.tvSignup.setClickable(!loginViewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.etReferal.setVisibility(loginViewModelReferalEnabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
