/*
 * Keeps thirteen text views of the flight details card in step with thirteen nullable string
 * variables, using a bitmask of dirty flags. Each setter stores its value, sets its own bit and
 * asks for a rebind. executeBindings then copies and clears the mask under the object lock. It
 * writes only the strings whose own bit, or the shared full-refresh bit 0x2000, is set.
 * setVariable routes generic variable ids to those setters, and the constructor fills the views
 * from a fifteen-slot array and ends with invalidateAll, so the first pass writes every text view.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.flightStatus.BR;
import com.pellavan.app.flightStatus.R;

public class FlightDetailsCardBindingImpl extends FlightDetailsCardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the plane image's view id to slot 14 of the bindings array. That image is the one view
     * found by id rather than by binding tag; slots 0 to 13 hold the card and its text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_details_card_iv_plane, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Text views are named by their slot in the bindings array. Slot 1 shows the title, and slots
     * 2 to 13 form label and value pairs, with even slots holding labels and odd slots holding
     * values.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The count 15 sizes the array that mapBindings fills: slots 0 to 13 come from the layout's
     * binding tags and slot 14 comes from sViewsWithIds.
     */
    public FlightDetailsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FlightDetailsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has anything to
        // handle; the image view from slot 14 is handed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to place this view in its slot, freeing the view's
        // tag once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so that the pass it schedules finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 13 alone, which also drops the all-ones
                // starting value of mDirtyFlags. Every mask tested in executeBindings includes
                // 0x2000, so this single bit refreshes all thirteen text views.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to run executeBindings later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the refresh bit; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false, so a caller can tell the variable does not belong
        // to this layout. Each branch casts to String, so a non-string value for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.plate == variableId) {
            setPlate((java.lang.String) variable);
        }
        else if (BR.capacity == variableId) {
            setCapacity((java.lang.String) variable);
        }
        else if (BR.maxSpeedLabel == variableId) {
            setMaxSpeedLabel((java.lang.String) variable);
        }
        else if (BR.capacityLabel == variableId) {
            setCapacityLabel((java.lang.String) variable);
        }
        else if (BR.maxHeight == variableId) {
            setMaxHeight((java.lang.String) variable);
        }
        else if (BR.maxHeightLabel == variableId) {
            setMaxHeightLabel((java.lang.String) variable);
        }
        else if (BR.manufacturer == variableId) {
            setManufacturer((java.lang.String) variable);
        }
        else if (BR.moreAboutLabel == variableId) {
            setMoreAboutLabel((java.lang.String) variable);
        }
        else if (BR.plateLabel == variableId) {
            setPlateLabel((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.moreAbout == variableId) {
            setMoreAbout((java.lang.String) variable);
        }
        else if (BR.maxSpeed == variableId) {
            setMaxSpeed((java.lang.String) variable);
        }
        else if (BR.manufacturerLabel == variableId) {
            setManufacturerLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlate(@Nullable java.lang.String Plate) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // property listeners, then request a rebind. The text view itself only changes in the next
        // executeBindings pass. For example, setPlate sets 0x1, which matches only the 0x2001 mask
        // and rewrites mboundView3.
        this.mPlate = Plate;
        synchronized(this) {
            // Using |= keeps bits that other setters left pending, so several setters called
            // before one pass are all applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plate);
        super.requestRebind();
    }
    @Override
    public void setCapacity(@Nullable java.lang.String Capacity) {
        this.mCapacity = Capacity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.capacity);
        super.requestRebind();
    }
    @Override
    public void setMaxSpeedLabel(@Nullable java.lang.String MaxSpeedLabel) {
        this.mMaxSpeedLabel = MaxSpeedLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxSpeedLabel);
        super.requestRebind();
    }
    @Override
    public void setCapacityLabel(@Nullable java.lang.String CapacityLabel) {
        this.mCapacityLabel = CapacityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.capacityLabel);
        super.requestRebind();
    }
    @Override
    public void setMaxHeight(@Nullable java.lang.String MaxHeight) {
        this.mMaxHeight = MaxHeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxHeight);
        super.requestRebind();
    }
    @Override
    public void setMaxHeightLabel(@Nullable java.lang.String MaxHeightLabel) {
        this.mMaxHeightLabel = MaxHeightLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxHeightLabel);
        super.requestRebind();
    }
    @Override
    public void setManufacturer(@Nullable java.lang.String Manufacturer) {
        this.mManufacturer = Manufacturer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.manufacturer);
        super.requestRebind();
    }
    @Override
    public void setMoreAboutLabel(@Nullable java.lang.String MoreAboutLabel) {
        this.mMoreAboutLabel = MoreAboutLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.moreAboutLabel);
        super.requestRebind();
    }
    @Override
    public void setPlateLabel(@Nullable java.lang.String PlateLabel) {
        this.mPlateLabel = PlateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.plateLabel);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Title's bit 0x200 has no named mask variable; executeBindings tests it inline against
        // 0x2200.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setMoreAbout(@Nullable java.lang.String MoreAbout) {
        this.mMoreAbout = MoreAbout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.moreAbout);
        super.requestRebind();
    }
    @Override
    public void setMaxSpeed(@Nullable java.lang.String MaxSpeed) {
        this.mMaxSpeed = MaxSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.maxSpeed);
        super.requestRebind();
    }
    @Override
    public void setManufacturerLabel(@Nullable java.lang.String ManufacturerLabel) {
        this.mManufacturerLabel = ManufacturerLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.manufacturerLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the constructor registered no observable fields,
        // so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside one lock means a setter that runs during this
            // pass sets a fresh bit and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and that local is what gets written to its view.
        java.lang.String plate = mPlate;
        java.lang.String capacity = mCapacity;
        java.lang.String maxSpeedLabel = mMaxSpeedLabel;
        java.lang.String capacityLabel = mCapacityLabel;
        java.lang.String maxHeight = mMaxHeight;
        java.lang.String maxHeightLabel = mMaxHeightLabel;
        java.lang.String manufacturer = mManufacturer;
        java.lang.String moreAboutLabel = mMoreAboutLabel;
        java.lang.String plateLabel = mPlateLabel;
        java.lang.String title = mTitle;
        java.lang.String moreAbout = mMoreAbout;
        java.lang.String maxSpeed = mMaxSpeed;
        java.lang.String manufacturerLabel = mManufacturerLabel;

        // Each mask pairs one variable's bit with the refresh bit 0x2000. After setCapacity alone
        // the mask is 0x2, so dirtyFlagsCapacity is 0x2 and mboundView7 is written while every
        // other mask gives 0. After invalidateAll the mask is 0x2000, and all thirteen masks are
        // nonzero.
        long dirtyFlagsPlate = dirtyFlags & 0x2001L;
        long dirtyFlagsCapacity = dirtyFlags & 0x2002L;
        long dirtyFlagsMaxSpeedLabel = dirtyFlags & 0x2004L;
        long dirtyFlagsCapacityLabel = dirtyFlags & 0x2008L;
        long dirtyFlagsMaxHeight = dirtyFlags & 0x2010L;
        long dirtyFlagsMaxHeightLabel = dirtyFlags & 0x2020L;
        long dirtyFlagsManufacturer = dirtyFlags & 0x2040L;
        long dirtyFlagsMoreAboutLabel = dirtyFlags & 0x2080L;
        long dirtyFlagsPlateLabel = dirtyFlags & 0x2100L;
        long dirtyFlagsMoreAbout = dirtyFlags & 0x2400L;
        long dirtyFlagsMaxSpeed = dirtyFlags & 0x2800L;
        long dirtyFlagsManufacturerLabel = dirtyFlags & 0x3000L;
            // The title mask 0x2200 is tested inline, and a match writes mboundView1.
            if ((dirtyFlags & 0x2200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            }
        if (dirtyFlagsMaxHeightLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, maxHeightLabel);
        }
        if (dirtyFlagsMaxHeight != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, maxHeight);
        }
        if (dirtyFlagsMoreAboutLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, moreAboutLabel);
        }
        if (dirtyFlagsMoreAbout != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, moreAbout);
        }
        // plateLabel goes to slot 2 and plate to slot 3; the label-then-value order continues
        // through slot 13.
        if (dirtyFlagsPlateLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, plateLabel);
        }
        if (dirtyFlagsPlate != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plate);
        }
        if (dirtyFlagsManufacturerLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, manufacturerLabel);
        }
        if (dirtyFlagsManufacturer != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, manufacturer);
        }
        if (dirtyFlagsCapacityLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, capacityLabel);
        }
        if (dirtyFlagsCapacity != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, capacity);
        }
        if (dirtyFlagsMaxSpeedLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, maxSpeedLabel);
        }
        if (dirtyFlagsMaxSpeed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, maxSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plate
        flag 1 (0x2L): capacity
        flag 2 (0x4L): maxSpeedLabel
        flag 3 (0x8L): capacityLabel
        flag 4 (0x10L): maxHeight
        flag 5 (0x20L): maxHeightLabel
        flag 6 (0x40L): manufacturer
        flag 7 (0x80L): moreAboutLabel
        flag 8 (0x100L): plateLabel
        flag 9 (0x200L): title
        flag 10 (0x400L): moreAbout
        flag 11 (0x800L): maxSpeed
        flag 12 (0x1000L): manufacturerLabel
        flag 13 (0x2000L): null
    flag mapping end*/
}
