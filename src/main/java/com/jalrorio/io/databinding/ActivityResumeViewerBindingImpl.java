/*
 * Builds a concrete resume-viewer binding from a root view and pushes the resume string into the
 * image and PDF views. Setting the resume or invalidating raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and passes
 * the current string to the app's BindingAdapters. Nothing here is registered as observable, so
 * onFieldChange never marks anything dirty.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ActivityResumeViewerBindingImpl extends ActivityResumeViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and webview ids to slots 3 and 4 of the 5-entry binding array; slots 0
        // to 2 hold the root, image and PDF views, which are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityResumeViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResumeViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Only the views found without an id (slots 0 to 2) get their tags cleared here.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings runs the
        // resume branch even if setResume was never called.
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
        // 48 is the same id setResume reports through notifyPropertyChanged; a non-String value
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // changed.
        if (48 == variableId) {
            setResume((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResume(@Nullable String Resume) {
        this.mResume = Resume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // Copying and zeroing under the lock means a setResume that arrives during a pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resume = mResume;

        // 0x3 covers both the resume bit and the invalidate bit, e.g. 0x1 after setResume or 0x2
        // after invalidateAll; a null resume is passed on to both adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.imageView, resume);
                com.jalrorio.io.utils.BindingAdapters.setPdf(this.pdfView, resume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resume
        flag 1 (0x2L): null
    flag mapping end*/
}
