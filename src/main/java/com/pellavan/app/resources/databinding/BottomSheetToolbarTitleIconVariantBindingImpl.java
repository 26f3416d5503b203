/*
 * Binds a card layout holding a text view and a close image to one nullable string, toolbarText,
 * and writes that string into the text view whenever a rebind runs. Pending work is kept as bits
 * in mDirtyFlags: 0x1 means the string changed and 0x2 means invalidateAll asked for a full
 * refresh. Setters set bits and request a rebind. executeBindings copies and clears the bits under
 * the instance lock, then applies the text. The constructor maps three views, clears the tags on
 * the card and text view, and invalidates so the first pass shows the current text.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class BottomSheetToolbarTitleIconVariantBindingImpl extends BottomSheetToolbarTitleIconVariantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close image is found by resource id, in slot 2. The card root and the text view
        // fill slots 0 and 1 through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.bottom_sheet_toolbar_title_icon_variant_iv_close, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BottomSheetToolbarTitleIconVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetToolbarTitleIconVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x2, which the 0x3 mask in executeBindings also accepts. The text
                // is therefore rewritten even if setToolbarText was never called, and in that case
                // it is set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarText is the only variable this layout knows. Any other id returns false so the
        // caller can tell the variable was not consumed.
        if (BR.toolbarText == variableId) {
            setToolbarText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarText(@Nullable java.lang.String ToolbarText) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarText);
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
            // The bits are copied and cleared under the lock. A change that arrives while the text
            // is being applied sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarText = mToolbarText;

        // For example, flags 0x1 after a setter call or 0x2 after invalidateAll both pass this
        // test, while 0 skips the setText call.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarText
        flag 1 (0x2L): null
    flag mapping end*/
}
