/*
 * Base binding type for the item_profile_language layout. It exposes the layout's six views as
 * final fields and holds the bound Language in mData, which a subclass fills through setData. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal and the bind
 * overloads attach to an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.jalrorio.io.models.profile.Language;

public abstract class ItemProfileLanguageBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvLanguages;

    @NonNull
    public final TextView tvMore;

    /**
     * Written only through the subclass's setData; getData returns it unchanged, null until
     * something is set.
     */
    @Bindable
    protected Language mData;

    /**
     * The subclass resolves the views and passes them in; _localFieldCount is how many observed
     * objects the base class tracks.
     */
    protected ItemProfileLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivEdit, RelativeLayout relativeLayout, RelativeLayout rl, TextView tvLang,
            TextView tvLanguages, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.relativeLayout = relativeLayout;
        this.rl = rl;
        this.tvLang = tvLang;
        this.tvLanguages = tvLanguages;
        this.tvMore = tvMore;
    }

    public abstract void setData(@Nullable Language data);

    @Nullable
    public Language getData() {
        return mData;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileLanguageBinding>inflateInternal(inflater, R.layout.item_profile_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the view is created detached and without a container's layout
        // parameters.
        return ViewDataBinding.<ItemProfileLanguageBinding>inflateInternal(inflater, R.layout.item_profile_language, null, false, component);
    }

    public static ItemProfileLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_profile_language layout, since the binding lookup
        // uses that layout id.
        return (ItemProfileLanguageBinding)bind(component, view, R.layout.item_profile_language);
    }
}
