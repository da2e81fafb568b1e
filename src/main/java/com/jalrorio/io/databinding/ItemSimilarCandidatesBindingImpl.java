/*
 * Fills a similar-candidate card from a SimilarCandidate and keeps its favourite flag in step in
 * both directions. setData registers the model as observed field 0 and sets bit 0x1. Property
 * callbacks come back through onFieldChange into onChangeData, which sets 0x1 for a whole-object
 * change or 0x2 for favourite alone. executeBindings refreshes photo, initial, name, experience
 * and location only on 0x1 or the full-rebind bit 0x4, refreshes the CheckBox on any of the three,
 * and attaches the checked-change listener only on 0x4. That listener writes the CheckBox state
 * back through setFavourite.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemSimilarCandidatesBindingImpl extends ItemSimilarCandidatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardView has an id but no binding tag, so mapBindings finds it by id and stores it at
        // index 7, after the tagged views at indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbFavandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.favourite follows the checkbox state
            boolean callbackArg_0 = cbFav.isChecked();
            com.jalrorio.io.models.profile.SimilarCandidate data = mData;
            if (data != null) {
                data.setFavourite(callbackArg_0);
            }
        }
    };

    public ItemSimilarCandidatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: indexes 0 to 6 come from tagged views and index 7 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSimilarCandidatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the SimilarCandidate that setData
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cardViewParent.setTag(null);
        this.cbFav.setTag(null);
        this.ivProfilePic.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCompanyLocation.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvJobName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it passes both the 0x7 and 0x5 tests, and it alone
                // triggers the listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 65 is accepted; other ids return false.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.profile.SimilarCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.profile.SimilarCandidate Data) {
        // The new model is registered as local field 0, replacing the previous registration,
        // before it is stored, so its property notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jalrorio.io.models.profile.SimilarCandidate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jalrorio.io.models.profile.SimilarCandidate Data, int fieldId) {
        // 0 is the whole object, 55 is data.favourite
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property returns false, so it marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; bits set during the bind wait for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataFavourite = false;
        java.lang.Integer dataExperienceInMonths = null;
        java.lang.String dataProfilePhoto = null;
        java.lang.String dataCity = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataLastName = null;
        java.lang.String dataSubLocality = null;
        java.lang.String dataState = null;
        java.lang.String dataFirstNameSubstring = null;
        java.lang.String dataFirstNameSubstringToUpperCase = null;
        java.lang.String dataFirstNameSPACEDataLastName = null;
        java.lang.String dataCityDataState = null;
        java.lang.String dataSubLocalityDataCity = null;
        java.lang.String dataSubLocalityCityDataSubLocalityWhenDataSubLocalityNotEmptyOrOrDataCity = null;
        boolean dataProfilePhotoIsNull = false;
        boolean dataProfilePhotoIsEmpty = false;
        boolean dataProfilePhotoMissing = false;
        boolean dataSubLocalityIsEmpty = false;
        boolean dataSubLocalityNotEmpty = false;
        int dataProfilePhotoMissingViewVISIBLEViewGONE = 0;
        int boxedExperienceInMonths = 0;
        com.jalrorio.io.models.profile.SimilarCandidate data = mData;

        // Example: with flags 0x2 this block is entered but the 0x5 branch is skipped, so only
        // getFavourite is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the strings stay null, experience unboxes to 0 and the
                    // photo counts as missing.
                    if (data != null) {
                        // read data.experienceInMonths
                        dataExperienceInMonths = data.getExperienceInMonths();
                        // read data.subLocality
                        dataSubLocality = data.getSubLocality();
                        // read data.profilePhoto
                        dataProfilePhoto = data.getProfilePhoto();
                        // read data.firstName
                        dataFirstName = data.getFirstName();
                        // read data.lastName
                        dataLastName = data.getLastName();
                    }
                    // A null experienceInMonths becomes 0 before calculateExp sees it.
                    boxedExperienceInMonths = androidx.databinding.ViewDataBinding.safeUnbox(dataExperienceInMonths);
                    // read data.profilePhoto == null
                    dataProfilePhotoIsNull = dataProfilePhoto == null;

                // Bits 0x80 and 0x100 exist only in this local copy and record which side of the
                // photo test needs data; 0x80 means the photo is non-null, so its isEmpty must be
                // read below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataProfilePhotoIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.subLocality.isEmpty()
                    dataSubLocalityIsEmpty = ((dataSubLocality != null) ? dataSubLocality.isEmpty() : false);
                    // read data.firstName.substring(0, 1)
                    if (dataFirstName != null && !dataFirstName.isEmpty()) {
                        // The substring is taken only for a non-empty first name, so an empty or
                        // null first name leaves the initial null instead of throwing.
                        dataFirstNameSubstring = dataFirstName.substring(0, 1);
                    }
                    // read data.firstName + " " + data.lastName
                    dataFirstNameSPACEDataLastName = dataFirstName +" "+ dataLastName;
                    // read data.firstName.substring(0, 1).toUpperCase()
                    dataFirstNameSubstringToUpperCase = ((dataFirstNameSubstring != null) ? dataFirstNameSubstring.toUpperCase() : null);
                    // read data.subLocality != null && !data.subLocality.isEmpty()
                    dataSubLocalityNotEmpty = (dataSubLocality != null) & !dataSubLocalityIsEmpty;
                // 0x10 selects the subLocality-plus-city text and 0x8 the city-plus-state text;
                // subLocality counts as present only when it is non-null and non-empty, so an
                // empty string falls back to city and state.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataSubLocalityNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // favourite is read on any of the three bits, so a favourite-only change still
            // refreshes it.
            if(data != null) {
                // read data.favourite
                dataFavourite = data.getFavourite();
            }
        }
        // state is read only on the city-plus-state path.
        if ((dirtyFlags & 0x8L) != 0) {

                    if (data != null) {
                        // read data.state
                        dataState = data.getState();
                    }
        }
        // isEmpty is evaluated only on the non-null branch, so a null photo cannot throw here.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (dataProfilePhoto != null) {
                        // read data.profilePhoto.isEmpty()
                        dataProfilePhotoIsEmpty = dataProfilePhoto.isEmpty();
                    }
        }

        // city is needed by both location forms, hence the combined 0x18 mask; for example,
        // subLocality "A" and city "B" give "A, B", while an empty subLocality with city "B" and
        // state "C" gives "B, C", and a null part prints as "null".
        if ((dirtyFlags & 0x18L) != 0) {

                    if(data != null) {
                        // read data.city
                        dataCity = data.getCity();
                    }


                if ((dirtyFlags & 0x8L) != 0) {
                    // read data.city + ", " + data.state
                    dataCityDataState = dataCity +", "+ dataState;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // read data.subLocality + ", " + data.city
                    dataSubLocalityDataCity = dataSubLocality +", "+ dataCity;
        }
        // Example: a null photo gives missing true and a VISIBLE initial, an empty photo also
        // gives true, and any non-empty photo gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                    dataSubLocalityCityDataSubLocalityWhenDataSubLocalityNotEmptyOrOrDataCity = ((dataSubLocalityNotEmpty) ? (dataSubLocalityDataCity) : (dataCityDataState));
                    // the initial shows when there is no profile photo
                    dataProfilePhotoMissing = ((dataProfilePhotoIsNull) ? (true) : (dataProfilePhotoIsEmpty));
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataProfilePhotoMissing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    dataProfilePhotoMissingViewVISIBLEViewGONE = ((dataProfilePhotoMissing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied only on a model change or a full rebind, not on a favourite-only change.
        if ((dirtyFlags & 0x5L) != 0) {

                // setImageUrl is still called with a null or empty photo; in that case the initial
                // TextView is made visible beside it.
                com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, dataProfilePhoto);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFirstNameSubstringToUpperCase);
                this.mboundView2.setVisibility(dataProfilePhotoMissingViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyLocation, dataSubLocalityCityDataSubLocalityWhenDataSubLocalityNotEmptyOrOrDataCity);
                com.jalrorio.io.utils.BindingAdapters.calculateExp(this.tvCompanyName, boxedExperienceInMonths);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobName, dataFirstNameSPACEDataLastName);
        }
        // The CheckBox follows any of the three bits, including the favourite-only 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFav, dataFavourite);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, after construction or invalidateAll; the plain listener
            // is null, so only the inverse-binding listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFav, (CompoundButton.OnCheckedChangeListener)null, cbFavandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.favourite
        flag 2 (0x4L): null
        flag 3 (0x8L): subLocality not empty ? ... : data.city + ", " + data.state
        flag 4 (0x10L): subLocality not empty ? data.subLocality + ", " + data.city : ...
        flag 5 (0x20L): profile photo missing ? ... : View.GONE
        flag 6 (0x40L): profile photo missing ? View.VISIBLE : ...
        flag 7 (0x80L): data.profilePhoto == null ? ... : data.profilePhoto.isEmpty()
        flag 8 (0x100L): data.profilePhoto == null ? true : ...
    flag mapping end*/
}
