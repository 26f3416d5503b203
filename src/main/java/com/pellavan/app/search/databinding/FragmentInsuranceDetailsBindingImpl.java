/*
 * Turns a fragment_insurance_details view tree into a live binding whose one expression loads
 * imageUrl into the picture view. The constructor maps the tree into seven slots, passes the named
 * views up, keeps the root and picture privately, and schedules a full pass. setImageUrl stores
 * the value, raises bit 0x1 under the object's lock and requests a rebind. executeBindings
 * snapshots and clears the bits, then calls loadImageFromUrl when either the imageUrl bit or the
 * full-refresh bit 0x2 is set.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/** Concrete binding of fragment_insurance_details: imageUrl is loaded into the untagged picture (binding_1). */
public class FragmentInsuranceDetailsBindingImpl extends FragmentInsuranceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included bindings are built.
        sIncludes = null;
        // Slots 2 to 6 are filled by id. Slot 1 is absent from this table, so the picture gets no
        // public field and is kept as mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_insurance_details_iv_close, 2);
        sViewsWithIds.put(R.id.fragment_insurance_details_tv_title, 3);
        sViewsWithIds.put(R.id.fragment_insurance_details_tv_description, 4);
        sViewsWithIds.put(R.id.fragment_insurance_details_tv_price, 5);
        sViewsWithIds.put(R.id.fragment_insurance_details_rv_benefits, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentInsuranceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the picture at 1, and the named views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which matches
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings matched on the picture, leaving that tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a new binding starts with the full-refresh bit. Its
        // first pass therefore loads the image even while imageUrl is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones initializer runs right after the super call, before the
                // constructor body, so this assignment leaves exactly 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Once executeBindings clears the bits, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.imageUrl is known here. Other ids return false, and a non-String value fails the
        // cast.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored value is applied later by executeBindings, not here.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // The OR keeps a pending full refresh; for example, before the first pass 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is scheduled.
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
            // Flags are taken and cleared under the lock, so a setImageUrl that lands during this
            // pass sets its bit anew and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the snapshot, so the pass uses the latest value assigned.
        java.lang.String imageUrl = mImageUrl;
        // The mask 0x3 covers both bits. After setImageUrl alone, 0x1 & 0x3 = 0x1, so the image
        // loads; with flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives imageUrl even when it is null, and null for its last three
            // parameters.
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
