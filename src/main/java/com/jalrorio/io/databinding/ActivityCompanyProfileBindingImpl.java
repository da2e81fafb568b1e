/*
 * Concrete binding that copies UserInfo, its EmployerInformation, an Address and an edit flag into
 * the company-profile views, and copies text edits back. Setters and observable callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, reads only the model values whose mask is hit and pushes them into the
 * views. Observable slots 0, 1 and 2 follow the employer info, the user info and the isEdit
 * ObservableBoolean, and onFieldChange maps their callbacks back to dirty bits. Six
 * InverseBindingListener fields write view text back into the model. They are attached once, on
 * the full-invalidate bit 0x800.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.BR;
import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;

/**
 * Dirty bits used throughout: 0x1 employer info replaced or wholly changed, 0x2 userInfo, 0x4
 * isEdit value, 0x8 location, 0x10 edit model, 0x20 to 0x400 single employer properties, 0x800
 * full invalidate.
 */
public class ActivityCompanyProfileBindingImpl extends ActivityCompanyProfileBinding  {

    /**
     * The layout has no included layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, placing them at slots 12 to 18.
        // mapBindings fills slots 0 to 11 from the views tagged in the layout, giving the 19 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.llProfilePhoto, 13);
        sViewsWithIds.put(R.id.llName, 14);
        sViewsWithIds.put(R.id.llPhone, 15);
        sViewsWithIds.put(R.id.tvPhone, 16);
        sViewsWithIds.put(R.id.llComanyLocation, 17);
        sViewsWithIds.put(R.id.btnPostJob, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A second RoundedImageView at slot 2. It has no public field, and only its clickable state is
     * bound.
     */
    @NonNull
    private final com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView mboundView2;
    // listeners
    private InverseBindingListener tvAboutCompanyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvAboutCompany's value text changes and writes it into
        // userInfo.employerInformation.companyDescription. If userInfo or its employer info is
        // null, nothing is written and the edit lives only in the view.
        @Override
        public void onChange() {
            // Inverse of userInfo.employerInformation.companyDescription
            //         is userInfo.employerInformation.setCompanyDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = SelectionRelativeView.getValueText(tvAboutCompany);
            // localize variables for thread safety
            // userInfo.employerInformation
            com.jalrorio.io.models.loginsignupresponse.EmployerInformation editModelMUsrInfoEmployerInformation = null;
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;
            // userInfo.employerInformation != null
            boolean editModelMUsrInfoEmployerInformationJavaLangObjectNull = false;



            // A null userInfo ends the write-back here. The same two-level null check guards the
            // business-type and company-name listeners.
            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {


                editModelMUsrInfoEmployerInformation = editModelMUsrInfo.getEmployerInformation();
                editModelMUsrInfoEmployerInformationJavaLangObjectNull = (editModelMUsrInfoEmployerInformation) != (null);
                if (editModelMUsrInfoEmployerInformationJavaLangObjectNull) {




                    editModelMUsrInfoEmployerInformation.setCompanyDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvBusinessTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the description listener, but targets companyType and reads tvBusinessType.
        @Override
        public void onChange() {
            // Inverse of userInfo.employerInformation.companyType
            //         is userInfo.employerInformation.setCompanyType((java.lang.String) callbackArg_0)
            String callbackArg_0 = SelectionRelativeView.getValueText(tvBusinessType);
            // localize variables for thread safety
            // userInfo.employerInformation
            com.jalrorio.io.models.loginsignupresponse.EmployerInformation editModelMUsrInfoEmployerInformation = null;
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;
            // userInfo.employerInformation != null
            boolean editModelMUsrInfoEmployerInformationJavaLangObjectNull = false;



            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {


                editModelMUsrInfoEmployerInformation = editModelMUsrInfo.getEmployerInformation();
                editModelMUsrInfoEmployerInformationJavaLangObjectNull = (editModelMUsrInfoEmployerInformation) != (null);
                if (editModelMUsrInfoEmployerInformationJavaLangObjectNull) {




                    editModelMUsrInfoEmployerInformation.setCompanyType(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the description listener, but targets companyName and reads tvCompanyName.
        @Override
        public void onChange() {
            // Inverse of userInfo.employerInformation.companyName
            //         is userInfo.employerInformation.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = SelectionRelativeView.getValueText(tvCompanyName);
            // localize variables for thread safety
            // userInfo.employerInformation
            com.jalrorio.io.models.loginsignupresponse.EmployerInformation editModelMUsrInfoEmployerInformation = null;
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;
            // userInfo.employerInformation != null
            boolean editModelMUsrInfoEmployerInformationJavaLangObjectNull = false;



            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {


                editModelMUsrInfoEmployerInformation = editModelMUsrInfo.getEmployerInformation();
                editModelMUsrInfoEmployerInformationJavaLangObjectNull = (editModelMUsrInfoEmployerInformation) != (null);
                if (editModelMUsrInfoEmployerInformationJavaLangObjectNull) {




                    editModelMUsrInfoEmployerInformation.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Email lives directly on UserInfo, so only userInfo itself is null-checked before
        // setEmail.
        @Override
        public void onChange() {
            // Inverse of userInfo.email
            //         is userInfo.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = SelectionRelativeView.getValueText(tvEmail);
            // localize variables for thread safety
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;



            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {




                editModelMUsrInfo.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads tvFirstName through TextViewBindingAdapter.getTextString, not
        // SelectionRelativeView.getValueText, because this field is a MaterialEditText with a text
        // watcher. It is skipped when userInfo is null.
        @Override
        public void onChange() {
            // Inverse of userInfo.firstName
            //         is userInfo.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFirstName);
            // localize variables for thread safety
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;



            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {




                editModelMUsrInfo.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the first-name listener, for tvLastName and setLastName.
        @Override
        public void onChange() {
            // Inverse of userInfo.lastName
            //         is userInfo.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLastName);
            // localize variables for thread safety
            // userInfo
            com.jalrorio.io.models.loginsignupresponse.UserInfo editModelMUsrInfo = mUserInfo;
            // userInfo != null
            boolean editModelJavaLangObjectNull = false;



            editModelJavaLangObjectNull = (editModelMUsrInfo) != (null);
            if (editModelJavaLangObjectNull) {




                editModelMUsrInfo.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count (0, 1, 2) used by updateRegistration. The array
        // indices must line up with the base constructor's parameter order. For example, slot 1 is
        // ivCompanyProfile and slot 18 is btnPostJob.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[7]
            , (android.view.View) bindings[12]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[10]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[9]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[11]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[5]
            , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[6]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[3]
            , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the placeholder tags mapBindings used to locate bound views. Views from
        // sViewsWithIds were found by id and are left alone.
        this.ivCompanyProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mtPhone.setTag(null);
        this.tvAboutCompany.setTag(null);
        this.tvBusinessType.setTag(null);
        this.tvCompanyLocation.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvVerify.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings runs every block, including
        // the one-time listener hookup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 appears in every mask executeBindings tests, so
                // any bits already pending are covered by it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. This layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. An unknown id changes
     * nothing and returns false. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setUserInfo((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (117 == variableId) {
            setCurrentLocation((android.location.Address) variable);
        }
        else if (21 == variableId) {
            setEdit((com.jalrorio.io.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo UserInfo) {
        // Registers the new UserInfo in slot 1 and drops the previous one, so later whole-object
        // notifications from the new instance reach onChangeUserInfo.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x2 is part of every mask that reads userInfo, so all user and employer fields are
            // recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCurrentLocation(@Nullable android.location.Address CurrentLocation) {
        // Address is stored without updateRegistration, so later changes inside it are not
        // observed. Only bit 0x8 (mask 0x808) re-runs setAddress.
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setEdit(@Nullable com.jalrorio.io.viewmodels.ProfileViewModel Edit) {
        // The isEdit ObservableBoolean inside the model is registered in executeBindings, not
        // here. Bit 0x10 makes that pass read it again.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoEmployerInformation((com.jalrorio.io.models.loginsignupresponse.EmployerInformation) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
            case 2 :
                return onChangeEditIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps EmployerInformation property ids to one bit each, as traced through the masks: 90 sets
     * 0x20 for the profile photo, 4 sets 0x40 for the name, 51 sets 0x80 for phoneVerified, 77
     * sets 0x100 for the phone, 113 sets 0x200 for the type, 22 sets 0x400 for the description.
     */
    private boolean onChangeUserInfoEmployerInformation(com.jalrorio.io.models.loginsignupresponse.EmployerInformation UserInfoEmployerInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in every employer mask, so a whole-object change refreshes all six
                    // employer-derived views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications count. A single-property notification from UserInfo returns
     * false, and tvEmail and the name fields are not rebound.
     */
    private boolean onChangeUserInfo(com.jalrorio.io.models.loginsignupresponse.UserInfo UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports changes as whole-object notifications, so BR._all is the only id
     * expected here. Bit 0x4 re-reads the flag through mask 0x814.
     */
    private boolean onChangeEditIsEdit(androidx.databinding.ObservableBoolean EditIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during binding sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.loginsignupresponse.UserInfo userInfo = mUserInfo;
        boolean editIsEdit = false;
        boolean phoneVerified = false;
        android.location.Address currentLocation = mCurrentLocation;
        java.lang.String userInfoEmployerInformationCompanyPhone = null;
        java.lang.String userInfoEmployerInformationCompanyType = null;
        java.lang.String userInfoEmployerInformationCompanyProfilePhoto = null;
        com.jalrorio.io.viewmodels.ProfileViewModel edit = mEdit;
        com.jalrorio.io.models.loginsignupresponse.EmployerInformation userInfoEmployerInformation = null;
        java.lang.String userInfoEmail = null;
        int userInfoEmployerInformationCompanyPhoneViewVISIBLEViewGONE = 0;
        java.lang.String userInfoCompanyName = null;
        java.lang.String userInfoLastName = null;
        java.lang.String tvVerifyAndroidStringVerified = null;
        int userInfoEmployerInformationPhoneVerifiedViewTvVerifyAndroidColorGreenViewTvVerifyAndroidColorColorPrimary = 0;
        java.lang.String userInfoEmployerInformationCompanyDescription = null;
        java.lang.String userInfoFirstName = null;
        androidx.databinding.ObservableBoolean editIsEdit1 = null;

        // 0xfe3 is the union of every userInfo and employer bit. employerInformation is read once
        // here and shared by every nested block.
        if ((dirtyFlags & 0xfe3L) != 0) {


                if (userInfo != null) {
                    // read userInfo.employerInformation
                    userInfoEmployerInformation = userInfo.getEmployerInformation();
                }
                // Re-points slot 0 at the current EmployerInformation, or at null. After
                // setUserInfo swaps users, the old employer object no longer triggers rebinds.
                updateRegistration(0, userInfoEmployerInformation);


                // Profile photo: recomputed on 0x20 or a full change. It stays null when employer
                // info is null.
                if ((dirtyFlags & 0x823L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.companyProfilePhoto
                            userInfoEmployerInformationCompanyProfilePhoto = userInfoEmployerInformation.getCompanyProfilePhoto();
                        }
                }
                // Company phone: for example, null or an empty string gives GONE, while "12" gives
                // VISIBLE for tvVerify.
                if ((dirtyFlags & 0x903L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.companyPhone
                            userInfoEmployerInformationCompanyPhone = userInfoEmployerInformation.getCompanyPhone();
                        }


                        // read companyPhone != null && !companyPhone.isEmpty()
                        boolean userInfoEmployerInformationCompanyPhoneIsEmpty1 = (userInfoEmployerInformationCompanyPhone != null) ? !userInfoEmployerInformationCompanyPhone.isEmpty() : false;
                    if((dirtyFlags & 0x903L) != 0) {
                        if(userInfoEmployerInformationCompanyPhoneIsEmpty1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // a non-empty company phone shows the verify label, otherwise it is hidden
                        userInfoEmployerInformationCompanyPhoneViewVISIBLEViewGONE = ((userInfoEmployerInformationCompanyPhoneIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Company type: read only when 0x200 or a broader bit is set.
                if ((dirtyFlags & 0xa03L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.companyType
                            userInfoEmployerInformationCompanyType = userInfoEmployerInformation.getCompanyType();
                        }
                }
                // Company name: bit 0x40. The value stays null when employer info is absent, which
                // clears the view.
                if ((dirtyFlags & 0x843L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.companyName
                            userInfoCompanyName = userInfoEmployerInformation.getCompanyName();
                        }
                }
                // phoneVerified defaults to false when employer info is null, so the label then
                // shows the verify string in colorPrimary.
                if ((dirtyFlags & 0x883L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.phoneVerified
                            phoneVerified = userInfoEmployerInformation.getPhoneVerified();
                        }
                    if((dirtyFlags & 0x883L) != 0) {
                        if(phoneVerified) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read phoneVerified ? @color/green : @color/colorPrimary
                        userInfoEmployerInformationPhoneVerifiedViewTvVerifyAndroidColorGreenViewTvVerifyAndroidColorColorPrimary = ((phoneVerified) ? (getColorFromResource(tvVerify, R.color.green)) : (getColorFromResource(tvVerify, R.color.colorPrimary)));

                    if((dirtyFlags & 0x883L) != 0) {
                        if(phoneVerified) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read phoneVerified ? @string/verified : @string/verify
                        tvVerifyAndroidStringVerified = ((phoneVerified) ? (tvVerify.getResources().getString(R.string.verified)) : (tvVerify.getResources().getString(R.string.verify)));
                }
                // Company description: bit 0x400. Its value also feeds the tvAboutCompany text set
                // further down.
                if ((dirtyFlags & 0xc03L) != 0) {

                        if (userInfoEmployerInformation != null) {
                            // read userInfo.employerInformation.companyDescription
                            userInfoEmployerInformationCompanyDescription = userInfoEmployerInformation.getCompanyDescription();
                        }
                }
                // Email and both names come straight from userInfo on bit 0x2. With a null
                // userInfo all three stay null.
                if ((dirtyFlags & 0x802L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.email
                            userInfoEmail = userInfo.getEmail();
                            // read userInfo.firstName
                            userInfoFirstName = userInfo.getFirstName();
                            // read userInfo.lastName
                            userInfoLastName = userInfo.getLastName();
                        }
                }
        }
        // editIsEdit stays false when edit or its isEdit field is null, so every field below is
        // then disabled.
        if ((dirtyFlags & 0x814L) != 0) {


                if (edit != null) {
                    // read edit.isEdit
                    editIsEdit1 = edit.isEdit();
                }
                // Registers the current ObservableBoolean in slot 2. Toggling it later reaches
                // onChangeEditIsEdit and sets 0x4.
                updateRegistration(2, editIsEdit1);


                if (editIsEdit1 != null) {
                    // read edit.isEdit.get()
                    editIsEdit = editIsEdit1.get();
                }
        }
        if ((dirtyFlags & 0x814L) != 0) {

            // Both profile image views follow the edit flag. tvEmail and tvCompanyLocation are not
            // toggled in this block.
            this.ivCompanyProfile.setClickable(editIsEdit);
            this.mboundView2.setClickable(editIsEdit);
            this.mtPhone.setEnabled(editIsEdit);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setEditable(this.tvAboutCompany, editIsEdit);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setEditable(this.tvBusinessType, editIsEdit);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setEditable(this.tvCompanyName, editIsEdit);
            this.tvFirstName.setEnabled(editIsEdit);
            this.tvLastName.setEnabled(editIsEdit);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            // Passes the photo URL through as read, which includes null when employer info or the
            // photo is missing.
            com.jalrorio.io.utils.BindingAdapters.setProfileImageUrl(this.ivCompanyProfile, userInfoEmployerInformationCompanyProfilePhoto);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.tvAboutCompany, userInfoEmployerInformationCompanyDescription);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // These run only on the full-invalidate pass. Each listener reads mUserInfo when the
            // change happens, so one hookup stays valid across later setUserInfo calls.
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.tvAboutCompany, tvAboutCompanyandroidTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.tvBusinessType, tvBusinessTypeandroidTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.tvCompanyName, tvCompanyNameandroidTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.tvEmail, tvEmailandroidTextAttrChanged);
            // Only the inverse listener is supplied. The before, on and after callbacks are null,
            // so a text change only writes back to userInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.tvBusinessType, userInfoEmployerInformationCompanyType);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Bound only on 0x8 or a full pass, so employer data never drives this view.
            com.jalrorio.io.utils.BindingAdapters.setAddress(this.tvCompanyLocation, currentLocation);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.tvCompanyName, userInfoCompanyName);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.tvEmail, userInfoEmail);
            // The name fields go through PrefixEditText.setText, not TextViewBindingAdapter, even
            // though their write-back uses TextViewBindingAdapter.
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.tvFirstName, userInfoFirstName);
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.tvLastName, userInfoLastName);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            // Text and color both come from phoneVerified: for example, true gives
            // R.string.verified in green.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, tvVerifyAndroidStringVerified);
            this.tvVerify.setTextColor(userInfoEmployerInformationPhoneVerifiedViewTvVerifyAndroidColorGreenViewTvVerifyAndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            // Visibility depends only on whether a company phone exists. It is independent of the
            // verified state used above.
            this.tvVerify.setVisibility(userInfoEmployerInformationCompanyPhoneViewVISIBLEViewGONE);
        }
    }
}
