/*
 * Declares the view references and the bindable background-image string for the
 * fragment_select_date_round_trip layout, and a concrete subclass supplies the setter. Compared
 * with FragmentSelectDateBinding, it adds a card with start-date and end-date texts, two plain
 * divider views, a header text and a return text beside the outbound one, and it has no generic
 * view field. The constructor copies each argument into a final public field. The static inflate
 * and bind overloads reach the layout through ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.pellavan.app.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.R;

public abstract class FragmentSelectDateRoundTripBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView fragmentSelectDateRoundTripCalendar;
    @NonNull
    public final com.google.android.material.button.MaterialButton fragmentSelectDateRoundTripContinueButton;
    /**
     * This card and the plain views below are passed in like the rest and kept only as references;
     * nothing in this class writes to them.
     */
    @NonNull
    public final androidx.cardview.widget.CardView fragmentSelectDateRoundTripCv;
    @NonNull
    public final android.view.View fragmentSelectDateRoundTripCvDivider;
    @NonNull
    public final android.view.View fragmentSelectDateRoundTripCvView2;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripEndDate;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripHeaderTv;
    /**
     * This field holds the binding of an included days-of-week header rather than a plain view, so
     * the header's own views are reached through it.
     */
    @NonNull
    public final com.pellavan.app.booking.databinding.HeaderDaysOfWeekBinding fragmentSelectDateRoundTripIWeek;
    @NonNull
    public final android.widget.ImageView fragmentSelectDateRoundTripIvImage;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripMinusSigma;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripNormal;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripOutbound;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripPlusSigma;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripReturn;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripStartDate;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar fragmentSelectDateRoundTripToolbar;
    @NonNull
    public final android.widget.TextView fragmentSelectDateRoundTripTvHasConnection;
    @NonNull
    public final android.widget.LinearLayout selectDateRoundTripFragmentLlLoader;
    @NonNull
    public final android.widget.LinearLayout selectDateRoundTripFragmentLlPrices;
    @NonNull
    public final android.widget.TextView selectDateRoundTripFragmentTvLoaderDescription;
    @Bindable
    protected java.lang.String mBackgroundImage;

    /**
     * The parameter order must match the order in which the subclass passes views, because each
     * argument is assigned by position to the field of the same name.
     */
    protected FragmentSelectDateRoundTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView3, com.kizitonwose.calendarview.CalendarView fragmentSelectDateRoundTripCalendar,
        com.google.android.material.button.MaterialButton fragmentSelectDateRoundTripContinueButton,
        androidx.cardview.widget.CardView fragmentSelectDateRoundTripCv, android.view.View fragmentSelectDateRoundTripCvDivider,
        android.view.View fragmentSelectDateRoundTripCvView2, android.widget.TextView fragmentSelectDateRoundTripEndDate,
        android.widget.TextView fragmentSelectDateRoundTripHeaderTv,
        com.pellavan.app.booking.databinding.HeaderDaysOfWeekBinding fragmentSelectDateRoundTripIWeek,
        android.widget.ImageView fragmentSelectDateRoundTripIvImage, android.widget.TextView fragmentSelectDateRoundTripMinusSigma,
        android.widget.TextView fragmentSelectDateRoundTripNormal, android.widget.TextView fragmentSelectDateRoundTripOutbound,
        android.widget.TextView fragmentSelectDateRoundTripPlusSigma, android.widget.TextView fragmentSelectDateRoundTripReturn,
        android.widget.TextView fragmentSelectDateRoundTripStartDate,
        com.google.android.material.appbar.MaterialToolbar fragmentSelectDateRoundTripToolbar,
        android.widget.TextView fragmentSelectDateRoundTripTvHasConnection, android.widget.LinearLayout selectDateRoundTripFragmentLlLoader,
        android.widget.LinearLayout selectDateRoundTripFragmentLlPrices, android.widget.TextView selectDateRoundTripFragmentTvLoaderDescription) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView3 = cardView3;
        this.fragmentSelectDateRoundTripCalendar = fragmentSelectDateRoundTripCalendar;
        this.fragmentSelectDateRoundTripContinueButton = fragmentSelectDateRoundTripContinueButton;
        this.fragmentSelectDateRoundTripCv = fragmentSelectDateRoundTripCv;
        this.fragmentSelectDateRoundTripCvDivider = fragmentSelectDateRoundTripCvDivider;
        this.fragmentSelectDateRoundTripCvView2 = fragmentSelectDateRoundTripCvView2;
        this.fragmentSelectDateRoundTripEndDate = fragmentSelectDateRoundTripEndDate;
        this.fragmentSelectDateRoundTripHeaderTv = fragmentSelectDateRoundTripHeaderTv;
        this.fragmentSelectDateRoundTripIWeek = fragmentSelectDateRoundTripIWeek;
        this.fragmentSelectDateRoundTripIvImage = fragmentSelectDateRoundTripIvImage;
        this.fragmentSelectDateRoundTripMinusSigma = fragmentSelectDateRoundTripMinusSigma;
        this.fragmentSelectDateRoundTripNormal = fragmentSelectDateRoundTripNormal;
        this.fragmentSelectDateRoundTripOutbound = fragmentSelectDateRoundTripOutbound;
        this.fragmentSelectDateRoundTripPlusSigma = fragmentSelectDateRoundTripPlusSigma;
        this.fragmentSelectDateRoundTripReturn = fragmentSelectDateRoundTripReturn;
        this.fragmentSelectDateRoundTripStartDate = fragmentSelectDateRoundTripStartDate;
        this.fragmentSelectDateRoundTripToolbar = fragmentSelectDateRoundTripToolbar;
        this.fragmentSelectDateRoundTripTvHasConnection = fragmentSelectDateRoundTripTvHasConnection;
        this.selectDateRoundTripFragmentLlLoader = selectDateRoundTripFragmentLlLoader;
        this.selectDateRoundTripFragmentLlPrices = selectDateRoundTripFragmentLlPrices;
        this.selectDateRoundTripFragmentTvLoaderDescription = selectDateRoundTripFragmentTvLoaderDescription;
    }

    /**
     * The subclass implements this and must store the value in mBackgroundImage for
     * getBackgroundImage to return it.
     */
    public abstract void setBackgroundImage(@Nullable java.lang.String backgroundImage);
    @Nullable
    public java.lang.String getBackgroundImage() {
        // Returns the field as it stands, which is null until the setter has been called at least
        // once.
        return mBackgroundImage;
    }
    @NonNull
    public static FragmentSelectDateRoundTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated tree is added
        // to root or only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateRoundTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_select_date_round_trip with the given parent and component
        // and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentSelectDateRoundTripBinding>inflateInternal(
            inflater, R.layout.fragment_select_date_round_trip, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectDateRoundTripBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given here, so the returned tree is unattached and its root layout
        // parameters are not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateRoundTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, which matches what the single-argument
        // overload above promises.
        return androidx.databinding.ViewDataBinding.<FragmentSelectDateRoundTripBinding>inflateInternal(
            inflater, R.layout.fragment_select_date_round_trip, null, false, component);
    }
    @NonNull
    public static FragmentSelectDateRoundTripBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateRoundTripBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id and casts the result to this type.
        return (FragmentSelectDateRoundTripBinding)bind(component, view, R.layout.fragment_select_date_round_trip);
    }
}
