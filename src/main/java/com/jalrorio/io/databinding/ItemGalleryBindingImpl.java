/*
 * Implements the gallery item binding, whose only bound behavior is showing ivFrame when the
 * ImageModel is selected and hiding it otherwise. setImageModel and invalidateAll set dirty bits
 * and request a rebind; executeBindings then takes and clears the bits under the lock and updates
 * the frame's visibility. The model is not observed, so a change to its selected state shows only
 * after setImageModel or invalidateAll is called again.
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

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivImage has an id but no binding expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh; the constructor replaces the initial -1
     * with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 ivFrame, 2 ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // views
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views with binding expressions had tags to clear, which is why ivImage is not
        // touched here.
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
        // Always false: with zero local fields no observable is registered, so no field change can
        // arrive.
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
        // imageModel
        com.jalrorio.io.database.repositories.gallery.ImageModel imageModel = mImageModel;
        // imageModel.Selected
        boolean imageModelSelected = false;
        // imageModel != null
        boolean imageModelJavaLangObjectNull = false;
        int jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE = 0;


        imageModelJavaLangObjectNull = (imageModel) != (null);
        // 0x3 matches either bit, so a new model and a full refresh both recompute the visibility.
        if ((dirtyFlags & 0x3L) != 0) {


            if (imageModelJavaLangObjectNull) {
                // read imageModel.Selected
                imageModelSelected = imageModel.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageModelSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read imageModel.Selected ? View.VISIBLE : View.GONE
            jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE = ((imageModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isSelected() true gives VISIBLE; a null model leaves imageModelSelected false,
        // giving GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFrame.setVisibility(jActivityCombinedStatJavaLangIntJActivityCombinedStatJavaLangIntViewVISIBLEViewGONE);
        }
    }
}
