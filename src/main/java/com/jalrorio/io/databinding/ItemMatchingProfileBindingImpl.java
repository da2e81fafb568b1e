/*
 * Fills one matching-profile card from a MatchingProfile: a favourite checkbox, either the photo
 * or the capitalised first initial, the full name, an about text, experience as years and months,
 * and the past job titles. Setting the profile or calling invalidateAll marks mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those flags under the lock, reads each
 * getter once, derives the display values and pushes them into the views. Views that have only an
 * id (the picture frame, the divider and the chat button) are located through sViewsWithIds and
 * are never written here.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.MatchingProfile;
import com.jalrorio.io.utils.BindingAdapters;

import java.util.ArrayList;

public class ItemMatchingProfileBindingImpl extends ItemMatchingProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, e.g.
     * R.id.chatToHire to slot 10; mapBindings fills the other slots itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvProfilePic, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.chatToHire, 10);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 means the profile changed and 0x2 means a full refresh was asked for;
     * executeBindings acts when either is set. Starting at -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the card root plus each indexed child; the array goes to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMatchingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Clears the marker tags that mapBindings used to find each bound view.
        this.cardViewParent.setTag(null);
        this.cbFav.setTag(null);
        this.ivProfilePic.setTag(null);
        // The initial-letter TextView has no id, so it is kept only here, not as a public field of
        // the base class.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDes.setTag(null);
        this.tvExp.setTag(null);
        this.tvJobDes.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay blank until a profile is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which is enough because 0x2 alone makes
     * executeBindings recompute every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true for any dirty bit until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 114 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (114 == variableId) {
            setMatchinProfile((com.jalrorio.io.models.jobs.MatchingProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatchinProfile(@Nullable com.jalrorio.io.models.jobs.MatchingProfile matchinProfile) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after it has taken the flags.
        this.mMatchinProfile = matchinProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 114 are told first, and the views are updated later by the queued
        // rebind, not inside this call.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change can dirty
     * this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a profile set during this pass sets
        // 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchingProfile matchinProfile = mMatchinProfile;
        String matchinProfileProfilePhoto = null;
        boolean cbFavMatchinProfileIsFavourite = false;
        String tvDesAndroidStringAboutMatchinProfileDescription = null;
        int tvJobDesVisibility = 0;
        int mboundView2Visibility = 0;
        String tvNameText = null;
        String tvExpText = null;
        ArrayList<String> matchinProfilePastJobTitles = null;
        int ivProfilePicVisibility = 0;
        String matchinProfileFirstNameSubstring01ToUpperCase = null;

        // 0x3 covers both a new profile and a full refresh; when neither is set, the derived
        // values keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            int matchinProfileExperienceInMonths = 0;
            String matchinProfileDescription = null;
            String matchinProfileFirstName = null;
            String matchinProfileLastName = null;

            // A null profile leaves every source value null, false or zero, so the card binds an
            // unchecked box, zero experience, no job titles, and the initial-letter view instead
            // of the photo.
            if (matchinProfile != null) {
                // read matchinProfile.experienceInMonths
                matchinProfileExperienceInMonths = matchinProfile.getExperienceInMonths();
                // read matchinProfile.description
                matchinProfileDescription = matchinProfile.getDescription();
                // read matchinProfile.profilePhoto
                matchinProfileProfilePhoto = matchinProfile.getProfilePhoto();
                // read matchinProfile.firstName
                matchinProfileFirstName = matchinProfile.getFirstName();
                // read matchinProfile.isFavourite()
                cbFavMatchinProfileIsFavourite = matchinProfile.isFavourite();
                // read matchinProfile.pastJobTitles
                matchinProfilePastJobTitles = matchinProfile.getPastJobTitles();
                // read matchinProfile.lastName
                matchinProfileLastName = matchinProfile.getLastName();
            }

            // read matchinProfile.experienceInMonths / 12
            int experienceYears = matchinProfileExperienceInMonths / 12;
            // read matchinProfile.experienceInMonths % 12
            int experienceMonths = matchinProfileExperienceInMonths % 12;
            // read @string/about + matchinProfile.description
            tvDesAndroidStringAboutMatchinProfileDescription = tvDes.getResources().getString(R.string.about) + matchinProfileDescription;
            // Together with the isEmpty check below, this decides the photo case: a null photo
            // string and an empty one both count as no photo.
            boolean hasProfilePhoto = matchinProfileProfilePhoto != null;
            // read matchinProfile.firstName + " "
            String matchinProfileFirstNamePlusSpace = matchinProfileFirstName + " ";
            // read matchinProfile.profilePhoto.isEmpty()
            boolean matchinProfileProfilePhotoIsEmpty = matchinProfileProfilePhoto != null ? matchinProfileProfilePhoto.isEmpty() : false;
            // read matchinProfile.firstName.substring(0, 1)
            String matchinProfileFirstNameSubstring01 = matchinProfileFirstName != null && !matchinProfileFirstName.isEmpty() ? matchinProfileFirstName.substring(0, 1) : null;
            // read matchinProfile.pastJobTitles.size()
            int matchinProfilePastJobTitlesSize = matchinProfilePastJobTitles != null ? matchinProfilePastJobTitles.size() : 0;
            // String concatenation writes a null first or last name as the text null; with a first
            // name and a null last name, the result is the first name, a space and null.
            tvNameText = matchinProfileFirstNamePlusSpace + matchinProfileLastName;
            // A null list counts as size 0, so both a null and an empty job list hide tvJobDes.
            boolean hasPastJobTitles = matchinProfilePastJobTitlesSize > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPastJobTitles ? 0x80L : 0x40L;
            }
            // read matchinProfile.firstName.substring(0, 1).toUpperCase()
            matchinProfileFirstNameSubstring01ToUpperCase = matchinProfileFirstNameSubstring01 != null ? matchinProfileFirstNameSubstring01.toUpperCase() : null;
            // the picture is shown only for a non-empty photo, otherwise the initial letter
            boolean showProfilePhoto = hasProfilePhoto & !matchinProfileProfilePhotoIsEmpty;
            // 0 and 8 are View.VISIBLE and View.GONE.
            tvJobDesVisibility = hasPastJobTitles ? 0 : 8;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showProfilePhoto) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // The photo view and the initial-letter view always take opposite visibilities. With
            // no photo and first name "sam", the letter view shows "S" and ivProfilePic is gone.
            mboundView2Visibility = showProfilePhoto ? 8 : 0;
            ivProfilePicVisibility = showProfilePhoto ? 0 : 8;
            // Experience is split with integer division: 27 months gives 2 and 3, joined with the
            // years_ and month_exp strings. Negative months keep their sign in both parts because
            // Java truncates toward zero, e.g. -5 gives 0 and -5.
            tvExpText = String.valueOf(experienceYears) + tvExp.getResources().getString(R.string.years_)
                    + String.valueOf(experienceMonths) + tvExp.getResources().getString(R.string.month_exp);
        }

        // The views are written only under the same 0x3 condition, using the values derived above.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFav, cbFavMatchinProfileIsFavourite);
            this.ivProfilePic.setVisibility(ivProfilePicVisibility);
            // The image URL is passed even when the picture view is hidden.
            BindingAdapters.setImageUrl(this.ivProfilePic, matchinProfileProfilePhoto);
            TextViewBindingAdapter.setText(this.mboundView2, matchinProfileFirstNameSubstring01ToUpperCase);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.tvDes, tvDesAndroidStringAboutMatchinProfileDescription);
            TextViewBindingAdapter.setText(this.tvExp, tvExpText);
            // tvJobDes gets its text from BindingAdapters.valueFromList, and its visibility is
            // then set from the size check.
            BindingAdapters.valueFromList(this.tvJobDes, matchinProfilePastJobTitles);
            this.tvJobDes.setVisibility(tvJobDesVisibility);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
}
