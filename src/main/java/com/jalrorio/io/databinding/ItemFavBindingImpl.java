/*
 * Copies fields of an EmployerFav into the favourite-employer row's views and writes the checkbox
 * state back into the object. Setting the object, or a change notification from it, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the lock, reads only the fields the bits call for, and pushes the values into the views. Bit 0x1
 * means the object was replaced, 0x2 that field 55 changed (only the checkbox reads it), and 0x4 a
 * full refresh. Higher bits are set inside executeBindings itself to record which branch each null
 * or empty test took.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class ItemFavBindingImpl extends ItemFavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag; their indexes 9 and 10 follow the tagged
     * views 0 to 8, giving the 11 slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.tvChatToHire, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Inverse binding for rbFav's checked attribute: when the user toggles the box, the new state
     * goes into the current EmployerFav through setFavourite, and with no object set the toggle is
     * not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener rbFavandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of rbFav back into favDetails
            boolean isIsFavourite = rbFav.isChecked();
            com.jalrorio.io.models.jobs.EmployerFav favDetails = mFavDetails;
            boolean javaLangObjectNull = false;
            // Null check
            javaLangObjectNull = (favDetails != (null));
            if (javaLangObjectNull) {

                favDetails.setFavourite(((boolean) (isIsFavourite)));
            }
        }
    };

    /**
     * Starts with all bits set until invalidateAll replaces it with 0x4 at the end of
     * construction; every read and write of it happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, putting tagged views at
     * their tag index and cardView and tvChatToHire at the indexes from sViewsWithIds.
     */
    public ItemFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot used by
        // updateRegistration(0, ...); the array indexes don't follow argument order, so each cast
        // must stay paired with its own view.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Clearing the tags removes the markers that were used to locate these views.
        this.cardViewParent.setTag(null);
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
        // Schedules the first full bind so the views are filled even if no object is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 alone falls inside both the 0x7
            // and 0x5 masks, so it enables every group in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or accepted change notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of favDetails
        if (88 == variableId) {
            // The cast throws ClassCastException if the caller passes another type.
            setFavDetails((com.jalrorio.io.models.jobs.EmployerFav) variable);
        } else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setFavDetails(@Nullable com.jalrorio.io.models.jobs.EmployerFav FavDetails) {
        // Moves observation of local field 0 to the new object, so later notifications from it
        // arrive in onFieldChange and those from the previous object stop.
        updateRegistration(0, FavDetails);
        this.mFavDetails = FavDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to listeners of this binding, then schedules executeBindings
        // instead of binding inside this call.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the EmployerFav registered in setFavDetails; returning true
                // makes the library schedule a rebind.
                return onChangeFavDetails((com.jalrorio.io.models.jobs.EmployerFav) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFavDetails(com.jalrorio.io.models.jobs.EmployerFav FavDetails, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during the bind set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.jalrorio.io.models.jobs.EmployerFav favDetails = mFavDetails;
        boolean favDetailsIsFavourite = false;
        java.util.List<java.lang.String> favDetailsPastJobTitles = null;
        int favDetailsGetExperienceInMonths = 0;
        java.lang.String favDetailsProfilePhoto = null;
        java.lang.String favDetailsSubLocality = null;
        java.lang.String favDetailsLastName = null;
        java.lang.String favDetailsFirstName = null;
        java.lang.String favDetailsDescription = null;
        java.lang.String favDetailsCity = null;
        boolean favDetailsProfilePhotoJavaLangObjectNull = false;
        boolean favDetailsFirstNameJavaLangObjectNull = false;
        boolean favDetailsSubLocalityJavaLangObjectNullNotEmpty = false;
        java.lang.String activityYearsText = null;

        // Any of the three trigger bits refreshes the checked state, while the text fields below
        // need 0x1 or 0x4 (mask 0x5), so a 0x2-only pass skips them.
        if ((dirtyFlags & 0x7L) != 0) {

            if (favDetails != null) {
                // read favDetails.isFavourite
                favDetailsIsFavourite = favDetails.getFavourite();
            }

            // Reads every displayed field. experienceInMonths is split by integer division, so 30
            // months gives 2 and 6 and the text '2 Years ,6 months total experience'; with no
            // object set the text is '0 Years ,0 months total experience'.
            if ((dirtyFlags & 0x5L) != 0) {

                if (favDetails != null) {
                    // read favDetails.pastJobTitles
                    favDetailsPastJobTitles = favDetails.getPastJobTitles();
                    // read favDetails.experienceInMonths
                    favDetailsGetExperienceInMonths = favDetails.getExperienceInMonths();
                    // read favDetails.profilePhoto
                    favDetailsProfilePhoto = favDetails.getProfilePhoto();
                    // read favDetails.subLocality
                    favDetailsSubLocality = favDetails.getSubLocality();
                    // read favDetails.lastName
                    favDetailsLastName = favDetails.getLastName();
                    // read favDetails.firstName
                    favDetailsFirstName = favDetails.getFirstName();
                    // read favDetails.description
                    favDetailsDescription = favDetails.getDescription();
                }

                // read (favDetails.experienceInMonths) / (12)
                int favDetailsExperienceYears = ((favDetailsGetExperienceInMonths)) / ((12));
                // read (favDetails.experienceInMonths) % (12)
                int favDetailsExperienceMonths = ((favDetailsGetExperienceInMonths)) % ((12));
                // read (favDetails.profilePhoto) == (null)
                favDetailsProfilePhotoJavaLangObjectNull = (favDetailsProfilePhoto) == (null);
                // read (favDetails.subLocality) != (null)
                boolean favDetailsSubLocalityJavaLangObjectNull = (favDetailsSubLocality) != (null);
                // read (favDetails.firstName) == (null)
                favDetailsFirstNameJavaLangObjectNull = (favDetailsFirstName) == (null);
                // Records whether profilePhoto was null (0x40) or not (0x20); only the 0x20 case
                // is later tested for emptiness.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (favDetailsProfilePhotoJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A null firstName sets 0x4000 and 0x40000, a non-null one 0x2000 and 0x20000; the
                // non-null pair gates the later isEmpty, prefix and initial steps so none of them
                // dereference null.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (favDetailsFirstNameJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read !(favDetails.subLocality).isEmpty()
                boolean favDetailsSubLocalityJavaLangStringNotEmpty = favDetailsSubLocality != null ? !favDetailsSubLocality.isEmpty() : false;
                // read (favDetails.subLocality != null) & !(favDetails.subLocality).isEmpty()
                favDetailsSubLocalityJavaLangObjectNullNotEmpty = (favDetailsSubLocalityJavaLangObjectNull) & (favDetailsSubLocalityJavaLangStringNotEmpty);
                // 0x10 selects the 'subLocality, city' form of the location and 0x8 the 'city,
                // state' form; exactly one of them is set whenever this block runs.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (favDetailsSubLocalityJavaLangObjectNullNotEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read ((years + " Years ,") + months) + " months total experience"
                activityYearsText = ((java.lang.String.valueOf(favDetailsExperienceYears) + (" Years ,")) + (java.lang.String.valueOf(favDetailsExperienceMonths))) + (" months total experience");
            }
        }

        java.lang.String favDetailsCityState = null;
        boolean favDetailsFirstNameJavaLangStringEmpty = false;
        // 0x22018 is the union of 0x8, 0x10, 0x2000 and 0x20000, the branches that need the city
        // or the first name's emptiness.
        if ((dirtyFlags & 0x22018L) != 0) {
            java.lang.String favDetailsCityJavaLangString = null;
            // Both location forms use the city, so it is read when either 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (favDetails != null) {
                    // read favDetails.city
                    favDetailsCity = favDetails.getCity();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // read (favDetails.city) + (", ")
                    favDetailsCityJavaLangString = (favDetailsCity) + (", ");
                }
            }
            // The state is read only for the 'city, state' form: city 'Pune' and state
            // 'Maharashtra' give 'Pune, Maharashtra'.
            if ((dirtyFlags & 0x8L) != 0) {
                // read ((favDetails.city) + (", ")) + (favDetails.state)
                favDetailsCityState = (favDetailsCityJavaLangString) + (favDetails != null ? favDetails.getState() : null);
            }
            // Runs only when firstName was non-null; its emptiness then splits into 0x1000 (empty)
            // or 0x800 for the prefix, and 0x10000 (empty) or 0x8000 for the initial.
            if ((dirtyFlags & 0x22000L) != 0) {
                if (favDetails != null) {
                    // read favDetails.firstName
                    favDetailsFirstName = favDetails.getFirstName();
                }
                if (favDetailsFirstName != null) {
                    // read (favDetails.firstName).isEmpty()
                    favDetailsFirstNameJavaLangStringEmpty = favDetailsFirstName.isEmpty();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (favDetailsFirstNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (favDetailsFirstNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        java.lang.String favDetailsSubLocalityCity = null;
        // Example: subLocality 'Baner' and city 'Pune' give 'Baner, Pune'.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ((favDetails.subLocality) + (", ")) + (favDetails.city)
            favDetailsSubLocalityCity = ((favDetailsSubLocality) + (", ")) + (favDetailsCity);
        }
        boolean favDetailsProfilePhotoJavaLangStringEmpty = false;
        // Tested only when the photo is non-null; the null case is treated as empty further down.
        if ((dirtyFlags & 0x20L) != 0 && favDetailsProfilePhoto != null) {
            // read (favDetails.profilePhoto).isEmpty()
            favDetailsProfilePhotoJavaLangStringEmpty = favDetailsProfilePhoto.isEmpty();
        }

        java.lang.String androidTextViewFavLocationString = null;
        int imageViewVisibility = 0;
        int ivProfilePicVisibility = 0;
        // The location prefers 'subLocality, city' when subLocality has text and otherwise falls
        // back to 'city, state'.
        if ((dirtyFlags & 0x5L) != 0) {
            if (favDetailsSubLocalityJavaLangObjectNullNotEmpty) {
                androidTextViewFavLocationString = favDetailsSubLocalityCity;
            } else {
                androidTextViewFavLocationString = favDetailsCityState;
            }
            // a missing photo counts as an empty one
            if (favDetailsProfilePhotoJavaLangObjectNull) {
                favDetailsProfilePhotoJavaLangStringEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (favDetailsProfilePhotoJavaLangStringEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // show the initial instead of the picture when there is no photo
            imageViewVisibility = favDetailsProfilePhotoJavaLangStringEmpty ? View.VISIBLE : View.GONE;
            // The two visibilities are always opposite, so exactly one of the initial and the
            // photo is shown.
            ivProfilePicVisibility = favDetailsProfilePhotoJavaLangStringEmpty ? View.GONE : View.VISIBLE;
        }

        java.lang.String favDetailsFirstNameJavaLangStringVg = null;
        // 0x800 means a non-empty first name, so 'Ann' becomes 'Ann ' ready to precede the last
        // name.
        if ((dirtyFlags & 0x800L) != 0) {
            // read (favDetails.firstName) + (" ")
            favDetailsFirstNameJavaLangStringVg = (favDetailsFirstName) + (" ");
        }
        java.lang.String firstnameToUppercase = null;
        // 0x8000 means a non-empty first name, so substring(0, 1) cannot go out of range; 'ann'
        // yields 'A'.
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.String favDetailsFirstNameSubstring = null;
            if (favDetailsFirstName != null) {
                // read (favDetails.firstName).substring(0, 1)
                favDetailsFirstNameSubstring = favDetailsFirstName.substring(0, 1);
            }
            if (favDetailsFirstNameSubstring != null) {
                // read ((favDetails.firstName).substring(0, 1)).toUpperCase()
                firstnameToUppercase = favDetailsFirstNameSubstring.toUpperCase();
            }
        }
        java.lang.String favDetailsFirstNamePrefix = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            // The prefix is '' for an empty first name and 'firstName ' otherwise, so 'Ann' with
            // 'Lee' gives 'Ann Lee', while '' with 'Lee' gives 'Lee'.
            favDetailsFirstNamePrefix = favDetailsFirstNameJavaLangStringEmpty ? "" : favDetailsFirstNameJavaLangStringVg;
        }
        // An empty first name shows no initial; without 0x20000 the name was null or this is a
        // 0x2-only pass, and the initial is reset to null.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (favDetailsFirstNameJavaLangStringEmpty) {
                firstnameToUppercase = "";
            }
        } else {
            firstnameToUppercase = null;
        }
        java.lang.String favDetailsFirstNameJavaLangStringVgStringR = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null first name gets the same empty prefix and initial as an empty one, so the
            // name text is the last name alone.
            if (favDetailsFirstNameJavaLangObjectNull) {
                favDetailsFirstNamePrefix = "";
                firstnameToUppercase = "";
            }
            // read (favDetails.firstName + " ") + (favDetails.lastName)
            favDetailsFirstNameJavaLangStringVgStringR = (favDetailsFirstNamePrefix) + (favDetailsLastName);
        } else {
            // In a 0x2-only pass the initial stays null, and it is not written to any view then.
            firstnameToUppercase = null;
        }

        // Text, photo and visibilities are written only for 0x1 or 0x4;
        // BindingAdapters.setImageUrl gets the raw photo string and valueFromList the job-title
        // list.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView, firstnameToUppercase);
            this.ivProfilePic.setVisibility(ivProfilePicVisibility);
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, favDetailsProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityYearsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, favDetailsFirstNameJavaLangStringVgStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, androidTextViewFavLocationString);
            com.jalrorio.io.utils.BindingAdapters.valueFromList(this.tvPost, favDetailsPastJobTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, favDetailsDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library's setChecked skips the call when the box already has that state, so the
            // write-back listener does not loop back into another bind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFav, favDetailsIsFavourite);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are installed only on a full-refresh pass (0x4), after construction or
            // invalidateAll; the null argument means no plain change listener, only the inverse
            // one that writes back to the object.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFav, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbFavandroidCheckedAttrChanged);
        }
    }
}
