/*
 * Binds two variables: the title goes to the included bottom-sheet header and the subtitle to the
 * text view in slot 1. Bits 0x2 and 0x4 mark changes to those variables, 0x8 is a full rebind, and
 * 0x1 is set by onFieldChange for observed local field 0. Each setter marks its bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock, pushes each value whose own
 * bit or the full-rebind bit is set, and then runs the header's bindings.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;

/** fragment_available_trades_banks: the title goes to the header include, the subtitle to the text under it. */
public class FragmentAvailableTradesBanksBindingImpl extends FragmentAvailableTradesBanksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the subtitle text view, 2 the header include, and 3 to 9 the
        // id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header is included under the root (index 0) and its binding is stored in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"general_bottom_sheet_header"},
            new int[] {2},
            new int[] {com.pellavan.app.resources.R.layout.general_bottom_sheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_tv_trades, 3);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_rv_trades, 4);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_tv_trades_more_options, 5);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_tv_banks, 6);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_rv_banks, 7);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_tv_banks_more_options, 8);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_available_trades_banks_tv_message, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentAvailableTradesBanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array in the slot order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableTradesBanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included header's binding to this one.
        setContainedBinding(this.fragmentAvailableTradesBanksIHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of mapped views that carry no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which makes both the title and the subtitle be
            // pushed, and invalidates the header too.
            mDirtyFlags = 0x8L;
        }
        fragmentAvailableTradesBanksIHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1, counts as pending; otherwise the header's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return fragmentAvailableTradesBanksIHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the title and subtitle ids and false for any other id.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title bit; executeBindings tests it through 0xA.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // The subtitle bit; executeBindings tests it through 0xC.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        fragmentAvailableTradesBanksIHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only an all-properties change on field 0 marks bit 0x1. Because executeBindings tests
        // only 0xA and 0xC, that bit alone updates neither view; it just counts as pending until
        // the next pass clears it.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a setter call made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xA is 0x8 | 0x2: a full rebind or a new title.
        if ((dirtyFlags & 0xAL) != 0) {
            this.fragmentAvailableTradesBanksIHeader.setTitle(mTitle);
        }
        // 0xC is 0x8 | 0x4: a full rebind or a new subtitle.
        if ((dirtyFlags & 0xCL) != 0) {
            // This adapter leaves the view alone when the text has not changed, and a null
            // subtitle shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mSubtitle);
        }
        // Runs the header's pending bindings right after this binding's.
        executeBindingsOn(fragmentAvailableTradesBanksIHeader);
    }
    // dirty flags: 0x1 header, 0x2 title, 0x4 subtitle, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
