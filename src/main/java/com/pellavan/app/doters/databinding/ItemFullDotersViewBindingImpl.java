/*
 * Concrete binding for item_full_doters_view. It pulls six views out of the inflated tree, records
 * which of the four variables changed in a bit mask, and pushes values to the views in
 * executeBindings. Each setter stores its value, sets its bit, notifies property observers and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and calls only
 * the adapters whose inputs are marked. The constructor ends with invalidateAll, so the first pass
 * runs every adapter even for variables that were never set.
 */
package com.pellavan.app.doters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.doters.BR;
import com.pellavan.app.doters.R;

public class ItemFullDotersViewBindingImpl extends ItemFullDotersViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header has an id but no binding expression, so this entry puts it at index 5 of the
        // bindings array; the bound views sit at indexes 0–4 through their binding tags.
        sViewsWithIds.put(R.id.item_full_doters_view_cl_header, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemFullDotersViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: indexes 0–4 for the bound views plus index 5 for the
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFullDotersViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions decide which view fills which field: 5 is the header, 1 the title row
        // and 4 the list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings read to find these views, leaving each view's tag free
        // once it has been located.
        this.itemFullDotersViewLlTitle.setTag(null);
        this.itemFullDotersViewRvData.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass applies every value, including nulls, to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that belongs to no variable. Every mask tested in
                // executeBindings (0x18, 0x1f, 0x11) includes it, so this one bit makes all three
                // blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // pass took the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.copies == variableId) {
            setCopies((java.util.List<com.pellavan.app.contentful.domain.entity.Copy>) variable);
        }
        else if (BR.total == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (BR.earned == variableId) {
            setEarned((java.lang.Double) variable);
        }
        else if (BR.type == variableId) {
            setType((com.pellavan.app.doters.data.DotersInfoType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCopies(@Nullable java.util.List<com.pellavan.app.contentful.domain.entity.Copy> Copies) {
        // There is no equality check: setting the same list again still sets the bit and rebinds.
        this.mCopies = Copies;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.copies);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setEarned(@Nullable java.lang.Double Earned) {
        this.mEarned = Earned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.earned);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.pellavan.app.doters.data.DotersInfoType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all the adapters in this pass see the same
        // values.
        java.util.List<com.pellavan.app.contentful.domain.entity.Copy> copies = mCopies;
        java.lang.Double total = mTotal;
        java.lang.Double earned = mEarned;
        com.pellavan.app.doters.data.DotersInfoType type = mType;
        // 0x18 is type (0x8) or invalidate (0x10). For example, after only setCopies the mask is
        // 0x1, 0x1 & 0x18 is 0, and the title's visibility is left unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pellavan.app.doters.bindings.Doters_BindingsKt.showIfTypeIsJoin(this.itemFullDotersViewLlTitle, type);
        }
        // 0x1f covers all four variables plus invalidate, because this adapter takes all four as
        // inputs; a change to any one of them rebuilds the list.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.pellavan.app.doters.bindings.Doters_BindingsKt.setDoterItems(this.itemFullDotersViewRvData, type, copies, total, earned);
        }
        // 0x11 is copies or invalidate; both text views look up fixed keys in the copies list, so
        // nothing else affects them.
        if ((dirtyFlags & 0x11L) != 0) {
            com.pellavan.app.base.bindings.Copies_BindingsKt.setCopy(this.mboundView2, "BOOKER_LABEL_DOTERS-JOIN", copies);
            com.pellavan.app.base.bindings.Copies_BindingsKt.setCopy(this.mboundView3, "BOOKER_LABEL_DOTERS-JOIN-SUPPORT", copies);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): copies
        flag 1 (0x2L): total
        flag 2 (0x4L): earned
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
