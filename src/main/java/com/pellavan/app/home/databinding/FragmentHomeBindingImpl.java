/*
 * Concrete binding for the home layout. It maps the layout's 23 view slots into the base-class
 * fields and tracks pending work in the bit mask mDirtyFlags. sIncludes and sViewsWithIds tell
 * mapBindings where each view and included layout lands in an Object[], and the private
 * constructor casts those slots into typed fields. setBackgroundImage, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock, loads the background image when bit 0x10 or 0x20 is set, and runs the four
 * contained bindings.
 */
package com.pellavan.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.home.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Records, for parent slots 1, 3 and 4, which layouts are included and which slot each
     * included root fills. The 23 is the total slot count and must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"progress_indicator"},
            new int[] {9},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        sIncludes.setIncludes(3, 
            new String[] {"avatar_profile"},
            new int[] {10},
            new int[] {com.pellavan.app.resources.R.layout.avatar_profile});
        // Slot 4 holds two includes, so item_recent_search lands in slot 11 and item_flight lands
        // in slot 12.
        sIncludes.setIncludes(4, 
            new String[] {"item_recent_search", "item_flight"},
            new int[] {11, 12},
            new int[] {com.pellavan.app.home.R.layout.item_recent_search, com.pellavan.app.resources.R.layout.item_flight});
        // Maps a view's resource id to its slot so mapBindings can place views found by id. Slots
        // 5 to 8 are include roots kept as plain views, which the constructor wraps with their own
        // bind calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_include_flex_pass, 5);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_include_promotions, 6);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_include_alerts, 7);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_include_cards_information, 8);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_profile_container, 13);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_tv_label_hello, 14);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_username_ll, 15);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_tv_name, 16);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_cv_airplane, 17);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_cv_hotel, 18);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_cv_plane_hotel, 19);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_cv_car, 20);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_til_find_your_flight, 21);
        sViewsWithIds.put(com.pellavan.app.home.R.id.fragment_home_et_find_your_flight, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views in slots 0, 1 and 4 have no id and no public field; here they are used only to clear
     * their tags.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks root once and returns the filled 23-slot array that the private
     * constructor reads.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, so each index must agree with the static tables; for example
        // slot 3 is the profile-details ConstraintLayout and slot 2 is the background ImageView.
        // Slots 5 to 8 become bindings through bind, or null when mapBindings found no view for
        // that slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , bindings[7] != null ? com.pellavan.app.home.databinding.SectionAlertsBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? com.pellavan.app.home.databinding.SectionFlightInformationBinding.bind((android.view.View) bindings[8]) : null
            , bindings[5] != null ? com.pellavan.app.featurePool.components.alert.databinding.FlexPassCardBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.pellavan.app.home.databinding.SectionPromosBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pellavan.app.resources.databinding.AvatarProfileBinding) bindings[10]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[9]
            , (com.pellavan.app.home.databinding.ItemRecentSearchBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.pellavan.app.resources.databinding.ItemFlightBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the layout tags that were used to find these views during mapping.
        this.fragmentHomeClProfileDetails.setTag(null);
        this.fragmentHomeIvBackground.setTag(null);
        // Registers the four included bindings as children of this one, which ties them into this
        // binding's change tracking.
        setContainedBinding(this.fragmentHomeProfileDetailsInclude);
        setContainedBinding(this.fragmentHomeProgressInclude);
        setContainedBinding(this.fragmentHomeRecentSearch);
        setContainedBinding(this.fragmentHomeUpcomingTrips);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings loads the background image even if
        // setBackgroundImage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set with only 0x20, which is the flag
                // that forces a full rebind. Because 0x20 is part of the 0x30 mask tested in
                // executeBindings, invalidating always reloads the image.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their next pass rebinds everything instead of only
        // their own dirty parts.
        fragmentHomeProgressInclude.invalidateAll();
        fragmentHomeProfileDetailsInclude.invalidateAll();
        fragmentHomeRecentSearch.invalidateAll();
        fragmentHomeUpcomingTrips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child in order, and
        // returns true at the first one that has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentHomeProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeProfileDetailsInclude.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeRecentSearch.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeUpcomingTrips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.backgroundImage is recognised; any other id returns false and changes nothing. A
        // non-String value for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.backgroundImage == variableId) {
            setBackgroundImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundImage(@Nullable String BackgroundImage) {
        // The field is written before the bit is set. Setting the same URL again still marks the
        // binding dirty and reloads the image.
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backgroundImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHomeProgressInclude.setLifecycleOwner(lifecycleOwner);
        fragmentHomeProfileDetailsInclude.setLifecycleOwner(lifecycleOwner);
        fragmentHomeRecentSearch.setLifecycleOwner(lifecycleOwner);
        fragmentHomeUpcomingTrips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHomeUpcomingTrips((com.pellavan.app.resources.databinding.ItemFlightBinding) object, fieldId);
            case 1 :
                return onChangeFragmentHomeProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeFragmentHomeProfileDetailsInclude((com.pellavan.app.resources.databinding.AvatarProfileBinding) object, fieldId);
            case 3 :
                return onChangeFragmentHomeRecentSearch((com.pellavan.app.home.databinding.ItemRecentSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHomeUpcomingTrips(com.pellavan.app.resources.databinding.ItemFlightBinding FragmentHomeUpcomingTrips, int fieldId) {
        // Only a BR._all change sets bit 0x1. Any more specific field id returns false and leaves
        // the flags unchanged, so this binding does not rebind for single-property changes in the
        // child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding FragmentHomeProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeProfileDetailsInclude(com.pellavan.app.resources.databinding.AvatarProfileBinding FragmentHomeProfileDetailsInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeRecentSearch(com.pellavan.app.home.databinding.ItemRecentSearchBinding FragmentHomeRecentSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImage = mBackgroundImage;
        // Checks only bits 0x10 and 0x20. For example, a mask of 0x10 from the setter gives 0x10 &
        // 0x30 = 0x10, so the image is reloaded. A mask of 0x1 from a child change gives 0x1 &
        // 0x30 = 0, so the image is not reloaded. backgroundImage is passed as is, including when
        // it is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentHomeIvBackground, backgroundImage, null, null, null);
        }
        // These run on every pass whatever the mask holds, and each child decides from its own
        // flags what to update.
        executeBindingsOn(fragmentHomeProgressInclude);
        executeBindingsOn(fragmentHomeProfileDetailsInclude);
        executeBindingsOn(fragmentHomeRecentSearch);
        executeBindingsOn(fragmentHomeUpcomingTrips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHomeUpcomingTrips
        flag 1 (0x2L): fragmentHomeProgressInclude
        flag 2 (0x4L): fragmentHomeProfileDetailsInclude
        flag 3 (0x8L): fragmentHomeRecentSearch
        flag 4 (0x10L): backgroundImage
        flag 5 (0x20L): null
    flag mapping end*/
}
