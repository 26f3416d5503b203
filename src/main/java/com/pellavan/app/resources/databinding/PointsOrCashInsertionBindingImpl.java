/*
 * Binds four string variables (amount, currencySymbol, amountWithCurrency, error) to the text
 * views of the points_or_cash_insertion layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later snapshots and
 * clears the bits and updates only the views whose own bit, or the full-invalidation bit 0x10, is
 * set. The amount card, the selector and the minus and plus icons are only exposed as fields and
 * receive no values here.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;
import com.pellavan.app.resources.presentation.binding_adapter.TextViewBindingAdapterKt;

public class PointsOrCashInsertionBindingImpl extends PointsOrCashInsertionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 5 to 8 of
        // the bindings array; slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.points_or_cash_insertion_ll_selector, 5);
        sViewsWithIds.put(R.id.points_or_cash_insertion_iv_minus, 6);
        sViewsWithIds.put(R.id.points_or_cash_insertion_mcv_amount, 7);
        sViewsWithIds.put(R.id.points_or_cash_insertion_iv_plus, 8);
    }
    /**
     * The root and three TextViews are bound to expressions but have no public field, so they are
     * kept privately. mboundView1 shows error, mboundView2 shows currencySymbol and mboundView4
     * shows amountWithCurrency.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public PointsOrCashInsertionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsOrCashInsertionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (MaterialCardView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, after mapBindings has used
        // the tag to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsOrCashInsertionEtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 makes every mask in executeBindings match, since each of them
                // includes that bit.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its setter. A non-String value throws ClassCastException, and an
        // unknown id returns false.
        boolean variableSet = true;
        if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (BR.currencySymbol == variableId) {
            setCurrencySymbol((String) variable);
        }
        else if (BR.amountWithCurrency == variableId) {
            setAmountWithCurrency((String) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bits are ORed in, so the changes from several setters called before one rebind all
            // survive to the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    public void setCurrencySymbol(@Nullable String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currencySymbol);
        super.requestRebind();
    }

    @Override
    public void setAmountWithCurrency(@Nullable String AmountWithCurrency) {
        this.mAmountWithCurrency = AmountWithCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amountWithCurrency);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step. A setter that runs after this point
            // sets its bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.String amountWithCurrency = mAmountWithCurrency;
        java.lang.String error = mError;

        // 0x18 is error's bit 0x8 plus the full bit 0x10. After setError alone the flags are 0x8,
        // so this block runs and the 0x12, 0x14 and 0x11 blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapterKt.setTextOrGone(this.mboundView1, error);
        }
        // 0x12 pairs currencySymbol's bit 0x2 with the full bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, currencySymbol);
        }
        // 0x14 pairs amountWithCurrency's bit 0x4 with the full bit. The value goes to
        // setTextOrGone rather than the plain setText used for currencySymbol.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapterKt.setTextOrGone(this.mboundView4, amountWithCurrency);
        }
        // 0x11 pairs amount's bit 0x1 with the full bit. When the value differs from the field's
        // current text, it replaces that text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.pointsOrCashInsertionEtAmount, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): currencySymbol
        flag 2 (0x4L): amountWithCurrency
        flag 3 (0x8L): error
        flag 4 (0x10L): null
    flag mapping end*/
}
