/*
 * Concrete binding for item_boarding_pass: it collects the views of the inflated layout into one
 * array in a single tree walk and casts each slot to the matching parameter of the parent
 * constructor. It renders the bindable barcodeData string as a QR bitmap in itemBoardingPassIvQr.
 * Two dirty bits drive that rendering: setBarcodeData sets 0x1 and invalidateAll sets 0x2, and
 * either one makes executeBindings call addBitmapQR. The bits are read and written under the
 * instance lock, so a setter and the rebind that consumes its bit can run on different threads
 * without losing an update.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class ItemBoardingPassBindingImpl extends ItemBoardingPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id resources to fixed slots 5 to 49 of the 50-slot array that mapBindings
        // fills. Slots 0 to 4 are not listed because they are reached another way: the root, two
        // containers, the QR image and an included layout. For example, R.id.img_tsa_pre_check
        // goes to slot 46, which the constructor casts to ImageView for imgTsaPreCheck.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_boarding_pass_i_zero_alert, 5);
        sViewsWithIds.put(R.id.item_boarding_pass_cv_container, 6);
        sViewsWithIds.put(R.id.item_boarding_pass_cl_header_container, 7);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_image, 8);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_trip_code, 9);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_trip_date, 10);
        sViewsWithIds.put(R.id.item_boarding_pass_body, 11);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_name, 12);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_name_value, 13);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_trip_origin, 14);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_trip_destination, 15);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_trip_origin_code, 16);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_passenger_trip_destination_code, 17);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_terminal_origin, 18);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_terminal_destination, 19);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_approach_title, 20);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_departure_title, 21);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_door_title, 22);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_approach_value, 23);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_departure_value, 24);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_door_value, 25);
        sViewsWithIds.put(R.id.separator_cut, 26);
        sViewsWithIds.put(R.id.item_boarding_pass_content_boarding_details, 27);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_seat_title, 28);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_seat_value, 29);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_seat_type, 30);
        sViewsWithIds.put(R.id.item_boarding_pass_mcv_zone, 31);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_zone_title, 32);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_zone_value, 33);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_seq_title, 34);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_reservation_title, 35);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_seq_value, 36);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_reservation_value, 37);
        sViewsWithIds.put(R.id.item_boarding_pass_cv_trip_type_card, 38);
        sViewsWithIds.put(R.id.item_boarding_pass_tv_trip_type_card, 39);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_suitcase, 40);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_passenger_vip, 41);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_special_assistance, 42);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_infant, 43);
        sViewsWithIds.put(R.id.item_boarding_pass_iv_pet, 44);
        sViewsWithIds.put(R.id.item_boarding_pass_mcv_cbx, 45);
        sViewsWithIds.put(R.id.img_tsa_pre_check, 46);
        sViewsWithIds.put(R.id.item_boarding_pass_content_pass_blocked, 47);
        sViewsWithIds.put(R.id.item_boarding_pass_title_notice, 48);
        sViewsWithIds.put(R.id.item_boarding_pass_message_notice, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 2 are inner containers with no public field; here they are used only to clear
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the layout included at slot 4, or null when that slot is empty. No variable is
     * passed to it.
     */
    @Nullable
    private final com.pellavan.app.resources.databinding.FlightIndicatorSmBinding mboundView21;

    /**
     * mapBindings walks the root's view tree once and returns 50 slots, each holding the view
     * found for that index or null.
     */
    public ItemBoardingPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds. Slot 5 is wrapped by
     * ItemBoardingPassZeroAlertBinding.bind when present; every other slot is cast straight to the
     * type of its parent parameter. A layout change that alters a view's type therefore throws
     * ClassCastException here.
     */
    private ItemBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , bindings[5] != null ? ItemBoardingPassZeroAlertBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[26]
            );
        // These tags were needed only to locate the views during mapBindings. Clearing them leaves
        // each view's tag free for other use.
        this.itemBoardingPassIvQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[4] != null ? com.pellavan.app.resources.databinding.FlightIndicatorSmBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Forces a first render: it sets dirty bit 0x2, so executeBindings draws the QR even
        // though barcodeData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1. Nothing is lost, because the
                // 0x3 mask in executeBindings covers both bits: a pending 0x1 becomes 0x2, and 0x2
                // & 0x3 is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a setBarcodeData or invalidateAll call has
            // not yet been rendered.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter for when the variable id is known only at runtime. It returns false for
        // any id other than BR.barcodeData, so the caller can tell this layout has no such
        // variable. A non-String value for barcodeData throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.barcodeData == variableId) {
            setBarcodeData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBarcodeData(@Nullable java.lang.String BarcodeData) {
        this.mBarcodeData = BarcodeData;
        synchronized(this) {
            // ORs 0x1 under the lock, so a concurrent executeBindings either consumes this change
            // or leaves the bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the barcodeData property before the view itself is redrawn.
        notifyPropertyChanged(BR.barcodeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the parent received a count of 0), so no change is ever
        // reported as handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter running after this point sets its bit
        // again and requests another rebind, so no update is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the value may be newer than the bits taken. A later pass
        // then simply draws it again.
        java.lang.String barcodeData = mBarcodeData;
        // 0x3 is the union of the barcodeData bit and the invalidate-all bit, so either source
        // redraws the QR; with no bit set, nothing is drawn.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with a null barcodeData too, for example on the first pass after construction.
            com.pellavan.app.qr.binding_adapter.ImageViewQrAdapterKt.addBitmapQR(this.itemBoardingPassIvQr, barcodeData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barcodeData
        flag 1 (0x2L): null
    flag mapping end*/
}
