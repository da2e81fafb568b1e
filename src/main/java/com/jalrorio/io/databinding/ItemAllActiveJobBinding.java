/*
 * Declares the binding for the item_all_active_job layout: it exposes the row's checkbox and holds
 * the bound AllActiveJob, leaving setData to the concrete class. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which inflate or bind the layout by its id and cast the result to this type.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.AllActiveJob;

public abstract class ItemAllActiveJobBinding extends ViewDataBinding {

    @Bindable
    protected AllActiveJob mData;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Stores the checkbox handed over by the concrete class once the base class is set up.
     */
    protected ItemAllActiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    /**
     * Implementations store the item and schedule a rebind; getData returns whatever was stored
     * last, null until then.
     */
    public abstract void setData(@Nullable AllActiveJob data);

    @Nullable
    public AllActiveJob getData() {
        return mData;
    }

    @NonNull
    public static ItemAllActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAllActiveJobBinding) inflateInternal(inflater, R.layout.item_all_active_job, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllActiveJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAllActiveJobBinding) inflateInternal(inflater, R.layout.item_all_active_job, null, false, component);
    }

    /**
     * Works only on a view inflated from item_all_active_job, since the result is cast to this
     * type.
     */
    public static ItemAllActiveJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllActiveJobBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllActiveJobBinding)bind(component, view, R.layout.item_all_active_job);
    }
}
