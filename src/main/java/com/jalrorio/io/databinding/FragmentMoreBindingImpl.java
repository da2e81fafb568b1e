/*
 * Fills the views of fragment_more from a MoreViewModel and a MoreScreenNumber. It switches
 * wording and counts between an employer and an applicant, and visibility between logged-in and
 * logged-out states. Setters and the listener on viewModel.isLogin record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose inputs they cover. The constructor must capture every view before
 * invalidateAll queues the first full pass, and every access to mDirtyFlags happens under the
 * instance lock.
 */
package com.jalrorio.io.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrorio.io.R;
import com.jalrorio.io.models.more.MoreScreenNumber;
import com.jalrorio.io.viewmodels.MoreViewModel;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * Null because this layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 32 of the bindings array for views that have an id but no
     * binding expression, so mapBindings puts each one in the slot the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChangePassword, 25);
        sViewsWithIds.put(R.id.tvChangePasswordLine, 26);
        sViewsWithIds.put(R.id.tvDistance, 27);
        sViewsWithIds.put(R.id.tvTermsAndService, 28);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 29);
        sViewsWithIds.put(R.id.tvHelp, 30);
        sViewsWithIds.put(R.id.tvPlaystore, 31);
        sViewsWithIds.put(R.id.tvAppVersion, 32);
    }

    /**
     * The number in each mboundView name is the bindings slot it is read from. For example,
     * mboundView11 comes from bindings[11].
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final View mboundView23;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit set of pending work: 0x1 means isLogin changed, 0x2 means user data changed, 0x4 means
     * the number was set, 0x8 means the view model was set, and 0x10 means a full rebind. Bits
     * from 0x20 up only appear on the local copy inside executeBindings. Starting at -1 makes the
     * binding count as pending until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 33-slot array of its views, using
        // sViewsWithIds to place the id-only views in slots 25 to 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: 0 for viewModel.isLogin and 1 for user data,
        // matching the cases in onFieldChange. Each cast slot must line up with the superclass
        // parameter order. For example, slot 32 becomes tvAppVersion and slot 12 becomes
        // tvArchiveJob.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArchiveJob.setTag(null);
        this.tvBlockedUser.setTag(null);
        this.tvCompanyProfile.setTag(null);
        this.tvHireCandidate.setTag(null);
        this.tvLogout.setTag(null);
        this.tvNotificationSetting.setTag(null);
        this.tvPrivacySetting.setTag(null);
        this.tvShareWithFriends.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup from that view finds
        // it. invalidateAll then queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of each first-level mask tested in
            // executeBindings (0x1d, 0x18, 0x1c and 0x19), so on its own it makes the next pass
            // recompute titles, counts and visibilities.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means a setter, a field change or invalidateAll has set bits that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // value was ignored.
        boolean variableSet = true;
        // 8 = number, 3 = userData, 94 = viewModel
        if (8 == variableId) {
            setNumber((com.jalrorio.io.models.more.MoreScreenNumber) variable);
        } else if (3 == variableId) {
            setUserData((com.jalrorio.io.models.loginsignupresponse.UserInfo) variable);
        } else if (94 == variableId) {
            setViewModel((com.jalrorio.io.viewmodels.MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls in masks 0x1d and 0x1c. The next pass therefore recomputes isEmployer and the
     * three count texts, but not the titles or visibilities.
     */
    public void setNumber(@Nullable com.jalrorio.io.models.more.MoreScreenNumber Number) {
        this.mNumber = Number;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only stores the value. No dirty bit is set, no property change is sent, no rebind is
     * requested, and executeBindings never reads mUserData.
     */
    public void setUserData(@Nullable com.jalrorio.io.models.loginsignupresponse.UserInfo UserData) {
        this.mUserData = UserData;
    }

    /**
     * Bit 0x8 is in every first-level mask, so replacing the view model redoes titles, counts and
     * visibilities and re-registers the isLogin listener.
     */
    public void setViewModel(@Nullable com.jalrorio.io.viewmodels.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUserData((com.jalrorio.io.models.loginsignupresponse.UserInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 selects the visibility and login-text work (mask 0x19) and the isEmployer lookup
     * (0x1d), but not the titles (0x18) or the counts (0x1c).
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // 0 = any property changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeUserData(com.jalrorio.io.models.loginsignupresponse.UserInfo UserData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter or field change that
        // arrives while views are being written sets fresh bits for another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from the same view
        // model and number even if a setter runs meanwhile.
        MoreScreenNumber number = mNumber;
        MoreViewModel viewModel = mViewModel;
        boolean isEmployer = false;
        boolean isApplicant = false;
        String appliedTitle = null;
        String invitedTitle = null;
        String favouriteTitle = null;
        String logoutText = null;
        int loginVisibility = 0;
        int applicantLoginVisibility = 0;
        int employerLoginVisibility = 0;

        if ((dirtyFlags & 0x1dL) != 0) {
            String selectedType = null;
            if (viewModel != null) {
                // read viewModel.selectedType
                selectedType = viewModel.getSelectedType();
            }
            // A null view model or a null selectedType leaves isEmployer false, so the screen uses
            // the applicant wording and counts. The equals check is case-sensitive, so any value
            // other than exactly "employer" is treated as applicant.
            if (selectedType != null) {
                isEmployer = selectedType.equals("employer");
            }
            // The bits from 0x20 upward are set only on the local copy. They record which side
            // each later expression takes, and some of them select which count getters run below.
            if ((dirtyFlags & 0x18L) != 0) {
                if (isEmployer) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // An employer gets 0x100, 0x1000 and 0x1000000, which select candidates applied,
            // active jobs and invited. An applicant gets 0x80, 0x800 and 0x800000, which select
            // applied, favourites and invited by employer.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (isEmployer) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                }
            }
            // Titles depend only on isEmployer, which comes from the view model, so they are
            // reloaded only on a full rebind or a new view model (0x18). A number or isLogin
            // change leaves the existing titles in place.
            if ((dirtyFlags & 0x18L) != 0) {
                Resources resources;
                if (isEmployer) {
                    resources = mboundView3.getResources();
                    appliedTitle = resources.getString(R.string.candidates_applied);
                } else {
                    resources = mboundView3.getResources();
                    appliedTitle = resources.getString(R.string.applied_by_me);
                }
                if (isEmployer) {
                    resources = mboundView6.getResources();
                    invitedTitle = resources.getString(R.string.invited_candidates);
                } else {
                    resources = mboundView6.getResources();
                    invitedTitle = resources.getString(R.string.invited_by_employer_more);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // Plain negation, so a null or unrecognised selected type also counts as applicant
                // here.
                isApplicant = !isEmployer;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isApplicant) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    Resources resources;
                    // Applicants see the favourites title in the third slot and employers see
                    // active jobs, matching the count chosen for mboundView8.
                    if (isApplicant) {
                        resources = mboundView9.getResources();
                        favouriteTitle = resources.getString(R.string.favourite);
                    } else {
                        resources = mboundView9.getResources();
                        favouriteTitle = resources.getString(R.string.active_jobs);
                    }
                }
            }
            // Runs on 0x19: a full rebind, a new view model, or an isLogin change reported through
            // onFieldChange.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsLogin = null;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                // Points local field 0's listener at the current isLogin observable and drops any
                // listener on a previous one. With a null view model the slot is emptied and no
                // isLogin changes are observed.
                updateRegistration(0, viewModelIsLogin);

                boolean isLoggedIn = false;
                // A missing observable counts as logged out. That hides every view in the
                // visibility block below and shows the login text.
                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    isLoggedIn = viewModelIsLogin.get();
                }

                if (isLoggedIn) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }

                // For example, a logged-in employer gets loginVisibility VISIBLE,
                // employerLoginVisibility VISIBLE and applicantLoginVisibility GONE. A logged-out
                // user of either type gets GONE for all three.
                boolean applicantLoggedIn = isApplicant & isLoggedIn;
                boolean employerLoggedIn = isLoggedIn & isEmployer;
                loginVisibility = isLoggedIn ? View.VISIBLE : View.GONE;

                Resources resources;
                if (isLoggedIn) {
                    resources = tvLogout.getResources();
                    logoutText = resources.getString(R.string.logout);
                } else {
                    resources = tvLogout.getResources();
                    logoutText = resources.getString(R.string.login);
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (applicantLoggedIn) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (employerLoggedIn) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                applicantLoginVisibility = applicantLoggedIn ? View.VISIBLE : View.GONE;
                employerLoginVisibility = employerLoggedIn ? View.VISIBLE : View.GONE;
            }
        }

        String invitedByEmployerText = null;
        String candidatesAppliedText = null;
        String appliedText = null;
        String activeJobsText = null;
        String invitedText = null;
        String favouritesText = null;
        // 0x1801980 is the union of the six count bits set under 0x1c. Those bits are set only
        // there, so this block runs only after that branch picked a side, and only that side's
        // three getters are called.
        if ((dirtyFlags & 0x1801980L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                Integer invitedByEmployer = null;
                if (number != null) {
                    // read number.invitedByEmployer
                    invitedByEmployer = number.getInvitedByEmployer();
                }
                // A null number or a null count leaves the text null, so the matching TextView
                // receives null rather than "0".
                if (invitedByEmployer != null) {
                    invitedByEmployerText = invitedByEmployer.toString();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                Integer candidatesApplied = null;
                if (number != null) {
                    // read number.candidatesApplied
                    candidatesApplied = number.getCandidatesApplied();
                }
                if (candidatesApplied != null) {
                    candidatesAppliedText = candidatesApplied.toString();
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                Integer applied = null;
                if (number != null) {
                    // read number.applied
                    applied = number.getApplied();
                }
                if (applied != null) {
                    appliedText = applied.toString();
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                Integer activeJobs = null;
                if (number != null) {
                    // read number.activeJobs
                    activeJobs = number.getActiveJobs();
                }
                if (activeJobs != null) {
                    activeJobsText = activeJobs.toString();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                Integer invited = null;
                if (number != null) {
                    // read number.invited
                    invited = number.getInvited();
                }
                if (invited != null) {
                    invitedText = invited.toString();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                Integer favourites = null;
                if (number != null) {
                    // read number.favourites
                    favourites = number.getFavourites();
                }
                if (favourites != null) {
                    favouritesText = favourites.toString();
                }
            }
        }

        String appliedCount = null;
        String activeOrFavouriteCount = null;
        String invitedCount = null;
        // Uses the same mask that picked the count bits, so each chosen string is one that was
        // actually computed; the other side's texts stay null.
        if ((dirtyFlags & 0x1cL) != 0) {
            appliedCount = isEmployer ? candidatesAppliedText : appliedText;
            activeOrFavouriteCount = isEmployer ? activeJobsText : favouritesText;
            invitedCount = isEmployer ? invitedText : invitedByEmployerText;
        }

        // Visibilities and the login/logout label are written only when their inputs may have
        // changed, so a number-only update leaves them untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // Only mboundView21 and tvPrivacySetting use the applicant-only value. mboundView11,
            // mboundView15, tvCompanyProfile and tvHireCandidate use the employer-only value, and
            // the rest follow the plain login state.
            this.mboundView1.setVisibility(loginVisibility);
            this.mboundView11.setVisibility(employerLoginVisibility);
            this.mboundView13.setVisibility(loginVisibility);
            this.mboundView15.setVisibility(employerLoginVisibility);
            this.mboundView17.setVisibility(loginVisibility);
            this.mboundView19.setVisibility(loginVisibility);
            this.mboundView21.setVisibility(applicantLoginVisibility);
            this.mboundView23.setVisibility(loginVisibility);
            this.mboundView4.setVisibility(loginVisibility);
            this.mboundView7.setVisibility(loginVisibility);
            this.tvArchiveJob.setVisibility(loginVisibility);
            this.tvBlockedUser.setVisibility(loginVisibility);
            this.tvCompanyProfile.setVisibility(employerLoginVisibility);
            this.tvHireCandidate.setVisibility(employerLoginVisibility);
            TextViewBindingAdapter.setText(this.tvLogout, logoutText);
            this.tvNotificationSetting.setVisibility(loginVisibility);
            this.tvPrivacySetting.setVisibility(applicantLoginVisibility);
            this.tvShareWithFriends.setVisibility(loginVisibility);
        }
        // After a number change alone (0x4), this is the only view write that runs, rewriting
        // mboundView2, mboundView5 and mboundView8.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, appliedCount);
            TextViewBindingAdapter.setText(this.mboundView5, invitedCount);
            TextViewBindingAdapter.setText(this.mboundView8, activeOrFavouriteCount);
        }
        // On passes without 0x18 the title locals stay null but are never applied, so the text
        // already shown remains.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, appliedTitle);
            TextViewBindingAdapter.setText(this.mboundView6, invitedTitle);
            TextViewBindingAdapter.setText(this.mboundView9, favouriteTitle);
        }
    }
}
