/*
 * Binds eight nullable String variables to the text of a confirm button and seven text views in
 * the visa screen, and wires in an included progress indicator binding. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and rewrites only the views whose own bit, or the full-refresh bit
 * 0x200, is set. The constructor resolves all 21 view slots through mapBindings using the static
 * include and ID tables, then calls invalidateAll so the first pass writes every view. Lifecycle
 * owner, invalidation and pending checks are passed on to the included progress binding.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.resources.R;

public class FragmentVisaBindingImpl extends FragmentVisaBinding {

    /**
     * Root coordinator layout from slot 0, held so its tag can be cleared in the constructor.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Text views from slots 2 to 8 are not in the ID table, so they are reached only through these
     * private fields, and executeBindings writes each one from a single variable.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * sIncludes tells mapBindings which slot holds an included layout; sViewsWithIds maps view IDs
     * to their array slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in all: 0 to 9 are located by their binding tags, 10 is the include, and 11 to
        // 20 come from the ID table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside the view in slot 1, the main LinearLayout, the progress_indicator layout is
        // included and its binding lands in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"progress_indicator"},
            new int[] {10},
            new int[] {R.layout.progress_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_iv_close, 11);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_fl_sub_container, 12);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_iv_spiderweb, 13);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_iv_printed_visa, 14);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_iv_regular_visa, 15);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_til_visa_number, 16);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_tiet_visa_number, 17);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_til_expiration_date, 18);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_tiet_expiration_date, 19);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_visa_po_delete, 20);
    }

    public FragmentVisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be collected into an array first, because the private constructor passes
        // them straight to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included progress binding
        // watched as local field id 0 in onFieldChange. Each slot is cast to the type the
        // superclass field expects; a slot holding another view class throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Views that mapBindings found by their binding tag get the tag cleared now that they sit
        // in the array.
        this.fragmentVisaBtnConfirm.setTag(null);
        // Makes the progress binding a child of this one, so a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.fragmentVisaIProgressBar);
        this.fragmentVisaLlMainContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Every variable is still null here, and invalidateAll makes the first executeBindings
        // write all eight texts anyway.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit that appears in every mask in executeBindings.
                // Assigning it instead of OR-ing drops the single-variable bits, which that bit
                // already covers.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        fragmentVisaIProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The include's pending state also counts,
        // since executeBindings runs it as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentVisaIProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. Every known id expects a String, so a value
        // of another type throws ClassCastException. An unknown id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.printedVisaDescription == variableId) {
            setPrintedVisaDescription((String) variable);
        }
        else if (BR.regularVisaSubtitle == variableId) {
            setRegularVisaSubtitle((String) variable);
        }
        else if (BR.cardVisaLabel == variableId) {
            setCardVisaLabel((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.cardExpirationDate == variableId) {
            setCardExpirationDate((String) variable);
        }
        else if (BR.regularVisaDescription == variableId) {
            setRegularVisaDescription((String) variable);
        }
        else if (BR.printedVisaSubtitle == variableId) {
            setPrintedVisaSubtitle((String) variable);
        }
        else if (BR.cardIssueCountry == variableId) {
            setCardIssueCountry((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same steps in all eight setters: store the value, OR one bit into mDirtyFlags under the
     * lock, notify property observers, then schedule a rebind. There is no equality check, so
     * setting an unchanged value still rewrites its view. Here bit 0x2 drives mboundView6.
     */
    @Override
    public void setPrintedVisaDescription(@Nullable String PrintedVisaDescription) {
        this.mPrintedVisaDescription = PrintedVisaDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.printedVisaDescription);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives mboundView7.
     */
    @Override
    public void setRegularVisaSubtitle(@Nullable String RegularVisaSubtitle) {
        this.mRegularVisaSubtitle = RegularVisaSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.regularVisaSubtitle);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives mboundView2.
     */
    @Override
    public void setCardVisaLabel(@Nullable String CardVisaLabel) {
        this.mCardVisaLabel = CardVisaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardVisaLabel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the confirm button's text.
     */
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives mboundView4.
     */
    @Override
    public void setCardExpirationDate(@Nullable String CardExpirationDate) {
        this.mCardExpirationDate = CardExpirationDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cardExpirationDate);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives mboundView8.
     */
    @Override
    public void setRegularVisaDescription(@Nullable String RegularVisaDescription) {
        this.mRegularVisaDescription = RegularVisaDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.regularVisaDescription);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives mboundView5.
     */
    @Override
    public void setPrintedVisaSubtitle(@Nullable String PrintedVisaSubtitle) {
        this.mPrintedVisaSubtitle = PrintedVisaSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.printedVisaSubtitle);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives mboundView3.
     */
    @Override
    public void setCardIssueCountry(@Nullable String CardIssueCountry) {
        this.mCardIssueCountry = CardIssueCountry;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cardIssueCountry);
        super.requestRebind();
    }

    /**
     * The include is given the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentVisaIProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included progress binding; any other id is reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVisaIProgressBar((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which leads to a
     * rebind. Changes to a specific property of the include return false here.
     */
    private boolean onChangeFragmentVisaIProgressBar(com.pellavan.app.resources.databinding.ProgressIndicatorBinding FragmentVisaIProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter running at the same moment
        // therefore sets its bit in the fresh word and causes another pass, and the bit is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken. Each setter writes its field before setting
        // its bit, so any bit taken here already has its value stored.
        java.lang.String printedVisaDescription = mPrintedVisaDescription;
        java.lang.String regularVisaSubtitle = mRegularVisaSubtitle;
        java.lang.String cardVisaLabel = mCardVisaLabel;
        java.lang.String buttonText = mButtonText;
        java.lang.String cardExpirationDate = mCardExpirationDate;
        java.lang.String regularVisaDescription = mRegularVisaDescription;
        java.lang.String printedVisaSubtitle = mPrintedVisaSubtitle;
        java.lang.String cardIssueCountry = mCardIssueCountry;

        // Each mask is one variable bit plus 0x200. After only setButtonText, dirtyFlags is 0x10,
        // and 0x10 & 0x210 is nonzero, so only the button changes. After invalidateAll it is
        // 0x200, which passes all eight tests.
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentVisaBtnConfirm, buttonText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardVisaLabel);
        }
        // 0x300 is the cardIssueCountry bit 0x100 plus the full-refresh bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardIssueCountry);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardExpirationDate);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, printedVisaSubtitle);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, printedVisaDescription);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, regularVisaSubtitle);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, regularVisaDescription);
        }
        // Runs the include's own bindings on every pass, whatever bits were set.
        executeBindingsOn(fragmentVisaIProgressBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentVisaIProgressBar
        flag 1 (0x2L): printedVisaDescription
        flag 2 (0x4L): regularVisaSubtitle
        flag 3 (0x8L): cardVisaLabel
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): cardExpirationDate
        flag 6 (0x40L): regularVisaDescription
        flag 7 (0x80L): printedVisaSubtitle
        flag 8 (0x100L): cardIssueCountry
        flag 9 (0x200L): null
    flag mapping end*/
}
