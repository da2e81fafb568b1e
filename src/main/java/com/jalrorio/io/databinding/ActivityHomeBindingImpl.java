package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 4 to 17. Slot 0 is the root and slots 1 to 3 are the tagged bound views,
        // so the two numberings must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBottomBar, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.svSearch, 10);
        sViewsWithIds.put(R.id.rlNotification, 11);
        sViewsWithIds.put(R.id.tvFilter, 12);
        sViewsWithIds.put(R.id.locationLayout, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.rbFindJob, 16);
        sViewsWithIds.put(R.id.rbHireCandidate, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables are tracked: unread count, radius and search hint. Their ids 0 to 2
        // must match updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags read by mapBindings are cleared on every bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it forces all views to rebind.
                mDirtyFlags = 0x40L;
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
        // viewholder
        if (16 == variableId) {
            setViewholder((com.jalrorio.io.viewmodels.HomeViewModel) variable);
        }
        // currentLocation
        else if (117 == variableId) {
            setCurrentLocation((android.location.Address) variable);
        }
        // activity
        else if (35 == variableId) {
            setActivity((com.jalrorio.io.activities.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewholder(@Nullable com.jalrorio.io.viewmodels.HomeViewModel Viewholder) {
        this.mViewholder = Viewholder;
        synchronized(this) {
            // A new view model dirties every expression that reads it: badge and search text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentLocation(@Nullable android.location.Address CurrentLocation) {
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jalrorio.io.activities.HomeActivity Activity) {
        // executeBindings never reads this value, so no dirty bit or rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewholderNotificationUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewholderDataRepositoryRadius((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeViewholderSearchTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewholderNotificationUnreadCount(androidx.databinding.ObservableInt ViewholderNotificationUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewholderDataRepositoryRadius(androidx.databinding.ObservableDouble ViewholderDataRepositoryRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewholderSearchTextHint(androidx.databinding.ObservableField<java.lang.String> ViewholderSearchTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change arriving during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewholderNotificationUnreadCountGet = 0;
        boolean viewholderNotificationUnreadCountOverMax = false;
        int viewholderNotificationUnreadCountVisibility = 0;
        com.jalrorio.io.viewmodels.HomeViewModel viewholder = mViewholder;
        java.lang.String viewholderSearchTextHintGet = null;
        java.lang.String viewholderDataRepositoryRadiusString = null;
        java.lang.String viewholderNotificationUnreadCountText = null;
        com.jalrorio.io.database.repositories.HomeDataRepository viewholderDataRepository = null;
        androidx.databinding.ObservableInt viewholderNotificationUnreadCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewholderSearchTextHint = null;
        androidx.databinding.ObservableDouble viewholderDataRepositoryRadius = null;
        android.location.Address currentLocation = mCurrentLocation;

        // Bits: 0x1 unread count, 0x2 radius, 0x4 hint, 0x8 viewholder, 0x10 location, 0x40 all.
        // 0x5f is their union, 0x5e the search text inputs, 0x49 the badge and 0x50 the location
        // text.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x5eL) != 0) {

                if (viewholder != null) {
                    // read viewholder.dataRepository
                    viewholderDataRepository = viewholder.getDataRepository();
                    // read viewholder.searchTextHint
                    viewholderSearchTextHint = viewholder.getSearchTextHint();
                }
                // Registering null drops the listener on the previous observable, so a replaced
                // view model stops triggering rebinds.
                updateRegistration(2, viewholderSearchTextHint);

                if (viewholderDataRepository != null) {
                    // read viewholder.dataRepository.radius
                    viewholderDataRepositoryRadius = viewholderDataRepository.getRadius();
                }
                updateRegistration(1, viewholderDataRepositoryRadius);

                if (viewholderSearchTextHint != null) {
                    // read viewholder.searchTextHint.get()
                    viewholderSearchTextHintGet = viewholderSearchTextHint.get();
                }

                // read String.valueOf(viewholder.dataRepository.radius.get())
                viewholderDataRepositoryRadiusString = java.lang.String.valueOf(viewholderDataRepositoryRadius != null ? viewholderDataRepositoryRadius.get() : 0.0);
            }

            if ((dirtyFlags & 0x49L) != 0) {

                if (viewholder != null) {
                    // read viewholder.notificationUnreadCount
                    viewholderNotificationUnreadCount = viewholder.getNotificationUnreadCount();
                }
                updateRegistration(0, viewholderNotificationUnreadCount);

                if (viewholderNotificationUnreadCount != null) {
                    // read viewholder.notificationUnreadCount.get()
                    viewholderNotificationUnreadCountGet = viewholderNotificationUnreadCount.get();
                }

                // counts above 99 are shown with a fixed label
                viewholderNotificationUnreadCountOverMax = viewholderNotificationUnreadCountGet > 99;
                // Examples: 5 gives a visible badge with "5". 0 hides the badge. 150 uses the
                // fixed label and skips the numeric text.
                boolean viewholderNotificationUnreadCountPositive = viewholderNotificationUnreadCountGet > 0;
                if (viewholderNotificationUnreadCountOverMax) {
                        // Bits 0x80 to 0x400 live only in this local copy and decide which text is
                        // computed below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (viewholderNotificationUnreadCountPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewholder.notificationUnreadCount.get() > 0 ? View.VISIBLE : View.GONE
                viewholderNotificationUnreadCountVisibility = viewholderNotificationUnreadCountPositive ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.valueOf(viewholder.notificationUnreadCount.get())
            viewholderNotificationUnreadCountText = java.lang.String.valueOf(viewholderNotificationUnreadCountGet);
        }
        // When the badge group is clean the text is nulled, but setText is skipped too, so the
        // view keeps its current text.
        if ((dirtyFlags & 0x49L) != 0) {
            if (viewholderNotificationUnreadCountOverMax) {
                viewholderNotificationUnreadCountText = mboundView2.getResources().getString(R.string.string_99);
            }
        }
        else {
            viewholderNotificationUnreadCountText = null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setVisibility(viewholderNotificationUnreadCountVisibility);
            TextViewBindingAdapter.setText(mboundView2, viewholderNotificationUnreadCountText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setLocation(tvLocation, currentLocation);
        }
        if ((dirtyFlags & 0x5eL) != 0) {
            // The search text combines location, radius and hint, so a change to any of them
            // rebinds it. A missing radius arrives as "0.0".
            com.jalrorio.io.utils.BindingAdapters.searchText(tvSearch, currentLocation, viewholderDataRepositoryRadiusString, viewholderSearchTextHintGet);
        }
    }
    /**
     * All bits start set, so bindings count as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
