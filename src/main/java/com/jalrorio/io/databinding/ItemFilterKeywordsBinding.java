/*
 * Declares the typed binding for the keyword filter row. It exposes a chips input, a title
 * RelativeLayout, a match switch and two labels as final fields, keeps the bound SendFilterData
 * for getData, and leaves setData to a subclass. Static inflate and bind factories create or
 * attach the binding for layout item_filter_keywords. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.filter.SendFilterData;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class ItemFilterKeywordsBinding extends ViewDataBinding {

    protected ItemFilterKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipsInputLayout chipKeyword
        , RelativeLayout rlTitle
        , SwitchCompat switchMatch
        , TextView tvExperience
        , TextView tvMatchAll
        ) {
        // The base class uses _localFieldCount to size the slots it keeps for observed fields; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipKeyword = chipKeyword;
        this.rlTitle = rlTitle;
        this.switchMatch = switchMatch;
        this.tvExperience = tvExperience;
        this.tvMatchAll = tvMatchAll;
    }
    @Bindable
    protected SendFilterData mData;

    public abstract void setData(@Nullable SendFilterData Data);

    @Nullable
    public SendFilterData getData() {
        return mData;
    }

    /**
     * The chips view comes from the third-party chips library and receives the keyword list
     * through a custom binding adapter.
     */
    @NonNull
    public final ChipsInputLayout chipKeyword;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * The switch is two-way bound: the binding writes its checked state, and a listener copies
     * user changes back to the data.
     */
    @NonNull
    public final SwitchCompat switchMatch;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvMatchAll;
    @NonNull
    public static ItemFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the global default component so adapters registered there are used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_filter_keywords, attaching it to root only if attachToRoot is true, and
        // returns the binding built for that view.
        return ViewDataBinding.<ItemFilterKeywordsBinding>inflateInternal(inflater, R.layout.item_filter_keywords, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so container layout params are not applied.
        return ViewDataBinding.<ItemFilterKeywordsBinding>inflateInternal(inflater, R.layout.item_filter_keywords, null, false, component);
    }
    public static ItemFilterKeywordsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the generic binding to this type.
        return (ItemFilterKeywordsBinding)bind(component, view, R.layout.item_filter_keywords);
    }
}
