/*
 * Keeps six on/off switches on a settings screen in two-way sync with one notification preferences
 * object. A property change on that object reaches onFieldChange, which sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * instance lock and pushes only the affected values into the switches. In the other direction,
 * each switch toggle runs one of the inverse listeners, which copies the checked state into the
 * object held in mNotification. The listeners are attached only when flag 7 is set, which
 * invalidateAll does, so setNotification alone never re-attaches them.
 */
package com.jalrorio.io.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the notification settings layout. Its mutable state is mNotification and
 * mDirtyFlags, and flag reads and writes are made while holding the lock on this instance.
 */
public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  {

    /**
     * Both lookup tables are null, so mapBindings has only the views' own tags to place the root
     * and the six switches into their slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from slot 0; it is held here only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // inverse listeners writing the switch states back into the notification model
    private androidx.databinding.InverseBindingListener switchJobRemovedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.JobRemoved
            boolean notificationJobRemoved = switchJobRemoved.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            // With no notification object bound, the toggle is dropped: the new checked state
            // lives only in the switch and is written to no model.
            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                // Goes through the model's setter; if that setter notifies observers of
                // jobRemoved, onChangeNotification sets flag 2 and the next pass writes the same
                // value back into this switch.
                notification.setJobRemoved(((boolean) (notificationJobRemoved)));
            }
        }
    };
    /**
     * Same pattern for the marketing switch: it reads isChecked and stores it through setMarketing
     * only when mNotification is non-null.
     */
    private androidx.databinding.InverseBindingListener switchMarketingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.Marketing
            boolean notificationMarketing = switchMarketing.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                notification.setMarketing(((boolean) (notificationMarketing)));
            }
        }
    };
    /**
     * Same pattern for the search-based switch, stored through setSearchBased.
     */
    private androidx.databinding.InverseBindingListener switchSearchBasedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.SearchBased
            boolean notificationSearchBased = switchSearchBased.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                notification.setSearchBased(((boolean) (notificationSearchBased)));
            }
        }
    };
    /**
     * Same pattern for switchSimilarToChat, stored through setSimilarToChats.
     */
    private androidx.databinding.InverseBindingListener switchSimilarToChatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.SimilarToChats
            boolean notificationSimilarToChats = switchSimilarToChat.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                notification.setSimilarToChats(((boolean) (notificationSimilarToChats)));
            }
        }
    };
    /**
     * Same pattern for switchSimilatToFav, stored through setSimilarToFavourite.
     */
    private androidx.databinding.InverseBindingListener switchSimilatToFavandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.SimilarToFavourite
            boolean notificationSimilarToFavourite = switchSimilatToFav.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                notification.setSimilarToFavourite(((boolean) (notificationSimilarToFavourite)));
            }
        }
    };
    /**
     * Same pattern for switchSuggestion, stored through setSuggestions.
     */
    private androidx.databinding.InverseBindingListener switchSuggestionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notification.Suggestions
            boolean notificationSuggestions = switchSuggestion.isChecked();
            // notification != null
            boolean notificationJavaLangObjectNull = false;
            // com.jalrorio.io.models.profile.Notifications
            com.jalrorio.io.models.profile.Notifications notification = mNotification;

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {




                notification.setSuggestions(((boolean) (notificationSuggestions)));
            }
        }
    };

    /**
     * mapBindings fills a 7-slot array, with the root layout in slot 0 and the six switches in
     * slots 1 to 6, before the private constructor hands the views on.
     */
    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the notification object, is
        // ever registered through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to place views in slots during mapBindings, so they are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.switchJobRemoved.setTag(null);
        this.switchMarketing.setTag(null);
        this.switchSearchBased.setTag(null);
        this.switchSimilarToChat.setTag(null);
        this.switchSimilatToFav.setTag(null);
        this.switchSuggestion.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets flag 7 and schedules the first executeBindings, which reads every property and
        // attaches the six inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and flag 7 alone is enough: every mask tested in
                // executeBindings includes 0x80, so all six switches are refreshed and the
                // listeners are re-attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75: notification variable id
        if (75 == variableId) {
            setNotification((com.jalrorio.io.models.profile.Notifications) variable);
        }
        else {
            // Any other id is left unhandled and reported with false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.jalrorio.io.models.profile.Notifications Notification) {
        // Registers the new object as local field 0, replacing any object registered there before,
        // so its property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            // Flag 0 is part of every switch mask, so a new object refreshes all six switches.
            // When the new value is null, each switch becomes unchecked because its unboxed value
            // stays false.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 75 has changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false. A true result reports that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.jalrorio.io.models.profile.Notifications) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field id from the model's change notification to one dirty bit, as the flag mapping
     * lists; unknown ids return false and leave the flags unchanged. Example: fieldId 123 sets
     * 0x2, and in executeBindings only mask 0x83 contains 0x2, so only switchSuggestion is read
     * and set.
     */
    private boolean onChangeNotification(com.jalrorio.io.models.profile.Notifications Notification, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // suggestions
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // jobRemoved
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // searchBased
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // similarToFavourite
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // similarToChats
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // marketing
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change that arrives while views
        // are being set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six values start as false, which is what a switch shows when notification is null or
        // its section is not read.
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationMarketing = false;
        com.jalrorio.io.models.profile.Notifications notification = mNotification;
        boolean notificationJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToFavourite = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationSearchBased = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToChats = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationJobRemoved = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationSuggestions = false;

        // 0xff covers all eight flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is flag 7, plus flag 0, plus one property flag; here 0x91 = 0x80 | 0x10 |
            // 0x1 for similarToFavourite. safeUnbox yields false for a null value.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.SimilarToFavourite)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToFavourite = androidx.databinding.ViewDataBinding.safeUnbox(notification.getSimilarToFavourite());
                }
            }
            // 0xa1 = 0x80 | 0x20 | 0x1, for similarToChats.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.SimilarToChats)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToChats = androidx.databinding.ViewDataBinding.safeUnbox(notification.getSimilarToChats());
                }
            }
            // 0xc1 = 0x80 | 0x40 | 0x1, for marketing.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.Marketing)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationMarketing = androidx.databinding.ViewDataBinding.safeUnbox(notification.getMarketing());
                }
            }
            // 0x89 = 0x80 | 0x8 | 0x1, for searchBased.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.SearchBased)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationSearchBased = androidx.databinding.ViewDataBinding.safeUnbox(notification.getSearchBased());
                }
            }
            // 0x83 = 0x80 | 0x2 | 0x1, for suggestions.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.Suggestions)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationSuggestions = androidx.databinding.ViewDataBinding.safeUnbox(notification.getSuggestions());
                }
            }
            // 0x85 = 0x80 | 0x4 | 0x1, for jobRemoved.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read notification != null
                    notificationJavaLangObjectNull = (notification) != (null);
                if(notificationJavaLangObjectNull){
                        // read androidx.databinding.ViewDataBinding.safeUnbox(notification.JobRemoved)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationJobRemoved = androidx.databinding.ViewDataBinding.safeUnbox(notification.getJobRemoved());
                }
            }
        }
        // Each switch is written under the same mask that guarded its read above, so a switch is
        // never set from a value that was not just read.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchJobRemoved, androidxDatabindingViewDataBindingSafeUnboxNotificationJobRemoved);
        }
        // Listeners are attached only when flag 7 is set, that is, on the first pass after
        // construction or after invalidateAll. The null argument means no plain
        // OnCheckedChangeListener is added beside the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchJobRemoved, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchJobRemovedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMarketing, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMarketingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSearchBased, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSearchBasedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSimilarToChat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSimilarToChatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSimilatToFav, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSimilatToFavandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSuggestion, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSuggestionandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMarketing, androidxDatabindingViewDataBindingSafeUnboxNotificationMarketing);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSearchBased, androidxDatabindingViewDataBindingSafeUnboxNotificationSearchBased);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSimilarToChat, androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToChats);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSimilatToFav, androidxDatabindingViewDataBindingSafeUnboxNotificationSimilarToFavourite);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSuggestion, androidxDatabindingViewDataBindingSafeUnboxNotificationSuggestions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): notification.Suggestions
        flag 2 (0x4L): notification.JobRemoved
        flag 3 (0x8L): notification.SearchBased
        flag 4 (0x10L): notification.SimilarToFavourite
        flag 5 (0x20L): notification.SimilarToChats
        flag 6 (0x40L): notification.Marketing
        flag 7 (0x80L): null
    flag mapping end*/
}
