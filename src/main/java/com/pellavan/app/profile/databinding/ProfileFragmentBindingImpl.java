/*
 * Binds the profile screen layout to a ProfileViewModel and an avatar URL by mapping 45 view slots
 * found in the inflated tree, eight of them nested include bindings, to typed fields and pushing
 * observed values into those views. Setters and change callbacks only set bits in the shared
 * mDirtyFlags mask and request a rebind. executeBindings later takes and clears that mask under
 * the object lock and re-reads only the view-model values whose bits are set. Six LiveData sources
 * feed five properties of the dotersPill include and the initial-username text, while the avatar
 * URL drives an image load. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the eight included bindings so they stay in step with this
 * parent.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.presentation.profile.ProfileViewModel;

/**
 * Fills the abstract binding's view fields from one mapBindings pass and keeps a single 17-bit
 * dirty mask; the bit meanings are listed in the flag mapping at the end of the class.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Include table shared by every instance: it tells mapBindings which child layouts sit inside
     * which parent slot and which slot each resulting child binding lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot index for views that have an id but no binding expression, so
     * mapBindings can place them without a tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 45 slots, indices 0 to 44, that mapBindings fills and the constructor
        // reads back.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The three arrays are parallel: the includes inside slot 0 become child bindings in
        // bindings[12] and bindings[13], so their lengths and order must match one another.
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {12, 13},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar,
                com.pellavan.app.resources.R.layout.progress_indicator});
        sIncludes.setIncludes(2, 
            new String[] {"item_doters_pill"},
            new int[] {14},
            new int[] {com.pellavan.app.doters.R.layout.item_doters_pill});
        // The same layout_information_not_found layout is included three times (slots 15, 18, 19),
        // and each copy gets its own binding instance.
        sIncludes.setIncludes(5, 
            new String[] {"layout_information_not_found"},
            new int[] {15},
            new int[] {com.pellavan.app.profile.R.layout.layout_information_not_found});
        // Slots 6 and 7 each hold a travel_documents_header include, giving two separate header
        // bindings at slots 16 and 17.
        sIncludes.setIncludes(6, 
            new String[] {"travel_documents_header"},
            new int[] {16},
            new int[] {com.pellavan.app.profile.R.layout.travel_documents_header});
        sIncludes.setIncludes(7, 
            new String[] {"travel_documents_header"},
            new int[] {17},
            new int[] {com.pellavan.app.profile.R.layout.travel_documents_header});
        sIncludes.setIncludes(8, 
            new String[] {"layout_information_not_found"},
            new int[] {18},
            new int[] {com.pellavan.app.profile.R.layout.layout_information_not_found});
        sIncludes.setIncludes(9, 
            new String[] {"layout_information_not_found"},
            new int[] {19},
            new int[] {com.pellavan.app.profile.R.layout.layout_information_not_found});
        // Ids map to slots 10, 11 and 20 to 44, which never collide with the tagged slots 0 to 9
        // or the include slots 12 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 are found as plain views, and the constructor wraps them with the
        // skeleton bind methods.
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_sfl_travel_documents_loader, 10);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_sfl_companions_loader, 11);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_mcv_avatar, 20);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_fl_avatar, 21);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_fab_edit_avatar, 22);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_username, 23);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_ll_viva_fan_since, 24);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_vivafan_membership_date, 25);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_personal_details, 26);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_smile_and_fly, 27);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_viva_cash, 28);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_mcv_travel_documents, 29);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_title_documents, 30);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_iv_add_document, 31);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_rv_travel_documents, 32);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_rv_partners_trip, 33);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_mcv_companions, 34);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_title_partners_trip, 35);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_iv_add_partner_trip, 36);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_title_payment_methods, 37);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_iv_add_payment_method, 38);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_rv_payment_methods, 39);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_label_account_settings, 40);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_delete_account, 41);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_change_password, 42);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_po_log_out, 43);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.profile_fragment_tv_label_account_support, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These LinearLayouts (slots 0, 1, 2, 5, 8, 9) are only held so their tags can be cleared;
     * they host includes but get no values of their own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root once and returns the 45-slot array that the private constructor casts
     * into fields.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: the fields are cast first, then the includes are linked and tags
     * cleared, and invalidateAll runs last so the first rebind sees every field assigned.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of local observable ids, matching cases 0 to 13 in onFieldChange.
        // The slots are cast in the parent's parameter order, so a layout change that puts a
        // different view type in a slot fails with ClassCastException here. A skeleton slot that
        // mapBindings did not fill passes null instead of calling bind.
        super(bindingComponent, root, 14
            , (com.pellavan.app.doters.databinding.ItemDotersPillBinding) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) bindings[17]
            , (com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) bindings[15]
            , (com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) bindings[18]
            , (com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) bindings[19]
            , (com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[42]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[41]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[43]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[26]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[27]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[28]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , bindings[11] != null ? com.pellavan.app.profile.databinding.CompanionsSkeletonBinding.bind((android.view.View) bindings[11]) : null
            , bindings[10] != null ? com.pellavan.app.profile.databinding.TravelDocumentsSkeletonBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ImageView) bindings[3]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Links the include to this parent so that its whole-object changes reach onFieldChange
        // and mark this binding dirty.
        setContainedBinding(this.dotersPill);
        // Each setTag(null) drops the marker tag that let mapBindings find the view; once the slot
        // is filled the tag is no longer needed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.profileFragmentICompanionsHeader);
        setContainedBinding(this.profileFragmentIDocumentsNotFound);
        setContainedBinding(this.profileFragmentIPartnersTripsNotFound);
        setContainedBinding(this.profileFragmentIPaymentMethodsNotFound);
        setContainedBinding(this.profileFragmentITravelDocumentsHeader);
        this.profileFragmentLlCompanions.setTag(null);
        this.profileFragmentLlTravelDocuments.setTag(null);
        setContainedBinding(this.profileFragmentProgressInclude);
        this.profileFragmentSivAvatar.setTag(null);
        setContainedBinding(this.profileFragmentToolbar);
        this.profileFragmentTvInitialUsername.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root returns this
        // instance instead of creating a second one.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and all eight includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask tested in executeBindings (0x14000,
                // 0x1a362 and each value mask), so this one bit re-evaluates every expression.
                // Plain assignment drops any pending per-source bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x10000L;
        }
        profileFragmentToolbar.invalidateAll();
        profileFragmentProgressInclude.invalidateAll();
        dotersPill.invalidateAll();
        profileFragmentIDocumentsNotFound.invalidateAll();
        profileFragmentITravelDocumentsHeader.invalidateAll();
        profileFragmentICompanionsHeader.invalidateAll();
        profileFragmentIPartnersTripsNotFound.invalidateAll();
        profileFragmentIPaymentMethodsNotFound.invalidateAll();
        // Called after the includes are invalidated, so the scheduled pass finds them dirty when
        // executeBindings flushes them.
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock, then asks each include in turn and stops at
     * the first that reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (dotersPill.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentIDocumentsNotFound.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentITravelDocumentsHeader.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentICompanionsHeader.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentIPartnersTripsNotFound.hasPendingBindings()) {
            return true;
        }
        if (profileFragmentIPaymentMethodsNotFound.hasPendingBindings()) {
            return true;
        }
        // Returns false only when the own mask is zero and none of the eight includes is pending.
        return false;
    }

    /**
     * Routes a generic variable by its BR id. An unknown id returns false and changes nothing,
     * while a known id with the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the URL and sets bit 14 (0x4000), which executeBindings tests through 0x14000 to
     * reload the avatar. There is no equality check, so setting the same URL again still reloads
     * it.
     */
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        // The load happens later in executeBindings, not inside this setter.
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000) appears in all six view-model masks (0x18002, 0x18020, 0x18040, 0x18100,
     * 0x18200, 0x1a000). A new view model therefore re-fetches every LiveData and moves each
     * observer registration to the new instances.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the eight includes, so LiveData observed inside them follows the
     * same lifecycle as the LiveData this binding registers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileFragmentToolbar.setLifecycleOwner(lifecycleOwner);
        profileFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
        dotersPill.setLifecycleOwner(lifecycleOwner);
        profileFragmentIDocumentsNotFound.setLifecycleOwner(lifecycleOwner);
        profileFragmentITravelDocumentsHeader.setLifecycleOwner(lifecycleOwner);
        profileFragmentICompanionsHeader.setLifecycleOwner(lifecycleOwner);
        profileFragmentIPartnersTripsNotFound.setLifecycleOwner(lifecycleOwner);
        profileFragmentIPaymentMethodsNotFound.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 1, 5, 6, 8, 9 and 13 are the LiveData slots registered in executeBindings through
     * updateLiveDataRegistration. The other ids carry the include bindings named by their casts.
     * An id outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDotersPill((com.pellavan.app.doters.databinding.ItemDotersPillBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDotersFund((androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund>) object, fieldId);
            case 2 :
                return onChangeProfileFragmentICompanionsHeader((com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) object, fieldId);
            case 3 :
                return onChangeProfileFragmentIPartnersTripsNotFound((com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) object, fieldId);
            case 4 :
                return onChangeProfileFragmentIDocumentsNotFound((com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAcceptedTerms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDotersAffiliation((androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation>) object, fieldId);
            case 7 :
                return onChangeProfileFragmentITravelDocumentsHeader((com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNumberMember((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInitialUserNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeProfileFragmentToolbar((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
            case 11 :
                return onChangeProfileFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 12 :
                return onChangeProfileFragmentIPaymentMethodsNotFound((com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding) object, fieldId);
            case 13 :
                return onChangeViewModelShowMemberNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0, and a change to a single property of the
     * include returns false. No mask in executeBindings contains the include bits (0x1, 0x4, 0x8,
     * 0x10, 0x80, 0x400, 0x800, 0x1000), so they only cause a pass that flushes the includes.
     */
    private boolean onChangeDotersPill(com.pellavan.app.doters.databinding.ItemDotersPillBinding DotersPill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives as BR._all and sets bit 1 (0x2), which the 0x18002 branch uses
     * to re-read the fund.
     */
    private boolean onChangeViewModelDotersFund(androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund> ViewModelDotersFund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentICompanionsHeader(com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding ProfileFragmentICompanionsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentIPartnersTripsNotFound(com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding ProfileFragmentIPartnersTripsNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentIDocumentsNotFound(com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding ProfileFragmentIDocumentsNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) is picked up by the 0x18020 masks to re-read the value and push it to
     * setAcceptedTerms.
     */
    private boolean onChangeViewModelAcceptedTerms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAcceptedTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDotersAffiliation(androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation> ViewModelDotersAffiliation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentITravelDocumentsHeader(com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding ProfileFragmentITravelDocumentsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is picked up by the 0x18100 masks to refresh the member number.
     */
    private boolean onChangeViewModelNumberMember(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is picked up by the 0x18200 masks, which re-read the value and set the
     * initial-username text.
     */
    private boolean onChangeViewModelInitialUserNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInitialUserNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentToolbar(com.pellavan.app.resources.databinding.MaterialToolbarBinding ProfileFragmentToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding ProfileFragmentProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileFragmentIPaymentMethodsNotFound(com.pellavan.app.profile.databinding.LayoutInformationNotFoundBinding ProfileFragmentIPaymentMethodsNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is picked up by the 0x1a000 masks that feed setShowMemberNumber.
     */
    private boolean onChangeViewModelShowMemberNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMemberNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty mask, refreshes only the sources whose bits are set, writes the results to
     * views and include variables, then flushes the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so a change arriving during this
        // pass sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works against one avatarUrl and
        // one viewModel.
        java.lang.String avatarUrl = mAvatarUrl;
        com.pellavan.app.profile.presentation.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelInitialUserNameLiveDataGetValue = null;
        java.lang.String viewModelNumberMemberGetValue = null;
        com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation viewModelDotersAffiliationGetValue = null;
        com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund viewModelDotersFundGetValue = null;
        java.lang.Boolean viewModelAcceptedTermsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund> viewModelDotersFund = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAcceptedTerms = null;
        androidx.lifecycle.MutableLiveData<com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation> viewModelDotersAffiliation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberMember = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInitialUserNameLiveData = null;
        java.lang.Boolean viewModelShowMemberNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMemberNumber = null;

        long avatarUrlJavaLangObjectNull = 0;

        // Nonzero when bit 14 or bit 16 is set. For example, dirty 0x4000 gives 0x4000 and the
        // avatar reloads, while dirty 0x100 gives 0 and it does not.
        avatarUrlJavaLangObjectNull = (dirtyFlags) & 0x14000L;
        // 0x1a362 is the union of the six value masks. When only include or avatar bits are set
        // this block is skipped and the locals stay null, but every writing branch below uses one
        // of those same masks, so no stale null reaches a view.
        if ((dirtyFlags & 0x1a362L) != 0) {


            // With dirty 0x2 (fund changed) this matches, and 0x2 & 0x18020 etc. are zero, so only
            // the fund is re-read.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dotersFund
                        viewModelDotersFund = viewModel.getDotersFund();
                    }
                    // Re-registers slot 1 against whatever LiveData was fetched, so the observer
                    // follows a replaced instance. The id must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelDotersFund);


                    // When viewModel is null or it returns no LiveData, the value stays null and
                    // setFund below receives null.
                    if (viewModelDotersFund != null) {
                        // read viewModel.dotersFund.getValue()
                        viewModelDotersFundGetValue = viewModelDotersFund.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptedTerms
                        viewModelAcceptedTerms = viewModel.getAcceptedTerms();
                    }
                    updateLiveDataRegistration(5, viewModelAcceptedTerms);


                    if (viewModelAcceptedTerms != null) {
                        // read viewModel.acceptedTerms.getValue()
                        viewModelAcceptedTermsGetValue = viewModelAcceptedTerms.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dotersAffiliation
                        viewModelDotersAffiliation = viewModel.getDotersAffiliation();
                    }
                    updateLiveDataRegistration(6, viewModelDotersAffiliation);


                    if (viewModelDotersAffiliation != null) {
                        // read viewModel.dotersAffiliation.getValue()
                        viewModelDotersAffiliationGetValue = viewModelDotersAffiliation.getValue();
                    }
            }
            // For example, a numberMember update sets 0x100: this branch matches, while 0x100 &
            // 0x18200, 0x1a000 and 0x14000 are all zero, so only setMemberNumber runs and the
            // avatar is left alone.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberMember
                        viewModelNumberMember = viewModel.getNumberMember();
                    }
                    updateLiveDataRegistration(8, viewModelNumberMember);


                    if (viewModelNumberMember != null) {
                        // read viewModel.numberMember.getValue()
                        viewModelNumberMemberGetValue = viewModelNumberMember.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialUserNameLiveData
                        viewModelInitialUserNameLiveData = viewModel.getInitialUserNameLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelInitialUserNameLiveData);


                    if (viewModelInitialUserNameLiveData != null) {
                        // read viewModel.initialUserNameLiveData.getValue()
                        viewModelInitialUserNameLiveDataGetValue = viewModelInitialUserNameLiveData.getValue();
                    }
            }
            // The mask also holds 0x8000 and 0x10000, which is why showMemberNumber is refreshed
            // on a view-model swap and on invalidateAll as well as on its own bit 13.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMemberNumber
                        viewModelShowMemberNumber = viewModel.getShowMemberNumber();
                    }
                    updateLiveDataRegistration(13, viewModelShowMemberNumber);


                    if (viewModelShowMemberNumber != null) {
                        // read viewModel.showMemberNumber.getValue()
                        viewModelShowMemberNumberGetValue = viewModelShowMemberNumber.getValue();
                    }
            }
        }
        // These writes only set variables on the dotersPill include. It redraws when
        // executeBindingsOn(dotersPill) runs at the end of this same pass, so these calls must
        // stay before that flush.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.dotersPill.setAcceptedTerms(viewModelAcceptedTermsGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.dotersPill.setAffiliation(viewModelDotersAffiliationGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.dotersPill.setFund(viewModelDotersFundGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.dotersPill.setMemberNumber(viewModelNumberMemberGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.dotersPill.setShowMemberNumber(viewModelShowMemberNumberGetValue);
        }
        // Runs on a new URL or a full invalidation, including when avatarUrl is null, which is
        // then passed through to the adapter.
        if (avatarUrlJavaLangObjectNull != 0) {

            // The three trailing nulls leave the adapter's remaining parameters unset for this
            // view.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.profileFragmentSivAvatar, avatarUrl, null, null, null);
        }
        // Null is passed through when viewModel or the LiveData value is null.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFragmentTvInitialUsername, viewModelInitialUserNameLiveDataGetValue);
        }
        // Runs each include's pending bindings after this binding has written their variables
        // above, so the includes draw the values from this same pass.
        executeBindingsOn(profileFragmentToolbar);
        executeBindingsOn(profileFragmentProgressInclude);
        executeBindingsOn(dotersPill);
        executeBindingsOn(profileFragmentIDocumentsNotFound);
        executeBindingsOn(profileFragmentITravelDocumentsHeader);
        executeBindingsOn(profileFragmentICompanionsHeader);
        executeBindingsOn(profileFragmentIPartnersTripsNotFound);
        executeBindingsOn(profileFragmentIPaymentMethodsNotFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dotersPill
        flag 1 (0x2L): viewModel.dotersFund
        flag 2 (0x4L): profileFragmentICompanionsHeader
        flag 3 (0x8L): profileFragmentIPartnersTripsNotFound
        flag 4 (0x10L): profileFragmentIDocumentsNotFound
        flag 5 (0x20L): viewModel.acceptedTerms
        flag 6 (0x40L): viewModel.dotersAffiliation
        flag 7 (0x80L): profileFragmentITravelDocumentsHeader
        flag 8 (0x100L): viewModel.numberMember
        flag 9 (0x200L): viewModel.initialUserNameLiveData
        flag 10 (0x400L): profileFragmentToolbar
        flag 11 (0x800L): profileFragmentProgressInclude
        flag 12 (0x1000L): profileFragmentIPaymentMethodsNotFound
        flag 13 (0x2000L): viewModel.showMemberNumber
        flag 14 (0x4000L): avatarUrl
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
