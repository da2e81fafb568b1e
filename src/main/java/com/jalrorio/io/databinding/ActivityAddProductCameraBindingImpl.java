/*
 * Concrete binding for activity_add_product_camera that writes CameraModel values into two
 * TextViews. A change sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the object's lock before it reads the model and writes the views.
 * setModelCamera, setVariable with id 52 and any property change reported by the model all set bit
 * 0x1, and invalidateAll sets 0x2; either bit leads to a full rebind.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddProductCameraBindingImpl extends ActivityAddProductCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: slots 3 to 7 hold views with ids, and
        // slots 0 to 2 hold the root and the two TextViews written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.ivCross, 4);
        sViewsWithIds.put(R.id.rlPhotos, 5);
        sViewsWithIds.put(R.id.rvSelected, 6);
        sViewsWithIds.put(R.id.llControls, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAddProductCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the model registered in setModelCamera.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even before a model
        // is set.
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
        // 52 is BR.modelCamera. Any other id returns false, which tells the caller this binding
        // has no such variable.
        if (52 == variableId) {
            setModelCamera((com.jalrorio.io.models.CameraModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelCamera(@Nullable com.jalrorio.io.models.CameraModel ModelCamera) {
        // Moves the change listener from the previous model to this one at local field 0, which
        // onFieldChange sends to onChangeModelCamera.
        updateRegistration(0, ModelCamera);
        this.mModelCamera = ModelCamera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelCamera);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCamera((com.jalrorio.io.models.CameraModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCamera(com.jalrorio.io.models.CameraModel ModelCamera, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during the
            // rebind sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.CameraModel modelCamera = mModelCamera;
        java.lang.String modelCameraDuration = null;
        int modelCameraIsVideoStartedViewVISIBLEViewGONE = 0;
        java.lang.String modelCameraCaptureText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelCameraIsVideoStarted = false;
            boolean modelCameraIsVideoMode = false;
            // With no model, duration stays null and both flags stay false. The duration text is
            // therefore cleared and hidden (GONE), and the button reads capture_label.
            if (modelCamera != null) {
                // read modelCamera.duration
                modelCameraDuration = modelCamera.getDuration();
                // read modelCamera.isVideoStarted
                modelCameraIsVideoStarted = modelCamera.isVideoStarted();
                // read modelCamera.isVideoMode
                modelCameraIsVideoMode = modelCamera.isVideoMode();
            }
            modelCameraIsVideoStartedViewVISIBLEViewGONE = ((modelCameraIsVideoStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // the capture control reads stop while recording, record in video mode and capture otherwise
            modelCameraCaptureText = ((modelCameraIsVideoStarted) ? (mboundView2.getResources().getString(R.string.stop_label)) : (((modelCameraIsVideoMode) ? (mboundView2.getResources().getString(R.string.record_label)) : (mboundView2.getResources().getString(R.string.capture_label)))));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCameraDuration);
            this.mboundView1.setVisibility(modelCameraIsVideoStartedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCameraCaptureText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: modelCamera
        0x2L: null
    flag mapping end*/
}
