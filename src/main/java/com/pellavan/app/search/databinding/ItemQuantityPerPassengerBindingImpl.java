/*
 * Holds one bindable quantity string and copies it into the quantity TextView of this item. The
 * constructor gets its views from mapBindings, clears their tags and calls invalidateAll, so the
 * first binding pass always writes the text. After that, setQuantityText stores the value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings then takes and clears the
 * dirty bits and applies the text only when one of the two known bits is set.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class ItemQuantityPerPassengerBindingImpl extends ItemQuantityPerPassengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views listed here are found by resource id; each maps to its slot in the
        // bindings array. The root (slot 0) and the quantity TextView (slot 1) are not listed, so
        // mapBindings locates them another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_quantity_per_passenger_tv_full_name, 2);
        sViewsWithIds.put(R.id.item_quantity_per_passenger_ib_remove, 3);
        sViewsWithIds.put(R.id.item_quantity_per_passenger_ib_add, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuantityPerPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4: the root, the quantity text, the full-name text
        // and the two image buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuantityPerPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemQuantityPerPassengerTvQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidation bit; it falls inside the 0x3 mask used in
                // executeBindings, so the text is rewritten even if quantityText itself never
                // changed.
                mDirtyFlags = 0x2L;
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
        // quantityText is the only variable id handled here; any other id leaves the binding
        // unchanged and returns false.
        if (BR.quantityText == variableId) {
            setQuantityText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityText(@Nullable String QuantityText) {
        this.mQuantityText = QuantityText;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; for example, 0x2 becomes 0x3 instead of being
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the same lock the setters use, so a setter that
            // runs during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityText = mQuantityText;
        // For example, after only setQuantityText the snapshot is 0x1, and 0x1 & 0x3 is non-zero,
        // so the text is set; a snapshot of 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantityPerPassengerTvQuantity, quantityText);
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): quantityText
        flag 1 (0x2L): null
	flag mapping end*/
}
