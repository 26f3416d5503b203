/*
 * Keeps three strings and copies them into text views of route_header when a rebind runs. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * and requests a rebind. executeBindings later snapshots and clears the bits, then writes only the
 * text views whose own bit or the invalidate-all bit is set. The constructor maps the layout's
 * views into a 13-slot array, wraps six optional entries in ItemDotAltoBinding and ends with
 * invalidateAll so the first pass writes every view. mDirtyFlags is shared between the setters and
 * the binding pass, which is why every access to it is synchronized.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class RouteHeaderBindingImpl extends RouteHeaderBinding {

    /**
     * Null, so mapBindings resolves no included layouts; the six included entries are wrapped by
     * hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, mapped to their slots in the
        // bindings array: the show/hide icon lands in slot 11 and the warning icon in slot 12,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_header_iv_show_or_hide, 11);
        sViewsWithIds.put(R.id.route_header_iv_warning_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when the matching slot (5 for this one, up to 10) of the bindings array is empty, so
     * code using any of these six wrappers must check for null.
     */
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView1;
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView11;
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView12;
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView13;
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView14;
    @Nullable
    private final com.pellavan.app.resources.databinding.ItemDotAltoBinding mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RouteHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per mapped view; mapBindings fills it
        // from tags and sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RouteHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; only the root
        // gets a tag afterwards, through setRootTag below.
        this.mboundView0.setTag(null);
        Object view_1 = (Object) bindings[5];
        this.mboundView1 = view_1 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_1) : null;
        Object view_11 = (Object) bindings[6];
        this.mboundView11 = view_11 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_11) : null;
        Object view_12 = (Object) bindings[7];
        this.mboundView12 = view_12 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_12) : null;
        Object view_13 = (Object) bindings[8];
        this.mboundView13 = view_13 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_13) : null;
        Object view_14 = (Object) bindings[9];
        this.mboundView14 = view_14 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_14) : null;
        Object view_15 = (Object) bindings[10];
        this.mboundView15 = view_15 != null ? com.pellavan.app.resources.databinding.ItemDotAltoBinding.bind((android.view.View)view_15) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.routeHeaderLlShowOrHide.setTag(null);
        this.routeHeaderTvChangeOrAdd.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all three text views even when no
        // setter has been called and every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone already selects all three views in
                // executeBindings, because each of its masks includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; for example 0x2 stays set after
            // setDestinationCode until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the variable does not belong to this
        // layout; a non-String value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.originCode == variableId) {
            setOriginCode((java.lang.String) variable);
        }
        else if (BR.destinationCode == variableId) {
            setDestinationCode((java.lang.String) variable);
        }
        else if (BR.changeOrAdd == variableId) {
            setChangeOrAdd((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOriginCode(@Nullable java.lang.String OriginCode) {
        this.mOriginCode = OriginCode;
        synchronized(this) {
            // Bit 0x1 selects only mboundView2 in executeBindings, so the destination and
            // change/add views are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.originCode);
        super.requestRebind();
    }

    @Override
    public void setDestinationCode(@Nullable java.lang.String DestinationCode) {
        this.mDestinationCode = DestinationCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.destinationCode);
        super.requestRebind();
    }

    @Override
    public void setChangeOrAdd(@Nullable java.lang.String ChangeOrAdd) {
        this.mChangeOrAdd = ChangeOrAdd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changeOrAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // its bit again for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String originCode = mOriginCode;
        java.lang.String destinationCode = mDestinationCode;
        java.lang.String changeOrAdd = mChangeOrAdd;

        // 0x9 is bit 0 or bit 3: flags 0x8 from invalidateAll give 0x8 & 0x9 = 0x8, so originCode
        // is written; flags 0x2 give 0, so this view is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, originCode);
        }
        // 0xa covers bit 1 (destinationCode) and bit 3; the 0xc test below covers bit 2
        // (changeOrAdd) and bit 3 in the same way.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, destinationCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeHeaderTvChangeOrAdd, changeOrAdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): originCode
        flag 1 (0x2L): destinationCode
        flag 2 (0x4L): changeOrAdd
        flag 3 (0x8L): null
    flag mapping end*/
}
