package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the candidate's UserInfo to the profile screen: name, contact details, date of birth,
 * experience, self-introduction, achievements, skills and past job titles, the completion bar, and the save button,
 * which shows while employeeInformation.showSave is set.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.ivPlay, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.llProgress, 19);
        sViewsWithIds.put(R.id.cvPersonalDetails, 20);
        sViewsWithIds.put(R.id.tvPersonalDetails, 21);
        sViewsWithIds.put(R.id.personalDetailsEdit, 22);
        sViewsWithIds.put(R.id.cvSelfIntro, 23);
        sViewsWithIds.put(R.id.tvAddBio, 24);
        sViewsWithIds.put(R.id.selfIntrosEdit, 25);
        sViewsWithIds.put(R.id.tvIntro, 26);
        sViewsWithIds.put(R.id.cvSelfIntroVideo, 27);
        sViewsWithIds.put(R.id.videoEdit, 28);
        sViewsWithIds.put(R.id.cvAchivement, 29);
        sViewsWithIds.put(R.id.cvEducation, 30);
        sViewsWithIds.put(R.id.tvEducation, 31);
        sViewsWithIds.put(R.id.educationEdit, 32);
        sViewsWithIds.put(R.id.tvEducationMessage, 33);
        sViewsWithIds.put(R.id.rvEducation, 34);
        sViewsWithIds.put(R.id.tvAddEducation, 35);
        sViewsWithIds.put(R.id.cvSkills, 36);
        sViewsWithIds.put(R.id.tvSkill, 37);
        sViewsWithIds.put(R.id.skillEdit, 38);
        sViewsWithIds.put(R.id.tvSkillMessage, 39);
        sViewsWithIds.put(R.id.tvAddSkill, 40);
        sViewsWithIds.put(R.id.cvPastJobTitle, 41);
        sViewsWithIds.put(R.id.tvPastJobTitleEdit, 42);
        sViewsWithIds.put(R.id.tvAddPastJobTitle, 43);
        sViewsWithIds.put(R.id.cvDesirePos, 44);
        sViewsWithIds.put(R.id.tvDesPos, 45);
        sViewsWithIds.put(R.id.desPosMessage, 46);
        sViewsWithIds.put(R.id.tvJobsIn, 47);
        sViewsWithIds.put(R.id.cvLanguage, 48);
        sViewsWithIds.put(R.id.tvLanguage, 49);
        sViewsWithIds.put(R.id.LanguageEdit, 50);
        sViewsWithIds.put(R.id.tvLanguageMessage, 51);
        sViewsWithIds.put(R.id.rvLanguage, 52);
        sViewsWithIds.put(R.id.tvAddLanguage, 53);
        sViewsWithIds.put(R.id.cvExperience, 54);
        sViewsWithIds.put(R.id.tvExp, 55);
        sViewsWithIds.put(R.id.etExperience, 56);
        sViewsWithIds.put(R.id.cvExpectedSalary, 57);
        sViewsWithIds.put(R.id.tvExpectedSalary, 58);
        sViewsWithIds.put(R.id.llspinner, 59);
        sViewsWithIds.put(R.id.mtAmount, 60);
        sViewsWithIds.put(R.id.spSalaryType, 61);
        sViewsWithIds.put(R.id.tvSalaryType, 62);
        sViewsWithIds.put(R.id.cvWeight, 63);
        sViewsWithIds.put(R.id.tvLiftWeight, 64);
        sViewsWithIds.put(R.id.etWeight, 65);
        sViewsWithIds.put(R.id.cvStudent, 66);
        sViewsWithIds.put(R.id.tvCanWork, 67);
        sViewsWithIds.put(R.id.radioGroup, 68);
        sViewsWithIds.put(R.id.rbYes, 69);
        sViewsWithIds.put(R.id.rbNo, 70);
        sViewsWithIds.put(R.id.cbIndoor, 71);
        sViewsWithIds.put(R.id.cbOutdoor, 72);
        sViewsWithIds.put(R.id.cvCertificate, 73);
        sViewsWithIds.put(R.id.rvCertificates, 74);
        sViewsWithIds.put(R.id.cvResume, 75);
        sViewsWithIds.put(R.id.tvResume, 76);
        sViewsWithIds.put(R.id.rvResume, 77);
        sViewsWithIds.put(R.id.pdfView, 78);
        sViewsWithIds.put(R.id.fabProfileComplete, 79);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[71]
            , (android.widget.CheckBox) bindings[72]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[10]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[65]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[59]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[78]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RadioGroup) bindings[68]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioButton) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Spinner) bindings[61]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.jalrorio.io.utils.customviews.ReadMoreTextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            );
        this.btnSave.setTag(null);
        this.chipPastJobTitle.setTag(null);
        this.chipsInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvAchivements.setTag(null);
        this.tvDob.setTag(null);
        this.tvEmail.setTag(null);
        this.tvExperience.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ProfileViewModel) variable);
        }
        else if (35 == variableId) {
            setActivity((com.jalrorio.io.activities.ProfileActivity) variable);
        }
        else if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalrorio.io.activities.ProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Model) {
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmployeeInformation((com.jalrorio.io.models.loginsignupresponse.EmployeeInformation) object, fieldId);
            case 1 :
                return onChangeModelEmployeeInformationShowSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmployeeInformation(com.jalrorio.io.models.loginsignupresponse.EmployeeInformation ModelEmployeeInformation, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelEmployeeInformationShowSave(androidx.databinding.ObservableBoolean ModelEmployeeInformationShowSave, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        com.jalrorio.io.viewmodels.ProfileViewModel viewModel = mViewModel;
        com.jalrorio.io.activities.ProfileActivity activity = mActivity;
        com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;
        java.lang.String modelFirstNameJavaLangStringModelLastName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelGender = null;
        double modelProfileCompletion = 0.0;
        int modelProfileCompletionInt = 0;
        java.lang.String tvProgressText = null;
        com.jalrorio.io.models.loginsignupresponse.EmployeeInformation modelEmployeeInformation = null;
        java.lang.String modelEmployeeInformationPhone = null;
        com.jalrorio.io.models.loginsignupresponse.Dob modelEmployeeInformationDob = null;
        int modelEmployeeInformationExperienceInMonths = 0;
        java.lang.String modelEmployeeInformationAchievements = null;
        java.lang.String modelEmployeeInformationDescriptionText = null;
        java.util.ArrayList<java.lang.String> modelEmployeeInformationSkills = null;
        java.util.ArrayList<java.lang.String> modelEmployeeInformationPastJobTitles = null;
        androidx.databinding.ObservableBoolean modelEmployeeInformationShowSave = null;
        boolean modelEmployeeInformationShowSaveGet = false;
        int btnSaveVisibility = 0;

        if ((dirtyFlags & 0x27L) != 0) {
            java.lang.String modelFirstName = null;
            java.lang.String modelLastName = null;
            if (model != null) {
                // read model.firstName
                modelFirstName = model.getFirstName();
                // read model.lastName
                modelLastName = model.getLastName();
                // read model.email
                modelEmail = model.getEmail();
                // read model.gender
                modelGender = model.getGender();
                // read model.profileCompletion
                modelProfileCompletion = model.getProfileCompletion();
                // read model.employeeInformation
                modelEmployeeInformation = model.getEmployeeInformation();
            }
            updateRegistration(0, modelEmployeeInformation);
            modelFirstNameJavaLangStringModelLastName = ((modelFirstName) + (" ")) + (modelLastName);
            modelProfileCompletionInt = (int) modelProfileCompletion;
            tvProgressText = (modelProfileCompletionInt) + ("%");
            if (modelEmployeeInformation != null) {
                // read model.employeeInformation.phone
                modelEmployeeInformationPhone = modelEmployeeInformation.getPhone();
                // read model.employeeInformation.dob
                modelEmployeeInformationDob = modelEmployeeInformation.getDob();
                // read model.employeeInformation.experienceInMonths
                modelEmployeeInformationExperienceInMonths = androidx.databinding.ViewDataBinding.safeUnbox(modelEmployeeInformation.getExperienceInMonths());
                // read model.employeeInformation.achievements
                modelEmployeeInformationAchievements = modelEmployeeInformation.getAchievements();
                // read model.employeeInformation.description.text
                if (modelEmployeeInformation.getDescription() != null) {
                    modelEmployeeInformationDescriptionText = modelEmployeeInformation.getDescription().getText();
                }
                // read model.employeeInformation.skills
                modelEmployeeInformationSkills = modelEmployeeInformation.getSkills();
                // read model.employeeInformation.pastJobTitles
                modelEmployeeInformationPastJobTitles = modelEmployeeInformation.getPastJobTitles();
                // read model.employeeInformation.showSave
                modelEmployeeInformationShowSave = modelEmployeeInformation.getShowSave();
            }
            updateRegistration(1, modelEmployeeInformationShowSave);
            if (modelEmployeeInformationShowSave != null) {
                // read model.employeeInformation.showSave.get()
                modelEmployeeInformationShowSaveGet = modelEmployeeInformationShowSave.get();
            }
            btnSaveVisibility = ((modelEmployeeInformationShowSaveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {
            this.btnSave.setVisibility(btnSaveVisibility);
            com.jalrorio.io.utils.BindingAdapters.skill(this.chipPastJobTitle, modelEmployeeInformationPastJobTitles);
            com.jalrorio.io.utils.BindingAdapters.skill(this.chipsInput, modelEmployeeInformationSkills);
            this.progressbar.setProgress(modelProfileCompletionInt);
            com.jalrorio.io.utils.BindingAdapters.changeProgressColor(this.progressbar, modelProfileCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchivements, modelEmployeeInformationAchievements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, modelEmployeeInformationDescriptionText);
            com.jalrorio.io.utils.BindingAdapters.setDate(this.tvDob, modelEmployeeInformationDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelEmail);
            com.jalrorio.io.utils.BindingAdapters.calculateTotalExp(this.tvExperience, modelEmployeeInformationExperienceInMonths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, modelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFirstNameJavaLangStringModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, modelEmployeeInformationPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: modelEmployeeInformation
        0x2L: modelEmployeeInformationShowSave
        0x4L: model
        0x8L: viewModel
        0x10L: activity
        0x20L: null
    flag mapping end*/
}
