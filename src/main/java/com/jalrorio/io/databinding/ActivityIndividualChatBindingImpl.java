/*
 * Implements the chat binding with a bit mask of changed inputs: every setter or observed change
 * sets bits and asks for a rebind. executeBindings then takes and clears that mask under the
 * object's lock. It recomputes only the expressions whose bits are set and pushes the results into
 * the job title, rate, type label, typing animation and message field. Two local observers, routed
 * through onFieldChange, watch the message model (slot 0) and the view model's isOtherUserTyping
 * flag (slot 1). Edits in etMessage flow back the other way: each text change is forwarded to the
 * view model, and the full text is written into the message model.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorio.io.R;

/**
 * Implements the OnTextChanged listener so the single callback object mCallback1 can route text
 * events back into this binding.
 */
public class ActivityIndividualChatBindingImpl extends ActivityIndividualChatBinding implements com.jalrorio.io.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0 to 5
     * are absent here, and they are exactly the views whose tags the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMessage, 6);
        sViewsWithIds.put(R.id.pagerUsers, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivArc, 10);
        sViewsWithIds.put(R.id.rvMessages, 11);
        sViewsWithIds.put(R.id.rvPreMessages, 12);
        sViewsWithIds.put(R.id.rlBottom, 13);
        sViewsWithIds.put(R.id.rlMessage, 14);
        sViewsWithIds.put(R.id.rlSendMessage, 15);
        sViewsWithIds.put(R.id.ivLocation, 16);
        sViewsWithIds.put(R.id.tvPleaseWait, 17);
        sViewsWithIds.put(R.id.llIntrested, 18);
        sViewsWithIds.put(R.id.loader, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityIndividualChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 through 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observer slots used by updateRegistration(0, ...) and
        // updateRegistration(1, ...). Each cast reads a fixed array slot, so its index must match
        // the slot given to that view in sViewsWithIds or by its layout tag.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalrorio.io.utils.customviews.loader.CommonLoaderView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.etMessage.setTag(null);
        this.lottieView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobName.setTag(null);
        this.tvRate.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrorio.io.generated.callback.OnTextChanged(this, 1);
        // Sets the invalidate-all bit so the first executeBindings pass evaluates every expression
        // and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings
                // (0x84, 0x88, 0xc1, 0xa2 and 0x80 itself), so this one bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the flags return to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a numeric variable id to its typed setter. An unknown id returns false and
        // leaves every field as it was, and a value of the wrong type for a known id fails at the
        // cast.
        if (63 == variableId) {
            setChatCandidate((com.jalrorio.io.models.chat.ModelChat) variable);
        }
        else if (71 == variableId) {
            setChatInfo((com.jalrorio.io.models.chat.PreviousChat) variable);
        }
        else if (28 == variableId) {
            setMessageModel((com.jalrorio.io.models.chat.ModelSendChat) variable);
        }
        else if (5 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatCandidate(@Nullable com.jalrorio.io.models.chat.ModelChat ChatCandidate) {
        // Stores the value, marks bit 0x4, then notifies and rebinds. executeBindings tests 0x84
        // for this input, so only the tvType label is recomputed.
        this.mChatCandidate = ChatCandidate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setChatInfo(@Nullable com.jalrorio.io.models.chat.PreviousChat ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMessageModel(@Nullable com.jalrorio.io.models.chat.ModelSendChat messageModel) {
        // Moves observer slot 0 from the previous message model to this one, or clears it for
        // null, before storing. This is what lets property changes on the new object reach
        // onChangeMessageModel.
        updateRegistration(0, messageModel);
        this.mMessageModel = messageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String type) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mType.
        this.mType = type;
    }
    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.ChatViewModel viewModel) {
        // Bit 0x20 falls in mask 0xa2, so the next pass re-reads isOtherUserTyping from the new
        // view model and re-registers slot 1.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the message model and 1 for
        // the typing flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((com.jalrorio.io.models.chat.ModelSendChat) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtherUserTyping((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(com.jalrorio.io.models.chat.ModelSendChat MessageModel, int fieldId) {
        // fieldId 0 marks the whole model with 0x1, and fieldId 115 marks 0x40. Both bits lie in
        // mask 0xc1, so either one re-sets etMessage's text on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtherUserTyping(androidx.databinding.ObservableBoolean ViewModelIsOtherUserTyping, int fieldId) {
        // Only fieldId 0 counts here. Bit 0x2 is in mask 0xa2, which recomputes lottieView's
        // visibility.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for a following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every expression in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.jalrorio.io.models.chat.ModelChat chatCandidate = mChatCandidate;
        com.jalrorio.io.models.chat.PreviousChat chatInfo = mChatInfo;
        com.jalrorio.io.models.chat.ModelSendChat messageModel = mMessageModel;
        java.lang.String chatCandidateRoleCandidateGetViewJobGetViewJob = null;
        boolean chatCandidateRoleCandidate = false;
        java.lang.String messageModelMessage = null;
        java.lang.String chatInfoJobTitle = null;
        java.lang.String chatInfoCurrency = null;
        com.jalrorio.io.viewmodels.ChatViewModel viewModel = mViewModel;
        java.lang.String chatCandidateRole = null;
        int viewModelIsOtherUserTypingViewVISIBLEViewGONE = 0;
        boolean viewModelIsOtherUserTypingGet = false;
        com.jalrorio.io.models.jobs.PayRate chatInfoPayRate = null;
        androidx.databinding.ObservableBoolean viewModelIsOtherUserTyping = null;
        boolean chatInfoIsNegotiable = false;

        // 0x84 is chatCandidate (0x4) or invalidate-all (0x80). Example: role "Candidate" matches
        // case-insensitively and yields R.string.view_job. A null candidate or null role gives
        // false, since equalsIgnoreCase(null) is false, and yields
        // R.string.view_candidate_profile.
        if ((dirtyFlags & 0x84L) != 0) {



                if (chatCandidate != null) {
                    // read chatCandidate.role
                    chatCandidateRole = chatCandidate.getRole();
                }


                // read ("candidate").equalsIgnoreCase(chatCandidate.role)
                chatCandidateRoleCandidate = ("candidate").equalsIgnoreCase(chatCandidateRole);
            if((dirtyFlags & 0x84L) != 0) {
                if(chatCandidateRoleCandidate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read chatCandidateRoleCandidate ? @string/view_job : @string/view_candidate_profile
                chatCandidateRoleCandidateGetViewJobGetViewJob = chatCandidateRoleCandidate ? tvType.getResources().getString(R.string.view_job) : tvType.getResources().getString(R.string.view_candidate_profile);
        }
        // With a null chatInfo, title, currency and pay rate stay null and negotiable stays false,
        // and those defaults are still pushed to tvJobName and tvRate below.
        if ((dirtyFlags & 0x88L) != 0) {



                if (chatInfo != null) {
                    // read chatInfo.negotiable
                    chatInfoIsNegotiable = chatInfo.isNegotiable();
                    // read chatInfo.payRate
                    chatInfoPayRate = chatInfo.getPayRate();
                    // read chatInfo.jobTitle
                    chatInfoJobTitle = chatInfo.getJobTitle();
                    // read chatInfo.currency
                    chatInfoCurrency = chatInfo.getCurrency();
                }
        }
        // 0xc1 = 0x80 | 0x40 | 0x1: a new model, a change to its message, or a full pass. A null
        // model leaves the message null.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (messageModel != null) {
                    // read messageModel.message
                    messageModelMessage = messageModel.getMessage();
                }
        }
        // 0xa2 = 0x80 | 0x20 | 0x2: a new view model, a change of the flag, or a full pass.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOtherUserTyping
                    viewModelIsOtherUserTyping = viewModel.isOtherUserTyping();
                }
                // Runs even when the flag is null, which drops any observer left on a previous
                // view model's ObservableBoolean.
                updateRegistration(1, viewModelIsOtherUserTyping);


                // A null view model or flag leaves the value false, so the animation is set to
                // GONE and takes no layout space.
                if (viewModelIsOtherUserTyping != null) {
                    // read viewModel.isOtherUserTyping.get()
                    viewModelIsOtherUserTypingGet = viewModelIsOtherUserTyping.get();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelIsOtherUserTypingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isOtherUserTyping.get() ? View.VISIBLE : View.GONE
                viewModelIsOtherUserTypingViewVISIBLEViewGONE = viewModelIsOtherUserTypingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etMessage, messageModelMessage);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full pass (0x80), not on each model change. mCallback1 and the
            // inverse listener read mViewModel and mMessageModel when an event fires, so they
            // follow later setter calls without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.lottieView.setVisibility(viewModelIsOtherUserTypingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobName, chatInfoJobTitle);
            // The rate text is built by an app adapter from currency, pay rate and negotiability
            // together, so all three are recomputed from the same chatInfo.
            com.jalrorio.io.utils.BindingAdapters.setChatCurrencyTag(this.tvRate, chatInfoCurrency, chatInfoPayRate, chatInfoIsNegotiable);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, chatCandidateRoleCandidateGetViewJobGetViewJob);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrorio.io.viewmodels.ChatViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model the event is dropped, and sourceId is
        // not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMessageTextChange(s, start, before, count);
        }
    }
    /**
     * Inverse listener for two-way binding: when the user edits etMessage, the field's current
     * text is read back and written into the message model.
     */
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of messageModel.message()
            //         is messageModel.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // messageModel != null
            boolean messageModelJavaLangObjectNull = false;
            // messageModel
            com.jalrorio.io.models.chat.ModelSendChat messageModel = mMessageModel;



            messageModelJavaLangObjectNull = (messageModel) != (null);
            // With no message model set, the typed text is not stored anywhere.
            if (messageModelJavaLangObjectNull) {




                messageModel.setMessage(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: messageModel
        0x2L: viewModel.isOtherUserTyping
        0x4L: chatCandidate
        0x8L: chatInfo
        0x20L: viewModel
        0x40L: messageModel.message
        0x80L: invalidate all
        0x100L / 0x200L: chatCandidate role is not / is "candidate"
        0x400L / 0x800L: other user is not / is typing
    flag mapping end*/
}
