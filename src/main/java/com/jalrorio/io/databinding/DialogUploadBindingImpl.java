/*
 * Binds an UploadData model to the upload dialog: the message text, the progress bar and the
 * cancel button's visibility. Setting the model, or a field-change notice from it, ORs bits into
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one locked step. It then reads only the model getters its bits call for and pushes the
 * values to the views. Bit 0x10 is in every mask, so invalidateAll refreshes all three views at
 * once.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class DialogUploadBindingImpl extends DialogUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lottieView is found by its id and stored at slot 4 of the five-slot array that
        // mapBindings fills; slot 0 is the root RelativeLayout, and slots 1 to 3 are filled by
        // mapBindings without entries here.
        sViewsWithIds.put(R.id.lottieView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views by slot, which the private constructor then
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model, registered under local id
        // 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views are held in the array.
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressUpload.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the model's state, or defaults while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits with 0x10, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is known; any other id is ignored and reported with false.
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.UploadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalrorio.io.models.UploadData Model) {
        // Moves the change listener to the new model before storing it, so later field changes on
        // it reach onFieldChange with local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrorio.io.models.UploadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrorio.io.models.UploadData Model, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1). Ids 57, 60 and 64 set 0x2, 0x4 and 0x8,
        // and each of these is tested by one mask only: 0x13 for tvMessage, 0x15 for the progress
        // bar and 0x19 for the cancel button. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps bits set by another thread during
            // the pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.UploadData Model = mModel;
        boolean modelPaused = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelProgress = 0;
        java.lang.String modelProgressString = null;
        int modelPausedViewVISIBLEViewGONE = 0;

        // 0x1f holds every bit that can be set from outside, so a pass with none of them reads
        // nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10|0x4|0x1, so a progress change alone (0x4) reaches here; a null model
            // leaves progress at 0.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (Model != null) {
                        // read model.progress
                        androidxDatabindingViewDataBindingSafeUnboxModelProgress = Model.getProgress();
                    }
            }
            // With a null model, paused stays false, so the cancel button gets GONE.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (Model != null) {
                        // read model.paused
                        modelPaused = Model.getPaused();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelPaused) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read model.paused ? View.VISIBLE : View.GONE
                    modelPausedViewVISIBLEViewGONE = ((modelPaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves the string null, and tvMessage is given null text.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (Model != null) {
                        // read model.progressString
                        modelProgressString = Model.getProgressString();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnCancel.setVisibility(modelPausedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Progress goes through UploadFilesDialog.updateProgress rather than a plain setter on
            // the bar.
            com.jalrorio.io.utils.dialog.UploadFilesDialog.updateProgress(this.progressUpload, androidxDatabindingViewDataBindingSafeUnboxModelProgress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelProgressString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.progressString
        flag 2 (0x4L): model.progress
        flag 3 (0x8L): model.paused
        flag 4 (0x10L): null
        flag 5 (0x20L): model.paused ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.paused ? View.VISIBLE : View.GONE
    flag mapping end*/
}
