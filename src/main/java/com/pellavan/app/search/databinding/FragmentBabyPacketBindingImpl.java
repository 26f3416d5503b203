/*
 * Binds the fragment_baby_packet view tree to FragmentBabyPacketBinding: mapBindings fills an
 * array of 18 slots, and the private constructor passes typed entries from it to the parent. One
 * bitmask, mDirtyFlags, records what must be refreshed. setImageUrl, invalidateAll and changes
 * reported by the nested label binding set bits under the instance lock and request a rebind.
 * executeBindings takes and clears the mask in one locked step, loads the image only when the URL
 * or initial-bind bit is set, and then runs the nested label's bindings. The nested label shares
 * this binding's lifecycle owner and invalidation.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class FragmentBabyPacketBindingImpl extends FragmentBabyPacketBinding {

    /**
     * Describes the one included layout: inside slot 1 (kept as mboundView1), the
     * hsbc_cobrand_label include lands in slot 6, which becomes fragmentBabyPacketHsbcCobrand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count passed to mapBindings, and indices 0 to 17 are all used in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {6},
            new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
        // Maps view ids to slots for views located by id. Slots 0 to 3 and 6 are not listed; the
        // constructor clears the tags of slots 0 to 3 after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_baby_packet_toolbar, 4);
        sViewsWithIds.put(R.id.fragment_baby_packet_total_price, 5);
        sViewsWithIds.put(R.id.fragment_baby_packet_tv_message, 7);
        sViewsWithIds.put(R.id.fragment_baby_packet_ll_included, 8);
        sViewsWithIds.put(R.id.fragment_baby_packet_iv_included_icon, 9);
        sViewsWithIds.put(R.id.fragment_baby_packet_tv_included_text, 10);
        sViewsWithIds.put(R.id.fragment_baby_packet_rv_round_trip, 11);
        sViewsWithIds.put(R.id.fragment_baby_packet_rv_separated_flights, 12);
        sViewsWithIds.put(R.id.fragment_baby_packet_sc_select_both_flights, 13);
        sViewsWithIds.put(R.id.fragment_baby_packet_ll_footer, 14);
        sViewsWithIds.put(R.id.fragment_baby_packet_tv_total, 15);
        sViewsWithIds.put(R.id.fragment_baby_packet_button_add_or_update, 16);
        sViewsWithIds.put(R.id.fragment_baby_packet_tv_remove, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the included label in slot 1, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root once and returns the 18-entry array that the private constructor
     * reads by index.
     */
    public FragmentBabyPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBabyPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the nested label binding is observed, under id 0, as
        // onFieldChange shows. The toolbar and price slots hold plain views, wrapped here with
        // their own bind methods when present.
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
        // Makes this binding the container of the label binding, so the label's rebind requests go
        // through this binding.
        setContainedBinding(this.fragmentBabyPacketHsbcCobrand);
        // The tags used to locate views during mapping are cleared once each view is captured.
        this.fragmentBabyPacketIvImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that root find
        // this instance.
        setRootTag(root);
        // Sets the initial-bind bit so that the first executeBindings runs every binding,
        // including the image load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; this loses nothing, because executeBindings
                // tests 0x6, which includes this 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        // The nested label is invalidated too, so its next pass refreshes all of its views.
        fragmentBabyPacketHsbcCobrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested label also counts, because executeBindings runs that
        // label as part of this binding's pass.
        if (fragmentBabyPacketHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.imageUrl, meaning the variable is not part of
        // this layout. A non-String value for imageUrl fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new URL.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentBabyPacketHsbcCobrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the nested label binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBabyPacketHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBabyPacketHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentBabyPacketHsbcCobrand, int fieldId) {
        // Only a change to the whole label (BR._all) sets bit 0x1 and reports a change; other
        // field ids are ignored.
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
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x6 is the URL bit 0x2 plus the initial-bind bit 0x4. For example, after only
        // setImageUrl the mask is 0x2, 0x2 & 0x6 = 0x2, and the image loads; a mask of only 0x1
        // gives 0 and skips the load.
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL read above may be null and is passed as is, along with three null arguments.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentBabyPacketIvImage, imageUrl, null, null, null);
        }
        // Runs the nested label's pending bindings on every pass, whether or not any bit here was
        // set.
        executeBindingsOn(fragmentBabyPacketHsbcCobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBabyPacketHsbcCobrand
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
