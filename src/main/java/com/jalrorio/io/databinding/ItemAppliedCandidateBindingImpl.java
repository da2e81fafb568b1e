/*
 * Fills a candidate card from one ChatCandidate held in matchinProfile. setMatchinProfile stores
 * it, sets bit 0x1 and requests a rebind. Nothing is registered as observable, so later changes
 * inside the candidate appear only after the setter or invalidateAll runs again. executeBindings
 * reads every needed getter in one null-guarded block and derives the photo-or-initial visibility,
 * the initial and the full name. It then writes the six bound views under the same 0x3 mask.
 */
package com.jalrorio.io.databinding;

import com.jalrorio.io.R;
import com.jalrorio.io.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one applied candidate (a ChatCandidate) to the card: photo or initial, name, job,
 * pay rate and the last message.
 */
public class ItemAppliedCandidateBindingImpl extends ItemAppliedCandidateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are found by id. Slots 0 to 6 are the card and the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.cvProfilePic, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.chatToHire, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAppliedCandidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAppliedCandidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no field of the candidate is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.cardViewParent.setTag(null);
        this.ivProfilePic.setTag(null);
        // Slot 2 is the TextView that shows the initial; it has no public field and is used only
        // by this class.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDes.setTag(null);
        this.tvExp.setTag(null);
        this.tvJobDes.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with the candidate bit 0x1 it makes up
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is handled; any other id returns false and changes nothing.
        if (114 == variableId) {
            setMatchinProfile((com.jalrorio.io.models.chat.ChatCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchinProfile(@Nullable com.jalrorio.io.models.chat.ChatCandidate MatchinProfile) {
        this.mMatchinProfile = MatchinProfile;
        synchronized(this) {
            // 0x1 lies within 0x3, so every new candidate rewrites all six views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.matchinProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrorio.io.models.chat.ChatCandidate matchinProfile = mMatchinProfile;
        // These defaults remain for a null candidate: all texts null, pay rate null and negotiable
        // false.
        java.lang.String matchinProfileCandidatePhoto = null;
        int ivProfilePicVisibility = 0;
        int mboundView2Visibility = 0;
        java.lang.String matchinProfileCandidateFirstNameSubstring01ToUpperCase = null;
        java.lang.String tvNameText = null;
        java.lang.String matchinProfileJobTitle = null;
        java.lang.String matchinProfileLastMessage = null;
        java.lang.String matchinProfileCurrency = null;
        com.jalrorio.io.models.jobs.PayRate matchinProfilePayRate = null;
        boolean matchinProfileIsNegotiable = false;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String matchinProfileCandidateFirstName = null;
            java.lang.String matchinProfileCandidateLastName = null;
            // A null candidate skips every getter, but the derived values below are still computed
            // from the nulls.
            if (matchinProfile != null) {
                // read matchinProfile.candidatePhoto
                matchinProfileCandidatePhoto = matchinProfile.getCandidatePhoto();
                // read matchinProfile.candidateFirstName
                matchinProfileCandidateFirstName = matchinProfile.getCandidateFirstName();
                // read matchinProfile.candidateLastName
                matchinProfileCandidateLastName = matchinProfile.getCandidateLastName();
                // read matchinProfile.jobTitle
                matchinProfileJobTitle = matchinProfile.getJobTitle();
                // read matchinProfile.lastMessage
                matchinProfileLastMessage = matchinProfile.getLastMessage();
                // read matchinProfile.currency
                matchinProfileCurrency = matchinProfile.getCurrency();
                // read matchinProfile.payRate
                matchinProfilePayRate = matchinProfile.getPayRate();
                // read matchinProfile.isNegotiable
                matchinProfileIsNegotiable = matchinProfile.isNegotiable();
            }
            // without a photo the first letter of the first name stands in for it
            boolean showProfilePhoto = matchinProfileCandidatePhoto != null && !matchinProfileCandidatePhoto.isEmpty();
            // Example: a null or empty photo hides the picture and shows the initial; any
            // non-empty photo string does the reverse.
            ivProfilePicVisibility = showProfilePhoto ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView2Visibility = showProfilePhoto ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: a first name of "ab" gives "A", uppercased in the default locale. A null or
            // empty first name gives null, so the initial view shows no text.
            matchinProfileCandidateFirstNameSubstring01ToUpperCase = matchinProfileCandidateFirstName != null && !matchinProfileCandidateFirstName.isEmpty() ? matchinProfileCandidateFirstName.substring(0, 1).toUpperCase() : null;
            // String concatenation turns a null part into the text "null": a first name "Ab" with
            // a null last name gives "Ab null", and a null candidate gives "null null".
            tvNameText = ((matchinProfileCandidateFirstName) + (" ")) + (matchinProfileCandidateLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads and writes share the 0x3 mask, so every pass refreshes all six views together.
            this.ivProfilePic.setVisibility(ivProfilePicVisibility);
            // The photo URL is passed even when null or empty; in that case the picture has
            // already been set to GONE above.
            com.jalrorio.io.utils.BindingAdapters.setImageUrl(this.ivProfilePic, matchinProfileCandidatePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, matchinProfileCandidateFirstNameSubstring01ToUpperCase);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, matchinProfileLastMessage);
            // Currency, pay rate and the negotiable flag go to one adapter call that builds the
            // text of tvExp.
            com.jalrorio.io.utils.BindingAdapters.setChatCurrencyTag(this.tvExp, matchinProfileCurrency, matchinProfilePayRate, matchinProfileIsNegotiable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobDes, matchinProfileJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: matchinProfile
        0x2L: null
    flag mapping end*/
}
