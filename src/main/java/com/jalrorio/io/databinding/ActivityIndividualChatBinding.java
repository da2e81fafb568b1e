/*
 * Declares the typed view holder for the individual chat screen. It has one final field per view
 * with an id in R.layout.activity_individual_chat, plus five bindable variables that layout
 * expressions read: view model, message being composed, chat info, type string and chat candidate.
 * The protected constructor fills the view fields once. The setters are abstract, so a concrete
 * subclass stores each variable and schedules a rebind. Callers get an instance from the static
 * inflate overloads, which build layout and binding together, or from bind for an existing view
 * tree; the getters return whatever was last set, or null before any set.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorio.io.R;
import com.jalrorio.io.models.chat.ModelChat;
import com.jalrorio.io.models.chat.ModelSendChat;
import com.jalrorio.io.models.chat.PreviousChat;
import com.jalrorio.io.utils.customviews.loader.CommonLoaderView;
import com.jalrorio.io.viewmodels.ChatViewModel;

/**
 * Views are public and final, so screen code reaches them directly without findViewById, and they
 * cannot be swapped after construction.
 */
public abstract class ActivityIndividualChatBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clMessage;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivArc;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llIntrested;

  @NonNull
  public final CommonLoaderView loader;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager pagerUsers;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlSendMessage;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvPreMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so the concrete subclass can assign it in its setter; the getter only reads this
   * field, so it stays null until setViewModel is called.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  @Bindable
  protected ModelSendChat mMessageModel;

  @Bindable
  protected PreviousChat mChatInfo;

  @Bindable
  protected String mType;

  @Bindable
  protected ModelChat mChatCandidate;

  /**
   * Receives every view already located by the subclass and stores each in its field. Arguments
   * are positional, so they must arrive in exactly this order; otherwise views of the same type,
   * such as the five TextViews or the two RecyclerViews, would land in the wrong fields without
   * any compile error.
   */
  protected ActivityIndividualChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMessage, EditText etMessage, ImageView ivArc, ImageView ivLocation,
      LinearLayout llIntrested, CommonLoaderView loader, LottieAnimationView lottieView,
      ViewPager pagerUsers, LinearLayout rlBottom, RelativeLayout rlMessage,
      RelativeLayout rlSendMessage, RecyclerView rvMessages, RecyclerView rvPreMessages,
      Toolbar toolbar, TextView tvJobName, TextView tvPleaseWait, TextView tvRate, TextView tvTitle,
      TextView tvType) {
    // _localFieldCount tells the base class how many observable objects this binding may listen to
    // at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.etMessage = etMessage;
    this.ivArc = ivArc;
    this.ivLocation = ivLocation;
    this.llIntrested = llIntrested;
    this.loader = loader;
    this.lottieView = lottieView;
    this.pagerUsers = pagerUsers;
    this.rlBottom = rlBottom;
    this.rlMessage = rlMessage;
    this.rlSendMessage = rlSendMessage;
    this.rvMessages = rvMessages;
    this.rvPreMessages = rvPreMessages;
    this.toolbar = toolbar;
    this.tvJobName = tvJobName;
    this.tvPleaseWait = tvPleaseWait;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract so the subclass decides what a change triggers; each getter reads the protected field
   * that subclass writes.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMessageModel(@Nullable ModelSendChat messageModel);

  @Nullable
  public ModelSendChat getMessageModel() {
    return mMessageModel;
  }

  public abstract void setChatInfo(@Nullable PreviousChat ChatInfo);

  @Nullable
  public PreviousChat getChatInfo() {
    return mChatInfo;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setChatCandidate(@Nullable ModelChat ChatCandidate);

  @Nullable
  public ModelChat getChatCandidate() {
    return mChatCandidate;
  }

  /**
   * Convenience form: inflates with no parent, using the default binding component, through the
   * deprecated overload.
   */
  @NonNull
  public static ActivityIndividualChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndividualChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ActivityIndividualChatBinding>inflateInternal(inflater, R.layout.activity_individual_chat, null, false, component);
  }

  @NonNull
  public static ActivityIndividualChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndividualChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualChatBinding>inflateInternal(inflater, R.layout.activity_individual_chat, root, attachToRoot, component);
  }

  /**
   * For a view hierarchy already inflated from R.layout.activity_individual_chat, such as one set
   * with setContentView; no new views are created.
   */
  public static ActivityIndividualChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndividualChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndividualChatBinding)bind(component, view, R.layout.activity_individual_chat);
  }
}
