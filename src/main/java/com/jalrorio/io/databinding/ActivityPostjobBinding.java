/*
 * Holds typed references to the views of the activity_postjob layout and four bindable variables
 * that the layout's expressions read: the activity, the user data, the job details model and the
 * view model. The static inflate methods build the view tree from R.layout.activity_postjob and
 * wrap it in a binding. The bind methods wrap a tree that has already been inflated. Both routes
 * hand off to ViewDataBinding helpers. Because this class is abstract, any instance they return is
 * a subclass that implements the four setters. Callers inflate or bind first, then call the
 * setters so the layout has data, and reach individual views through the public fields.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.activities.PostJobActivity;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.postJobs.PostJobDetails;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;
import com.jalrorio.io.viewmodels.PostJobViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.tylersuehr.chips.ChipsInputLayout;

/**
 * Abstract, so it can't be instantiated directly. Each instance comes from a subclass that must
 * implement setActivity, setUserData, setModel and setViewModel. The view fields and the getters
 * are the only behaviour fixed here.
 */
public abstract class ActivityPostjobBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, so a field always
   * refers to the same view for the binding's whole life.
   */
  @NonNull
  public final TextView btnPostJob;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView chipCard;

  @NonNull
  public final ChipsInputLayout chipsInput;

  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etNumberOfPosition;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SelectionRelativeView jobTitle;

  @NonNull
  public final LinearLayout llspinner;

  @NonNull
  public final SelectionRelativeView mtAmount;

  @NonNull
  public final MaterialEditText mtPhone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup rgPayRate;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final SeekBar seekBarAge;

  @NonNull
  public final SeekBar seekBarExp;

  @NonNull
  public final Spinner spSalaryType;

  @NonNull
  public final TextView srlInterviewLocation;

  @NonNull
  public final SelectionRelativeView srvCategory;

  @NonNull
  public final TextView srvFrom;

  @NonNull
  public final TextView srvFromTime;

  @NonNull
  public final TextView srvTo;

  @NonNull
  public final TextView srvToTime;

  @NonNull
  public final Switch swReceiveCalls;

  @NonNull
  public final Switch swSameNumber;

  @NonNull
  public final Switch switchWalking;

  /**
   * Typed as plain View rather than a toolbar class, so toolbar-specific methods need a cast to
   * the real widget type.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddSkill;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeRestriction;

  @NonNull
  public final TextView tvErrorSkill;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvJobDes;

  @NonNull
  public final SelectionRelativeView tvJobLocation;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvNumberOfPosition;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextInputLayout tvPhone;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillEdit;

  @NonNull
  public final TextView tvTotalExperience;

  @NonNull
  public final TextView tvVideoText;

  /**
   * Also a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Switch workFromHome;

  @Bindable
  protected PostJobActivity mActivity;

  /**
   * User account data is kept separate from the job details in mModel, so the layout can read both
   * at the same time.
   */
  @Bindable
  protected UserInfo mUserData;

  @Bindable
  protected PostJobDetails mModel;

  @Bindable
  protected PostJobViewModel mViewModel;

  /**
   * Takes the binding component, the root view and a count of observed local fields for the base
   * class, then one view per public field, in field order. Adding or removing a view means
   * changing the field, this parameter and its assignment together.
   */
  protected ActivityPostjobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPostJob, CardView cardView1, CardView cardView2, CardView cardView3,
      CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7,
      CardView chipCard, ChipsInputLayout chipsInput, CardView cvPhone, EditText etDesc,
      EditText etNumberOfPosition, RelativeLayout imageLayout, ImageView imageView,
      ImageView ivPlay, SelectionRelativeView jobTitle, LinearLayout llspinner,
      SelectionRelativeView mtAmount, MaterialEditText mtPhone, NestedScrollView nestedScrollView,
      RadioGroup radioGroup, RadioGroup rgPayRate, RecyclerView rvShift, SeekBar seekBarAge,
      SeekBar seekBarExp, Spinner spSalaryType, TextView srlInterviewLocation,
      SelectionRelativeView srvCategory, TextView srvFrom, TextView srvFromTime, TextView srvTo,
      TextView srvToTime, Switch swReceiveCalls, Switch swSameNumber, Switch switchWalking,
      View toolbar, TextView tvAddSkill, TextView tvAge, TextView tvAgeRestriction,
      TextView tvErrorSkill, TextView tvExp, TextView tvJobDes,
      SelectionRelativeView tvJobLocation, TextView tvJobType, TextView tvNumberOfPosition,
      TextView tvPayRate, TextInputLayout tvPhone, TextView tvSalaryType, TextView tvSkill,
      TextView tvSkillEdit, TextView tvTotalExperience, TextView tvVideoText, View view,
      Switch workFromHome) {
    // Java requires the base constructor to run first. It records the root view and the component,
    // and sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // These are one-to-one copies. No view is created or looked up here, so each argument must
    // already be the matching view from the inflated layout.
    this.btnPostJob = btnPostJob;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.chipCard = chipCard;
    this.chipsInput = chipsInput;
    this.cvPhone = cvPhone;
    this.etDesc = etDesc;
    this.etNumberOfPosition = etNumberOfPosition;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.jobTitle = jobTitle;
    this.llspinner = llspinner;
    this.mtAmount = mtAmount;
    this.mtPhone = mtPhone;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.rgPayRate = rgPayRate;
    this.rvShift = rvShift;
    this.seekBarAge = seekBarAge;
    this.seekBarExp = seekBarExp;
    this.spSalaryType = spSalaryType;
    this.srlInterviewLocation = srlInterviewLocation;
    this.srvCategory = srvCategory;
    this.srvFrom = srvFrom;
    this.srvFromTime = srvFromTime;
    this.srvTo = srvTo;
    this.srvToTime = srvToTime;
    this.swReceiveCalls = swReceiveCalls;
    this.swSameNumber = swSameNumber;
    this.switchWalking = switchWalking;
    this.toolbar = toolbar;
    this.tvAddSkill = tvAddSkill;
    this.tvAge = tvAge;
    this.tvAgeRestriction = tvAgeRestriction;
    this.tvErrorSkill = tvErrorSkill;
    this.tvExp = tvExp;
    this.tvJobDes = tvJobDes;
    this.tvJobLocation = tvJobLocation;
    this.tvJobType = tvJobType;
    this.tvNumberOfPosition = tvNumberOfPosition;
    this.tvPayRate = tvPayRate;
    this.tvPhone = tvPhone;
    this.tvSalaryType = tvSalaryType;
    this.tvSkill = tvSkill;
    this.tvSkillEdit = tvSkillEdit;
    this.tvTotalExperience = tvTotalExperience;
    this.tvVideoText = tvVideoText;
    this.view = view;
    this.workFromHome = workFromHome;
  }

  /**
   * The subclass decides how storing the activity reaches the layout. getActivity below only reads
   * the field.
   */
  public abstract void setActivity(@Nullable PostJobActivity activity);

  @Nullable
  public PostJobActivity getActivity() {
    // Returns whatever mActivity holds, which is null until something assigns it. The same holds
    // for the other three getters.
    return mActivity;
  }

  public abstract void setUserData(@Nullable UserInfo userData);

  @Nullable
  public UserInfo getUserData() {
    return mUserData;
  }

  public abstract void setModel(@Nullable PostJobDetails model);

  @Nullable
  public PostJobDetails getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable PostJobViewModel viewModel);

  @Nullable
  public PostJobViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component from DataBindingUtil, which is null when none has been
   * registered.
   */
  @NonNull
  public static ActivityPostjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPostjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_postjob with root as parent. When attachToRoot is false, root
    // only supplies layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPostjobBinding>inflateInternal(inflater, R.layout.activity_postjob, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostjobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPostjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the tree comes back detached and its top-level
    // layout parameters aren't resolved against any parent. The caller must place getRoot() into a
    // container or set it as content.
    return ViewDataBinding.<ActivityPostjobBinding>inflateInternal(inflater, R.layout.activity_postjob, null, false, component);
  }

  public static ActivityPostjobBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one set as content elsewhere. It uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPostjobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view and layout id isn't
    // an ActivityPostjobBinding.
    return (ActivityPostjobBinding)bind(component, view, R.layout.activity_postjob);
  }
}
