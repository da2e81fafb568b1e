/*
 * Fills one archived-job list row from a CandidateArchiveJob. setData stores the job, sets a dirty
 * bit and asks for a rebind. Later, executeBindings reads the job's fields, builds the location
 * and job-type strings, and pushes them, the logo and the pay data into the row's views.
 * mDirtyFlags, guarded by synchronized(this), carries the pending work: bit 0x1 means the job
 * changed and 0x2 means a full invalidation, and the views update when either is set. The job
 * object itself is not observed, so edits made inside it appear only after setData or
 * invalidateAll is called again.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.CandidateArchiveJob;

public class ItemCandidateArchiveJobBindingImpl extends ItemCandidateArchiveJobBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only cvImage is located by its view id, at index 8. Indices 0 to 7 are filled by mapBindings
    // without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvImage, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView7;

  public ItemCandidateArchiveJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Scans the inflated tree into a 9-slot array, indices 0 to 8, which the private constructor
    // then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCandidateArchiveJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, so nothing inside the job is watched. The cast order must
    // match the base constructor's parameter order: bindings[2] becomes tvName, bindings[3]
    // tvPastJobTitle, bindings[5] tvType and bindings[6] tvJobType.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The mapped views have their tags set to null once they are found. cvImage is not touched
    // here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvJobType.setTag(null);
    this.tvName.setTag(null);
    this.tvPastJobTitle.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first executeBindings
    // performs a full bind even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than OR-ing into them. A pending 0x1 is not needed, because
        // 0x2 alone already passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 65 is accepted. Any other id leaves the binding unchanged and returns
    // false, so the caller knows the value was not applied.
    if (65 == variableId) {
      setData((CandidateArchiveJob) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable CandidateArchiveJob Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under the same id 65 that setVariable accepts, then schedules a rebind.
    // The views are not updated inside this call.
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. A setData that lands while
    // binding is running then sets its bit on the fresh mDirtyFlags and is picked up by the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataCompanyName = null;
    java.lang.String dataCurrency = null;
    java.lang.String dataJobType = null;
    java.lang.String dataJobTypeJavaLangStringDataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState = null;
    com.jalrorio.io.models.jobs.CandidateArchiveJob Data = mData;
    java.lang.String dataJobTitle = null;
    java.lang.String dataCompanyCityJavaLangString = null;
    java.lang.String dataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState = null;
    java.lang.String dataCompanyCity = null;
    java.lang.String dataCompanyLogo = null;
    com.jalrorio.io.models.jobs.PayRate dataPayRate = null;
    java.lang.String dataPayRateType = null;
    java.lang.String dataCompanyState = null;

    // The 0x3 mask covers both the data bit and the invalidate bit. With a null job every read
    // stays null, and Java concatenation renders null as the text null, so the location becomes
    // "null null" and the type text becomes "null,null".
    if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.companyName
                    dataCompanyName = Data.getCompanyName();
                    // read Data.currency
                    dataCurrency = Data.getCurrency();
                    // read Data.jobType
                    dataJobType = Data.getJobType();
                    // read Data.jobTitle
                    dataJobTitle = Data.getJobTitle();
                    // read Data.companyCity
                    dataCompanyCity = Data.getCompanyCity();
                    // read Data.companyLogo
                    dataCompanyLogo = Data.getCompanyLogo();
                    // read Data.getPayRate()
                    dataPayRate = Data.getPayRate();
                    // read Data.companyState
                    dataCompanyState = Data.getCompanyState();
                }


                // read Data.jobType + ","
                dataJobTypeJavaLangStringDataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState = (dataJobType) + (",");
                // read Data.companyCity + " "
                dataCompanyCityJavaLangString = (dataCompanyCity) + (" ");
                // The pay-rate type is read only through a non-null PayRate; otherwise it stays
                // null in the joined text.
                if (dataPayRate != null) {
                    // read Data.getPayRate().getType()
                    dataPayRateType = dataPayRate.getType();
                }
                // read Data.companyCity + " " + Data.companyState
                dataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState = dataCompanyCityJavaLangString + dataCompanyState;
                // read Data.jobType + "," + Data.getPayRate().getType()
                dataJobTypeJavaLangStringDataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState = dataJobTypeJavaLangStringDataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState + dataPayRateType;
    }
    // For example, city Austin and state TX give "Austin TX" in mboundView4, and job type
    // Full-time with pay-rate type Hourly gives "Full-time,Hourly" in mboundView7.
    if ((dirtyFlags & 0x3L) != 0) {
        com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.mboundView1, dataCompanyLogo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataJobTypeJavaLangStringDataCompanyCityComJalrorioIoModelsJobsCandidateArchiveJobCompanyState);
        // setCurrencyTag receives the raw currency and PayRate objects plus a false flag, not a
        // prebuilt string.
        com.jalrorio.io.utils.BindingAdapters.setCurrencyTag(this.tvJobType, dataCurrency, dataPayRate, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCompanyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastJobTitle, dataJobTitle);
        // The whole job object goes to setTextColor for tvType, and it may be null when no job is
        // set.
        com.jalrorio.io.utils.BindingAdapters.setTextColor(this.tvType, Data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
