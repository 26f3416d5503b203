/*
 * Binds one nullable string, url, to the icon image view of the item layout. setUrl stores the
 * string, raises dirty flag 0x1 and requests a rebind. executeBindings later reads and clears the
 * flags under the lock, and it calls loadImageFromUrl when the url flag or the full-invalidate
 * flag 0x2 is set. The constructor maps five views and then calls invalidateAll, so the first pass
 * loads the image even if setUrl is never called.
 */
package com.pellavan.app.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.more.BR;
import com.pellavan.app.more.R;

public class ItemMoreBindingImpl extends ItemMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here because
        // they are the root and the icon, whose tags the constructor clears.
        sViewsWithIds.put(R.id.materialCardView, 2);
        sViewsWithIds.put(R.id.item_more_tv_title, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }

    public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Tags are cleared only after mapping has read them, because mapBindings has already
        // placed these views in the array.
        this.fragmentMoreIvConfigurationIcon.setTag(null);
        this.fragmentMoreLlConfiguration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, so the 0x3 mask in executeBindings matches and the icon reloads
                // with whatever mUrl holds, including null.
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
        // Only the url id is accepted; any other id returns false so the caller can tell that this
        // layout lacks that variable.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both flags can be set for the same
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;
        // 0x3 covers flag 0 (url changed) and flag 1 (full invalidation); if either is set, the
        // icon is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentMoreIvConfigurationIcon, Url, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
