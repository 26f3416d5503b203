/*
 * Concrete binding for fragment_viva_express that maps the inflated tree into an indexed slot
 * array, assigns each slot to a field, and pushes the image URL into the image view. Changes are
 * tracked as bits in mDirtyFlags. setImageUrl, invalidateAll and a full change of the nested label
 * binding each set a bit and request a rebind, and executeBindings later consumes the bits. The
 * nested label binding is kept in step for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;

public class FragmentVivaExpressBindingImpl extends FragmentVivaExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover every index the constructor reads, 0 through 17. The include entry
        // says the container at slot 1 holds one included layout whose binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {6},
            new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
        // Views found by id fill slots 4, 5 and 7 to 17. Slots 0 to 3 are the views whose marker
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_toolbar, 4);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_total_price, 5);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_tv_message, 7);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_ll_included, 8);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_iv_included_icon, 9);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_tv_included_text, 10);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_rv_round_trip, 11);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_rv_separated_flights, 12);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_sc_select_both_flights, 13);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_ll_footer, 14);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_tv_total, 15);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_button_add_or_update, 16);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_viva_express_tv_remove, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentVivaExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVivaExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the nested label binding, which
        // onFieldChange matches. Slots 4 and 5 are plain views, so their bindings are created here
        // with bind, and each field stays null if its slot is empty.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , bindings[4] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the nested binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.fragmentVivaExpressHsbcCobrand);
        // Removes the marker tags that let mapBindings locate these views.
        this.fragmentVivaExpressIvImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the refresh bit and schedules the first
        // execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. It falls inside the 0x6 mask in executeBindings, so the
                // image load runs even when no URL was set, and then it receives null.
                mDirtyFlags = 0x4L;
        }
        fragmentVivaExpressHsbcCobrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts here too, because executeBindings runs it.
        if (fragmentVivaExpressHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.imageUrl is handled; any other id changes nothing and returns false. A
        // non-String value fails at the cast with a ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 marks the URL. The load waits for executeBindings, so several calls before
            // it runs end in one load of the last value.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first, then execution is scheduled.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        fragmentVivaExpressHsbcCobrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the nested label binding registered through the local field count of 1; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVivaExpressHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVivaExpressHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentVivaExpressHsbcCobrand, int fieldId) {
        // Only a change of all its properties (BR._all) sets bit 0x1 and returns true, which makes
        // the base class request a rebind; a single property change returns false.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during execution sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x6 is the URL bit 0x2 plus the refresh bit 0x4. For example, flags 0x1 from a nested
        // change give 0x1 & 0x6 = 0 and skip the load, while flags 0x2 give 0x2 and reload the
        // image.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentVivaExpressIvImage, imageUrl, null, null, null);
        }
        // The nested binding's own pending work runs on every pass, whatever the flags.
        executeBindingsOn(fragmentVivaExpressHsbcCobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentVivaExpressHsbcCobrand
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
