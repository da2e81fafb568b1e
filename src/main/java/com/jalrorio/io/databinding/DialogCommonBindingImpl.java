/*
 * Concrete binding for dialog_common that draws one ModelCommonDialog into the dialog's views.
 * setData stores the model, raises flag 0x1 and asks for a rebind. invalidateAll raises flag 0x2
 * instead, and the constructor calls it once. On the next rebind, executeBindings takes the flags
 * and, if either flag is set, reads the message and three booleans from the model. It writes them
 * to the message text and to the visibility of the continue button, close icon and an untitled
 * image. Flags are read and written only inside blocks synchronized on this instance.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all five views, including the image that has no id, are found from their
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 ivClose, 2 the unnamed image, 3 tvMessage and 4 btnContinue,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for mapBindings, once the view has been found.
        this.btnContinue.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An image with no id of its own, kept here so its visibility can be set from the model's
        // alert value.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first rebind writes the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag. It is distinct from 0x1, so invalidating does not pretend
                // that the model changed.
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
        // Only id 65 is accepted and routed to setData; any other id makes this return false and
        // leaves the model alone.
        if (65 == variableId) {
            setData((com.jalrorio.io.models.ModelCommonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrorio.io.models.ModelCommonDialog Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll survives until
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property before the rebind updates the views.
        notifyPropertyChanged(BR.data);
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
            // Copies and zeroes the flags under the lock, so a setData arriving during this method
            // raises them again for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.ModelCommonDialog data = mData;
        java.lang.String dataMessage = null;
        int dataCloseViewVISIBLEViewGONE = 0;
        int dataAlertViewVISIBLEViewGONE = 0;
        int dataContinuebtnViewVISIBLEViewGONE = 0;

        // 0x3 covers both flags. For example, right after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataClose = false;
            boolean dataAlert = false;
            boolean dataContinuebtn = false;
            // With a null model the message stays null and all three booleans stay false, so the
            // close icon, image and continue button are set GONE.
            if (data != null) {
                // read data.message
                dataMessage = data.getMessage();
                // read data.close
                dataClose = data.getClose();
                // read data.alert
                dataAlert = data.getAlert();
                // read data.continuebtn
                dataContinuebtn = data.getContinuebtn();
            }
            // Each boolean picks VISIBLE or GONE. For example, close true, alert false and
            // continuebtn true shows ivClose and btnContinue and hides the image.
            dataCloseViewVISIBLEViewGONE = ((dataClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataAlertViewVISIBLEViewGONE = ((dataAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataContinuebtnViewVISIBLEViewGONE = ((dataContinuebtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnContinue.setVisibility(dataContinuebtnViewVISIBLEViewGONE);
            this.ivClose.setVisibility(dataCloseViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataAlertViewVISIBLEViewGONE);
            // Writes the message through TextViewBindingAdapter.setText; a null message empties
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null
    flag mapping end*/
}
