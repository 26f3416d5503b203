/*
 * Binds the quick-selection pop-up layout. A table gives each identified view its slot, and the
 * constructor casts the slots into the base class's fields. One string variable, the seat image
 * URL, is kept in mSeatsImage. Bit 0x1 of mDirtyFlags marks a new image and bit 0x2 a full
 * invalidation. Each pass swaps the bits out under the lock and draws the image into the seats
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

/** The binding of layout/quick_selection_pop_up_fragment: its views by id; the seat image is loaded from its URL. */
public class QuickSelectionPopUpFragmentBindingImpl extends QuickSelectionPopUpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, so the 15 ids fill slots 1 to 15, matching the 16 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_btn_select, 2);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_cl_description, 3);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_cl_title, 4);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_iv_close, 5);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_iv_crown, 6);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_iv_seats, 7);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_iv_usb, 8);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_ll_seat_price, 9);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_currency, 10);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_currency_symbol, 11);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_description, 12);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_title, 13);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_total, 14);
        sViewsWithIds.put(R.id.quick_selection_pop_up_fragment_tv_tv_from, 15);
    }

    public QuickSelectionPopUpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 10 is cast to AppCompatTextView and the rest to their widget types; a mismatch throws
     * ClassCastException. The two base fields given null have no slot and stay null in this
     * binding.
     */
    private QuickSelectionPopUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root is tagged before the first pass is scheduled, so the binding can be looked up
        // from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x2 can drop a pending 0x1, but the 0x3 test in
            // executeBindings still loads the image.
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
        // Any id other than seatsImage is refused with false. A non-String value for seatsImage
        // fails the cast with ClassCastException.
        if (BR.seatsImage == variableId) {
            setSeatsImage((java.lang.String) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 and schedules a pass. Example: a URL set before the view is shown is drawn by
     * that first pass, since the flags are then 0x3.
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
        // When the URL is null no load happens and the ImageView keeps its previous image.
        // Otherwise the URL is loaded again on every pass with a bit set.
        if ((dirtyFlags & 0x3L) != 0 && mSeatsImage != null) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.quickSelectionPopUpFragmentIvSeats, mSeatsImage, null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
