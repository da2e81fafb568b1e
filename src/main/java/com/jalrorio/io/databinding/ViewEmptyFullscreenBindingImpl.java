/*
 * Binds an EmptyViewData model to a full-screen empty-state layout made of a container, a
 * background image, a heading, a message and a button. Setting the model, or a change notice from
 * it, ORs request bits into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views they cover. When the model's
 * show-button value is true, the heading and message become the login_required and not_login_yet
 * string resources; when it is false or null, they are the model's own texts.
 */
package com.jalrorio.io.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData;

public class ViewEmptyFullscreenBindingImpl extends ViewEmptyFullscreenBinding {

    /**
     * Null because the layout declares no included layouts and no views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewEmptyFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 5 bound views into an array in binding-index order, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ViewEmptyFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, which matches the single
        // slot 0 that is used for the model.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the binding tags that the layout put on each view, then tags root with this
        // binding and schedules the first full bind through invalidateAll.
        this.btnLogin.setTag(null);
        this.ivBackground.setTag(null);
        this.tvHeading.setTag(null);
        this.tvMessage.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every test mask of executeBindings (0x43, 0x45,
            // 0x49, 0x59, 0x69, 0x79), so the next pass rewrites every view.
            mDirtyFlags = 0x40L;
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
        // Only id 118 is accepted. Any other id leaves all state untouched and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 118: emptyDataModel
        if (118 == variableId) {
            setEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyDataModel(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel) {
        // Observes the new model in slot 0, so its property-change notices arrive at onFieldChange
        // with localFieldId 0, and it replaces any model observed before.
        updateRegistration(0, EmptyDataModel);
        this.mEmptyDataModel = EmptyDataModel;
        synchronized (this) {
            // Bit 0x1 is in every test mask of executeBindings, so a new model refreshes all five
            // views, just as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. A true return is what makes the base class schedule a
        // rebind, so any other slot returns false and causes no work.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyDataModel((com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData) object, fieldId);
        }
        return false;
    }

    // Maps the changed property id of the model to its dirty flag
    private boolean onChangeEmptyDataModel(com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyDataModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which refreshes everything. Each
        // other id sets one bit that executeBindings reads: 0x2 for the container's visibility,
        // 0x4 for the image, 0x8 for the button and both texts, 0x10 for the heading and 0x20 for
        // the message.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognized property ids return false and leave the flags and views unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. Any bit set by a change that
        // arrives while binding runs then survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once. A null model binds a null image, null texts, and GONE for both
        // the container and the button.
        EmptyViewData emptyDataModel = mEmptyDataModel;
        Boolean showButton = null;
        boolean showButtonValue = false;
        boolean headingUsesShowButton = false;
        boolean messageUsesShowButton = false;
        int viewEmptyVisibility = 0;
        int btnLoginVisibility = 0;
        Drawable emptyDataModelImage = null;
        String emptyDataModelHeading = null;
        String emptyDataModelMessage = null;

        // Bits below 0x80 are request bits. The higher bits (0x80 to 0x40000) are set during this
        // pass to record which branch of each conditional expression was taken.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // safeUnbox turns a null Boolean into false. For example, a getShowEmpty() of null
                // leaves showEmpty false, so the container becomes GONE.
                boolean showEmpty = ViewDataBinding.safeUnbox(emptyDataModel != null ? emptyDataModel.getShowEmpty() : null);
                if (showEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                viewEmptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x79L) != 0) {
                if (emptyDataModel != null) {
                    // showButton stays null when the model is null. That null, and not its value,
                    // decides whether the heading and message are read from the model alone.
                    showButton = emptyDataModel.getShowButton();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    showButtonValue = ViewDataBinding.safeUnbox(showButton);
                    if ((dirtyFlags & 0x10000L) != 0) {
                        if (showButtonValue) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        if (showButtonValue) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if (showButtonValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                    btnLoginVisibility = showButtonValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x59L) != 0) {
                    // A non-null showButton sets 0x100, which sends the heading through the
                    // login-required choice. A null one sets 0x80, which reads the model heading
                    // directly below.
                    headingUsesShowButton = showButton != null;
                    if (headingUsesShowButton) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    messageUsesShowButton = showButton != null;
                    if (messageUsesShowButton) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0 && emptyDataModel != null) {
                emptyDataModelImage = emptyDataModel.getImage();
            }
        }
        // heading and message are read directly when showButton is null
        if ((dirtyFlags & 0x8080L) != 0) {
            if ((dirtyFlags & 0x80L) != 0 && emptyDataModel != null) {
                emptyDataModelHeading = emptyDataModel.getHeading();
            }
            if ((dirtyFlags & 0x8000L) != 0 && emptyDataModel != null) {
                emptyDataModelMessage = emptyDataModel.getMessage();
            }
        }
        // The text branch bits 0x100 and 0x10000 are only known after the null checks above, so
        // their true/false outcome is worked out here. For example, showButton FALSE sets 0x100
        // and 0x10000, and then showButtonValue is false, which sets 0x800 and 0x200, so the
        // model's heading and message are read next.
        if ((dirtyFlags & 0x10100L) != 0) {
            showButtonValue = ViewDataBinding.safeUnbox(showButton);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (showButtonValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (showButtonValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (showButtonValue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // heading and message are read from the model when showButton is set but false
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && emptyDataModel != null) {
                emptyDataModelHeading = emptyDataModel.getHeading();
            }
            if ((dirtyFlags & 0x200L) != 0 && emptyDataModel != null) {
                emptyDataModelMessage = emptyDataModel.getMessage();
            }
        }
        // For example, showButton TRUE yields the not_login_yet resource. FALSE falls back to the
        // model message that was fetched under 0x200.
        String messageOrNotLoginYet = (dirtyFlags & 0x10000L) != 0
                ? (showButtonValue ? tvMessage.getResources().getString(R.string.not_login_yet) : emptyDataModelMessage) : null;
        String headingOrLoginRequired = (dirtyFlags & 0x100L) != 0
                ? (showButtonValue ? tvHeading.getResources().getString(R.string.login_required) : emptyDataModelHeading) : null;
        // A non-null showButton uses headingOrLoginRequired, and a null one uses the model heading
        // read under 0x80. The result stays null when no heading bit is dirty, and in that case
        // the heading is not written.
        String heading = (dirtyFlags & 0x59L) != 0
                ? (headingUsesShowButton ? headingOrLoginRequired : emptyDataModelHeading) : null;
        String message = (dirtyFlags & 0x69L) != 0
                ? (messageUsesShowButton ? messageOrNotLoginYet : emptyDataModelMessage) : null;

        // Each view is written only when a bit that feeds it is dirty, so a change to one model
        // property leaves the other views untouched.
        if ((dirtyFlags & 0x49L) != 0) {
            this.btnLogin.setVisibility(btnLoginVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBackground, emptyDataModelImage);
        }
        if (((dirtyFlags & 0x59L) != 0)) {
            TextViewBindingAdapter.setText(this.tvHeading, heading);
        }
        if (((dirtyFlags & 0x69L) != 0)) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.viewEmpty.setVisibility(viewEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
