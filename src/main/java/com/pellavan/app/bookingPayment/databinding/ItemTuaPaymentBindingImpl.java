/*
 * Binds a TUA payment row: the title variable drives the text of slot 1, and the price_per_flight
 * include is driven alongside it. Changes are recorded as bits in mDirtyFlags under the object's
 * lock and applied in executeBindings. Every pass ends by running the include's own pending
 * bindings.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.resources.databinding.PricePerFlightBinding;

/**
 * Slot 0 the root, 1 the title, 2 the price_per_flight include. Dirty bits: 0x1 the include,
 * 0x2 title, 0x4 full rebind.
 */
public class ItemTuaPaymentBindingImpl extends ItemTuaPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, with the single include in slot 2 as a child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"price_per_flight"},
            new int[] {2},
            new int[] {com.pellavan.app.resources.R.layout.price_per_flight});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemTuaPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTuaPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1, (PricePerFlightBinding) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.itemTuaPaymentPricePerFlight);
        setRootTag(root);
        // Called last, so the include that the superclass has already assigned can be invalidated
        // along with this binding's first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        itemTuaPaymentPricePerFlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, the answer comes from the include.
        return itemTuaPaymentPricePerFlight.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTuaPaymentPricePerFlight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 marks bit 0x1 and reports the
        // change; any other field id is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear together, so a title set during binding leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title or full-rebind bit: a change reported only by onFieldChange (0x1) gives 0x1 & 0x6
        // = 0, so the text is not rewritten, but the include still runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        executeBindingsOn(itemTuaPaymentPricePerFlight);
    }
}
