/*
 * Keeps the share-friend screen in step with its view model and user info. Four text views are
 * shown or hidden from the view model's showData flag, and tvCode shows the user's referral code.
 * Two observable slots are watched: slot 0 for the showData ObservableBoolean and slot 1 for the
 * UserInfo. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, recomputes only the values whose masks
 * match, and writes them to the views.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.viewmodels.ShareFriendViewModel;

public class ActivityShareFriendBindingImpl extends ActivityShareFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for views that need no bound values map to slots 5 to 10 of the 11-entry array;
        // slots 0 to 4 hold the root and the four text views that executeBindings writes to.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivCouple, 7);
        sViewsWithIds.put(R.id.vCenter, 8);
        sViewsWithIds.put(R.id.ivSingle, 9);
        sViewsWithIds.put(R.id.lottieView, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityShareFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Only the views without an entry in sViewsWithIds, slots 0 to 4, have their tags cleared
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvCopy.setTag(null);
        this.tvMessage.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, a bit contained in both masks of executeBindings, so the first
        // pass fills both visibility and text even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1 and 94 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves state unchanged.
        if (1 == variableId) {
            setUserInfo((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ShareFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Registering before storing means later changes raised by this UserInfo object reach
        // onChangeUserInfo; passing null removes the previous listener.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Unlike setUserInfo, the view model itself is not registered; only its showData field is,
     * inside executeBindings, so a different object returned by getShowData is picked up only at
     * the next binding pass.
     */
    public void setViewModel(@Nullable ShareFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for showData and 1 for
        // userInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowData((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowData(ObservableBoolean ViewModelShowData, int fieldId) {
        // Only fieldId 0 raises bit 0x1; any other field id returns false, so this callback marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        // The same rule applies to UserInfo: field id 0 raises 0x2, the bit setUserInfo also sets,
        // so the referral code is read again.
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
            // Taking and zeroing the flags together under the lock keeps any change made during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.loginsignupresponse.UserInfo userInfo = mUserInfo;
        com.jalrorio.io.viewmodels.ShareFriendViewModel viewModel = mViewModel;
        java.lang.String userInfoReferralCode = null;
        ObservableBoolean viewModelShowData = null;
        boolean viewModelShowDataGet = false;
        int tvCodeviewModelShowDataGetViewVISIBLEViewGONE = 0;
        int tvCopyviewModelShowDataGetViewVISIBLEViewGONE = 0;
        int tvMessageviewModelShowDataGetViewVISIBLEViewGONE = 0;
        int tvShareviewModelShowDataGetViewVISIBLEViewGONE = 0;

        // 0xa is 0x8 | 0x2, so this runs after invalidateAll or a userInfo change; setViewModel
        // alone gives 0x4, and 0x4 & 0xa is 0, so tvCode's text is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null userInfo leaves the code null, and that null is then written to tvCode as
                // its text.
                if (userInfo != null) {
                    // read userInfo.referralCode
                    userInfoReferralCode = userInfo.getReferralCode();
                }
        }
        // 0xd is 0x8 | 0x4 | 0x1, covering invalidation, a new view model or a showData change; a
        // showData toggle sets 0x1, and 0x1 & 0xd is 1, so visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showData
                    viewModelShowData = viewModel.getShowData();
                }
                // Re-registering on every pass moves the listener to whichever ObservableBoolean
                // the current view model returns; a null view model drops the listener.
                updateRegistration(0, viewModelShowData);


                // With no view model or no showData object the flag stays false, so all four views
                // become GONE.
                if (viewModelShowData != null) {
                    // read viewModel.showData.get()
                    viewModelShowDataGet = viewModelShowData.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowDataGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showData.get() ? View.VISIBLE : View.GONE
                tvCodeviewModelShowDataGetViewVISIBLEViewGONE = ((viewModelShowDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showData.get() ? View.VISIBLE : View.GONE
                tvCopyviewModelShowDataGetViewVISIBLEViewGONE = ((viewModelShowDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showData.get() ? View.VISIBLE : View.GONE
                tvMessageviewModelShowDataGetViewVISIBLEViewGONE = ((viewModelShowDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showData.get() ? View.VISIBLE : View.GONE
                tvShareviewModelShowDataGetViewVISIBLEViewGONE = ((viewModelShowDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility is written only under the same 0xd mask that computed it, so the locals are
        // never applied while still at their initial 0 (View.VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvCode.setVisibility(tvCodeviewModelShowDataGetViewVISIBLEViewGONE);
            this.tvCopy.setVisibility(tvCopyviewModelShowDataGetViewVISIBLEViewGONE);
            this.tvMessage.setVisibility(tvMessageviewModelShowDataGetViewVISIBLEViewGONE);
            this.tvShare.setVisibility(tvShareviewModelShowDataGetViewVISIBLEViewGONE);
        }
        // The 0xa mask guarding the text matches the branch where userInfoReferralCode was read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, userInfoReferralCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
