/*
 * Fills the check-in toolbar holder from an inflated view tree: seven children are found by
 * resource id and the card root by its tag. The layout has no bound variables, so rebinding writes
 * nothing to the views. The dirty flag only tracks whether a pass is pending, and executeBindings
 * clears it. The constructor clears the root's tag, sets the root tag, and invalidates once.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

public class CheckInMaterialToolbarBindingImpl extends CheckInMaterialToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 7 here decide which array element each superclass field receives in
        // the private constructor. Slot 0 is the card root, which is found by its tag instead.
        sViewsWithIds.put(R.id.check_in_material_toolbar_mt_toolbar, 1);
        sViewsWithIds.put(R.id.check_in_material_toolbar_tv_title, 2);
        sViewsWithIds.put(R.id.check_in_material_toolbar_iv_cancel, 3);
        sViewsWithIds.put(R.id.check_in_material_toolbar_view_step1, 4);
        sViewsWithIds.put(R.id.check_in_material_toolbar_view_step2, 5);
        sViewsWithIds.put(R.id.check_in_material_toolbar_view_step3, 6);
        sViewsWithIds.put(R.id.check_in_material_toolbar_view_step4, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public CheckInMaterialToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested: the root plus the seven children listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckInMaterialToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are reordered to match the superclass parameters. For example,
        // bindings[3], the cancel image, goes first, and bindings[1], the toolbar, goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag after mapping removes the marker the library used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so this just marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // The id is not inspected, and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to apply, a pass only resets the flag, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
