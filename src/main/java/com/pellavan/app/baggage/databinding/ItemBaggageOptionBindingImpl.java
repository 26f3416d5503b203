/*
 * Applies the Option and currency symbol to the item_baggage_option views, re-running only the
 * work whose inputs changed. The constructor collects the view tree into a 15-slot array: slots
 * 0–2 hold the views driven by expressions and slots 3–14 the views reached by ID through
 * sViewsWithIds. It passes these to the base constructor and then marks everything dirty. Setters
 * OR a bit into mDirtyFlags (0x1 currency symbol, 0x2 option, 0x4 invalidate-all) and request a
 * rebind. executeBindings takes and clears that mask, then calls the two binding adapters whose
 * inputs are marked.
 */
package com.pellavan.app.baggage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.baggage.BR;
import com.pellavan.app.baggage.R;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option;

@SuppressWarnings("unchecked")
public class ItemBaggageOptionBindingImpl extends ItemBaggageOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so nothing is treated as clean before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0, 1 and 2 are left to the
        // views located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_separator, 3);
        sViewsWithIds.put(R.id.item_baggage_option_iv_icon, 4);
        sViewsWithIds.put(R.id.item_baggage_option_tv_offer, 5);
        sViewsWithIds.put(R.id.item_baggage_ll_name, 6);
        sViewsWithIds.put(R.id.item_baggage_option_vivaFanSection, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.item_baggage_option_tv_viva_fan, 9);
        sViewsWithIds.put(R.id.item_baggage_option_tv_name, 10);
        sViewsWithIds.put(R.id.item_baggage_option_tv_price_simbol, 11);
        sViewsWithIds.put(R.id.item_baggage_option_tv_price, 12);
        sViewsWithIds.put(R.id.item_baggage_option_tv_currency, 13);
        sViewsWithIds.put(R.id.item_baggage_option_iv_add, 14);
    }

    public ItemBaggageOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, enough for slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBaggageOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views sit in the
        // array.
        this.itemBaggageOptionMcvOffer.setTag(null);
        this.itemBaggageOptionTvOriginalPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, a bit that every mask tested in executeBindings
                // includes, so a full pass refreshes both adapters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs return false, letting the caller see that the variable does not
        // belong to this layout.
        if (BR.currencySymbol == variableId) {
            setCurrencySymbol((String) variable);
        }
        else if (BR.option == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencySymbol(@Nullable String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            // OR keeps bits already pending, so setting both variables before a pass yields mask
            // 0x3 and both adapters run once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currencySymbol);
        super.requestRebind();
    }
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (local field count 0), so only
        // the setters trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called while the views
            // are being bound marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbol = mCurrencySymbol;
        com.pellavan.app.shared.booking.domain.entity.availableServices.Option option = mOption;
        double optionNullableGetOriginalPriceAmount = 0;
        com.pellavan.app.shared.booking.domain.entity.availableServices.Price optionGetOriginalPrice = null;

        // 0x7 covers the currency symbol, the option and invalidate-all; the original price is
        // read whenever any adapter below may run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (option != null) {
                    // read option.originalPrice
                    optionGetOriginalPrice = option.getOriginalPrice();
                }

                // With no option or no original price the amount stays 0.0; an original price of
                // 120.0 with symbol "$" reaches the text adapter as (120.0, "$").
                if (optionGetOriginalPrice != null) {
                    // read option.originalPrice.amount, 0.0 when there is no original price
                    optionNullableGetOriginalPriceAmount = optionGetOriginalPrice.getAmount();
                }
        }
        // 0x6 leaves out the currency bit, so changing only the symbol does not touch the offer
        // card, whose input is just the original price.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pellavan.app.baggage.presentation.common.bindingAdapter.CardViewBaggageBindingAdapterKt.setVisivilityOffer(this.itemBaggageOptionMcvOffer, optionGetOriginalPrice);
        }
        // The text depends on both variables, so any of the three bits triggers it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.pellavan.app.baggage.presentation.common.bindingAdapter.TextViewBindingAdapterKt.setOptionOriginalPrice(this.itemBaggageOptionTvOriginalPrice, optionNullableGetOriginalPriceAmount, currencySymbol);
        }
    }
}
