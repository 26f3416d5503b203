/*
 * Abstract binding for a flight details card: one plane image view plus thirteen bindable strings,
 * six value and label pairs and a title. Setters are abstract so a subclass decides how a new
 * value reaches the views; getters read the protected fields directly. inflate and bind build the
 * binding with the default component.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.flightStatus.R;

/** Binding for R.layout.flight_details_card: its views with ids and its bindable variables. */
public abstract class FlightDetailsCardBinding extends ViewDataBinding {
    public final android.widget.ImageView flightDetailsCardIvPlane;
    @Bindable
    protected String mPlate;
    @Bindable
    protected String mCapacity;
    @Bindable
    protected String mMaxSpeedLabel;
    @Bindable
    protected String mCapacityLabel;
    @Bindable
    protected String mMaxHeight;
    @Bindable
    protected String mMaxHeightLabel;
    @Bindable
    protected String mManufacturer;
    @Bindable
    protected String mMoreAboutLabel;
    @Bindable
    protected String mPlateLabel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMoreAbout;
    @Bindable
    protected String mMaxSpeed;
    @Bindable
    protected String mManufacturerLabel;

    /**
     * Keeps the plane image as a public field; the strings are not views and arrive only through
     * the setters.
     */
    protected FlightDetailsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView flightDetailsCardIvPlane) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightDetailsCardIvPlane = flightDetailsCardIvPlane;
    }

    /**
     * Abstract, like every setter here; only the subclass decides when the new value reaches the
     * views.
     */
    public abstract void setPlate(String plate);

    /**
     * Returns the field as it stands, null until a value is stored.
     */
    public String getPlate() {
        return mPlate;
    }

    public abstract void setCapacity(String capacity);

    public String getCapacity() {
        return mCapacity;
    }

    public abstract void setMaxSpeedLabel(String maxSpeedLabel);

    public String getMaxSpeedLabel() {
        return mMaxSpeedLabel;
    }

    public abstract void setCapacityLabel(String capacityLabel);

    public String getCapacityLabel() {
        return mCapacityLabel;
    }

    public abstract void setMaxHeight(String maxHeight);

    public String getMaxHeight() {
        return mMaxHeight;
    }

    public abstract void setMaxHeightLabel(String maxHeightLabel);

    public String getMaxHeightLabel() {
        return mMaxHeightLabel;
    }

    public abstract void setManufacturer(String manufacturer);

    public String getManufacturer() {
        return mManufacturer;
    }

    public abstract void setMoreAboutLabel(String moreAboutLabel);

    public String getMoreAboutLabel() {
        return mMoreAboutLabel;
    }

    public abstract void setPlateLabel(String plateLabel);

    public String getPlateLabel() {
        return mPlateLabel;
    }

    /**
     * The one variable without a label partner.
     */
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setMoreAbout(String moreAbout);

    public String getMoreAbout() {
        return mMoreAbout;
    }

    public abstract void setMaxSpeed(String maxSpeed);

    public String getMaxSpeed() {
        return mMaxSpeed;
    }

    public abstract void setManufacturerLabel(String manufacturerLabel);

    /**
     * Getters do nothing beyond the read, so they never trigger a rebind.
     */
    public String getManufacturerLabel() {
        return mManufacturerLabel;
    }

    /**
     * Inflates the card layout under root, attaching it only when attachToRoot is true.
     */
    public static FlightDetailsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FlightDetailsCardBinding>inflateInternal(inflater, R.layout.flight_details_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FlightDetailsCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params in the root's XML are dropped.
        return ViewDataBinding.<FlightDetailsCardBinding>inflateInternal(inflater, R.layout.flight_details_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FlightDetailsCardBinding bind(View view) {
        // The view must come from the card layout.
        return (FlightDetailsCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.flight_details_card);
    }
}
