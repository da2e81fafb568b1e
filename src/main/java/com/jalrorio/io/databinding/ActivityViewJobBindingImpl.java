/*
 * Binds the job-details screen to a PostJobDetails object and a PostJobViewModel, turning job
 * fields and view-model flags into texts, images, drawables and visibilities. Setters and
 * observable callbacks only set bits in the dirty words under synchronized(this) and then request
 * a rebind. executeBindings later snapshots and clears those bits, reads only the inputs whose
 * bits are set, and derives each value. It then writes to the views in groups gated by the same
 * masks used for the reads. The data object and the view model's isEdit and isLogin observables
 * occupy observable slots 0, 1 and 2, and the favourite checkbox writes its checked state back
 * into the data object.
 */
package com.jalrorio.io.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrorio.io.R;
import com.jalrorio.io.database.repositories.gallery.ImageModel;
import com.jalrorio.io.models.loginsignupresponse.Address;
import com.jalrorio.io.models.postJobs.PostJobDetails;
import com.jalrorio.io.utils.BindingAdapters;
import com.jalrorio.io.utils.customviews.ReadMoreTextView;
import com.jalrorio.io.viewmodels.PostJobViewModel;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Fills the typed view fields of ActivityViewJobBinding through its constructor and reads and
 * writes the mData and mViewModel fields it inherits, since neither is declared here.
 */
