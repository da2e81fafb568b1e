/*
 * Declares the binding for the item_applied_candidate layout: it exposes nine views of a candidate
 * card as public final fields and holds one ChatCandidate, leaving setMatchinProfile to a concrete
 * class. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind the layout
 * by its id and cast the result to this type.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ChatCandidate;

public abstract class ItemAppliedCandidateBinding extends ViewDataBinding {

    /**
     * Holds the candidate last stored by a setMatchinProfile implementation; getMatchinProfile
     * returns it as is, and it stays null until one is set.
     */
    @Bindable
    protected ChatCandidate mMatchinProfile;

    @NonNull
    public final CardView cardViewParent;

    @NonNull
    public final TextView chatToHire;

    @NonNull
    public final CardView cvProfilePic;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvJobDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View view;

    /**
     * Assigns the views in parameter order once the base class is set up; the caller must pass
     * each view from the layout cast to the type shown.
     */
    protected ItemAppliedCandidateBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewParent, TextView chatToHire, CardView cvProfilePic, ImageView ivProfilePic, TextView tvDes, TextView tvExp, TextView tvJobDes, TextView tvName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewParent = cardViewParent;
        this.chatToHire = chatToHire;
        this.cvProfilePic = cvProfilePic;
        this.ivProfilePic = ivProfilePic;
        this.tvDes = tvDes;
        this.tvExp = tvExp;
        this.tvJobDes = tvJobDes;
        this.tvName = tvName;
        this.view = view;
    }

    public abstract void setMatchinProfile(@Nullable ChatCandidate matchinProfile);

    @Nullable
    public ChatCandidate getMatchinProfile() {
        return mMatchinProfile;
    }

    /**
     * The inflated card is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemAppliedCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppliedCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppliedCandidateBinding) inflateInternal(inflater, R.layout.item_applied_candidate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppliedCandidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the card is attached nowhere and is given no layout parameters
     * from a parent.
     */
    @Deprecated
    @NonNull
    public static ItemAppliedCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAppliedCandidateBinding) inflateInternal(inflater, R.layout.item_applied_candidate, null, false, component);
    }

    public static ItemAppliedCandidateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view already inflated from item_applied_candidate; the
     * cast to this type relies on that.
     */
    @Deprecated
    public static ItemAppliedCandidateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppliedCandidateBinding)bind(component, view, R.layout.item_applied_candidate);
    }
}
