/*
 * Abstract binding for the booking payment layout. It holds final references to that layout's
 * views and nested bindings and keeps a bindable title. Its static inflate and bind methods create
 * instances for R.layout.fragment_booking_payment, and setTitle is left to subclasses.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;

/**
 * Every view field is final and set once in the constructor, so callers read views directly
 * without lookups.
 */
public abstract class FragmentBookingPaymentBinding extends ViewDataBinding {

    @NonNull
    public final com.pellavan.app.resources.databinding.DotersPointsBinding fragmentBookingPaymentDoters;
    @NonNull
    public final FooterBookingPaymentBinding fragmentBookingPaymentFooter;
    @NonNull
    public final com.pellavan.app.resources.databinding.GuestFeeAlertBinding fragmentBookingPaymentIGuestFeeAlert;
    @NonNull
    public final BookingPaymentMethodsBinding fragmentBookingPaymentIPaymentMethods;
    /**
     * ItemSummaryVariantBinding is reused for three separate includes (pending payment, split
     * payment and total price), each with its own instance.
     */
    @NonNull
    public final ItemSummaryVariantBinding fragmentBookingPaymentIPendingPaymentDetail;
    @NonNull
    public final ItemSummaryVariantBinding fragmentBookingPaymentISplitPaymentDetail;
    @NonNull
    public final ItemSummaryVariantBinding fragmentBookingPaymentITotalReservationPrice;
    @NonNull
    public final LinearLayout fragmentBookingPaymentLlSplitPaymentSummary;
    @NonNull
    public final LinearLayout fragmentBookingPaymentLlSummary;
    @NonNull
    public final LinearLayout fragmentBookingPaymentLlTua;
    @NonNull
    public final RecyclerView fragmentBookingPaymentRvBookingDetails;
    @NonNull
    public final RecyclerView fragmentBookingPaymentRvJourneys;
    @NonNull
    public final RecyclerView fragmentBookingPaymentRvSummary;
    /**
     * Nested bindings from the resources module sit alongside bindings in this package.
     */
    @NonNull
    public final com.pellavan.app.resources.databinding.BookingToolbarBinding fragmentBookingPaymentToolbar;
    @NonNull
    public final CardAlertWithIconBinding fragmentBookingPaymentTuaAlert;
    @NonNull
    public final ItemPaymentCapsulesBinding fragmentBookingPaymentTuaCapsule;
    /**
     * Returned by getTitle; being protected and bindable, it is written by subclasses through
     * setTitle.
     */
    @Bindable
    protected String mTitle;

    /**
     * Stores each reference in the order given and passes _localFieldCount to ViewDataBinding,
     * which sizes the observed-field tracking from it.
     */
    protected FragmentBookingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.pellavan.app.resources.databinding.DotersPointsBinding fragmentBookingPaymentDoters,
        FooterBookingPaymentBinding fragmentBookingPaymentFooter,
        com.pellavan.app.resources.databinding.GuestFeeAlertBinding fragmentBookingPaymentIGuestFeeAlert,
        BookingPaymentMethodsBinding fragmentBookingPaymentIPaymentMethods,
        ItemSummaryVariantBinding fragmentBookingPaymentIPendingPaymentDetail,
        ItemSummaryVariantBinding fragmentBookingPaymentISplitPaymentDetail,
        ItemSummaryVariantBinding fragmentBookingPaymentITotalReservationPrice,
        LinearLayout fragmentBookingPaymentLlSplitPaymentSummary,
        LinearLayout fragmentBookingPaymentLlSummary, LinearLayout fragmentBookingPaymentLlTua,
        RecyclerView fragmentBookingPaymentRvBookingDetails,
        RecyclerView fragmentBookingPaymentRvJourneys, RecyclerView fragmentBookingPaymentRvSummary,
        com.pellavan.app.resources.databinding.BookingToolbarBinding fragmentBookingPaymentToolbar,
        CardAlertWithIconBinding fragmentBookingPaymentTuaAlert,
        ItemPaymentCapsulesBinding fragmentBookingPaymentTuaCapsule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBookingPaymentDoters = fragmentBookingPaymentDoters;
        this.fragmentBookingPaymentFooter = fragmentBookingPaymentFooter;
        this.fragmentBookingPaymentIGuestFeeAlert = fragmentBookingPaymentIGuestFeeAlert;
        this.fragmentBookingPaymentIPaymentMethods = fragmentBookingPaymentIPaymentMethods;
        this.fragmentBookingPaymentIPendingPaymentDetail = fragmentBookingPaymentIPendingPaymentDetail;
        this.fragmentBookingPaymentISplitPaymentDetail = fragmentBookingPaymentISplitPaymentDetail;
        this.fragmentBookingPaymentITotalReservationPrice = fragmentBookingPaymentITotalReservationPrice;
        this.fragmentBookingPaymentLlSplitPaymentSummary = fragmentBookingPaymentLlSplitPaymentSummary;
        this.fragmentBookingPaymentLlSummary = fragmentBookingPaymentLlSummary;
        this.fragmentBookingPaymentLlTua = fragmentBookingPaymentLlTua;
        this.fragmentBookingPaymentRvBookingDetails = fragmentBookingPaymentRvBookingDetails;
        this.fragmentBookingPaymentRvJourneys = fragmentBookingPaymentRvJourneys;
        this.fragmentBookingPaymentRvSummary = fragmentBookingPaymentRvSummary;
        this.fragmentBookingPaymentToolbar = fragmentBookingPaymentToolbar;
        this.fragmentBookingPaymentTuaAlert = fragmentBookingPaymentTuaAlert;
        this.fragmentBookingPaymentTuaCapsule = fragmentBookingPaymentTuaCapsule;
    }

    /**
     * Subclasses store the title and trigger a rebind of any views that use it.
     */
    public abstract void setTitle(@Nullable String Title);

    /**
     * May be null until a title has been set.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component, passed through to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no layout params come from a container and the view is not
     * attached.
     */
    @NonNull
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation with an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, null, false, component);
    }
    /**
     * The view must be the root of fragment_booking_payment; binding uses the default component.
     */
    @NonNull
    public static FragmentBookingPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for this layout id and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBookingPaymentBinding)bind(component, view, R.layout.fragment_booking_payment);
    }
}
