/*
 * Binds the item_baggage_option layout to two variables, an Option and a currency symbol, which a
 * subclass applies to the views. It holds final references to fourteen views of the layout. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_baggage_option, and uses DataBindingUtil's default component when the caller
 * passes none. Callers supply data only through the abstract setters, and the getters return
 * whatever was last stored.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.baggage.R;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option;

public abstract class ItemBaggageOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout itemBaggageLlName;
    @NonNull
    public final ImageView itemBaggageOptionIvAdd;
    @NonNull
    public final ImageView itemBaggageOptionIvIcon;
    /**
     * The implementation passes this card to setVisivilityOffer together with the option's
     * original price, so the card depends only on the Option variable.
     */
    @NonNull
    public final MaterialCardView itemBaggageOptionMcvOffer;
    @NonNull
    public final AppCompatTextView itemBaggageOptionTvCurrency;
    @NonNull
    public final TextView itemBaggageOptionTvName;
    @NonNull
    public final TextView itemBaggageOptionTvOffer;
    /**
     * The implementation fills this view from the original price amount and the currency symbol,
     * so a change to either variable refreshes it.
     */
    @NonNull
    public final TextView itemBaggageOptionTvOriginalPrice;
    @NonNull
    public final TextView itemBaggageOptionTvPrice;
    @NonNull
    public final TextView itemBaggageOptionTvPriceSimbol;
    @NonNull
    public final TextView itemBaggageOptionTvVivaFan;
    @NonNull
    public final CardView itemBaggageOptionVivaFanSection;
    @NonNull
    public final View itemSeparator;
    /**
     * Written only by the subclass's setCurrencySymbol; null is allowed and is passed to the text
     * adapter unchanged.
     */
    @Bindable
    protected String mCurrencySymbol;
    /**
     * Written only by the subclass's setOption; a null Option leaves the offer card and original
     * price bound as if there were no original price.
     */
    @Bindable
    protected Option mOption;

    /**
     * Views arrive already looked up, so each field is assigned once and never changes;
     * _localFieldCount is how many observable fields the binding watches.
     */
    protected ItemBaggageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView3, LinearLayout itemBaggageLlName, ImageView itemBaggageOptionIvAdd,
            ImageView itemBaggageOptionIvIcon, MaterialCardView itemBaggageOptionMcvOffer,
            AppCompatTextView itemBaggageOptionTvCurrency, TextView itemBaggageOptionTvName,
            TextView itemBaggageOptionTvOffer, TextView itemBaggageOptionTvOriginalPrice,
            TextView itemBaggageOptionTvPrice, TextView itemBaggageOptionTvPriceSimbol,
            TextView itemBaggageOptionTvVivaFan, CardView itemBaggageOptionVivaFanSection,
            View itemSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.itemBaggageLlName = itemBaggageLlName;
        this.itemBaggageOptionIvAdd = itemBaggageOptionIvAdd;
        this.itemBaggageOptionIvIcon = itemBaggageOptionIvIcon;
        this.itemBaggageOptionMcvOffer = itemBaggageOptionMcvOffer;
        this.itemBaggageOptionTvCurrency = itemBaggageOptionTvCurrency;
        this.itemBaggageOptionTvName = itemBaggageOptionTvName;
        this.itemBaggageOptionTvOffer = itemBaggageOptionTvOffer;
        this.itemBaggageOptionTvOriginalPrice = itemBaggageOptionTvOriginalPrice;
        this.itemBaggageOptionTvPrice = itemBaggageOptionTvPrice;
        this.itemBaggageOptionTvPriceSimbol = itemBaggageOptionTvPriceSimbol;
        this.itemBaggageOptionTvVivaFan = itemBaggageOptionTvVivaFan;
        this.itemBaggageOptionVivaFanSection = itemBaggageOptionVivaFanSection;
        this.itemSeparator = itemSeparator;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setCurrencySymbol(@Nullable String currencySymbol);

    public abstract void setOption(@Nullable Option option);

    /**
     * Returns the stored variable, not anything read back from the views.
     */
    @Nullable
    public Option getOption() {
        return mOption;
    }

    @Nullable
    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemBaggageOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggageOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBaggageOptionBinding>inflateInternal(inflater, R.layout.item_baggage_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
     * root.
     */
    @NonNull
    public static ItemBaggageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggageOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBaggageOptionBinding>inflateInternal(inflater, R.layout.item_baggage_option, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, which must be the root of item_baggage_option for the
     * cast in the overload below to hold.
     */
    @NonNull
    public static ItemBaggageOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggageOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBaggageOptionBinding)bind(component, view, R.layout.item_baggage_option);
    }
}
