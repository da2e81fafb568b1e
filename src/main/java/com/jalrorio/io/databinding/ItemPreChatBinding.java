/*
 * Declares the binding for the pre-chat message item. It has no view fields, only a
 * PrePopulateChatDatum variable that a concrete subclass sets through setPremessage. Static
 * inflate overloads create item_pre_chat with or without a parent, and bind wraps a view already
 * inflated from that layout.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.PrePopulateChatDatum;

public abstract class ItemPreChatBinding extends ViewDataBinding {
    /**
     * Null until setPremessage runs; getPremessage returns it as stored.
     */
    @Bindable
    protected PrePopulateChatDatum mPremessage;

    /**
     * No views are passed, so the constructor only forwards the component, the root and the local
     * field count.
     */
    protected ItemPreChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPremessage(@Nullable PrePopulateChatDatum premessage);

    @Nullable
    public PrePopulateChatDatum getPremessage() {
        return mPremessage;
    }

    @NonNull
    public static ItemPreChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload; attachToRoot decides whether
        // the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPreChatBinding>inflateInternal(inflater, R.layout.item_pre_chat, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with the default component.
     */
    @NonNull
    public static ItemPreChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPreChatBinding>inflateInternal(inflater, R.layout.item_pre_chat, null, false, component);
    }

    public static ItemPreChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from item_pre_chat.
     */
    @Deprecated
    public static ItemPreChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreChatBinding) bind(component, view, R.layout.item_pre_chat);
    }
}
