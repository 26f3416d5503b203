/*
 * Binds the cbx fragment's views and keeps one image in step with a string URL. The static tables
 * tell mapBindings where each of the 21 views lands in the bindings array. The constructor hands
 * those views to the superclass and registers the included label binding. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock, loads the image only when its bits call for it, and runs the include's own pending
 * work.
 */
package com.pellavan.app.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.BR;

public class FragmentCbxBindingImpl extends FragmentCbxBinding {

    /**
     * Describes the one include: the view at index 1 contains a layout whose binding is stored at
     * index 10 of the 21-slot array, so mapBindings builds it as a nested binding rather than a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array indices 5 to 9 and 11 to 20; the views at indices 0 to 4 are located
     * without an ID entry, and index 10 comes from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {10},
            new int[] {R.layout.hsbc_cobrand_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_toolbar, 5);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_one_way_option, 6);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_separator, 7);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_round_option, 8);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_total_price, 9);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_subtitle, 11);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_message, 12);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_full_detail, 13);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_select_route, 14);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_til_route, 15);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_actv_route, 16);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_ll_footer, 17);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_total, 18);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_button_add_or_update, 19);
        sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_cbx_tv_remove, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView4, like mboundView0, are kept only so the constructor can clear
     * their tags; executeBindings never writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentCbxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCbxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is watched as local field 0, which is why
        // onFieldChange handles only case 0. Indices 5 to 9 are wrapped by their own bind methods
        // only when the view was found, so those nested bindings can be null.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[6] != null) ? ItemCbxBinding.bind((View) bindings[6]) : null
            , (bindings[8] != null) ? ItemCbxBinding.bind((View) bindings[8]) : null
            , (bindings[7] != null) ? RecyclerDividerBinding.bind((View) bindings[7]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (bindings[5] != null) ? EndIconMaterialToolbarBinding.bind((View) bindings[5]) : null
            , (bindings[9] != null) ? PricePerPersonBinding.bind((View) bindings[9]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the include so that its property changes reach onFieldChange and set bit 0x1.
        setContainedBinding(this.fragmentCbxHsbcCobrand);
        this.fragmentCbxIvImage.setTag(null);
        this.fragmentCbxLlSelectRoute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first full bind; this replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits are replaced by 0x4, the full-refresh bit. The
     * include is invalidated too, so its next pass is also complete.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fragmentCbxHsbcCobrand.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or the include has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentCbxHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.imageUrl and returns false for any other ID. A value for imageUrl that is
     * not a String throws ClassCastException.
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
     * Stores the URL before setting bit 0x2, so the pass this requests reads the new value. Null
     * is passed on to the image loader unchanged.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCbxHsbcCobrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCbxHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a change to one
     * named field of the include returns false.
     */
    private boolean onChangeFragmentCbxHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentCbxHsbcCobrand, int fieldId) {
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
        // Reads and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x6 covers bit 0x2 (URL set) and bit 0x4 (full refresh). Flags of 0x1 alone, from an
        // include change, give 0x1 & 0x6 = 0 and skip the reload; 0x4 from invalidateAll reloads.
        if ((dirtyFlags & 0x6L) != 0) {

                com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentCbxIvImage, imageUrl, null, null, null);
        }
        // Runs the include's pending bindings on every pass, whether or not this layout's own bits
        // were set.
        executeBindingsOn(fragmentCbxHsbcCobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCbxHsbcCobrand
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
