/*
 * Binds the bank-list bottom sheet by mapping its view tree into seven slots and forwarding the
 * title variable into the nested header binding. Three dirty bits are kept: header changed (0x1),
 * title changed (0x2) and full rebind (0x4). setTitle and the header's change callback OR in bits,
 * and invalidateAll sets the full-rebind bit. executeBindings takes and clears the bits under the
 * lock, pushes the title into the header when needed, then runs the header binding.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;

public class BottomSheetFragmentZippBanksBindingImpl extends BottomSheetFragmentZippBanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card root and slot 1 the LinearLayout holding the header include, which
        // lands in slot 3. Slot 2 is wrapped by RecyclerDividerBinding, and slots 4 to 6 are the
        // id-mapped subtitle, list and footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"general_bottom_sheet_header"},
            new int[] {3},
            new int[] {com.pellavan.app.resources.R.layout.general_bottom_sheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.bottom_sheet_fragment_zipp_banks_tv_subtitle, 4);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.bottom_sheet_fragment_zipp_banks_rv_banks, 5);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.bottom_sheet_fragment_zipp_banks_footer_disclaimer, 6);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 2 is wrapped only when that view was found. It is not registered as a
     * child, so it gets no invalidation or lifecycle owner from this class.
     */
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView11;

    public BottomSheetFragmentZippBanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetFragmentZippBanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header, the only observed child, which reports through
        // onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bottomSheetFragmentZippBanksHeader);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[2] != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x4, so the first pass copies the title
        // into the header even if setTitle was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into 0x4, which the 0x6
                // mask still matches.
                mDirtyFlags = 0x4L;
        }
        bottomSheetFragmentZippBanksHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetFragmentZippBanksHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false with no change.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Worked case: after a completed pass, setTitle("x") leaves the flags at 0x2. Since 0x2 &
        // 0x6 is nonzero, the next pass calls setTitle("x") on the header.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetFragmentZippBanksHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetFragmentZippBanksHeader((com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetFragmentZippBanksHeader(com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding BottomSheetFragmentZippBanksHeader, int fieldId) {
        // A whole-object header change sets bit 0x1. That bit matches no mask in executeBindings,
        // so the title is not pushed again, though hasPendingBindings reports true until the next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x6 is the title bit 0x2 plus full rebind 0x4; the value is passed to the header as
        // read, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomSheetFragmentZippBanksHeader.setTitle(title);
        }
        // The header runs on every pass, after any new title has been set on it.
        executeBindingsOn(bottomSheetFragmentZippBanksHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetFragmentZippBanksHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): full rebind
    flag mapping end
    */
}
