/*
 * Binds a language-editing layout to a Language object and a ProfileNavViewModel. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later reads
 * those bits to push the language text and three checkbox states into the views, and to toggle two
 * containers by the view model's isShowListing flag. The same pass attaches inverse listeners that
 * copy user edits of the checkboxes and the text field back into the current Language. Bit 0x10
 * marks everything stale; the constructor sets it through invalidateAll, so the first pass also
 * installs those listeners. mDirtyFlags is shared state, guarded by synchronizing on this.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLanguage, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
        sViewsWithIds.put(R.id.btnRemove, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.rvLanguage, 12);
        sViewsWithIds.put(R.id.btnAddLanguage, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView6;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one slot for each index from 0 to 14, and the
        // private constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the UserInfo model and slot 1 for
        // the view model's isShowListing, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Tags on bound views are cleared once they are mapped, and then the root tag is set so
        // this binding can be found again from the root view.
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.core.widget.NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.mtLanguage.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is enough: every block in executeBindings
        // tests a mask that contains 0x10 (0x14, 0x1a and 0x10).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false so the caller can tell that this layout has no such variable. A
        // wrong object type for a known ID fails at the cast.
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (69 == variableId) {
            setLanguage((com.jalrorio.io.models.profile.Language) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ProfileNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Model) {
        // Only stores the model. Unlike the other setters it sets no dirty bit and requests no
        // rebind, and executeBindings never reads mModel.
        this.mModel = Model;
    }
    public void setLanguage(@Nullable com.jalrorio.io.models.profile.Language Language) {
        // Bit 0x4 feeds only the blocks masked with 0x14. Replacing the language therefore
        // refreshes the text and the checkboxes but not the visibility of the two containers.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileNavViewModel ViewModel) {
        // Bit 0x8 is part of mask 0x1a, so a new view model makes executeBindings read
        // isShowListing again and re-register it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local slot reports a change. A true result
        // means a dirty bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowListing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // fieldId 0 means the whole object changed; any other property ID is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowListing(androidx.databinding.ObservableBoolean ViewModelIsShowListing, int fieldId) {
        // An ObservableBoolean reports its change with fieldId 0, which sets bit 0x2 so the
        // visibility block runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageLang = null;
        com.jalrorio.io.models.profile.Language language = mLanguage;
        java.lang.Boolean languageCanWrite = null;
        boolean viewModelIsShowListingBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsShowListing = null;
        java.lang.Boolean languageCanSpeak = null;
        java.lang.Boolean languageCanRead = null;
        boolean languageCanWriteJavaLangBooleanFalse = false;
        boolean languageCanSpeakJavaLangBooleanFalse = false;
        com.jalrorio.io.viewmodels.ProfileNavViewModel viewModel = mViewModel;
        int viewModelIsShowListingViewGoneViewVisible = 0;
        boolean languageCanReadJavaLangBooleanFalse = false;
        int viewModelIsShowListingViewVisibleViewGone = 0;

        // Mask 0x14 is the language bit plus the full-invalidate bit. With a null language every
        // value stays null and safeUnbox turns null into false, so all three boxes end up
        // unchecked and the text is set to null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (language != null) {
                // read language.lang
                languageLang = language.getLang();
                // read language.canWrite
                languageCanWrite = language.getCanWrite();
                // read language.canSpeak
                languageCanSpeak = language.getCanSpeak();
                // read language.canRead
                languageCanRead = language.getCanRead();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(language.canWrite)
                languageCanWriteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(languageCanWrite);
                // read androidx.databinding.ViewDataBinding.safeUnbox(language.canSpeak)
                languageCanSpeakJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(languageCanSpeak);
                // read androidx.databinding.ViewDataBinding.safeUnbox(language.canRead)
                languageCanReadJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(languageCanRead);
        }
        // Mask 0x1a covers three cases: a changed isShowListing value (0x2), a new view model
        // (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.isShowListing
                viewModelIsShowListing = viewModel.isShowListing();
            }
            // Re-registers slot 1 against whichever ObservableBoolean is current, so later changes
            // to it reach onChangeViewModelIsShowListing. With a null view model, null is passed.
            updateRegistration(1, viewModelIsShowListing);


            if (viewModelIsShowListing != null) {
                // read viewModel.isShowListing.get()
                viewModelIsShowListingBoolean = viewModelIsShowListing.get();
            }
            // These extra bits are set only on the local copy and are not tested again in this
            // pass.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsShowListingBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isShowListing.get() ? View.GONE : View.VISIBLE
                viewModelIsShowListingViewGoneViewVisible = ((viewModelIsShowListingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isShowListing.get() ? View.VISIBLE : View.GONE
                viewModelIsShowListingViewVisibleViewGone = ((viewModelIsShowListingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two containers are opposites. isShowListing true hides linearLayout (GONE) and shows
        // the scroll view (VISIBLE); false gives the reverse, so exactly one of the two is
        // visible.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.linearLayout.setVisibility(viewModelIsShowListingViewGoneViewVisible);
            this.mboundView6.setVisibility(viewModelIsShowListingViewVisibleViewGone);
        }
        // Pushes the values read above: canRead to the first box, canSpeak to the second, canWrite
        // to the third, and lang into mtLanguage.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, languageCanReadJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, languageCanSpeakJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, languageCanWriteJavaLangBooleanFalse);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtLanguage, languageLang);
        }
        // Listeners are attached only on a full invalidate, not on every language change. They
        // read mLanguage at the moment they fire instead of holding a copy of it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtLanguage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtLanguageandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first checkbox's checked state changes and copies that state into canRead
        // of the current Language. When no language is set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of language.canRead
            boolean languageCanRead = mboundView3.isChecked();
            // language != null
            boolean languageJavaLangObjectNull = false;
            // language
            com.jalrorio.io.models.profile.Language language = mLanguage;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                language.setCanRead(((boolean) (languageCanRead)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the first box, here from the second checkbox into canSpeak, and
        // skipped while mLanguage is null.
        @Override
        public void onChange() {
            // Inverse of language.canSpeak
            boolean languageCanSpeak = mboundView4.isChecked();
            // language != null
            boolean languageJavaLangObjectNull = false;
            // language
            com.jalrorio.io.models.profile.Language language = mLanguage;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                language.setCanSpeak(((boolean) (languageCanSpeak)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back again, from the third checkbox into canWrite, and skipped while
        // mLanguage is null.
        @Override
        public void onChange() {
            // Inverse of language.canWrite
            boolean languageCanWrite = mboundView5.isChecked();
            // language != null
            boolean languageJavaLangObjectNull = false;
            // language
            com.jalrorio.io.models.profile.Language language = mLanguage;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                language.setCanWrite(((boolean) (languageCanWrite)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mtLanguageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text field's current string into lang of the current Language. Nothing is
        // written while mLanguage is null.
        @Override
        public void onChange() {
            // Inverse of language.lang
            //         is language.setLang((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtLanguage);
            // language != null
            boolean languageJavaLangObjectNull = false;
            // language
            com.jalrorio.io.models.profile.Language language = mLanguage;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                language.setLang(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
