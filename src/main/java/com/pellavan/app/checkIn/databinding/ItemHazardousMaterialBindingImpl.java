/*
 * Implements the hazardous-material item binding by recording pending work in a bit mask and
 * applying it in executeBindings. The constructor maps the layout's views into a three-slot array.
 * It takes the image and text views from slots 1 and 2 and the root LinearLayout from slot 0, then
 * marks everything for a full rebind. setImageUrl stores the URL, sets its dirty bit and requests
 * a rebind. executeBindings later copies and clears the mask under the lock and, if the URL bit or
 * the full-rebind bit was set, hands the URL to loadImageFromUrl for the image view.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class ItemHazardousMaterialBindingImpl extends ItemHazardousMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the text view's id to array slot 2, so mapBindings puts it there; the image view
        // and the root come from slots 1 and 0.
        sViewsWithIds.put(R.id.item_hazardous_material_tv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHazardousMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHazardousMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemHazardousMaterialIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2 instead of OR-ing it in; together with the 0x3
                // mask in executeBindings, this loads the image even if imageUrl was never set.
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
        // An unknown variable id leaves state unchanged and returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // The lock guards the mask because executeBindings reads and clears it under the same
            // monitor.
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
            // Because the mask is copied and then zeroed under the lock, a setter that runs during
            // binding sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // 0x3 covers bit 0 (imageUrl changed) and bit 1 (full rebind). A mask of 0x1 after
        // setImageUrl or 0x2 after invalidateAll both pass, while 0 skips the load.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemHazardousMaterialIv, imageUrl, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
