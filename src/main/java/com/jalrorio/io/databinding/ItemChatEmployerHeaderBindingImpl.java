/*
 * Binds a ChatCandidate to an employer header row, showing the employer's first name in capitals,
 * a photo and an online indicator. setConversation and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * candidate once and writes ivImage, tvName and ivOnline. The name label shows only when the photo
 * is null or empty, and the online icon shows only when the employer is online.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatEmployerHeaderBindingImpl extends ItemChatEmployerHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.ImageView ivOnline;

    public ItemChatEmployerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds every view by tag and fills four slots: 0 is
        // the RelativeLayout root, 1 the rounded image handed to the parent as ivImage, 2 the name
        // and 3 the online icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatEmployerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; the conversation uses
        // local field 0 in setConversation and onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.ivOnline = (android.widget.ImageView) bindings[3];
        this.ivOnline.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first binding pass finds all views in place;
        // it replaces the all-ones initial mask with the single invalidateAll bit.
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
        // Only id 83, the id setConversation passes to notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing.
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
        // Moves the change listener from the previous candidate to this one, so the candidate's
        // later whole-object change events reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeConversation((com.jalrorio.io.models.chat.ChatCandidate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversation(com.jalrorio.io.models.chat.ChatCandidate Conversation, int fieldId) {
        // Only field id 0, the library's id for a change to the whole object, marks the
        // conversation dirty; single-property notifications return false and cause no rebind.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set while the views are being
            // written start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int conversationEmployerOnlineBoolean = 0;
        java.lang.String conversationEmployerPhoto = null;
        com.jalrorio.io.models.chat.ChatCandidate conversation = mConversation;
        boolean conversationEmployerPhotoBoolean = false;
        java.lang.String conversationEmployerFirstName = null;
        java.lang.String conversationEmployerFirstNameDecoration = null;
        boolean conversationEmployerOnline = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null conversation the name and photo stay null and online stays false, so
                // the label shows no text and ivOnline is GONE.
                if (conversation != null) {
                    // read conversation.employerFirstName
                    conversationEmployerFirstName = conversation.getEmployerFirstName();
                    // read conversation.employerOnline
                    conversationEmployerOnline = conversation.isEmployerOnline();
                    // read conversation.employerPhoto
                    conversationEmployerPhoto = conversation.getEmployerPhoto();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationEmployerOnline) {
                        // Of the branch bits set here and below, only 0x40 is read back, at the
                        // isEmpty check.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (conversationEmployerFirstName != null) {
                    // read conversation.employerFirstName.toUpperCase()
                    conversationEmployerFirstNameDecoration = conversationEmployerFirstName.toUpperCase();
                }
            // read conversation.employerOnline ? View.VISIBLE : View.GONE
            conversationEmployerOnlineBoolean = conversationEmployerOnline ? android.view.View.VISIBLE : android.view.View.GONE;
            // read conversation.employerPhoto == null
            conversationEmployerPhotoBoolean = conversationEmployerPhoto == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationEmployerPhotoBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Bit 0x40 means the photo was non-null, so isEmpty runs only on a real string. For
        // example, photo "" sets 0x40, isEmpty is true, the flag turns true and tvName becomes
        // VISIBLE.
        if (((dirtyFlags & 0x40L) != 0) ? ((conversationEmployerPhoto != null) ? conversationEmployerPhoto.isEmpty() : false) : false) {
            conversationEmployerPhotoBoolean = true;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (conversationEmployerPhotoBoolean) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together whenever the conversation or invalidateAll
            // bit was set; setImageUrl receives the photo even when it is null or empty.
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivImage, conversationEmployerPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, conversationEmployerFirstNameDecoration);
            // the name is shown only when there is no photo
            this.tvName.setVisibility(conversationEmployerPhotoBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivOnline.setVisibility(conversationEmployerOnlineBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): conversation.employerPhoto == null || conversation.employerPhoto.isEmpty() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): conversation.employerPhoto == null || conversation.employerPhoto.isEmpty() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): conversation.employerOnline ? View.VISIBLE : View.GONE
        flag 5 (0x20L): conversation.employerOnline ? View.VISIBLE : View.GONE
        flag 6 (0x40L): conversation.employerPhoto == null
        flag 7 (0x80L): conversation.employerPhoto == null
    flag mapping end*/
}
