/*
 * Keeps an education form in step with an Education object and a ProfileNavViewModel. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and updates only the views whose mask matches. Text typed into the four
 * edit fields flows back through inverse listeners into the bound Education. The level text also
 * decides whether the school, major and graduation-year inputs are shown. The view model's
 * isShowListing flag shows either the fields container or the NestedScrollView, never both.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalrorio.io.R;

public class FragmentEducationBindingImpl extends FragmentEducationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than through the binding's variables. Each value is
        // the view's slot in the 17-entry bindings array, so these views fill slots 10 to 16 and
        // mapBindings fills slots 0 to 9 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEducation, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
        sViewsWithIds.put(R.id.btnRemove, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.rvEducation, 14);
        sViewsWithIds.put(R.id.btnAddEducation, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its visibility is always the opposite of the fields container's, and both are driven by
     * isShowListing.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mtEducationandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when mtEducation's text changes and copies the text into education.level. With no
        // Education bound it does nothing, so typed text stays only in the view until setEducation
        // supplies an object.
        @Override
        public void onChange() {
            // Inverse of education.level
            //         is education.setLevel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtEducation);
            // localize variables for thread safety
            // education
            com.jalrorio.io.models.profile.Education education = mEducation;
            // education != null
            boolean educationJavaLangObjectNull = (education) != (null);
            if (educationJavaLangObjectNull) {
                education.setLevel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the graduation year, except the text passes through
     * Conversion.convertStringToInt before it reaches setGraduationYear.
     */
    private InverseBindingListener mtGraduationYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of education.graduationYear
            //         is education.setGraduationYear(com.jalrorio.io.utils.Conversion.convertStringToInt(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtGraduationYear);
            // localize variables for thread safety
            // education
            com.jalrorio.io.models.profile.Education education = mEducation;
            // education != null
            boolean educationJavaLangObjectNull = (education) != (null);
            if (educationJavaLangObjectNull) {
                com.jalrorio.io.utils.Conversion.convertStringToInt(callbackArg_0);
                education.setGraduationYear(com.jalrorio.io.utils.Conversion.convertStringToInt(callbackArg_0));
            }
        }
    };
    /**
     * Copies mtMajor's text into education.major when an Education is bound.
     */
    private InverseBindingListener mtMajorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of education.major
            //         is education.setMajor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtMajor);
            // localize variables for thread safety
            // education
            com.jalrorio.io.models.profile.Education education = mEducation;
            // education != null
            boolean educationJavaLangObjectNull = (education) != (null);
            if (educationJavaLangObjectNull) {
                education.setMajor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mtSchoolName's text into education.university when an Education is bound.
     */
    private InverseBindingListener mtSchoolNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of education.university
            //         is education.setUniversity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtSchoolName);
            // localize variables for thread safety
            // education
            com.jalrorio.io.models.profile.Education education = mEducation;
            // education != null
            boolean educationJavaLangObjectNull = (education) != (null);
            if (educationJavaLangObjectNull) {
                education.setUniversity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending work as bits: 0x1 model, 0x2 isShowListing, 0x4 whole Education, 0x8 view model,
     * 0x10 level, 0x20 university, 0x40 major, 0x80 graduationYear, 0x100 full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 17-slot array, using sViewsWithIds for the
        // id-based views, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: 0 for the model, 1 for
        // isShowListing and 2 for the Education, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[2]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Bound views have their tags cleared once they are mapped, and setRootTag then links the
        // root back to this binding.
        this.fields.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.core.widget.NestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.mtEducation.setTag(null);
        this.mtGraduationYear.setTag(null);
        this.mtMajor.setTag(null);
        this.mtSchoolName.setTag(null);
        this.tvGraduationYear.setTag(null);
        this.tvMajor.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which every mask in executeBindings includes. The first pass therefore
        // reads all values and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already forces every group of views
                // to refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not reached the views yet; executeBindings resets the
            // value to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value to its setter by numeric variable id. An unknown id changes nothing and
        // returns false, and a value of the wrong type for a known id fails in the cast.
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (2 == variableId) {
            setEducation((com.jalrorio.io.models.profile.Education) variable);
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
        // Stores the model without registering a listener, setting a dirty bit or requesting a
        // rebind, so setting it alone refreshes no view.
        this.mModel = Model;
    }
    @Override
    public void setEducation(@Nullable com.jalrorio.io.models.profile.Education Education) {
        // Moves observable slot 2 onto the new Education, so its property changes reach
        // onChangeEducation; passing null just empties the slot.
        updateRegistration(2, Education);
        this.mEducation = Education;
        synchronized(this) {
            // 0x4 is part of every education mask, so all four text fields and the three
            // visibilities are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileNavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x10a, which rereads isShowListing from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observable slot to its handler. A true result asks for a rebind, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowListing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEducation((com.jalrorio.io.models.profile.Education) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // Only a whole-object change (field id 0) is tracked for the model, and its bit 0x1 is in
        // none of the masks that executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowListing(androidx.databinding.ObservableBoolean ViewModelIsShowListing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEducation(com.jalrorio.io.models.profile.Education Education, int fieldId) {
        // Field id 0 means every property changed and is handled like setting a new Education;
        // each other id marks one property so that only its views rebind. For example, a level
        // change sets 0x10, which only mask 0x114 matches, so only mtEducation's text and the
        // three visibilities update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // level
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // university
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // major
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // graduationYear
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other Education property is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same objects.
        com.jalrorio.io.models.profile.Education education = mEducation;
        com.jalrorio.io.viewmodels.ProfileNavViewModel viewModel = mViewModel;
        java.lang.String educationLevel = null;
        boolean educationLevelEqualsTvMajorNoEducation = false;
        boolean educationLevelEqualsTvGraduationYearNoEducation = false;
        boolean educationLevelEqualsTvSchoolNameNoEducation = false;
        int tvMajorVisibility = 0;
        int tvGraduationYearVisibility = 0;
        int tvSchoolNameVisibility = 0;
        java.lang.String educationUniversity = null;
        java.lang.Integer educationGraduationYear = null;
        java.lang.String educationGraduationYearString = null;
        java.lang.String educationMajor = null;
        androidx.databinding.ObservableBoolean viewModelIsShowListing = null;
        boolean viewModelIsShowListingGet = false;
        int fieldsVisibility = 0;
        int mboundView9Visibility = 0;

        // 0x1f4 covers the Education object, its four properties and a full rebind; the inner
        // masks narrow each property to its own views.
        if ((dirtyFlags & 0x1f4L) != 0) {
            // 0x114 means a full rebind, a new Education or a level change.
            if ((dirtyFlags & 0x114L) != 0) {
                if (education != null) {
                    // read education.level
                    educationLevel = education.getLevel();
                }
                // A null level, from a missing Education or an unset level, leaves all three
                // comparisons false, so the detail fields stay VISIBLE.
                if (educationLevel != null) {
                    // read education.level.equals(@string/no_education)
                    educationLevelEqualsTvMajorNoEducation = educationLevel.equals(tvMajor.getResources().getString(R.string.no_education));
                    educationLevelEqualsTvGraduationYearNoEducation = educationLevel.equals(tvGraduationYear.getResources().getString(R.string.no_education));
                    educationLevelEqualsTvSchoolNameNoEducation = educationLevel.equals(tvSchoolName.getResources().getString(R.string.no_education));
                }
                // These bits record, in the local flags only, which side of each no-education test
                // was taken in this pass.
                if((dirtyFlags & 0x114L) != 0) {
                    if(educationLevelEqualsTvMajorNoEducation) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x114L) != 0) {
                    if(educationLevelEqualsTvGraduationYearNoEducation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x114L) != 0) {
                    if(educationLevelEqualsTvSchoolNameNoEducation) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the detail fields are hidden when the level is "no education"
                tvMajorVisibility = ((educationLevelEqualsTvMajorNoEducation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // If the level exactly equals the no_education string, all three detail inputs
                // become GONE; any other text, such as a half-typed value, shows them.
                tvGraduationYearVisibility = ((educationLevelEqualsTvGraduationYearNoEducation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvSchoolNameVisibility = ((educationLevelEqualsTvSchoolNameNoEducation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x124: the university is reread only on its own change, a new Education or a full
            // rebind, and it stays null when there is no Education.
            if (((dirtyFlags & 0x124L) != 0) && education != null) {
                // read education.university
                educationUniversity = education.getUniversity();
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read education != null ? education.graduationYear : null
                educationGraduationYear = (education != null) ? (education.getGraduationYear()) : (null);
                educationGraduationYearString = com.jalrorio.io.utils.Conversion.convertIntToString(androidx.databinding.ViewDataBinding.safeUnbox(educationGraduationYear));
            }
            // 0x144: same pattern as the university, applied to the major.
            if (((dirtyFlags & 0x144L) != 0) && education != null) {
                // read education.major
                educationMajor = education.getMajor();
            }
        }
        // 0x10a means a full rebind, a new view model or isShowListing being toggled.
        if ((dirtyFlags & 0x10aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowListing
                viewModelIsShowListing = viewModel.isShowListing();
            }
            // Points observable slot 1 at the current ObservableBoolean, so toggling it calls
            // onChangeViewModelIsShowListing. It is null when there is no view model, which stops
            // the watching.
            updateRegistration(1, viewModelIsShowListing);
            if (viewModelIsShowListing != null) {
                // read viewModel.isShowListing.get()
                viewModelIsShowListingGet = viewModelIsShowListing.get();
            }
            // A missing view model or flag reads as false. True shows the scroll view and hides
            // the fields container, and false does the opposite.
            if((dirtyFlags & 0x10aL) != 0) {
                if(viewModelIsShowListingGet) {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            // read viewModel.isShowListing.get() ? View.GONE : View.VISIBLE
            fieldsVisibility = ((viewModelIsShowListingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isShowListing.get() ? View.VISIBLE : View.GONE
            mboundView9Visibility = ((viewModelIsShowListingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10aL) != 0) {
            // api target 1

            this.fields.setVisibility(fieldsVisibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // The level text and the three detail visibilities share mask 0x114, so they always change
        // together.
        if ((dirtyFlags & 0x114L) != 0) {
            // api target 1

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtEducation, educationLevel);
            this.tvGraduationYear.setVisibility(tvGraduationYearVisibility);
            this.tvMajor.setVisibility(tvMajorVisibility);
            this.tvSchoolName.setVisibility(tvSchoolNameVisibility);
        }
        // Watchers are attached only when 0x100 is set, which is the first pass and each
        // invalidateAll. Each watcher forwards text edits to the matching inverse listener above.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtEducation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtEducationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtGraduationYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtGraduationYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtMajor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtMajorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtSchoolName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtSchoolNameandroidTextAttrChanged);
        }
        // The year text comes from Conversion.convertIntToString, so with no Education bound it
        // shows whatever that method returns for 0.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtGraduationYear, educationGraduationYearString);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtMajor, educationMajor);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtSchoolName, educationUniversity);
        }
    }

}
