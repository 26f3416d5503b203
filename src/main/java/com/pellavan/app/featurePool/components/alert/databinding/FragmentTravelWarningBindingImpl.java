/*
 * Implements the travel warning binding. It ties confirmText to both accept buttons, cancelText to
 * the cancel TextView and title to the title TextView. The constructor collects nine views through
 * mapBindings, passes eight of them to the base, keeps the root, and marks everything stale. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of the bits, clears them, and rewrites only the views whose masks match.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.featurePool.components.alert.BR;
import com.pellavan.app.featurePool.components.alert.R;

public class FragmentTravelWarningBindingImpl extends FragmentTravelWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 5 to 8. Slots 0 to 4 are the root, the title, the two
        // accept buttons and the cancel view, as the constructor casts show.
        sViewsWithIds.put(R.id.fragment_travel_warning_iv_close, 5);
        sViewsWithIds.put(R.id.fragment_travel_warning_lav_anim, 6);
        sViewsWithIds.put(R.id.fragment_travel_warning_tv_subtitle, 7);
        sViewsWithIds.put(R.id.fragment_travel_warning_ll_footer, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTravelWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTravelWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order; swapping two slots
        // would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views in slots 0 to 4 drop their tag here, and the id-mapped views in slots 5
        // to 8 are left as they are.
        this.fragmentTravelWarningButtonAccept.setTag(null);
        this.fragmentTravelWarningOutlinedGreenButtonAccept.setTag(null);
        this.fragmentTravelWarningTvCancel.setTag(null);
        this.fragmentTravelWarningTvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then writes all three texts, even those that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and appears in all three masks (0x9, 0xc, 0xa), so
                // every bound view is rewritten.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves all state unchanged and returns false; a non-String value for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.confirmText == variableId) {
            setConfirmText((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.cancelText == variableId) {
            setCancelText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is read by the 0x9 mask, so both accept buttons pick up the new text on the next
     * pass.
     */
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmText);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * For example, setCancelText alone leaves dirtyFlags at 0x4. 0x4 & 0x9 and 0x4 & 0xa are both
     * zero, and 0x4 & 0xc is 0x4, so only the cancel TextView is updated.
     */
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it together under the lock keeps bits set by a
            // concurrent setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a setter that runs meanwhile may supply
        // a newer value, and its own bit then schedules another pass.
        java.lang.String confirmText = mConfirmText;
        java.lang.String title = mTitle;
        java.lang.String cancelText = mCancelText;

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTravelWarningButtonAccept, confirmText);
            TextViewBindingAdapter.setText(this.fragmentTravelWarningOutlinedGreenButtonAccept, confirmText);
        }
        // The three blocks touch different views, so their order does not change the result.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTravelWarningTvCancel, cancelText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTravelWarningTvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmText
        flag 1 (0x2L): title
        flag 2 (0x4L): cancelText
        flag 3 (0x8L): null
    flag mapping end*/
}