public class ActivityViewJobBindingImpl extends ActivityViewJobBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 34–64 of the 65-slot binding array; slots 0–33 hold the views that
     * carry binding expressions, which mapBindings locates without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.ivBack, 36);
        sViewsWithIds.put(R.id.cardView, 37);
        sViewsWithIds.put(R.id.llJobTitle, 38);
        sViewsWithIds.put(R.id.tvJobCategory, 39);
        sViewsWithIds.put(R.id.llDesc, 40);
        sViewsWithIds.put(R.id.tvJobDescription, 41);
        sViewsWithIds.put(R.id.llJobType, 42);
        sViewsWithIds.put(R.id.tvJobType, 43);
        sViewsWithIds.put(R.id.llPayRate, 44);
        sViewsWithIds.put(R.id.tvPayRate, 45);
        sViewsWithIds.put(R.id.tvPayRateValue, 46);
        sViewsWithIds.put(R.id.llExp, 47);
        sViewsWithIds.put(R.id.tvExperience, 48);
        sViewsWithIds.put(R.id.llAge, 49);
        sViewsWithIds.put(R.id.tvAgeRequied, 50);
        sViewsWithIds.put(R.id.llWorkFromHome, 51);
        sViewsWithIds.put(R.id.workFromHome, 52);
        sViewsWithIds.put(R.id.llAddress, 53);
        sViewsWithIds.put(R.id.tvAddress, 54);
        sViewsWithIds.put(R.id.tvStartTime, 55);
        sViewsWithIds.put(R.id.tvInterviewLocation, 56);
        sViewsWithIds.put(R.id.mapLayout, 57);
        sViewsWithIds.put(R.id.mapView, 58);
        sViewsWithIds.put(R.id.rlSimilarCandidate, 59);
        sViewsWithIds.put(R.id.tvSimilarJobs, 60);
        sViewsWithIds.put(R.id.viewPager, 61);
        sViewsWithIds.put(R.id.ivNext, 62);
        sViewsWithIds.put(R.id.ivPrevious, 63);
        sViewsWithIds.put(R.id.tvEdit, 64);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bound views with no field in the superclass, named after their slots: 18 shows the interview
     * time range, 31 is the panel shown only while editing, 5 is the company logo and 6 the letter
     * shown in its place.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private InverseBindingListener cbFavandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the favourite box's checked state changes, after the listener is attached on a
        // full invalidation. It copies isChecked into data.setFavourite so the model matches the
        // box; when no data object is set, the change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of data.favourite
            //         is data.setFavourite((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFav.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            PostJobDetails data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setFavourite(((boolean) (callbackArg_0)));
            }
        }
    };
    // End of user expressions

    public ActivityViewJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 65-slot array, using sViewsWithIds
        // for the views that are known only by id; the private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityViewJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching the three cases in
        // onFieldChange: data, isEdit and isLogin. The casts below must follow the superclass
        // constructor's parameter order slot for slot.
        super(bindingComponent, root, 3
            , (CardView) bindings[37]
            , (CheckBox) bindings[28]
            , (CollapsingToolbarLayout) bindings[34]
            , (ImageView) bindings[36]
            , (ImageView) bindings[62]
            , (ImageView) bindings[2]
            , (ImageView) bindings[63]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[49]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[57]
            , (MapView) bindings[58]
            , (RelativeLayout) bindings[59]
            , (Toolbar) bindings[35]
            , (TextView) bindings[54]
            , (TextView) bindings[15]
            , (TextView) bindings[50]
            , (TextView) bindings[13]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (ReadMoreTextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[64]
            , (TextView) bindings[48]
            , (TextView) bindings[12]
            , (TextView) bindings[56]
            , (TextView) bindings[23]
            , (TextView) bindings[39]
            , (TextView) bindings[9]
            , (TextView) bindings[41]
            , (ReadMoreTextView) bindings[10]
            , (TextView) bindings[43]
            , (TextView) bindings[11]
            , (TextView) bindings[33]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[60]
            , (TextView) bindings[55]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (ViewPager) bindings[61]
            , (TextView) bindings[52]
            );
        // Clears the lookup tag each bound view carried, now that the view is held in a field; the
        // root receives this binding's own tag through setRootTag below.
        this.cbFav.setTag(null);
        this.ivPlay.setTag(null);
        this.ivReport.setTag(null);
        this.ivShare.setTag(null);
        this.jobTitle.setTag(null);
        this.llButtons.setTag(null);
        this.llChat.setTag(null);
        this.llInterviewLocation.setTag(null);
        this.llShift.setTag(null);
        this.llWalking.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept in a field only so its lookup tag can be
        // cleared.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvAgeRequiedValue.setTag(null);
        this.tvArchiveJob.setTag(null);
        this.tvCall.setTag(null);
        this.tvCompanyDesc.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCompanyType.setTag(null);
        this.tvExperienceValue.setTag(null);
        this.tvInterviewLocationValue.setTag(null);
        this.tvJobCategoryValue.setTag(null);
        this.tvJobDescriptionValue.setTag(null);
        this.tvJobTypeValue.setTag(null);
        this.tvMarkAsHired.setTag(null);
        this.tvShift.setTag(null);
        this.tvShiftValue.setTag(null);
        this.tvStartTimeValue.setTag(null);
        this.tvUnderReview.setTag(null);
        this.tvWorkFromHomeValue.setTag(null);
        this.videoLayout.setTag(null);
        // Ties this binding to the root view so it can be found again from that view; the
        // invalidateAll that follows marks everything so the first pass binds every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80000 is the catch-all: every mask in executeBindings includes it, so
                // setting it alone forces each read and each view write, including the one-time
                // checkbox listener setup. Bits 0x1 to 0x40000 are per-input change bits. The
                // second word is cleared because the pass rebuilds its branch markers in a local
                // copy.
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of binding synchronously, so several
        // changes made together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either dirty word has any bit set, reading both under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 65 routes to setData and 94 to setViewModel; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (65 == variableId) {
            setData((com.jalrorio.io.models.postJobs.PostJobDetails) variable);
        }
        else if (94 == variableId) {
            setViewModel((PostJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.postJobs.PostJobDetails Data) {
        // Moves observable slot 0 to the new data object so its property notifications reach
        // onFieldChange. Bit 0x1 then forces every data-derived value to be recomputed on the next
        // pass, and notifyPropertyChanged(65) tells listeners of this binding that the variable
        // changed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostJobViewModel ViewModel) {
        // The view model itself is not registered as an observable; only its isEdit and isLogin
        // fields are, and that happens inside executeBindings. A newly set view model is therefore
        // watched from the next binding pass on. Bit 0x8 reruns every step that reads the view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by observable slot: 0 is the data object, 1 the view model's
        // isEdit and 2 its isLogin. Returning true tells the base class a bit was set and a rebind
        // is needed; unknown slots return false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jalrorio.io.models.postJobs.PostJobDetails) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a data property id into its own dirty bit so only the views using that property are
     * rewritten. Id 0 means all properties changed and sets 0x1, the bit setData uses. Other ids
     * map as follows: 0x10 job title, 0x20 description text, 0x40 experience, 0x80 age, 0x100 work
     * from home, 0x200 address and 0x400 walk-in. The interview dates use 0x800 and 0x1000, and
     * the times 0x2000 and 0x4000. 0x8000 is the walk-in address, 0x10000 favourite, and 0x20000
     * and 0x40000 feed the call-button step. Unlisted ids return false.
     */
    private boolean onChangeData(com.jalrorio.io.models.postJobs.PostJobDetails Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its value change with property id 0, which sets 0x2; any other
     * id is ignored.
     */
    private boolean onChangeViewModelIsEdit(androidx.databinding.ObservableBoolean ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as isEdit but for the login flag, which sets 0x4 and drives the favourite box, chat
     * button and call button.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears both dirty words under the lock before doing any work, so a change
        // arriving while views are being written sets fresh bits and triggers another pass instead
        // of being wiped.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each variable once; the rest of the pass uses these locals even if a setter
        // replaces them meanwhile.
        PostJobDetails data = mData;
        PostJobViewModel viewModel = mViewModel;
        // Each derived value is assigned on every path below, with 0, false or null as filler
        // where its gating bits are clear. Each view write further down is gated by the same mask
        // as the reads that feed it.
        String jobDescriptionVideo;
        boolean underReview;
        boolean archived;
        int dataNull;
        int videoNull;
        int notUnderReview;
        int hasCompanyName;
        int hasId;
        boolean receiveCalls;
        boolean phoneNotNull;
        boolean phoneNotEmpty;
        String ageRequiredText;
        String workFromHomeText;
        Address address;
        String dataJobTitle;
        ImageModel imageModel;
        String companyLogo;
        int underReviewVisibility;
        int reviewActionsVisibility;
        String jobDescriptionText;
        boolean logoEmpty;
        String interviewStartDate;
        String interviewEndDate;
        Address walkInInterviewAddress;
        String interviewStartTime;
        String interviewEndTime;
        int experienceInMonths;
        String jobType;
        int shiftVisibility;
        boolean favourite;
        int logoVisibility;
        String favouriteText;
        String categoryName;
        boolean markAsHiredEnabled;
        int archiveJobVisibility;
        String companyDescription;
        String companyType;
        String companyName;
        int walkInVisibility;

        // 0xfffff spans the 20 input bits, 0x1 through 0x80000; with none of them set, every
        // job-derived value stays at its filler.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // 0x80001 means the data object was replaced, changed as a whole, or everything was
            // invalidated. Only then are the fields without their own property bit re-read: job
            // type, shift, company details, logo, video, and review and archive state.
            long dataDirty = dirtyFlags & 0x80001L;
            if (dataDirty != 0) {
                String shift;
                boolean dataIsUnderReview;
                if (data != null) {
                    // read data.jobType
                    jobType = data.getJobType();
                    // read data.shift
                    shift = data.getShift();
                    // read data.companyDescription
                    companyDescription = data.getCompanyDescription();
                    // read data.jobDescriptionVideo
                    jobDescriptionVideo = data.getJobDescriptionVideo();
                    // read data.isUnderReview()
                    dataIsUnderReview = data.isUnderReview();
                    // read data.companyType
                    companyType = data.getCompanyType();
                    // read data.imageModel
                    imageModel = data.getImageModel();
                    // read data.categoryName
                    categoryName = data.getCategoryName();
                    // read data.isUnderReview()
                    underReview = data.isUnderReview();
                    // read data.isArchived()
                    archived = data.isArchived();
                    // read data.companyLogo
                    companyLogo = data.getCompanyLogo();
                    // read data.companyName
                    companyName = data.getCompanyName();
                }
                else {
                    // With no data object, every text clears and every flag reads false; for
                    // instance, the under-review label hides while the report and share icons
                    // show.
                    jobType = null;
                    shift = null;
                    companyDescription = null;
                    jobDescriptionVideo = null;
                    dataIsUnderReview = false;
                    companyType = null;
                    imageModel = null;
                    categoryName = null;
                    underReview = false;
                    archived = false;
                    companyLogo = null;
                    companyName = null;
                }
                // Branch bits record which side of each condition this pass took, so later steps
                // that depend on only one side know whether to run. 0x8000000000, set when the job
                // is not under review, is what later enables choosing the mark-as-hired
                // background.
                if (dataDirty != 0) {
                    if (dataIsUnderReview) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (underReview) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (archived) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (archived) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // dataNull later forces the initial-letter view visible when there is no data;
                // dataNotNull feeds hasCompanyName.
                int dataNotNull = data != null ? 1 : 0;
                dataNull = data == null ? 1 : 0;
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (dataNull != 0) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // A null shift counts as not empty here, but shiftNotNull then zeroes showShift.
                // The shift rows therefore show only for a non-null, non-empty value: "Night"
                // gives VISIBLE, while "" or null give GONE.
                boolean shiftEmpty = shift != null ? shift.isEmpty() : false;
                int shiftNotNull = shift != null ? 1 : 0;
                // A null video link sets videoNull, which later counts as an empty video and hides
                // the play icon and video thumbnail.
                videoNull = jobDescriptionVideo == null ? 1 : 0;
                // Under review: the label shows, mark-as-hired is disabled, and the report and
                // share icons hide. Archived alone only hides the archive action.
                underReviewVisibility = dataIsUnderReview ? View.VISIBLE : View.GONE;
                markAsHiredEnabled = !dataIsUnderReview;
                notUnderReview = !dataIsUnderReview ? 1 : 0;
                reviewActionsVisibility = underReview ? View.GONE : View.VISIBLE;
                archiveJobVisibility = archived ? View.GONE : View.VISIBLE;
                boolean logoNull = companyLogo == null;
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (videoNull != 0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (notUnderReview != 0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // A null logo counts as empty, so logoMissing is true for null or "". The logo
                // view then hides and the letter initial shows in its place.
                logoEmpty = companyLogo != null ? companyLogo.isEmpty() : true;
                // A null company name counts as not empty, so hasCompanyName is 1 for any data
                // object whose name is null or non-empty. Only an empty name, or no data, makes it
                // 0.
                boolean companyNameEmpty = companyName != null ? companyName.isEmpty() : false;
                int shiftNotEmpty = !shiftEmpty ? 1 : 0;
                boolean logoMissing = logoNull | logoEmpty;
                int companyNameNotEmpty = !companyNameEmpty ? 1 : 0;
                long dataDirtyAfter = dirtyFlags & 0x80001L;
                // Branch markers for the logo, company name and walk-in state go into the second
                // dirty word, 0x1 to 0x20.
                if (dataDirtyAfter != 0) {
                    if (logoMissing) {
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                    }
                }
                int showShift = shiftNotNull & shiftNotEmpty;
                logoVisibility = logoMissing ? View.GONE : View.VISIBLE;
                hasCompanyName = dataNotNull & companyNameNotEmpty;
                if (dataDirtyAfter != 0) {
                    if (showShift != 0) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // Bit 0x8 of the second word, set only when hasCompanyName is 1, is the sole gate
                // for taking the name's first letter, which keeps substring(0, 1) away from an
                // empty name.
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (hasCompanyName != 0) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
                shiftVisibility = showShift != 0 ? View.VISIBLE : View.GONE;
            }
            else {
                // The data object did not change in this pass, so fillers stand in for the
                // data-wide values and the 0x80001 view group skips them. Review state, archive
                // state and company type are read again further down when the edit or id branches
                // need them.
                jobType = null;
                shiftVisibility = 0;
                hasCompanyName = 0;
                companyDescription = null;
                jobDescriptionVideo = null;
                notUnderReview = 0;
                companyType = null;
                imageModel = null;
                categoryName = null;
                underReview = false;
                archived = false;
                companyLogo = null;
                companyName = null;
                dataNull = 0;
                logoVisibility = 0;
                videoNull = 0;
                underReviewVisibility = 0;
                markAsHiredEnabled = false;
                reviewActionsVisibility = 0;
                archiveJobVisibility = 0;
                logoEmpty = false;
            }
            // The description text is re-read on its own bit 0x20 as well as on any data change,
            // and stays null when there is no data.
            if ((dirtyFlags & 0x80021L) != 0 && data != null) {
                // read data.jobDescriptionText
                jobDescriptionText = data.getJobDescriptionText();
            }
            else {
                jobDescriptionText = null;
            }
            long idDirty = dirtyFlags & 0x8000bL;
            // hasId also reruns on the view-model and isEdit bits (0x8000b) because the button row
            // combines the id with the edit mode; null data counts as having no id. Its true
            // branch sets 0x800000000000000, which later steps read as "job has an id".
            if (idDirty != 0) {
                // read data._id != null
                hasId = (data != null ? data.get_id() : null) != null ? 1 : 0;
                if (idDirty != 0) {
                    if (hasId != 0) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
            else {
                hasId = 0;
            }
            // Either date bit re-reads both dates, because the date view is given the start and
            // end together.
            if ((dirtyFlags & 0x81801L) != 0 && data != null) {
                // read data.interviewStartDate
                interviewStartDate = data.getInterviewStartDate();
                // read data.interviewEndDate
                interviewEndDate = data.getInterviewEndDate();
            }
            else {
                interviewStartDate = null;
                interviewEndDate = null;
            }
            long workFromHomeDirty = dirtyFlags & 0x80101L;
            // Picks the available or not_available string from the text view's resources; null
            // data reads as false and shows not_available.
            if (workFromHomeDirty != 0) {
                boolean workFromHome;
                if (data != null) {
                    // read data.workFromHome
                    workFromHome = data.getWorkFromHome();
                }
                else {
                    workFromHome = false;
                }
                if (workFromHomeDirty != 0) {
                    if (workFromHome) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read data.workFromHome ? @string/available : @string/not_available
                workFromHomeText = workFromHome ? tvWorkFromHomeValue.getResources().getString(R.string.available) : tvWorkFromHomeValue.getResources().getString(R.string.not_available);
            }
            else {
                workFromHomeText = null;
            }
            if ((dirtyFlags & 0x80011L) != 0 && data != null) {
                // read data.jobTitle
                dataJobTitle = data.getJobTitle();
            }
            else {
                dataJobTitle = null;
            }
            if ((dirtyFlags & 0x88001L) != 0 && data != null) {
                // read data.walkInInterviewAddress
                walkInInterviewAddress = data.getWalkInInterviewAddress();
            }
            else {
                walkInInterviewAddress = null;
            }
            // Either time bit re-reads both times, since mboundView18 receives the start and end
            // as a pair.
            if ((dirtyFlags & 0x86001L) != 0 && data != null) {
                // read data.interviewStartTime
                interviewStartTime = data.getInterviewStartTime();
                // read data.interviewEndTime
                interviewEndTime = data.getInterviewEndTime();
            }
            else {
                interviewStartTime = null;
                interviewEndTime = null;
            }
            // Null data gives 0 months, which is still passed to calculateExp.
            if ((dirtyFlags & 0x80041L) != 0 && data != null) {
                // read data.experienceInMonths
                experienceInMonths = data.getExperienceInMonths();
            }
            else {
                experienceInMonths = 0;
            }
            // Phone and receiveCalls are read on data bits and also on the view-model and login
            // bits (0xe000d), because the call button needs all of them in the same pass.
            if ((dirtyFlags & 0xe000dL) != 0) {
                String phone;
                if (data != null) {
                    // read data.phone
                    phone = data.getPhone();
                    // read data.receiveCalls
                    receiveCalls = data.getReceiveCalls();
                }
                else {
                    phone = null;
                    receiveCalls = false;
                }
                phoneNotNull = phone != null;
                // phoneNotEmpty is true for a null phone, which has no effect because phoneNotNull
                // is then false. A phone of "" gives false and hides the call button.
                phoneNotEmpty = phone != null ? !phone.isEmpty() : true;
            }
            else {
                phoneNotEmpty = false;
                receiveCalls = false;
                phoneNotNull = false;
            }
            // ageRequired 21 gives "21" directly followed by the number_of_years string, and null
            // data gives "0" with the same suffix; any space between them must come from the
            // resource.
            if ((dirtyFlags & 0x80081L) != 0) {
                // read (data.ageRequired) + (@string/number_of_years)
                ageRequiredText = String.valueOf(data != null ? data.getAgeRequired() : 0)
                        + tvAgeRequiedValue.getResources().getString(R.string.number_of_years);
            }
            else {
                ageRequiredText = null;
            }
            // Favourite true shows the mark_as_unfav label on a checked box; false shows
            // mark_as_fav on an unchecked one. Null data reads as false.
            long favouriteDirty = dirtyFlags & 0x90001L;
            if (favouriteDirty != 0) {
                if (data != null) {
                    // read data.favourite
                    favourite = data.getFavourite();
                }
                else {
                    favourite = false;
                }
                if (favouriteDirty != 0) {
                    if (favourite) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                favouriteText = favourite ? cbFav.getResources().getString(R.string.mark_as_unfav)
                        : cbFav.getResources().getString(R.string.mark_as_fav);
            }
            else {
                favouriteText = null;
                favourite = false;
            }
            long walkInDirty = dirtyFlags & 0x80401L;
            if (walkInDirty != 0) {
                boolean walkInInterview;
                if (data != null) {
                    // read data.walkInInterview
                    walkInInterview = data.getWalkInInterview();
                }
                else {
                    walkInInterview = false;
                }
                if (walkInDirty != 0) {
                    if (walkInInterview) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
                // Both interview-location rows show only when walkInInterview is true; null data
                // hides them.
                walkInVisibility = !walkInInterview ? View.GONE : View.VISIBLE;
            }
            else {
                walkInVisibility = 0;
            }
            // The address is re-read on its own bit 0x200 or on a data change and passed unchanged
            // to setUserLocation.
            if ((dirtyFlags & 0x80201L) != 0 && data != null) {
                // read data.address
                address = data.getAddress();
            }
            else {
                address = null;
            }
        }
        else {
            companyName = null;
            companyLogo = null;
            logoVisibility = 0;
            archiveJobVisibility = 0;
            reviewActionsVisibility = 0;
            companyDescription = null;
            favouriteText = null;
            shiftVisibility = 0;
            favourite = false;
            hasCompanyName = 0;
            logoEmpty = false;
            jobDescriptionVideo = null;
            notUnderReview = 0;
            companyType = null;
            underReviewVisibility = 0;
            markAsHiredEnabled = false;
            underReview = false;
            archived = false;
            jobType = null;
            categoryName = null;
            dataNull = 0;
            videoNull = 0;
            hasId = 0;
            phoneNotEmpty = false;
            receiveCalls = false;
            phoneNotNull = false;
            dataJobTitle = null;
            imageModel = null;
            walkInVisibility = 0;
            interviewStartTime = null;
            interviewEndTime = null;
            address = null;
            ageRequiredText = null;
            experienceInMonths = 0;
            walkInInterviewAddress = null;
            jobDescriptionText = null;
            interviewStartDate = null;
            interviewEndDate = null;
            workFromHomeText = null;
        }
        boolean isEdit;
        boolean isLogin;
        int favVisibility;
        int editVisibility;
        int callVisibility;
        int companyInfoVisibility;
        // The view-model section runs on 0xe000f: the view-model bit 0x8, isEdit 0x2, isLogin 0x4,
        // data 0x1, the two phone bits and full invalidation.
        if ((dirtyFlags & 0xe000fL) != 0) {
            // isEdit is also read on a data-only change (0x1 is in 0x8000b), because the button
            // row and the company type need it then too.
            if ((dirtyFlags & 0x8000bL) != 0) {
                ObservableBoolean edit;
                if (viewModel != null) {
                    // read viewModel.isEdit
                    edit = viewModel.isEdit();
                }
                else {
                    edit = null;
                }
                // Registers the current isEdit observable in slot 1 on each pass that reaches
                // here, so swapping the view model moves the listener. A null view model or
                // observable leaves isEdit false.
                updateRegistration(1, edit);
                if (edit != null) {
                    // read viewModel.isEdit.get()
                    isEdit = edit.get();
                }
                else {
                    isEdit = false;
                }
                if ((dirtyFlags & 0x8000aL) != 0) {
                    if (isEdit) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000bL) != 0) {
                    if (isEdit) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Editing shows the edit panel and hides the company name and description; not
                // editing does the reverse.
                if ((dirtyFlags & 0x8000aL) != 0) {
                    editVisibility = isEdit ? View.VISIBLE : View.GONE;
                    companyInfoVisibility = isEdit ? View.GONE : View.VISIBLE;
                }
                else {
                    editVisibility = 0;
                    companyInfoVisibility = 0;
                }
            }
            else {
                editVisibility = 0;
                isEdit = false;
                companyInfoVisibility = 0;
            }
            if ((dirtyFlags & 0xe000dL) != 0) {
                ObservableBoolean login;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    login = viewModel.isLogin();
                }
                else {
                    login = null;
                }
                // Registers isLogin in slot 2 the same way; without a view model, isLogin reads
                // false.
                updateRegistration(2, login);
                if (login != null) {
                    // read viewModel.isLogin.get()
                    isLogin = login.get();
                }
                else {
                    isLogin = false;
                }
                if ((dirtyFlags & 0x8000cL) != 0) {
                    if (isLogin) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The favourite box hides when the user is not logged in and shows otherwise.
                favVisibility = (dirtyFlags & 0x8000cL) != 0 && !isLogin ? View.GONE : View.VISIBLE;
                // calling needs a login, a reachable poster and a phone number
                boolean canCall = isLogin & receiveCalls & phoneNotNull & phoneNotEmpty;
                if ((dirtyFlags & 0xe000dL) != 0) {
                    if (canCall) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Logged in, taking calls, with a non-empty phone gives VISIBLE; if any one of the
                // four is false the call button is GONE.
                callVisibility = canCall ? View.VISIBLE : View.GONE;
            }
            else {
                isLogin = false;
                favVisibility = 0;
                callVisibility = 0;
            }
        }
        else {
            isLogin = false;
            favVisibility = 0;
            isEdit = false;
            editVisibility = 0;
            companyInfoVisibility = 0;
            callVisibility = 0;
        }
        String companyInitial;
        // A company name of "delta" gives "D"; a null name leaves the initial null.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            String firstLetter;
            if (companyName != null) {
                // read data.companyName.substring(0, 1)
                firstLetter = companyName.substring(0, 1);
            }
            else {
                firstLetter = null;
            }
            if (firstLetter != null) {
                companyInitial = firstLetter.toUpperCase();
            }
            else {
                companyInitial = null;
            }
        }
        else {
            companyInitial = null;
        }
        // 1 only when the job has an id and the screen is not in edit mode; this feeds the
        // action-button decision.
        int editableWithId = (dirtyFlags & 0x800000000000000L) != 0 && !isEdit ? 1 : 0;
        long initialDirty = dirtyFlags & 0x80001L;
        int initialVisibility;
        if (initialDirty != 0) {
            // No data forces logoEmpty true so the initial view shows. Since a null or empty logo
            // also makes logoEmpty true, the initial's visibility is the opposite of the logo's
            // within a data pass.
            if (dataNull != 0) {
                logoEmpty = true;
            }
            if (initialDirty != 0) {
                if (logoEmpty) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            // The letter initial shows when the logo is null or empty, or there is no data.
            initialVisibility = logoEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            initialVisibility = 0;
        }
        int companyTypeNull;
        int actionButtonsVisibility;
        Drawable markAsHiredBackground;
        // Runs when the not-editing bit, the not-under-review bit or the has-id bit is set. It
        // re-reads company type, review state and archive state from data because, on passes
        // driven only by the view model, the earlier data block left them at their fillers.
        if ((dirtyFlags & 0x800008004000000L) != 0) {
            long notEditDirty = dirtyFlags & 0x4000000L;
            if (notEditDirty != 0) {
                if (data != null) {
                    // read data.companyType
                    companyType = data.getCompanyType();
                }
                // Reached only when not editing; a null company type is later treated like an
                // empty one and hides that view.
                companyTypeNull = companyType == null ? 1 : 0;
                if (notEditDirty != 0) {
                    if (companyTypeNull != 0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            else {
                companyTypeNull = 0;
            }
            int stillNotUnderReview;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (data != null) {
                    // read data.isUnderReview()
                    underReview = data.isUnderReview();
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (underReview) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // 1 when the job is not under review, one of the three conditions for showing the
                // action buttons.
                stillNotUnderReview = !underReview ? 1 : 0;
            }
            else {
                stillNotUnderReview = 0;
            }
            if ((dirtyFlags & 0x800008000000000L) != 0) {
                if (data != null) {
                    // read data.isArchived()
                    archived = data.isArchived();
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (archived) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (archived) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                long withIdDirty = dirtyFlags & 0x800000000000000L;
                if (withIdDirty != 0) {
                    // Id present, not editing, not archived and not under review gives VISIBLE;
                    // for example, an archived job with an id gives GONE.
                    int canShowButtons = (!archived ? 1 : 0) & editableWithId & stillNotUnderReview;
                    if (withIdDirty != 0) {
                        if (canShowButtons != 0) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    actionButtonsVisibility = canShowButtons == 0 ? View.GONE : View.VISIBLE;
                }
                else {
                    actionButtonsVisibility = 0;
                }
                // For a job not under review, an archived job gets blue_round_back and any other
                // gets capsule_green_dark.
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (archived) {
                            markAsHiredBackground = getDrawableFromResource(tvMarkAsHired, R.drawable.blue_round_back);
                    }
                    else {
                            markAsHiredBackground = getDrawableFromResource(tvMarkAsHired, R.drawable.capsule_green_dark);
                    }
                }
                else {
                    markAsHiredBackground = null;
                }
            }
            else {
                markAsHiredBackground = null;
                actionButtonsVisibility = 0;
            }
        }
        else {
            markAsHiredBackground = null;
            actionButtonsVisibility = 0;
            companyTypeNull = 0;
        }
        boolean videoEmpty;
        if ((dirtyFlags & 0x100000L) != 0 && jobDescriptionVideo != null) {
            videoEmpty = jobDescriptionVideo.isEmpty();
        }
        else {
            videoEmpty = false;
        }
        long videoDirty = dirtyFlags & 0x80001L;
        int videoVisibility;
        if (videoDirty != 0) {
            if (videoNull != 0) {
                videoEmpty = true;
            }
            // Under review overrides the archived choice with gray_round_corner; it runs after
            // that choice so it wins.
            if (notUnderReview == 0) {
                markAsHiredBackground = getDrawableFromResource(tvMarkAsHired, R.drawable.gray_round_corner);
            }
            // An empty name, or no data, blanks the initial rather than leaving it null,
            // overriding the first-letter step.
            if (hasCompanyName == 0) {
                companyInitial = "";
            }
            if (videoDirty != 0) {
                if (videoEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A null or empty video link hides both the play icon and the thumbnail; any other
            // value shows them.
            videoVisibility = videoEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // Fillers for a pass without a data change; these three values are only written under
            // the same 0x80001 gate.
            videoVisibility = 0;
            companyInitial = null;
            markAsHiredBackground = null;
        }
        // No id hides the button row outright; with an id, it takes the action-button visibility
        // worked out above.
        int buttonsVisibility = (dirtyFlags & 0x8000bL) != 0 ? hasId == 0 ? View.GONE : actionButtonsVisibility : 0;
        boolean companyTypeEmpty;
        if ((dirtyFlags & 0x40000000L) != 0 && companyType != null) {
            companyTypeEmpty = companyType.isEmpty();
        }
        else {
            companyTypeEmpty = false;
        }
        long companyTypeDirty = dirtyFlags & 0x4000000L;
        int companyTypeVisibility;
        // Not editing: a null or empty company type gives GONE, any other value gives VISIBLE.
        if (companyTypeDirty != 0) {
            if (companyTypeNull != 0) {
                companyTypeEmpty = true;
            }
            if (companyTypeDirty != 0) {
                if (companyTypeEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            companyTypeVisibility = companyTypeEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            companyTypeVisibility = 0;
        }
        long editDirty = dirtyFlags & 0x8000bL;
        // Editing hides the company type whatever its value; this runs last so it overrides the
        // null or empty check.
        if (editDirty != 0) {
            if (isEdit) {
                companyTypeVisibility = View.GONE;
            }
        }
        else {
            companyTypeVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x90001L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.cbFav, favourite);
            // Sets the checked state before the label so the box and its text both reflect the
            // same favourite value.
            TextViewBindingAdapter.setText(this.cbFav, favouriteText);
        }
        if ((dirtyFlags & 0x8000cL) != 0) {
            // api target 1

            this.cbFav.setVisibility(favVisibility);
            // The chat row's width adapter receives the login flag alongside the favourite box's
            // visibility.
            BindingAdapters.setButtonWidth(this.llChat, isLogin);
        }
        // Attaches the inverse listener only on a full invalidation (0x80000), which the
        // constructor triggers, so it is not reattached on every data change. The plain change
        // listener is passed as null.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.cbFav, (CompoundButton.OnCheckedChangeListener)null, cbFavandroidCheckedAttrChanged);
        }
        // Data-wide group: runs on a new data object or full invalidation and writes every value
        // derived in the data block. A single property notification never reaches these views.
        if ((dirtyFlags & 0x80001L) != 0) {
            // api target 1

            this.ivPlay.setVisibility(videoVisibility);
            this.ivReport.setVisibility(reviewActionsVisibility);
            this.ivShare.setVisibility(reviewActionsVisibility);
            this.llShift.setVisibility(shiftVisibility);
            BindingAdapters.setImageUrl(this.mboundView5, companyLogo);
            this.mboundView5.setVisibility(logoVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, companyInitial);
            this.mboundView6.setVisibility(initialVisibility);
            this.tvArchiveJob.setVisibility(archiveJobVisibility);
            TextViewBindingAdapter.setText(this.tvCompanyDesc, companyDescription);
            TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            TextViewBindingAdapter.setText(this.tvCompanyType, companyType);
            TextViewBindingAdapter.setText(this.tvJobCategoryValue, categoryName);
            TextViewBindingAdapter.setText(this.tvJobTypeValue, jobType);
            // Background and enabled state both come from review state: an under-review job gets
            // the gray background and cannot be tapped.
            ViewBindingAdapter.setBackground(this.tvMarkAsHired, markAsHiredBackground);
            this.tvMarkAsHired.setEnabled(markAsHiredEnabled);
            this.tvShift.setVisibility(shiftVisibility);
            this.tvShiftValue.setVisibility(shiftVisibility);
            this.tvUnderReview.setVisibility(underReviewVisibility);
            // The thumbnail receives the job's image model and shares the play icon's visibility.
            BindingAdapters.setImageUrlWithPlaceHolder(this.videoLayout, imageModel);
            this.videoLayout.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.jobTitle, dataJobTitle);
        }
        // Uses the 0x8000b mask, so a data change, a new view model or an isEdit change all
        // recompute the button row and the company-type visibility.
        if (editDirty != 0) {
            // api target 1

            this.llButtons.setVisibility(buttonsVisibility);
            this.tvCompanyType.setVisibility(companyTypeVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            // api target 1

            this.llInterviewLocation.setVisibility(walkInVisibility);
            this.llWalking.setVisibility(walkInVisibility);
        }
        // The adapter receives both interview times in one call, either of which may be null.
        if ((dirtyFlags & 0x86001L) != 0) {
            // api target 1

            BindingAdapters.displayJobTime(this.mboundView18, interviewStartTime, interviewEndTime);
        }
        // Edit mode toggles the edit panel against the company name and description.
        if ((dirtyFlags & 0x8000aL) != 0) {
            // api target 1

            this.mboundView31.setVisibility(editVisibility);
            this.tvCompanyDesc.setVisibility(companyInfoVisibility);
            this.tvCompanyName.setVisibility(companyInfoVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // api target 1

            BindingAdapters.setUserLocation(this.tvAddressValue, address);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAgeRequiedValue, ageRequiredText);
        }
        // Rewritten whenever login, the view model, the data object or either phone bit changes.
        if ((dirtyFlags & 0xe000dL) != 0) {
            // api target 1

            this.tvCall.setVisibility(callVisibility);
        }
        // Experience is passed as a raw month count; null data sends 0.
        if ((dirtyFlags & 0x80041L) != 0) {
            // api target 1

            BindingAdapters.calculateExp(this.tvExperienceValue, experienceInMonths);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            // api target 1

            BindingAdapters.setInterviewLocation(this.tvInterviewLocationValue, walkInInterviewAddress);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvJobDescriptionValue, jobDescriptionText);
        }
        // Both dates go to the adapter together, either of which may be null.
        if ((dirtyFlags & 0x81801L) != 0) {
            // api target 1

            BindingAdapters.displayJobDate(this.tvStartTimeValue, interviewStartDate, interviewEndDate);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvWorkFromHomeValue, workFromHomeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The pass copies this word into dirtyFlags_1 and adds the walk-in, company-name and logo
     * branch markers there. No setter or callback writes this field, so once the constructor's
     * invalidateAll clears it, it stays zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    //end
}
