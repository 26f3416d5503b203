/*
 * Locates the price_cart views and hands them to PriceCartBinding, with no data to push into them.
 * mapBindings fills eight slots: the root LinearLayout in slot 0, and slots 1 to 7 from the view
 * ids listed in sViewsWithIds. The constructor then passes those slots in the order the parent
 * constructor expects. The dirty flag keeps the same protocol as other bindings, but
 * executeBindings only clears it.
 */
package com.pellavan.app.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.cart.R;

public class PriceCartBindingImpl extends PriceCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which bindings entry each view lands in, and the constructor's
        // casts read these same indices.
        sViewsWithIds.put(R.id.price_cart_tv_currency_symbol, 1);
        sViewsWithIds.put(R.id.price_cart_tv_amount, 2);
        sViewsWithIds.put(R.id.price_cart_tv_currency, 3);
        sViewsWithIds.put(R.id.price_cart_tv_zipp, 4);
        sViewsWithIds.put(R.id.price_cart_ll_uplift, 5);
        sViewsWithIds.put(R.id.price_cart_ulpmm_offer, 6);
        sViewsWithIds.put(R.id.price_cart_iv_uplift_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PriceCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the icon is slot 7, the
        // layout slot 5, the amount slot 2, and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ralletia.sdk.ULPMMessage) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a rebind is requested even though executeBindings has
                // no view to update.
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
        // No variable is stored; the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings return false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
