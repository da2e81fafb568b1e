/*
 * Holds the views of the posted-within filter: a heading TextView and a RadioGroup with four
 * RadioButtons. The layout declares no data variables, so the class only exposes the views plus
 * static helpers that inflate item_posted_within or bind an existing view. Each overload without a
 * component argument uses the default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class ItemPostedWithinBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton cbAll;
    @NonNull
    public final RadioButton cbSevenDays;
    @NonNull
    public final RadioButton cbThirtyDays;
    @NonNull
    public final RadioButton cbTwentyFourHrs;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvPostedWithIn;

    /**
     * Stores the views that the subclass has already located; the local field count is passed on
     * to ViewDataBinding.
     */
    protected ItemPostedWithinBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton cbAll, RadioButton cbSevenDays, RadioButton cbThirtyDays, RadioButton cbTwentyFourHrs, RadioGroup radioGroup, TextView tvPostedWithIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.cbSevenDays = cbSevenDays;
        this.cbThirtyDays = cbThirtyDays;
        this.cbTwentyFourHrs = cbTwentyFourHrs;
        this.radioGroup = radioGroup;
        this.tvPostedWithIn = tvPostedWithIn;
    }

    @NonNull
    public static ItemPostedWithinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostedWithinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostedWithinBinding>inflateInternal(inflater, R.layout.item_posted_within, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the view.
     */
    @NonNull
    public static ItemPostedWithinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostedWithinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostedWithinBinding>inflateInternal(inflater, R.layout.item_posted_within, null, false, component);
    }

    /**
     * The view must come from item_posted_within for the cast to succeed.
     */
    public static ItemPostedWithinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostedWithinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostedWithinBinding) bind(component, view, R.layout.item_posted_within);
    }
}
