/*
 * Declares the typed binding for the fragment_change_password layout, with two buttons and three
 * MaterialEditText fields exposed as public final views. It also holds one bindable ChangePassword
 * variable whose setter is left abstract for a subclass. The static inflate and bind factories
 * follow the same pattern as the other layout bindings: overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the rest call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_change_password.
 */
package com.jalrorio.io.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSavePwd;

    @NonNull
    public final com.jalrorio.io.utils.customviews.MaterialEditText mtCurrentPassword;

    @NonNull
    public final com.jalrorio.io.utils.customviews.MaterialEditText mtNewPassword;

    @NonNull
    public final com.jalrorio.io.utils.customviews.MaterialEditText mtRetypePassword;

    /**
     * Read back by getData exactly as the subclass setter last stored it, including null.
     */
    @Bindable
    protected com.jalrorio.io.models.profile.ChangePassword mData;

    /**
     * Views are assigned in parameter order; the two Buttons and the three MaterialEditText fields
     * share types, so a subclass that passes them in the wrong order would swap them without any
     * error.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSavePwd, com.jalrorio.io.utils.customviews.MaterialEditText mtCurrentPassword, com.jalrorio.io.utils.customviews.MaterialEditText mtNewPassword, com.jalrorio.io.utils.customviews.MaterialEditText mtRetypePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSavePwd = btnSavePwd;
        this.mtCurrentPassword = mtCurrentPassword;
        this.mtNewPassword = mtNewPassword;
        this.mtRetypePassword = mtRetypePassword;
    }
    /**
     * How a new ChangePassword reaches the three fields is decided by the subclass.
     */
    public abstract void setData(@Nullable com.jalrorio.io.models.profile.ChangePassword Data);
    @Nullable
    public com.jalrorio.io.models.profile.ChangePassword getData() {
        return mData;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for
        // R.layout.fragment_change_password.
        return (FragmentChangePasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentChangePasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }
    /**
     * Binds an already inflated view as this layout, using the default component.
     */
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
