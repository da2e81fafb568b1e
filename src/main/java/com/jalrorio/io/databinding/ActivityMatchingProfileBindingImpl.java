/*
 * Keeps the matching-profile page indicator in step with a ProfileViewModel's totalSize and
 * selectedPage observables. Setting the view model, or a change in either observable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits, reads both counters
 * again, formats the showing text and decides which arrows to show. The next arrow hides on the
 * last page and the previous arrow on page 1, so with exactly one page both are hidden.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class ActivityMatchingProfileBindingImpl extends ActivityMatchingProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMatchingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the page text and the two arrows by tag in 1 to 3, and the
        // toolbar and pager by id in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMatchingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observable slot for totalSize and one for selectedPage, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks executeBindings tests (0xf and 0xe), so a full
                // invalidate refreshes the text and both arrows.
                mDirtyFlags = 0x8L;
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
        // Only id 32 is known. Any other id returns false and its value is ignored.
        if (32 == variableId) {
            setProfileViewModel((com.jalrorio.io.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new view model re-registers both counters and
            // redraws the text and both arrows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelTotalSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProfileViewModelSelectedPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelTotalSize(androidx.databinding.ObservableInt ProfileViewModelTotalSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelSelectedPage(androidx.databinding.ObservableInt ProfileViewModelSelectedPage, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.viewmodels.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.databinding.ObservableInt profileViewModelTotalSize = null;
        java.lang.String pageNumberText = null;
        int ivPreviousVisibility = 0;
        int ivNextVisibility = 0;

        // Any of the four bits makes both counters be read again together, because the text and
        // the next arrow each need both. A missing view model or observable counts as 0.
        if ((dirtyFlags & 0xfL) != 0) {
                    androidx.databinding.ObservableInt profileViewModelSelectedPage = null;
                    if (profileViewModel != null) {
                        // read profileViewModel.totalSize
                        profileViewModelTotalSize = profileViewModel.getTotalSize();
                        // read profileViewModel.selectedPage
                        profileViewModelSelectedPage = profileViewModel.getSelectedPage();
                    }
                    // Registering on every pass moves the listeners to the current view model's
                    // observables, or clears them when there is no view model.
                    updateRegistration(0, profileViewModelTotalSize);
                    updateRegistration(1, profileViewModelSelectedPage);

                    int totalSize = 0;
                    if (profileViewModelTotalSize != null) {
                        totalSize = profileViewModelTotalSize.get();
                    }
                    int selectedPage = 0;
                    if (profileViewModelSelectedPage != null) {
                        selectedPage = profileViewModelSelectedPage.get();
                    }

                    // The format receives selectedPage first and totalSize second, for example 2
                    // and 5.
                    pageNumberText = tvPageNumber.getResources().getString(R.string.showing_formatted, selectedPage, totalSize);
                    // Example: totalSize 5 and selectedPage 5 hide the next arrow. With no view
                    // model both values are 0, which also counts as the last page, so the next
                    // arrow is hidden.
                    boolean onLastPage = selectedPage == totalSize;
                    if(onLastPage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // the next arrow is hidden on the last page
                    ivNextVisibility = onLastPage ? android.view.View.GONE : android.view.View.VISIBLE;
                // Mask 0xe leaves out the totalSize bit, because the previous arrow depends only
                // on selectedPage. A change to totalSize alone keeps the arrow's current
                // visibility.
                if ((dirtyFlags & 0xeL) != 0) {
                    // ivPreviousVisibility starts at 0, which is View.VISIBLE. Any page other than
                    // 1, including 0 when there is no view model, therefore shows the arrow.
                    boolean onFirstPage = selectedPage == 1;
                    if(onFirstPage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // the previous arrow is hidden on the first page
                    if (onFirstPage) {
                        ivPreviousVisibility = android.view.View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.ivNext.setVisibility(ivNextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNumber, pageNumberText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivPrevious.setVisibility(ivPreviousVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.totalSize
        flag 1 (0x2L): profileViewModel.selectedPage
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): profileViewModel.selectedPage != profileViewModel.totalSize
        flag 5 (0x20L): profileViewModel.selectedPage == profileViewModel.totalSize
        flag 6 (0x40L): profileViewModel.selectedPage != 1
        flag 7 (0x80L): profileViewModel.selectedPage == 1
    flag mapping end*/
}
