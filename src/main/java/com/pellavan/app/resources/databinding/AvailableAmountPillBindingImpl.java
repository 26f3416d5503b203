/*
 * Connects the available_amount_pill views to the binding and keeps the amount text view in step
 * with the availableAmount variable. setAvailableAmount, or setVariable, stores the string and
 * sets dirty bit 0x10. requestRebind later runs executeBindings, which takes and clears the flags
 * under lock and writes the string when that bit is set. The constructor calls invalidateAll, so
 * the first pass writes the current value, which is null at that point.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of available_amount_pill: its views by id. */
public class AvailableAmountPillBindingImpl extends AvailableAmountPillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 become the icon and card fields passed to the parent constructor.
        sViewsWithIds.put(R.id.available_amount_pill_iv_icon, 1);
        sViewsWithIds.put(R.id.available_amount_pill_mcv_main_container, 2);
    }

    public AvailableAmountPillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the id-mapped icon and card at 1 and 2, and at 3 the amount
        // text view, which has no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvailableAmountPillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);

        // No public field exposes this text view, so it is kept in a private field. Its tag is
        // cleared like the root's.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x11 is 0x10 plus 0x1. So the next executeBindings sees bit 0x10 and rewrites the
            // amount text even if the variable never changed.
            mDirtyFlags = 0x11L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches on the name that BR.nameOf gives for the id, and returns true only for
        // availableAmount. A value that is not a String throws ClassCastException in the cast.
        if ("availableAmount".equals(com.pellavan.app.resources.BR.nameOf(variableId))) { setAvailableAmount((String) variable); return true; }
        String name = com.pellavan.app.resources.BR.nameOf(variableId);

        return false;
    }



    @Override
    public void setAvailableAmount(@Nullable String availableAmount) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mAvailableAmount = availableAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, 0x11 & 0x10 = 0x10, so the text is set. If only 0x1 were
        // left, 0x1 & 0x10 = 0 and the write would be skipped.
        if ((dirtyFlags & 0x10L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mAvailableAmount);


    }
    private final android.widget.TextView mboundView3;
    /**
     * The all-ones start value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
