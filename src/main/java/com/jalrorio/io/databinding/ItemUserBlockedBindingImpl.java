/*
 * Turns a BlockedUsers value into the item_user_blocked views: a profile photo or, when the photo
 * string is empty, an upper-cased first initial; the full name; and the employer's company name.
 * Setting the user, or a change reported by its employerInformation object, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the outputs they cover. Bit 0x1 is the employerInformation change, 0x2
 * a new user and 0x4 a full invalidation.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemUserBlockedBindingImpl extends ItemUserBlockedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expression get fixed slots 5 and 6 in the array that
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvProfilePic, 5);
    sViewsWithIds.put(R.id.tvUnBlockUser, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
   * replaces the value with 0x4.
   */
  private long mDirtyFlags= -1L;

  public ItemUserBlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array. Slots 0 to 4 hold views found through their binding tags,
    // and slots 5 and 6 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemUserBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field, the employerInformation object registered in
    // executeBindings. Slot 3 is tvName, which the base class exposes.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each tag was only needed to locate its view, so it is cleared once the reference is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views are filled even if setBlockUser is never called; with
    // a null user the company text becomes empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them. 0x4 alone passes both the 0x7 and the
        // 0x6 checks in executeBindings, so every output is recomputed.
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
    // 122 is the same variable id that setBlockUser passes to notifyPropertyChanged; any other id
    // is refused with false.
    if (122 == variableId) {
      setBlockUser((com.jalrorio.io.models.chat.BlockedUsers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBlockUser(@Nullable com.jalrorio.io.models.chat.BlockedUsers BlockUser) {
    this.mBlockUser = BlockUser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is whatever updateRegistration last attached to slot 0, which is the user's
    // employerInformation.
    switch (localFieldId) {
      case 0 :
        return onChangeBlockUserEmployerInformation((com.jalrorio.io.models.jobs.JobDetails) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBlockUserEmployerInformation(com.jalrorio.io.models.jobs.JobDetails BlockUserEmployerInformation, int fieldId) {
    // Only a notification with fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves
    // the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during the bind
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String blockUserEmployerInformationCompanyName = null;
    java.lang.String blockUserEmployeeInformationProfilePhoto = null;
    int blockUserProfilePhotoIsEmptyViewVisibleViewGone = 0;
    int blockUserProfilePhotoIsEmptyViewGoneViewVisible = 0;
    java.lang.String blockUserFirstNameSubstring = null;
    java.lang.String blockUserFirstNameSubstringToUpperCase = null;
    java.lang.String blockUserFirstName = null;
    boolean blockUserProfilePhotoIsEmpty = false;
    java.lang.String blockUserFirstNameCharSequenceBlockUserLastName = null;
    com.jalrorio.io.models.chat.BlockedUsers blockUser = mBlockUser;
    com.jalrorio.io.models.jobs.JobDetails blockUserEmployerInformation = null;
    com.jalrorio.io.models.chat.ProfileImage blockUserEmployeeInformation = null;
    boolean blockUserEmployerInformationJavaLangObjectNull = false;
    java.lang.String blockUserLastName = null;
    java.lang.String javaLangStringEmpty = "";
    java.lang.String blockUserEmployerInformationJavaLangObjectNullCompanyNameJavaLangStringEmpty = null;

    // Any dirty bit reaches this block, so employerInformation is reread and re-registered as
    // local field 0 even when only that object changed.
    if ((dirtyFlags & 0x7L) != 0) {

                if (blockUser != null) {
                    // read blockUser.employerInformation
                    blockUserEmployerInformation = blockUser.getEmployerInformation();
                }
                updateRegistration(0, blockUserEmployerInformation);

                // read blockUser.employerInformation != null
                blockUserEmployerInformationJavaLangObjectNull = (blockUserEmployerInformation) != (null);
                // 0x100 marks a non-null employerInformation, whose company name is read further
                // down. 0x80 marks the null case, which leaves the empty string.
                if((dirtyFlags & 0x7L) != 0) {
                    if(blockUserEmployerInformationJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // Name and photo depend only on the user itself, so a change carrying only bit 0x1
            // skips this block and leaves those views untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (blockUser != null) {
                    // read blockUser.firstName
                    blockUserFirstName = blockUser.getFirstName();
                    // read blockUser.lastName
                    blockUserLastName = blockUser.getLastName();
                    // read blockUser.employeeInformation
                    blockUserEmployeeInformation = blockUser.getEmployeeInformation();
                }

                // The emptiness check keeps substring(0,1) from throwing. A first name starting
                // with 'r' yields the initial "R".
                if (blockUserFirstName != null && !blockUserFirstName.isEmpty()) {
                    // read blockUser.firstName.substring(0, 1)
                    blockUserFirstNameSubstring = blockUserFirstName.substring(0,1);
                }
                if (blockUserEmployeeInformation != null) {
                    // read blockUser.employeeInformation.profilePhoto
                    blockUserEmployeeInformationProfilePhoto = blockUserEmployeeInformation.getProfilePhoto();
                }
                if (blockUserFirstNameSubstring != null) {
                    blockUserFirstNameSubstringToUpperCase = blockUserFirstNameSubstring.toUpperCase();
                }
                blockUserFirstNameCharSequenceBlockUserLastName = blockUserFirstName + " " + blockUserLastName;
                // A null photo leaves isEmpty false, so the image stays visible with a null URL
                // and the initial is hidden; only an empty string shows the initial.
                if (blockUserEmployeeInformationProfilePhoto != null) {
                    blockUserProfilePhotoIsEmpty = blockUserEmployeeInformationProfilePhoto.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(blockUserProfilePhotoIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // the initial is shown only when there is no photo
                blockUserProfilePhotoIsEmptyViewVisibleViewGone = ((blockUserProfilePhotoIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                blockUserProfilePhotoIsEmptyViewGoneViewVisible = ((blockUserProfilePhotoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Set only when employerInformation was non-null above, so the company name is read only
        // in that case.
        if ((dirtyFlags & 0x100L) != 0) {
                if (blockUserEmployerInformation != null) {
                    // read blockUser.employerInformation.companyName
                    blockUserEmployerInformationCompanyName = blockUserEmployerInformation.getCompanyName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // A null companyName from a non-null employerInformation passes through as null
                // rather than the empty string.
                blockUserEmployerInformationJavaLangObjectNullCompanyNameJavaLangStringEmpty = ((blockUserEmployerInformationJavaLangObjectNull) ? (blockUserEmployerInformationCompanyName) : (javaLangStringEmpty));
        }
        // The two visibilities are always opposite, so exactly one of the photo and the initial is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(blockUserProfilePhotoIsEmptyViewGoneViewVisible);
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.mboundView1, blockUserEmployeeInformationProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockUserFirstNameSubstringToUpperCase);
            this.mboundView2.setVisibility(blockUserProfilePhotoIsEmptyViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, blockUserFirstNameCharSequenceBlockUserLastName);
        }
        // Runs for every dirty bit, including a bare 0x1, because the company name is the only
        // output that depends on employerInformation.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blockUserEmployerInformationJavaLangObjectNullCompanyNameJavaLangStringEmpty);
        }
  }
}
