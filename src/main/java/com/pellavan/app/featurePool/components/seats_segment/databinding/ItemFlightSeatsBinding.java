/*
 * Declares a view holder for the item_flight_seats layout that exposes nine views as final fields
 * and three nullable bindable strings: change label, origin code and destination code. Callers get
 * an instance through the static inflate or bind factories, which go through ViewDataBinding using
 * DataBindingUtil's default component. ItemFlightSeatsBindingImpl supplies the setters and the
 * pass that copies the strings into the text views. The string fields are protected so the
 * subclass can write them, while this type only reads them back through its getters.
 */
package com.pellavan.app.featurePool.components.seats_segment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.featurePool.components.seats_segment.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemFlightSeatsBinding extends ViewDataBinding {

    // Each view is assigned once in the constructor and never reassigned, so callers can keep
    // references such as itemFlightSeatsRv, for example when setting up an adapter.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemFlightSeatsClHeader;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemFlightSeatsClJourney;

    @NonNull
    public final android.widget.ImageView itemFlightSeatsIvArrow;

    @NonNull
    public final android.widget.ImageView itemFlightSeatsIvDottedLine;

    @NonNull
    public final android.widget.LinearLayout itemFlightSeatsLlContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemFlightSeatsRv;

    @NonNull
    public final android.widget.TextView itemFlightSeatsTvChangeSeats;

    @NonNull
    public final android.widget.TextView itemFlightSeatsTvDestination;

    @NonNull
    public final android.widget.TextView itemFlightSeatsTvOrigin;

    // Holds the last value passed to setChangeLabel and stays null until a setter runs; the
    // subclass setters write these three fields and its executeBindings reads them.
    @Bindable
    protected String mChangeLabel;

    @Bindable
    protected String mOriginCode;

    @Bindable
    protected String mDestinationCode;

    // The views arrive in the order the subclass takes them from its resolved array, and
    // _localFieldCount is handed to ViewDataBinding unchanged.
    protected ItemFlightSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemFlightSeatsClHeader
        , androidx.constraintlayout.widget.ConstraintLayout itemFlightSeatsClJourney
        , android.widget.ImageView itemFlightSeatsIvArrow
        , android.widget.ImageView itemFlightSeatsIvDottedLine
        , android.widget.LinearLayout itemFlightSeatsLlContent
        , androidx.recyclerview.widget.RecyclerView itemFlightSeatsRv
        , android.widget.TextView itemFlightSeatsTvChangeSeats
        , android.widget.TextView itemFlightSeatsTvDestination
        , android.widget.TextView itemFlightSeatsTvOrigin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlightSeatsClHeader = itemFlightSeatsClHeader;
        this.itemFlightSeatsClJourney = itemFlightSeatsClJourney;
        this.itemFlightSeatsIvArrow = itemFlightSeatsIvArrow;
        this.itemFlightSeatsIvDottedLine = itemFlightSeatsIvDottedLine;
        this.itemFlightSeatsLlContent = itemFlightSeatsLlContent;
        this.itemFlightSeatsRv = itemFlightSeatsRv;
        this.itemFlightSeatsTvChangeSeats = itemFlightSeatsTvChangeSeats;
        this.itemFlightSeatsTvDestination = itemFlightSeatsTvDestination;
        this.itemFlightSeatsTvOrigin = itemFlightSeatsTvOrigin;
    }

    // Abstract so the implementation can mark its dirty bit and request a rebind along with
    // storing the value; the getter only returns the stored field.
    public abstract void setChangeLabel(@Nullable String changeLabel);
    @Nullable
    public String getChangeLabel() {
        return mChangeLabel;
    }

    public abstract void setOriginCode(@Nullable String originCode);
    @Nullable
    public String getOriginCode() {
        return mOriginCode;
    }

    public abstract void setDestinationCode(@Nullable String destinationCode);
    @Nullable
    public String getDestinationCode() {
        return mDestinationCode;
    }

    // attachToRoot follows LayoutInflater rules: true adds the new view to root at once, so code
    // that attaches the view later, such as a RecyclerView adapter, should pass false.
    @NonNull
    public static ItemFlightSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFlightSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFlightSeatsBinding>inflateInternal(inflater, R.layout.item_flight_seats, root, attachToRoot, component);
    }
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied to
    // the new root view.
    @NonNull
    public static ItemFlightSeatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFlightSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFlightSeatsBinding>inflateInternal(inflater, R.layout.item_flight_seats, null, false, component);
    }
    // Wraps an already inflated item_flight_seats root instead of inflating a new one, using the
    // default component.
    @NonNull
    public static ItemFlightSeatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFlightSeatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFlightSeatsBinding)bind(component, view, R.layout.item_flight_seats);
    }
}
