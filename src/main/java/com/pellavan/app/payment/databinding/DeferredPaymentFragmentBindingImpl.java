/*
 * Implements the deferred payment binding. At construction it maps the inflated tree into ten
 * slots, registers the included progress binding as a watched child, and marks everything dirty.
 * Setting the card type, or a change in the include, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views they cover. The include's pending work is folded into hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings, so it is refreshed together with this
 * binding.
 */
package com.pellavan.app.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.payment.BR;
import com.pellavan.app.payment.R;

public class DeferredPaymentFragmentBindingImpl extends DeferredPaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its progress_indicator include goes into slot 3 as a binding, not as
        // a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {3},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Maps view ids to slot numbers; slot 1, the card-type image, is absent, so it is located
        // through its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deferred_payment_fragment_material_toolbar, 2);
        sViewsWithIds.put(R.id.deferred_payment_fragment_tv_card_number, 4);
        sViewsWithIds.put(R.id.deferred_payment_fragment_til_bank, 5);
        sViewsWithIds.put(R.id.deferred_payment_fragment_actv_bank, 6);
        sViewsWithIds.put(R.id.deferred_payment_fragment_ll_available_options, 7);
        sViewsWithIds.put(R.id.deferred_payment_fragment_tv_available_options, 8);
        sViewsWithIds.put(R.id.deferred_payment_fragment_rv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is a bit set of pending updates; -1L starts with all bits set, and the invalidateAll
     * call in the constructor then narrows it to the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public DeferredPaymentFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeferredPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the progress include, which is watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[3]
            , bindings[2] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that let mapBindings find the image and root views are cleared once those views
        // are held in fields.
        this.deferredPaymentFragmentIvCardType.setTag(null);
        // Registers the include so that its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.deferredPaymentFragmentMaterialProgressInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which lets the library's bind return it
        // later for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; assigning it rather than OR-ing drops the narrower
                // bits that it already covers.
                mDirtyFlags = 0x4L;
        }
        deferredPaymentFragmentMaterialProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller that flushes this binding also
        // flushes the progress layout.
        if (deferredPaymentFragmentMaterialProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cardType is accepted and any other id returns false; the cast throws
        // ClassCastException if an object that is not a CardType is passed for it.
        if (BR.cardType == variableId) {
            setCardType((com.pellavan.app.enumerations.presentation.CardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardType(@Nullable com.pellavan.app.enumerations.presentation.CardType CardType) {
        // The field is written before the flag, so executeBindings, which reads mCardType after
        // taking the flags, sees the new value.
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
        deferredPaymentFragmentMaterialProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeferredPaymentFragmentMaterialProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeferredPaymentFragmentMaterialProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding DeferredPaymentFragmentMaterialProgressInclude, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; changes to single properties of the
        // include return false and are left to the include itself.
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
            // Taking and clearing the flags together under the lock means a setter running during
            // the pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.enumerations.presentation.CardType cardType = mCardType;

        // Mask 0x6 covers the card-type bit and the full-refresh bit. After setCardType, 0x2 & 0x6
        // = 2, so the image is updated; after an include change alone, 0x1 & 0x6 = 0, so it is
        // skipped. A null cardType is passed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
                com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.deferredPaymentFragmentIvCardType, cardType);
        }
        // The include's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(deferredPaymentFragmentMaterialProgressInclude);
    }
    /* flag mapping
        flag 0 (0x1L): deferredPaymentFragmentMaterialProgressInclude
        flag 1 (0x2L): cardType
        flag 2 (0x4L): null
    flag mapping end*/
}
