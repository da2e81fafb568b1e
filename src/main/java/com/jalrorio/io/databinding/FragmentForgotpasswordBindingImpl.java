/*
 * Binds the forgot-password form to a ForgotPasswordModel and a LoginViewModel. The email moves
 * both ways: executeBindings writes the model's email into etEmail, and an inverse listener copies
 * typed text back into the model. While the view model's isLoading flag is true, the email field
 * is disabled and tvSignup shows its loader and stops taking clicks. Setters and observable
 * callbacks collect changes as bits in mDirtyFlags, and the next executeBindings pass applies
 * them.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalrorio.io.R;

public class FragmentForgotpasswordBindingImpl extends FragmentForgotpasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvForgotMessage is found by id into slot 3; slots 0 to 2 hold the root, etEmail and
        // tvSignup.
        sViewsWithIds.put(R.id.tvForgotMessage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Writes etEmail's current text into forgotPasswordModel.email. With no model bound, the
        // text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of forgotPasswordModel.email
            //         is forgotPasswordModel.setEmail((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // forgotPasswordModel
            com.jalrorio.io.models.loginsignup.ForgotPasswordModel forgotPasswordModel = mForgotPasswordModel;
            // forgotPasswordModel != null
            boolean forgotPasswordModelJavaLangObjectNull = (forgotPasswordModel) != (null);
            if (forgotPasswordModelJavaLangObjectNull) {
                forgotPasswordModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 isLoading toggled, 0x2 whole model, 0x4 view model, 0x8 email, 0x10 full rebind.
     * The value -1 marks everything pending until invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.isLoading and 1 for the ForgotPasswordModel.
        super(bindingComponent, root, 2
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton) bindings[2]
            );
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignup.setTag(null);
        setRootTag(root);
        // 0x10 is in both masks of executeBindings, so the first pass sets the text, the enabled
        // and clickable state, and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 94 and 100 are the variable ids of the view model and the model; any other id changes
        // nothing and returns false.
        if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.LoginViewModel) variable);
        }
        else if (100 == variableId) {
            setForgotPasswordModel((com.jalrorio.io.models.loginsignup.ForgotPasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No listener is registered on the view model itself; its isLoading flag is watched
            // through slot 0, which executeBindings sets.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordModel(@Nullable com.jalrorio.io.models.loginsignup.ForgotPasswordModel ForgotPasswordModel) {
        // Moves slot 1 to the new model so its email changes arrive through onFieldChange.
        updateRegistration(1, ForgotPasswordModel);
        this.mForgotPasswordModel = ForgotPasswordModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeForgotPasswordModel((com.jalrorio.io.models.loginsignup.ForgotPasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPasswordModel(com.jalrorio.io.models.loginsignup.ForgotPasswordModel ForgotPasswordModel, int fieldId) {
        // Field 0 means the whole model changed. Field 46 is the email property, which sets 0x8
        // and falls under mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        com.jalrorio.io.models.loginsignup.ForgotPasswordModel forgotPasswordModel = mForgotPasswordModel;
        java.lang.String forgotPasswordModelEmail = null;
        boolean viewModelIsLoadingGetViewModelIsLoadingBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.jalrorio.io.viewmodels.LoginViewModel viewModel = mViewModel;

        // 0x15 means a full rebind, a new view model or isLoading being toggled.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at the current isLoading flag, or stops watching when the view
                // model is null.
                updateRegistration(0, viewModelIsLoading);


                // A missing view model or flag reads as not loading, so the inverted flag is true
                // and the form stays usable. For example, isLoading true gives false, which
                // disables etEmail and stops tvSignup's clicks.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read viewModel.isLoading.get() ? false : true
                viewModelIsLoadingGetViewModelIsLoadingBooleanFalse = ((viewModelIsLoadingGet) ? (false) : (true));
        }
        // 0x1a means a full rebind, a new model or an email change; with no model the email
        // written to etEmail is null.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (forgotPasswordModel != null) {
                    // read forgotPasswordModel.email
                    forgotPasswordModelEmail = forgotPasswordModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etEmail, forgotPasswordModelEmail);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.etEmail.setEnabled(viewModelIsLoadingGetViewModelIsLoadingBooleanFalse);
            // setLoader receives the raw loading flag, while the enabled and clickable states
            // receive its inverse.
            com.jalrorio.io.utils.BindingAdapters.setLoader(this.tvSignup, viewModelIsLoadingGet);
            this.tvSignup.setClickable(viewModelIsLoadingGetViewModelIsLoadingBooleanFalse);
        }
        // The text watcher is attached only on a full rebind, so it is set on the first pass and
        // on each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
    }

}
