/*
 * Shows the message of one PrePopulateChatDatum in a TextView inside a LinearLayout. setPremessage
 * stores the datum, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the dirty mask under the object lock and writes the message text to the view.
 * invalidateAll sets bit 0x2, so the first pass writes the text even when no datum has been set.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreChatBindingImpl extends ItemPreChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.TextView textView;

    // State
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): premessage
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemPreChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the container and slot 1 the TextView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings set the text, which is null while no
        // datum is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and the text is rewritten.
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
        // Only variable id 44 is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (44 == variableId) {
            setPremessage((com.jalrorio.io.models.chat.PrePopulateChatDatum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremessage(@Nullable com.jalrorio.io.models.chat.PrePopulateChatDatum Premessage) {
        // The datum is not registered for change tracking (onFieldChange always returns false), so
        // later edits inside it reach the view only through another setPremessage or
        // invalidateAll.
        this.mPremessage = Premessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change made during the pass
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String premessageMessage = null;
        com.jalrorio.io.models.chat.PrePopulateChatDatum premessage = mPremessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null datum leaves the message null, so the TextView is cleared.
                if (premessage != null) {
                    // read premessage.message
                    premessageMessage = premessage.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, premessageMessage);
        }
    }
}
