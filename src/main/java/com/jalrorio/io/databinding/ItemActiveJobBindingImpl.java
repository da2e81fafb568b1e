/*
 * Binds one ActiveJob onto a job card. setActiveJob stores the job and marks it dirty, and
 * executeBindings later reads the job's fields, turns them into texts, colors, visibilities and
 * check states, and writes them to the views. The setters and executeBindings share the dirty bits
 * in mDirtyFlags, always under synchronized(this). The under-review flag, the applications count
 * and the matching-profiles count each drive a group of views, and the location text is built from
 * sub-locality, city and state.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.ActiveJob;
import com.jalrorio.io.models.jobs.MatchingProfile;

import java.util.List;

public class ItemActiveJobBindingImpl extends ItemActiveJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rlCount and tvUnderReview are never set in executeBindings; this map lets mapBindings
        // find them by id and place them in slots 18 and 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCount, 18);
        sViewsWithIds.put(R.id.tvUnderReview, 19);
    }
    // views
    @NonNull
    private final CardView cardViewRoot;
    @NonNull
    private final TextView tvMatchingProfileCount;
    @NonNull
    private final TextView tvApplicationsCount;
    @NonNull
    private final RelativeLayout rlReview;

    /**
     * Collects the 20 views under root into one array, with the card itself in slot 0, and hands
     * it to the private constructor.
     */
    public ItemActiveJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 of the slots to the base class as its view fields and keeps slots 0, 10, 14 and 17
     * as private fields here; the order of the casts must follow the base constructor's parameter
     * order.
     */
    private ItemActiveJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (ImageView) bindings[2]
            , (CheckBox) bindings[12]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (View) bindings[15]
            , (View) bindings[5]
            );
        // Resets the lookup tag of each view mapBindings found by tag; slots 18 and 19 were found
        // by id and are left alone.
        this.document.setTag(null);
        this.ivShare.setTag(null);
        this.ivresume.setTag(null);
        this.llCandidateCounts.setTag(null);
        this.cardViewRoot = (CardView) bindings[0];
        this.cardViewRoot.setTag(null);
        this.tvMatchingProfileCount = (TextView) bindings[10];
        this.tvMatchingProfileCount.setTag(null);
        this.tvApplicationsCount = (TextView) bindings[14];
        this.tvApplicationsCount.setTag(null);
        this.rlReview = (RelativeLayout) bindings[17];
        this.rlReview.setTag(null);
        this.rlCandidateApplied.setTag(null);
        this.rlMatchingProfile.setTag(null);
        this.tvCandidatesApplied.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMarkAsHired.setTag(null);
        this.tvNoMatchingProfile.setTag(null);
        this.tvNumberOfViews.setTag(null);
        this.tvPost.setTag(null);
        this.view.setTag(null);
        this.viewLine.setTag(null);
        // invalidateAll schedules the first pass, so every view is bound even before setActiveJob
        // is called, using the defaults for a null job.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone and requests a rebind; 0x2 lies inside the 0x3
     * mask, so the next pass recomputes and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings, read under the same lock
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 121 is accepted; any other id changes nothing and returns false, so the
     * caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setActiveJob((ActiveJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 is set under the lock, then listeners are told and
     * a rebind is requested, so the pass that follows reads the new job. Null is allowed and binds
     * the defaults used in executeBindings.
     */
    @Override
    public void setActiveJob(@Nullable ActiveJob ActiveJob) {
        this.mActiveJob = ActiveJob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Always false: the binding was built with a local field count of 0, so no observed field can
     * make it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind: takes the pending bits, derives every display value from mActiveJob, then
     * writes them to the views in one batch.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step; a setter running during this pass sets
        // fresh bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveJob activeJob = mActiveJob;
        // These defaults stand when activeJob is null: not under review, counts of 0 and null
        // texts, so the card shows zero counts with its count sections visible.
        boolean activeJobIsUnderReview = false;
        String activeJobJobTitle = null;
        int activeJobTotalViews = 0;
        String activeJobSubLocality = null;
        int activeJobApplications = 0;
        List<MatchingProfile> activeJobMatchingProfiles = null;
        int activeJobMatchingProfilesSize = 0;
        boolean activeJobApplicationsGreaterThan0 = false;
        boolean activeJobMatchingProfilesSizeGreaterThan0 = false;
        boolean activeJobIsNotUnderReview = false;
        boolean activeJobHasSubLocality = false;
        int shareVisibility = 0;
        int underReviewGoneElseVisible = 0;
        int underReviewVisibleElseGone = 0;
        int underReviewInvisibleElseVisible = 0;
        String totalViewsText = null;
        String applicationsText = null;
        String matchingProfilesSizeText = null;
        int candidatesAppliedColor = 0;
        int applicationsCountColor = 0;
        int noMatchingProfileColor = 0;
        int matchingProfileCountColor = 0;
        String activeJobCity = null;
        String activeJobState = null;
        String cityAndState = null;
        String subLocalityAndCity = null;
        String location = null;

        // Bit 0x1 (new job) or 0x2 (full refresh) makes the whole computation run; with neither,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activeJob != null) {
                    // read activeJob.isUnderReview()
                    activeJobIsUnderReview = activeJob.isUnderReview();
                    // read activeJob.jobTitle
                    activeJobJobTitle = activeJob.getJobTitle();
                    // read activeJob.totalViews
                    activeJobTotalViews = activeJob.getTotalViews();
                    // read activeJob.subLocality
                    activeJobSubLocality = activeJob.getSubLocality();
                    // read activeJob.applications
                    activeJobApplications = activeJob.getApplications();
                    // read activeJob.matchingProfiles
                    activeJobMatchingProfiles = activeJob.getMatchingProfiles();
                }
            // These bits record which way each condition went; of them only 0x4000 and 0x8000 are
            // tested later, to choose which location pieces to read.
            if((dirtyFlags & 0x3L) != 0) {
                if(activeJobIsUnderReview) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read !activeJob.isUnderReview()
                activeJobIsNotUnderReview = !activeJobIsUnderReview;
                // read activeJob.isUnderReview() ? View.GONE : View.VISIBLE
                underReviewGoneElseVisible = activeJobIsUnderReview ? View.GONE : View.VISIBLE;
                // read activeJob.isUnderReview() ? View.VISIBLE : View.GONE
                underReviewVisibleElseGone = activeJobIsUnderReview ? View.VISIBLE : View.GONE;
                // read activeJob.isUnderReview() ? View.INVISIBLE : View.VISIBLE
                underReviewInvisibleElseVisible = activeJobIsUnderReview ? View.INVISIBLE : View.VISIBLE;
                // read activeJob.isUnderReview() ? View.GONE : View.INVISIBLE
                shareVisibility = activeJobIsUnderReview ? View.GONE : View.INVISIBLE;
                // read Resources.getString(R.string.total_views, activeJob.totalViews)
                totalViewsText = tvNumberOfViews.getResources().getString(R.string.total_views, activeJobTotalViews);
                // read activeJob.applications > 0
                activeJobApplicationsGreaterThan0 = activeJobApplications > 0;
                // read String.valueOf(activeJob.applications)
                applicationsText = String.valueOf(activeJobApplications);

            if((dirtyFlags & 0x3L) != 0) {
                if(activeJobIsNotUnderReview) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(activeJobApplicationsGreaterThan0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // A null profile list counts as size 0, so the matching-profiles checkbox stays
            // unchecked and the count text shows 0.
            if (activeJobMatchingProfiles != null) {
                // read activeJob.matchingProfiles.size()
                activeJobMatchingProfilesSize = activeJobMatchingProfiles.size();
            }

                // read (activeJob.applications > 0) ? @color/colorAccent : @color/fifty_black
                candidatesAppliedColor = activeJobApplicationsGreaterThan0 ? getColorFromResource(tvCandidatesApplied, R.color.colorAccent) : getColorFromResource(tvCandidatesApplied, R.color.fifty_black);
                // Example: 3 applications give tvCandidatesApplied the text 3 and colorAccent on
                // both application texts; 0 applications give the text 0 in fifty_black.
                applicationsCountColor = activeJobApplicationsGreaterThan0 ? getColorFromResource(tvApplicationsCount, R.color.colorAccent) : getColorFromResource(tvApplicationsCount, R.color.fifty_black);
                // read activeJob.matchingProfiles.size() > 0
                activeJobMatchingProfilesSizeGreaterThan0 = activeJobMatchingProfilesSize > 0;
                // read String.valueOf(activeJob.matchingProfiles.size())
                matchingProfilesSizeText = String.valueOf(activeJobMatchingProfilesSize);

            if((dirtyFlags & 0x3L) != 0) {
                if(activeJobMatchingProfilesSizeGreaterThan0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // the location starts with the sub-locality only when it is set and not empty
                activeJobHasSubLocality = activeJobSubLocality != null && !activeJobSubLocality.isEmpty();
                // read (activeJob.matchingProfiles.size() > 0) ? @color/colorAccent : @color/fifty_black
                noMatchingProfileColor = activeJobMatchingProfilesSizeGreaterThan0 ? getColorFromResource(tvNoMatchingProfile, R.color.colorAccent) : getColorFromResource(tvNoMatchingProfile, R.color.fifty_black);
                // Same rule for matching profiles: a list of 2 gives colorAccent on both texts,
                // while an empty or missing list gives fifty_black.
                matchingProfileCountColor = activeJobMatchingProfilesSizeGreaterThan0 ? getColorFromResource(tvMatchingProfileCount, R.color.colorAccent) : getColorFromResource(tvMatchingProfileCount, R.color.fifty_black);

            // 0x8000 marks the sub-locality form and 0x4000 the city-and-state form; only the
            // pieces the chosen form needs are read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(activeJobHasSubLocality) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // State is read only for the city-and-state form.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (activeJob != null) {
                    // read activeJob.state
                    activeJobState = activeJob.getState();
                }
        }
        // 0xc000 covers both forms, so city is read in either case.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (activeJob != null) {
                    // read activeJob.city
                    activeJobCity = activeJob.getCity();
                }
            // Example: no sub-locality, city Springfield and state Ohio give Springfield, Ohio; a
            // null city or state is written as the text null by string concatenation.
            if((dirtyFlags & 0x4000L) != 0) {

                    // read activeJob.city + ", " + activeJob.state
                    cityAndState = (activeJobCity + ", ") + activeJobState;
            }
        }
        // Example: sub-locality Downtown and city Springfield give Downtown, Springfield.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read activeJob.subLocality + ", " + activeJob.city
                subLocalityAndCity = (activeJobSubLocality + ", ") + activeJobCity;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // activeJobHasSubLocality decided which of the two strings was built, so the other
                // one is still null here and goes unused.
                location = activeJobHasSubLocality ? subLocalityAndCity : cityAndState;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Both checkboxes act as indicators: document is checked when there is at least
                // one matching profile, ivresume when there is at least one application.
                CompoundButtonBindingAdapter.setChecked(this.document, activeJobMatchingProfilesSizeGreaterThan0);
                // Under review, the counts row, tvMarkAsHired and view are GONE, rlReview is
                // shown, the views count and viewLine turn INVISIBLE to keep their space, and
                // ivShare is GONE. Otherwise ivShare is INVISIBLE, so this binding never makes it
                // visible.
                this.ivShare.setVisibility(shareVisibility);
                CompoundButtonBindingAdapter.setChecked(this.ivresume, activeJobApplicationsGreaterThan0);
                this.llCandidateCounts.setVisibility(underReviewGoneElseVisible);
                this.tvMatchingProfileCount.setTextColor(matchingProfileCountColor);
                this.tvApplicationsCount.setTextColor(applicationsCountColor);
                this.rlReview.setVisibility(underReviewVisibleElseGone);
                // The two count sections accept taps only while the job is not under review.
                this.rlCandidateApplied.setClickable(activeJobIsNotUnderReview);
                this.rlMatchingProfile.setClickable(activeJobIsNotUnderReview);
                TextViewBindingAdapter.setText(this.tvCandidatesApplied, applicationsText);
                this.tvCandidatesApplied.setTextColor(candidatesAppliedColor);
                TextViewBindingAdapter.setText(this.tvLocation, location);
                this.tvMarkAsHired.setVisibility(underReviewGoneElseVisible);
                TextViewBindingAdapter.setText(this.tvNoMatchingProfile, matchingProfilesSizeText);
                this.tvNoMatchingProfile.setTextColor(noMatchingProfileColor);
                this.tvNumberOfViews.setVisibility(underReviewInvisibleElseVisible);
                TextViewBindingAdapter.setText(this.tvNumberOfViews, totalViewsText);
                TextViewBindingAdapter.setText(this.tvPost, activeJobJobTitle);
                this.view.setVisibility(underReviewGoneElseVisible);
                this.viewLine.setVisibility(underReviewInvisibleElseVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeJob
        flag 1 (0x2L): null
    flag mapping end*/
}
