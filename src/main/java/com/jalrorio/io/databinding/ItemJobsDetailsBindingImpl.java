/*
 * Binds one job listing onto a card. executeBindings reads the JobDetails in mJobDetails, builds
 * display strings (a job type with a capitalized pay-rate type, a location line and a company
 * initial) and pushes them into the views. An inverse listener writes the favourite checkbox back
 * into the same object. setJobDetails, invalidateAll and property notifications arriving through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. Bits 0x1 (variable replaced),
 * 0x2 (property 55 changed) and 0x4 (full invalidation) are inputs; higher bits are set during
 * executeBindings to record which branch of each null or empty test applies.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemJobsDetailsBindingImpl extends ItemJobsDetailsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 9 to 12 of the bindings array; slots 0 to 8 hold the views that
     * take binding expressions, with slot 0 as the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.cbll, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.btnChatToApply, 12);
    }
    /**
     * Slot 8 view with no field in the base class; it shows the combined job type and pay-rate
     * line.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Writes the checkbox state back to jobDetails.setFavourite()
    private androidx.databinding.InverseBindingListener rbFavandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current checked state first and drops it when no JobDetails is bound, so
        // toggling with a null variable changes nothing.
        @Override
        public void onChange() {
            // localize variables for thread safety
            com.jalrorio.io.models.jobs.JobDetails jobDetails = mJobDetails;
            boolean jobDetailsIsFavouriteCheckboxCheck = false;
            // jobDetails != null
            boolean jobDetailsJavaLangObjectNull = false;

            jobDetailsIsFavouriteCheckboxCheck = rbFav.isChecked();

            jobDetailsJavaLangObjectNull = (jobDetails) != (null);
            if (jobDetailsJavaLangObjectNull) {
                jobDetails.setFavourite(((boolean) (jobDetailsIsFavouriteCheckboxCheck)));
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated hierarchy and fills a 13-slot array, one entry per tagged or
     * id-mapped view, which the private constructor then unpacks.
     */
    public ItemJobsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }
    private ItemJobsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the JobDetails registered under
        // local id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the binding tags that mapBindings used, now that each view is held in a field.
        this.cardViewLayout.setTag(null);
        this.imageView.setTag(null);
        this.ivProfilePic.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbFav.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPost.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views get their values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x4 alone passes the 0x5 and 0x7 tests, and those
            // stages then set every derived bit the later stages check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change being recorded and executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 81 is the binding variable id of jobDetails
        if (81 == variableId) {
            setJobDetails((com.jalrorio.io.models.jobs.JobDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobDetails(@Nullable com.jalrorio.io.models.jobs.JobDetails JobDetails) {
        // Registers an observer on the new object under local id 0, so its property notifications
        // reach onFieldChange.
        updateRegistration(0, JobDetails);
        this.mJobDetails = JobDetails;
        synchronized(this) {
            // 0x1 marks the variable itself as replaced, which recomputes every view value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeJobDetails((com.jalrorio.io.models.jobs.JobDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobDetails(com.jalrorio.io.models.jobs.JobDetails JobDetails, int fieldId) {
        // Field id 0 means all properties changed, so it is treated like a replaced variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    // Property 55 sets only 0x2, which passes the 0x7 test but not 0x5, so such a
                    // change re-reads only the favourite state for rbFav and leaves the text views
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unhandled properties return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change recorded while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.jobs.JobDetails jobDetails = mJobDetails;
        com.jalrorio.io.models.jobs.PayRate jobDetailsPayRate = null;
        boolean jobDetailsNotNull = false;
        boolean jobDetailsCompanyLogoNull = false;
        java.lang.String jobDetailsJobTypeWithPayRateType = null;
        boolean jobDetailsCompanyNameNull = false;
        boolean jobDetailsNegotiable = false;
        java.lang.String jobDetailsJobTitle = null;
        java.lang.String jobDetailsCompanySubLocality = null;
        boolean jobDetailsFavourite = false;
        boolean jobDetailsHasSubLocality = false;
        java.lang.String jobDetailsCompanyLogo = null;
        java.lang.String jobDetailsCompanyName = null;

        // The outer 0x7 test admits any input bit; the inner 0x5 test excludes a lone property-55
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String jobDetailsJobType = null;
                // With no JobDetails every value stays null or false, and the null branches below
                // pick empty text.
                if (jobDetails != null) {
                    jobDetailsNegotiable = jobDetails.isNegotiable();
                    jobDetailsPayRate = jobDetails.getPayRate();
                    jobDetailsJobType = jobDetails.getJobType();
                    jobDetailsJobTitle = jobDetails.getJobTitle();
                    jobDetailsCompanyName = jobDetails.getCompanyName();
                    jobDetailsCompanySubLocality = jobDetails.getCompanySubLocality();
                    jobDetailsCompanyLogo = jobDetails.getCompanyLogo();
                }
                // Records presence as 0x4000 or absence as 0x2000; 0x4000 later gates reading the
                // currency.
                jobDetailsNotNull = (jobDetails) != (null);
                if (jobDetailsNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                java.lang.String jobDetailsPayRateType = null;
                if (jobDetailsPayRate != null) {
                    jobDetailsPayRateType = jobDetailsPayRate.getType();
                }
                // jobDetails.jobType + ", "
                java.lang.String jobDetailsJobTypeComma = (jobDetailsJobType) + (", ");
                jobDetailsCompanyNameNull = (jobDetailsCompanyName) == (null);
                boolean jobDetailsCompanySubLocalityNotNull = (jobDetailsCompanySubLocality) != (null);
                jobDetailsCompanyLogoNull = (jobDetailsCompanyLogo) == (null);
                // 0x80 (name present) enables the empty-name and initial steps; 0x100 (name null)
                // forces an empty initial.
                if (jobDetailsCompanyNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // 0x800 (logo present) allows the isEmpty check below; 0x1000 marks a null logo.
                if (jobDetailsCompanyLogoNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                boolean jobDetailsCompanySubLocalityEmpty = false;
                if (jobDetailsCompanySubLocality != null) {
                    jobDetailsCompanySubLocalityEmpty = jobDetailsCompanySubLocality.isEmpty();
                }
                java.lang.String jobDetailsPayRateTypeFirst = null;
                java.lang.String jobDetailsPayRateTypeRest = null;
                // Splits the pay-rate type to capitalize its first letter; job type "Full time"
                // with pay-rate type "hourly" gives "H" plus "ourly", so the line reads "Full
                // time, Hourly".
                if (jobDetailsPayRateType != null && !jobDetailsPayRateType.isEmpty()) {
                    jobDetailsPayRateTypeFirst = jobDetailsPayRateType.substring(0, 1);
                    jobDetailsPayRateTypeRest = jobDetailsPayRateType.substring(1);
                }
                java.lang.String jobDetailsPayRateTypeFirstUpper = (jobDetailsPayRateTypeFirst) != (null) ? jobDetailsPayRateTypeFirst.toUpperCase() : null;
                // jobDetails.companySubLocality != null & !jobDetails.companySubLocality.isEmpty()
                jobDetailsHasSubLocality = jobDetailsCompanySubLocalityNotNull & !jobDetailsCompanySubLocalityEmpty;
                // 0x10 selects the sub-locality-plus-city location form, 0x8 the city-plus-state
                // form.
                if (jobDetailsHasSubLocality) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // jobDetails.jobType + ", " + capitalized jobDetails.payRate.type
                jobDetailsJobTypeWithPayRateType = ((jobDetailsJobTypeComma) + (jobDetailsPayRateTypeFirstUpper)) + (jobDetailsPayRateTypeRest);
            }
            // Read on any input bit, including a lone 0x2, so rbFav follows the favourite state.
            if (jobDetails != null) {
                jobDetailsFavourite = jobDetails.getFavourite();
            }
        }

        java.lang.String jobDetailsCompanySubLocalityComma = null;
        // Built only when a non-null, non-empty sub-locality exists.
        if ((dirtyFlags & 0x10L) != 0) {
            jobDetailsCompanySubLocalityComma = (jobDetailsCompanySubLocality) + (", ");
        }
        boolean jobDetailsCompanyLogoEmpty = false;
        // Emptiness is tested only for a non-null logo; a null logo is treated as empty later.
        if ((dirtyFlags & 0x800L) != 0 && jobDetailsCompanyLogo != null) {
            jobDetailsCompanyLogoEmpty = jobDetailsCompanyLogo.isEmpty();
        }
        java.lang.String jobDetailsCurrency = null;
        java.lang.String jobDetailsSubLocalityAndCity = null;
        java.lang.String jobDetailsCityAndState = null;
        boolean jobDetailsCompanyNameEmpty = false;
        // 0x4098 combines the present-object bit, the name-present bit and both location bits, so
        // this stage runs after every 0x5 pass.
        if ((dirtyFlags & 0x4098L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && jobDetails != null) {
                jobDetailsCurrency = jobDetails.getCurrency();
            }
            java.lang.String jobDetailsCompanyCityComma = null;
            // The city is fetched for either location form.
            if ((dirtyFlags & 0x18L) != 0) {
                java.lang.String jobDetailsCompanyCity = null;
                if (jobDetails != null) {
                    jobDetailsCompanyCity = jobDetails.getCompanyCity();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    jobDetailsCompanyCityComma = (jobDetailsCompanyCity) + (", ");
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // Sub-locality "Old Town" and city "Leeds" give "Old Town, Leeds".
                    jobDetailsSubLocalityAndCity = (jobDetailsCompanySubLocalityComma) + (jobDetailsCompanyCity);
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                java.lang.String jobDetailsCompanyState = null;
                if (jobDetails != null) {
                    jobDetailsCompanyState = jobDetails.getCompanyState();
                }
                // Without a sub-locality the line becomes city and state, e.g. "Leeds, Yorkshire".
                jobDetailsCityAndState = (jobDetailsCompanyCityComma) + (jobDetailsCompanyState);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (jobDetails != null) {
                    jobDetailsCompanyName = jobDetails.getCompanyName();
                }
                if (jobDetailsCompanyName != null) {
                    jobDetailsCompanyNameEmpty = jobDetailsCompanyName.isEmpty();
                }
                // 0x8000 (non-empty name) allows taking the first character; 0x10000 marks an
                // empty name.
                if (jobDetailsCompanyNameEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        java.lang.String jobDetailsLocation = null;
        java.lang.String jobDetailsCurrencyOrEmpty = null;
        int ivProfilePicVisibility = 0;
        int imageViewVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            jobDetailsLocation = jobDetailsHasSubLocality ? jobDetailsSubLocalityAndCity : jobDetailsCityAndState;
            // A null logo counts as empty, so both null and "" hide ivProfilePic and show the
            // initial.
            if (jobDetailsCompanyLogoNull) {
                jobDetailsCompanyLogoEmpty = true;
            }
            // With no object the rate view receives "" as its currency.
            jobDetailsCurrencyOrEmpty = jobDetailsNotNull ? jobDetailsCurrency : "";
            if (jobDetailsCompanyLogoEmpty) {
                    dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x200L;
            }
            // without a logo the company initial is shown instead of the picture
            ivProfilePicVisibility = jobDetailsCompanyLogoEmpty ? View.GONE : View.VISIBLE;
            imageViewVisibility = jobDetailsCompanyLogoEmpty ? View.VISIBLE : View.GONE;
        }

        java.lang.String jobDetailsCompanyNameFirstUpper = null;
        // Only a non-empty name reaches substring(0, 1), which would throw on an empty string;
        // "acme" gives "A".
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.String jobDetailsCompanyNameFirst = null;
            if (jobDetailsCompanyName != null) {
                jobDetailsCompanyNameFirst = jobDetailsCompanyName.substring(0, 1);
            }
            if (jobDetailsCompanyNameFirst != null) {
                jobDetailsCompanyNameFirstUpper = jobDetailsCompanyNameFirst.toUpperCase();
            }
        }
        java.lang.String jobDetailsCompanyInitial = null;
        if ((dirtyFlags & 0x80L) != 0) {
            jobDetailsCompanyInitial = jobDetailsCompanyNameEmpty ? "" : jobDetailsCompanyNameFirstUpper;
        }
        // A null name also yields an empty initial, since the 0x80 stage did not run for it.
        if ((dirtyFlags & 0x5L) != 0 && jobDetailsCompanyNameNull) {
            jobDetailsCompanyInitial = "";
        }

        // Text, image and rate views update only on a replaced variable or a full invalidation;
        // tvCompanyName receives the job title and tvPost the company name.
        if ((dirtyFlags & 0x5L) != 0) {
                this.imageView.setVisibility(imageViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView, jobDetailsCompanyInitial);
                this.ivProfilePic.setVisibility(ivProfilePicVisibility);
                com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, jobDetailsCompanyLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, jobDetailsJobTypeWithPayRateType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, jobDetailsJobTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, jobDetailsLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, jobDetailsCompanyName);
                com.jalrorio.io.utils.BindingAdapters.setCurrencyTag(this.tvRate, jobDetailsCurrencyOrEmpty, jobDetailsPayRate, jobDetailsNegotiable);
        }
        // The checkbox state is pushed on any input bit, including the property-55 notification.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFav, jobDetailsFavourite);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on a full invalidation (0x4), which the
            // constructor triggers once; later variable changes keep the same listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFav, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbFavandroidCheckedAttrChanged);
        }
    }
}
