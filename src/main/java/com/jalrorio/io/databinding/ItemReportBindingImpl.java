/*
 * Binds a ReportItemModel to a row of a LinearLayout holding a RadioButton and an EditText, and
 * copies edits in the EditText back into the model. setItemReport stores the model and sets bit
 * 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings
 * takes and clears the flags under the object lock. Either bit makes it push text, icon, checked
 * state, text color and visibility into the views, but only bit 0x2 attaches the text watcher that
 * writes the edited text into textToSend.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;

public class ItemReportBindingImpl extends ItemReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // itemReport.textToSend follows the edited text
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            // The field is read once into a local, so the null check and the write act on the same
            // model reference.
            com.jalrorio.io.models.chat.ReportItemModel itemReport = mItemReport;
            if (itemReport != null) {
                itemReport.setTextToSend(callbackArg_0);
            }
        }
    };

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views into the array that the private constructor reads:
        // index 0 is the LinearLayout root, 1 the RadioButton and 2 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no model properties are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.etMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbReport.setTag(null);
        setRootTag(root);
        // Tags are cleared only after every view has been taken from the array; invalidateAll then
        // queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x2 alone passes both the 0x3 and the 0x2 tests in
                // executeBindings, so a full bind runs, including the text watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (78 == variableId) {
            setItemReport((com.jalrorio.io.models.chat.ReportItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemReport(@Nullable com.jalrorio.io.models.chat.ReportItemModel ItemReport) {
        this.mItemReport = ItemReport;
        synchronized(this) {
            // The flag is ORed in, so a pending 0x2 from invalidateAll survives and the next bind
            // still attaches the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by setters while this bind
        // runs remain for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textToSend = null;
        java.lang.String itemReportTextToShow = null;
        boolean itemReportIsSelected = false;
        boolean itemReportShowEditableField = false;
        android.graphics.drawable.Drawable itemReportIcon = null;
        com.jalrorio.io.models.chat.ReportItemModel itemReport = mItemReport;
        int itemReportIsSelectedRbReportAndroidColorColorAccentRbReportAndroidColorDialogTitle = 0;
        int itemReportShowEditableFieldViewVISIBLEViewGONE = 0;

        // Values are derived when either bit is set. For example, isSelected true picks
        // colorAccent for the radio text and false picks dialog_title, while showEditableField
        // false hides the edit field with GONE so it takes no space.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every local keeps its default, so the row shows no text,
                    // no icon, unchecked, the dialog_title color and a hidden edit field.
                    if (itemReport != null) {
                        // read itemReport.textToSend
                        textToSend = itemReport.getTextToSend();
                        // read itemReport.textToShow
                        itemReportTextToShow = itemReport.getTextToShow();
                        // read itemReport.isSelected
                        itemReportIsSelected = itemReport.isSelected();
                        // read itemReport.showEditableField
                        itemReportShowEditableField = itemReport.getShowEditableField();
                        // read itemReport.icon
                        itemReportIcon = itemReport.getIcon();
                    }


                    // read itemReport.isSelected ? @color/colorAccent : @color/dialog_title
                    itemReportIsSelectedRbReportAndroidColorColorAccentRbReportAndroidColorDialogTitle = ((itemReportIsSelected) ? (getColorFromResource(rbReport, R.color.colorAccent)) : (getColorFromResource(rbReport, R.color.dialog_title)));
                    // read itemReport.showEditableField ? View.VISIBLE : View.GONE
                    itemReportShowEditableFieldViewVISIBLEViewGONE = ((itemReportShowEditableField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etMessage.setVisibility(itemReportShowEditableFieldViewVISIBLEViewGONE);
            // The model's textToSend is pushed into the EditText through PrefixEditText.setText
            // rather than TextViewBindingAdapter.
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etMessage, textToSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.rbReport, itemReportIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbReport, itemReportTextToShow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbReport, itemReportIsSelected);
            this.rbReport.setTextColor(itemReportIsSelectedRbReportAndroidColorColorAccentRbReportAndroidColorDialogTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is after construction or invalidateAll, and not
            // after setItemReport alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemReport
        flag 1 (0x2L): null
    flag mapping end*/
}
