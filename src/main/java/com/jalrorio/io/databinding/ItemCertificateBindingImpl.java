/*
 * Shows a certificate either as a document preview or as a placeholder image, depending on whether
 * the String passed to setData is null or empty. setData stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under a lock, decides emptiness,
 * sets the visibility of imageView and pdfView, and hands the string to BindingAdapters.setDoc and
 * setPdf. The string is a plain value, so it only changes through setData.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class ItemCertificateBindingImpl extends ItemCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivClose is the one view found by its id, and it lands at index 4 of the mapped array;
        // the other four entries come from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ItemCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 entries are: 0 the root RelativeLayout, 1 imageView, 2 pdfView, 3 imageView1 and 4
        // ivClose. The constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // ivClose, located by id, is the one view whose tag is not reset here.
        this.pdfView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the constructor's call
                // leads to a full first pass.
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
        // 65 is the one id routed to setData; any other id returns false and changes nothing.
        if (65 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Snapshotting and clearing under the lock lets a setData made during this pass queue a
        // fresh pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        boolean dataIsNull = false;
        boolean dataIsEmpty = false;
        int dataIsEmptyViewVisibility = 0;
        int dataIsEmptyPdfViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read data == null
                dataIsNull = (data) == (null);
            // Bits 0x10 and 0x20 mark data as non-null or null. 0x10 gates the isEmpty call below,
            // so isEmpty is never called on null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (data != null) {
                    // read data.isEmpty()
                    dataIsEmpty = data.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing document counts as empty
            if(dataIsNull) {
                    dataIsEmpty = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: "" passes the 0x10 gate and isEmpty gives true, and null is forced to
                // true just above. In both cases imageView is VISIBLE and pdfView GONE. A
                // non-empty string such as "c.pdf" gives imageView GONE and pdfView VISIBLE. The
                // 0x4/0x8/0x40/0x80 bits are not read afterwards.
                if(dataIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.isEmpty() ? View.VISIBLE : View.GONE
                dataIsEmptyViewVisibility = ((dataIsEmpty) ? (View.VISIBLE) : (View.GONE));
                // read data.isEmpty() ? View.GONE : View.VISIBLE
                dataIsEmptyPdfViewVisibility = ((dataIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setDoc and setPdf receive the raw string even when it is null or empty; only the two
            // visibility values differ between the cases.
            this.imageView.setVisibility((dataIsEmptyViewVisibility));
            com.jalrorio.io.utils.BindingAdapters.setDoc(this.imageView1, data);
            com.jalrorio.io.utils.BindingAdapters.setPdf(this.pdfView, data);
            this.pdfView.setVisibility((dataIsEmptyPdfViewVisibility));
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isEmpty() ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): data.isEmpty() ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): data == null == false
        flag 5 (0x20L): data == null == true
        flag 6 (0x40L): data.isEmpty() ? View.GONE : View.VISIBLE == false
        flag 7 (0x80L): data.isEmpty() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
