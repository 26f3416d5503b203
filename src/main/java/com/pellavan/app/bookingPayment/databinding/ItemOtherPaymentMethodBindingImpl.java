/*
 * Fills the other-payment-method item from its model: the model's icon goes to the single-icon
 * image and its copy text goes to the title. Setters and invalidateAll set bits in mDirtyFlags_0
 * under a lock and then call requestRebind. executeBindings later takes and clears those bits, and
 * it pushes values to the views only when a relevant bit is set. The constructor maps the layout's
 * views into an indexed array, clears their binding tags and forces a first full bind, so the
 * views are filled even before any model arrives.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

public class ItemOtherPaymentMethodBindingImpl extends ItemOtherPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression, so it is found by id and placed at index 3. Indices
        // 0 to 2 hold the bound card, title and icon, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.item_other_payment_method_iv_right_arrow, 3);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    // bit 0x1: pyamentMethod changed, bit 0x2: full rebind requested
    private long mDirtyFlags_0 = -1L;

    public ItemOtherPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemOtherPaymentMethodIvSingleIcon.setTag(null);
        this.itemOtherPaymentMethodTvTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit. That bit alone lets the first
        // executeBindings fill the views even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags_0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pyamentMethod == variableId) {
            // Unknown ids return false, so a caller that sets variables by BR id can tell this
            // layout has no such variable; the value is ignored.
            setPyamentMethod((com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPyamentMethod(@Nullable OtherPaymentMethodModel Pyament_Method) {
        this.mPyamentMethod = Pyament_Method;
        synchronized(this) {
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.pyamentMethod);
        // notifyPropertyChanged informs listeners of the property's change. requestRebind then
        // schedules executeBindings instead of touching the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to the base is 0,
        // so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            // Reading and clearing the flags in one locked step means a setter that runs while the
            // views are being updated leaves its bit for the next pass instead of losing it.
            mDirtyFlags_0 = 0;
        }
        Integer androidXDatabindingViewDataBindingSafeUnboxIPyamentMethodIcon = null;
        com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel pyamentMethod = mPyamentMethod;
        java.lang.String pyamentMethodCopy = null;

        // 0x3 covers a new model (0x1) and a full rebind (0x2). For example, after
        // setPyamentMethod the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null and are still passed to the views below,
                // which blanks the title.
                if (pyamentMethod != null) {
                    // read pyamentMethod.icon
                    androidXDatabindingViewDataBindingSafeUnboxIPyamentMethodIcon = pyamentMethod.getIcon();
                    // read pyamentMethod.copy
                    pyamentMethodCopy = pyamentMethod.getCopy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapterKt.setDrawable(this.itemOtherPaymentMethodIvSingleIcon, androidXDatabindingViewDataBindingSafeUnboxIPyamentMethodIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOtherPaymentMethodTvTitle, pyamentMethodCopy);
        }
    }
}
