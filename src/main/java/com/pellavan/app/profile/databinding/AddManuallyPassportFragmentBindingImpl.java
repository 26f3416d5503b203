/*
 * Concrete binding for the add-manually passport screen. It maps the inflated view tree into a
 * 16-slot bindings array, stores the four string variables, and writes them into three TextViews
 * and the confirm button. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, and requests a rebind. executeBindings later copies and clears the flags, then
 * updates only the views whose bits are set. The included progress indicator binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class AddManuallyPassportFragmentBindingImpl extends AddManuallyPassportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings (indices 0–15). The progress_indicator
        // include lives inside the view in slot 1, and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"progress_indicator"},
            new int[] {6},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Views that have ids but no expressions are mapped to slots 7–15. Slots 0–5 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_manually_passport_fragment_iv_close, 7);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_fl_sub_container, 8);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_til_issue_country, 9);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_actv_issue_country, 10);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_til_passport_number, 11);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_tiet_passport_number, 12);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_til_expiration_date, 13);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_tiet_expiration_date, 14);
        sViewsWithIds.put(R.id.add_manually_passport_fragment_po_delete, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AddManuallyPassportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddManuallyPassportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed object, the included progress binding, which
        // onFieldChange tracks as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.profile.presentation.common.profileOption.ProfileOption) bindings[15]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.addManuallyPassportFragmentBtnConfirm.setTag(null);
        this.addManuallyPassportFragmentLlMainContainer.setTag(null);
        // Marks the include as contained in this binding, so its rebinds are driven from this one.
        setContainedBinding(this.addManuallyPassportFragmentProgressInclude);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root view with this binding once the bound views' tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it appears in every per-view mask (0x22, 0x24, 0x28, 0x30).
                // Invalidating therefore forces all four text writes, and it also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        addManuallyPassportFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has any dirty bit or when the include reports
            // its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addManuallyPassportFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false and changes nothing, and a non-String
        // value makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.expirationDate == variableId) {
            setExpirationDate((java.lang.String) variable);
        }
        else if (BR.passportLabel == variableId) {
            setPassportLabel((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.issueCountry == variableId) {
            setIssueCountry((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpirationDate(@Nullable String ExpirationDate) {
        // The field is written before the flag is set. executeBindings reads the field after
        // taking the flags, so the newest value is the one shown. For example, starting from flags
        // 0 this sets 0x2, the mask 0x22 is then nonzero, and only mboundView4 is written.
        this.mExpirationDate = ExpirationDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expirationDate);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    public void setPassportLabel(@Nullable String PassportLabel) {
        this.mPassportLabel = PassportLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passportLabel);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    public void setIssueCountry(@Nullable String IssueCountry) {
        this.mIssueCountry = IssueCountry;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.issueCountry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes with the same lifecycle as this
        // binding.
        addManuallyPassportFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddManuallyPassportFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddManuallyPassportFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding AddManuallyPassportFragmentProgressInclude, int fieldId) {
        // Only a change to all of the include's properties (BR._all) sets flag 0. That bit is in
        // none of the view masks, so it only leads to a pass in which the include itself is
        // executed.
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
        // The flags are copied and cleared under the lock. A setter that runs concurrently then
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expirationDate = mExpirationDate;
        java.lang.String passportLabel = mPassportLabel;
        java.lang.String buttonText = mButtonText;
        java.lang.String issueCountry = mIssueCountry;
        // Each mask pairs one variable's bit with 0x20. For example, after only setPassportLabel,
        // dirtyFlags is 0x4: 0x24 matches, while 0x22, 0x28 and 0x30 yield 0, so only mboundView2
        // is written.
        long dirtyFlagsForExpirationDate = dirtyFlags & 0x22L;
        long dirtyFlagsForPassportLabel = dirtyFlags & 0x24L;
        long dirtyFlagsForIssueCountry = dirtyFlags & 0x30L;

        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addManuallyPassportFragmentBtnConfirm, buttonText);
        }
        if (dirtyFlagsForPassportLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passportLabel);
        }
        if (dirtyFlagsForIssueCountry != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, issueCountry);
        }
        if (dirtyFlagsForExpirationDate != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expirationDate);
        }
        // Runs the include's own pending bindings after this layout's views, on every pass.
        executeBindingsOn(addManuallyPassportFragmentProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addManuallyPassportFragmentProgressInclude
        flag 1 (0x2L): expirationDate
        flag 2 (0x4L): passportLabel
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): issueCountry
        flag 5 (0x20L): null
    flag mapping end*/
}
