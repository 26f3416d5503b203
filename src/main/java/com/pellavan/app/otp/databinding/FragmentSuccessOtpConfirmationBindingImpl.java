/*
 * Binds the success screen's views: the constructor maps the ten tagged nodes of the layout into
 * an array, passes the container, the redeem section, the footer and the toolbar to the
 * superclass, and keeps four TextViews. Each text setter stores its value and writes it to its
 * TextView at once. As a result executeBindings has nothing of its own to bind: it only clears the
 * dirty flags and rebinds the three included layouts. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to those same three includes.
 */
package com.pellavan.app.otp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_success_otp_confirmation: its includes, and the four texts set on their views. */
public class FragmentSuccessOtpConfirmationBindingImpl extends FragmentSuccessOtpConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count given to mapBindings: the node at index 1 holds the toolbar
        // and footer includes in slots 2 and 3, and the node at index 4 holds the redeem-section
        // include in slot 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"bottom_sheet_toolbar_title_icon_variant", "footer_single_button"},
            new int[] {2, 3},
            new int[] {com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon_variant, com.pellavan.app.resources.R.layout.footer_single_button});
        sIncludes.setIncludes(4, new String[] {"doters_to_redeem_section"},
            new int[] {9},
            new int[] {com.pellavan.app.otp.R.layout.doters_to_redeem_section});
        // No extra views are looked up by id, so only tagged views and includes fill the array.
        sViewsWithIds = null;
    }

    private final TextView successfulTransaction;
    private final TextView date;
    private final TextView approved;
    private final TextView receiveConfirmation;

    public FragmentSuccessOtpConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSuccessOtpConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (DotersToRedeemSectionBinding) bindings[9]
            , (com.pellavan.app.resources.databinding.FooterSingleButtonBinding) bindings[3]
            , (com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding) bindings[2]
            );
        successfulTransaction = (TextView) bindings[5];
        date = (TextView) bindings[6];
        approved = (TextView) bindings[7];
        receiveConfirmation = (TextView) bindings[8];
        // Slots 2, 3 and 9 hold included bindings rather than views, so only the seven view slots
        // have their binding tag cleared.
        for (int i : new int[] {0, 1, 4, 5, 6, 7, 8}) ((View) bindings[i]).setTag(null);
        // Registering the three includes as contained ties their rebinding to this binding.
        setContainedBinding(this.fragmentSuccessOtpConfirmationIDotersToRedeemSection);
        setContainedBinding(this.fragmentSuccessOtpConfirmationIFooter);
        setContainedBinding(this.fragmentSuccessOtpConfirmationIToolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1, marks the includes dirty and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void setSuccessfulTransactionLabel(@Nullable String successfulTransactionLabel) {
        // The value is kept in the superclass field and written to the TextView now rather than on
        // the next rebind. A null shows as empty text. The other three setters work the same way.
        mSuccessfulTransactionLabel = successfulTransactionLabel;
        successfulTransaction.setText(successfulTransactionLabel);
    }

    @Override
    public void setTransactionDate(@Nullable String transactionDate) {
        mTransactionDate = transactionDate;
        date.setText(transactionDate);
    }

    @Override
    public void setApprovedLabel(@Nullable String approvedLabel) {
        mApprovedLabel = approvedLabel;
        approved.setText(approvedLabel);
    }

    @Override
    public void setReceiveConfirmationText(@Nullable String receiveConfirmationText) {
        mReceiveConfirmationText = receiveConfirmationText;
        receiveConfirmation.setText(receiveConfirmationText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        fragmentSuccessOtpConfirmationIToolbar.invalidateAll();
        fragmentSuccessOtpConfirmationIFooter.invalidateAll();
        fragmentSuccessOtpConfirmationIDotersToRedeemSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // Pending if this binding's flags are nonzero or any include still has work, checked
        // toolbar, footer, then redeem section.
        return fragmentSuccessOtpConfirmationIToolbar.hasPendingBindings() || fragmentSuccessOtpConfirmationIFooter.hasPendingBindings()
            || fragmentSuccessOtpConfirmationIDotersToRedeemSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variable is bound by id, so every id is rejected; the four texts go only
        // through their typed setters.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentSuccessOtpConfirmationIToolbar.setLifecycleOwner(lifecycleOwner);
        fragmentSuccessOtpConfirmationIFooter.setLifecycleOwner(lifecycleOwner);
        fragmentSuccessOtpConfirmationIDotersToRedeemSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so an invalidateAll made while they rebind
        // marks this binding dirty again.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(fragmentSuccessOtpConfirmationIToolbar);
        executeBindingsOn(fragmentSuccessOtpConfirmationIFooter);
        executeBindingsOn(fragmentSuccessOtpConfirmationIDotersToRedeemSection);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
