/*
 * Declares the view handles and the three bindable variables for the fragment_skills layout. A
 * concrete subclass implements the setters and stores into the protected fields, which the getters
 * return. Instances come from the inflate overloads or from bind, and overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.viewmodels.ProfileNavViewModel;
import com.tylersuehr.chips.ChipsInputLayout;

import java.util.ArrayList;

/**
 * Exposes the eight views in the layout as final public fields, assigned once in the constructor.
 */
public abstract class FragmentSkillsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ChipsInputLayout chipsInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final EditText tvSearch;

    @NonNull
    public final TextView tvSuggestionMesssage;

    /**
     * Backing fields for the list, model and view-model variables. They stay null until the
     * matching abstract setter is called.
     */
    @Bindable
    protected ArrayList<String> mListData;

    @Bindable
    protected UserInfo mModel;

    @Bindable
    protected ProfileNavViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registration slots the base binding reserves for
     * the subclass.
     */
    protected FragmentSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, ChipsInputLayout chipsInput, ImageView ivClose, LinearLayout ll, RecyclerView recyclerview, RelativeLayout rl, EditText tvSearch, TextView tvSuggestionMesssage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.chipsInput = chipsInput;
        this.ivClose = ivClose;
        this.ll = ll;
        this.recyclerview = recyclerview;
        this.rl = rl;
        this.tvSearch = tvSearch;
        this.tvSuggestionMesssage = tvSuggestionMesssage;
    }

    public abstract void setListData(@Nullable ArrayList<String> listData);

    @Nullable
    public ArrayList<String> getListData() {
        return mListData;
    }

    public abstract void setModel(@Nullable UserInfo model);

    @Nullable
    public UserInfo getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable ProfileNavViewModel viewModel);

    @Nullable
    public ProfileNavViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_skills and returns its binding. Passing a
        // null parent with attachToRoot false, as the two-argument form does, leaves the view
        // unattached.
        return ViewDataBinding.<FragmentSkillsBinding>inflateInternal(inflater, R.layout.fragment_skills, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSkillsBinding>inflateInternal(inflater, R.layout.fragment_skills, null, false, component);
    }

    public static FragmentSkillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSkillsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout on view, and the result is cast to
        // this type.
        return (FragmentSkillsBinding)bind(component, view, R.layout.fragment_skills);
    }
}
