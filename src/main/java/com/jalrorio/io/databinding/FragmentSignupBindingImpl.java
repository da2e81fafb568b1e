/*
 * Binds a signup form's views to a SignupModel and a LoginViewModel in both directions. Model
 * setters and observable change callbacks set bits in the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits at once, reads only the
 * properties whose masks match, and updates only the matching views. Edits typed into the six text
 * fields flow back through InverseBindingListener instances into whatever SignupModel is current.
 * The constructor must end with invalidateAll so that the first pass sets every view and attaches
 * the text watchers.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;

/**
 * Keeps the four views that the base binding does not expose (the root scroll view, two layouts
 * and one TextInputLayout). It also implements the variable setters, the change routing and the
 * rebind pass.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps the tipReferal id to slot 16, so mapBindings finds that view by id and puts it in
        // bindings[16]. The constructor passes that slot on as the TextInputLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipReferal, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Runs on each text change of etEmail once executeBindings has attached the watcher. It copies
     * the current text into mSignupModel through setEmail and drops the edit when no model is set.
     * The model is copied into a local once, so a setSignupModel running at the same time cannot
     * turn it null between the check and the call.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way as the email listener, writing etExternalEmail's text through
     * setExternalEmail.
     */
    private InverseBindingListener etExternalEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.externalEmail
            //         is model.setExternalEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etExternalEmail);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setExternalEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etFirstName's text through setFirstName and does nothing while no SignupModel is set.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            //         is model.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etLastName's text through setLastName and does nothing while no SignupModel is set.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName
            //         is model.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etPassword's text through setPassword and does nothing while no SignupModel is set.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etReferal's text through setReferralCode and does nothing while no SignupModel is
     * set.
     */
    private InverseBindingListener etReferalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.referralCode
            //         is model.setReferralCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferal);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.loginsignup.SignupModel model = mSignupModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setReferralCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 17 slots, indices 0 to 16. Tagged views fill slots 0 to
        // 15, and sViewsWithIds fills slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots: 0 for referalEnabled, 1 for
        // isLoading and 2 for signupModel. updateRegistration and onFieldChange both use these
        // slots. Each bindings index fixes which view a field receives, so the indices must match
        // the slot order from mapBindings.
        super(bindingComponent, root, 3
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[6]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[5]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[2]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings, so the views carry no leftover
        // binding tags.
        this.etEmail.setTag(null);
        this.etExternalEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etReferal.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivLinkedin.setTag(null);
        this.ivProfilePic.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLoginText.setTag(null);
        this.tvSignup.setTag(null);
        // Links the root view to this binding, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every property and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. This is enough because every mask tested in
                // executeBindings includes 0x800, so the whole pass runs anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks use. No included
        // layouts exist, so only this binding's own bits matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches neither variable returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 17: signupModel
        if (17 == variableId) {
            setSignupModel((com.jalrorio.io.models.loginsignup.SignupModel) variable);
        }
        // 125: loginViewModel
        else if (125 == variableId) {
            setLoginViewModel((com.jalrorio.io.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignupModel(@Nullable com.jalrorio.io.models.loginsignup.SignupModel SignupModel) {
        // Moves observer slot 2 onto the new model, or clears it when the model is null. This lets
        // property notifications from the model reach onChangeSignupModel.
        updateRegistration(2, SignupModel);
        this.mSignupModel = SignupModel;
        synchronized(this) {
            // Bit 0x4 is in every signupModel mask, so all seven model properties are read again
            // and pushed to their views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.jalrorio.io.viewmodels.LoginViewModel loginViewModel) {
        // The view model itself is not observed. Only its two ObservableBoolean fields are
        // registered, and that happens inside executeBindings. externalLogin is a plain read, so
        // it refreshes only when this setter runs or on a full rebind.
        this.mLoginViewModel = loginViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x809, 0x80a and 0x808, so referral visibility, loading state
            // and external-login visibility are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration. Returning true asks
        // for a rebind, and an unknown slot returns false.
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
        // Only fieldId 0, the whole-object change notice, marks referalEnabled dirty. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks isLoading dirty, setting bit 0x2, which feeds the enabled and
        // clickable updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupModel(com.jalrorio.io.models.loginsignup.SignupModel SignupModel, int fieldId) {
        // fieldId 0, a whole-object notice, sets 0x4, which re-reads every property. Each named
        // property id sets a single bit. For example, a firstName notice (91) sets 0x20, and only
        // the 0x824 blocks re-read firstName and reset etFirstName. Any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // profileImage
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // externalEmail
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // password
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // referralCode
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. Changes that arrive while the pass runs
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        com.jalrorio.io.models.loginsignup.SignupModel signupModel = mSignupModel;
        com.jalrorio.io.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String signupModelExternalEmail = null;
        java.lang.String signupModelProfileImage = null;
        java.lang.String signupModelPassword = null;
        java.lang.String signupModelEmail = null;
        java.lang.String signupModelFirstName = null;
        java.lang.String signupModelLastName = null;
        java.lang.String signupModelReferralCode = null;
        androidx.databinding.ObservableBoolean loginViewModelReferalEnabled = null;
        boolean loginViewModelReferalEnabledGet = false;
        int loginViewModelReferalEnabledViewGONEViewVISIBLE = 0;
        int loginViewModelReferalEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        boolean loginViewModelIsLoadingGet = false;
        boolean loginViewModelIsLoadingGetNot = false;
        boolean loginViewModelExternalLogin = false;
        int loginViewModelExternalLoginViewVISIBLEViewGONE = 0;
        int loginViewModelExternalLoginViewGONEViewVISIBLE = 0;

        // 0xff4 covers the model bit 0x4, the seven property bits and full rebind. When only
        // view-model bits are dirty, all model reads are skipped.
        if ((dirtyFlags & 0xff4L) != 0) {


            // Each property mask is 0x800, plus 0x4, plus that property's own bit. With dirtyFlags
            // = 0x80, 0x884 matches but 0x814 does not, so only externalEmail is read. A null
            // model leaves the value null, and the view is then set with null.
            if ((dirtyFlags & 0x884L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.externalEmail
                        signupModelExternalEmail = signupModel.getExternalEmail();
                    }
            }
            if ((dirtyFlags & 0x814L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.profileImage
                        signupModelProfileImage = signupModel.getProfileImage();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.password
                        signupModelPassword = signupModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.email
                        signupModelEmail = signupModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x824L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.firstName
                        signupModelFirstName = signupModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.lastName
                        signupModelLastName = signupModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (signupModel != null) {
                        // read signupModel.referralCode
                        signupModelReferralCode = signupModel.getReferralCode();
                    }
            }
        }

        // 0x80b covers referalEnabled (0x1), isLoading (0x2), loginViewModel (0x8) and full
        // rebind.
        if ((dirtyFlags & 0x80bL) != 0) {


            if ((dirtyFlags & 0x809L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.referalEnabled
                        loginViewModelReferalEnabled = loginViewModel.getReferalEnabled();
                    }
                    // Points slot 0 at the current ObservableBoolean, or unregisters it when that
                    // is null. Swapping view models therefore stops updates from the old field.
                    // With no view model the flag reads false.
                    updateRegistration(0, loginViewModelReferalEnabled);

                    if (loginViewModelReferalEnabled != null) {
                        // read loginViewModel.referalEnabled.get()
                        loginViewModelReferalEnabledGet = loginViewModelReferalEnabled.get();
                    }
                if((dirtyFlags & 0x809L) != 0) {
                    if(loginViewModelReferalEnabledGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read loginViewModel.referalEnabled.get() ? View.GONE : View.VISIBLE
                    loginViewModelReferalEnabledViewGONEViewVISIBLE = ((loginViewModelReferalEnabledGet) ? (View.GONE) : (View.VISIBLE));
                    // read loginViewModel.referalEnabled.get() ? View.VISIBLE : View.GONE
                    loginViewModelReferalEnabledViewVISIBLEViewGONE = ((loginViewModelReferalEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isLoading
                        loginViewModelIsLoading = loginViewModel.isLoading();
                    }
                    // Re-registers slot 1 on the current isLoading field each time this block
                    // runs, in the same way as slot 0.
                    updateRegistration(1, loginViewModelIsLoading);

                    if (loginViewModelIsLoading != null) {
                        // read loginViewModel.isLoading.get()
                        loginViewModelIsLoadingGet = loginViewModelIsLoading.get();
                    }


                    // read !loginViewModel.isLoading.get()
                    loginViewModelIsLoadingGetNot = !loginViewModelIsLoadingGet;
            }
            if ((dirtyFlags & 0x808L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.externalLogin
                        loginViewModelExternalLogin = loginViewModel.getExternalLogin();
                    }
                if((dirtyFlags & 0x808L) != 0) {
                    if(loginViewModelExternalLogin) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read loginViewModelExternalLogin ? View.VISIBLE : View.GONE
                    loginViewModelExternalLoginViewVISIBLEViewGONE = ((loginViewModelExternalLogin) ? (View.VISIBLE) : (View.GONE));
                    // read loginViewModelExternalLogin ? View.GONE : View.VISIBLE
                    loginViewModelExternalLoginViewGONEViewVISIBLE = ((loginViewModelExternalLogin) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // View writes come after all reads. Each write uses the same mask as its read, so a view
        // is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x904L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etEmail, signupModelEmail);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Locks the name, email, password and referral fields and the social and login
            // controls while loading.
            this.etEmail.setEnabled(loginViewModelIsLoadingGetNot);
            this.etFirstName.setEnabled(loginViewModelIsLoadingGetNot);
            this.etLastName.setEnabled(loginViewModelIsLoadingGetNot);
            this.etPassword.setEnabled(loginViewModelIsLoadingGetNot);
            this.etReferal.setEnabled(loginViewModelIsLoadingGetNot);
            this.ivFacebook.setClickable(loginViewModelIsLoadingGetNot);
            this.ivGoogle.setClickable(loginViewModelIsLoadingGetNot);
            this.ivLinkedin.setClickable(loginViewModelIsLoadingGetNot);
            this.tvLoginText.setClickable(loginViewModelIsLoadingGetNot);
            // setLoader receives the raw loading flag, while clickability gets its negation.
            com.jalrorio.io.utils.BindingAdapters.setLoader(this.tvSignup, loginViewModelIsLoadingGet);
            this.tvSignup.setClickable(loginViewModelIsLoadingGetNot);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full rebind (0x800), so each EditText receives its watcher once.
            // Partial passes skip this block.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExternalEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExternalEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReferal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReferalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etExternalEmail, signupModelExternalEmail);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etFirstName, signupModelFirstName);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etLastName, signupModelLastName);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etPassword, signupModelPassword);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etReferal, signupModelReferralCode);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Applies the referral visibilities. etReferal follows the flag, and both layouts take
            // the opposite.
            this.etReferal.setVisibility(loginViewModelReferalEnabledViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(loginViewModelReferalEnabledViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(loginViewModelReferalEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            // Loads the profile image from the model's profileImage string whenever that property,
            // the model or a full rebind is dirty.
            com.jalrorio.io.utils.BindingAdapters.setProfileImageUrl(this.ivProfilePic, signupModelProfileImage);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Shows mboundView4 when login is external and hides it otherwise, with tvLoginText
            // doing the opposite.
            this.mboundView4.setVisibility(loginViewModelExternalLoginViewVISIBLEViewGONE);
            this.tvLoginText.setVisibility(loginViewModelExternalLoginViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loginViewModel.referalEnabled
        0x2L: loginViewModel.isLoading
        0x4L: signupModel
        0x8L: loginViewModel
        0x10L: signupModel.profileImage
        0x20L: signupModel.firstName
        0x40L: signupModel.lastName
        0x80L: signupModel.externalEmail
        0x100L: signupModel.email
        0x200L: signupModel.password
        0x400L: signupModel.referralCode
        0x800L: full rebind
    */
}
