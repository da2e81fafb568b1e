/*
 * Binds a Category model to a row made of an image, a name label and their enclosing
 * RelativeLayout. setModel stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later reads the model's name, image, filter and checked values and pushes them
 * into the views. Bit 0x2, set by invalidateAll, forces the same full pass without a new model.
 * Flags are read and written under a lock on this object, while view updates run outside it.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so all
     * three views come from the layout's own mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView categoryNameView;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views: index 0 is the RelativeLayout, 1 the ImageView
        // and 2 the name TextView. The private constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The model is never registered for change
        // callbacks, so onFieldChange always returns false and only a new setModel call triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.categoryNameView = (android.widget.TextView) bindings[2];
        this.categoryNameView.setTag(null);
        this.relativeLayout.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Since executeBindings only tests the mask
                // 0x3, 0x2 alone triggers the same full pass that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false.
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.postJobs.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalrorio.io.models.postJobs.Category Model) {
        // The field is written before the dirty bit, so executeBindings, which reads mModel after
        // taking the flags, sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setModel that arrives during this
        // pass sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelIsFilterTextSize = 0;
        int modelIsCheckedTextColor = 0;
        java.lang.String modelCategoryName = null;
        com.jalrorio.io.models.postJobs.Category model = mModel;
        java.lang.String modelCategoryImage = null;
        boolean modelIsFilter = false;
        boolean modelIsChecked = false;

        // With a null model every local keeps its default. The label then gets null text, the
        // sixteen_sp size and the gray_border color, and the image adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                    // read model.isFilter
                    modelIsFilter = model.isFilter();
                    // read model.categoryImage
                    modelCategoryImage = model.getCategoryImage();
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
            // The 0x4/0x8 and 0x10/0x20 bits only record which branch each ternary took; nothing
            // later in this pass tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFilter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isFilter ? @dimen/twelve_sp : @dimen/sixteen_sp
                modelIsFilterTextSize = ((modelIsFilter) ? (categoryNameView.getResources().getDimension(R.dimen.twelve_sp)) : (categoryNameView.getResources().getDimension(R.dimen.sixteen_sp)));
                // read model.isChecked ? @color/colorAccent : @color/gray_border
                modelIsCheckedTextColor = ((modelIsChecked) ? (getColorFromResource(categoryNameView, R.color.colorAccent)) : (getColorFromResource(categoryNameView, R.color.gray_border)));
        }
        // Example: with isFilter and isChecked both true, the name is drawn at the twelve_sp
        // dimension in colorAccent; with both false it uses sixteen_sp and gray_border.
        // getDimension yields pixels, which the text size adapter applies as a pixel size.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to BindingAdapters.setImageUrl with whatever the model
            // returned, including null.
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.imageView, modelCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.categoryNameView, modelIsFilterTextSize);
            this.categoryNameView.setTextColor(modelIsCheckedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, modelCategoryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isFilter ? @dimen/twelve_sp : @dimen/sixteen_sp == false
        flag 3 (0x8L): model.isFilter ? @dimen/twelve_sp : @dimen/sixteen_sp == true
        flag 4 (0x10L): model.isChecked ? @color/colorAccent : @color/gray_border == false
        flag 5 (0x20L): model.isChecked ? @color/colorAccent : @color/gray_border == true
    flag mapping end*/
}
