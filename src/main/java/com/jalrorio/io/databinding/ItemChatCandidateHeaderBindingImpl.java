/*
 * Fills a chat header row from a ChatCandidate. ivImage gets the candidate photo,
 * candidateNameView shows the upper-cased first name only when there is no usable photo, and
 * onlineIndicator appears only for an online candidate. setConversation registers the object in
 * observable slot 0, stores it, sets bit 0x1 and requests a rebind. A whole-object change
 * notification from that candidate later sets the same bit through onFieldChange. executeBindings
 * snapshots and clears the flags under a lock, reads the candidate once, and pushes the derived
 * values to the three views.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatCandidateHeaderBindingImpl extends ItemChatCandidateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views looked up by id, so all four views come from the
        // layout's own mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.TextView candidateNameView;
    @NonNull
    private final android.widget.ImageView onlineIndicator;

    public ItemChatCandidateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 entries are: 0 the RelativeLayout, 1 ivImage, 2 candidateNameView and 3
        // onlineIndicator. The constructor casts by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatCandidateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which setConversation fills and
        // onFieldChange answers for.
        super(bindingComponent, root, 1
            , (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.candidateNameView = (android.widget.TextView) bindings[2];
        this.candidateNameView.setTag(null);
        this.onlineIndicator = (android.widget.ImageView) bindings[3];
        this.onlineIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so this forces a full pass.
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
        // 83 is the one id accepted; any other id returns false without touching the binding.
        if (83 == variableId) {
            setConversation((com.jalrorio.io.models.chat.ChatCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.jalrorio.io.models.chat.ChatCandidate Conversation) {
        // Moves the change listener in slot 0 to the new object, or removes it when Conversation
        // is null, so only the current candidate can trigger rebinds.
        updateRegistration(0, Conversation);
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other localFieldId reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeConversation((com.jalrorio.io.models.chat.ChatCandidate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversation(com.jalrorio.io.models.chat.ChatCandidate ConversationObj, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A nonzero fieldId, meaning a single property changed, is ignored and returns false. The
        // row therefore refreshes only on a whole-object notification or a new setConversation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during this pass queue another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.chat.ChatCandidate conversation = mConversation;
        java.lang.String conversationCandidatePhoto = null;
        java.lang.String conversationCandidateFirstName = null;
        java.lang.String conversationCandidateFirstNameToUpperCase = null;
        boolean conversationIsCandidateOnline = false;
        boolean conversationCandidatePhotoIsNull = false;
        boolean conversationCandidatePhotoIsEmpty = false;
        int onlineIndicatorVisibility = 0;
        int candidateNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null conversation every local keeps its default: photo and name are null,
                // the candidate counts as offline so the indicator is GONE, and the photo counts
                // as missing.
                if (conversation != null) {
                    // read conversation.candidatePhoto
                    conversationCandidatePhoto = conversation.getCandidatePhoto();
                    // read conversation.isCandidateOnline
                    conversationIsCandidateOnline = conversation.isCandidateOnline();
                    // read conversation.candidateFirstName
                    conversationCandidateFirstName = conversation.getCandidateFirstName();
                }
            // The 0x10/0x20, 0x4/0x8 and 0x40/0x80 bits mark which branch each value took. Only
            // 0x4, photo non-null, is tested later, as the guard for isEmpty.
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationIsCandidateOnline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read conversation.candidatePhoto == null
                conversationCandidatePhotoIsNull = (conversationCandidatePhoto) == (null);
                // read conversation.isCandidateOnline ? View.VISIBLE : View.GONE
                onlineIndicatorVisibility = ((conversationIsCandidateOnline) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationCandidatePhotoIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null name skips upper-casing and leaves the label text null; toUpperCase uses
                // the default locale.
                if (conversationCandidateFirstName != null) {
                    // read conversation.candidateFirstName.toUpperCase()
                    conversationCandidateFirstNameToUpperCase = conversationCandidateFirstName.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (conversationCandidatePhoto != null) {
                    // read conversation.candidatePhoto.isEmpty()
                    conversationCandidatePhotoIsEmpty = conversationCandidatePhoto.isEmpty();
                }
        }
        // Example: a photo of null or "" makes the empty flag true, so the name label is VISIBLE;
        // a non-empty photo such as "p.jpg" sets the label GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing photo counts as empty
            if(conversationCandidatePhotoIsNull) {
                    conversationCandidatePhotoIsEmpty = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationCandidatePhotoIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read conversation.candidatePhoto.isEmpty() ? View.VISIBLE : View.GONE
                candidateNameVisibility = ((conversationCandidatePhotoIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl gets the photo even when the label is showing, so in that case the
            // adapter receives null or "".
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivImage, conversationCandidatePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.candidateNameView, conversationCandidateFirstNameToUpperCase);
            this.candidateNameView.setVisibility(candidateNameVisibility);
            this.onlineIndicator.setVisibility(onlineIndicatorVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
        flag 2 (0x4L): conversation.candidatePhoto == null == false
        flag 3 (0x8L): conversation.candidatePhoto == null == true
        flag 4 (0x10L): conversation.isCandidateOnline ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): conversation.isCandidateOnline ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): conversation.candidatePhoto.isEmpty() ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): conversation.candidatePhoto.isEmpty() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
