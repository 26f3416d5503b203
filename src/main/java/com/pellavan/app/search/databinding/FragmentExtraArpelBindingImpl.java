/*
 * Connects the arpel fragment's layout to a data-binding object that holds its views and one
 * bindable value, imageUrl, which is loaded into the image view. The constructor maps the view
 * tree into a 23-slot array using the static include and id tables, passes the slots to the
 * superclass, and marks everything dirty. setImageUrl, and whole-object changes in the included
 * cobrand label binding, set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock, reloads the image only when its bit or the initial bit is
 * set, and runs the included binding.
 */
package com.pellavan.app.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class FragmentExtraArpelBindingImpl extends FragmentExtraArpelBinding {

    /**
     * Slot 1, linearLayout1, holds one include of the hsbc_cobrand_label layout, and that
     * include's binding is stored in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the same array size passed to mapBindings, so valid slots are 0 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {4},
            new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
        // Maps view ids to array slots. Slots 0, 1 and 2 are left out because those views are
        // found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is not cast to a view type; the constructor wraps it with
        // EndIconMaterialToolbarBinding.bind.
        sViewsWithIds.put(R.id.fragment_arpel_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_arpel_tv_title, 5);
        sViewsWithIds.put(R.id.fragment_arpel_tv_description, 6);
        sViewsWithIds.put(R.id.fragment_arpel_tv_select_label, 7);
        sViewsWithIds.put(R.id.fragment_arpel_tv_price_for_gun_label, 8);
        sViewsWithIds.put(R.id.fragment_arpel_ll_price_for_gun, 9);
        sViewsWithIds.put(R.id.fragment_arpel_tv_price_for_each_currency_symbol, 10);
        sViewsWithIds.put(R.id.fragment_arpel_tv_price_for_each_amount, 11);
        sViewsWithIds.put(R.id.fragment_arpel_tv_price_for_each_currency_code, 12);
        sViewsWithIds.put(R.id.fragment_arpel_rv_journeys, 13);
        sViewsWithIds.put(R.id.fragment_arpel_switch, 14);
        sViewsWithIds.put(R.id.fragment_arpel_tv_disclaimer, 15);
        sViewsWithIds.put(R.id.fragment_arpel_ll_btn, 16);
        sViewsWithIds.put(R.id.fragment_arpel_tv_label_total, 17);
        sViewsWithIds.put(R.id.fragment_arpel_tv_currency_symbol, 18);
        sViewsWithIds.put(R.id.fragment_arpel_tv_total, 19);
        sViewsWithIds.put(R.id.fragment_arpel_tv_currency, 20);
        sViewsWithIds.put(R.id.fragment_arpel_btn, 21);
        sViewsWithIds.put(R.id.fragment_arpel_btn_quit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout0;
    @NonNull
    private final android.widget.LinearLayout linearLayout1;

    /**
     * Bit 0x1 means the cobrand include changed, 0x2 means imageUrl changed and 0x4 means
     * invalidateAll was called. The starting value -1L sets every bit until invalidateAll replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentExtraArpelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentExtraArpelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means there is one observed field: the cobrand include at
        // localFieldId 0. If slot 3 is missing, the toolbar binding passed up is null rather than
        // an exception.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , bindings[3] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Registers the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.fragmentArpelHsbcCobrand);
        // These three views were found by their tags, so the tags are cleared once the views are
        // held.
        this.fragmentArpelIv.setTag(null);
        this.linearLayout0 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout0.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setImageUrl is never called, so loadImageFromUrl runs
        // once, with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x4. 0x4 falls inside
                // the 0x6 mask, so the next pass reloads the image.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own bindings run again on the next pass.
        fragmentArpelHsbcCobrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit remains here, or if the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentArpelHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.imageUrl is handled. Any other id returns false, so the caller knows the
        // variable does not belong here.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            // A non-null value that is not a String throws ClassCastException.
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // OR keeps bits that are already set, so a pending include change is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the same owner on to the include so its bindings follow the same lifecycle.
        fragmentArpelHsbcCobrand.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentArpelHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentArpelHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentArpelHsbcCobrand, int fieldId) {
        // Only BR._all, a whole-object change, marks bit 0x1. A change to a single field returns
        // false and marks nothing.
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
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // 0x6 is 0x2 or 0x4. After only setImageUrl, the flags are 0x2, and 0x2 & 0x6 is not 0, so
        // the image reloads. After only an include change, the flags are 0x1, and 0x1 & 0x6 is 0,
        // so the image is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentArpelIv, imageUrl, null, null, null);
        }
        // Runs on every pass, whether or not bit 0x1 is set.
        executeBindingsOn(fragmentArpelHsbcCobrand);
    }

    /* flag mapping
        flag 0 (0x1L): fragmentArpelHsbcCobrand
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
