/*
 * Declares the view references and the bindable background-image string for the
 * fragment_select_date layout, and leaves the setter to a concrete subclass. The constructor
 * stores every view it receives as a final public field that callers use directly; this includes
 * the nested binding of a days-of-week header. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and the bind methods attach to a tree that is already
 * inflated. The shorter overloads of both pass the default component from DataBindingUtil.
 */
package com.pellavan.app.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.R;

public abstract class FragmentSelectDateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView fragmentSelectDateCalendar;
    @NonNull
    public final com.google.android.material.button.MaterialButton fragmentSelectDateContinueButton;
    @NonNull
    public final android.widget.TextView fragmentSelectDateDeparture;
    @NonNull
    public final android.widget.ImageView fragmentSelectDateIvImage;
    @NonNull
    public final android.widget.TextView fragmentSelectDateMinusSigma;
    @NonNull
    public final android.widget.TextView fragmentSelectDateNormal;
    @NonNull
    public final android.widget.TextView fragmentSelectDateOutbound;
    @NonNull
    public final android.widget.TextView fragmentSelectDatePlusSigma;
    /**
     * This field holds the binding of an included header layout, not a plain view, so the header's
     * own views are reached through it.
     */
    @NonNull
    public final com.pellavan.app.booking.databinding.HeaderDaysOfWeekBinding fragmentSelectDateRoundTripIWeek;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar fragmentSelectDateToolbar;
    @NonNull
    public final android.widget.TextView fragmentSelectDateTvHasConnection;
    @NonNull
    public final androidx.cardview.widget.CardView itemFareDetailChipColor;
    @NonNull
    public final android.widget.TextView itemFlightSegmentDescription;
    @NonNull
    public final android.view.View itemItineraryDetailVerticalBar;
    @NonNull
    public final android.widget.LinearLayout selectDateFragmentLlLoader;
    @NonNull
    public final android.widget.LinearLayout selectDateFragmentLlPrices;
    @NonNull
    public final android.widget.TextView selectDateFragmentTvLoaderDescription;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected java.lang.String mBackgroundImage;

    /**
     * Each view argument is stored unchanged, and _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields from it.
     */
    protected FragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView2, com.kizitonwose.calendarview.CalendarView fragmentSelectDateCalendar,
        com.google.android.material.button.MaterialButton fragmentSelectDateContinueButton, android.widget.TextView fragmentSelectDateDeparture,
        android.widget.ImageView fragmentSelectDateIvImage, android.widget.TextView fragmentSelectDateMinusSigma, android.widget.TextView fragmentSelectDateNormal,
        android.widget.TextView fragmentSelectDateOutbound, android.widget.TextView fragmentSelectDatePlusSigma,
        com.pellavan.app.booking.databinding.HeaderDaysOfWeekBinding fragmentSelectDateRoundTripIWeek,
        com.google.android.material.appbar.MaterialToolbar fragmentSelectDateToolbar, android.widget.TextView fragmentSelectDateTvHasConnection,
        androidx.cardview.widget.CardView itemFareDetailChipColor, android.widget.TextView itemFlightSegmentDescription, android.view.View itemItineraryDetailVerticalBar,
        android.widget.LinearLayout selectDateFragmentLlLoader, android.widget.LinearLayout selectDateFragmentLlPrices, android.widget.TextView selectDateFragmentTvLoaderDescription,
        android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.fragmentSelectDateCalendar = fragmentSelectDateCalendar;
        this.fragmentSelectDateContinueButton = fragmentSelectDateContinueButton;
        this.fragmentSelectDateDeparture = fragmentSelectDateDeparture;
        this.fragmentSelectDateIvImage = fragmentSelectDateIvImage;
        this.fragmentSelectDateMinusSigma = fragmentSelectDateMinusSigma;
        this.fragmentSelectDateNormal = fragmentSelectDateNormal;
        this.fragmentSelectDateOutbound = fragmentSelectDateOutbound;
        this.fragmentSelectDatePlusSigma = fragmentSelectDatePlusSigma;
        this.fragmentSelectDateRoundTripIWeek = fragmentSelectDateRoundTripIWeek;
        this.fragmentSelectDateToolbar = fragmentSelectDateToolbar;
        this.fragmentSelectDateTvHasConnection = fragmentSelectDateTvHasConnection;
        this.itemFareDetailChipColor = itemFareDetailChipColor;
        this.itemFlightSegmentDescription = itemFlightSegmentDescription;
        this.itemItineraryDetailVerticalBar = itemItineraryDetailVerticalBar;
        this.selectDateFragmentLlLoader = selectDateFragmentLlLoader;
        this.selectDateFragmentLlPrices = selectDateFragmentLlPrices;
        this.selectDateFragmentTvLoaderDescription = selectDateFragmentTvLoaderDescription;
        this.view = view;
    }

    /**
     * The subclass implements this and must store the value in mBackgroundImage for
     * getBackgroundImage to return it.
     */
    public abstract void setBackgroundImage(@Nullable java.lang.String backgroundImage);
    @Nullable
    public java.lang.String getBackgroundImage() {
        // Returns the field directly, so it is null before any call to the setter.
        return mBackgroundImage;
    }
    @NonNull
    public static FragmentSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; attachToRoot decides
        // whether the inflated tree is added to root or only measured against it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_select_date with the given parent and component and returns
        // the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(
            inflater, R.layout.fragment_select_date, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the tree comes back unattached and the root's layout parameters
        // are not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, which matches the single-argument overload
        // above.
        return androidx.databinding.ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(
            inflater, R.layout.fragment_select_date, null, false, component);
    }
    @NonNull
    public static FragmentSelectDateBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout instead of inflating a new one, again
        // with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id and casts the result to this type.
        return (FragmentSelectDateBinding)bind(component, view, R.layout.fragment_select_date);
    }
}
