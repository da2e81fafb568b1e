/*
 * Fills one chat row from a ChatCandidate: photo, employer name, an upper-cased name badge shown
 * only when there is no photo, job title, last message, an unread counter and a timestamp whose
 * color depends on the unread count. Besides storing the candidate, setData registers it as
 * observed local field 0, so a whole-object change it reports sets dirty bit 0x1 through
 * onFieldChange and onChangeData. Each change ends in a rebind request, and executeBindings clears
 * the bits under the lock. On bit 0x1 or the full-refresh bit 0x2 it recomputes all values and
 * writes every view together.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemEmployerChatBindingImpl extends ItemEmployerChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // cardView, linearLayout and ivNext are found by id at indices 9 to 11; slots 0 to 8 are the
    // root RelativeLayout at index 0 and the views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 9);
    sViewsWithIds.put(R.id.linearLayout, 10);
    sViewsWithIds.put(R.id.ivNext, 11);
  }
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemEmployerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemEmployerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the candidate that setData registers.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[9]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    this.imageView.setTag(null);
    this.ivOnline.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // mboundView2 has no public field; it is the name badge written in executeBindings.
    this.mboundView2.setTag(null);
    this.relativeLayout.setTag(null);
    this.tvCompanyName.setTag(null);
    this.tvJobTitle.setTag(null);
    this.tvMessage.setTag(null);
    this.tvMessageCount.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Resets the all-ones initial flags to 0x2 so the first pass draws the row even before a
    // candidate is set.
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
    // 65 is the id of the "data" variable
    if (65 == variableId) {
      setData((com.jalrorio.io.models.chat.ChatCandidate) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.jalrorio.io.models.chat.ChatCandidate Data) {
    // Registration comes first, so any earlier candidate is replaced in slot 0 by the new one, or
    // by nothing when Data is null.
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
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; any other id returns false, and no rebind follows.
        return onChangeData((com.jalrorio.io.models.chat.ChatCandidate) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.jalrorio.io.models.chat.ChatCandidate Data, int fieldId) {
    // Only fieldId 0 marks the row dirty; any other property id returns false, so the row keeps
    // its old values until setData or a whole-object change.
    switch (fieldId) {
      // 0 means all properties changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change arriving mid-pass sets new bits and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalrorio.io.models.chat.ChatCandidate data = mData;
    java.lang.String dataLastMessageDateTime = null;
    java.lang.String dataEmployerPhoto = null;
    boolean dataEmployerPhotoJavaLangObjectNull = false;
    java.lang.String dataEmployerFirstNameJavaLangObjectNullDataEmployerFirstNameToUpperCase = null;
    int dataUnreadViewVISIBLEViewGONE = 0;
    java.lang.String dataJobTitle = null;
    java.lang.String dataEmployerFirstName = null;
    java.lang.String dataLastMessage = null;
    int ivOnlineViewVISIBLEViewGONE = 0;
    int mboundView2AndroidStringEmpty = 0;
    java.lang.String dataUnreadJavaLangObjectNullDataUnreadToString = null;
    int tvTimeAndroidColorColorAccentAndroidColorGrayBorder = 0;

    // With data null every value keeps its default: online false hides the status icon, a null
    // photo shows the badge, and unread counts as 0.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Integer dataUnread = null;
        boolean dataEmployerOnline = false;

        if (data != null) {
          // read data.lastMessageDateTime
          dataLastMessageDateTime = data.getLastMessageDateTime();
          // read data.lastMessage
          dataLastMessage = data.getLastMessage();
          // read data.isEmployerOnline()
          dataEmployerOnline = data.isEmployerOnline();
          // read data.jobTitle
          dataJobTitle = data.getJobTitle();
          // read data.employerFirstName
          dataEmployerFirstName = data.getEmployerFirstName();
          // read data.unread
          dataUnread = data.getUnread();
          // read data.employerPhoto
          dataEmployerPhoto = data.getEmployerPhoto();
        }
        // Bits 0x40/0x80 record the online choice and 0x100/0x200 the photo-null choice; of these,
        // only 0x100 is read again, to decide whether isEmpty may be called on the photo.
        if((dirtyFlags & 0x3L) != 0) {
          if(dataEmployerOnline) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // read isEmployerOnline() ? View.VISIBLE : View.GONE
        ivOnlineViewVISIBLEViewGONE = ((dataEmployerOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.employerPhoto == null
        dataEmployerPhotoJavaLangObjectNull = dataEmployerPhoto == null;
        if((dirtyFlags & 0x3L) != 0) {
          if(dataEmployerPhotoJavaLangObjectNull) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        // read data.employerFirstName != null ? @{data.employerFirstName.toUpperCase()} : @{null}
        dataEmployerFirstNameJavaLangObjectNullDataEmployerFirstNameToUpperCase = ((dataEmployerFirstName) != (null)) ? (dataEmployerFirstName.toUpperCase()) : (null);
        // read unread != null ? unread.toString() : null
        dataUnreadJavaLangObjectNullDataUnreadToString = ((dataUnread) != (null)) ? (dataUnread.toString()) : (null);
        // read unread > 0
        boolean dataUnreadLargerZero = (androidx.databinding.ViewDataBinding.safeUnbox(dataUnread)) > (0);
        // safeUnbox turns a null unread into 0. Unread 3 shows "3" in a visible counter with an
        // accent-colored time, while 0 or null hides the counter and uses gray_border.
        if((dirtyFlags & 0x3L) != 0) {
          if(dataUnreadLargerZero) {
                dirtyFlags |= 0x20L | 0x800L;
          }
          else {
                dirtyFlags |= 0x10L | 0x400L;
          }
        }
        // read unread > 0 ? View.VISIBLE : View.GONE
        dataUnreadViewVISIBLEViewGONE = ((dataUnreadLargerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read unread > 0 ? @color/colorAccent : @color/gray_border
        tvTimeAndroidColorColorAccentAndroidColorGrayBorder = ((dataUnreadLargerZero) ? (getColorFromResource(tvTime, R.color.colorAccent)) : (getColorFromResource(tvTime, R.color.gray_border)));
    }
    // read data.employerPhoto.isEmpty()
    boolean dataEmployerPhotoIsEmpty = ((dirtyFlags & 0x100L) != 0 && dataEmployerPhoto != null) ? dataEmployerPhoto.isEmpty() : false;

    // dataEmployerPhotoIsEmpty is true only when bit 0x100 marked a non-null photo that has zero
    // length. So empty holds for a null or zero-length photo and makes the badge VISIBLE, while
    // any other photo hides it with GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        // the initial is shown when there is no photo
        boolean empty = dataEmployerPhotoJavaLangObjectNull || dataEmployerPhotoIsEmpty;
        if((dirtyFlags & 0x3L) != 0) {
          if(empty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read empty ? View.VISIBLE : View.GONE
        mboundView2AndroidStringEmpty = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The photo string is passed on even when it is null or zero-length; the badge visibility
        // computed above covers that case.
        com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.imageView, dataEmployerPhoto);
        this.ivOnline.setVisibility(ivOnlineViewVISIBLEViewGONE);
        // The badge shows the whole first name upper-cased, for example "abc" becomes "ABC"; a
        // null name leaves it blank.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmployerFirstNameJavaLangObjectNullDataEmployerFirstNameToUpperCase);
        this.mboundView2.setVisibility(mboundView2AndroidStringEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataEmployerFirstName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, dataJobTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dataLastMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, dataUnreadJavaLangObjectNullDataUnreadToString);
        this.tvMessageCount.setVisibility(dataUnreadViewVISIBLEViewGONE);
        // The color was resolved from tvTime's own resources with getColorFromResource during the
        // recompute step.
        this.tvTime.setTextColor(tvTimeAndroidColorColorAccentAndroidColorGrayBorder);
        com.jalrorio.io.utils.BindingAdapters.convertTimeStampToHours(this.tvTime, dataLastMessageDateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
