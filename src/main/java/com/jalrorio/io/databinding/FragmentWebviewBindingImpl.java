/*
 * Binds the web view screen, where the only bound value is the loader, shown or hidden from the
 * view model's isShowLoader ObservableBoolean. setViewModel stores the model and sets bit 0x2.
 * executeBindings then reads isShowLoader, registers it as observable slot 0 and maps its value to
 * VISIBLE or GONE on the progress bar. Later flips of that ObservableBoolean reach onFieldChange,
 * set bit 0x1 and trigger the same pass, so the loader follows the flag without another
 * setViewModel call.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView has an id entry, at slot 2; slot 0 (the root) and slot 1 (the progress
        // bar) have none here.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the progress bar and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which isShowLoader fills during executeBindings.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside the 0x7 mask, so the first pass
                // sets the loader's visibility.
                mDirtyFlags = 0x4L;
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
        // Only id 94 is handled; any other id returns false and leaves the binding unchanged.
        if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ProfileNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileNavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within 0x7, so a new view model makes the next pass re-read and re-register
            // its isShowLoader flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the isShowLoader flag; no other slot is registered, so other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoader((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoader(androidx.databinding.ObservableBoolean ViewModelIsShowLoader, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true marks the change as relevant, so ViewDataBinding schedules the pass that
        // updates the loader.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.viewmodels.ProfileNavViewModel viewModel = mViewModel;
        // These defaults remain when the view model or its flag is null: no flag, false, and
        // therefore GONE.
        androidx.databinding.ObservableBoolean viewModelIsShowLoader = null;
        boolean viewModelIsShowLoaderGet = false;
        int viewModelIsShowLoaderViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowLoader
                viewModelIsShowLoader = viewModel.isShowLoader();
            }
            // Registering on every pass keeps slot 0 pointed at the current view model's flag,
            // replacing one registered for an earlier view model.
            updateRegistration(0, viewModelIsShowLoader);
            if (viewModelIsShowLoader != null) {
                // read viewModel.isShowLoader.get()
                viewModelIsShowLoaderGet = viewModelIsShowLoader.get();
            }
            // Example: a flag of true gives VISIBLE. A flag of false, a null flag or a null view
            // model gives GONE, which also removes the progress bar from the layout.
            viewModelIsShowLoaderViewVISIBLEViewGONE = ((viewModelIsShowLoaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both checks use the same 0x7 mask, so whenever a pass computes a visibility above,
            // it is applied here.
            this.mboundView1.setVisibility(viewModelIsShowLoaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModelIsShowLoader
        0x2L: viewModel
        0x4L: null
    flag mapping end*/
}
