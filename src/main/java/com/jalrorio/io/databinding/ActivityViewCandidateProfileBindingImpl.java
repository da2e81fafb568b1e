/*
 * Binds a candidate's UserInfo profile to a collapsing-toolbar profile screen, turning the profile
 * into visibilities, texts, images, a resume preview, skill chips and a favourite checkbox.
 * Changes are tracked in a bit mask, mDirtyFlags. setProfileData, invalidateAll and the change
 * callbacks from the profile, its employee information and its description each OR in input bits.
 * executeBindings later takes and clears the mask under a lock, recomputes only the value groups
 * whose bits are set, and then pushes those values to the views. The favourite checkbox also
 * writes back into the profile through an inverse listener, so the view and the model stay in step
 * in both directions.
 */
package com.jalrorio.io.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.database.repositories.gallery.ImageModel;
import com.jalrorio.io.models.loginsignupresponse.Address;
import com.jalrorio.io.models.loginsignupresponse.Description;
import com.jalrorio.io.models.loginsignupresponse.EmployeeInformation;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.profile.Education;
import com.jalrorio.io.models.profile.Language;
import com.jalrorio.io.utils.BindingAdapters;

import java.util.ArrayList;

/**
 * Observable slot 2 holds the profile, slot 1 its employee information and slot 0 that object's
 * description. Input bits are 0x1 (description), 0x2 (employee information), 0x4 (profile), 0x10,
 * 0x20 and 0x40 (single employee-information fields), 0x80 (single profile field) and 0x100 (full
 * rebind); bit 0x8 is never set.
 */
