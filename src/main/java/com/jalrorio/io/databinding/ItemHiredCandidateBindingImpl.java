/*
 * Binds one HireCandidates object to a hired-candidate row showing photo, student marker, full
 * name, job title and a total-experience line. setHiredCandidate or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and clears them
 * under the lock, reads the model once and writes every bound view. Only a whole-object
 * notification (field id 0) from the observed model triggers a refresh.
 */
package com.jalrorio.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.jobs.HireCandidates;

public class ItemHiredCandidateBindingImpl extends ItemHiredCandidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cvImage and tvStatus are found by id in slots 6 and 7. Slots 0 to 5 hold the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHiredCandidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per tagged or id-listed view, which the
        // private constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHiredCandidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field exists: the model, registered as id 0 in setHiredCandidate.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvPastJobTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so a full refresh recomputes exactly what a model
                // change does.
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
        // id of the hiredCandidate variable
        if (106 == variableId) {
            setHiredCandidate((HireCandidates) variable);
        }
        else {
            // Ids other than the hiredCandidate one are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiredCandidate(@Nullable HireCandidates HiredCandidate) {
        // Moves the observer from the previous model to the new one under local field 0 before the
        // field is replaced.
        updateRegistration(0, HiredCandidate);
        this.mHiredCandidate = HiredCandidate;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so any other id returns false and no rebind is
                // requested.
                return onChangeHiredCandidate((HireCandidates) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHiredCandidate(HireCandidates HiredCandidate, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Every other property id is ignored, even for the displayed fields. Changing a single
        // property on a bound object leaves the row as it was until the object is set again or
        // reports a whole-object change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs land in the cleared field and cause another pass. 0x4 and
        // 0x8 are added only to this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hiredCandidateJobTitle = null;
        java.lang.String hiredCandidateFirstName = null;
        java.lang.String hiredCandidateFirstNameHiredCandidateLastNameHiredCandidateProfilePhoto = null;
        java.lang.Boolean hiredCandidateStudent = null;
        java.lang.String hiredCandidateLastName = null;
        java.lang.String hiredCandidateFirstName1Hire = null;
        java.lang.String hiredCandidateProfilePhoto = null;
        int hiredCandidateStudentViewGoneViewVisible = 0;
        com.jalrorio.io.models.jobs.HireCandidates hiredCandidate = mHiredCandidate;
        int hiredCandidateExperienceInMonths = 0;
        java.lang.String experienceMonthStringBuilder = null;
        java.lang.String experienceMonthStringBuilder1 = null;
        java.lang.String experienceMonthStringBuilder2 = null;
        int experienceMonth = 0;
        boolean experienceMonth1 = false;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null model every getter is skipped, so the experience figures come from 0
                // and the line reads "0 Years, 0 months total experience".
                if (hiredCandidate != null) {
                    // read hiredCandidate.firstName
                    hiredCandidateFirstName = hiredCandidate.getFirstName();
                    // read hiredCandidate.student
                    hiredCandidateStudent = hiredCandidate.isStudent();
                    // read hiredCandidate.experienceInMonths
                    hiredCandidateExperienceInMonths = hiredCandidate.getExperienceInMonths();
                    // read hiredCandidate.profilePhoto
                    hiredCandidateProfilePhoto = hiredCandidate.getProfilePhoto();
                    // read hiredCandidate.lastName
                    hiredCandidateLastName = hiredCandidate.getLastName();
                    // read hiredCandidate.jobTitle
                    hiredCandidateJobTitle = hiredCandidate.getJobTitle();
                }
                // read (hiredCandidate.firstName) + (" ")
                hiredCandidateFirstName1Hire = (hiredCandidateFirstName) + (" ");
                // read safeUnbox(hiredCandidate.student)
                experienceMonth1 = androidx.databinding.ViewDataBinding.safeUnbox(hiredCandidateStudent);
                // read (hiredCandidate.experienceInMonths) % (12)
                experienceMonth = (hiredCandidateExperienceInMonths) % (12);
                // read String.valueOf((hiredCandidate.experienceInMonths) % (12))
                experienceMonthStringBuilder2 = String.valueOf(experienceMonth);
            // 0x8 records a true student flag and 0x4 a false one.
            if((dirtyFlags & 0x3L) != 0) {
                if(experienceMonth1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ((hiredCandidate.firstName) + (" ")) + (hiredCandidate.lastName)
                hiredCandidateFirstNameHiredCandidateLastNameHiredCandidateProfilePhoto = (hiredCandidateFirstName1Hire) + (hiredCandidateLastName);
                // read hiredCandidate.student ? View.VISIBLE : View.GONE
                hiredCandidateStudentViewGoneViewVisible = ((experienceMonth1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (hiredCandidate.experienceInMonths) / (12)
                experienceMonthStringBuilder = String.valueOf((hiredCandidateExperienceInMonths) / (12));
                // read ((hiredCandidate.experienceInMonths) / (12)) + (" Years, ")
                experienceMonthStringBuilder = (experienceMonthStringBuilder) + (" Years, ");
                // read (((hiredCandidate.experienceInMonths) / (12)) + (" Years, ")) + ((hiredCandidate.experienceInMonths) % (12))
                experienceMonthStringBuilder1 = (experienceMonthStringBuilder) + (experienceMonthStringBuilder2);
                // read ((((hiredCandidate.experienceInMonths) / (12)) + (" Years, ")) + ((hiredCandidate.experienceInMonths) % (12))) + (" months total experience")
                experienceMonthStringBuilder1 = (experienceMonthStringBuilder1) + (" months total experience");
        }
        // For example, 27 months give 27 / 12 = 2 and 27 % 12 = 3, so mboundView5 shows "2 Years,
        // 3 months total experience". mboundView2 is visible only when the student flag is true,
        // and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo string goes to the app's setImageUrl adapter as read, even when it is
            // null.
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.mboundView1, hiredCandidateProfilePhoto);
            this.mboundView2.setVisibility(hiredCandidateStudentViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, experienceMonthStringBuilder1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, hiredCandidateFirstNameHiredCandidateLastNameHiredCandidateProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastJobTitle, hiredCandidateJobTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = -1L;
    /* flag mapping
        flag 0 (0x1L): hiredCandidate
        flag 1 (0x2L): null
        flag 2 (0x4L): hiredCandidate.student ? View.VISIBLE : View.GONE
        flag 3 (0x8L): hiredCandidate.student ? View.VISIBLE : View.GONE
    flag mapping end*/
}
