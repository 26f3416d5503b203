/*
 * Tracks which of the four text variables changed in a bitmask and copies only those into the
 * views on the next binding pass. Each setter stores its value, sets its own bit under the object
 * lock, announces the property change and requests a rebind. executeBindings then takes and clears
 * the mask and calls setText for each view whose bit, or the all-views bit 0x10, is set. The
 * constructor maps the inflated views, hands them to the base class and forces a first full pass.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class FragmentCheckInErrorModalBindingImpl extends FragmentCheckInErrorModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The footer is the only view looked up by resource id. It lands in slot 5 of the six-slot
        // array; the root and the four text views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_check_in_error_modal_ll_footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCheckInErrorModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInErrorModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The unpacking is by slot: 0 root layout, 1 title, 2 subtitle, 3 accept button, 4 cancel
        // text, 5 footer. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentCheckInErrorModalButtonAccept.setTag(null);
        this.fragmentCheckInErrorModalTvCancel.setTag(null);
        this.fragmentCheckInErrorModalTvSubtitle.setTag(null);
        this.fragmentCheckInErrorModalTvTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already put every bit into mDirtyFlags; this call narrows the
        // mask to 0x10, so the first pass sets all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests, so a full invalidation
                // refreshes every view with whatever values are stored, including null ones.
                mDirtyFlags = 0x10L;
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
        if (BR.confirmText == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.cancelText == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelText);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmText = mConfirmText;
        java.lang.String title = mTitle;
        java.lang.String cancelText = mCancelText;
        java.lang.String subtitle = mSubtitle;
        // Each view is guarded by its own bit plus 0x10. After setTitle alone the mask is 0x2: 0x2
        // & 0x12 is non-zero, so the title is set, while 0x2 & 0x11, 0x14 and 0x18 are all zero.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCheckInErrorModalButtonAccept, confirmText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCheckInErrorModalTvCancel, cancelText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCheckInErrorModalTvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCheckInErrorModalTvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmText
        flag 1 (0x2L): title
        flag 2 (0x4L): cancelText
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
