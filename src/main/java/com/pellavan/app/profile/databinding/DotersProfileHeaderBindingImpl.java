/*
 * Concrete binding for doters_profile_header with a six-bit dirty mask: bits 0x1 to 0x10 belong
 * one each to the five string setters, and 0x20 belongs to invalidateAll. Setters only record the
 * value, set their bit, notify observers and request a rebind. executeBindings snapshots and
 * clears the mask, then writes each string to its own text view when that string's bit or 0x20 is
 * set. The back row, icon, guideline and level text are found by id but never written here.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class DotersProfileHeaderBindingImpl extends DotersProfileHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by id; slots 0 to 5 have no entry and are placed by their binding
        // tags.
        sViewsWithIds.put(R.id.doters_profile_header_ll_back, 6);
        sViewsWithIds.put(R.id.doters_profile_header_iv_doters_icon, 7);
        sViewsWithIds.put(R.id.doters_profile_header_guideline, 8);
        sViewsWithIds.put(R.id.doters_profile_header_tv_doters_level, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DotersProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DotersProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: root 0, guideline 8, icon 7, back row 6, amount label 4, level 9
        // and number field 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.dotersProfileHeaderClMainContainer.setTag(null);
        this.dotersProfileHeaderTvDotersAmountLabel.setTag(null);
        this.dotersProfileHeaderTvDotersNumber.setTag(null);
        // Slots 1, 3 and 5 are text views kept only in this class; they show the return label, the
        // number and the amount.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // With mask 0x20, the first pass writes all five text views, putting null where a string
        // was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning wipes earlier bits harmlessly, because every write test in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unmatched id returns false; a non-String value throws ClassCastException at the
        // cast.
        if (BR.dotersNumberLabel == variableId) {
            setDotersNumberLabel((String) variable);
        }
        else if (BR.dotersNumber == variableId) {
            setDotersNumber((String) variable);
        }
        else if (BR.dotersAmount == variableId) {
            setDotersAmount((String) variable);
        }
        else if (BR.dotersAmountLabel == variableId) {
            setDotersAmountLabel((String) variable);
        }
        else if (BR.returnLabel == variableId) {
            setReturnLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDotersNumberLabel(@Nullable String DotersNumberLabel) {
        this.mDotersNumberLabel = DotersNumberLabel;
        synchronized(this) {
            // The bit for each setter is listed in the flag mapping below; a new variable needs
            // its own unused bit and a matching test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dotersNumberLabel);
        super.requestRebind();
    }
    public void setDotersNumber(@Nullable String DotersNumber) {
        this.mDotersNumber = DotersNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dotersNumber);
        super.requestRebind();
    }
    public void setDotersAmount(@Nullable String DotersAmount) {
        this.mDotersAmount = DotersAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dotersAmount);
        super.requestRebind();
    }
    public void setDotersAmountLabel(@Nullable String DotersAmountLabel) {
        this.mDotersAmountLabel = DotersAmountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dotersAmountLabel);
        super.requestRebind();
    }
    public void setReturnLabel(@Nullable String ReturnLabel) {
        this.mReturnLabel = ReturnLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.returnLabel);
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
            // Copying and clearing under one lock lets setters that run during the pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dotersNumberLabel = mDotersNumberLabel;
        java.lang.String dotersNumber = mDotersNumber;
        java.lang.String dotersAmount = mDotersAmount;
        java.lang.String dotersAmountLabel = mDotersAmountLabel;
        java.lang.String returnLabel = mReturnLabel;
        // 0x28 is the amount-label bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dotersProfileHeaderTvDotersAmountLabel, dotersAmountLabel);
        }
        // 0x21: the number label goes to the field named dotersProfileHeaderTvDotersNumber. For
        // example, after only setDotersNumberLabel the mask is 0x1, which passes this test, while
        // 0x1 & 0x22 = 0 leaves mboundView3 untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dotersProfileHeaderTvDotersNumber, dotersNumberLabel);
        }
        // 0x30 is the return-label bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnLabel);
        }
        // 0x22: the number itself goes to the untagged view in slot 3.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dotersNumber);
        }
        // 0x24: the amount goes to slot 5, separate from its label in slot 4.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dotersAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dotersNumberLabel
        flag 1 (0x2L): dotersNumber
        flag 2 (0x4L): dotersAmount
        flag 3 (0x8L): dotersAmountLabel
        flag 4 (0x10L): returnLabel
        flag 5 (0x20L): null
    flag mapping end*/
}
