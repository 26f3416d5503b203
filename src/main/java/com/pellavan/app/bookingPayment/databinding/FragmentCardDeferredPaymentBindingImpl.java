/*
 * Implements the card deferred payment binding. Two static tables tell mapBindings which slot of a
 * 12-entry array each view or include fills, and the constructor reads the views from those slots.
 * A long of dirty flags records pending work: 0x1 marks a change in the included progress binding,
 * 0x2 marks cardType, and 0x4 marks a full invalidate. setCardType and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the flags under the lock, refreshes the
 * card-type image when 0x2 or 0x4 is set, and runs the progress include's bindings.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class FragmentCardDeferredPaymentBindingImpl extends FragmentCardDeferredPaymentBinding {

    /**
     * Registers progress_indicator as the one data-bound include inside the root (slot 0), and
     * stores its binding in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the slot count passed to mapBindings, covering indices 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {3},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Maps view ids to slots 2 and 4 to 11. Slots 0, 1 and 3 are not listed here, and slot 3
        // is filled from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_material_toolbar, 2);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_tv_card_number, 4);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_til_bank, 5);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_actv_bank, 6);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_ll_available_options, 7);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_tv_available_options, 8);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_rv_months_options, 9);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_ll_button, 10);
        sViewsWithIds.put(R.id.fragment_card_deferred_payment_btn_continue, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills the 12-slot array that the private constructor reads.
     */
    public FragmentCardDeferredPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCardDeferredPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the local field count for the progress include, which is local field 0 in
        // onFieldChange. The toolbar in slot 2 is wrapped with EndIconMaterialToolbarBinding.bind
        // when that slot holds a view, and is null otherwise.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[3]
            , (bindings[2] != null) ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tag from the card-type image once the view has been mapped into its slot.
        this.fragmentCardDeferredPaymentIvCardType.setTag(null);
        // Registers the included progress binding as a child of this binding.
        setContainedBinding(this.fragmentCardDeferredPaymentMaterialProgressInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces a first pass that applies the card type image even if setCardType is never
        // called, in which case the value is null.
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x4 rather than adding to them. This still refreshes the image
     * because executeBindings tests the mask 0x6, and the child binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fragmentCardDeferredPaymentMaterialProgressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are non-zero or when the included
     * progress binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentCardDeferredPaymentMaterialProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only BR.cardType and returns false for any other id. A value that is not a CardType
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardType == variableId) {
            setCardType((com.pellavan.app.enumerations.presentation.CardType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field before raising flag 0x2, so the rebind that follows reads the new value.
     */
    public void setCardType(@Nullable com.pellavan.app.enumerations.presentation.CardType CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCardDeferredPaymentMaterialProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included progress binding, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCardDeferredPaymentMaterialProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks 0x1, and other field ids return false. Flag 0x1
     * on its own never touches the image, since 0x1 & 0x6 is 0.
     */
    private boolean onChangeFragmentCardDeferredPaymentMaterialProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding FragmentCardDeferredPaymentMaterialProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and resets the flags under the lock, so a set that arrives during binding marks new
     * flags instead of being lost. For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the image
     * updates; flags 0x1 give 0, so the image is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.enumerations.presentation.CardType cardType = mCardType;

        if ((dirtyFlags & 0x6L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.fragmentCardDeferredPaymentIvCardType, cardType);
        }
        // Runs the included progress binding's pending work on every pass, whatever the flags are.
        executeBindingsOn(fragmentCardDeferredPaymentMaterialProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCardDeferredPaymentMaterialProgressInclude
        flag 1 (0x2L): cardType
        flag 2 (0x4L): null
    flag mapping end*/
}
