/*
 * Implements the skills screen binding: it finds its views from the root, holds three variables
 * (listData, model, viewModel) and pushes listData into the chips input. Each setter stores its
 * value, ORs in one dirty bit and requests a rebind. model is also registered as observable slot
 * 0, so changes inside it set the same bit through onFieldChange. executeBindings copies and
 * clears the bits under the lock, then calls BindingAdapters.skill only when the listData bit or
 * the full-invalidate bit is set; model and viewModel are held but reach no view here.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the chips with listData, the skills or job titles being edited.
 */
public class FragmentSkillsBindingImpl extends FragmentSkillsBinding {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers match the indices cast in the private constructor, for example 2 is
        // the RelativeLayout and 8 the Button. Slot 0, the root, and slot 1, the chips input, have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tvSuggestionMesssage, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, so slots 0 through 8 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0 is used, for model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags leaves the bound views without the tag value they carried from the
        // layout.
        this.chipsInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings applies listData even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Assigning rather than OR-ing replaces the
                // all-ones start value from the field initializer, and 0x8 alone is enough because
                // executeBindings tests 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the model and viewModel bits that
        // executeBindings never tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to the typed setter: 37 goes to listData, 13 to model and 94
        // to viewModel. Any other id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setListData((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (13 == variableId) {
            setModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ProfileNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListData(@Nullable java.util.ArrayList<java.lang.String> ListData) {
        this.mListData = ListData;
        synchronized(this) {
            // 0x2 is the listData bit and lies within the 0xa mask, so a new list reapplies the
            // chips on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo Model) {
        // Registering in slot 0 before storing the value routes property changes of this UserInfo
        // to onFieldChange. It replaces whatever was registered in that slot before.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ProfileNavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies outside the 0xa mask, so setting a view model schedules a pass that updates
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrorio.io.models.loginsignupresponse.UserInfo Model, int fieldId) {
        // any change of this observable invalidates what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding that the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // meanwhile sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> listData = mListData;
        com.jalrorio.io.models.loginsignupresponse.UserInfo model = mModel;
        com.jalrorio.io.viewmodels.ProfileNavViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setListData alone the bits are 0x2, and 0x2 & 0xa = 0x2, so skill
            // runs. After setModel alone they are 0x1, and 0x1 & 0xa = 0, so this call is skipped.
            com.jalrorio.io.utils.BindingAdapters.skill(this.chipsInput, listData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: listData
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
