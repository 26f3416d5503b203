/*
 * Implements the payment-reference binding by mapping the layout's views into an eight-slot array,
 * with the header layout included inside the inner LinearLayout. Two dirty bits track the header
 * and the title, and a third marks a full refresh. setTitle, onFieldChange and invalidateAll only
 * set bits and request a rebind; executeBindings later clears the bits, copies the title into the
 * header's title text when the title or full-refresh bit is set, and then lets the header run its
 * own bindings. Lifecycle owner and pending-binding checks are forwarded to the header so the two
 * behave as one.
 */
package com.pellavan.app.paymentReference.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.paymentReference.BR;
import com.pellavan.app.paymentReference.R;

public class FragmentPaymentReferenceBindingImpl extends FragmentPaymentReferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 is the root card, 1 the LinearLayout holding the include, 2 the
        // included header binding, and 3 to 7 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"general_bottom_sheet_header"},
            new int[] {2},
            new int[] {com.pellavan.app.resources.R.layout.general_bottom_sheet_header});
        // Maps each view id to its slot in the bindings array; the constructor reads the slots
        // back by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_reference_tv_subtitle, 3);
        sViewsWithIds.put(R.id.fragment_payment_reference_tv_tl_options, 4);
        sViewsWithIds.put(R.id.fragment_payment_reference_vp2_references, 5);
        sViewsWithIds.put(R.id.fragment_payment_reference_mb_dowload, 6);
        sViewsWithIds.put(R.id.fragment_payment_reference_mb_done, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[8] using sIncludes and sViewsWithIds
        // before the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included header observable field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Registers the header as a child binding so its changes and rebinds are driven through
        // this binding.
        setContainedBinding(this.fragmentPaymentReferenceIHeader);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is cleared once the view has been mapped; only the root keeps a tag, which
        // setRootTag sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces them with the
        // single full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full refresh also reapplies the header's own
        // bindings.
        fragmentPaymentReferenceIHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then the header's, so work pending in either
            // one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentPaymentReferenceIHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id leaves the variable unused and returns false. A
        // non-String value for title throws ClassCastException on the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only marks the title bit; the text itself is written later by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // Requests a rebind instead of setting text here, so several changes before the next pass
        // are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this binding.
        fragmentPaymentReferenceIHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPaymentReferenceIHeader((com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPaymentReferenceIHeader(com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding FragmentPaymentReferenceIHeader, int fieldId) {
        // Only a change to the whole header marks bit 0x1; a change to a single field returns
        // false and sets no bit.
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
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setTitle that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x6 covers the title bit 0x2 and the full-refresh bit 0x4. After setTitle, 0x2 & 0x6 =
        // 0x2, so the text is set; after a header-only change, 0x1 & 0x6 = 0, so it is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPaymentReferenceIHeader.generalBottomSheetHeaderTvTitle, title);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(fragmentPaymentReferenceIHeader);
    }
    /**
     * Starts with every bit set, so a pass that runs before invalidateAll applies everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentPaymentReferenceIHeader
        flag 1 (0x2L): title
    flag mapping end*/
}
