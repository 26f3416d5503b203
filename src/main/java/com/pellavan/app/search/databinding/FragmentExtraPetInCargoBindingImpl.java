/*
 * Concrete binding that locates the layout's views, keeps the image view in sync with imageUrl,
 * and drives the included label binding. On construction, mapBindings walks the root view and
 * fills a 25-slot array: sViewsWithIds maps view ids to slots, and sIncludes puts the label
 * included under slot 1 into slot 4. The typed slots are then handed to the superclass
 * constructor. Changes are tracked in mDirtyFlags: bit 0x1 means the label binding reported a
 * change, 0x2 means imageUrl was set, and 0x4 means a full invalidation. Setters and invalidateAll
 * set bits and request a rebind; executeBindings takes and clears the bits under the lock, reloads
 * the image if needed, then binds the included label.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;
import com.pellavan.app.search.BR;

public class FragmentExtraPetInCargoBindingImpl extends FragmentExtraPetInCargoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity matches the 25 slots passed to mapBindings; the include entry says the
        // layout inside slot 1 is bound as a nested binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {4},
            new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
        // Slots 0, 1 and 2 are missing from this table because those views are found by their
        // binding tags, which the constructor clears once the views are held.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_description, 5);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_price_for_pet, 6);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_ll_price, 7);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_price_for_each_currency_symbol, 8);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_price_for_each_amount, 9);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_price_for_each_currency_code, 10);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_ll_first_journey, 11);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_title_first_journey, 12);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_rv_first_journey_passengers, 13);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_ll_last_journey, 14);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_title_last_journey, 15);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_rv_last_journey_passengers, 16);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_switch, 17);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_ll_btn, 18);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_label_total, 19);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_currency_symbol, 20);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_total, 21);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_tv_currency, 22);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_btn, 23);
        sViewsWithIds.put(R.id.fragment_extra_pet_in_cargo_btn_quit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the included label (slot 1), the parent named in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings traverses root once and returns the array that the private constructor unpacks
     * by slot index.
     */
    public FragmentExtraPetInCargoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 is the included label binding, observed as local field id 0 in
     * onFieldChange. The toolbar at slot 3 is mapped as a plain View and wrapped here with its own
     * bind; null is passed when slot 3 is empty.
     */
    private FragmentExtraPetInCargoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , bindings[3] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the label as a child binding so it is observed and follows this binding's
        // rebinding and lifecycle.
        setContainedBinding(this.fragmentExtraPetInCargoHsbcCobrand);
        // The binding tags used to locate these views are cleared once references are held.
        this.fragmentExtraPetInCargoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so the root can be resolved back to the
        // binding.
        setRootTag(root);
        // Forces the first pass: nothing is bound until executeBindings runs with the invalidation
        // bit set.
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any earlier bits, which is safe because 0x4 alone makes
     * executeBindings redo every step; the included binding is invalidated too so it rebinds
     * fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fragmentExtraPetInCargoHsbcCobrand.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the included label still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentExtraPetInCargoHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.imageUrl is recognised and it returns false for any other id; a non-String value
     * throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so a pass triggered by this change reads
     * the new URL. requestRebind schedules executeBindings rather than running it inline.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included label observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentExtraPetInCargoHsbcCobrand.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns whether a rebind is needed; any local field id other than 0 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentExtraPetInCargoHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the label marks bit 0x1; changes to single properties are
     * left to the label binding to handle.
     */
    private boolean onChangeFragmentExtraPetInCargoHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentExtraPetInCargoHsbcCobrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // Mask 0x6 is 0x2 | 0x4. After setImageUrl the flags are 0x2 and 0x2 & 0x6 is non-zero, so
        // the image loads. After invalidateAll the flags are 0x4 and the image loads. With only
        // 0x1 set, 0x1 & 0x6 is 0 and the image step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null imageUrl is still passed to the adapter; the three trailing nulls are passed
            // unchanged on every call.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentExtraPetInCargoIv, imageUrl, null, null, null);
        }
        // Runs after the image step on every pass, so the label binds even when only bit 0x1 was
        // set.
        executeBindingsOn(fragmentExtraPetInCargoHsbcCobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FragmentExtraPetInCargo.hsbcCobrand
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
