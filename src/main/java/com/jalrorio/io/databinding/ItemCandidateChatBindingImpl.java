/*
 * Renders one chat list row from a ChatCandidate and keeps it in step with that object. setData
 * registers the candidate as observed slot 0, stores it, sets dirty bit 0x1 and requests a rebind;
 * later whole-object change notices reach onFieldChange and set the same bit. executeBindings
 * takes a snapshot of the bits, reads each needed property once, and derives the full name,
 * initials, unread text, visibility values and time colour. It then writes all the views together.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters and the bind
 * pass, and bit 0x2 marks a full invalidation.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ChatCandidate;

public class ItemCandidateChatBindingImpl extends ItemCandidateChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are located by id, at indices 9 to 11. Indices 0 to 8 are filled by mapBindings
    // without an entry here.
    sViewsWithIds.put(R.id.cardView, 9);
    sViewsWithIds.put(R.id.linearLayout, 10);
    sViewsWithIds.put(R.id.ivNext, 11);
  }
  // views
  @NonNull
  private final TextView mboundView2;

  public ItemCandidateChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 12 slots, one for each index from 0 to 11 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemCandidateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observable local field, matching slot 0 used by updateRegistration in setData. The
    // cast order must follow the base constructor's parameters: bindings[0] becomes
    // relativeLayout, bindings[8] tvMessageCount and bindings[7] tvTime.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Views that receive bound values have their tags set to null. cardView, linearLayout and
    // ivNext are left as they are.
    this.imageView.setTag(null);
    this.ivOnline.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.relativeLayout.setTag(null);
    this.tvCandidateName.setTag(null);
    this.tvChatMessage.setTag(null);
    this.tvJobApplied.setTag(null);
    this.tvMessageCount.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Queues the first full bind with bit 0x2, replacing the all-ones starting value of
    // mDirtyFlags.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 65 is the only variable id handled, and any other id returns false. A value of another type
    // fails the cast to ChatCandidate with a ClassCastException.
    if (65 == variableId) {
      setData((ChatCandidate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ChatCandidate Data) {
    // Points the observer in local slot 0 at the new candidate before storing it, so change
    // notices from this object can reach onFieldChange.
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
    // Slot 0 is the only registered field, so every other slot falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeData((ChatCandidate) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ChatCandidate Data, int fieldId) {
    // Only fieldId 0, the data binding library's all-properties id, marks the row dirty and
    // returns true so a rebind follows. Notices about a single property return false and leave the
    // views as they are.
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
    // Takes a snapshot of the flags and resets them under the lock, so bits set later by setData
    // or onChangeData wait for the next pass. The bits OR-ed in below go only to the local copy
    // and record which branch was taken.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxDataUnread = 0;
    boolean dataUnreadInt0 = false;
    java.lang.String CandidatecitiesJavaLangString = null;
    java.lang.String dataCandidateFirstNameJavaLangStringUpperCase = null;
    java.lang.String dataLastMessageDateTime = null;
    com.jalrorio.io.models.chat.ChatCandidate Data = mData;
    java.lang.String dataCandidateFirstName = null;
    java.lang.String dataLastMessage = null;
    java.lang.Integer dataUnread = null;
    java.lang.String dataUnreadJavaLangString = null;
    java.lang.String Candidatecities = null;
    int dataUnreadInt0TvTimeColorAccentTvTimeGrayBorder = 0;
    int Candidatecities_ViewVISIBLEViewGONE = 0;
    java.lang.String dataCandidatePhoto = null;
    boolean dataCandidatePhotoJavaLangObjectNull = false;
    java.lang.String dataJobTitle = null;
    java.lang.String dataCandidateLastName = null;
    int countVisibility = 0;
    boolean dataOnline = false;
    boolean dataCandidatePhotoIsEmpty = false;
    boolean dataCandidatePhotoJavaLangObjectNullDataCandidatePhotoIsEmpty = false;
    int ivOnlineAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

    // Runs for either the data bit or the invalidate bit. With a null candidate every read keeps
    // its default: online false, unread null, photo null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.lastMessageDateTime
                    dataLastMessageDateTime = Data.getLastMessageDateTime();
                    // read Data.candidateFirstName
                    dataCandidateFirstName = Data.getCandidateFirstName();
                    // read Data.candidateLastName
                    dataCandidateLastName = Data.getCandidateLastName();
                    // read Data.lastMessage
                    dataLastMessage = Data.getLastMessage();
                    // read Data.jobTitle
                    dataJobTitle = Data.getJobTitle();
                    // read Data.unread
                    dataUnread = Data.getUnread();
                    // read Data.candidatePhoto
                    dataCandidatePhoto = Data.getCandidatePhoto();
                    // read Data.online
                    dataOnline = Data.isCandidateOnline();
                }
                // Of the branch bits written to the local copy in this method, only 0x100 is
                // tested again later; 0x4 and 0x8 are not read afterwards.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataOnline) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Data.candidateFirstName + " "
                CandidatecitiesJavaLangString = (dataCandidateFirstName) + (" ");
                // read Data.unread unboxed, 0 when null
                androidxDatabindingViewDataBindingSafeUnboxDataUnread = (androidx.databinding.ViewDataBinding.safeUnbox(dataUnread));
                // read Data.candidatePhoto == null
                dataCandidatePhotoJavaLangObjectNull = (dataCandidatePhoto) == (null);
                // read Data.online ? View.VISIBLE : View.GONE
                ivOnlineAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((dataOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x100 is set exactly when the photo is non-null, and that bit gates the
                    // isEmpty read further down.
                    if(dataCandidatePhotoJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // toUpperCase uses the default locale, and a null first name leaves the initials
                // null. The full name is first name plus a space plus last name, so Ana and Lee
                // give "Ana Lee", and a missing part shows as the text null.
                if (dataCandidateFirstName != null) {
                    // read Data.candidateFirstName.toUpperCase()
                    dataCandidateFirstNameJavaLangStringUpperCase = dataCandidateFirstName.toUpperCase();
                }
                // For example, unread 3 gives the count text "3". A null unread leaves the text
                // null, while safeUnbox turns it into 0 for the comparison.
                if (dataUnread != null) {
                    // read Data.unread.toString()
                    dataUnreadJavaLangString = dataUnread.toString();
                }
                // read Data.candidateFirstName + " " + Data.candidateLastName
                Candidatecities = CandidatecitiesJavaLangString + dataCandidateLastName;
                // read Data.unread > 0
                dataUnreadInt0 = (androidxDatabindingViewDataBindingSafeUnboxDataUnread) > (0);
                // unread > 0 drives both the count badge and the time colour. A value of 3 makes
                // the badge visible and uses colorAccent; 0 or null hides the badge and uses
                // gray_border.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataUnreadInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read Data.unread > 0 ? View.VISIBLE : View.GONE
                countVisibility = ((dataUnreadInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Data.unread > 0 ? @color/colorAccent : @color/gray_border
                dataUnreadInt0TvTimeColorAccentTvTimeGrayBorder = ((dataUnreadInt0) ? (getColorFromResource(this.tvTime, R.color.colorAccent)) : (getColorFromResource(this.tvTime, R.color.gray_border)));
    }
    // the emptiness check is only evaluated when the photo is not null
    if ((dirtyFlags & 0x100L) != 0) {
        if (dataCandidatePhoto != null) {
            // read Data.candidatePhoto.isEmpty()
            dataCandidatePhotoIsEmpty = dataCandidatePhoto.isEmpty();
        }
    }

    // A null photo counts as empty without isEmpty being called. A photo of "" or null makes the
    // initials view visible, and any non-empty photo string hides it.
    if ((dirtyFlags & 0x3L) != 0) {
        // read Data.candidatePhoto == null ? true : Data.candidatePhoto.isEmpty()
        dataCandidatePhotoJavaLangObjectNullDataCandidatePhotoIsEmpty = ((dataCandidatePhotoJavaLangObjectNull) ? (true) : (dataCandidatePhotoIsEmpty));
        if((dirtyFlags & 0x3L) != 0) {
            if(dataCandidatePhotoJavaLangObjectNullDataCandidatePhotoIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // show the initials when there is no photo
        Candidatecities_ViewVISIBLEViewGONE = ((dataCandidatePhotoJavaLangObjectNullDataCandidatePhotoIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // All views are written in one block. ivOnline is visible only when isCandidateOnline returned
    // true, and mboundView2 shows the upper-cased first name.
    if ((dirtyFlags & 0x3L) != 0) {
        com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.imageView, dataCandidatePhoto);
        this.ivOnline.setVisibility(ivOnlineAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCandidateFirstNameJavaLangStringUpperCase);
        this.mboundView2.setVisibility(Candidatecities_ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCandidateName, Candidatecities);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMessage, dataLastMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobApplied, dataJobTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, dataUnreadJavaLangString);
        this.tvMessageCount.setVisibility(countVisibility);
        // tvTime gets its colour first, and then convertTimeStampToHours receives the raw
        // lastMessageDateTime string.
        this.tvTime.setTextColor(dataUnreadInt0TvTimeColorAccentTvTimeGrayBorder);
        com.jalrorio.io.utils.BindingAdapters.convertTimeStampToHours(this.tvTime, dataLastMessageDateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
