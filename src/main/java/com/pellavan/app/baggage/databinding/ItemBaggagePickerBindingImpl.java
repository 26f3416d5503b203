/*
 * Pushes six picker variables onto the item_baggage_picker views, each view updating only when its
 * own input changed. Dirty bits are 0x1 currency symbol, 0x2 option text, 0x4 included text, 0x8
 * included-by text, 0x10 selected, 0x20 price and 0x40 invalidate-all. Each setter ORs its bit and
 * requests a rebind. executeBindings snapshots and clears the mask, then tests each view against
 * its own bit combined with 0x40. Slots 0–5 of the bindings array hold views driven by expressions
 * and slots 6–9 hold ID-only views.
 */
package com.pellavan.app.baggage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.baggage.BR;
import com.pellavan.app.baggage.R;

@SuppressWarnings("unchecked")
public class ItemBaggagePickerBindingImpl extends ItemBaggagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text view with no exposed field; it shows the included text and is reached only through slot
     * 2.
     */
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts all-ones so nothing is treated as clean before the constructor's invalidateAll sets
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots 6–9; slots 0–5 are left to the views located by their layout
        // tags.
        sViewsWithIds.put(R.id.item_baggage_picker_ll_included, 6);
        sViewsWithIds.put(R.id.item_baggage_picker_cv_included_by, 7);
        sViewsWithIds.put(R.id.item_baggage_picker_iv_included_by_icon, 8);
        sViewsWithIds.put(R.id.item_baggage_picker_ll_price_container, 9);
    }

    public ItemBaggagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the array length, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBaggagePickerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the main container card, the root of the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that located these views are cleared once they are stored, leaving the tag free
        // for other use.
        this.itemBaggagePickerCbSelected.setTag(null);
        this.itemBaggagePickerCvMainContainer.setTag(null);
        this.itemBaggagePickerTvCurrencySymbol.setTag(null);
        this.itemBaggagePickerTvIncludedByText.setTag(null);
        this.itemBaggagePickerTvPrice.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, the bit shared by every test in executeBindings, so a full pass
                // sets all six views.
                mDirtyFlags = 0x40L;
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
        // Unknown variable IDs fall through and return false, so a caller can tell the variable is
        // not part of this layout.
        if (BR.currencySymbol == variableId) {
            setCurrencySymbol((String) variable);
        }
        else if (BR.optionText == variableId) {
            setOptionText((String) variable);
        }
        else if (BR.includedText == variableId) {
            setIncludedText((String) variable);
        }
        else if (BR.includedByText == variableId) {
            setIncludedByText((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencySymbol(@Nullable String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            // Bits are ORed, so several setters before one pass combine; for example, price then
            // selected gives 0x30.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currencySymbol);
        super.requestRebind();
    }
    public void setOptionText(@Nullable String OptionText) {
        this.mOptionText = OptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionText);
        super.requestRebind();
    }
    public void setIncludedText(@Nullable String IncludedText) {
        this.mIncludedText = IncludedText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.includedText);
        super.requestRebind();
    }
    public void setIncludedByText(@Nullable String IncludedByText) {
        this.mIncludedByText = IncludedByText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.includedByText);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so only explicit setter calls mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during binding leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.String optionText = mOptionText;
        java.lang.String includedText = mIncludedText;
        java.lang.String includedByText = mIncludedByText;
        java.lang.Boolean selected = mSelected;
        java.lang.String price = mPrice;
        boolean selectedBoolean = false;

        // 0x50 is selected or invalidate-all; safeUnbox turns a null Boolean into false, so
        // setSelected(null) leaves the box unchecked.
        if ((dirtyFlags & 0x50L) != 0) {
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemBaggagePickerCbSelected, selectedBoolean);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 is option text or invalidate-all; the option text becomes the checkbox's own
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggagePickerCbSelected, optionText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // 0x41: updated on a currency symbol change or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggagePickerTvCurrencySymbol, currencySymbol);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48: updated on an included-by text change or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggagePickerTvIncludedByText, includedByText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60: updated on a price change or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggagePickerTvPrice, price);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44: the included text goes to the untagged view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, includedText);
        }
    }
}
