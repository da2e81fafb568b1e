/*
 * Observes the SimilarJobs object it is given: setData and each property change the object reports
 * set bit 0x1, and invalidateAll sets bit 0x2. Once either bit is set, executeBindings reads all
 * six values from the object in one go and writes all five views. The location text is derived
 * from city and state rather than read directly. The favourite box is only set from the model; no
 * listener here writes a tick back.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one SimilarJobs entry to the card: company logo, favourite mark, job title, company
 * name and location.
 */
public class ItemSimilarJobsBindingImpl extends ItemSimilarJobsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner RelativeLayout is found by id, at index 6; the card at index 0 and the
        // five views at indexes 1 to 5 are found without ids, so seven slots are mapped.
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views

    public ItemSimilarJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSimilarJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the SimilarJobs object.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root card is itself one of the bound views, so it is reached through its public
        // field and needs no private view field.
        this.cardViewParent.setTag(null);
        this.cbFav.setTag(null);
        this.ivProfilePic.setTag(null);
        this.tvCompanyLocation.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvJobName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the data id is accepted; any other id returns false and nothing is stored.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.postJobs.SimilarJobs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.postJobs.SimilarJobs Data) {
        // Registers slot 0 on the new object, so its later changes arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jalrorio.io.models.postJobs.SimilarJobs) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jalrorio.io.models.postJobs.SimilarJobs Data, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                // fieldId is ignored, so a change to any one property rebinds all five views.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass triggers another one instead of being lost.
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.postJobs.SimilarJobs data = mData;
        java.lang.String dataCompanyLogo = null;
        boolean dataFavourite = false;
        java.lang.String dataJobTitle = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataCompanyLocation = null;

        // For example, setData sets 0x1, and 0x1 masked with 0x3 is 1, so the block runs; a pass
        // with no bits set skips it and leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataCompanyCity = null;
            java.lang.String dataCompanyState = null;
            // With no data every read is skipped: the strings stay null and favourite stays false.
            // For city "Leeds" and state null the location becomes "Leeds"; with both present it
            // becomes "Leeds, " followed by the state.
            if (data != null) {
                // read data.companyLogo
                dataCompanyLogo = data.getCompanyLogo();
                // read data.favourite
                dataFavourite = data.getFavourite();
                // read data.jobTitle
                dataJobTitle = data.getJobTitle();
                // read data.companyName
                dataCompanyName = data.getCompanyName();
                // read data.companyCity
                dataCompanyCity = data.getCompanyCity();
                // read data.companyState
                dataCompanyState = data.getCompanyState();
            }
            // city and state, either alone when the other is missing
            dataCompanyLocation = dataCompanyCity == null ? dataCompanyState : (dataCompanyState == null ? dataCompanyCity : dataCompanyCity + ", " + dataCompanyState);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together, whichever property changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFav, dataFavourite);
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, dataCompanyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyLocation, dataCompanyLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobName, dataJobTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null
    flag mapping end*/
}
