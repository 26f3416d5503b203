/*
 * Binds the payment-methods layout: mapBindings fills a 14-slot array from the view tree, the
 * private constructor hands typed views and nested bindings to the superclass, and two String
 * variables are written into two TextViews. One long of dirty bits records what changed. Setters
 * and child callbacks OR in their bits, invalidateAll sets the full-rebind bit, and
 * executeBindings takes and clears the bits under the lock, rewrites only the texts whose bits are
 * set, then runs six nested bindings. Invalidation and the lifecycle owner are forwarded to those
 * same six children.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.resources.R;

public class BookingPaymentMethodsBindingImpl extends BookingPaymentMethodsBinding  {

    /**
     * Six layouts are included under slot 1, the LinearLayout, and land in slots 6 to 11. Slots 6
     * and 11 use layouts from the resources module. Slots 7 to 10 all reuse one capsule item
     * layout from this module.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 4, 5, 12 and 13 are found by view id. Slots 0 to 3 have no entry here; the
     * constructor clears their tags once they are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must equal the count given to mapBindings and cover every slot index used
        // here, 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label", "item_payment_capsules", "item_payment_capsules", "item_payment_capsules", "item_payment_capsules", "details_co_brand_benefits"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.hsbc_cobrand_label,
                com.pellavan.app.bookingPayment.R.layout.item_payment_capsules,
                com.pellavan.app.bookingPayment.R.layout.item_payment_capsules,
                com.pellavan.app.bookingPayment.R.layout.item_payment_capsules,
                com.pellavan.app.bookingPayment.R.layout.item_payment_capsules,
                R.layout.details_co_brand_benefits});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.booking_payment_methods_i_uplift, 4);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.booking_payment_methods_i_alert_zipp, 5);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.booking_payment_methods_pb_methods_loader, 12);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.booking_payment_methods_rv_payment_methods, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills the 14-slot array, which the private constructor then
     * unpacks by index.
     */
    public BookingPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BookingPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per nested binding, matching flags 0 to
        // 5 and the cases in onFieldChange. Slots 4 and 5 are not in sIncludes. Each is wrapped by
        // its own bind() only when that view was found, and is passed as null otherwise.
        super(bindingComponent, root, 6
            , (com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) bindings[10]
            , (bindings[5] != null) ? CardAlertWithIconBinding.bind((android.view.View) bindings[5]) : null
            , (com.pellavan.app.resources.databinding.DetailsCoBrandBenefitsBinding) bindings[11]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[6]
            , (com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) bindings[9]
            , (com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) bindings[8]
            , (com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) bindings[7]
            , (bindings[4] != null) ? com.pellavan.app.bookingPayment.databinding.UpliftPaymentMethodSelectedBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the six included bindings are registered as children. Slots 4 and 5 therefore get
        // no invalidation, lifecycle owner or executeBindingsOn call from this class.
        setContainedBinding(this.bookingPaymentMethodsIAddNewCard);
        setContainedBinding(this.bookingPaymentMethodsICoBrand);
        setContainedBinding(this.bookingPaymentMethodsICoBrandBanner);
        setContainedBinding(this.bookingPaymentMethodsICreditDebitCard);
        setContainedBinding(this.bookingPaymentMethodsIExternalPayment);
        setContainedBinding(this.bookingPaymentMethodsIRappi);
        this.bookingPaymentMethodsTvChangePaymentMethod.setTag(null);
        this.bookingPaymentMethodsTvTitleMethodsAvailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The mapped views have had their tags cleared; setRootTag now tags the root with this
        // binding.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass writes
        // both texts even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits collapse into 0x100. That bit still matches
        // both the 0x180 and 0x140 masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        bookingPaymentMethodsICoBrandBanner.invalidateAll();
        bookingPaymentMethodsIRappi.invalidateAll();
        bookingPaymentMethodsIExternalPayment.invalidateAll();
        bookingPaymentMethodsICreditDebitCard.invalidateAll();
        bookingPaymentMethodsIAddNewCard.invalidateAll();
        bookingPaymentMethodsICoBrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are read under the lock. The children are then checked outside it,
        // returning at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingPaymentMethodsICoBrandBanner.hasPendingBindings()) {
            return true;
        }
        if (bookingPaymentMethodsIRappi.hasPendingBindings()) {
            return true;
        }
        if (bookingPaymentMethodsIExternalPayment.hasPendingBindings()) {
            return true;
        }
        if (bookingPaymentMethodsICreditDebitCard.hasPendingBindings()) {
            return true;
        }
        if (bookingPaymentMethodsIAddNewCard.hasPendingBindings()) {
            return true;
        }
        if (bookingPaymentMethodsICoBrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two String variables this layout declares; any other id
        // changes nothing and returns false. A non-String value for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.paymentMethodsLabel == variableId) {
            setPaymentMethodsLabel((java.lang.String) variable);
        }
        else if (BR.changePaymentMethod == variableId) {
            setChangePaymentMethod((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethodsLabel(@Nullable java.lang.String PaymentMethodsLabel) {
        // The field is written before bit 0x40 is raised, and executeBindings reads the field only
        // after taking the bits. So the pass that clears 0x40 sees this value or a newer one.
        this.mPaymentMethodsLabel = PaymentMethodsLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.paymentMethodsLabel);
        super.requestRebind();
    }
    @Override
    public void setChangePaymentMethod(@Nullable java.lang.String ChangePaymentMethod) {
        // Worked case: after a completed pass, a call here leaves the flags at 0x80. That matches
        // the 0x180 mask but not 0x140, so only the change-method text is rewritten.
        this.mChangePaymentMethod = ChangePaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.changePaymentMethod);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsICoBrandBanner.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsIRappi.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsIExternalPayment.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsICreditDebitCard.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsIAddNewCard.setLifecycleOwner(lifecycleOwner);
        bookingPaymentMethodsICoBrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child reported a change; each case casts to that child's type.
        // An id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingPaymentMethodsIAddNewCard((com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) object, fieldId);
            case 1 :
                return onChangeBookingPaymentMethodsIExternalPayment((com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) object, fieldId);
            case 2 :
                return onChangeBookingPaymentMethodsIRappi((com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) object, fieldId);
            case 3 :
                return onChangeBookingPaymentMethodsICoBrand((com.pellavan.app.resources.databinding.DetailsCoBrandBenefitsBinding) object, fieldId);
            case 4 :
                return onChangeBookingPaymentMethodsICreditDebitCard((com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) object, fieldId);
            case 5 :
                return onChangeBookingPaymentMethodsICoBrandBanner((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsIAddNewCard(com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding BookingPaymentMethodsIAddNewCard, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty, here with bit 0x1. Any
        // other field id returns false and sets nothing. The five handlers below follow the same
        // rule with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsIExternalPayment(com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding BookingPaymentMethodsIExternalPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsIRappi(com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding BookingPaymentMethodsIRappi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsICoBrand(com.pellavan.app.resources.databinding.DetailsCoBrandBenefitsBinding BookingPaymentMethodsICoBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsICreditDebitCard(com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding BookingPaymentMethodsICreditDebitCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPaymentMethodsICoBrandBanner(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding BookingPaymentMethodsICoBrandBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset in one locked step. A setter or child change that arrives
        // during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethodsLabel = mPaymentMethodsLabel;
        java.lang.String changePaymentMethod = mChangePaymentMethod;

        // 0x180 is full rebind (0x100) plus changePaymentMethod (0x80); either one rewrites this
        // text.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingPaymentMethodsTvChangePaymentMethod, changePaymentMethod);
        }
        // 0x140 is 0x100 plus paymentMethodsLabel (0x40). Child bits 0 to 5 on their own never
        // trigger either text update.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingPaymentMethodsTvTitleMethodsAvailable, paymentMethodsLabel);
        }
        // All six children are run on every pass, whichever bits were set here.
        executeBindingsOn(bookingPaymentMethodsICoBrandBanner);
        executeBindingsOn(bookingPaymentMethodsIRappi);
        executeBindingsOn(bookingPaymentMethodsIExternalPayment);
        executeBindingsOn(bookingPaymentMethodsICreditDebitCard);
        executeBindingsOn(bookingPaymentMethodsIAddNewCard);
        executeBindingsOn(bookingPaymentMethodsICoBrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingPaymentMethodsIAddNewCard
        flag 1 (0x2L): bookingPaymentMethodsIExternalPayment
        flag 2 (0x4L): bookingPaymentMethodsIRappi
        flag 3 (0x8L): bookingPaymentMethodsICoBrand
        flag 4 (0x10L): bookingPaymentMethodsICreditDebitCard
        flag 5 (0x20L): bookingPaymentMethodsICoBrandBanner
        flag 6 (0x40L): paymentMethodsLabel
        flag 7 (0x80L): changePaymentMethod
        flag 8 (0x100L): full rebind
    flag mapping end
    */
}
