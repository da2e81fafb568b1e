/*
 * Binds the location screen's views to an android.location.Address and a SetLocationViewModel,
 * keeping each pending change as a bit in mDirtyFlags until executeBindings applies it. The
 * setters and the observable callbacks only set bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock, recomputes only the values whose inputs changed, and
 * pushes them into the views. Address parts fill six SelectionRelativeView rows, the view model's
 * showAddress drives the bottom sheet's visibility and margin, and its addressString drives the
 * heading. Three rows also write user edits back into the same Address through inverse listeners.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 10 to 21 of the bindings array.
        // Slots 0 to 9 hold the tagged views the layout binds, which together make up the 22 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.vCenter, 11);
        sViewsWithIds.put(R.id.ivPin, 12);
        sViewsWithIds.put(R.id.rlSearch, 13);
        sViewsWithIds.put(R.id.svSearch, 14);
        sViewsWithIds.put(R.id.rlPlaces, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.ivMinRange, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.indicatorStayLayout, 19);
        sViewsWithIds.put(R.id.ivMaxRange, 20);
        sViewsWithIds.put(R.id.tvSetLocation, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener srvAddress1valueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to address.featureName
            java.lang.String valueText = com.jalrorio.io.utils.customviews.SelectionRelativeView.getValueText(srvAddress1);
            // Text edited in srvAddress1 is copied into the current Address's feature name, and is
            // dropped when no Address is set. The write sets no dirty flag, so it does not cause
            // the other rows to be rebound.
            android.location.Address address = mAddress;
            if (address != null) {
                address.setFeatureName(valueText);
            }
        }
    };
    /**
     * Same write-back as for srvAddress1, but into the Address's thoroughfare.
     */
    private androidx.databinding.InverseBindingListener srvAddress2valueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to address.thoroughfare
            java.lang.String valueText = com.jalrorio.io.utils.customviews.SelectionRelativeView.getValueText(srvAddress2);
            android.location.Address address = mAddress;
            if (address != null) {
                address.setThoroughfare(valueText);
            }
        }
    };
    /**
     * Same write-back, into the sub-locality. This class attaches no write-back for the city, pin
     * code or state rows.
     */
    private androidx.databinding.InverseBindingListener srvSublocalityvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to address.subLocality
            java.lang.String valueText = com.jalrorio.io.utils.customviews.SelectionRelativeView.getValueText(srvSublocality);
            android.location.Address address = mAddress;
            if (address != null) {
                address.setSubLocality(valueText);
            }
        }
    };

    public ActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array with the views found by tag or by the ids above, and
        // the private constructor then hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: showAddress in slot 0 and
        // addressString in slot 1. The casts must follow the base constructor's parameter order,
        // so a slot placed in the wrong position would fail its cast or bind the wrong view.
        super(bindingComponent, root, 2
            , (com.warkiz.widget.IndicatorStayLayout) bindings[18]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[4]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[5]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[7]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[9]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[8]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            );
        // The bound views were located by their layout tags during mapBindings, and those tags are
        // cleared here. setRootTag then links the root to this binding, and invalidateAll
        // schedules the first full bind.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedBottom.setTag(null);
        this.srvAddress1.setTag(null);
        this.srvAddress2.setTag(null);
        this.srvCity.setTag(null);
        this.srvPinCode.setTag(null);
        this.srvState.setTag(null);
        this.srvSublocality.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it falls inside every mask executeBindings tests
                // (0x14, 0x1b, 0x19, 0x1a). A full invalidate therefore recomputes everything, and
                // it is the only case that attaches the inverse listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including one set by a setter whose rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this binding does not know returns false, so the caller can tell the variable was
        // not applied. A wrong object type for a known id fails the cast.
        if (49 == variableId) {
            setAddress((android.location.Address) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.SetLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable android.location.Address Address) {
        // Only the flag update is synchronized; the field itself is written outside the lock. Bit
        // 0x4 alone makes the next executeBindings refresh just the six address rows.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.SetLocationViewModel ViewModel) {
        // Bit 0x8 falls in masks 0x19 and 0x1a, so a replaced view model makes both showAddress
        // and addressString be read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: slot 0 is
        // showAddress and slot 1 is addressString. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAddress(androidx.databinding.ObservableBoolean ViewModelShowAddress, int fieldId) {
        // Only a change reported with field id 0 marks the bit and returns true to ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressString(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block. A change that arrives during
        // the bind therefore sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view in this pass sees the same
        // Address and view model even if a setter runs meanwhile.
        android.location.Address address = mAddress;
        com.jalrorio.io.viewmodels.SetLocationViewModel viewModel = mViewModel;
        java.lang.String addressSubLocality = null;
        java.lang.String addressFeatureName = null;
        java.lang.String addressThoroughfare = null;
        java.lang.String addressLocality = null;
        java.lang.String addressAdminArea = null;
        java.lang.String addressPostalCode = null;
        boolean cityEditable = false;
        boolean viewModelShowAddress = false;
        int nestedBottomVisibility = 0;
        java.lang.String viewModelAddressString = null;
        boolean viewModelAddressStringEmpty = false;

        // Mask 0x14 means the Address was replaced or a full invalidate is pending. With a null
        // Address every part stays null and the locality counts as missing.
        if ((dirtyFlags & 0x14L) != 0) {
            if (address != null) {
                addressSubLocality = address.getSubLocality();
                addressThoroughfare = address.getThoroughfare();
                addressLocality = address.getLocality();
                addressFeatureName = address.getFeatureName();
                addressAdminArea = address.getAdminArea();
                addressPostalCode = address.getPostalCode();
            }
            // Example: a non-empty locality gives cityEditable false. A locality of "" or a null
            // Address gives true, so the city row accepts typing.
            boolean addressHasLocality = addressLocality != null && !addressLocality.isEmpty();
            if (addressHasLocality) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // the city can only be typed in when the address has no locality
            cityEditable = !addressHasLocality;
        }
        // Mask 0x1b covers both view model fields. The inner masks split it so that a change to
        // showAddress alone (0x1) does not read addressString again, and the reverse.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowAddressField = null;
                        if (viewModel != null) {
                            // read viewModel.showAddress
                            viewModelShowAddressField = viewModel.getShowAddress();
                        }
                        // Registering slot 0 moves the change listener to the current showAddress
                        // observable, or drops it when there is no view model, so later flips of
                        // the flag reach onFieldChange.
                        updateRegistration(0, viewModelShowAddressField);
                        if (viewModelShowAddressField != null) {
                            viewModelShowAddress = viewModelShowAddressField.get();
                        }

                        if(viewModelShowAddress) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    // Example: showAddress true gives VISIBLE; false, a missing observable or no
                    // view model gives GONE.
                    nestedBottomVisibility = viewModelShowAddress ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressStringField = null;
                    if (viewModel != null) {
                        // read viewModel.addressString
                        viewModelAddressStringField = viewModel.getAddressString();
                    }
                    // Registering slot 1 does the same for addressString, so its later changes set
                    // bit 0x2.
                    updateRegistration(1, viewModelAddressStringField);
                    if (viewModelAddressStringField != null) {
                        viewModelAddressString = viewModelAddressStringField.get();
                    }
                    // A null string leaves viewModelAddressStringEmpty false, so null is bound as
                    // is and only "" is replaced by the fallback below.
                    if (viewModelAddressString != null) {
                        viewModelAddressStringEmpty = viewModelAddressString.equals("");
                    }
                if(viewModelAddressStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // an empty address string falls back to the change location heading
            if (viewModelAddressStringEmpty) {
                viewModelAddressString = tvHeading.getResources().getString(R.string.change_location);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setMarginMap receives the same showAddress value that decides nestedBottom's
            // visibility, so the margin and the sheet change together.
            com.jalrorio.io.utils.BindingAdapters.setMarginMap(this.mboundView1, viewModelShowAddress);
            this.nestedBottom.setVisibility(nestedBottomVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Rows take srvAddress1 from the feature name, srvAddress2 from the thoroughfare,
            // srvCity from the locality, srvPinCode from the postal code, srvState from the admin
            // area and srvSublocality from the sub-locality. Null parts are passed on unchanged.
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvAddress1, addressFeatureName);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvAddress2, addressThoroughfare);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setEditable(this.srvCity, cityEditable);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvCity, addressLocality);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvPinCode, addressPostalCode);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvState, addressAdminArea);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvSublocality, addressSubLocality);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidate, and later setAddress calls leave
            // them in place. Each listener reads mAddress when it fires, so an edit goes into
            // whichever Address is current at that moment.
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.srvAddress1, srvAddress1valueTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.srvAddress2, srvAddress2valueTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.srvSublocality, srvSublocalityvalueTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The heading is refreshed on an addressString change, a view model change or a full
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelAddressString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAddress
        flag 1 (0x2L): viewModel.addressString
        flag 2 (0x4L): address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.addressString is not empty
        flag 6 (0x40L): viewModel.addressString is empty
        flag 7 (0x80L): viewModel.showAddress is false
        flag 8 (0x100L): viewModel.showAddress is true
        flag 9 (0x200L): address.locality is null or empty
        flag 10 (0x400L): address.locality is not empty
    flag mapping end*/
}
