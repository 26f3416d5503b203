/*
 * Declares a view holder for the item_passenger_seat layout that exposes a card, an add icon and
 * three text views as final fields, plus three nullable bindable strings: seat number, passenger
 * name and seat description. The static inflate and bind factories create or wrap the view tree
 * through ViewDataBinding using DataBindingUtil's default component. ItemPassengerSeatBindingImpl
 * implements the setters and writes the strings into the name, number and type text views.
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
public abstract class ItemPassengerSeatBinding extends ViewDataBinding {

    // Assigned once in the constructor; neither this type nor its implementation binds any value
    // to the card or the add icon.
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemPassengerSeatCvSeat;

    @NonNull
    public final android.widget.ImageView itemPassengerSeatIvAdd;

    @NonNull
    public final android.widget.TextView itemPassengerSeatTvName;

    @NonNull
    public final android.widget.TextView itemPassengerSeatTvNumber;

    @NonNull
    public final android.widget.TextView itemPassengerSeatTvType;

    // Last value passed to setSeatNumber, null until set; getSeatNumber returns it and the
    // subclass reads it when rebinding.
    @Bindable
    protected String mSeatNumber;

    @Bindable
    protected String mPassengerName;

    @Bindable
    protected String mSeatDescription;

    // The views arrive in the order the subclass takes them from its resolved array, and
    // _localFieldCount is forwarded to ViewDataBinding.
    protected ItemPassengerSeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView itemPassengerSeatCvSeat
        , android.widget.ImageView itemPassengerSeatIvAdd
        , android.widget.TextView itemPassengerSeatTvName
        , android.widget.TextView itemPassengerSeatTvNumber
        , android.widget.TextView itemPassengerSeatTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPassengerSeatCvSeat = itemPassengerSeatCvSeat;
        this.itemPassengerSeatIvAdd = itemPassengerSeatIvAdd;
        this.itemPassengerSeatTvName = itemPassengerSeatTvName;
        this.itemPassengerSeatTvNumber = itemPassengerSeatTvNumber;
        this.itemPassengerSeatTvType = itemPassengerSeatTvType;
    }

    // Abstract so the implementation can mark its dirty bit and request a rebind along with
    // storing the value.
    public abstract void setSeatNumber(@Nullable String seatNumber);
    @Nullable
    public String getSeatNumber() {
        return mSeatNumber;
    }

    public abstract void setPassengerName(@Nullable String passengerName);
    @Nullable
    public String getPassengerName() {
        return mPassengerName;
    }

    public abstract void setSeatDescription(@Nullable String seatDescription);
    @Nullable
    public String getSeatDescription() {
        return mSeatDescription;
    }

    // With attachToRoot true, LayoutInflater adds the view to root immediately; pass false when
    // the view will be attached later.
    @NonNull
    public static ItemPassengerSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassengerSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPassengerSeatBinding>inflateInternal(inflater, R.layout.item_passenger_seat, root, attachToRoot, component);
    }
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied.
    @NonNull
    public static ItemPassengerSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassengerSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPassengerSeatBinding>inflateInternal(inflater, R.layout.item_passenger_seat, null, false, component);
    }
    // Wraps an existing item_passenger_seat root view instead of inflating a new one.
    @NonNull
    public static ItemPassengerSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassengerSeatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPassengerSeatBinding)bind(component, view, R.layout.item_passenger_seat);
    }
}
