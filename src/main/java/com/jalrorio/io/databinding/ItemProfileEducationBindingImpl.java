/*
 * Fills an education row from an Education model: the school name, an education line and a
 * graduation year, and the visibility of the last two. setModel registers the model as observed
 * slot 0, so its property changes reach onChangeModel, which ORs one bit per property into
 * mDirtyFlags. executeBindings snapshots and clears that mask, then recomputes only the views
 * whose input bits are set. Bits above 0x20 are never stored. They are set only on the local copy
 * to record which branch of each choice applies (university present, year nonzero, major present),
 * so only the strings actually shown are built.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.profile.Education;

public class ItemProfileEducationBindingImpl extends ItemProfileEducationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression; mapBindings places them in slots 4 to 6,
        // after the root at 0 and the three bound TextViews at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
    }

    // State
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.university
        flag 2 (0x4L): model.level
        flag 3 (0x8L): model.major
        flag 4 (0x10L): model.graduationYear
        flag 5 (0x20L): null
    flag mapping end*/

    public ItemProfileEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six child views, as indexed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the model is the only observed object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.relativeLayout.setTag(null);
        this.tvEducation.setTag(null);
        this.tvGraduationYear.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested later (0x27, 0x31, 0x2d, 0x29), so an
                // invalidate recomputes and rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        if (13 == variableId) {
            setModel((Education) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Education Model) {
        // Registration comes before the field write, so the change listener is moved to the new
        // model before it becomes current.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Education) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Education Model, int fieldId) {
        // Field id 0 means the whole model changed, so it sets the same bit as setModel and every
        // dependent view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.profile.Education model = mModel;
        java.lang.String modelUniversity;
        boolean hasUniversity;
        int modelGraduationYear;
        boolean hasGraduationYear;
        int tvGraduationYearVisibility;
        java.lang.String modelMajor;
        boolean hasMajor;
        int tvEducationVisibility;

        // 0x3f covers every stored bit; if none is set, nothing below writes to a view.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x27 is model, university, level and invalidate: the school name needs the
            // university and, when it is missing, the level.
            if ((dirtyFlags & 0x27L) != 0) {
                    if (model != null) {
                        // read model.university
                        modelUniversity = model.getUniversity();
                    }
                    else {
                        modelUniversity = null;
                    }

                    // read !(model.university == null || model.university.isEmpty())
                    hasUniversity = modelUniversity != null && !modelUniversity.isEmpty();
                    // 0x400 (no usable university) later makes the level read run, because the
                    // school name then falls back to the level.
                    dirtyFlags |= hasUniversity ? 0x800L : 0x400L;
            }
            else {
                modelUniversity = null;
                hasUniversity = false;
            }

            // 0x31 is model, graduationYear and invalidate. safeUnbox turns a null year into 0, so
            // a missing year and a year of 0 both hide the view.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.graduationYear)
                    modelGraduationYear = ViewDataBinding.safeUnbox(model != null ? model.getGraduationYear() : null);
                    hasGraduationYear = modelGraduationYear != 0;
                    // 0x200 requests the formatted year string built further down; with a zero
                    // year it is never built.
                    if (hasGraduationYear) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    tvGraduationYearVisibility = hasGraduationYear ? View.VISIBLE : View.GONE;
            }
            else {
                modelGraduationYear = 0;
                hasGraduationYear = false;
                tvGraduationYearVisibility = 0;
            }

            if ((dirtyFlags & 0x2dL) != 0) {
                    if (model != null) {
                        // read model.major
                        modelMajor = model.getMajor();
                    }
                    else {
                        modelMajor = null;
                    }

                    // read model.major != null
                    hasMajor = modelMajor != null;
                    // 0x2000 means the major_in string is needed, 0x1000 means the level is the
                    // fallback text; both are in 0x3400 and so trigger the level read.
                    dirtyFlags |= hasMajor ? 0x2000L : 0x1000L;
                // 0x29 is model, major and invalidate: visibility depends only on whether the
                // major is null, so a level or university change skips it.
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= hasMajor ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    tvEducationVisibility = hasMajor ? View.VISIBLE : View.GONE;
                }
                else {
                    tvEducationVisibility = 0;
                }
            }
            else {
                modelMajor = null;
                hasMajor = false;
                tvEducationVisibility = 0;
            }
        }
        else {
            modelUniversity = null;
            hasUniversity = false;
            modelGraduationYear = 0;
            hasGraduationYear = false;
            tvGraduationYearVisibility = 0;
            modelMajor = null;
            hasMajor = false;
            tvEducationVisibility = 0;
        }

        // model.level is needed when the university is missing or for the education text
        java.lang.String modelLevel;
        java.lang.String tvEducationMajorIn;
        // 0x3400 is 0x400, 0x1000 and 0x2000 together, so the level is read only when the school
        // name or the education line will use it. Example: university set and major set gives
        // 0x800 and 0x2000, and the level is read only for the major_in format.
        if ((dirtyFlags & 0x3400L) != 0) {
            if (model != null) {
                // read model.level
                modelLevel = model.getLevel();
            }
            else {
                modelLevel = null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // The level and the major are passed as the two format arguments of
                // R.string.major_in, in that order.
                tvEducationMajorIn = tvEducation.getResources().getString(R.string.major_in, modelLevel, modelMajor);
            }
            else {
                tvEducationMajorIn = null;
            }
        }
        else {
            modelLevel = null;
            tvEducationMajorIn = null;
        }

        java.lang.String tvGraduationYearText;
        if ((dirtyFlags & 0x200L) != 0) {
            tvGraduationYearText = tvGraduationYear.getResources().getString(R.string.graduation_year_, java.lang.String.valueOf(modelGraduationYear));
        }
        else {
            tvGraduationYearText = null;
        }
        // A zero year forces the text to empty even though the view is GONE, so no earlier year
        // stays in it; without a year-related bit the text stays null and is not written.
        if ((dirtyFlags & 0x31L) != 0) {
            if (!hasGraduationYear) {
                tvGraduationYearText = "";
            }
        }
        else {
            tvGraduationYearText = null;
        }

        java.lang.String tvSchoolNameText;
        if ((dirtyFlags & 0x27L) != 0) {
            // Example: a university of "" fails isEmpty, so hasUniversity is false and the level
            // is shown as the school name instead.
            tvSchoolNameText = hasUniversity ? modelUniversity : modelLevel;
        }
        else {
            tvSchoolNameText = null;
        }

        java.lang.String tvEducationText;
        if ((dirtyFlags & 0x2dL) != 0) {
            // Without a major the education line falls back to the bare level.
            tvEducationText = hasMajor ? tvEducationMajorIn : modelLevel;
        }
        else {
            tvEducationText = null;
        }

        if ((dirtyFlags & 0x29L) != 0) {

            this.tvEducation.setVisibility(tvEducationVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            TextViewBindingAdapter.setText(this.tvEducation, tvEducationText);
        }
        // Visibility and text of the year share one mask, so they always change together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvGraduationYear.setVisibility(tvGraduationYearVisibility);
            TextViewBindingAdapter.setText(this.tvGraduationYear, tvGraduationYearText);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.tvSchoolName, tvSchoolNameText);
        }
    }
}
