/*
 * Base binding type for the item_report layout, exposing its message EditText and report
 * RadioButton and holding the bound ReportItemModel in mItemReport, which a subclass sets through
 * setItemReport. The inflate and bind overloads create or attach the binding for that layout,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ReportItemModel;

public abstract class ItemReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMessage;

    @NonNull
    public final RadioButton rbReport;

    /**
     * Written only by the subclass's setItemReport; getItemReport returns it unchanged, null until
     * set.
     */
    @Bindable
    protected ReportItemModel mItemReport;

    /**
     * The two views are resolved by the subclass and passed in; _localFieldCount is how many
     * observed objects the base class tracks.
     */
    protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etMessage, RadioButton rbReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.rbReport = rbReport;
    }

    public abstract void setItemReport(@Nullable ReportItemModel itemReport);

    @Nullable
    public ReportItemModel getItemReport() {
        return mItemReport;
    }

    /**
     * attachToRoot true adds the new view to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the view is created detached, without layout parameters from a container.
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
    }

    public static ItemReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_report layout, since the binding lookup uses that
        // layout id.
        return (ItemReportBinding)bind(component, view, R.layout.item_report);
    }
}
