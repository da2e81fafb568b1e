/*
 * Implements the small gallery item binding: the image is loaded through
 * BindingAdapters.setImageUrlWithPlaceHolder, and the play icon is shown only for type 1 models.
 * Assigning the model or calling invalidateAll sets dirty bits and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and, if either bit is set,
 * reloads the image and recomputes the play icon's visibility. The card and cross views are mapped
 * by id but get no bound values here.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.database.repositories.gallery.ImageModel;

public class ItemGallerySmallBindingImpl extends ItemGallerySmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cvPhotos and ivCross carry ids but no expressions, so they are mapped by id into slots 3
        // and 4.
        sViewsWithIds.put(R.id.cvPhotos, 3);
        sViewsWithIds.put(R.id.ivCross, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 marks a new model and 0x2 a full refresh; the constructor replaces the initial -1 with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemGallerySmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 ivImage, 2 ivPlay, 3 cvPhotos, 4 ivCross, in line with the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGallerySmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // views
        this.ivImage.setTag(null);
        // Only the views with binding expressions had tags to clear.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize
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
        // 73: imageModel
        if (73 == variableId) {
            setImageModel((com.jalrorio.io.database.repositories.gallery.ImageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageModel(@Nullable ImageModel ImageModel) {
        this.mImageModel = ImageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // int imageModel.Type
        int imageModelType = 0;
        // imageModel != null
        boolean imageModelJavaLangObjectNull = false;
        // imageModel
        com.jalrorio.io.database.repositories.gallery.ImageModel imageModel = mImageModel;
        // imageModel.Type == 1
        boolean imageModelTypeEq1 = false;
        int jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE = 0;


        imageModelJavaLangObjectNull = (imageModel) != (null);
        // Either bit triggers the work, so a new model and a full refresh are handled alike.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves imageModelType at 0, so the type test fails and the play icon is
            // hidden.
            if (imageModelJavaLangObjectNull) {
                // read imageModel.Type
                imageModelType = imageModel.getType();
            }


            // read imageModel.Type == 1
            imageModelTypeEq1 = (imageModelType) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageModelTypeEq1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read imageModel.Type == 1 ? View.VISIBLE : View.GONE
            jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE = ((imageModelTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type 1 gives VISIBLE, and type 0 or any other value gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The model itself, possibly null, is handed to the adapter, so how a null model is
            // shown is up to BindingAdapters.
            com.jalrorio.io.utils.BindingAdapters.setImageUrlWithPlaceHolder(this.ivImage, imageModel);
            this.ivPlay.setVisibility(jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE);
        }
    }
}
