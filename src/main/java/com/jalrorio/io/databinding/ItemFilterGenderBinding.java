/*
 * Declares the typed binding for the gender filter row. It exposes four check boxes and a label as
 * final fields, keeps the bound SendFilterData for getData, and leaves setData to a subclass.
 * Static inflate and bind factories create or attach the binding for layout item_filter_gender.
 * Each shorter overload passes DataBindingUtil's default component to the deprecated overload that
 * accepts one.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;

public abstract class ItemFilterGenderBinding extends ViewDataBinding {

    protected ItemFilterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox rbMale
        , CheckBox rbNotSpecified
        , CheckBox rbOther
        , CheckBox rbfemale
        , TextView tvExperience
        ) {
        // The local field count is handed to ViewDataBinding, which sizes its slots for observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMale = rbMale;
        this.rbNotSpecified = rbNotSpecified;
        this.rbOther = rbOther;
        this.rbfemale = rbfemale;
        this.tvExperience = tvExperience;
    }
    @Bindable
    protected SendFilterData mData;

    public abstract void setData(@Nullable SendFilterData Data);

    @Nullable
    public SendFilterData getData() {
        return mData;
    }

    /**
     * The check boxes are assigned in the order the constructor receives them, which is not the
     * order of their ids in the layout map.
     */
    @NonNull
    public final CheckBox rbMale;
    @NonNull
    public final CheckBox rbNotSpecified;
    @NonNull
    public final CheckBox rbOther;
    @NonNull
    public final CheckBox rbfemale;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public static ItemFilterGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's global one before inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_filter_gender and returns its binding, adding the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemFilterGenderBinding>inflateInternal(inflater, R.layout.item_filter_gender, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is neither attached nor given container
        // layout params.
        return ViewDataBinding.<ItemFilterGenderBinding>inflateInternal(inflater, R.layout.item_filter_gender, null, false, component);
    }
    public static ItemFilterGenderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_filter_gender and casts the result to this type.
        return (ItemFilterGenderBinding)bind(component, view, R.layout.item_filter_gender);
    }
}
