/*
 * Declares the typed binding for the fragment_archive_job layout: a public final field for each
 * view with an id, three bindable variables (model, emptyView, viewHolder) with getters and
 * abstract setters, and static factories. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads end in the base bind, each given
 * R.layout.fragment_archive_job; the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views already cast in constructor
 * order and decides how each setter affects the views.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;

public abstract class FragmentArchiveJobBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final com.jalrorio.io.utils.customviews.loader.CommonLoaderView loader;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbFindJob;

    @NonNull
    public final android.widget.RadioButton rbHireCandidate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGeneric;

    @NonNull
    public final androidx.appcompat.widget.SearchView svSearch;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeGeneric;

    @NonNull
    public final android.widget.TextView tvFilter;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * This is a nested binding for an included layout, not a plain view; its own variables are set
     * through this object.
     */
    @NonNull
    public final com.jalrorio.io.databinding.ViewEmptyFullscreenBinding viewEmpty;

    /**
     * The three m-fields are read by the getters and written by the subclass setters; the getters
     * return whatever was last stored, including null.
     */
    @Bindable
    protected com.jalrorio.io.models.more.HireCandidateSendModel mModel;
    @Bindable
    protected com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData mEmptyView;
    @Bindable
    protected com.jalrorio.io.viewmodels.MoreViewModel mViewHolder;

    /**
     * The constructor assigns the views in parameter order; a subclass must pass them in exactly
     * this order, because neighbouring parameters of the same type (the two ImageViews,
     * RadioButtons and TextViews) would otherwise be swapped without any error. _localFieldCount
     * is the number of observable slots the subclass uses.
     */
    protected FragmentArchiveJobBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView ivBack, android.widget.ImageView ivNotification, android.widget.LinearLayout ll, com.jalrorio.io.utils.customviews.loader.CommonLoaderView loader, android.widget.RadioGroup radioGroup, android.widget.RadioButton rbFindJob, android.widget.RadioButton rbHireCandidate, androidx.recyclerview.widget.RecyclerView rvGeneric, androidx.appcompat.widget.SearchView svSearch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeGeneric, android.widget.TextView tvFilter, android.widget.TextView tvSearch, com.jalrorio.io.databinding.ViewEmptyFullscreenBinding viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivBack = ivBack;
        this.ivNotification = ivNotification;
        this.ll = ll;
        this.loader = loader;
        this.radioGroup = radioGroup;
        this.rbFindJob = rbFindJob;
        this.rbHireCandidate = rbHireCandidate;
        this.rvGeneric = rvGeneric;
        this.svSearch = svSearch;
        this.swipeGeneric = swipeGeneric;
        this.tvFilter = tvFilter;
        this.tvSearch = tvSearch;
        this.viewEmpty = viewEmpty;
        // Registers the included layout's binding as contained by this one, so it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.viewEmpty);
    }
    public abstract void setModel(@Nullable com.jalrorio.io.models.more.HireCandidateSendModel Model);
    @Nullable
    public com.jalrorio.io.models.more.HireCandidateSendModel getModel() {
        return mModel;
    }
    public abstract void setEmptyView(@Nullable com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData EmptyView);
    @Nullable
    public com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData getEmptyView() {
        return mEmptyView;
    }
    public abstract void setViewHolder(@Nullable com.jalrorio.io.viewmodels.MoreViewModel ViewHolder);
    @Nullable
    public com.jalrorio.io.viewmodels.MoreViewModel getViewHolder() {
        return mViewHolder;
    }

    /**
     * Delegates to the four-argument form with the default component; attachToRoot decides whether
     * the inflated root is added to root.
     */
    @NonNull
    public static FragmentArchiveJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArchiveJobBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated and still used as the common path by the two non-deprecated inflate
     * overloads.
     */
    @NonNull
    @Deprecated
    public static FragmentArchiveJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating a binding for R.layout.fragment_archive_job,
        // which must be a subtype of this class.
        return (FragmentArchiveJobBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archive_job, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentArchiveJobBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the view is not attached anywhere and
        // no parent layout params are applied.
        return (FragmentArchiveJobBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archive_job, null, false, component);
    }
    /**
     * Binds a view that is already inflated, passing this layout's id so the base lookup creates
     * the matching binding.
     */
    public static FragmentArchiveJobBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArchiveJobBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentArchiveJobBinding)bind(component, view, R.layout.fragment_archive_job);
    }
}
