/*
 * Binds the booking payment screen layout. It resolves the root and seven included layouts from a
 * 23-slot view array, shows a title string in one text view, and passes invalidation, the
 * lifecycle owner and binding passes on to each included binding. Pending work lives in one bit
 * mask, mDirtyFlags, guarded by this object's lock. The title setter, the change callbacks of the
 * included bindings and invalidateAll set bits in it. executeBindings then takes and clears the
 * mask, sets the title text when its bits allow, and runs every included binding.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.BookingToolbarBinding;
import com.pellavan.app.resources.databinding.DotersPointsBinding;

/**
 * The mboundView fields hold views found by slot that this class keeps for itself; every other
 * slot goes to the superclass constructor.
 */
public class FragmentBookingPaymentBindingImpl extends FragmentBookingPaymentBinding  {

    /**
     * For each container slot, records the name of each included layout, the slot that include
     * fills and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 matches the slot count given to mapBindings, so every slot index used in this class
        // lies in 0 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The root container, slot 0, holds the footer include, which lands in slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"footer_booking_payment"},
            new int[] {19},
            new int[] {R.layout.footer_booking_payment});
        sIncludes.setIncludes(1, 
            new String[] {"booking_payment_methods"},
            new int[] {15},
            new int[] {R.layout.booking_payment_methods});
        sIncludes.setIncludes(2, 
            new String[] {"guest_fee_alert"},
            new int[] {13},
            new int[] {com.pellavan.app.resources.R.layout.guest_fee_alert});
        sIncludes.setIncludes(4, 
            new String[] {"item_payment_capsules"},
            new int[] {14},
            new int[] {R.layout.item_payment_capsules});
        sIncludes.setIncludes(5, 
            new String[] {"item_summary_variant"},
            new int[] {16},
            new int[] {R.layout.item_summary_variant});
        // Slot 6 holds two includes of the same layout, told apart only by their target slots 17
        // and 18.
        sIncludes.setIncludes(6, 
            new String[] {"item_summary_variant","item_summary_variant"},
            new int[] {17,18},
            new int[] {R.layout.item_summary_variant,R.layout.item_summary_variant});
        // Maps view ids to slots for views that are reached by id rather than by a binding tag;
        // for example the toolbar view goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_booking_payment_toolbar, 7);
        sViewsWithIds.put(R.id.fragment_booking_payment_tua_alert, 9);
        sViewsWithIds.put(R.id.fragment_booking_payment_doters, 12);
        sViewsWithIds.put(R.id.fragment_booking_payment_rv_journeys, 20);
        sViewsWithIds.put(R.id.fragment_booking_payment_rv_booking_details, 21);
        sViewsWithIds.put(R.id.fragment_booking_payment_rv_summary, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Nullable because slots 8, 10 and 11 may be empty; each divider is bound only when its view
     * was found.
     */
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView4;
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView5;
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView6;

