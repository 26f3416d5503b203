/*
 * Concrete two-way binding between three string variables and three text fields: destination,
 * origin and promotional code. A long bitmask, mDirtyFlags, tracks what needs refreshing. Bits 0–2
 * stand for one variable each, and bit 3 forces a full pass that also installs the text watchers.
 * Setters OR in their bit and request a rebind, and executeBindings later takes the mask under the
 * lock, clears it, and writes only the affected views. When the user types, the inverse listeners
 * read the field's text and call the matching setter, which feeds the same cycle.
 */
package com.pellavan.app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.booking.BR;
import com.pellavan.app.booking.R;

public class RoundTripFragmentBindingImpl extends RoundTripFragmentBinding  {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 18-entry bindings array (slots 0–17). Slots 0–3 do not
        // appear here: slot 0 is the root, and slots 1–3 are the origin, destination and
        // promo-code fields, which carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_trip_fragment_origin_destination_container, 4);
        sViewsWithIds.put(R.id.round_trip_fragment_fab_change_stations, 5);
        sViewsWithIds.put(R.id.round_trip_fragment_til_origin, 6);
        sViewsWithIds.put(R.id.round_trip_fragment_til_destination, 7);
        sViewsWithIds.put(R.id.round_trip_fragment_til_dates, 8);
        sViewsWithIds.put(R.id.round_trip_fragment_et_dates, 9);
        sViewsWithIds.put(R.id.round_trip_fragment_til_passengers, 10);
        sViewsWithIds.put(R.id.round_trip_fragment_et_passengers, 11);
        sViewsWithIds.put(R.id.round_trip_fragment_til_promo_code, 12);
        sViewsWithIds.put(R.id.round_trip_fragment_btn_outline_add_promo_code, 13);
        sViewsWithIds.put(R.id.round_trip_fragment_cl_doters_switch, 14);
        sViewsWithIds.put(R.id.round_trip_fragment_tv_doters_label_switch, 15);
        sViewsWithIds.put(R.id.round_trip_fragment_doters_switch, 16);
        sViewsWithIds.put(R.id.round_trip_fragment_btn_search, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener roundTripFragmentEtDestinationandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the destination field's text changes. It copies the current text into the
        // variable through setDestination, so property observers are notified and bit 0 is set for
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of data.destination
            //         is data.setDestination((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roundTripFragmentEtDestination);
            // localize variables for thread safety
            // data.destination
            java.lang.String dataDestination = mDestination;
            RoundTripFragmentBindingImpl data = RoundTripFragmentBindingImpl.this;
            if (data != null) {
                // Going through the setter rather than writing mDestination directly is what sets
                // the dirty bit and fires notifyPropertyChanged.
                data.setDestination(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener roundTripFragmentEtOriginandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the destination listener, feeding setOrigin and bit 1.
        @Override
        public void onChange() {
            // Inverse of data.origin
            //         is data.setOrigin((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roundTripFragmentEtOrigin);
            // localize variables for thread safety
            // data.origin
            java.lang.String dataOrigin = mOrigin;
            RoundTripFragmentBindingImpl data = RoundTripFragmentBindingImpl.this;
            if (data != null) {
                data.setOrigin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener roundTripFragmentEtPromoCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the destination listener, feeding setPromotionalCode and bit 2.
        @Override
        public void onChange() {
            // Inverse of data.promotionalCode
            //         is data.setPromotionalCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roundTripFragmentEtPromoCode);
            // localize variables for thread safety
            // data.promotionalCode
            java.lang.String dataPromotionalCode = mPromotionalCode;
            RoundTripFragmentBindingImpl data = RoundTripFragmentBindingImpl.this;
            if (data != null) {
                data.setPromotionalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces the value with only
     * bit 3.
     */
    private   long mDirtyFlags = -1L;
    public RoundTripFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 18 slots, placing views listed in
        // sViewsWithIds at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RoundTripFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. Slot
        // order matters: slot 2 is destination, 1 is origin and 3 is promo code.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.roundTripFragmentEtDestination.setTag(null);
        this.roundTripFragmentEtOrigin.setTag(null);
        this.roundTripFragmentEtPromoCode.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass so the watchers get attached and the current values are
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 3 alone is enough, because every mask in
                // executeBindings (0x9, 0x8, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means the views are behind
            // the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. An unknown id changes nothing and returns false. A non-String
        // value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.destination == variableId) {
            setDestination((java.lang.String) variable);
        }
        else if (BR.origin == variableId) {
            setOrigin((java.lang.String) variable);
        }
        else if (BR.promotionalCode == variableId) {
            setPromotionalCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable String Destination) {
        this.mDestination = Destination;
        // The flag is ORed under the lock, so concurrent setters cannot lose each other's bits.
        // The actual view update is deferred to executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.destination);
        // Example: setOrigin on a clean binding leaves the mask at 0x2. In executeBindings,
        // 0x2&0x9 is 0, 0x2&0x8 is 0, 0x2&0xa is 0x2, and 0x2&0xc is 0, so only the origin text is
        // rewritten.
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable String Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    @Override
    public void setPromotionalCode(@Nullable String PromotionalCode) {
        this.mPromotionalCode = PromotionalCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionalCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no change can arrive this way, so nothing is ever marked
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared together under the lock. A setter called while views
            // are being written adds bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so each pass uses whatever values are
        // current at this point.
        java.lang.String destination = mDestination;
        java.lang.String origin = mOrigin;
        java.lang.String promotionalCode = mPromotionalCode;
        // 0x9 combines bit 0 (destination) and bit 3 (full pass).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundTripFragmentEtDestination, destination);
        }
        // Watchers are installed only on a full pass. A setter alone sets bits 0–2 and never
        // reaches this block.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roundTripFragmentEtDestination, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roundTripFragmentEtDestinationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roundTripFragmentEtOrigin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roundTripFragmentEtOriginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roundTripFragmentEtPromoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roundTripFragmentEtPromoCodeandroidTextAttrChanged);
        }
        // 0xa combines bit 1 (origin) and bit 3.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundTripFragmentEtOrigin, origin);
        }
        // 0xc combines bit 2 (promotional code) and bit 3.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundTripFragmentEtPromoCode, promotionalCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.destination
        flag 1 (0x2L): data.origin
        flag 2 (0x4L): data.promotionalCode
        flag 3 (0x8L): null
    flag mapping end*/
}
