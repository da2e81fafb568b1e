/*
 * Base binding type for the item_profile_education layout. It exposes the layout's seven views as
 * final fields and holds the bound Education in mModel, which a subclass fills through setModel.
 * The static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.profile.Education;

public abstract class ItemProfileEducationBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvGraduationYear;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSchoolName;

    /**
     * Set only by the subclass's setModel; getModel returns it as is, so it reads null until a
     * model is set.
     */
    @Bindable
    protected Education mModel;

    /**
     * The subclass finds the views and hands them in; _localFieldCount tells the base class how
     * many observed objects it tracks.
     */
    protected ItemProfileEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivEdit, RelativeLayout relativeLayout, RelativeLayout rl, TextView tvEducation,
            TextView tvGraduationYear, TextView tvMore, TextView tvSchoolName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.relativeLayout = relativeLayout;
        this.rl = rl;
        this.tvEducation = tvEducation;
        this.tvGraduationYear = tvGraduationYear;
        this.tvMore = tvMore;
        this.tvSchoolName = tvSchoolName;
    }

    public abstract void setModel(@Nullable Education model);

    @Nullable
    public Education getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileEducationBinding>inflateInternal(inflater, R.layout.item_profile_education, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ItemProfileEducationBinding>inflateInternal(inflater, R.layout.item_profile_education, null, false, component);
    }

    public static ItemProfileEducationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileEducationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_profile_education layout, because the lookup is
        // keyed on that layout id.
        return (ItemProfileEducationBinding)bind(component, view, R.layout.item_profile_education);
    }
}