    /**
     * Scans the root once with mapBindings to fill the 23-slot array, then hands that array to the
     * private constructor.
     */
    public FragmentBookingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBookingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one for each case in onFieldChange. Slots 12,
        // 7 and 9 are bound here only when a view is present, while the other slots are passed as
        // the objects mapBindings already produced.
        super(bindingComponent, root, 7
            , bindings[12] != null ? DotersPointsBinding.bind((View) bindings[12]) : null
            , (com.pellavan.app.bookingPayment.databinding.FooterBookingPaymentBinding) bindings[19]
            , (com.pellavan.app.resources.databinding.GuestFeeAlertBinding) bindings[13]
            , (com.pellavan.app.bookingPayment.databinding.BookingPaymentMethodsBinding) bindings[15]
            , (com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) bindings[18]
            , (com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) bindings[17]
            , (com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , bindings[7] != null ? BookingToolbarBinding.bind((View) bindings[7]) : null
            , bindings[9] != null ? CardAlertWithIconBinding.bind((View) bindings[9]) : null
            , (com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) bindings[14]
            );
        // Links each included binding to this one so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.fragmentBookingPaymentFooter);
        setContainedBinding(this.fragmentBookingPaymentIGuestFeeAlert);
        setContainedBinding(this.fragmentBookingPaymentIPaymentMethods);
        setContainedBinding(this.fragmentBookingPaymentIPendingPaymentDetail);
        setContainedBinding(this.fragmentBookingPaymentISplitPaymentDetail);
        setContainedBinding(this.fragmentBookingPaymentITotalReservationPrice);
        // Each view held by a field has its layout tag cleared once the slot scan has used it.
        this.fragmentBookingPaymentLlSplitPaymentSummary.setTag(null);
        this.fragmentBookingPaymentLlSummary.setTag(null);
        this.fragmentBookingPaymentLlTua.setTag(null);
        setContainedBinding(this.fragmentBookingPaymentTuaCapsule);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Divider layouts are bound straight from their own slots and stay null when the slot is
        // empty.
        this.mboundView4 = bindings[8] != null ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView5 = bindings[10] != null ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView6 = bindings[11] != null ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[11]) : null;
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the title view and every include
        // are bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with flag 8 alone, the whole-screen bit. The include bits are not
        // needed because each include is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        fragmentBookingPaymentIGuestFeeAlert.invalidateAll();
        fragmentBookingPaymentTuaCapsule.invalidateAll();
        fragmentBookingPaymentIPaymentMethods.invalidateAll();
        fragmentBookingPaymentITotalReservationPrice.invalidateAll();
        fragmentBookingPaymentISplitPaymentDetail.invalidateAll();
        fragmentBookingPaymentIPendingPaymentDetail.invalidateAll();
        fragmentBookingPaymentFooter.invalidateAll();
        // Schedules a pass instead of binding at once, so several calls in a row end in a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks each include in turn; the first one
            // with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentBookingPaymentIGuestFeeAlert.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentTuaCapsule.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentIPaymentMethods.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentITotalReservationPrice.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentISplitPaymentDetail.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentIPendingPaymentDetail.hasPendingBindings()) {
            return true;
        }
        if (fragmentBookingPaymentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title can be set by id; any other id returns false and changes nothing. A
        // non-String value for the title id throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            // Flag 7 (0x80) is one of the two bits that executeBindings tests before writing the
            // text.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the title property, then schedules a pass that will apply it.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each include, so LiveData inside them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentIGuestFeeAlert.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentTuaCapsule.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentIPaymentMethods.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentITotalReservationPrice.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentISplitPaymentDetail.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentIPendingPaymentDetail.setLifecycleOwner(lifecycleOwner);
        fragmentBookingPaymentFooter.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id names one include. A change reported by that include sets its own
        // bit and returns true, which asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBookingPaymentFooter((com.pellavan.app.bookingPayment.databinding.FooterBookingPaymentBinding) object, fieldId);
            case 1 :
                return onChangeFragmentBookingPaymentISplitPaymentDetail((com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) object, fieldId);
            case 2 :
                return onChangeFragmentBookingPaymentTuaCapsule((com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding) object, fieldId);
            case 3 :
                return onChangeFragmentBookingPaymentIPendingPaymentDetail((com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) object, fieldId);
            case 4 :
                return onChangeFragmentBookingPaymentIGuestFeeAlert((com.pellavan.app.resources.databinding.GuestFeeAlertBinding) object, fieldId);
            case 5 :
                return onChangeFragmentBookingPaymentITotalReservationPrice((com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding) object, fieldId);
            case 6 :
                return onChangeFragmentBookingPaymentIPaymentMethods((com.pellavan.app.bookingPayment.databinding.BookingPaymentMethodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBookingPaymentFooter(com.pellavan.app.bookingPayment.databinding.FooterBookingPaymentBinding FragmentBookingPaymentFooter, int fieldId) {
        // Only a whole-binding change (BR._all) counts, and any other field id is ignored.
        // Example: the footer reports BR._all, bit 0x1 is set and true is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBookingPaymentISplitPaymentDetail(com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding FragmentBookingPaymentISplitPaymentDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the footer handler, using bit 0x4 for the capsule include.
     */
    private boolean onChangeFragmentBookingPaymentTuaCapsule(com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding FragmentBookingPaymentTuaCapsule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBookingPaymentIPendingPaymentDetail(com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding FragmentBookingPaymentIPendingPaymentDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBookingPaymentIGuestFeeAlert(com.pellavan.app.resources.databinding.GuestFeeAlertBinding FragmentBookingPaymentIGuestFeeAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBookingPaymentITotalReservationPrice(com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBinding FragmentBookingPaymentITotalReservationPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x40 for the payment methods include.
     */
    private boolean onChangeFragmentBookingPaymentIPaymentMethods(com.pellavan.app.bookingPayment.databinding.BookingPaymentMethodsBinding FragmentBookingPaymentIPaymentMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter that runs during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x180 is the title bit (0x80) plus the whole-screen bit (0x100). Example: after setTitle
        // alone the mask is 0x80, and 0x80 & 0x180 is nonzero, so the text is set; after a footer
        // change alone the mask is 0x1 and the text is left as it is.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // The includes run on every pass whatever bits are set, from the guest fee alert first to
        // the footer last.
        executeBindingsOn(fragmentBookingPaymentIGuestFeeAlert);
        executeBindingsOn(fragmentBookingPaymentTuaCapsule);
        executeBindingsOn(fragmentBookingPaymentIPaymentMethods);
        executeBindingsOn(fragmentBookingPaymentITotalReservationPrice);
        executeBindingsOn(fragmentBookingPaymentISplitPaymentDetail);
        executeBindingsOn(fragmentBookingPaymentIPendingPaymentDetail);
        executeBindingsOn(fragmentBookingPaymentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBookingPaymentFooter
        flag 1 (0x2L): fragmentBookingPaymentISplitPaymentDetail
        flag 2 (0x4L): fragmentBookingPaymentTuaCapsule
        flag 3 (0x8L): fragmentBookingPaymentIPendingPaymentDetail
        flag 4 (0x10L): fragmentBookingPaymentIGuestFeeAlert
        flag 5 (0x20L): fragmentBookingPaymentITotalReservationPrice
        flag 6 (0x40L): fragmentBookingPaymentIPaymentMethods
        flag 7 (0x80L): title
        flag 8 (0x100L): null
    flag mapping end*/
}
