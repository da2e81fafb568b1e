/*
 * Fills one archived-job card from an EmployerArchiveJob: the title, a total-views line, the
 * applications count, the matching-profiles count and a location line built from sub-locality,
 * city and state. setData stores the job and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both ask for a rebind. executeBindings then takes and clears the bits under the object lock and
 * writes every view in one pass. Changes made inside the job object after setData are not
 * observed, so setData must be called again to refresh the card.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;

public class ItemEmployerArchiveJobBindingImpl extends ItemEmployerArchiveJobBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings places views that have an id but no bound expression at indices 7 to 9; indices
    // 0 to 6 hold the root and the views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewLine, 7);
    sViewsWithIds.put(R.id.document, 8);
    sViewsWithIds.put(R.id.ivresume, 9);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemEmployerArchiveJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns 10 views in index order, which the
    // private constructor then casts to their types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemEmployerArchiveJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is registered, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[8]
      , (android.widget.CheckBox) bindings[9]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[7]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing the tags after mapping frees each view's tag slot; setRootTag then marks the root
    // for this binding.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rlMatchingProfile.setTag(null);
    this.tvCandidatesApplied.setTag(null);
    this.tvLocation.setTag(null);
    this.tvNoMatchingProfile.setTag(null);
    this.tvPost.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, replacing the all-ones initial flags with bit 0x2 so the
    // first pass fills every view even before setData is called.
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
        // Any set bit, including the pending full refresh 0x2, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 65 is the id of the "data" variable
    if (65 == variableId) {
      setData((com.jalrorio.io.models.jobs.EmployerArchiveJob) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.jalrorio.io.models.jobs.EmployerArchiveJob Data) {
    // Null is accepted; the next pass then shows an empty title, 0 applications and a profile
    // count of 0.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(65) informs listeners of the data property; requestRebind schedules
    // executeBindings rather than running it at once.
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setData arriving during this pass sets a fresh
    // bit and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalrorio.io.models.jobs.EmployerArchiveJob data = mData;
    java.lang.String dataJobTitle = null;
    java.lang.String dataUniqueViewsStringFormatMboundView3AndroidStringTotalViews = null;
    boolean dataMatchingProfilesSizeLargerZero = false;
    java.lang.String dataApplicationsString = null;
    java.lang.String dataMatchingProfilesSizeString = null;
    java.lang.String dataJobSubLocality = null;
    // true when the sub-locality is set and not empty
    boolean dataJobSubLocalityNotEmpty = false;
    java.lang.String dataJobCity = null;
    java.lang.String dataJobCityJavaLangStringCommaSpace = null;
    java.lang.String dataJobLocation = null;

    // 0x3 means either new data or a full refresh; both recompute every value from the job.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Integer dataUniqueViews = null;
        java.lang.Integer dataApplications = null;
        java.util.List<com.jalrorio.io.models.jobs.MatchingProfile> dataMatchingProfiles = null;
        int dataMatchingProfilesSize = 0;

        if (data != null) {
          // read data.jobTitle
          dataJobTitle = data.getJobTitle();
          // read data.uniqueViews
          dataUniqueViews = data.getUniqueViews();
          // read data.applications
          dataApplications = data.getApplications();
          // read data.jobSubLocality
          dataJobSubLocality = data.getJobSubLocality();
          // read data.matchingProfiles
          dataMatchingProfiles = data.getMatchingProfiles();
        }
        // The format argument is uniqueViews as an Integer, which is null when data is null.
        dataUniqueViewsStringFormatMboundView3AndroidStringTotalViews = mboundView3.getResources().getString(R.string.total_views, dataUniqueViews);
        // read String.valueOf(data.applications)
        dataApplicationsString = String.valueOf(ViewDataBinding.safeUnbox(dataApplications));
        // read data.jobSubLocality != null && !data.jobSubLocality.isEmpty()
        dataJobSubLocalityNotEmpty = (dataJobSubLocality != null) && !dataJobSubLocality.isEmpty();

        // A null list counts as size 0, so the count reads "0" and the matching-profile row is not
        // clickable; with 3 profiles it reads "3" and the row becomes clickable.
        if (dataMatchingProfiles != null) {
          // read data.matchingProfiles.size()
          dataMatchingProfilesSize = dataMatchingProfiles.size();
        }
        dataMatchingProfilesSizeString = String.valueOf(dataMatchingProfilesSize);
        // read data.matchingProfiles.size() > 0
        dataMatchingProfilesSizeLargerZero = (dataMatchingProfilesSize) > (0);

        // Bit 0x8 marks that a sub-locality is present and 0x4 that it is not; each recompute sets
        // exactly one of them.
        if (dataJobSubLocalityNotEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }

    // 0xc covers both location forms, and each of them needs the city.
    if ((dirtyFlags & 0xcL) != 0) {

        if (data != null) {
          // read data.jobCity
          dataJobCity = data.getJobCity();
        }
        // Only the form without a sub-locality adds the state: city "Springfield" and state "Ohio"
        // give "Springfield, Ohio". Java concatenation writes a null city or state as the text
        // null.
        if ((dirtyFlags & 0x4L) != 0) {
          // read data.jobCity + ", "
          dataJobCityJavaLangStringCommaSpace = ((dataJobCity) + (", "));
        }
    }

    // read data.jobCity + ", " + data.jobState
    java.lang.String dataJobCityDataJobState = ((dirtyFlags & 0x4L) != 0)
        ? ((dataJobCityJavaLangStringCommaSpace) + (data != null ? data.getJobState() : null))
        : null;

    java.lang.String dataJobSubLocalityDataJobCity = null;
    // With sub-locality "Old Town" and city "Springfield" this gives "Old Town, Springfield"; the
    // state is left out.
    if ((dirtyFlags & 0x8L) != 0) {
        // read data.jobSubLocality + ", " + data.jobCity
        dataJobSubLocalityDataJobCity = ((dataJobSubLocality) + (", ")) + (dataJobCity);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The test repeats the flag choice made above, so the string selected here is the one just
        // built.
        dataJobLocation = (dataJobSubLocalityNotEmpty) ? (dataJobSubLocalityDataJobCity) : (dataJobCityDataJobState);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, dataUniqueViewsStringFormatMboundView3AndroidStringTotalViews);
        // The row responds to clicks only when there is at least one matching profile.
        this.rlMatchingProfile.setClickable(dataMatchingProfilesSizeLargerZero);
        TextViewBindingAdapter.setText(this.tvCandidatesApplied, dataApplicationsString);
        TextViewBindingAdapter.setText(this.tvLocation, dataJobLocation);
        // tvNoMatchingProfile receives the matching-profile count as text.
        TextViewBindingAdapter.setText(this.tvNoMatchingProfile, dataMatchingProfilesSizeString);
        TextViewBindingAdapter.setText(this.tvPost, dataJobTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
