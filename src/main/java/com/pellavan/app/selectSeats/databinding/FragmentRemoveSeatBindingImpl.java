/*
 * Lays out a table that gives each identified view of the remove-seat layout its slot. The
 * constructor casts those slots into the base class's view fields and holds one string variable,
 * the seat image URL. Changes flow through mDirtyFlags: bit 0x1 marks a new image and bit 0x2
 * marks a full invalidation. Setters and invalidateAll only set bits and schedule a pass.
 * executeBindings takes and clears the bits under the lock, then loads the image into the seats
 * ImageView.
 */
package com.pellavan.app.selectSeats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.selectSeats.BR;
import com.pellavan.app.selectSeats.R;

/** The binding of layout/fragment_remove_seat: its views by id; the seat image is loaded from its URL. */
public class FragmentRemoveSeatBindingImpl extends FragmentRemoveSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root, so the
     * 18 ids take slots 1 to 18, which is why the array size passed below is 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_remove_seat_btn, 1);
        sViewsWithIds.put(R.id.fragment_remove_seat_cl, 2);
        sViewsWithIds.put(R.id.fragment_remove_seat_cl_title, 3);
        sViewsWithIds.put(R.id.fragment_remove_seat_cv_seat, 4);
        sViewsWithIds.put(R.id.fragment_remove_seat_iv_close, 5);
        sViewsWithIds.put(R.id.fragment_remove_seat_iv_crown, 6);
        sViewsWithIds.put(R.id.fragment_remove_seat_iv_seats, 7);
        sViewsWithIds.put(R.id.fragment_remove_seat_iv_usb, 8);
        sViewsWithIds.put(R.id.fragment_remove_seat_ll_price, 9);
        sViewsWithIds.put(R.id.fragment_remove_seat_ll_seat_price, 10);
        sViewsWithIds.put(R.id.fragment_remove_seat_seat_number, 11);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_currency, 12);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_currency_symbol, 13);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_passenger_name, 14);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_seat_type, 15);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_subtitle, 16);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_title, 17);
        sViewsWithIds.put(R.id.fragment_remove_seat_tv_total, 18);
    }

    public FragmentRemoveSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the base class expects, and a view of another type fails
     * here with ClassCastException. The one base field with no slot gets null, so that field stays
     * null in this binding.
     */
    private FragmentRemoveSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root is tagged with this binding before the first pass is scheduled, so the binding
        // can later be found from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 overwrites a pending 0x1, but the image is still loaded, because
            // executeBindings tests both bits through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.seatsImage == variableId) {
            setSeatsImage((java.lang.String) variable);
            return true;
        }
        return false;
    }

    public void setSeatsImage(@Nullable java.lang.String SeatsImage) {
        // Example: setSeatsImage(url) sets bit 0x1, so the next pass sees 0x1 & 0x3 != 0 and loads
        // url into the seats ImageView.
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
        // A null URL skips the load, so the ImageView keeps what it last showed. A non-null URL is
        // loaded again on every pass that finds either bit set.
        if ((dirtyFlags & 0x3L) != 0 && mSeatsImage != null) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentRemoveSeatIvSeats, mSeatsImage, null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
