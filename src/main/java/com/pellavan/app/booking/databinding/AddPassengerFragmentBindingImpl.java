/*
 * Binds the passenger-count layout's views into the binding's fields and reloads the header image
 * whenever backgroundImage changes. The constructor resolves views through a table that maps
 * resource ids to array slots, casts each slot in the order the superclass takes them, tags the
 * root and schedules a first bind. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings later takes and
 * clears those bits and loads the image if either bit is set.
 */
package com.pellavan.app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.BR;
import com.pellavan.app.booking.R;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

/**
 * Data-binding implementation for the passenger-count screen: every view is looked up by id, and
 * the backgroundImage variable loads the header image from its url.
 */
public class AddPassengerFragmentBindingImpl extends AddPassengerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the mapped views
     * fill slots 1 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_passenger_fragment_acb_continue, 1);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_image, 2);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_minus_adult, 3);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_minus_baby, 4);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_minus_child, 5);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_more_adult, 6);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_more_baby, 7);
        sViewsWithIds.put(R.id.add_passenger_fragment_iv_more_child, 8);
        sViewsWithIds.put(R.id.add_passenger_fragment_ll_btn, 9);
        sViewsWithIds.put(R.id.add_passenger_fragment_ll_container, 10);
        sViewsWithIds.put(R.id.add_passenger_fragment_toolbar, 11);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_adult, 12);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_adult_number, 13);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_baby, 14);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_baby_number, 15);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_child, 16);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_child_number, 17);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_desc_adult, 18);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_desc_baby, 19);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_desc_child, 20);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_title, 21);
        sViewsWithIds.put(R.id.add_passenger_fragment_tv_trip_question, 22);
        sViewsWithIds.put(R.id.add_passenger_fragment_view, 23);
        sViewsWithIds.put(R.id.add_passenger_tv_more_than_nine_passengers, 24);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AddPassengerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 25 slots: the root plus the 24 ids in sViewsWithIds. mapBindings walks the view
        // tree and fills each slot with the view whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AddPassengerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // Each cast index must match sViewsWithIds and the superclass's parameter order; a
        // mismatch puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the image loader runs once even if backgroundImage is never
        // set, and in that case it gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags; bit 0x2 on its own is enough to make
                // executeBindings load the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending. The flags are read under the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only backgroundImage belongs to this layout. Any other id returns false and leaves the
        // binding untouched, and a non-String value for backgroundImage throws ClassCastException
        // at the cast.
        if (BR.backgroundImage == variableId) {
            setBackgroundImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the bind that the bit triggers reads the new
     * url. Nothing loads here: the image changes on the next scheduled or forced bind.
     */
    public void setBackgroundImage(@Nullable java.lang.String BackgroundImage) {
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter call made during this
        // bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImage = mBackgroundImage;
        // The 0x3 mask tests both bits. Right after the constructor the flags hold 0x2, so the
        // image loads with whatever url is set, or null if none is. After setBackgroundImage they
        // hold 0x1, and the new url loads.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapterKt.loadImageFromUrl(this.addPassengerFragmentIvImage, backgroundImage, null, null, null);
        }
    }
    // dirty flag: 0x1 backgroundImage, 0x2 null (every binding)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
