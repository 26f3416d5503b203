/*
 * Declares the typed views of an option card with a price text, plus a bindable amount string and
 * static helpers that inflate or bind the layout carbon_offset_option_item. The overloads without
 * a component argument pass DataBindingUtil's default component. setAmountWithCurrencyAndSymbol is
 * abstract, so how the amount reaches the price text is decided by a subclass; the getter only
 * returns the stored value.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;

public abstract class CarbonOffsetOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView carbonOffsetOptionMcvMainContainer;
    @NonNull
    public final TextView carbonOffsetOptionTvPrice;

    /**
     * Stays null until a subclass setter stores a value, and the getter returns it without
     * formatting.
     */
    @Bindable
    protected String mAmountWithCurrencyAndSymbol;

    /**
     * The two views are supplied by a subclass that maps the layout; the local field count goes
     * straight to ViewDataBinding.
     */
    protected CarbonOffsetOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView carbonOffsetOptionMcvMainContainer, TextView carbonOffsetOptionTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carbonOffsetOptionMcvMainContainer = carbonOffsetOptionMcvMainContainer;
        this.carbonOffsetOptionTvPrice = carbonOffsetOptionTvPrice;
    }

    public abstract void setAmountWithCurrencyAndSymbol(@Nullable String amountWithCurrencyAndSymbol);

    @Nullable
    public String getAmountWithCurrencyAndSymbol() {
        return mAmountWithCurrencyAndSymbol;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static CarbonOffsetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarbonOffsetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarbonOffsetOptionItemBinding>inflateInternal(inflater, R.layout.carbon_offset_option_item, root, attachToRoot, component);
    }

    @NonNull
    public static CarbonOffsetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarbonOffsetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<CarbonOffsetOptionItemBinding>inflateInternal(inflater, R.layout.carbon_offset_option_item, null, false, component);
    }

    /**
     * Wraps an existing view of this layout with the default component instead of inflating a new
     * one.
     */
    public static CarbonOffsetOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarbonOffsetOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarbonOffsetOptionItemBinding)bind(component, view, R.layout.carbon_offset_option_item);
    }
}
