/*
 * Holds typed references to the views of the seat-selected pop-up layout and one bindable string,
 * the seats image. The layout combines a title area, a seat card showing the seat number, seat
 * type and passenger name, a rules list, a price area with a currency symbol and total, and an
 * action button. Two included layouts are exposed as nested bindings. The inflate methods go
 * through ViewDataBinding.inflateInternal with R.layout.seat_selected_pop_up_fragment, and bind
 * wraps an existing tree. Both return a concrete subclass from the data binding library, because
 * this class and its setSeatsImage are abstract. All view fields are final and assigned only in
 * the constructor.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.selectSeats.R;

/**
 * Suppresses the unchecked warnings raised by casting the generic results of inflateInternal and
 * bind.
 */
@SuppressWarnings("unchecked")
public abstract class SeatSelectedPopUpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button seatSelectedPopUpFragmentBtn;

    @NonNull
    public final ConstraintLayout seatSelectedPopUpFragmentCl;

    @NonNull
    public final ConstraintLayout seatSelectedPopUpFragmentClTitle;

    /**
     * The seat details are shown inside this MaterialCardView, which holds
     * seatSelectedPopUpFragmentSeatNumber among its children.
     */
    @NonNull
    public final MaterialCardView seatSelectedPopUpFragmentCvSeat;

    /**
     * Typed as a plain View because a divider needs no widget-specific API.
     */
    @NonNull
    public final View seatSelectedPopUpFragmentDivider;

    /**
     * The included label layout is exposed as its own binding, so its inner views are reached
     * through this object.
     */
    @NonNull
    public final HsbcCobrandLabelBinding seatSelectedPopUpFragmentHsbcCobrand;

    @NonNull
    public final ImageView seatSelectedPopUpFragmentIvClose;

    @NonNull
    public final ImageView seatSelectedPopUpFragmentIvCrown;

    @NonNull
    public final ImageView seatSelectedPopUpFragmentIvSeats;

    @NonNull
    public final ImageView seatSelectedPopUpFragmentIvUsb;

    @NonNull
    public final LinearLayout seatSelectedPopUpFragmentLlPrice;

    /**
     * The container for the rules section, which works together with
     * seatSelectedPopUpFragmentTvRules and the list title and subtitle views.
     */
    @NonNull
    public final LinearLayout seatSelectedPopUpFragmentLlRules;

    @NonNull
    public final LinearLayout seatSelectedPopUpFragmentLlSeatPrice;

    /**
     * The binding for the first included seat layout.
     */
    @NonNull
    public final ItemSeatIncludedBinding seatSelectedPopUpFragmentSeatIncluded;

    /**
     * The binding for a second included layout, kept alongside
     * seatSelectedPopUpFragmentSeatIncluded so each can be addressed separately.
     */
    @NonNull
    public final ItemSeatDotersIncludedBinding seatSelectedPopUpFragmentSeatIncludedDoters;

    @NonNull
    public final TextView seatSelectedPopUpFragmentSeatNumber;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvCurrency;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvCurrencySymbol;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvPassengerName;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvRules;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvSeatType;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvSubtitle;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvSubtitleList;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvTitle;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvTitleList;

    @NonNull
    public final TextView seatSelectedPopUpFragmentTvTotal;

    @Bindable
    protected String mSeatsImage;

    /**
     * Passes the observed-field count to ViewDataBinding and then stores each view. Arguments map
     * to fields by position, so the order of the parameter list matters.
     */
    protected SeatSelectedPopUpFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button seatSelectedPopUpFragmentBtn,
        ConstraintLayout seatSelectedPopUpFragmentCl,
        ConstraintLayout seatSelectedPopUpFragmentClTitle,
        MaterialCardView seatSelectedPopUpFragmentCvSeat,
        View seatSelectedPopUpFragmentDivider,
        HsbcCobrandLabelBinding seatSelectedPopUpFragmentHsbcCobrand,
        ImageView seatSelectedPopUpFragmentIvClose,
        ImageView seatSelectedPopUpFragmentIvCrown,
        ImageView seatSelectedPopUpFragmentIvSeats,
        ImageView seatSelectedPopUpFragmentIvUsb,
        LinearLayout seatSelectedPopUpFragmentLlPrice,
        LinearLayout seatSelectedPopUpFragmentLlRules,
        LinearLayout seatSelectedPopUpFragmentLlSeatPrice,
        ItemSeatIncludedBinding seatSelectedPopUpFragmentSeatIncluded,
        ItemSeatDotersIncludedBinding seatSelectedPopUpFragmentSeatIncludedDoters,
        TextView seatSelectedPopUpFragmentSeatNumber,
        TextView seatSelectedPopUpFragmentTvCurrency,
        TextView seatSelectedPopUpFragmentTvCurrencySymbol,
        TextView seatSelectedPopUpFragmentTvPassengerName,
        TextView seatSelectedPopUpFragmentTvRules,
        TextView seatSelectedPopUpFragmentTvSeatType,
        TextView seatSelectedPopUpFragmentTvSubtitle,
        TextView seatSelectedPopUpFragmentTvSubtitleList,
        TextView seatSelectedPopUpFragmentTvTitle,
        TextView seatSelectedPopUpFragmentTvTitleList,
        TextView seatSelectedPopUpFragmentTvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatSelectedPopUpFragmentBtn = seatSelectedPopUpFragmentBtn;
        this.seatSelectedPopUpFragmentCl = seatSelectedPopUpFragmentCl;
        this.seatSelectedPopUpFragmentClTitle = seatSelectedPopUpFragmentClTitle;
        this.seatSelectedPopUpFragmentCvSeat = seatSelectedPopUpFragmentCvSeat;
        this.seatSelectedPopUpFragmentDivider = seatSelectedPopUpFragmentDivider;
        this.seatSelectedPopUpFragmentHsbcCobrand = seatSelectedPopUpFragmentHsbcCobrand;
        this.seatSelectedPopUpFragmentIvClose = seatSelectedPopUpFragmentIvClose;
        this.seatSelectedPopUpFragmentIvCrown = seatSelectedPopUpFragmentIvCrown;
        this.seatSelectedPopUpFragmentIvSeats = seatSelectedPopUpFragmentIvSeats;
        this.seatSelectedPopUpFragmentIvUsb = seatSelectedPopUpFragmentIvUsb;
        this.seatSelectedPopUpFragmentLlPrice = seatSelectedPopUpFragmentLlPrice;
        this.seatSelectedPopUpFragmentLlRules = seatSelectedPopUpFragmentLlRules;
        this.seatSelectedPopUpFragmentLlSeatPrice = seatSelectedPopUpFragmentLlSeatPrice;
        this.seatSelectedPopUpFragmentSeatIncluded = seatSelectedPopUpFragmentSeatIncluded;
        this.seatSelectedPopUpFragmentSeatIncludedDoters = seatSelectedPopUpFragmentSeatIncludedDoters;
        this.seatSelectedPopUpFragmentSeatNumber = seatSelectedPopUpFragmentSeatNumber;
        this.seatSelectedPopUpFragmentTvCurrency = seatSelectedPopUpFragmentTvCurrency;
        this.seatSelectedPopUpFragmentTvCurrencySymbol = seatSelectedPopUpFragmentTvCurrencySymbol;
        this.seatSelectedPopUpFragmentTvPassengerName = seatSelectedPopUpFragmentTvPassengerName;
        this.seatSelectedPopUpFragmentTvRules = seatSelectedPopUpFragmentTvRules;
        this.seatSelectedPopUpFragmentTvSeatType = seatSelectedPopUpFragmentTvSeatType;
        this.seatSelectedPopUpFragmentTvSubtitle = seatSelectedPopUpFragmentTvSubtitle;
        this.seatSelectedPopUpFragmentTvSubtitleList = seatSelectedPopUpFragmentTvSubtitleList;
        this.seatSelectedPopUpFragmentTvTitle = seatSelectedPopUpFragmentTvTitle;
        this.seatSelectedPopUpFragmentTvTitleList = seatSelectedPopUpFragmentTvTitleList;
        this.seatSelectedPopUpFragmentTvTotal = seatSelectedPopUpFragmentTvTotal;
    }

    /**
     * The concrete subclass implements this setter. Before any call, getSeatsImage returns null.
     */
    public abstract void setSeatsImage(@Nullable String seatsImage);

    @Nullable
    public String getSeatsImage() {
        return mSeatsImage;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, root receives the inflated
     * tree.
     */
    @NonNull
    public static SeatSelectedPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards an explicit component, which may be null, to inflateInternal together with the
     * layout id.
     */
    @Deprecated
    @NonNull
    public static SeatSelectedPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeatSelectedPopUpFragmentBinding>inflateInternal(inflater, R.layout.seat_selected_pop_up_fragment, root, attachToRoot, component);
    }

    /**
     * Builds the tree without a parent and without attaching it, so parent layout params are not
     * applied.
     */
    @NonNull
    public static SeatSelectedPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless variant, but with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static SeatSelectedPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SeatSelectedPopUpFragmentBinding>inflateInternal(inflater, R.layout.seat_selected_pop_up_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from seat_selected_pop_up_fragment, using the default
     * component.
     */
    public static SeatSelectedPopUpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeatSelectedPopUpFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind picks the binding by layout id, and the cast assumes the view was inflated
        // from this layout.
        return (SeatSelectedPopUpFragmentBinding)bind(component, view, R.layout.seat_selected_pop_up_fragment);
    }
}
