/*
 * Implements the item_extra binding. It maps the layout's views into an array, passes them to the
 * parent constructor and keeps one variable, mediaUrl. The long mDirtyFlags records what needs
 * rebinding: bit 0x1 for mediaUrl and bit 0x2 for a full invalidation. setMediaUrl and
 * invalidateAll set a bit and request a rebind. executeBindings later takes and clears the flags
 * under a lock and, if either bit is set, loads the URL into the icon image view.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.tripDetails.BR;
import com.pellavan.app.tripDetails.R;

public class ItemExtraBindingImpl extends ItemExtraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the card root and the icon,
        // are not listed; the constructor clears the tags on exactly those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_extra_tv_type, 2);
        sViewsWithIds.put(R.id.item_extra_iv_arrow, 3);
        sViewsWithIds.put(R.id.item_extra_tv_trip, 4);
        sViewsWithIds.put(R.id.item_extra_btn, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for each index from 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        // Slots are reordered to fit the parent's parameters; for example, slot 5 is the button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemExtraIvIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so it can later be found from the view.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings loads the image even if setMediaUrl is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, but 0x2 alone still triggers the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after any setter or invalidateAll since the last pass. The field also starts
            // as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A non-String value for mediaUrl throws a
        // ClassCastException.
        if (BR.mediaUrl == variableId) {
            setMediaUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaUrl(@Nullable java.lang.String MediaUrl) {
        this.mMediaUrl = MediaUrl;
        synchronized(this) {
            // OR keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaUrl);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaUrl = mMediaUrl;
        // 0x3 covers both bits. For example, after only invalidateAll, dirtyFlags is 0x2 and the
        // image still reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL is passed; the three trailing arguments are null.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemExtraIvIcon, mediaUrl, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
