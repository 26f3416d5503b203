/*
 * Implements the fragment_tua_payment binding: it locates the layout's views in a 23-slot array,
 * stores them, and copies seven nullable strings into TextViews and Buttons. Each setter writes
 * its field, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and updates only the views whose mask contains a set bit.
 * invalidateAll sets bit 7, which every mask contains, so the first pass after construction writes
 * all seven texts.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;

public class FragmentTuaPaymentBindingImpl extends FragmentTuaPaymentBinding {

    /**
     * No layout is listed as an include, so sIncludes stays null. sViewsWithIds gives the array
     * slot for each view found by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each listed view id to the slot in the bindings array where mapBindings places it,
        // so the constructor can read the view back by index.
        sViewsWithIds.put(R.id.fragment_tua_payment_alert_zipp, 14);
        sViewsWithIds.put(R.id.fragment_tua_payment_total_price, 16);
        sViewsWithIds.put(R.id.fragment_tua_payment_ll_sub_container, 17);
        sViewsWithIds.put(R.id.fragment_tua_payment_iv_close, 18);
        sViewsWithIds.put(R.id.fragment_tua_payment_fl_sub_container2, 19);
        sViewsWithIds.put(R.id.fragment_tua_payment_rv_tua_prices, 20);
        sViewsWithIds.put(R.id.fragment_tua_payment_ll_tua_not_added, 21);
        sViewsWithIds.put(R.id.fragment_tua_payment_ll_tua_added, 22);
    }
    // views
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView1;
    /**
     * Views that receive text but have no public field. mboundView2 gets title, mboundView4
     * subtitle, mboundView5 subtitleBody and mboundView9 totalLabel, while mboundView3 and
     * mboundView8 get no text in this class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Binding of a second included divider layout, taken from slot 15. Like mboundView1, it is
     * null when its slot is empty and executeBindings never updates it.
     */
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills 23 slots, which the private constructor then casts
     * into typed fields.
     */
    public FragmentTuaPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTuaPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot where mapBindings put the view: for example, slot 0 is
        // the root CoordinatorLayout and slot 12 the pay-later Button. Included layouts in slots
        // 14 and 16 are wrapped with their own bind and left null when the slot is empty.
        super(bindingComponent, root, 0
            , (bindings[14] != null) ? CardAlertWithIconBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (bindings[16] != null) ? PricePerPersonBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each view's tag, which mapBindings used to find the view, so the tag no longer
        // carries that marker once the view is bound.
        this.fragmentTuaPaymentButtonPayLater.setTag(null);
        this.fragmentTuaPaymentButtonPrepay.setTag(null);
        this.fragmentTuaPaymentCdlMainContainer.setTag(null);
        this.fragmentTuaPaymentLlFooter.setTag(null);
        this.fragmentTuaPaymentLlToolbar.setTag(null);
        this.fragmentTuaPaymentTvPayLater.setTag(null);
        this.fragmentTuaPaymentTvTuaDisclaimer.setTag(null);
        // Slot 13 holds an included layout's root, and wrapping it yields mboundView1.
        Object includedLayout1 = bindings[13];
        this.mboundView1 = (includedLayout1 != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) includedLayout1) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        Object includedLayout0 = bindings[15];
        this.mboundView7 = (includedLayout0 != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) includedLayout0) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // rebind runs only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. Bit 0x80 alone is enough
                // because every mask in executeBindings includes it, so the next pass refreshes
                // all seven texts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to the matching typed setter. Unknown ids return false and change nothing,
     * and a value that is not a String throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prepayLabel == variableId) {
            setPrepayLabel((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitleBody == variableId) {
            setSubtitleBody((java.lang.String) variable);
        }
        else if (BR.tuaDisclaimer == variableId) {
            setTuaDisclaimer((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.payLaterLabel == variableId) {
            setPayLaterLabel((java.lang.String) variable);
        }
        else if (BR.totalLabel == variableId) {
            setTotalLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. This way the next pass always finds the new value
     * with its bit set.
     */
    public void setPrepayLabel(@Nullable java.lang.String PrepayLabel) {
        this.mPrepayLabel = PrepayLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prepayLabel);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitleBody(@Nullable java.lang.String SubtitleBody) {
        this.mSubtitleBody = SubtitleBody;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleBody);
        super.requestRebind();
    }
    public void setTuaDisclaimer(@Nullable java.lang.String TuaDisclaimer) {
        this.mTuaDisclaimer = TuaDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tuaDisclaimer);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setPayLaterLabel(@Nullable java.lang.String PayLaterLabel) {
        this.mPayLaterLabel = PayLaterLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payLaterLabel);
        super.requestRebind();
    }
    public void setTotalLabel(@Nullable java.lang.String TotalLabel) {
        this.mTotalLabel = TotalLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.totalLabel);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observable object is tracked, so a field change never
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags together under the lock. A setter that runs during this pass
        // then sets a fresh bit and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prepayLabel = mPrepayLabel;
        java.lang.String title = mTitle;
        java.lang.String subtitleBody = mSubtitleBody;
        java.lang.String tuaDisclaimer = mTuaDisclaimer;
        java.lang.String subtitle = mSubtitle;
        java.lang.String payLaterLabel = mPayLaterLabel;
        java.lang.String totalLabel = mTotalLabel;

        // Example: setPayLaterLabel leaves 0x20. Since 0x20 & 0xa0 is nonzero, both the pay-later
        // Button and TextView update, while 0x20 & 0x81 is zero, so the prepay Button is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTuaPaymentButtonPayLater, payLaterLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTuaPaymentTvPayLater, payLaterLabel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTuaPaymentButtonPrepay, prepayLabel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTuaPaymentTvTuaDisclaimer, tuaDisclaimer);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitleBody);
        }
        // 0xc0 combines totalLabel's bit 0x40 with the full-refresh bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, totalLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prepayLabel
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitleBody
        flag 3 (0x8L): tuaDisclaimer
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): payLaterLabel
        flag 6 (0x40L): totalLabel
        flag 7 (0x80L): null
    flag mapping end*/
}
