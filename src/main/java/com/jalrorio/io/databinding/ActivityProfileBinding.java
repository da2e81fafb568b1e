/*
 * Holds typed references to the views of the activity_profile layout and three bindable variables:
 * the view model, the activity and a UserInfo model. Unlike the post-job binding, the user data
 * here is the model itself, so getModel returns UserInfo rather than job details. The static
 * inflate methods build the tree from R.layout.activity_profile, and the bind methods wrap an
 * existing tree. Both go through ViewDataBinding helpers that return a subclass, because this
 * class is abstract and leaves the setters unimplemented. Callers create the binding first, then
 * supply the three variables so the layout's expressions have values to show.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.activities.ProfileActivity;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.utils.customviews.ReadMoreTextView;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;
import com.jalrorio.io.viewmodels.ProfileViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tylersuehr.chips.ChipsInputLayout;

/**
 * Abstract; an instance exists only as a subclass that implements setViewModel, setActivity and
 * setModel. The view fields are final and set once, and the getters only read the protected
 * variables.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Field names are used as they stand. This one begins with a capital letter, so it looks like a
   * type name at call sites, but it is an instance field holding a TextView.
   */
  @NonNull
  public final TextView LanguageEdit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbIndoor;

  @NonNull
  public final CheckBox cbOutdoor;

  @NonNull
  public final ChipsInputLayout chipPastJobTitle;

  @NonNull
  public final ChipsInputLayout chipsInput;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvAchivement;

  @NonNull
  public final CardView cvCertificate;

  @NonNull
  public final CardView cvDesirePos;

  @NonNull
  public final CardView cvEducation;

  @NonNull
  public final CardView cvExpectedSalary;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final CardView cvPastJobTitle;

  @NonNull
  public final CardView cvPersonalDetails;

  @NonNull
  public final CardView cvResume;

  @NonNull
  public final CardView cvSelfIntro;

  @NonNull
  public final CardView cvSelfIntroVideo;

  @NonNull
  public final CardView cvSkills;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final CardView cvWeight;

  @NonNull
  public final TextView desPosMessage;

  @NonNull
  public final TextView educationEdit;

  @NonNull
  public final EditText etExperience;

  @NonNull
  public final EditText etWeight;

  /**
   * Typed as ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView fabProfileComplete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llspinner;

  @NonNull
  public final SelectionRelativeView mtAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A PDF viewing widget from an external library. It is held here like the other views, and
   * nothing in this class loads a document into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView personalDetailsEdit;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * rbNo and rbYes are held as separate fields beside this group. Callers can check either button
   * directly or read the group's checked id, and these two must agree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Typed as RelativeLayout, unlike rvCertificates, rvEducation and rvLanguage, so adapter or
   * layout-manager calls don't apply to it.
   */
  @NonNull
  public final RelativeLayout rvResume;

  @NonNull
  public final TextView selfIntrosEdit;

  @NonNull
  public final TextView skillEdit;

  @NonNull
  public final Spinner spSalaryType;

  /**
   * Typed as the AppCompat Toolbar, so unlike the post-job binding's plain View toolbar it can be
   * passed to setSupportActionBar without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAchivements;

  @NonNull
  public final TextView tvAddBio;

  @NonNull
  public final TextView tvAddEducation;

  @NonNull
  public final TextView tvAddLanguage;

  @NonNull
  public final TextView tvAddPastJobTitle;

  @NonNull
  public final TextView tvAddSkill;

  @NonNull
  public final TextView tvCanWork;

  @NonNull
  public final TextView tvDesPos;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationMessage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGender;

  /**
   * Typed as ReadMoreTextView rather than a plain TextView, so code setting its text can use that
   * class's own methods.
   */
  @NonNull
  public final ReadMoreTextView tvIntro;

  @NonNull
  public final TextView tvJobsIn;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageMessage;

  @NonNull
  public final TextView tvLiftWeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPastJobTitleEdit;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillMessage;

  @NonNull
  public final TextView videoEdit;

  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected ProfileActivity mActivity;

  /**
   * Holds the user's data. In the post-job binding the same type sits in mUserData while mModel
   * holds job details, so code shared between the two screens can't treat getModel alike.
   */
  @Bindable
  protected UserInfo mModel;

  /**
   * Takes the base-class arguments first, then one view per public field in field order. A new
   * view needs a field, a parameter here and an assignment below, kept in step.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LanguageEdit, Button btnSave, CheckBox cbIndoor, CheckBox cbOutdoor,
      ChipsInputLayout chipPastJobTitle, ChipsInputLayout chipsInput,
      CollapsingToolbarLayout collapsingToolbar, CardView cvAchivement, CardView cvCertificate,
      CardView cvDesirePos, CardView cvEducation, CardView cvExpectedSalary, CardView cvExperience,
      CardView cvLanguage, CardView cvPastJobTitle, CardView cvPersonalDetails, CardView cvResume,
      CardView cvSelfIntro, CardView cvSelfIntroVideo, CardView cvSkills, CardView cvStudent,
      CardView cvWeight, TextView desPosMessage, TextView educationEdit, EditText etExperience,
      EditText etWeight, ImageView fabProfileComplete, ImageView imageView, ImageView ivBack,
      ImageView ivPlay, LinearLayout llProgress, LinearLayout llspinner,
      SelectionRelativeView mtAmount, NestedScrollView nestedScrollView, PDFView pdfView,
      TextView personalDetailsEdit, ProgressBar progressbar, RadioGroup radioGroup,
      RadioButton rbNo, RadioButton rbYes, RecyclerView rvCertificates, RecyclerView rvEducation,
      RecyclerView rvLanguage, RelativeLayout rvResume, TextView selfIntrosEdit,
      TextView skillEdit, Spinner spSalaryType, Toolbar toolbar, TextView tvAchivements,
      TextView tvAddBio, TextView tvAddEducation, TextView tvAddLanguage, TextView tvAddPastJobTitle,
      TextView tvAddSkill, TextView tvCanWork, TextView tvDesPos, TextView tvDob,
      TextView tvEducation, TextView tvEducationMessage, TextView tvEmail, TextView tvExp,
      TextView tvExpectedSalary, TextView tvExperience, TextView tvGender, ReadMoreTextView tvIntro,
      TextView tvJobsIn, TextView tvLanguage, TextView tvLanguageMessage, TextView tvLiftWeight,
      TextView tvName, TextView tvPastJobTitleEdit, TextView tvPersonalDetails,
      TextView tvPhoneNumber, TextView tvProgress, TextView tvResume, TextView tvSalaryType,
      TextView tvSkill, TextView tvSkillMessage, TextView videoEdit) {
    // Must run before the assignments, as Java requires. _localFieldCount sizes the base class's
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each already-inflated view unchanged. Nothing is looked up or checked, so each
    // argument must be the matching view from activity_profile.
    this.LanguageEdit = LanguageEdit;
    this.btnSave = btnSave;
    this.cbIndoor = cbIndoor;
    this.cbOutdoor = cbOutdoor;
    this.chipPastJobTitle = chipPastJobTitle;
    this.chipsInput = chipsInput;
    this.collapsingToolbar = collapsingToolbar;
    this.cvAchivement = cvAchivement;
    this.cvCertificate = cvCertificate;
    this.cvDesirePos = cvDesirePos;
    this.cvEducation = cvEducation;
    this.cvExpectedSalary = cvExpectedSalary;
    this.cvExperience = cvExperience;
    this.cvLanguage = cvLanguage;
    this.cvPastJobTitle = cvPastJobTitle;
    this.cvPersonalDetails = cvPersonalDetails;
    this.cvResume = cvResume;
    this.cvSelfIntro = cvSelfIntro;
    this.cvSelfIntroVideo = cvSelfIntroVideo;
    this.cvSkills = cvSkills;
    this.cvStudent = cvStudent;
    this.cvWeight = cvWeight;
    this.desPosMessage = desPosMessage;
    this.educationEdit = educationEdit;
    this.etExperience = etExperience;
    this.etWeight = etWeight;
    this.fabProfileComplete = fabProfileComplete;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llProgress = llProgress;
    this.llspinner = llspinner;
    this.mtAmount = mtAmount;
    this.nestedScrollView = nestedScrollView;
    this.pdfView = pdfView;
    this.personalDetailsEdit = personalDetailsEdit;
    this.progressbar = progressbar;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rvCertificates = rvCertificates;
    this.rvEducation = rvEducation;
    this.rvLanguage = rvLanguage;
    this.rvResume = rvResume;
    this.selfIntrosEdit = selfIntrosEdit;
    this.skillEdit = skillEdit;
    this.spSalaryType = spSalaryType;
    this.toolbar = toolbar;
    this.tvAchivements = tvAchivements;
    this.tvAddBio = tvAddBio;
    this.tvAddEducation = tvAddEducation;
    this.tvAddLanguage = tvAddLanguage;
    this.tvAddPastJobTitle = tvAddPastJobTitle;
    this.tvAddSkill = tvAddSkill;
    this.tvCanWork = tvCanWork;
    this.tvDesPos = tvDesPos;
    this.tvDob = tvDob;
    this.tvEducation = tvEducation;
    this.tvEducationMessage = tvEducationMessage;
    this.tvEmail = tvEmail;
    this.tvExp = tvExp;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvExperience = tvExperience;
    this.tvGender = tvGender;
    this.tvIntro = tvIntro;
    this.tvJobsIn = tvJobsIn;
    this.tvLanguage = tvLanguage;
    this.tvLanguageMessage = tvLanguageMessage;
    this.tvLiftWeight = tvLiftWeight;
    this.tvName = tvName;
    this.tvPastJobTitleEdit = tvPastJobTitleEdit;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProgress = tvProgress;
    this.tvResume = tvResume;
    this.tvSalaryType = tvSalaryType;
    this.tvSkill = tvSkill;
    this.tvSkillMessage = tvSkillMessage;
    this.videoEdit = videoEdit;
  }

  /**
   * Implemented by the subclass, which controls how a new view model reaches the layout.
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until something assigns mViewModel. getActivity and getModel below behave the
    // same way with their own fields.
    return mViewModel;
  }

  /**
   * May be passed null, as the annotation allows. The getter then returns null again.
   */
  public abstract void setActivity(@Nullable ProfileActivity activity);

  @Nullable
  public ProfileActivity getActivity() {
    return mActivity;
  }

  /**
   * Takes a UserInfo directly, so the same object type feeds both this screen's model and the
   * post-job screen's user data.
   */
  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null if none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile under root. With attachToRoot true the new tree is added
    // to root, and with false root only provides layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; it uses the default component and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller must place getRoot() into the view
    // hierarchy, and top-level layout parameters aren't resolved against a parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under R.layout.activity_profile. The cast throws
    // ClassCastException if the result isn't an ActivityProfileBinding.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
