/*
 * Binds the item_baggage_picker layout to six variables: currency symbol, included-by text,
 * included text, option text, price and a nullable selected flag. A subclass applies them to nine
 * exposed views. The inflate and bind overloads all resolve to R.layout.item_baggage_picker, and
 * they fall back to the default binding component when none is given. Data enters only through the
 * abstract setters, which schedule a rebind. The getters return the stored fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.baggage.R;

public abstract class ItemBaggagePickerBinding extends ViewDataBinding {
    /**
     * The implementation uses this checkbox for two values, the option text as its label and the
     * selected flag as its checked state.
     */
    @NonNull
    public final AppCompatCheckBox itemBaggagePickerCbSelected;
    @NonNull
    public final MaterialCardView itemBaggagePickerCvIncludedBy;
    /**
     * Outermost card of the layout, and the root view that inflate and bind return this binding
     * for.
     */
    @NonNull
    public final MaterialCardView itemBaggagePickerCvMainContainer;
    @NonNull
    public final ImageView itemBaggagePickerIvIncludedByIcon;
    @NonNull
    public final LinearLayout itemBaggagePickerLlIncluded;
    @NonNull
    public final LinearLayout itemBaggagePickerLlPriceContainer;
    @NonNull
    public final TextView itemBaggagePickerTvCurrencySymbol;
    @NonNull
    public final TextView itemBaggagePickerTvIncludedByText;
    @NonNull
    public final TextView itemBaggagePickerTvPrice;
    /**
     * Each of these fields is written only by the matching setter in the subclass, and each may
     * hold null.
     */
    @Bindable
    protected String mCurrencySymbol;
    @Bindable
    protected String mIncludedByText;
    @Bindable
    protected String mIncludedText;
    @Bindable
    protected String mOptionText;
    @Bindable
    protected String mPrice;
    /**
     * A Boolean rather than boolean, so "not set" is possible; the implementation binds null as
     * unchecked.
     */
    @Bindable
    protected Boolean mSelected;

    /**
     * Views are resolved before construction and assigned once; the included-text view the
     * implementation binds is not among them.
     */
    protected ItemBaggagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox itemBaggagePickerCbSelected,
            MaterialCardView itemBaggagePickerCvIncludedBy,
            MaterialCardView itemBaggagePickerCvMainContainer,
            ImageView itemBaggagePickerIvIncludedByIcon,
            LinearLayout itemBaggagePickerLlIncluded,
            LinearLayout itemBaggagePickerLlPriceContainer,
            TextView itemBaggagePickerTvCurrencySymbol, TextView itemBaggagePickerTvIncludedByText,
            TextView itemBaggagePickerTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBaggagePickerCbSelected = itemBaggagePickerCbSelected;
        this.itemBaggagePickerCvIncludedBy = itemBaggagePickerCvIncludedBy;
        this.itemBaggagePickerCvMainContainer = itemBaggagePickerCvMainContainer;
        this.itemBaggagePickerIvIncludedByIcon = itemBaggagePickerIvIncludedByIcon;
        this.itemBaggagePickerLlIncluded = itemBaggagePickerLlIncluded;
        this.itemBaggagePickerLlPriceContainer = itemBaggagePickerLlPriceContainer;
        this.itemBaggagePickerTvCurrencySymbol = itemBaggagePickerTvCurrencySymbol;
        this.itemBaggagePickerTvIncludedByText = itemBaggagePickerTvIncludedByText;
        this.itemBaggagePickerTvPrice = itemBaggagePickerTvPrice;
    }

    /**
     * Each setter marks its own dirty bit in the implementation, so changing one value refreshes
     * only the views that depend on it.
     */
    public abstract void setCurrencySymbol(@Nullable String currencySymbol);

    public abstract void setIncludedByText(@Nullable String includedByText);

    public abstract void setIncludedText(@Nullable String includedText);

    public abstract void setOptionText(@Nullable String optionText);

    /**
     * Passing null is accepted and unchecks the checkbox on the next binding pass.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPrice(@Nullable String price);

    /**
     * May return null when selected was never set or was set to null.
     */
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    @Nullable
    public String getIncludedByText() {
        return mIncludedByText;
    }

    @Nullable
    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    @Nullable
    public String getIncludedText() {
        return mIncludedText;
    }

    @Nullable
    public String getOptionText() {
        return mOptionText;
    }

    /**
     * With attachToRoot true the inflated card is added to root; otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemBaggagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBaggagePickerBinding>inflateInternal(inflater, R.layout.item_baggage_picker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ItemBaggagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBaggagePickerBinding>inflateInternal(inflater, R.layout.item_baggage_picker, null, false, component);
    }

    /**
     * The view passed in must be the root of item_baggage_picker for the cast in the overload
     * below to hold.
     */
    @NonNull
    public static ItemBaggagePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaggagePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBaggagePickerBinding)bind(component, view, R.layout.item_baggage_picker);
    }
}