public class ActivityViewCandidateProfileBindingImpl extends ActivityViewCandidateProfileBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 35 to 51 are views found by id,
     * while lower slots are found by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with the slot that the private constructor later reads, for
        // example R.id.toolbar with slot 37, which it casts to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 35);
        sViewsWithIds.put(R.id.ivPlay, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.ivBack, 38);
        sViewsWithIds.put(R.id.nestedScrollView, 39);
        sViewsWithIds.put(R.id.cardView, 40);
        sViewsWithIds.put(R.id.tvPastJob, 41);
        sViewsWithIds.put(R.id.tvDesirePos, 42);
        sViewsWithIds.put(R.id.tvCanWork, 43);
        sViewsWithIds.put(R.id.tvCanLiftUpto, 44);
        sViewsWithIds.put(R.id.tvExpectedSalary, 45);
        sViewsWithIds.put(R.id.tvSalary, 46);
        sViewsWithIds.put(R.id.rlSimilarCandidate, 47);
        sViewsWithIds.put(R.id.tvSimilarJobs, 48);
        sViewsWithIds.put(R.id.viewPager, 49);
        sViewsWithIds.put(R.id.ivNext, 50);
        sViewsWithIds.put(R.id.ivPrevious, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields hold tagged views that have no id of their own, named after their
     * slot; for example slot 7 shows the name initial and slot 6 the profile photo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private InverseBindingListener cbFavCheckedListener = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies the new checked state back into the
        // current profile's fav value, so the model matches what the user toggled.
        @Override
        public void onChange() {
            // Inverse of mProfileData.getFav()
            //         is mProfileData.setFav((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFav.isChecked();
            // localize variables for thread safety
            // mProfileData != null
            boolean mProfileDataJavaLangObjectNull = false;
            // mProfileData
            com.jalrorio.io.models.loginsignupresponse.UserInfo mProfileData = ActivityViewCandidateProfileBindingImpl.this.mProfileData;

            // The profile field is read once into a local, so the null check and the setFav call
            // see the same object.
            mProfileDataJavaLangObjectNull = (mProfileData) != (null);
            if (mProfileDataJavaLangObjectNull) {
                // If the profile then reports a change with field id 14, onChangeProfileData sets
                // bit 0x80, and the next bind refreshes the checkbox text and checked state from
                // the model. With no profile set, the toggle is dropped.
                mProfileData.setFav((callbackArg_0));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * Builds the binding from an inflated root; mapBindings fills a 52-slot array, slots 0 to 51,
     * with views found by layout tag or through sViewsWithIds.
     */
    public ActivityViewCandidateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observable slots (0 to 2) used by
     * updateRegistration.
     */
    private ActivityViewCandidateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.CheckBox) bindings[33]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[28]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (com.jalrorio.io.utils.customviews.ReadMoreTextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.jalrorio.io.utils.customviews.ReadMoreTextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[49]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate the views, so they do not linger
        // on the live views.
        this.cbFav.setTag(null);
        this.chipsInputSkill.setTag(null);
        this.llButtons.setTag(null);
        this.llDesirePosition.setTag(null);
        this.llPastjobTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.resume.setTag(null);
        this.rlVideo.setTag(null);
        this.rvCertificate.setTag(null);
        this.rvEducation.setTag(null);
        this.rvLanguage.setTag(null);
        this.rvResume.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAboutVal.setTag(null);
        this.tvAchivement.setTag(null);
        this.tvAchivementValue.setTag(null);
        this.tvCanLiftUptoVal.setTag(null);
        this.tvCanWorkVal.setTag(null);
        this.tvCertificate.setTag(null);
        this.tvDesirePosVal.setTag(null);
        this.tvEducation.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPastJobVal.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvResume.setTag(null);
        this.tvSkill.setTag(null);
        this.videoLayout.setTag(null);
        this.yearsOfExp.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until this runs, mDirtyFlags holds its starting value of -1,
        // with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a flag set on another thread is
        // seen.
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
        if (35 == variableId) {
            setActivity((com.jalrorio.io.activities.CandidateProfileActivity) variable);
        }
        else if (61 == variableId) {
            setProfileData((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity; unlike setProfileData it sets no dirty bit and requests no rebind.
     */
    public void setActivity(@Nullable com.jalrorio.io.activities.CandidateProfileActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Observes the new profile in slot 2 before storing it, so later change events from it are
     * routed to onChangeProfileData.
     */
    public void setProfileData(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo ProfileData) {
        updateRegistration(2, ProfileData);
        this.mProfileData = ProfileData;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute name, initial, buttons, blocked state,
            // favourite and, through the employee-information groups, every profile-driven view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 61 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by observable slot. A result of true means the event mapped to a
        // dirty bit; unknown slots and field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileDataEmployeeInformationDescription((com.jalrorio.io.models.loginsignupresponse.Description) object, fieldId);
            case 1 :
                return onChangeProfileDataEmployeeInformation((com.jalrorio.io.models.loginsignupresponse.EmployeeInformation) object, fieldId);
            case 2 :
                return onChangeProfileData((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileDataEmployeeInformationDescription(com.jalrorio.io.models.loginsignupresponse.Description ProfileDataEmployeeInformationDescription, int fieldId) {
        // Field id 0 is the data binding id for a change to every property, so the whole
        // description group is marked with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDataEmployeeInformation(com.jalrorio.io.models.loginsignupresponse.EmployeeInformation ProfileDataEmployeeInformation, int fieldId) {
        // Each recognised field id sets its own bit so that only dependent views rebind. Id 0
        // marks the whole object (0x2), and the other ids narrow the work. For example, id 86 sets
        // 0x10, which only the 0x116 group that computes experienceInMonths tests, so only
        // yearsOfExp is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileData(com.jalrorio.io.models.loginsignupresponse.UserInfo ProfileData, int fieldId) {
        // Id 0 marks the whole profile (0x4). Id 14 sets 0x80, which only the 0x184 favourite
        // group tests, so only the checkbox text and state refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for a later pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserInfo profileData = mProfileData;
        String profileDataFirstName = null;
        boolean profileDataNotNull = false;
        boolean resumeNull = false;
        boolean profilePhotoNull = false;
        boolean achievementsNull = false;
        boolean descriptionTextNull = false;
        String favText = null;
        ImageModel imageModel = null;
        boolean isFav = false;
        String initial = null;
        int llButtonsVisibility = 0;
        int rlVideoVisibility = 0;
        ArrayList<String> canWork = null;
        ArrayList<String> futureJobTitles = null;
        String profilePhoto = null;
        ArrayList<String> skills = null;
        String achievements = null;
        int pastJobVisibility = 0;
        boolean profilePhotoEmpty = false;
        int skillVisibility = 0;
        int profilePhotoVisibility = 0;
        int studentVisibility = 0;
        int experienceInMonths = 0;
        int blockedVisibility = 0;
        String liftWeightText = null;
        int canWorkVisibility = 0;
        String resumeUrl = null;
        int desirePositionVisibility = 0;
        Address address = null;
        ArrayList<String> pastJobTitles = null;
        String descriptionText = null;
        int certificateVisibility = 0;
        int educationVisibility = 0;
        int languageVisibility = 0;

        // 0x1f7 covers every input bit (0x1, 0x2, 0x4, 0x10 to 0x100), so any recorded change
        // enters value computation.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // Profile-level values are recomputed on a profile change (0x4) or a full rebind
            // (0x100).
            if ((dirtyFlags & 0x104L) != 0) {
                Boolean blockedByEmployer = null;
                if (profileData != null) {
                    profileDataFirstName = profileData.getFirstName();
                    blockedByEmployer = profileData.isBlockedByEmployer();
                }
                profileDataNotNull = profileData != null;
                if ((dirtyFlags & 0x104L) != 0) {
                    if (profileDataNotNull) {
                        // These high bits record branch outcomes in the local mask only; 0x1000 is
                        // read later to decide whether the full name is built.
                        dirtyFlags |= 0x1000L | 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x800000L;
                    }
                }
                String firstLetter = null;
                // Example: first name "maria" gives "m", which becomes "M" at the uppercase step;
                // a null or empty first name leaves the initial null.
                if (profileDataFirstName != null && !profileDataFirstName.isEmpty()) {
                    firstLetter = profileDataFirstName.substring(0, 1);
                }
                // A null blocked flag unboxes to false, so the view in slot 34 is shown unless the
                // profile is explicitly blocked.
                boolean blocked = ViewDataBinding.safeUnbox(blockedByEmployer);
                // The button row appears only once a profile is present.
                llButtonsVisibility = profileDataNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= blocked ? 0x10000000L : 0x8000000L;
                }
                if (firstLetter != null) {
                    initial = firstLetter.toUpperCase();
                }
                blockedVisibility = blocked ? View.GONE : View.VISIBLE;
            }

            // 0x177 is every input bit except 0x80, because the favourite flag needs no employee
            // information.
            if ((dirtyFlags & 0x177L) != 0) {
                EmployeeInformation employeeInformation = null;
                if (profileData != null) {
                    employeeInformation = profileData.getEmployeeInformation();
                }
                // Re-points slot 1 at the current employee information each pass, so after a new
                // profile arrives its nested object is the one observed.
                updateRegistration(1, employeeInformation);

                // List- and string-driven views depend only on the profile, the
                // employee-information object or a full rebind, not on single-field bits.
                if ((dirtyFlags & 0x106L) != 0) {
                    ArrayList<Language> languages = null;
                    ArrayList<String> certificates = null;
                    ArrayList<Education> education = null;
                    if (employeeInformation != null) {
                        address = employeeInformation.getAddress();
                        pastJobTitles = employeeInformation.getPastJobTitles();
                        languages = employeeInformation.getLanguages();
                        resumeUrl = employeeInformation.getResume();
                        canWork = employeeInformation.getCanWork();
                        futureJobTitles = employeeInformation.getFutureJobTitles();
                        profilePhoto = employeeInformation.getProfilePhoto();
                        skills = employeeInformation.getSkills();
                        achievements = employeeInformation.getAchievements();
                        certificates = employeeInformation.getCertificates();
                        education = employeeInformation.getEducation();
                    }
                    // A null list counts as size 0, so its section is hidden; for example, null
                    // languages give size 0, hasLanguages false and GONE for rvLanguage and
                    // tvLanguage.
                    int pastJobTitlesSize = pastJobTitles != null ? pastJobTitles.size() : 0;
                    int languagesSize = languages != null ? languages.size() : 0;
                    resumeNull = resumeUrl == null;
                    profilePhotoNull = profilePhoto == null;
                    achievementsNull = achievements == null;
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= resumeNull ? 0x10000000000000L : 0x8000000000000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= profilePhotoNull ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= achievementsNull ? 0x4000000000000L : 0x2000000000000L;
                    }
                    int canWorkSize = canWork != null ? canWork.size() : 0;
                    int futureJobTitlesSize = futureJobTitles != null ? futureJobTitles.size() : 0;
                    // Emptiness is only tested on a non-null path; a null path is already covered
                    // by profilePhotoNull.
                    if (profilePhoto != null) {
                        profilePhotoEmpty = profilePhoto.isEmpty();
                    }
                    int skillsSize = skills != null ? skills.size() : 0;
                    int certificatesSize = certificates != null ? certificates.size() : 0;
                    int educationSize = education != null ? education.size() : 0;
                    boolean hasPastJobs = pastJobTitlesSize > 0;
                    boolean hasLanguages = languagesSize > 0;
                    boolean hasCanWork = canWorkSize > 0;
                    boolean hasFutureJobs = futureJobTitlesSize > 0;
                    // A null or empty photo URL hides the photo view; the same test later shows
                    // the initial instead, so exactly one of the two is visible.
                    boolean hideProfilePhoto = profilePhotoNull | profilePhotoEmpty;
                    boolean hasSkills = skillsSize > 0;
                    boolean hasCertificates = certificatesSize > 0;
                    boolean hasEducation = educationSize > 0;
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasPastJobs ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasLanguages ? 0x40000000000L : 0x20000000000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasCanWork ? 0x400000000000L : 0x200000000000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasFutureJobs ? 0x4000000L : 0x2000000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hideProfilePhoto ? 0x1000000000L : 0x800000000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasSkills ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasCertificates ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        dirtyFlags |= hasEducation ? 0x400000000L : 0x200000000L;
                    }
                    pastJobVisibility = hasPastJobs ? View.VISIBLE : View.GONE;
                    languageVisibility = hasLanguages ? View.VISIBLE : View.GONE;
                    canWorkVisibility = hasCanWork ? View.VISIBLE : View.GONE;
                    desirePositionVisibility = hasFutureJobs ? View.VISIBLE : View.GONE;
                    profilePhotoVisibility = hideProfilePhoto ? View.GONE : View.VISIBLE;
                    skillVisibility = hasSkills ? View.VISIBLE : View.GONE;
                    certificateVisibility = hasCertificates ? View.VISIBLE : View.GONE;
                    educationVisibility = hasEducation ? View.VISIBLE : View.GONE;
                }

                // Bit 0x20 limits this group to the student flag, which drives only the view in
                // slot 8.
                if ((dirtyFlags & 0x126L) != 0) {
                    boolean student = false;
                    if (employeeInformation != null) {
                        student = employeeInformation.getStudent();
                    }
                    if ((dirtyFlags & 0x126L) != 0) {
                        dirtyFlags |= student ? 0x400000L : 0x200000L;
                    }
                    studentVisibility = student ? View.VISIBLE : View.GONE;
                }

                // Bit 0x1 from the description slot adds this group, so editing only the
                // description refreshes the about text and video area.
                if ((dirtyFlags & 0x107L) != 0) {
                    Description description = null;
                    if (employeeInformation != null) {
                        description = employeeInformation.getDescription();
                    }
                    // Re-points slot 0 at the current description so its change events reach
                    // onChangeProfileDataEmployeeInformationDescription.
                    updateRegistration(0, description);
                    if (description != null) {
                        imageModel = description.getImageModel();
                        descriptionText = description.getText();
                    }
                    String imagePath = null;
                    if (imageModel != null) {
                        imagePath = imageModel.getImagePath();
                    }
                    descriptionTextNull = descriptionText == null;
                    if ((dirtyFlags & 0x107L) != 0) {
                        dirtyFlags |= descriptionTextNull ? 0x100000000L : 0x80000000L;
                    }
                    // a video is shown when there is an image model whose path is not empty
                    boolean hasVideo = (imageModel != null) & (imagePath != null ? !imagePath.isEmpty() : true);
                    if ((dirtyFlags & 0x107L) != 0) {
                        dirtyFlags |= hasVideo ? 0x1000000000000L : 0x800000000000L;
                    }
                    rlVideoVisibility = hasVideo ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x116L) != 0) {
                    // A null experience value unboxes to 0 months.
                    experienceInMonths = ViewDataBinding.safeUnbox(employeeInformation != null
                            ? employeeInformation.getExperienceInMonths() : null);
                }

                if ((dirtyFlags & 0x146L) != 0) {
                    // A null weight unboxes to 0. For example, a weight of 50 gives "50 " followed
                    // by the text of R.string.lbs, resolved through the target view's resources.
                    String liftWeight = String.valueOf(ViewDataBinding.safeUnbox(employeeInformation != null
                            ? employeeInformation.getLiftWeight() : null)) + " ";
                    liftWeightText = liftWeight + tvCanLiftUptoVal.getResources().getString(R.string.lbs);
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                // A null fav unboxes to false, which selects the mark_as_fav label and an
                // unchecked box.
                isFav = ViewDataBinding.safeUnbox(profileData != null ? profileData.getFav() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= isFav ? 0x40000000L : 0x20000000L;
                }
                favText = isFav ? cbFav.getResources().getString(R.string.mark_as_unfav)
                        : cbFav.getResources().getString(R.string.mark_as_fav);
            }
        }

        String fullName = null;
        // Bit 0x1000 is set only when a profile or full bind found a non-null profile, so the last
        // name is read only then; for example "Ana" and "Ruiz" give "Ana Ruiz".
        if ((dirtyFlags & 0x1000L) != 0) {
            String lastName = profileData != null ? profileData.getLastName() : null;
            fullName = profileDataFirstName + " " + lastName;
        }

        // the initial is shown in place of a missing profile photo
        int initialVisibility = 0;
        if ((dirtyFlags & 0x106L) != 0) {
            boolean profilePhotoMissing = profilePhotoNull || profilePhotoEmpty;
            if ((dirtyFlags & 0x106L) != 0) {
                dirtyFlags |= profilePhotoMissing ? 0x100000000000L : 0x80000000000L;
            }
            initialVisibility = profilePhotoMissing ? View.VISIBLE : View.GONE;
        }

        boolean descriptionTextEmpty = false;
        // The description emptiness test runs only on the non-null branch recorded by bit
        // 0x80000000; resume and achievements below follow the same pattern with their own branch
        // bits.
        if ((dirtyFlags & 0x80000000L) != 0 && descriptionText != null) {
            descriptionTextEmpty = descriptionText.isEmpty();
        }
        boolean resumeEmpty = false;
        if ((dirtyFlags & 0x8000000000000L) != 0 && resumeUrl != null) {
            resumeEmpty = resumeUrl.isEmpty();
        }
        boolean achievementsEmpty = false;
        if ((dirtyFlags & 0x2000000000000L) != 0 && achievements != null) {
            achievementsEmpty = achievements.isEmpty();
        }

        // Without a profile the name becomes an empty string. Outside a profile bind the value is
        // not written, because tvProfileName is set only under 0x104.
        if ((dirtyFlags & 0x104L) != 0) {
            if (!profileDataNotNull) {
                fullName = "";
            }
        }
        else {
            fullName = null;
        }

        int aboutVisibility = 0;
        if ((dirtyFlags & 0x107L) != 0) {
            // The about label and value hide when the text is null or empty, and are shown
            // otherwise.
            boolean aboutMissing = descriptionTextNull || descriptionTextEmpty;
            if ((dirtyFlags & 0x107L) != 0) {
                dirtyFlags |= aboutMissing ? 0x10000000000L : 0x8000000000L;
            }
            aboutVisibility = aboutMissing ? View.GONE : View.VISIBLE;
        }

        int achievementVisibility = 0;
        int resumeVisibility = 0;
        if ((dirtyFlags & 0x106L) != 0) {
            // Achievement and resume sections hide on a null or empty string; for example, a
            // resume of "" gives resumeEmpty true, resumeMissing true and GONE for rvResume and
            // tvResume.
            boolean achievementsMissing = achievementsNull || achievementsEmpty;
            boolean resumeMissing = resumeNull || resumeEmpty;
            if ((dirtyFlags & 0x106L) != 0) {
                dirtyFlags |= achievementsMissing ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x106L) != 0) {
                dirtyFlags |= resumeMissing ? 0x10000L : 0x8000L;
            }
            achievementVisibility = achievementsMissing ? View.GONE : View.VISIBLE;
            resumeVisibility = resumeMissing ? View.GONE : View.VISIBLE;
        }

        // Label and checked state are written together, so the text always describes the action
        // that the current state offers.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.cbFav, favText);
            CompoundButtonBindingAdapter.setChecked(this.cbFav, isFav);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listener is attached only on a full rebind (0x100), which the
            // constructor's invalidateAll guarantees for the first pass.
            CompoundButtonBindingAdapter.setListeners(this.cbFav, (CompoundButton.OnCheckedChangeListener) null, cbFavCheckedListener);
        }
        // One resume URL feeds both the slot 29 image through setDoc and the PDF view, so both
        // refresh together.
        if ((dirtyFlags & 0x106L) != 0) {
            this.chipsInputSkill.setVisibility(skillVisibility);
            BindingAdapters.skill(this.chipsInputSkill, skills);
            this.llDesirePosition.setVisibility(desirePositionVisibility);
            this.llPastjobTitle.setVisibility(pastJobVisibility);
            this.mboundView13.setVisibility(canWorkVisibility);
            BindingAdapters.setDoc(this.mboundView29, resumeUrl);
            this.mboundView6.setVisibility(profilePhotoVisibility);
            BindingAdapters.setImageUrl(this.mboundView6, profilePhoto);
            this.mboundView7.setVisibility(initialVisibility);
            BindingAdapters.setPdf(this.resume, resumeUrl);
            this.rvCertificate.setVisibility(certificateVisibility);
            this.rvEducation.setVisibility(educationVisibility);
            this.rvLanguage.setVisibility(languageVisibility);
            this.rvResume.setVisibility(resumeVisibility);
            this.tvAchivement.setVisibility(achievementVisibility);
            this.tvAchivementValue.setVisibility(achievementVisibility);
            TextViewBindingAdapter.setText(this.tvAchivementValue, achievements);
            BindingAdapters.valueFromList(this.tvCanWorkVal, canWork);
            this.tvCertificate.setVisibility(certificateVisibility);
            BindingAdapters.valueFromList(this.tvDesirePosVal, futureJobTitles);
            this.tvEducation.setVisibility(educationVisibility);
            this.tvLanguage.setVisibility(languageVisibility);
            BindingAdapters.setUserLocation(this.tvLocation, address);
            BindingAdapters.valueFromList(this.tvPastJobVal, pastJobTitles);
            this.tvResume.setVisibility(resumeVisibility);
            this.tvSkill.setVisibility(skillVisibility);
        }
        // The initial's text is written here on profile changes, while its visibility is written
        // under 0x106 with the photo, because it depends on the photo URL.
        if ((dirtyFlags & 0x104L) != 0) {
            this.llButtons.setVisibility(llButtonsVisibility);
            this.mboundView34.setVisibility(blockedVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, initial);
            TextViewBindingAdapter.setText(this.tvProfileName, fullName);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            this.mboundView8.setVisibility(studentVisibility);
        }
        // imageModel is passed even when null, leaving the placeholder choice to the adapter.
        if ((dirtyFlags & 0x107L) != 0) {
            this.rlVideo.setVisibility(rlVideoVisibility);
            this.tvAbout.setVisibility(aboutVisibility);
            this.tvAboutVal.setVisibility(aboutVisibility);
            TextViewBindingAdapter.setText(this.tvAboutVal, descriptionText);
            BindingAdapters.setImageUrlWithPlaceHolder(this.videoLayout, imageModel);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            TextViewBindingAdapter.setText(this.tvCanLiftUptoVal, liftWeightText);
        }
        // The raw month count is handed to the adapter, which formats the experience text.
        if ((dirtyFlags & 0x116L) != 0) {
            BindingAdapters.calculateTotalExp(this.yearsOfExp, experienceInMonths);
        }
    }
}
