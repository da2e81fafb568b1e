/*
 * Keeps a job-posting form's views in step with a PostJobDetails model and a PostJobViewModel, in
 * both directions. Setters and observed-field notifications only OR bits into mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits under a lock and touches only
 * the views whose masks overlap them. User edits flow back through the InverseBindingListener
 * fields into model setters. Three check-change callbacks route toggles to PostJobActivity or to
 * the model. The constructor must end with invalidateAll so the first pass sets every value and
 * installs every listener.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

/**
 * Implements the callback Listener so each OnCheckedChangeListener wrapper built in the
 * constructor reports back into _internalCallbackOnCheckedChanged with its own source id.
 */
public class ActivityPostjobBindingImpl extends ActivityPostjobBinding implements com.jalrorio.io.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by their id and take slots 36 to 67 of the bindings array. Slots
     * 0 to 35 hold views located by binding tag, which is why the constructor asks mapBindings for
     * 68 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The stored number is the array slot the constructor casts from, not a view id; for
        // example btnPostJob lands in slot 67 and is the first view passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.nestedScrollView, 37);
        sViewsWithIds.put(R.id.imageLayout, 38);
        sViewsWithIds.put(R.id.ivPlay, 39);
        sViewsWithIds.put(R.id.tvVideoText, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.cardView1, 42);
        sViewsWithIds.put(R.id.cardView2, 43);
        sViewsWithIds.put(R.id.cardView3, 44);
        sViewsWithIds.put(R.id.tvJobType, 45);
        sViewsWithIds.put(R.id.radioGroup, 46);
        sViewsWithIds.put(R.id.llspinner, 47);
        sViewsWithIds.put(R.id.tvSalaryType, 48);
        sViewsWithIds.put(R.id.spSalaryType, 49);
        sViewsWithIds.put(R.id.tvPayRate, 50);
        sViewsWithIds.put(R.id.rgPayRate, 51);
        sViewsWithIds.put(R.id.cardView4, 52);
        sViewsWithIds.put(R.id.tvJobDes, 53);
        sViewsWithIds.put(R.id.chipCard, 54);
        sViewsWithIds.put(R.id.tvSkill, 55);
        sViewsWithIds.put(R.id.tvErrorSkill, 56);
        sViewsWithIds.put(R.id.cardView5, 57);
        sViewsWithIds.put(R.id.tvNumberOfPosition, 58);
        sViewsWithIds.put(R.id.cardView7, 59);
        sViewsWithIds.put(R.id.rvShift, 60);
        sViewsWithIds.put(R.id.cardView6, 61);
        sViewsWithIds.put(R.id.tvTotalExperience, 62);
        sViewsWithIds.put(R.id.tvExp, 63);
        sViewsWithIds.put(R.id.tvAgeRestriction, 64);
        sViewsWithIds.put(R.id.tvAge, 65);
        sViewsWithIds.put(R.id.cvPhone, 66);
        sViewsWithIds.put(R.id.btnPostJob, 67);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Untagged views the binding must still update, kept here by slot number. Slots 17, 18, 19,
     * 22, 23, 24, 27 and 28 all follow model.walkInInterview for their visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Checkbox two-way bound to model.same; it also carries the listener that calls
     * activity.interviewLocation.
     */
    @NonNull
    private final android.widget.CheckBox mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Checked state mirrors model.partTime, and the inverse listener writes it back.
     */
    @NonNull
    private final android.widget.RadioButton mboundView5;
    /**
     * Checked state mirrors model.fullTime, and the inverse listener writes it back.
     */
    @NonNull
    private final android.widget.RadioButton mboundView6;
    /**
     * Shows the inverse of model.negotiable, so it is checked exactly when mboundView9 is not.
     */
    @NonNull
    private final android.widget.RadioButton mboundView8;
    /**
     * Shows model.negotiable directly; together with mboundView8 it forms the
     * negotiable/not-negotiable pair.
     */
    @NonNull
    private final android.widget.RadioButton mboundView9;
    /**
     * Source id 1; attached to switchWalking and dispatched to activity.walkingInterview.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Source id 3; attached to swReceiveCalls and dispatched to model.onReceiveCallChange.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Source id 2; attached to checkbox mboundView27 and dispatched to activity.interviewLocation.
     * The field numbers do not follow the source ids, so check the constructor before rewiring.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    // listeners
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time etDesc's text changes through the TextWatcher installed in
        // executeBindings, and copies the current text into the model.
        @Override
        public void onChange() {
            // Inverse of mModel.jobDescriptionText
            //         is model.setJobDescriptionText((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model set yet the typed text is stored nowhere; the view simply keeps it.
            if (modelJavaLangObjectNull) {
                model.setJobDescriptionText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etNumberOfPositionandroidTextAttrChanged = new InverseBindingListener() {
        // The field holds text while the model holds an int, so the text passes through
        // Conversion.convertStringToInt before it is stored. The forward direction converts back
        // with convertIntToString.
        @Override
        public void onChange() {
            // Inverse of mModel.numberOfPositions
            //         is model.setNumberOfPositions(com.jalrorio.io.utils.Conversion.convertStringToInt((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberOfPosition);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            // A null model means the edit is not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                com.jalrorio.io.utils.Conversion.convertStringToInt(((java.lang.String) (callbackArg_0)));

                // This is the call that actually updates the model with the parsed count.
                model.setNumberOfPositions(com.jalrorio.io.utils.Conversion.convertStringToInt(((java.lang.String) (callbackArg_0))));
            }
        }
    };
    private InverseBindingListener jobTitlevalueTextAttrChanged = new InverseBindingListener() {
        // Registered through SelectionRelativeView.setListener, so it fires whenever that custom
        // view reports a new value. The value is read back with
        // SelectionRelativeView.getValueText.
        @Override
        public void onChange() {
            // Inverse of mModel.jobTitle
            //         is model.setJobTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrorio.io.utils.customviews.SelectionRelativeView.getValueText(jobTitle);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // A null model means the chosen title is not stored.
            if (modelJavaLangObjectNull) {
                model.setJobTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView27androidCheckedAttrChanged = new InverseBindingListener() {
        // Fires on every check change of mboundView27, including ones caused by the binding
        // itself, and stores the state as model.same.
        @Override
        public void onChange() {
            // Inverse of mModel.same
            //         is model.setSame((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView27.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Changing same marks bit 0x80000 through onChangeModel, which in turn redraws the
                // interview location from either the job address or the walk-in address.
                model.setSame(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Writes only partTime. If something else unchecks this button, the listener also runs and
        // stores false.
        @Override
        public void onChange() {
            // Inverse of mModel.partTime
            //         is model.setPartTime((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPartTime(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        // Writes only fullTime, the same way the part-time listener writes partTime.
        @Override
        public void onChange() {
            // Inverse of mModel.fullTime
            //         is model.setFullTime((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFullTime(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        // Inverted write: checking mboundView8 stores negotiable = false, and unchecking it stores
        // true. For example, checking it leads the next pass to uncheck mboundView9 and mark
        // mtAmount as mandatory.
        @Override
        public void onChange() {
            // Inverse of !mModel.negotiable
            //         is model.setNegotiable(!callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNegotiable(((callbackArg_0) ? (false) : (true)));
            }
        }
    };
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Both halves of the pair write the same property. When mboundView8 is checked and this
        // one is unchecked, both listeners store false, so the pair stays consistent.
        @Override
        public void onChange() {
            // Inverse of mModel.negotiable
            //         is model.setNegotiable((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNegotiable(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mtAmountvalueTextAttrChanged = new InverseBindingListener() {
        // The selection view's text is turned into a double with Conversion.convertStringToDouble
        // before it is stored. The forward direction formats the model's amount back with
        // convertDoubleToString.
        @Override
        public void onChange() {
            // Inverse of mModel.amount
            //         is model.setAmount(com.jalrorio.io.utils.Conversion.convertStringToDouble((String) callbackArg_0))
            java.lang.String callbackArg_0 = com.jalrorio.io.utils.customviews.SelectionRelativeView.getValueText(mtAmount);
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                com.jalrorio.io.utils.Conversion.convertStringToDouble(((java.lang.String) (callbackArg_0)));

                // Stores the parsed amount; with a null model nothing is stored.
                model.setAmount(com.jalrorio.io.utils.Conversion.convertStringToDouble(((java.lang.String) (callbackArg_0))));
            }
        }
    };
    private InverseBindingListener swSameNumberandroidCheckedAttrChanged = new InverseBindingListener() {
        // Stores the switch state as phoneSame. No property id for phoneSame is handled in
        // onChangeModel, so the switch is only re-checked from the model on a whole-model change
        // or a full rebind.
        @Override
        public void onChange() {
            // Inverse of mModel.phoneSame
            //         is model.setPhoneSame((boolean) callbackArg_0)
            boolean callbackArg_0 = swSameNumber.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPhoneSame(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener switchWalkingandroidCheckedAttrChanged = new InverseBindingListener() {
        // Stores the switch state as walkInInterview. The same switch also carries mCallback2, so
        // the activity hears the toggle as well.
        @Override
        public void onChange() {
            // Inverse of mModel.walkInInterview
            //         is model.setWalkInInterview((boolean) callbackArg_0)
            boolean callbackArg_0 = switchWalking.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setWalkInInterview(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener workFromHomeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Stores the workFromHome toggle. Bit 0x200 then re-applies it to the view on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of mModel.workFromHome
            //         is model.setWorkFromHome((boolean) callbackArg_0)
            boolean callbackArg_0 = workFromHome.isChecked();
            // localize variables for thread safety
            // model
            com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setWorkFromHome(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending work as bits. 0x1 is userData, 0x2 the whole model, 0x4 viewModel.country, 0x8 the
     * activity and 0x10 the view model; bits 0x20 through 0x2000000 each stand for one model
     * property as mapped in onChangeModel, and 0x4000000 means rebind everything. The
     * constructor's invalidateAll replaces this starting value before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 68-slot array, using binding tags and the id
     * table above, before the private constructor casts each slot.
     */
    public ActivityPostjobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private ActivityPostjobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: userData, model and viewModel.country.
        // These match the cases in onFieldChange and the ids passed to updateRegistration. The
        // casts that follow must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[67]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[43]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[52]
                , (androidx.cardview.widget.CardView) bindings[57]
                , (androidx.cardview.widget.CardView) bindings[61]
                , (androidx.cardview.widget.CardView) bindings[59]
                , (androidx.cardview.widget.CardView) bindings[54]
                , (com.tylersuehr.chips.ChipsInputLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[66]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[15]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[39]
                , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[2]
                , (android.widget.LinearLayout) bindings[47]
                , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[10]
                , (com.jalrorio.io.utils.customviews.MaterialEditText) bindings[35]
                , (androidx.core.widget.NestedScrollView) bindings[37]
                , (android.widget.RadioGroup) bindings[46]
                , (android.widget.RadioGroup) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (android.widget.SeekBar) bindings[31]
                , (android.widget.SeekBar) bindings[30]
                , (android.widget.Spinner) bindings[49]
                , (android.widget.TextView) bindings[29]
                , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[26]
                , (android.widget.Switch) bindings[32]
                , (android.widget.Switch) bindings[33]
                , (android.widget.Switch) bindings[16]
                , (android.view.View) bindings[36]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[53]
                , (com.jalrorio.io.utils.customviews.SelectionRelativeView) bindings[4]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[40]
                , (android.view.View) bindings[41]
                , (android.widget.Switch) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate each bound view, now that the
        // references are held in fields.
        this.chipsInput.setTag(null);
        this.etDesc.setTag(null);
        this.etNumberOfPosition.setTag(null);
        this.imageView.setTag(null);
        this.jobTitle.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.CheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mtAmount.setTag(null);
        this.mtPhone.setTag(null);
        this.seekBarAge.setTag(null);
        this.seekBarExp.setTag(null);
        this.srlInterviewLocation.setTag(null);
        this.srvCategory.setTag(null);
        this.srvFrom.setTag(null);
        this.srvFromTime.setTag(null);
        this.srvTo.setTag(null);
        this.srvToTime.setTag(null);
        this.swReceiveCalls.setTag(null);
        this.swSameNumber.setTag(null);
        this.switchWalking.setTag(null);
        this.tvAddSkill.setTag(null);
        this.tvJobLocation.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSkillEdit.setTag(null);
        this.workFromHome.setTag(null);
        // Links the binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrorio.io.generated.callback.OnCheckedChangeListener(this, 1);
        // The number passed here is the source id that selects the case in
        // _internalCallbackOnCheckedChanged: mCallback2 is 1, mCallback3 is 2 and mCallback4 is 3.
        mCallback4 = new com.jalrorio.io.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback3 = new com.jalrorio.io.generated.callback.OnCheckedChangeListener(this, 2);
        // Called last so the first pass runs only after every field above is assigned. That pass
        // applies every value and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: only bit 0x4000000 remains. Every mask tested in
        // executeBindings includes that bit, so the next pass re-reads all values, and it is the
        // only bit that reinstalls listeners.
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as any bit is set, including bits from setters whose scheduled pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches one layout variable (35 activity, 3 userData, 13 model, 94 viewModel).
        // Any other id leaves this binding unchanged and returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (35 == variableId) {
            setActivity((com.jalrorio.io.activities.PostJobActivity) variable);
        } else if (3 == variableId) {
            setUserData((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        } else if (13 == variableId) {
            setModel((com.jalrorio.io.models.postJobs.PostJobDetails) variable);
        } else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.PostJobViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorio.io.activities.PostJobActivity Activity) {
        // executeBindings never tests bit 0x8; the check callbacks read mActivity when they fire,
        // so a new activity takes effect at the next toggle.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo UserData) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested here.
        this.mUserData = UserData;
    }

    @Override
    public void setModel(@Nullable com.jalrorio.io.models.postJobs.PostJobDetails Model) {
        // Moves the property observer from the previous model to this one, or drops it when Model
        // is null. Later property changes then arrive through onFieldChange with local field id 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 appears in every model mask, so swapping the model re-applies all
            // model-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.PostJobViewModel ViewModel) {
        // Bit 0x10 makes the next pass fetch viewModel.country again and move the observer onto
        // that field.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserData((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
            case 1:
                return onChangeModel((com.jalrorio.io.models.postJobs.PostJobDetails) object, fieldId);
            case 2:
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserData(com.jalrorio.io.models.loginsignupresponse.UserInfo UserData, int fieldId) {
        // Field id 0 is the data-binding id for "all properties changed". Any narrower property
        // change on userData is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.jalrorio.io.models.postJobs.PostJobDetails Model, int fieldId) {
        // Each recognised property id gets its own bit, so only the views that depend on that
        // property are redrawn. For example, id 6 sets 0x400, and the next pass then touches only
        // the negotiable radio pair and mtAmount's mandatory flag (mask 0x4000402). Ids not listed
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 67) {
            // model.jobTitle
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 49) {
            // model.address
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 92) {
            // model.partTime
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 89) {
            // model.fullTime
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 54) {
            // model.workFromHome
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 6) {
            // model.negotiable
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 112) {
            // model.amount
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 120) {
            // model.jobDescriptionText
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 80) {
            // model.numberOfPositions
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 74) {
            // model.walkInInterview
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 102) {
            // model.interviewStartDate
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 53) {
            // model.interviewEndDate
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 87) {
            // model.interviewStartTime
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 72) {
            // model.interviewEndTime
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 42) {
            // model.same
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 36) {
            // model.walkInInterviewAddress
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 86) {
            // model.experienceInMonths
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 19) {
            // model.ageRequired
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 108) {
            // model.receiveCalls
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 38) {
            // model.showPhoneNumber
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 29) {
            // model.phone
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        // Any change to the observed country field marks 0x4, and that bit re-applies the currency
        // tag on mtAmount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock. Bits that setters or observers OR
        // in during the pass then trigger a new pass instead of being wiped by a late clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one model and view model even if a setter swaps them
        // meanwhile.
        com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;
        com.jalrorio.io.viewmodels.PostJobViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null text, unchecked
        // buttons, and 0 for numbers.
        java.lang.String modelJobDescriptionText = null;
        java.lang.String modelCategoryName = null;
        com.jalrorio.io.database.repositories.gallery.ImageModel modelImageModel = null;
        java.util.ArrayList<java.lang.String> modelSkills = null;
        com.jalrorio.io.models.loginsignupresponse.Address modelAddress = null;
        java.lang.String modelNumberOfPositionsString = null;
        java.lang.String modelJobTitle = null;
        java.lang.String modelAmountString = null;
        java.lang.String modelPhone = null;
        java.lang.String modelInterviewStartDate = null;
        java.lang.String modelInterviewStartTime = null;
        java.lang.String modelInterviewEndDate = null;
        java.lang.String modelInterviewEndTime = null;
        boolean safeUnboxModelSame = false;
        int modelSkillsSizeInt0ViewVISIBLEViewGONE = 0;
        int modelSkillsSizeInt0ViewGONEViewVISIBLE = 0;
        boolean modelPhoneSame = false;
        int modelWalkInInterviewViewVISIBLEViewGONE = 0;
        boolean modelWalkInInterview = false;
        boolean modelPartTime = false;
        boolean modelFullTime = false;
        boolean modelNotNegotiable = false;
        boolean modelNegotiable = false;
        int modelAgeRequiredInt16 = 0;
        int modelExperienceInMonths = 0;
        boolean modelInterviewStartDateJavaLangObjectNull = false;
        boolean modelInterviewEndDateJavaLangObjectNull = false;
        boolean modelReceiveCalls = false;
        int tvPhoneVisibility = 0;
        boolean modelWorkFromHome = false;
        java.lang.String viewModelCountryGet = null;

        // The mask covers bit 0x2, bits 0x20 through 0x4000000 and nothing else. When only the
        // userData, country, activity or view-model bits are set, no model property is read.
        if ((dirtyFlags & 0x7ffffe2L) != 0) {
            if ((dirtyFlags & 0x4000102L) != 0) {
                if (model != null) {
                    // read model.fullTime
                    modelFullTime = model.getFullTime();
                }
            }
            // Runs for showPhoneNumber, receiveCalls, the whole model or a full rebind, because
            // tvPhone's visibility needs both flags at once.
            if ((dirtyFlags & 0x5800002L) != 0) {
                boolean modelShowPhoneNumber = false;
                if (model != null) {
                    // read model.showPhoneNumber
                    modelShowPhoneNumber = model.getShowPhoneNumber();
                    // read model.receiveCalls
                    modelReceiveCalls = model.getReceiveCalls();
                }
                // read model.showPhoneNumber & model.receiveCalls
                boolean booleanGET05 = (modelShowPhoneNumber) & (modelReceiveCalls);
                if ((dirtyFlags & 0x5800002L) != 0) {
                    if (booleanGET05) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                tvPhoneVisibility = (booleanGET05) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Image, skills, phoneSame and category name have no property bits of their own. They
            // are re-read only when the whole model changes or everything is rebound.
            if ((dirtyFlags & 0x4000002L) != 0) {
                if (model != null) {
                    // read model.imageModel
                    modelImageModel = model.getImageModel();
                    // read model.skills
                    modelSkills = model.getSkills();
                    // read model.isPhoneSame()
                    modelPhoneSame = model.isPhoneSame();
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
                // read model.skills.size() > 0
                boolean modelSkillsSizeInt0 = ((modelSkills != null) ? (modelSkills.size()) : (0)) > (0);
                if ((dirtyFlags & 0x4000002L) != 0) {
                    // With at least one skill, the chips and the edit link are shown and the add
                    // link is hidden. With none, the opposite happens.
                    if (modelSkillsSizeInt0) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // read model.skills.size() > 0 ? View.VISIBLE : View.GONE
                modelSkillsSizeInt0ViewVISIBLEViewGONE = (modelSkillsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read model.skills.size() > 0 ? View.GONE : View.VISIBLE
                modelSkillsSizeInt0ViewGONEViewVISIBLE = (modelSkillsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x4001002L) != 0) {
                if (model != null) {
                    // read model.jobDescriptionText
                    modelJobDescriptionText = model.getJobDescriptionText();
                }
            }
            // Reads same when the address (0x40), same (0x80000) or walk-in address (0x100000)
            // changes, because the interview location depends on all three.
            if ((dirtyFlags & 0x4180042L) != 0) {
                if (model != null) {
                    // read model.same
                    safeUnboxModelSame = model.getSame();
                }
                // Records which branch of "same ? address : walkInInterviewAddress" applies, so
                // the address lookups after this block fetch only the address that will be shown.
                if ((dirtyFlags & 0x4180042L) != 0) {
                    if (safeUnboxModelSame) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The phone text depends only on model.phone (0x2000000), the whole model or a full
            // rebind.
            if ((dirtyFlags & 0x6000002L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
            }
            if ((dirtyFlags & 0x4000202L) != 0) {
                if (model != null) {
                    // read model.workFromHome
                    modelWorkFromHome = model.getWorkFromHome();
                }
            }
            // One value drives the walk-in switch and the visibility of nine interview views.
            if ((dirtyFlags & 0x4004002L) != 0) {
                if (model != null) {
                    // read model.walkInInterview
                    modelWalkInInterview = model.getWalkInInterview();
                }
                if ((dirtyFlags & 0x4004002L) != 0) {
                    if (modelWalkInInterview) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read model.walkInInterview ? View.VISIBLE : View.GONE
                modelWalkInInterviewViewVISIBLEViewGONE = (modelWalkInInterview) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // A null model passes null to convertDoubleToString rather than a number.
            if ((dirtyFlags & 0x4000802L) != 0) {
                // read com.jalrorio.io.utils.Conversion.convertDoubleToString(model.amount)
                modelAmountString = com.jalrorio.io.utils.Conversion.convertDoubleToString((model != null) ? (model.getAmount()) : (null));
            }
            // A null model passes 0 to convertIntToString.
            if ((dirtyFlags & 0x4002002L) != 0) {
                // read com.jalrorio.io.utils.Conversion.convertIntToString(model.numberOfPositions)
                modelNumberOfPositionsString = com.jalrorio.io.utils.Conversion.convertIntToString((model != null) ? (model.getNumberOfPositions()) : (0));
            }
            if ((dirtyFlags & 0x4000082L) != 0) {
                if (model != null) {
                    // read model.partTime
                    modelPartTime = model.getPartTime();
                }
            }
            if ((dirtyFlags & 0x4000042L) != 0) {
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }
            }
            if ((dirtyFlags & 0x4020002L) != 0) {
                if (model != null) {
                    // read model.interviewStartTime
                    modelInterviewStartTime = model.getInterviewStartTime();
                }
            }
            if ((dirtyFlags & 0x4200002L) != 0) {
                if (model != null) {
                    // read model.experienceInMonths
                    modelExperienceInMonths = model.getExperienceInMonths();
                }
            }
            if ((dirtyFlags & 0x4000022L) != 0) {
                if (model != null) {
                    // read model.jobTitle
                    modelJobTitle = model.getJobTitle();
                }
            }
            // Both the raw and the negated value are kept so the two radio buttons and the
            // mandatory flag can be set from one read.
            if ((dirtyFlags & 0x4000402L) != 0) {
                if (model != null) {
                    // read model.negotiable
                    modelNegotiable = model.getNegotiable();
                }
                // read !model.negotiable
                modelNotNegotiable = !modelNegotiable;
            }
            // The age seek bar's progress is stored offset by 16. For example, ageRequired 18
            // gives progress 2, and a null model gives 0 - 16 = -16.
            if ((dirtyFlags & 0x4400002L) != 0) {
                int modelAgeRequired = 0;
                if (model != null) {
                    // read model.ageRequired
                    modelAgeRequired = model.getAgeRequired();
                }
                // read model.ageRequired - 16
                modelAgeRequiredInt16 = (modelAgeRequired) - (16);
            }
            if ((dirtyFlags & 0x4040002L) != 0) {
                if (model != null) {
                    // read model.interviewEndTime
                    modelInterviewEndTime = model.getInterviewEndTime();
                }
            }
            // The start time picker is enabled only once a start date exists. For example, a null
            // interviewStartDate disables srvFromTime.
            if ((dirtyFlags & 0x4008002L) != 0) {
                if (model != null) {
                    // read model.interviewStartDate
                    modelInterviewStartDate = model.getInterviewStartDate();
                }
                // read model.interviewStartDate != null
                modelInterviewStartDateJavaLangObjectNull = (modelInterviewStartDate) != (null);
                if ((dirtyFlags & 0x4008002L) != 0) {
                    if (modelInterviewStartDateJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // The end date works the same way, but for srvToTime.
            if ((dirtyFlags & 0x4010002L) != 0) {
                if (model != null) {
                    // read model.interviewEndDate
                    modelInterviewEndDate = model.getInterviewEndDate();
                }
                // read model.interviewEndDate != null
                modelInterviewEndDateJavaLangObjectNull = (modelInterviewEndDate) != (null);
                if ((dirtyFlags & 0x4010002L) != 0) {
                    if (modelInterviewEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        // Runs for a new view model (0x10), a country change (0x4) or a full rebind.
        if ((dirtyFlags & 0x4000014L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
            if (viewModel != null) {
                // read viewModel.country
                viewModelCountry = viewModel.getCountry();
            }
            // Moves the local-field-2 observer onto the current country field, or drops it when
            // the view model or its field is null, so onChangeViewModelCountry keeps tracking the
            // field the views show.
            updateRegistration(2, viewModelCountry);
            if (viewModelCountry != null) {
                // read viewModel.country.get()
                viewModelCountryGet = viewModelCountry.get();
            }
        }
        // job location address, re-read when the interview location is the same as the job location
        com.jalrorio.io.models.loginsignupresponse.Address jobLocationAddress = ((dirtyFlags & 0x40000000L) != 0 && model != null) ? (model.getAddress()) : (modelAddress);
        // When same is false this pass and a model exists, the walk-in interview address is
        // fetched; otherwise it starts as null.
        com.jalrorio.io.models.loginsignupresponse.Address interviewLocationAddress = ((dirtyFlags & 0x20000000L) != 0 && model != null) ? (model.getWalkInInterviewAddress()) : (null);
        // For example, with same true and a job address A, the interview location shows A. With
        // same false it shows the model's walk-in interview address.
        if ((dirtyFlags & 0x4180042L) != 0) {
            // read model.same ? model.address : model.walkInInterviewAddress
            if (safeUnboxModelSame) {
                interviewLocationAddress = jobLocationAddress;
            }
        } else {
            // Outside this mask srlInterviewLocation is not written at all, so this null is never
            // shown.
            interviewLocationAddress = null;
        }

        // Whole-model bits only: skills chips and links, image, category and the same-number
        // switch.
        if ((dirtyFlags & 0x4000002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.skill(this.chipsInput, modelSkills);
            this.chipsInput.setVisibility(modelSkillsSizeInt0ViewVISIBLEViewGONE);
            com.jalrorio.io.utils.BindingAdapters.setImageUrlWithPlaceHolder(this.imageView, modelImageModel);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.srvCategory, modelCategoryName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSameNumber, modelPhoneSame);
            this.tvAddSkill.setVisibility(modelSkillsSizeInt0ViewGONEViewVISIBLE);
            this.tvSkillEdit.setVisibility(modelSkillsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4001002L) != 0) {
            // The description goes through PrefixEditText.setText rather than the plain TextView
            // adapter.
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etDesc, modelJobDescriptionText);
        }
        // Listeners are installed only on a full rebind. Swapping the model does not reinstall
        // them; they read mModel when they fire.
        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberOfPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberOfPositionandroidTextAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.jobTitle, jobTitlevalueTextAttrChanged);
            // The checkbox gets both a callback and an inverse listener, so one toggle notifies
            // the activity and also writes model.same.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView27, mCallback3, mboundView27androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setListener(this.mtAmount, mtAmountvalueTextAttrChanged);
            // Receive-calls has only a callback and no inverse listener. The model learns of the
            // toggle through onReceiveCallChange, and the switch is set one-way from
            // model.receiveCalls.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swReceiveCalls, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSameNumber, (android.widget.CompoundButton.OnCheckedChangeListener)null, swSameNumberandroidCheckedAttrChanged);
            // Walk-in switch: the activity is notified through mCallback2, and the inverse
            // listener writes walkInInterview.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWalking, mCallback2, switchWalkingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.workFromHome, (android.widget.CompoundButton.OnCheckedChangeListener)null, workFromHomeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4002002L) != 0) {
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.etNumberOfPosition, modelNumberOfPositionsString);
        }
        // Only a jobTitle change (0x20), the whole model or a full rebind rewrites the title view.
        if ((dirtyFlags & 0x4000022L) != 0) {
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.jobTitle, modelJobTitle);
        }
        // Every walk-in dependent view is shown or hidden together with the switch's checked
        // state.
        if ((dirtyFlags & 0x4004002L) != 0) {
            this.mboundView17.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            this.srlInterviewLocation.setVisibility(modelWalkInInterviewViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWalking, modelWalkInInterview);
        }
        // The mask has only the same bit, not the address bits. An address change therefore
        // redraws the location without touching the checkbox.
        if ((dirtyFlags & 0x4080002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView27, safeUnboxModelSame);
        }
        if ((dirtyFlags & 0x4000082L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelPartTime);
        }
        if ((dirtyFlags & 0x4000102L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelFullTime);
        }
        // For example, negotiable false checks mboundView8, unchecks mboundView9 and makes
        // mtAmount mandatory.
        if ((dirtyFlags & 0x4000402L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelNotNegotiable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelNegotiable);
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setMandatory(this.mtAmount, modelNotNegotiable);
        }
        // A change to the amount property (0x800), the whole model or a full rebind rewrites the
        // amount text.
        if ((dirtyFlags & 0x4000802L) != 0) {
            com.jalrorio.io.utils.customviews.SelectionRelativeView.setValueText(this.mtAmount, modelAmountString);
        }
        if ((dirtyFlags & 0x4000014L) != 0) {
            // The country string from the view model sets the currency tag on the amount field.
            com.jalrorio.io.utils.BindingAdapters.setCurrencyTag(this.mtAmount, viewModelCountryGet, true);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            com.jalrorio.io.utils.customviews.PrefixEditText.setText(this.mtPhone, modelPhone);
        }
        // Uses the value already offset by 16.
        if ((dirtyFlags & 0x4400002L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarAge, modelAgeRequiredInt16);
        }
        if ((dirtyFlags & 0x4200002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.experience(this.seekBarExp, modelExperienceInMonths);
        }
        // Writes the address chosen above: either the job address or the walk-in address.
        if ((dirtyFlags & 0x4180042L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setCompleteLocation(this.srlInterviewLocation, interviewLocationAddress);
        }
        if ((dirtyFlags & 0x4008002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setJobPostDate(this.srvFrom, modelInterviewStartDate);
            // The start time picker is enabled exactly when the start date is non-null.
            this.srvFromTime.setEnabled(modelInterviewStartDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4020002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setJobPostTime(this.srvFromTime, modelInterviewStartTime);
        }
        if ((dirtyFlags & 0x4010002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setJobPostDate(this.srvTo, modelInterviewEndDate);
            // The end time picker is enabled exactly when the end date is non-null.
            this.srvToTime.setEnabled(modelInterviewEndDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4040002L) != 0) {
            com.jalrorio.io.utils.BindingAdapters.setJobPostTime(this.srvToTime, modelInterviewEndTime);
        }
        if ((dirtyFlags & 0x4800002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swReceiveCalls, modelReceiveCalls);
            // The same-number switch can be used only while receive-calls is on. For example,
            // receiveCalls false disables swSameNumber and checks nothing else.
            this.swSameNumber.setEnabled(modelReceiveCalls);
        }
        if ((dirtyFlags & 0x4000042L) != 0) {
            // jobLocationAddress is the model's address in both branches computed above.
            com.jalrorio.io.utils.BindingAdapters.setUserLocation(this.tvJobLocation, jobLocationAddress);
        }
        if ((dirtyFlags & 0x5800002L) != 0) {
            // Uses the visibility computed from showPhoneNumber and receiveCalls.
            this.tvPhone.setVisibility(tvPhoneVisibility);
        }
        if ((dirtyFlags & 0x4000202L) != 0) {
            // A workFromHome change (0x200), the whole model or a full rebind re-checks this
            // switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workFromHome, modelWorkFromHome);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the number each wrapper was built with, and callbackArg_1 is the new checked
        // state. mActivity and mModel are read at event time, so a null target just ignores the
        // toggle.
        switch(sourceId) {
            // From switchWalking: the activity receives the walk-in state.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalrorio.io.activities.PostJobActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.walkingInterview(callbackArg_1);
                }
                break;
            }
            // From the checkbox mboundView27: the activity receives whether the interview location
            // is the same.
            case 2: {
                // localize variables for thread safety
                // activity
                com.jalrorio.io.activities.PostJobActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.interviewLocation(callbackArg_1);
                }
                break;
            }
            // From swReceiveCalls: the model receives both the button and its new state.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jalrorio.io.models.postJobs.PostJobDetails model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onReceiveCallChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
