/*
 * Concrete binding for the OTP validation screen. It maps the inflated view tree into an
 * eleven-slot array, registers the included toolbar, snackbar and footer bindings, and writes four
 * string properties into TextViews. Each setter stores its value, ORs one bit into mDirtyFlags
 * under this object's lock and requests a rebind. executeBindings later takes and clears those
 * flags in one locked step, updates only the views whose bits are set, then runs the child
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the same three
 * included bindings, so the children stay in step with this one.
 */
package com.pellavan.app.otp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.BR;

public class FragmentOtpValidationBindingImpl extends FragmentOtpValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count passed to mapBindings. Slot 1 is the container that
        // includes the three layouts placed in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_toolbar_title_icon_variant", "custom_snackbar", "footer_single_button"},
            new int[] {8, 9, 10},
            new int[] {com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon_variant,
                com.pellavan.app.resources.R.layout.custom_snackbar, com.pellavan.app.resources.R.layout.footer_single_button});
        sViewsWithIds = new SparseIntArray();
        // The OTP fields view is found by its id rather than through an include, and it lands in
        // slot 7.
        sViewsWithIds.put(com.pellavan.app.otp.R.id.fragment_otp_validation_i_otp_fields, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Together with mboundView0, the root in slot 0, these fields hold bound views that have no
     * public field. Slot 2 is a LinearLayout, and slots 3 and 4 are the TextViews for the
     * enter-code label and the sent-code text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentOtpValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is wrapped with EnterOtpFieldsBinding.bind only if the view was found; otherwise
        // null is passed. Every other slot is cast directly, so a layout mismatch shows up here as
        // a ClassCastException. The 3 is the number of local fields that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pellavan.app.resources.databinding.FooterSingleButtonBinding) bindings[10]
            , (bindings[7] != null) ? com.pellavan.app.resources.databinding.EnterOtpFieldsBinding.bind((android.view.View) bindings[7]) : null
            , (com.pellavan.app.resources.databinding.CustomSnackbarBinding) bindings[9]
            , (com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views. setContainedBinding then
        // registers each included binding as a child of this one.
        this.fragmentOtpValidationClSubContainer.setTag(null);
        setContainedBinding(this.fragmentOtpValidationIFooter);
        setContainedBinding(this.fragmentOtpValidationIResendSnackbar);
        setContainedBinding(this.fragmentOtpValidationIToolbar);
        this.fragmentOtpValidationTvCountdown.setTag(null);
        this.fragmentOtpValidationTvResendCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root tag lets the binding be found again from its view. invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing replaces any pending bits, including the
                // all-ones start value. 0x80 is in every mask checked by executeBindings, so all
                // four text views are refreshed on the next pass.
                mDirtyFlags = 0x80L;
        }
        fragmentOtpValidationIToolbar.invalidateAll();
        fragmentOtpValidationIResendSnackbar.invalidateAll();
        fragmentOtpValidationIFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or if the toolbar, snackbar or footer
        // binding reports pending work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentOtpValidationIToolbar.hasPendingBindings()) {
            return true;
        }
        if (fragmentOtpValidationIResendSnackbar.hasPendingBindings()) {
            return true;
        }
        if (fragmentOtpValidationIFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.enterCodeLabel == variableId) {
                setEnterCodeLabel((java.lang.String) variable);
            }
            else if (BR.sentCodeText == variableId) {
                setSentCodeText((java.lang.String) variable);
            }
            else if (BR.countdownText == variableId) {
                setCountdownText((java.lang.String) variable);
            }
            else if (BR.resendCodeText == variableId) {
                setResendCodeText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEnterCodeLabel(@Nullable String EnterCodeLabel) {
        this.mEnterCodeLabel = EnterCodeLabel;
        synchronized(this) {
            // Only this setter's bit is OR-ed in, so changes already pending survive. Observers
            // are notified before the rebind is scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enterCodeLabel);
        super.requestRebind();
    }
    @Override
    public void setSentCodeText(@Nullable String SentCodeText) {
        this.mSentCodeText = SentCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sentCodeText);
        super.requestRebind();
    }
    @Override
    public void setCountdownText(@Nullable String CountdownText) {
        this.mCountdownText = CountdownText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.countdownText);
        super.requestRebind();
    }
    @Override
    public void setResendCodeText(@Nullable String ResendCodeText) {
        this.mResendCodeText = ResendCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resendCodeText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so their observation starts and stops with
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentOtpValidationIToolbar.setLifecycleOwner(lifecycleOwner);
        fragmentOtpValidationIResendSnackbar.setLifecycleOwner(lifecycleOwner);
        fragmentOtpValidationIFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, 1 the footer and 2 the snackbar. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOtpValidationIToolbar((com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding) object, fieldId);
            case 1 :
                return onChangeFragmentOtpValidationIFooter((com.pellavan.app.resources.databinding.FooterSingleButtonBinding) object, fieldId);
            case 2 :
                return onChangeFragmentOtpValidationIResendSnackbar((com.pellavan.app.resources.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOtpValidationIToolbar(com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding FragmentOtpValidationIToolbar, int fieldId) {
        // Only a change reported as BR._all sets the bit. A change to a single property of the
        // child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOtpValidationIFooter(com.pellavan.app.resources.databinding.FooterSingleButtonBinding FragmentOtpValidationIFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOtpValidationIResendSnackbar(com.pellavan.app.resources.databinding.CustomSnackbarBinding FragmentOtpValidationIResendSnackbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enterCodeLabel = mEnterCodeLabel;
        java.lang.String sentCodeText = mSentCodeText;
        java.lang.String countdownText = mCountdownText;
        java.lang.String resendCodeText = mResendCodeText;
        // Bits: 0x1 toolbar, 0x2 footer, 0x4 snackbar, 0x8 enterCodeLabel, 0x10 sentCodeText, 0x20
        // countdownText, 0x40 resendCodeText, 0x80 full invalidation. The masks are 136 = 0x88,
        // 144 = 0x90, 160 = 0xA0 and 192 = 0xC0, each one property bit plus 0x80. Example: after
        // setCountdownText alone, the flags are 0x20, and 0x20 & 160 is nonzero while the other
        // masks give 0, so only the countdown TextView is set.
        long dirtyFlagsAux = dirtyFlags & 136;
        long dirtyFlagsAux1 = dirtyFlags & 144;
        long dirtyFlagsAux2 = dirtyFlags&192;

        if ((dirtyFlags & 160) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOtpValidationTvCountdown, countdownText);
        }
        if ((dirtyFlagsAux2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOtpValidationTvResendCode, resendCodeText);
        }
        if ((dirtyFlagsAux) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, enterCodeLabel);
        }
        if ((dirtyFlagsAux1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sentCodeText);
        }
        // After this binding's own text views are set, the pending bindings of each included
        // layout are run.
        executeBindingsOn(fragmentOtpValidationIToolbar);
        executeBindingsOn(fragmentOtpValidationIResendSnackbar);
        executeBindingsOn(fragmentOtpValidationIFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
