/*
 * Keeps the VivaCash amount-selection screen in step with its two label variables and its four
 * included bindings. A setter or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, writes only the texts
 * whose bits are set, then runs every include's own pending bindings. The includes also receive
 * this binding's invalidation, its lifecycle owner and its pending-state checks.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

/**
 * Binding of fragment_viva_cash_amount_selection: the header, the VivaCash balance pill, the
 * amount selector and the footer are included data-binding layouts; the "quantity to use" label and
 * the "use the whole balance" switch take their texts from the two variables.
 */
public class FragmentVivaCashAmountSelectionBindingImpl extends FragmentVivaCashAmountSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 to 4 are the header, pill, amount-selector and
        // footer includes in that order, 5 is the label and 6 is the switch; all four includes are
        // children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"header_with_title_subtitle", "available_amount_pill", "points_or_cash_insertion", "footer_mmb"},
            new int[] {1, 2, 3, 4},
            new int[] {com.pellavan.app.resources.R.layout.header_with_title_subtitle,
                com.pellavan.app.resources.R.layout.available_amount_pill,
                com.pellavan.app.resources.R.layout.points_or_cash_insertion,
                com.pellavan.app.resources.R.layout.footer_mmb});
        // No views are found by id alone; every bound view comes from the slots above.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * All bits are set before the constructor runs, and invalidateAll then narrows them to 0x40.
     * Bit 0x10 is the quantity label, 0x20 the switch label and 0x40 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVivaCashAmountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVivaCashAmountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields; the includes are passed in the superclass's parameter
        // order, which differs from their slot numbers (3, 4, 1, 2).
        super(bindingComponent, root, 4
            , (com.pellavan.app.resources.databinding.PointsOrCashInsertionBinding) bindings[3]
            , (com.pellavan.app.resources.databinding.FooterMmbBinding) bindings[4]
            , (com.pellavan.app.resources.databinding.HeaderWithTitleSubtitleBinding) bindings[1]
            , (com.pellavan.app.resources.databinding.AvailableAmountPillBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // Registers each include as contained by this binding, so that their rebind requests go
        // through this one.
        setContainedBinding(this.fragmentVivaCashAmountSelectionIAmountSelector);
        setContainedBinding(this.fragmentVivaCashAmountSelectionIFooter);
        setContainedBinding(this.fragmentVivaCashAmountSelectionIHeader);
        setContainedBinding(this.fragmentVivaCashAmountSelectionIVivaCashPill);
        this.fragmentVivaCashAmountSelectionScUseEntireAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll runs last, after every field it touches has been assigned, and schedules
        // the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so a full refresh reaches all four nested layouts and
        // not just the two labels.
        fragmentVivaCashAmountSelectionIHeader.invalidateAll();
        fragmentVivaCashAmountSelectionIVivaCashPill.invalidateAll();
        fragmentVivaCashAmountSelectionIAmountSelector.invalidateAll();
        fragmentVivaCashAmountSelectionIFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the includes are asked only when none are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return fragmentVivaCashAmountSelectionIHeader.hasPendingBindings()
            || fragmentVivaCashAmountSelectionIVivaCashPill.hasPendingBindings()
            || fragmentVivaCashAmountSelectionIAmountSelector.hasPendingBindings()
            || fragmentVivaCashAmountSelectionIFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false; a value that is not a String throws
        // ClassCastException at the cast.
        if (BR.quantityToUseLabel == variableId) {
            setQuantityToUseLabel((String) variable);
        } else if (BR.useEntireAmountLabel == variableId) {
            setUseEntireAmountLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuantityToUseLabel(@Nullable String QuantityToUseLabel) {
        this.mQuantityToUseLabel = QuantityToUseLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The field is stored before the bit is set, so a pass that sees 0x10 reads the new text.
        notifyPropertyChanged(BR.quantityToUseLabel);
        super.requestRebind();
    }

    public void setUseEntireAmountLabel(@Nullable String UseEntireAmountLabel) {
        this.mUseEntireAmountLabel = UseEntireAmountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.useEntireAmountLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentVivaCashAmountSelectionIHeader.setLifecycleOwner(lifecycleOwner);
        fragmentVivaCashAmountSelectionIVivaCashPill.setLifecycleOwner(lifecycleOwner);
        fragmentVivaCashAmountSelectionIAmountSelector.setLifecycleOwner(lifecycleOwner);
        fragmentVivaCashAmountSelectionIFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every change, so no observed field marks a bit or triggers a rebind from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a setter running during
            // binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quantityToUseLabel = mQuantityToUseLabel;
        String useEntireAmountLabel = mUseEntireAmountLabel;
        // 0x50 is the quantity bit or the full-rebind bit: after only setQuantityToUseLabel the
        // flags are 0x10, so this text is written, while the 0x60 test below gives 0 and the
        // switch is left alone.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, quantityToUseLabel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentVivaCashAmountSelectionScUseEntireAmount, useEntireAmountLabel);
        }
        // The includes run on every pass regardless of this binding's bits, and each one decides
        // from its own flags whether anything changes.
        executeBindingsOn(fragmentVivaCashAmountSelectionIHeader);
        executeBindingsOn(fragmentVivaCashAmountSelectionIVivaCashPill);
        executeBindingsOn(fragmentVivaCashAmountSelectionIAmountSelector);
        executeBindingsOn(fragmentVivaCashAmountSelectionIFooter);
    }
}
