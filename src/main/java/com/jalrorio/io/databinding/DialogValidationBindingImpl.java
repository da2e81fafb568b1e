/*
 * Fills the validation dialog's check boxes from a UserInfo, checking each box when its part of
 * the profile is present and non-empty. It observes three objects: the UserInfo (local id 1), its
 * employeeInformation (2) and that object's description (0). The two nested ones are re-registered
 * on every bind, so the listeners follow whichever objects the getters currently return. Changes
 * become bits in mDirtyFlags. executeBindings swaps the bits out under a lock, works out only the
 * expressions those bits touch, then sets the affected boxes. Bit 0x20, set by invalidateAll, is
 * in every mask.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class DialogValidationBindingImpl extends DialogValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // ivClose, tvTitle and tvMessage are found by id at slots 8 to 10; the seven check boxes fill
    // slots 1 to 7 and the root slot 0 of the eleven-slot array.
    sViewsWithIds.put(R.id.ivClose, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.tvMessage, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three local fields are observed. Slots 7, 6, 5, 4, 1, 3 and 2 go to the check box parameters
    // in the order the parent constructor lists them, so cbExpectedSalary is slot 7 and
    // cvPersonalDetails slot 1.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Only the seven check boxes and the root have their tags cleared; the views found by id are
    // left as they are.
    this.cbExpectedSalary.setTag(null);
    this.cbLanguage.setTag(null);
    this.cbSkill.setTag(null);
    this.cvEducation.setTag(null);
    this.cvPersonalDetails.setTag(null);
    this.cvRUStudent.setTag(null);
    this.cvSelfIntro.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. With no data yet, every box is set unchecked except
    // cvRUStudent, and cvPersonalDetails is handed to BindingAdapters.checkSelfIntro with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x20, which every mask contains, so the next pass
        // refreshes all seven boxes.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first bind clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 65 sets the data; any other id is ignored and returns false.
    if (65 == variableId) {
      setData((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Data) {
    // Moves observation from the previous UserInfo to the new one under local id 1 before storing
    // it.
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      // 0x2 is in every mask, so a new UserInfo refreshes every box.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the updateRegistration calls: 0 for the description, 1 for the UserInfo
    // and 2 for employeeInformation. A notice for any other id is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeDataEmployeeInformationDescription((com.jalrorio.io.models.loginsignupresponse.Description) object, fieldId);
      case 1:
        return onChangeData((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
      case 2:
        return onChangeDataEmployeeInformation((com.jalrorio.io.models.loginsignupresponse.EmployeeInformation) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataEmployeeInformationDescription(
      com.jalrorio.io.models.loginsignupresponse.Description DataEmployeeInformationDescription,
      int fieldId) {
    // Only field id 0 on the description counts. It sets 0x1, which only the 0x27 mask tests, so
    // only cvSelfIntro is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData(com.jalrorio.io.models.loginsignupresponse.UserInfo Data, int fieldId) {
    // Field id 0 on the UserInfo marks all of it dirty; other field ids on it return false and
    // trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataEmployeeInformation(
      com.jalrorio.io.models.loginsignupresponse.EmployeeInformation DataEmployeeInformation,
      int fieldId) {
    // Field id 0 sets 0x4, which is in the masks of every box except cvPersonalDetails (0x22). Id
    // 97 sets 0x8, tested only by 0x2e for cvRUStudent. Id 79 sets 0x10, tested only by 0x36 for
    // cbExpectedSalary.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 79) {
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
      // Swapping the flags out under the lock keeps bits set during the pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalrorio.io.models.loginsignupresponse.UserInfo Data = mData;
    com.jalrorio.io.models.loginsignupresponse.Description DataEmployeeInformationDescriptionText = null;
    java.lang.String DataEmployeeInformationDescriptionTextJavaLangObjectNull = null;
    java.lang.String DataEmployeeInformationDescriptionText1 = null;
    boolean DataEmployeeInformationDescriptionTextIsEmpty1 = false;
    boolean dataEmployeeInformationLanguagesJavaLangObjectNull = false;
    boolean dataEmployeeInformationLanguagesIsEmpty = false;
    boolean dataEmployeeInformationDescriptionText = false;
    boolean dataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmptyDataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmpty = false;
    String dataEmployeeInformationExpectedSalary = null;
    String dataEmployeeInformationExpectedSalaryJavaLangObjectNull = null;
    boolean dataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmptyDataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmpty = false;
    boolean dataEmployeeInformationExpectedSalaryIsEmpty1 = false;
    boolean dataEmployeeInformationExpectedSalary2 = false;
    com.jalrorio.io.models.loginsignupresponse.EmployeeInformation DataEmployeeInformation = null;
    boolean dataEmployeeInformationIsStudent = false;
    java.util.List<com.jalrorio.io.models.profile.Education> dataEmployeeInformationEducation = null;
    java.util.List<com.jalrorio.io.models.profile.Language> dataEmployeeInformationLanguages = null;
    boolean dataEmployeeInformationEducationJavaLangObjectNull = false;
    boolean dataEmployeeInformationEducationIsEmpty = false;
    boolean dataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmptyDataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmpty = false;
    java.util.List<java.lang.String> dataEmployeeInformationSkills = null;
    boolean dataEmployeeInformationSkillsJavaLangObjectNull = false;
    boolean dataEmployeeInformationSkillsIsEmpty = false;
    boolean dataEmployeeInformationStudentChecked = false;

    // 0x3f covers the six bits that can be set; when any of them is set, employeeInformation is
    // read once and shared by the branches below.
    if ((dirtyFlags & 0x3fL) != 0) {



        // A null Data leaves employeeInformation null, and every value below then keeps its false
        // or null default.
        if (Data != null) {
          // read Data.employeeInformation
          DataEmployeeInformation = Data.getEmployeeInformation();
        }
      // Registering here on each pass makes local id 2 follow whatever employeeInformation the
      // UserInfo now returns, not the one it had when setData ran.
      updateRegistration(2, DataEmployeeInformation);
      // 0x27 is 0x20|0x4|0x2|0x1, so a description change alone (0x1) reaches this branch but none
      // of the others.
      if ((dirtyFlags & 0x27L) != 0) {
          if (DataEmployeeInformation != null) {
            // read Data.employeeInformation.description
            DataEmployeeInformationDescriptionText = DataEmployeeInformation.getDescription();
          }
        // Registers the description just read under local id 0, so its own change notices reach
        // onChangeDataEmployeeInformationDescription.
        updateRegistration(0, DataEmployeeInformationDescriptionText);
          // A null description or null text is treated as empty and so leaves the box unchecked;
          // text "ab" gives isEmpty false and a checked cvSelfIntro.
          if (DataEmployeeInformationDescriptionText != null) {
            // read Data.employeeInformation.description.text
            DataEmployeeInformationDescriptionText1 = DataEmployeeInformationDescriptionText.getText();
          }


            // read (Data.employeeInformation.description.text) ?? ("")
          DataEmployeeInformationDescriptionTextJavaLangObjectNull = ((DataEmployeeInformationDescriptionText1) != null) ? (DataEmployeeInformationDescriptionText1) : ("");
            // read (Data.employeeInformation.description.text) ?? ("").isEmpty()
          DataEmployeeInformationDescriptionTextIsEmpty1 = (DataEmployeeInformationDescriptionTextJavaLangObjectNull).isEmpty();


            // read !((Data.employeeInformation.description.text) ?? ("").isEmpty())
          dataEmployeeInformationDescriptionText = !DataEmployeeInformationDescriptionTextIsEmpty1;
      }
      // 0x26 lacks 0x1 and 0x10, so only a new UserInfo, an employeeInformation change or
      // invalidateAll re-reads the three lists.
      if ((dirtyFlags & 0x26L) != 0) {
          if (DataEmployeeInformation != null) {
            // read Data.employeeInformation.languages
            dataEmployeeInformationLanguages = DataEmployeeInformation.getLanguages();
              // read Data.employeeInformation.skills
            dataEmployeeInformationSkills = DataEmployeeInformation.getSkills();
              // read Data.employeeInformation.education
            dataEmployeeInformationEducation = DataEmployeeInformation.getEducation();
          }


            // read (Data.employeeInformation.languages) != (null)
          dataEmployeeInformationLanguagesJavaLangObjectNull = (dataEmployeeInformationLanguages) != (null);
            // read (Data.employeeInformation.skills) != (null)
          dataEmployeeInformationSkillsJavaLangObjectNull = (dataEmployeeInformationSkills) != (null);
            // read (Data.employeeInformation.education) != (null)
          dataEmployeeInformationEducationJavaLangObjectNull = (dataEmployeeInformationEducation) != (null);

          // The null test guards isEmpty, so a null list counts as empty: null, an empty list and
          // a one-item list give unchecked, unchecked and checked.
          if (dataEmployeeInformationLanguagesJavaLangObjectNull) {
            // read Data.employeeInformation.languages.isEmpty()
            dataEmployeeInformationLanguagesIsEmpty = dataEmployeeInformationLanguages.isEmpty();
          }
          if (dataEmployeeInformationSkillsJavaLangObjectNull) {
            // read Data.employeeInformation.skills.isEmpty()
            dataEmployeeInformationSkillsIsEmpty = dataEmployeeInformationSkills.isEmpty();
          }
          if (dataEmployeeInformationEducationJavaLangObjectNull) {
            // read Data.employeeInformation.education.isEmpty()
            dataEmployeeInformationEducationIsEmpty = dataEmployeeInformationEducation.isEmpty();
          }


            // read ((Data.employeeInformation.languages) != (null)) && !((Data.employeeInformation.languages).isEmpty())
          dataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmptyDataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmpty = dataEmployeeInformationLanguagesJavaLangObjectNull && !dataEmployeeInformationLanguagesIsEmpty;
            // read ((Data.employeeInformation.skills) != (null)) && !((Data.employeeInformation.skills).isEmpty())
          dataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmptyDataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmpty = dataEmployeeInformationSkillsJavaLangObjectNull && !dataEmployeeInformationSkillsIsEmpty;
            // read ((Data.employeeInformation.education) != (null)) && !((Data.employeeInformation.education).isEmpty())
          dataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmptyDataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmpty = dataEmployeeInformationEducationJavaLangObjectNull && !dataEmployeeInformationEducationIsEmpty;
      }
      // 0x36 is 0x20|0x10|0x4|0x2; expectedSalary is handled like the description text, so null or
      // empty leaves cbExpectedSalary unchecked.
      if ((dirtyFlags & 0x36L) != 0) {
          if (DataEmployeeInformation != null) {
            // read Data.employeeInformation.expectedSalary
            dataEmployeeInformationExpectedSalary = DataEmployeeInformation.getExpectedSalary();
          }
            // read (Data.employeeInformation.expectedSalary) ?? ("")
          dataEmployeeInformationExpectedSalaryJavaLangObjectNull = ((dataEmployeeInformationExpectedSalary) != null) ? (dataEmployeeInformationExpectedSalary) : ("");
            // read (Data.employeeInformation.expectedSalary) ?? ("").isEmpty()
          dataEmployeeInformationExpectedSalaryIsEmpty1 = (dataEmployeeInformationExpectedSalaryJavaLangObjectNull).isEmpty();


          // read !((Data.employeeInformation.expectedSalary) ?? ("").isEmpty())
          dataEmployeeInformationExpectedSalary2 = !dataEmployeeInformationExpectedSalaryIsEmpty1;
      }
      if ((dirtyFlags & 0x2eL) != 0) {
          // A null employeeInformation leaves student false; the read runs on 0x2e, which adds 0x8
          // for student changes.
          if (DataEmployeeInformation != null) {
            // read Data.employeeInformation.student
            dataEmployeeInformationIsStudent = DataEmployeeInformation.getStudent();
          }
        if ((dirtyFlags & 0x2eL) != 0) {
          if (dataEmployeeInformationIsStudent) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        // both outcomes of the student condition leave the box checked
        dataEmployeeInformationStudentChecked = true;
      }
    }
    // Each view update repeats the mask of the branch that computed its value, so a box is written
    // only when its inputs were worked out in this pass.
    if ((dirtyFlags & 0x36L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbExpectedSalary, dataEmployeeInformationExpectedSalary2);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLanguage, dataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmptyDataEmployeeInformationLanguagesInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationLanguagesIsEmpty);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSkill, dataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmptyDataEmployeeInformationSkillsInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationSkillsIsEmpty);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cvEducation, dataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmptyDataEmployeeInformationEducationInApplicationAndroidXDatabindingViewDataBindingSafeUnboxDataEmployeeInformationEducationIsEmpty);
    }
    // cvPersonalDetails is set by BindingAdapters.checkSelfIntro from the whole UserInfo and only
    // on 0x20 or 0x2, so changes inside employeeInformation do not refresh it.
    if ((dirtyFlags & 0x22L) != 0) {

      com.jalrorio.io.utils.BindingAdapters.checkSelfIntro(this.cvPersonalDetails, Data);
    }
    if ((dirtyFlags & 0x2eL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cvRUStudent, dataEmployeeInformationStudentChecked);
    }
    if ((dirtyFlags & 0x27L) != 0) {

      // cvSelfIntro takes the description test worked out under 0x27.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cvSelfIntro, dataEmployeeInformationDescriptionText);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): Data.employeeInformation.description
      flag 1 (0x2L): Data
      flag 2 (0x4L): Data.employeeInformation
      flag 3 (0x8L): Data.employeeInformation.student
      flag 4 (0x10L): Data.employeeInformation.expectedSalary
      flag 5 (0x20L): null
      flag 6 (0x40L): Data.employeeInformation.student is false
      flag 7 (0x80L): Data.employeeInformation.student is true
    flag mapping end*/
}
