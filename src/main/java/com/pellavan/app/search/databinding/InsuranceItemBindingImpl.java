/*
 * Builds the binding for insurance_item from fourteen slots. It keeps a dirty-flag word in which
 * bit 0x1 means imageUrl changed and bit 0x2 means everything is invalid. setImageUrl and
 * invalidateAll set those bits and request a rebind. executeBindings clears the word under a lock
 * and calls the image loader whenever either bit was set. For example, the constructor's
 * invalidateAll leaves 0x2, and that pass loads mImageUrl even if nothing was set, passing null.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/** Concrete binding of insurance_item: imageUrl is loaded into the untagged picture (binding_1). */
public class InsuranceItemBindingImpl extends InsuranceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Slot 0 is the root card and slot 1 is the picture, so the id map covers
        // slots 2 to 13, which makes 14 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_item_cl_with, 2);
        sViewsWithIds.put(R.id.insurance_item_cv_not_checked, 3);
        sViewsWithIds.put(R.id.insurance_item_iv_check, 4);
        sViewsWithIds.put(R.id.insurance_item_tv_title, 5);
        sViewsWithIds.put(R.id.insurance_item_tv_currency_symbol, 6);
        sViewsWithIds.put(R.id.insurance_item_tv_price, 7);
        sViewsWithIds.put(R.id.insurance_item_tv_currency_code, 8);
        sViewsWithIds.put(R.id.insurance_item_tv_description, 9);
        sViewsWithIds.put(R.id.insurance_item_cl_without, 10);
        sViewsWithIds.put(R.id.insurance_item_cv_without_not_checked, 11);
        sViewsWithIds.put(R.id.insurance_item_iv_without_check, 12);
        sViewsWithIds.put(R.id.insurance_item_tv_without_title, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public InsuranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InsuranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing observable is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find slots 0 and 1, then stores this binding on
        // the root.
        this.insuranceItemCv.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which falls inside executeBindings' 0x3 mask.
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
        // Accepts only imageUrl, and a value that is not a String throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // ORs in 0x1. If the 0x2 from construction is still pending the word is 0x3, and
            // either bit triggers the load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
            mDirtyFlags = 0;
        }
        // Reads mImageUrl after the flags are cleared. A set that lands in between still sets its
        // bit again, so it is loaded again on the next pass.
        java.lang.String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the URL into the picture through the resources module's adapter, passing null
            // for its last three arguments. A null imageUrl is passed through unchanged.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.mboundView1, imageUrl, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
