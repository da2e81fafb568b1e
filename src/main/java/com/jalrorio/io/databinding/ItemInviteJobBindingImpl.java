/*
 * Fills an invite-job card from one EmployerFav. setFavDetails stores and registers the object,
 * marks it dirty and asks for a rebind; executeBindings later reads the object's fields and pushes
 * text, an image URL and visibilities into the views. The two calls share state through
 * mDirtyFlags, which is guarded by synchronized(this): bit 0x1 means the object changed, and bit
 * 0x2 means a full refresh. onFieldChange turns change notifications from the registered object
 * into the same dirty bit, so a change inside the current EmployerFav is also redrawn.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.EmployerFav;
import com.jalrorio.io.utils.BindingAdapters;

public class ItemInviteJobBindingImpl extends ItemInviteJobBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array: cardView to 7 and tvViewChat to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.tvViewChat, 8);
    }
    /**
     * Text view at slot 3 with no public field; it shows the student label.
     */
    @NonNull
    private final TextView mboundView3;

    public ItemInviteJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array; slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInviteJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the root card, 1 the initial text, 2
        // the photo, 4 the name, 6 the location, 5 the job title, and 7 and 8 the id-only views.
        // The 1 matches the single registration, at index 0, used for FavDetails.
        super(bindingComponent, root, 1
            , (CardView) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // The tags used to locate these views are cleared once the views are resolved.
        this.cardViewParent.setTag(null);
        this.imageView.setTag(null);
        this.ivProfilePic.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPost.setTag(null);
        // Links root to this binding so that a later bind(view) returns it.
        setRootTag(root);
        // Schedules a first pass so the views show the empty state even if setFavDetails is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; executeBindings clears all of them at its start.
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
        // 88 is the id that setFavDetails reports to notifyPropertyChanged; any other id is
        // ignored, and the method returns false.
        if (88 == variableId) {
            setFavDetails((EmployerFav) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavDetails(@Nullable EmployerFav FavDetails) {
        // Registers the new object at local index 0 so its notifications reach onFieldChange,
        // replacing the object registered there before.
        updateRegistration(0, FavDetails);
        this.mFavDetails = FavDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // Schedules executeBindings instead of running it now, so several changes in a row cost
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavDetails((EmployerFav) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavDetails(EmployerFav FavDetails, int fieldId) {
        // Only a whole-object notification (field id 0) marks the views dirty; other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during the pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favDetailsJobTitle = null;
        java.lang.String favDetailsProfilePhoto = null;
        java.lang.String stringValueOfStudent = null;
        int favDetailsStudentViewGONEViewVISIBLE = 0;
        java.lang.String favDetailsLocationSubLocality = null;
        java.lang.String favDetailsLocationCity = null;
        java.lang.String favDetailsLastName = null;
        java.lang.String favDetailsFirstName = null;
        int favDetailsProfilePhotoEmptyViewGONEViewVISIBLE = 0;
        int favDetailsProfilePhotoEmptyViewVISIBLEViewGONE = 0;
        java.lang.String favDetailsLocation = null;
        java.lang.String favDetailsFirstNameSubstring = null;
        java.lang.String favDetailsFullName = null;
        // Read once into a local so the whole pass uses one object even if setFavDetails runs
        // meanwhile.
        EmployerFav favDetails = mFavDetails;

        // Either bit leads to the same full recomputation, since every view depends only on
        // favDetails.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean favDetailsIsStudent = false;
            // With a null object every value keeps its default: null strings and false.
            if (favDetails != null) {
                // read favDetails.jobTitle
                favDetailsJobTitle = favDetails.getJobTitle();
                // read favDetails.isStudent()
                favDetailsIsStudent = favDetails.isStudent();
                // read favDetails.profilePhoto
                favDetailsProfilePhoto = favDetails.getProfilePhoto();
                // read favDetails.subLocality
                favDetailsLocationSubLocality = favDetails.getSubLocality();
                // read favDetails.lastName
                favDetailsLastName = favDetails.getLastName();
                // read favDetails.firstName
                favDetailsFirstName = favDetails.getFirstName();
                // read favDetails.city
                favDetailsLocationCity = favDetails.getCity();
            }

            // Non-students get an empty label, and the next line hides the view.
            stringValueOfStudent = favDetailsIsStudent ? mboundView3.getResources().getString(R.string.student) : "";
            favDetailsStudentViewGONEViewVISIBLE = ((favDetailsIsStudent) ? (View.VISIBLE) : (View.GONE));

            // without a profile photo the initial is shown instead of the picture
            boolean favDetailsProfilePhotoEmpty = favDetailsProfilePhoto == null || favDetailsProfilePhoto.isEmpty();
            // Photo and initial always get opposite visibilities: a null or "" profilePhoto hides
            // ivProfilePic and shows imageView.
            favDetailsProfilePhotoEmptyViewGONEViewVISIBLE = ((favDetailsProfilePhotoEmpty) ? (View.GONE) : (View.VISIBLE));
            favDetailsProfilePhotoEmptyViewVISIBLEViewGONE = ((favDetailsProfilePhotoEmpty) ? (View.VISIBLE) : (View.GONE));

            // "subLocality, city" when a sub-locality is known, otherwise "city, state"
            if (favDetailsLocationSubLocality != null && !favDetailsLocationSubLocality.isEmpty()) {
                favDetailsLocation = favDetailsLocationSubLocality + ", " + favDetailsLocationCity;
            }
            else {
                // state is read straight from favDetails, using null when favDetails is null.
                favDetailsLocation = favDetailsLocationCity + ", " + (favDetails != null ? favDetails.getState() : null);
            }

            // A null or empty first name gives no initial and "" + lastName, so lastName "Cd"
            // gives "Cd"; firstName "Ab" with lastName "Cd" gives initial "A" and "Ab Cd".
            if (favDetailsFirstName == null || favDetailsFirstName.isEmpty()) {
                favDetailsFirstNameSubstring = "";
                favDetailsFullName = "" + favDetailsLastName;
            }
            else {
                favDetailsFirstNameSubstring = favDetailsFirstName.substring(0, 1);
                favDetailsFullName = favDetailsFirstName + " " + favDetailsLastName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.imageView.setVisibility(favDetailsProfilePhotoEmptyViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.imageView, favDetailsFirstNameSubstring);
                this.ivProfilePic.setVisibility(favDetailsProfilePhotoEmptyViewGONEViewVISIBLE);
                // The URL is passed even when the picture is hidden.
                BindingAdapters.setImageUrl(this.ivProfilePic, favDetailsProfilePhoto);
                this.mboundView3.setVisibility(favDetailsStudentViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView3, stringValueOfStudent);
                TextViewBindingAdapter.setText(this.tvCompanyName, favDetailsFullName);
                TextViewBindingAdapter.setText(this.tvLocation, favDetailsLocation);
                TextViewBindingAdapter.setText(this.tvPost, favDetailsJobTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
