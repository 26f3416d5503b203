/*
 * Binds three nullable strings (origin, destination and promotional code) to three text fields of
 * a one-way search form in both directions. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected strings into their fields. Bit 0x8 marks a full refresh, which also installs
 * the text watchers whose listeners feed user edits back through the same setters. Every read and
 * write of mDirtyFlags shown here is done under the instance lock, so a setter that runs during a
 * bind pass marks work for the next pass.
 */
package com.pellavan.app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.BR;
import com.pellavan.app.booking.R;

public class OneWayFragmentBindingImpl extends OneWayFragmentBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 3 hold the root and the three bound text fields (1 origin, 2 destination, 3 promotional
     * code), which leaves 4 to 17 for these views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_way_origin_destination_container, 4);
        sViewsWithIds.put(R.id.one_way_fragment_fab_change_stations, 5);
        sViewsWithIds.put(R.id.one_way_fragment_til_origin, 6);
        sViewsWithIds.put(R.id.one_way_fragment_til_destination, 7);
        sViewsWithIds.put(R.id.one_way_fragment_til_dates, 8);
        sViewsWithIds.put(R.id.one_way_fragment_et_dates, 9);
        sViewsWithIds.put(R.id.one_way_fragment_til_passengers, 10);
        sViewsWithIds.put(R.id.one_way_fragment_et_passengers, 11);
        sViewsWithIds.put(R.id.one_way_fragment_til_promo_code, 12);
        sViewsWithIds.put(R.id.one_way_fragment_btn_outline_add_promo_code, 13);
        sViewsWithIds.put(R.id.one_way_fragment_cl_doters_switch, 14);
        sViewsWithIds.put(R.id.one_way_fragment_tv_doters_label_switch, 15);
        sViewsWithIds.put(R.id.one_way_fragment_doters_switch, 16);
        sViewsWithIds.put(R.id.one_way_fragment_btn_search, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The 18 passed to mapBindings is the size of the bindings array, one slot for each index from
     * 0 to 17 used by the private constructor.
     */
    public OneWayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the superclass in field order; a layout
     * whose view at a slot has a different type fails here with ClassCastException.
     */
    private OneWayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.oneWayFragmentEtDestination.setTag(null);
        this.oneWayFragmentEtOrigin.setTag(null);
        this.oneWayFragmentEtPromoCode.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first bind pass sets all three texts and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask tested in
                // executeBindings (0x9, 0x8, 0xa and 0xc), so any pending single-field bits are
                // covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id not listed returns false so the caller can tell it was
        // not handled. A non-String value fails the cast with ClassCastException, while null
        // passes through and clears the field.
        boolean variableSet = true;
        if (BR.destination == variableId) {
            setDestination((String) variable);
        }
        else if (BR.origin == variableId) {
            setOrigin((String) variable);
        }
        else if (BR.promotionalCode == variableId) {
            setPromotionalCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable String Destination) {
        // The value is stored before the dirty bit is set, so the bind pass that sees bit 0x1
        // reads the new string; origin uses 0x2 and promotional code 0x4.
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.destination);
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

    /**
     * No observable fields are watched, so nothing outside the three setters and invalidateAll
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs after this point
            // sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String destination = mDestination;
        java.lang.String origin = mOrigin;
        java.lang.String promotionalCode = mPromotionalCode;

        // For example, after setOrigin alone the flags are 0x2, so 0x9 and 0xc give zero and only
        // the origin field is written; after invalidateAll they are 0x8 and all three fields are
        // written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneWayFragmentEtDestination, destination);
        }
        // Watchers are installed only on a full refresh, not on each value change, so ordinary
        // edits do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneWayFragmentEtDestination, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oneWayFragmentEtDestinationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneWayFragmentEtOrigin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oneWayFragmentEtOriginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneWayFragmentEtPromoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oneWayFragmentEtPromoCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneWayFragmentEtOrigin, origin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneWayFragmentEtPromoCode, promotionalCode);
        }
    }
    // Two-way binding: edited text is written back into the bound variables
    private InverseBindingListener oneWayFragmentEtDestinationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and routes it through setDestination, so a user edit
            // sets bit 0x1 and notifies BR.destination observers just as a programmatic change
            // does.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oneWayFragmentEtDestination);
            java.lang.String destination = mDestination;
            setDestination(callbackArg_0);
        }
    };
    private InverseBindingListener oneWayFragmentEtOriginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A user edit in the origin field goes through setOrigin, setting bit 0x2 and
            // notifying BR.origin.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oneWayFragmentEtOrigin);
            java.lang.String origin = mOrigin;
            setOrigin(callbackArg_0);
        }
    };
    private InverseBindingListener oneWayFragmentEtPromoCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A user edit in the promo code field goes through setPromotionalCode, setting bit 0x4
            // and notifying BR.promotionalCode.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oneWayFragmentEtPromoCode);
            java.lang.String promotionalCode = mPromotionalCode;
            setPromotionalCode(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
