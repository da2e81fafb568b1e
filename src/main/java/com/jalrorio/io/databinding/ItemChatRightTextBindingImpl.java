/*
 * Fills a right-hand chat row from a Chat by writing the message body into tvBody; ivProfilePic is
 * located but gets no value from this binding. setChat and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and writes
 * the text.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

public class ItemChatRightTextBindingImpl extends ItemChatRightTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The profile picture is looked up by its resource id and put in slot 2, while the
        // ConstraintLayout root (slot 0) and the body text (slot 1) are found by tag, giving the
        // three slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivProfilePic, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView tvBody;

    public ItemChatRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalrorio.io.utils.customviews.roundedImageview.RoundedImageView) bindings[2]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tvBody = (android.widget.TextView) bindings[1];
        this.tvBody.setTag(null);
        setRootTag(root);
        // Placed after every view field is assigned so the first pass has all views; it swaps the
        // all-ones initial mask for the invalidateAll bit 0x2.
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
        // Accepts only id 58, the same id setChat notifies; any other id makes this return false.
        if (58 == variableId) {
            setChat((com.jalrorio.io.models.chat.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable com.jalrorio.io.models.chat.Chat Chat) {
        // Registers the Chat as local field 0 so its whole-object change events reach
        // onChangeChat; null simply removes the earlier listener.
        updateRegistration(0, Chat);
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChat((com.jalrorio.io.models.chat.Chat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChat(com.jalrorio.io.models.chat.Chat Chat, int fieldId) {
        // Field id 0 is the library's whole-object change id; any other property id returns false
        // and is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBody = null;
        com.jalrorio.io.models.chat.Chat chat = mChat;

        if ((dirtyFlags & 0x3L) != 0) {

                // When chat is null, chatBody stays null and tvBody is given null text rather than
                // keeping what it showed before.
                if (chat != null) {
                    // read chat.body
                    chatBody = chat.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, chatBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
