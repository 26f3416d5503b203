/*
 * Copies four nullable String variables into four untagged TextViews of the flight info layout,
 * each variable with its own dirty bit. Each setter stores its value, sets its bit and schedules a
 * pass. executeBindings then writes only the TextViews whose bit, or the full-rebind bit, is set.
 * Nothing is observed, so the text changes only through the setters or setVariable.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/**
 * Writes hour, amPmLabel, plusOneDayLabel and stationCode into essential_flight_info; the airport pill is the included item_support_text, bound by view binding.
 */
public class EssentialFlightInfoBindingImpl extends EssentialFlightInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 have ids; slots 1 to 4 are TextViews found by their binding tags and
        // slot 0 is the root container, seven slots in all.
        sViewsWithIds.put(R.id.essential_flight_info_i_airport, 5);
        sViewsWithIds.put(R.id.essential_flight_info_iv_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public EssentialFlightInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EssentialFlightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots; the include at slot 5 is wrapped with
        // ItemSupportTextBinding.bind, and a missing include gives a null binding instead of a
        // failed call.
        super(bindingComponent, root, 0
            , (bindings[5] != null) ? com.pellavan.app.resources.databinding.ItemSupportTextBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root container's tag is cleared like the four TextViews' tags, after mapBindings has
        // used them.
        this.essentialFlightInfoLlMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so every mask in executeBindings
                // contains it and a full invalidation writes all four TextViews; field
                // initializers run before this constructor call, so the all-ones start value is
                // replaced here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to String, so a non-String value for one of these ids throws
        // ClassCastException; unknown ids return false.
        if (BR.hour == variableId) {
            setHour((java.lang.String) variable);
        }
        else if (BR.amPmLabel == variableId) {
            setAmPmLabel((java.lang.String) variable);
        }
        else if (BR.plusOneDayLabel == variableId) {
            setPlusOneDayLabel((java.lang.String) variable);
        }
        else if (BR.stationCode == variableId) {
            setStationCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setHour(@Nullable java.lang.String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            // Bits in use: hour 0x1, amPmLabel 0x2, plusOneDayLabel 0x4, stationCode 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }
    public void setAmPmLabel(@Nullable java.lang.String AmPmLabel) {
        this.mAmPmLabel = AmPmLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amPmLabel);
        super.requestRebind();
    }
    public void setPlusOneDayLabel(@Nullable java.lang.String PlusOneDayLabel) {
        this.mPlusOneDayLabel = PlusOneDayLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.plusOneDayLabel);
        super.requestRebind();
    }
    public void setStationCode(@Nullable java.lang.String StationCode) {
        this.mStationCode = StationCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stationCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setHour alone the flags are 0x1, so 0x11 & 0x1 writes the hour while
        // 0x12, 0x14 and 0x18 mask to zero and those TextViews keep their text; after
        // invalidateAll the flags are 0x10 and all four are written. A null value empties its
        // TextView.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mHour);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mAmPmLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mPlusOneDayLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mStationCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
