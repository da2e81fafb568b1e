/*
 * Implements the archive-job binding by mapping 16 view slots from one layout. The included
 * view_empty_fullscreen binding sits at index 3, id-only views occupy indices 4–15, and tagged
 * views hold indices 0–2. Only emptyView drives view updates: it is observed in slot 0, its
 * showLoader property switches the loader between VISIBLE and GONE, and the whole object is handed
 * to the included binding. setModel and setViewHolder only store their values. Every
 * executeBindings pass finishes by running the included binding's own pending work, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it as well.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public class FragmentArchiveJobBindingImpl extends FragmentArchiveJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is placed inside the view at index 1 (the ConstraintLayout), and its binding
        // is stored at index 3 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"view_empty_fullscreen"},
            new int[] {3},
            new int[] {R.layout.view_empty_fullscreen});
        // These views have no binding tags and are located by their resource id; each id maps to a
        // fixed array index used in the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.svSearch, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.ivNotification, 9);
        sViewsWithIds.put(R.id.tvFilter, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.rbFindJob, 12);
        sViewsWithIds.put(R.id.rbHireCandidate, 13);
        sViewsWithIds.put(R.id.swipeGeneric, 14);
        sViewsWithIds.put(R.id.rvGeneric, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentArchiveJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds emptyView and slot 1 is routed to onChangeViewEmpty.
        // The indices below must follow the tables above, e.g. ivNotification is index 9, not 6.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalrorio.io.utils.customviews.loader.CommonLoaderView) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) bindings[3]
            );
        // The loader has a tag because its visibility is bound, which is why it sits at index 2
        // rather than in the id table.
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x20 alone passes both the 0x31 and 0x21 tests in executeBindings, so
                // the loader visibility and the included model are both set on a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full refresh also rewrites the included
        // layout's views.
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding has work, because that work only
        // runs through executeBindingsOn here.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 13 = model, 101 = emptyView, 34 = viewHolder
        if (13 == variableId) {
            setModel((com.jalrorio.io.models.more.HireCandidateSendModel) variable);
        }
        else if (101 == variableId) {
            setEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        }
        else if (34 == variableId) {
            setViewHolder((com.jalrorio.io.viewmodels.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no observation, dirty bit or rebind; executeBindings does not
     * read mModel.
     */
    @Override
    public void setModel(@Nullable com.jalrorio.io.models.more.HireCandidateSendModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setEmptyView(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView) {
        // Moves slot-0 observation to the new EmptyViewData, so its showLoader changes come back
        // through onFieldChange.
        updateRegistration(0, EmptyView);
        this.mEmptyView = EmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.jalrorio.io.viewmodels.MoreViewModel ViewHolder) {
        // Like setModel, this only stores the reference and triggers no view update.
        this.mViewHolder = ViewHolder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so its lifecycle-aware observation follows
        // this fragment.
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.jalrorio.io.databinding.ViewEmptyFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 15: emptyView.showLoader
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the included binding sets 0x2. No mask below tests 0x2, so only the
     * closing executeBindingsOn call acts on it.
     */
    private boolean onChangeViewEmpty(com.jalrorio.io.databinding.ViewEmptyFullscreenBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; changes that arrive during the writes
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewShowLoaderVISIBLEViewGONE = 0;
        java.lang.Boolean emptyViewShowLoader = null;
        com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData emptyView = mEmptyView;
        boolean safeUnboxEmptyViewShowLoader = false;

        // 0x31 covers a replaced emptyView (0x1), a showLoader change (0x10) and the initial
        // binding (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            if (emptyView != null) {
                // read emptyView.showLoader
                emptyViewShowLoader = emptyView.getShowLoader();
            }

            // safeUnbox turns a null Boolean, whether from no emptyView or a null showLoader, into
            // false, so the loader ends up GONE instead of failing.
            safeUnboxEmptyViewShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewShowLoader);
            if((dirtyFlags & 0x31L) != 0) {
                if(safeUnboxEmptyViewShowLoader) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: with showLoader true the loader gets View.VISIBLE; with false or null
                // it gets View.GONE, so it also takes up no layout space.
                emptyViewShowLoaderVISIBLEViewGONE = ((safeUnboxEmptyViewShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loader.setVisibility(emptyViewShowLoaderVISIBLEViewGONE);
        }
        // Example: flags of 0x10 alone pass 0x31 but fail 0x21, so a showLoader change updates
        // visibility without passing the same object to the included binding again.
        if ((dirtyFlags & 0x21L) != 0) {

            this.viewEmpty.setEmptyDataModel(emptyView);
        }
        // Runs after setEmptyDataModel so the included binding writes its views from the model it
        // was just given.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewEmpty
        flag 4 (0x10L): emptyView.showLoader
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): emptyView.showLoader is false
        flag 7 (0x80L): emptyView.showLoader is true
    flag mapping end*/
}
