/*
 * Binds one HireCandidates model to a candidate card. setHireCandidates or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits and
 * clears them, derives display values from the model and writes them into the views. The model is
 * observed as local field 0, so onFieldChange sets the same bits when the object or its favourite
 * property reports a change. The favourite checkbox also writes its checked state back into the
 * model through rbFavandroidCheckedAttrChanged. Every access to mDirtyFlags holds this object's
 * monitor, so marking and consuming bits never interleave.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.HireCandidates;

/**
 * The view fields used here (rbFav, tvName, imageView and the rest) and mHireCandidates are
 * inherited from ItemHireCandidatesBinding; this class fills them and keeps them in step with the
 * model.
 */
public class ItemHireCandidatesBindingImpl extends ItemHireCandidatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are only found by id take slots 11 to 13 of the array built by mapBindings.
        // Slots 0 to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.btnChatToHire, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rbFavandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked through the listener that executeBindings installs on rbFav. It copies the box's
        // checked state into the model. With no model bound, the new state is simply dropped.
        @Override
        public void onChange() {
            // Inverse of hireCandidates.favourite
            boolean hireCandidatesFavourite = rbFav.isChecked();
            // hireCandidates != null
            boolean hireCandidatesJavaLangObjectNull = false;
            // hireCandidates
            HireCandidates hireCandidates = mHireCandidates;



            hireCandidatesJavaLangObjectNull = (hireCandidates) != (null);
            if (hireCandidatesJavaLangObjectNull) {




                hireCandidates.setFavourite(((boolean) (hireCandidatesFavourite)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemHireCandidatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, one slot per tagged
        // or id-listed view. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHireCandidatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable local field exists: the model, which
        // setHireCandidates registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already located these views through their tags, so the tags are cleared
        // here. setRootTag then ties this binding to the root view.
        this.cardViewParent.setTag(null);
        this.imageView.setTag(null);
        this.ivOnline.setTag(null);
        this.ivProfilePic.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rbFav.setTag(null);
        this.tvAbout.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone satisfies both top-level masks in
                // executeBindings (0x5 and 0x7), and it is the only bit that reinstalls the
                // checkbox listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the initial -1 before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the hireCandidates variable
        if (66 == variableId) {
            // A value of another type fails this cast with ClassCastException. A null value passes
            // through and unbinds the model.
            setHireCandidates((HireCandidates) variable);
        }
        else {
            // Ids other than the hireCandidates one are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHireCandidates(@Nullable HireCandidates HireCandidates) {
        // Registering before storing moves the observer from the previous model to the new one
        // under local field 0, so events from the old object stop reaching onFieldChange.
        updateRegistration(0, HireCandidates);
        this.mHireCandidates = HireCandidates;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute every model-derived value. It does not
            // reinstall the checkbox listeners, which need 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // Marking happens before the rebind request, so the scheduled pass sees bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true asks the base class to schedule a rebind; false means nothing is
                // owed.
                return onChangeHireCandidates((HireCandidates) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHireCandidates(HireCandidates HireCandidates, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is treated like setting the model again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // favourite changed
        else if (fieldId == 55) {
            synchronized(this) {
                    // A favourite-only change sets 0x2. executeBindings handles it under mask 0x7,
                    // re-reading getFavourite and re-applying the checkbox. Texts and images stay
                    // untouched because they sit under mask 0x5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored. Changing only the name, photo or location on a bound
        // object leaves those views as they are until the whole object is reported changed or set
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs land in the cleared field and cause another pass. Bits
            // above 0x4 are added only to the local copy; each records which side of a conditional
            // expression the later blocks must build.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.jobs.HireCandidates hireCandidates = mHireCandidates;
        java.lang.String hireCandidatesFirstName = null;
        java.lang.Boolean hireCandidatesStudent = null;
        java.lang.String hireCandidatesLastName = null;
        java.lang.String hireCandidatesProfilePhoto = null;
        java.lang.String hireCandidatesDescription = null;
        boolean hireCandidatesOnline = false;
        java.lang.String hireCandidatesSubLocality = null;
        int hireCandidatesExperienceInMonths = 0;
        java.util.List<java.lang.String> hireCandidatesPastJobTitles = null;
        java.lang.String hireCandidatesCity = null;
        boolean hireCandidatesFavourite = false;
        boolean hireCandidatesFirstNameJavaLangObjectNull = false;
        java.lang.String hireCandidatesFirstNameWithSpace = null;
        boolean safeUnboxHireCandidatesStudent = false;
        boolean hireCandidatesProfilePhotoJavaLangObjectNull = false;
        java.lang.String aboutText = null;
        int onlineVisibility = 0;
        boolean hireCandidatesSubLocalityJavaLangObjectNotNull = false;
        boolean hasExperience = false;
        int experienceYears = 0;
        int experienceMonths = 0;
        boolean hireCandidatesSubLocalityIsEmpty = false;
        java.lang.String fullName = null;
        int studentVisibility = 0;
        java.lang.String studentText = null;
        int experienceVisibility = 0;
        boolean hasSubLocality = false;
        java.lang.String experienceText = null;
        boolean hireCandidatesFirstNameIsEmpty = false;
        java.lang.String cityWithComma = null;
        java.lang.String cityStateText = null;
        java.lang.String subLocalityCityText = null;
        java.lang.String locationText = null;
        boolean hireCandidatesProfilePhotoIsEmpty = false;
        boolean noProfilePhoto = false;
        int initialVisibility = 0;
        int profilePicVisibility = 0;
        java.lang.String firstLetter = null;
        java.lang.String firstLetterUpperCase = null;
        java.lang.String firstNameInitial = null;
        java.lang.String initialText = null;

        // With a null model every getter is skipped, and the defaults declared above (null, false,
        // 0) flow into the expressions.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (hireCandidates != null) {
                        // read hireCandidates.firstName
                        hireCandidatesFirstName = hireCandidates.getFirstName();
                        // read hireCandidates.isStudent()
                        hireCandidatesStudent = hireCandidates.isStudent();
                        // read hireCandidates.lastName
                        hireCandidatesLastName = hireCandidates.getLastName();
                        // read hireCandidates.profilePhoto
                        hireCandidatesProfilePhoto = hireCandidates.getProfilePhoto();
                        // read hireCandidates.description
                        hireCandidatesDescription = hireCandidates.getDescription();
                        // read hireCandidates.online
                        hireCandidatesOnline = hireCandidates.isOnline();
                        // read hireCandidates.subLocality
                        hireCandidatesSubLocality = hireCandidates.getSubLocality();
                        // read hireCandidates.experienceInMonths
                        hireCandidatesExperienceInMonths = hireCandidates.getExperienceInMonths();
                        // read hireCandidates.pastJobTitles
                        hireCandidatesPastJobTitles = hireCandidates.getPastJobTitles();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hireCandidatesOnline) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (hireCandidates.firstName) == (null)
                hireCandidatesFirstNameJavaLangObjectNull = (hireCandidatesFirstName) == (null);
                // read (hireCandidates.firstName) + (" ")
                hireCandidatesFirstNameWithSpace = (hireCandidatesFirstName) + (" ");
                // read safeUnbox(hireCandidates.isStudent())
                safeUnboxHireCandidatesStudent = androidx.databinding.ViewDataBinding.safeUnbox(hireCandidatesStudent);
                // read (hireCandidates.profilePhoto) == (null)
                hireCandidatesProfilePhotoJavaLangObjectNull = (hireCandidatesProfilePhoto) == (null);
                // read (@string/about) + (hireCandidates.description)
                aboutText = (tvAbout.getResources().getString(R.string.about)) + (hireCandidatesDescription);
                // read hireCandidates.online ? View.VISIBLE : View.GONE
                onlineVisibility = ((hireCandidatesOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (hireCandidates.subLocality) != (null)
                hireCandidatesSubLocalityJavaLangObjectNotNull = (hireCandidatesSubLocality) != (null);
                // read (hireCandidates.experienceInMonths) > (0)
                hasExperience = (hireCandidatesExperienceInMonths) > (0);
                // read (hireCandidates.experienceInMonths) / (12)
                experienceYears = (hireCandidatesExperienceInMonths) / (12);
                // read (hireCandidates.experienceInMonths) % (12)
                experienceMonths = (hireCandidatesExperienceInMonths) % (12);
            // 0x2000 marks a non-null first name, which later enables the isEmpty and
            // initial-letter steps. 0x4000 (null name) skips them, so isEmpty and substring are
            // never called on null.
            if((dirtyFlags & 0x5L) != 0) {
                if(hireCandidatesFirstNameJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxHireCandidatesStudent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // 0x200000 (photo not null) enables the emptiness test further down. A null photo
            // already counts as having no photo.
            if((dirtyFlags & 0x5L) != 0) {
                if(hireCandidatesProfilePhotoJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x100 means experienceInMonths is above zero; zero or a negative count sets 0x80 and
            // hides tvExperience.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasExperience) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (hireCandidates.subLocality) != (null) ? hireCandidates.subLocality.isEmpty() : false
                hireCandidatesSubLocalityIsEmpty = ((hireCandidatesSubLocality) != (null) ? hireCandidatesSubLocality.isEmpty() : false);
                // read ((hireCandidates.firstName) + (" ")) + (hireCandidates.lastName)
                fullName = (hireCandidatesFirstNameWithSpace) + (hireCandidatesLastName);
                // read safeUnbox(hireCandidates.isStudent()) ? View.VISIBLE : View.GONE
                studentVisibility = ((safeUnboxHireCandidatesStudent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(hireCandidates.isStudent()) ? @string/student : ""
                studentText = ((safeUnboxHireCandidatesStudent) ? (mboundView3.getResources().getString(R.string.student)) : (""));
                // read ((hireCandidates.experienceInMonths) > (0)) ? View.VISIBLE : View.GONE
                experienceVisibility = ((hasExperience) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (hireCandidates.subLocality != null) & (!hireCandidates.subLocality.isEmpty())
                hasSubLocality = (hireCandidatesSubLocalityJavaLangObjectNotNull) & (!hireCandidatesSubLocalityIsEmpty);
            // hasSubLocality chooses the location format: 0x10000 builds "subLocality, city" and
            // 0x8000 builds "city, state". The & above uses the null-safe isEmpty result, so a
            // null subLocality yields false without any call on it.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasSubLocality) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read (years) + " " + (@string/years_) + " " + (months) + " " + (@string/month_exp)
                experienceText = (java.lang.String.valueOf(experienceYears)) + (" ") + (tvExperience.getResources().getString(R.string.years_)) + (" ") + (java.lang.String.valueOf(experienceMonths)) + (" ") + (tvExperience.getResources().getString(R.string.month_exp));
            }

                // This read sits inside mask 0x7 but outside 0x5, so a favourite-only change (0x2)
                // refreshes just this value.
                if (hireCandidates != null) {
                    // read hireCandidates.favourite
                    hireCandidatesFavourite = hireCandidates.getFavourite();
                }
        }
        // 0x1a000 combines 0x10000, 0x8000 and 0x2000. The block runs when either location branch
        // or the non-null first-name branch was chosen.
        if ((dirtyFlags & 0x1a000L) != 0) {

            // This is reached only for a non-null first name, so isEmpty is safe here. An empty
            // name sets 0x40000; a non-empty one sets 0x20000, which later builds the initial.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (hireCandidates != null) {
                        // read hireCandidates.firstName
                        hireCandidatesFirstName = hireCandidates.getFirstName();
                    }
                    if (hireCandidatesFirstName != null) {
                        // read hireCandidates.firstName.isEmpty()
                        hireCandidatesFirstNameIsEmpty = hireCandidatesFirstName.isEmpty();
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(hireCandidatesFirstNameIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // City is used by both location formats, so it is read under either 0x8000 or 0x10000.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (hireCandidates != null) {
                        // read hireCandidates.city
                        hireCandidatesCity = hireCandidates.getCity();
                    }
                if ((dirtyFlags & 0x8000L) != 0) {
                        // read (hireCandidates.city) + (", ")
                        cityWithComma = (hireCandidatesCity) + (", ");
                }
            }
            // For example, city "Pune" and state "Maharashtra" give "Pune, Maharashtra". The state
            // comes from a direct getter call guarded against a null model.
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read ((hireCandidates.city) + (", ")) + (hireCandidates.state)
                    cityStateText = (cityWithComma) + ((hireCandidates != null) ? (hireCandidates.getState()) : (null));
            }
        }
        // For example, subLocality "Baner" and city "Pune" give "Baner, Pune".
        if ((dirtyFlags & 0x10000L) != 0) {
                // read ((hireCandidates.subLocality) + (", ")) + (hireCandidates.city)
                subLocalityCityText = ((hireCandidatesSubLocality) + (", ")) + (hireCandidatesCity);
        }
        // The emptiness test runs only when the photo string was non-null.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (hireCandidatesProfilePhoto != null) {
                    // read hireCandidates.profilePhoto.isEmpty()
                    hireCandidatesProfilePhotoIsEmpty = hireCandidatesProfilePhoto.isEmpty();
                }
        }
        // noProfilePhoto is true for a null or empty photo. In that case the initial view is shown
        // and ivProfilePic is hidden, otherwise the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x5L) != 0) {

                // read hasSubLocality ? (subLocality + ", " + city) : (city + ", " + state)
                locationText = ((hasSubLocality) ? (subLocalityCityText) : (cityStateText));
                // read (hireCandidates.profilePhoto == null) ? true : hireCandidates.profilePhoto.isEmpty()
                noProfilePhoto = ((hireCandidatesProfilePhotoJavaLangObjectNull) ? (true) : (hireCandidatesProfilePhotoIsEmpty));
            if((dirtyFlags & 0x5L) != 0) {
                if(noProfilePhoto) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read noProfilePhoto ? View.VISIBLE : View.GONE
                initialVisibility = ((noProfilePhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read noProfilePhoto ? View.GONE : View.VISIBLE
                profilePicVisibility = ((noProfilePhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This is reached only for a non-empty first name, so substring(0, 1) always has a
        // character. "maria" gives "M", uppercased with the default locale.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (hireCandidatesFirstName != null) {
                    // read hireCandidates.firstName.substring(0, 1)
                    firstLetter = hireCandidatesFirstName.substring(0, 1);
                }
                if (firstLetter != null) {
                    // read hireCandidates.firstName.substring(0, 1).toUpperCase()
                    firstLetterUpperCase = firstLetter.toUpperCase();
                }
        }
        // An empty first name gives an empty initial.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read hireCandidates.firstName.isEmpty() ? "" : hireCandidates.firstName.substring(0, 1).toUpperCase()
                firstNameInitial = ((hireCandidatesFirstNameIsEmpty) ? ("") : (firstLetterUpperCase));
        }
        // Putting both levels together: a null or empty first name shows "", anything else shows
        // its uppercase first letter.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (hireCandidates.firstName == null) ? "" : firstNameInitial
                initialText = ((hireCandidatesFirstNameJavaLangObjectNull) ? ("") : (firstNameInitial));
        }
        // Every model-derived view write happens together under 0x5, so a favourite-only pass
        // never touches them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setVisibility(initialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView, initialText);
            this.ivOnline.setVisibility(onlineVisibility);
            this.ivProfilePic.setVisibility(profilePicVisibility);
            // The raw photo string is passed even when it is null or empty; in that case
            // ivProfilePic has just been hidden.
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, hireCandidatesProfilePhoto);
            this.mboundView3.setVisibility(studentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentText);
            // aboutText is the about resource string followed directly by the description, with no
            // separator, and is handed to the app's setSpecialText adapter.
            com.jalrorio.io.utils.BindingAdapters.setSpecialText(this.tvAbout, aboutText);
            // For example, 27 months give 27 / 12 = 2 years and 27 % 12 = 3 months. The text reads
            // "2", the years_ string, "3", then the month_exp string, joined by single spaces.
            this.tvExperience.setVisibility(experienceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, experienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationText);
            // fullName is firstName, a space, then lastName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fullName);
            // The whole list of past job titles goes to the app's valueFromList adapter, which
            // decides what tvPosition shows.
            com.jalrorio.io.utils.BindingAdapters.valueFromList(this.tvPosition, hireCandidatesPastJobTitles);
        }
        // The checked state is applied on model, favourite-only and full refreshes alike.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFav, hireCandidatesFavourite);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only under 0x4, so on the first bind and after invalidateAll. No plain
            // change listener is passed, so only the inverse listener is wired to rbFav.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFav, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbFavandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = -1L;
    /* flag mapping
        flag 0 (0x1L): hireCandidates
        flag 1 (0x2L): hireCandidates.favourite
        flag 2 (0x4L): null
        flag 3 (0x8L): hireCandidates.isStudent() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): hireCandidates.isStudent() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): noProfilePhoto ? View.VISIBLE : View.GONE
        flag 6 (0x40L): noProfilePhoto ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (hireCandidates.experienceInMonths > 0) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (hireCandidates.experienceInMonths > 0) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): noProfilePhoto ? View.GONE : View.VISIBLE
        flag 10 (0x400L): noProfilePhoto ? View.GONE : View.VISIBLE
        flag 11 (0x800L): hireCandidates.online ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): hireCandidates.online ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (hireCandidates.firstName == null) ? "" : firstNameInitial
        flag 14 (0x4000L): (hireCandidates.firstName == null) ? "" : firstNameInitial
        flag 15 (0x8000L): hasSubLocality ? (subLocality + ", " + city) : (city + ", " + state)
        flag 16 (0x10000L): hasSubLocality ? (subLocality + ", " + city) : (city + ", " + state)
        flag 17 (0x20000L): hireCandidates.firstName.isEmpty() ? "" : hireCandidates.firstName.substring(0, 1).toUpperCase()
        flag 18 (0x40000L): hireCandidates.firstName.isEmpty() ? "" : hireCandidates.firstName.substring(0, 1).toUpperCase()
        flag 19 (0x80000L): hireCandidates.isStudent() ? @string/student : ""
        flag 20 (0x100000L): hireCandidates.isStudent() ? @string/student : ""
        flag 21 (0x200000L): (hireCandidates.profilePhoto == null) ? true : hireCandidates.profilePhoto.isEmpty()
        flag 22 (0x400000L): (hireCandidates.profilePhoto == null) ? true : hireCandidates.profilePhoto.isEmpty()
    flag mapping end*/
}
