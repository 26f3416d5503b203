/*
 * Binds the seat-selected pop-up layout, which has 23 identified views and a seat image URL as its
 * only variable. A static table sends each id to a slot, mapBindings fills the slots from the
 * root, and the constructor casts them into the base fields. mDirtyFlags links the setter and the
 * pass: bit 0x1 means a new URL and bit 0x2 means everything is invalid. The setter and
 * invalidateAll only set bits and request a rebind. executeBindings reads and clears the bits
 * together under the lock before it loads the image.
 */
package com.pellavan.app.selectSeats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.selectSeats.BR;
import com.pellavan.app.selectSeats.R;

/** The binding of layout/seat_selected_pop_up_fragment: its views by id; the seat image is loaded from its URL. */
public class SeatSelectedPopUpFragmentBindingImpl extends SeatSelectedPopUpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root, so 23 ids need the 24-entry array passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_btn, 1);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_cl, 2);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_cl_title, 3);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_cv_seat, 4);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_divider, 5);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_iv_close, 6);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_iv_crown, 7);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_iv_seats, 8);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_iv_usb, 9);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_ll_price, 10);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_ll_rules, 11);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_ll_seat_price, 12);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_seat_number, 13);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_currency, 14);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_currency_symbol, 15);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_passenger_name, 16);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_rules, 17);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_seat_type, 18);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_subtitle, 19);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_subtitle_list, 20);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_title, 21);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_title_list, 22);
        sViewsWithIds.put(R.id.seat_selected_pop_up_fragment_tv_total, 23);
    }

    public SeatSelectedPopUpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 5, the divider, is cast to a plain View, so any view type passes there. Other slots
     * throw ClassCastException on a mismatch. The three base fields given null have no slot and
     * stay null in this binding.
     */
    private SeatSelectedPopUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[5]
            , null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , null
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Tagging the root first means the binding can be recovered from its root once the first
        // pass, scheduled by invalidateAll, runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is lost. The pass still loads the image
            // because it tests 0x3, which covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when invalidateAll sets 0x2, until a pass clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only seatsImage is accepted; other ids return false. A value that is not a String throws
        // ClassCastException here.
        if (BR.seatsImage == variableId) {
            setSeatsImage((java.lang.String) variable);
            return true;
        }
        return false;
    }

    /**
     * The URL is stored first, then bit 0x1 is set under the lock, observers of seatsImage are
     * notified, and a pass is scheduled.
     */
    public void setSeatsImage(@Nullable java.lang.String SeatsImage) {
        this.mSeatsImage = SeatsImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatsImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers a load, but a null URL never does, so clearing the URL leaves the
        // old image in the ImageView.
        if ((dirtyFlags & 0x3L) != 0 && mSeatsImage != null) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.seatSelectedPopUpFragmentIvSeats, mSeatsImage, null, null, null);
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x2 before any
     * pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
