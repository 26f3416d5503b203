/*
 * Implements the bottom-sheet binding by caching the layout's views and copying title and body
 * into two TextViews. The views are located once by mapBindings. Each setter records its value and
 * sets a dirty bit, and executeBindings later reads and clears those bits so it updates only the
 * TextViews whose inputs changed. The single long mDirtyFlags is the shared state, and every read
 * or write of it after construction is synchronized on the binding, so a setter on one thread and
 * a rebind on another do not lose bits.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.featurePool.components.alert.BR;
import com.pellavan.app.featurePool.components.alert.R;

public class FragmentCustomBottomSheetBindingImpl extends FragmentCustomBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the close icon at slot 4 of the bindings array because that view is found by its
        // id. Slots 0 to 2 are the root and the two TextViews, and slot 3 is the view wrapped as
        // RecyclerDividerBinding.
        sViewsWithIds.put(R.id.fragment_custom_bottom_sheet_iv_close, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final RecyclerDividerBinding mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentCustomBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot for each index from 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 can be empty, so the divider binding is left null instead of being created from a
        // missing view.
        this.mboundView01 =
 bindings[3] != null ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find the existing
        // binding from that view later.
        setRootTag(root);
        // Starts with every view marked stale so that the first executeBindings fills both
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and overlaps both masks in executeBindings (0x5
                // and 0x6), so both texts are rewritten. Assigning it also replaces the all-ones
                // starting value, so no unmapped bit stays set.
                mDirtyFlags = 0x4L;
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
        // Lets callers set title or body by BR id. Any other id returns false and changes nothing,
        // and a non-String value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.body == variableId) {
            setBody((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a rebind that sees bit 0x1 always reads this
     * title or a newer one.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, which matches the local field
        // count of 0 passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit and gets another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String body = mBody;

        // For example, after setTitle alone dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the title
        // TextView updates, while 0x1 & 0x6 is zero and the body TextView is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, body);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
