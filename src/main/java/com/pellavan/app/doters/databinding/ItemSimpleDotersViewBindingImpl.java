/*
 * Concrete binding for item_simple_doters_view. It holds a card, an image and two text views,
 * which mapBindings finds only through binding tags because there is no id map. Setters store a
 * value, set a dirty bit, notify the property and request a rebind. executeBindings takes and
 * clears the mask under the lock and runs each block whose inputs changed: level sets the image
 * and both text colours, copies sets the label text, and totalDoters together with copies sets the
 * points text.
 */
package com.pellavan.app.doters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.doters.BR;

public class ItemSimpleDotersViewBindingImpl extends ItemSimpleDotersViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map works because no view here is looked up by id; every bound view carries a
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemSimpleDotersViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one for each bound view at indexes 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimpleDotersViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears each tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every value, even ones that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 maps to no variable but is part of all three masks (0xc, 0xa, 0xb), so this
                // alone makes every block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning changes are waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ids totalDoters, copies and level are accepted; any other id returns false and
        // leaves the binding untouched.
        boolean variableSet = true;
        if (BR.totalDoters == variableId) {
            setTotalDoters((java.lang.Double) variable);
        }
        else if (BR.copies == variableId) {
            setCopies((java.util.List<com.pellavan.app.contentful.domain.entity.Copy>) variable);
        }
        else if (BR.level == variableId) {
            setLevel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalDoters(@Nullable java.lang.Double TotalDoters) {
        // Sets bit 0x1, which only the 0xb mask tests, so only the points text is recomputed.
        this.mTotalDoters = TotalDoters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalDoters);
        super.requestRebind();
    }
    @Override
    public void setCopies(@Nullable java.util.List<com.pellavan.app.contentful.domain.entity.Copy> Copies) {
        // Bit 0x2 falls in both 0xa and 0xb, so a new list refreshes the label and the points
        // text.
        this.mCopies = Copies;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.copies);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable java.lang.String Level) {
        // Bit 0x4 falls only in 0xc, so a new level refreshes the image and the text colours.
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalDoters = mTotalDoters;
        java.util.List<com.pellavan.app.contentful.domain.entity.Copy> copies = mCopies;
        java.lang.String level = mLevel;
        // 0xc is level (0x4) or invalidate (0x8). For example, after only setLevel the mask is
        // 0x4: 0x4 & 0xa and 0x4 & 0xb are both 0, so only this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setDoterImageByLevel(this.mboundView1, level);
            // mboundView2 gets its colour here and its text in the next block, so one change to
            // level does not reset the label text.
            com.pellavan.app.doters.bindings.Doters_BindingsKt.setTextColorByLevel(this.mboundView2, level);
            com.pellavan.app.doters.bindings.Doters_BindingsKt.setTextColorByLevel(this.mboundView3, level);
        }
        // 0xa is copies (0x2) or invalidate; the label key is fixed, so only the list can change
        // the result.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pellavan.app.base.bindings.Copies_BindingsKt.setCopy(this.mboundView2, "BOOKER_LABEL_DOTERS-WILL-EARN", copies);
        }
        // 0xb is totalDoters, copies or invalidate, because the points text uses both values. For
        // example, setCopies alone gives 0x2 & 0xb = 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
            com.pellavan.app.doters.bindings.Doters_BindingsKt.setDotersPoints(this.mboundView3, totalDoters, copies);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalDoters
        flag 1 (0x2L): copies
        flag 2 (0x4L): level
        flag 3 (0x8L): null
    flag mapping end*/
}
