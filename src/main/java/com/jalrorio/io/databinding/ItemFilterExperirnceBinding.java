/*
 * Declares the typed binding for the experience filter row. It exposes the range seek bar and its
 * label as final fields, holds the bound SendFilterData for getData, and leaves setData to a
 * subclass that drives the rebind. Static inflate and bind factories create or attach the binding
 * for layout item_filter_experirnce. Each shorter overload supplies DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;
import com.jalrorio.io.utils.customviews.RangeSeekBar;

public abstract class ItemFilterExperirnceBinding extends ViewDataBinding {

    protected ItemFilterExperirnceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RangeSeekBar rangeFilter
        , TextView tvExperience
        ) {
        // _localFieldCount sizes the observer slots the base class keeps for observable fields;
        // the subclass shown passes 1, for the data object.
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeFilter = rangeFilter;
        this.tvExperience = tvExperience;
    }
    @Bindable
    protected SendFilterData mData;

    public abstract void setData(@Nullable SendFilterData Data);

    @Nullable
    public SendFilterData getData() {
        return mData;
    }

    @NonNull
    public final RangeSeekBar rangeFilter;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public static ItemFilterExperirnceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so any adapters it supplies apply to
        // this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterExperirnceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; when
        // attachToRoot is true the view is added to root.
        return ViewDataBinding.<ItemFilterExperirnceBinding>inflateInternal(inflater, R.layout.item_filter_experirnce, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterExperirnceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterExperirnceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, container layout params are not applied and the view stays unattached.
        return ViewDataBinding.<ItemFilterExperirnceBinding>inflateInternal(inflater, R.layout.item_filter_experirnce, null, false, component);
    }
    public static ItemFilterExperirnceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterExperirnceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the generic result to this type.
        return (ItemFilterExperirnceBinding)bind(component, view, R.layout.item_filter_experirnce);
    }
}
