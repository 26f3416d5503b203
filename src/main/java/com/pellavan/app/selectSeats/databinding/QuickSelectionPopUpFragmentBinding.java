/*
 * Holds typed references to every view of the quick-selection pop-up layout, plus one bindable
 * string, the seats image. The static inflate methods build the view tree from
 * R.layout.quick_selection_pop_up_fragment through ViewDataBinding.inflateInternal, and bind wraps
 * a view tree that already exists. Because the class is abstract, both paths return a concrete
 * subclass provided by the data binding library, and that subclass also implements setSeatsImage.
 * The constructor only stores the views it receives, so each field is set once and never
 * reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.selectSeats.R;

/**
 * Unchecked warnings are suppressed for the class because the factory methods cast the untyped
 * results of inflateInternal and bind to this type.
 */
@SuppressWarnings("unchecked")
public abstract class QuickSelectionPopUpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button quickSelectionPopUpFragmentBtnSelect;

    @NonNull
    public final ConstraintLayout quickSelectionPopUpFragmentClDescription;

    @NonNull
    public final ConstraintLayout quickSelectionPopUpFragmentClTitle;

    /**
     * Included layouts are exposed as nested binding objects rather than bare views, so their own
     * fields reach the views inside the include.
     */
    @NonNull
    public final HsbcCobrandLabelBinding quickSelectionPopUpFragmentHsbcCobrand;

    @NonNull
    public final ImageView quickSelectionPopUpFragmentIvClose;

    @NonNull
    public final ImageView quickSelectionPopUpFragmentIvCrown;

    @NonNull
    public final ImageView quickSelectionPopUpFragmentIvSeats;

    @NonNull
    public final ImageView quickSelectionPopUpFragmentIvUsb;

    @NonNull
    public final LinearLayout quickSelectionPopUpFragmentLlSeatPrice;

    /**
     * A second included layout, held as its binding so callers can reach its inner views directly.
     */
    @NonNull
    public final ItemSeatIncludedBinding quickSelectionPopUpFragmentSeatIncluded;

    @NonNull
    public final AppCompatTextView quickSelectionPopUpFragmentTvCurrency;

    @NonNull
    public final TextView quickSelectionPopUpFragmentTvCurrencySymbol;

    @NonNull
    public final TextView quickSelectionPopUpFragmentTvDescription;

    @NonNull
    public final TextView quickSelectionPopUpFragmentTvTitle;

    @NonNull
    public final TextView quickSelectionPopUpFragmentTvTotal;

    @NonNull
    public final TextView quickSelectionPopUpFragmentTvTvFrom;

    @Bindable
    protected String mSeatsImage;

    /**
     * The base constructor receives _localFieldCount, the number of observable fields the binding
     * tracks. The view arguments must follow the declared field order, because each one is stored
     * in the field of matching position.
     */
    protected QuickSelectionPopUpFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout linearLayout,
        Button quickSelectionPopUpFragmentBtnSelect,
        ConstraintLayout quickSelectionPopUpFragmentClDescription,
        ConstraintLayout quickSelectionPopUpFragmentClTitle,
        HsbcCobrandLabelBinding quickSelectionPopUpFragmentHsbcCobrand,
        ImageView quickSelectionPopUpFragmentIvClose,
        ImageView quickSelectionPopUpFragmentIvCrown,
        ImageView quickSelectionPopUpFragmentIvSeats,
        ImageView quickSelectionPopUpFragmentIvUsb,
        LinearLayout quickSelectionPopUpFragmentLlSeatPrice,
        ItemSeatIncludedBinding quickSelectionPopUpFragmentSeatIncluded,
        AppCompatTextView quickSelectionPopUpFragmentTvCurrency,
        TextView quickSelectionPopUpFragmentTvCurrencySymbol,
        TextView quickSelectionPopUpFragmentTvDescription,
        TextView quickSelectionPopUpFragmentTvTitle,
        TextView quickSelectionPopUpFragmentTvTotal,
        TextView quickSelectionPopUpFragmentTvTvFrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.quickSelectionPopUpFragmentBtnSelect = quickSelectionPopUpFragmentBtnSelect;
        this.quickSelectionPopUpFragmentClDescription = quickSelectionPopUpFragmentClDescription;
        this.quickSelectionPopUpFragmentClTitle = quickSelectionPopUpFragmentClTitle;
        this.quickSelectionPopUpFragmentHsbcCobrand = quickSelectionPopUpFragmentHsbcCobrand;
        this.quickSelectionPopUpFragmentIvClose = quickSelectionPopUpFragmentIvClose;
        this.quickSelectionPopUpFragmentIvCrown = quickSelectionPopUpFragmentIvCrown;
        this.quickSelectionPopUpFragmentIvSeats = quickSelectionPopUpFragmentIvSeats;
        this.quickSelectionPopUpFragmentIvUsb = quickSelectionPopUpFragmentIvUsb;
        this.quickSelectionPopUpFragmentLlSeatPrice = quickSelectionPopUpFragmentLlSeatPrice;
        this.quickSelectionPopUpFragmentSeatIncluded = quickSelectionPopUpFragmentSeatIncluded;
        this.quickSelectionPopUpFragmentTvCurrency = quickSelectionPopUpFragmentTvCurrency;
        this.quickSelectionPopUpFragmentTvCurrencySymbol = quickSelectionPopUpFragmentTvCurrencySymbol;
        this.quickSelectionPopUpFragmentTvDescription = quickSelectionPopUpFragmentTvDescription;
        this.quickSelectionPopUpFragmentTvTitle = quickSelectionPopUpFragmentTvTitle;
        this.quickSelectionPopUpFragmentTvTotal = quickSelectionPopUpFragmentTvTotal;
        this.quickSelectionPopUpFragmentTvTvFrom = quickSelectionPopUpFragmentTvTvFrom;
    }

    /**
     * Abstract, so the concrete subclass decides how a new value reaches the views. getSeatsImage
     * returns whatever mSeatsImage holds, which is null before the first set.
     */
    public abstract void setSeatsImage(@Nullable String seatsImage);

    @Nullable
    public String getSeatsImage() {
        return mSeatsImage;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static QuickSelectionPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null component is permitted, and the component is forwarded unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static QuickSelectionPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuickSelectionPopUpFragmentBinding>inflateInternal(inflater, R.layout.quick_selection_pop_up_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no layout params from a parent are applied.
     */
    @NonNull
    public static QuickSelectionPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickSelectionPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<QuickSelectionPopUpFragmentBinding>inflateInternal(inflater, R.layout.quick_selection_pop_up_fragment, null, false, component);
    }

    /**
     * The view must be the root of a quick_selection_pop_up_fragment layout, because the base bind
     * resolves the binding by that layout id.
     */
    public static QuickSelectionPopUpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickSelectionPopUpFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the base bind returning the binding class registered for this layout
        // id.
        return (QuickSelectionPopUpFragmentBinding)bind(component, view, R.layout.quick_selection_pop_up_fragment);
    }
}
