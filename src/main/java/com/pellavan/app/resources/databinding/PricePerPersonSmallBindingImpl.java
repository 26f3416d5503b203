/*
 * Concrete binding for price_per_person_small that maps the icon from the root in one pass. It has
 * no variables, so setVariable accepts none and executeBindings writes nothing to the views. The
 * dirty-flag bookkeeping under the instance lock still runs, so hasPendingBindings reports whether
 * a rebind was requested and not yet executed.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of price_per_person_small: its views by id. */
public class PricePerPersonSmallBindingImpl extends PricePerPersonSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon's id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.price_per_person_small_iv_icon, 1);
    }

    public PricePerPersonSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, one for the root and one for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PricePerPersonSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);

        // Registers this binding on the root so a later bind of the same view returns it, then
        // marks everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with a single bit; any nonzero value counts as
            // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        String name = com.pellavan.app.resources.BR.nameOf(variableId);

        return false;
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
            // Clearing the flags under the lock is the whole pass here, and hasPendingBindings
            // then stays false until the next request.
            mDirtyFlags = 0;
        }


    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
