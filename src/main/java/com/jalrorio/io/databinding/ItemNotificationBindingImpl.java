/*
 * Shows one notification: its image, its message, its formatted creation time, and the app name as
 * the title. The background is white once the notification is read and light blue while it is
 * unread. setData stores the notification, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * does the same with bit 0x2. executeBindings takes and clears those bits under a lock and, if
 * either was set, reads the notification and updates all five bound views. A null notification
 * binds null text and image with the unread colour.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.notification.Notification;
import com.jalrorio.io.utils.BindingAdapters;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card has an id without a binding expression; it goes to slot 5 of the six
        // slots.
        sViewsWithIds.put(R.id.cardView, 5);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * -1 keeps hasPendingBindings true until the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, becomes rlParent; slot 5, the card, is the one found by id.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The image view has no id, so it is held only here.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the only variable id accepted; other ids return false without changing anything.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.notification.Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.notification.Notification data) {
        // Only the flag update needs the lock; the binding pass reads mData after it has taken the
        // flags.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so a setData during this pass leaves 0x1 set for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification data = mData;
        String mboundView1DataImage = null;
        boolean dataIsRead = false;
        String tvTimeDataCreatedAt = null;
        Boolean dataAdmin = null;
        String tvMessageDataMessage = null;
        int rlParentBackgroundColor = 0;
        String tvTitleAndroidStringAppName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data, each value keeps its default: null strings, not read, and a null
            // admin value.
            if (data != null) {
                // read data.image
                mboundView1DataImage = data.getImage();
                // read data.isRead()
                dataIsRead = data.isRead();
                // read data.createdAt
                tvTimeDataCreatedAt = data.getCreatedAt();
                // read data.admin
                dataAdmin = data.isAdmin();
                // read data.message
                tvMessageDataMessage = data.getMessage();
            }

            // isRead picks the background just below: white when read and light_blue when unread,
            // converted to a drawable when applied.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsRead ? 0x20L : 0x10L;
            }
            // read data.isRead() ? @color/white : @color/light_blue
            rlParentBackgroundColor = dataIsRead ? getColorFromResource(rlParent, R.color.white) : getColorFromResource(rlParent, R.color.light_blue);
            // read safeUnbox(data.admin)
            boolean dataAdminUnboxed = ViewDataBinding.safeUnbox(dataAdmin);
            // safeUnbox above turns a null admin value into false before it selects a bit.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataAdminUnboxed ? 0x8L : 0x4L;
            }
            // The title is always the app name resource, whatever the notification holds.
            tvTitleAndroidStringAppName = tvTitle.getResources().getString(R.string.app_name);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView1, mboundView1DataImage);
            ViewBindingAdapter.setBackground(this.rlParent, Converters.convertColorToDrawable(rlParentBackgroundColor));
            TextViewBindingAdapter.setText(this.tvMessage, tvMessageDataMessage);
            // The raw createdAt string goes to BindingAdapters.convertTimeStampToHours, which sets
            // the time text.
            BindingAdapters.convertTimeStampToHours(this.tvTime, tvTimeDataCreatedAt);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAppName);
        }
    }
}
