/*
 * Binds the payment method screen's layout to one PaymentMethod value. It maps the inflated view
 * tree into typed references, wires in the toolbar and progress indicator included layouts, and on
 * rebind shows a card-type image picked from the payment method. Setters and child-change
 * callbacks set bits in a shared dirty-flag mask under this object's lock. executeBindings takes
 * and clears that mask, redraws only what the set bits require, then runs both child bindings. The
 * constructor ends with invalidateAll, so the first pass draws everything.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class PaymentMethodFragmentBindingImpl extends PaymentMethodFragmentBinding {

    /**
     * Declares that root slot 0 includes "material_toolbar" at binding slot 2 and
     * "progress_indicator" at slot 3; the 18 is the same slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {2, 3},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar,
                com.pellavan.app.resources.R.layout.progress_indicator});
        // Maps each view id to its slot in the bindings array so mapBindings can place views found
        // by id; slots 4 to 17 come from here, while slots 0 and 1 (root and card-type image) are
        // not listed and get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_fragment_tv_cv_name, 4);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_cv_number, 5);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_cv_expiration_date, 6);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_label_card_number, 7);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_card_number, 8);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_label_name, 9);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_name, 10);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_label_expiration_date, 11);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_expiration_date, 12);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_title_optional_data, 13);
        sViewsWithIds.put(R.id.payment_method_fragment_til_bank, 14);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_label_bank_info, 15);
        sViewsWithIds.put(R.id.payment_method_fragment_tv_delete, 16);
        sViewsWithIds.put(R.id.payment_method_fragment_btn_save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an 18-slot array, which the private constructor
     * casts slot by slot into the superclass fields.
     */
    public PaymentMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two child ids handled in
        // onFieldChange; each bindings index must agree with sIncludes and sViewsWithIds or the
        // casts fail.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two expression-bound views now that mapBindings has placed them.
        this.mboundView0.setTag(null);
        this.paymentMethodFragmentIvCardType.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.paymentMethodFragmentProgressInclude);
        setContainedBinding(this.paymentMethodFragmentToolbar);
        // Links the root view back to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x8 remains, which is enough because
                // executeBindings tests mask 0xc.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so each is invalidated separately.
        paymentMethodFragmentToolbar.invalidateAll();
        paymentMethodFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before asking either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.paymentMethods is accepted; any other id returns false and changes nothing,
        // while a non-null value of another type throws ClassCastException in the cast.
        if (BR.paymentMethods == variableId) {
            setPaymentMethods((com.pellavan.app.payment_methods.domain.entity.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethods(@Nullable com.pellavan.app.payment_methods.domain.entity.PaymentMethod PaymentMethods) {
        // The field is written before the flag is set, so the rebind it schedules reads the new
        // value.
        this.mPaymentMethods = PaymentMethods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentMethods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodFragmentToolbar.setLifecycleOwner(lifecycleOwner);
        paymentMethodFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the progress include and toolbar bits 0x1 and 0x2; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethodFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangePaymentMethodFragmentToolbar((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethodFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding PaymentMethodFragmentProgressInclude, int fieldId) {
        // Only a whole-binding change marks this bit; a specific field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodFragmentToolbar(com.pellavan.app.resources.databinding.MaterialToolbarBinding PaymentMethodFragmentToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings tests only 0xc, so this bit alone triggers no card-type
                    // update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during binding sets fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.payment_methods.domain.entity.PaymentMethod paymentMethods = mPaymentMethods;
        com.pellavan.app.enumerations.presentation.CardType paymentMethodsCardType = null;

        // 0xc is 0x4 or 0x8. After setPaymentMethods, 0x4 & 0xc is 0x4, so the image updates;
        // after only a toolbar change, 0x2 & 0xc is 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null payment method leaves the card type null, and that null is still passed
                // to the adapter.
                if (paymentMethods != null) {
                    // read paymentMethods.cardType
                    paymentMethodsCardType = paymentMethods.getCardType();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.paymentMethodFragmentIvCardType, paymentMethodsCardType);
        }
        // The children are bound after this binding's own views.
        executeBindingsOn(paymentMethodFragmentToolbar);
        executeBindingsOn(paymentMethodFragmentProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethodFragmentProgressInclude
        flag 1 (0x2L): paymentMethodFragmentToolbar
        flag 2 (0x4L): paymentMethods
        flag 3 (0x8L): null
    flag mapping end*/
}
