/*
 * Builds the general_bottom_sheet_header binding and pushes its title string into the title text
 * view. setTitle stores the value, raises bit 0x1, notifies listeners of BR.title and requests a
 * rebind. executeBindings then copies the title into the view whenever that bit is set in its
 * snapshot. The close image is only collected into the parent's field.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of general_bottom_sheet_header: its views by id, the title into its title view. */
public class GeneralBottomSheetHeaderBindingImpl extends GeneralBottomSheetHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close image and the title view take slots 1 and 2, after the root in slot 0.
        sViewsWithIds.put(R.id.general_bottom_sheet_header_iv_close, 1);
        sViewsWithIds.put(R.id.general_bottom_sheet_header_tv_title, 2);
    }

    public GeneralBottomSheetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralBottomSheetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the title dirty so the first pass shows the current title. Before any setTitle
        // call that title is null, and the view shows it as empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the BR id directly rather than by name. A null value is accepted, but a value
        // that is not a String throws ClassCastException.
        if (com.pellavan.app.resources.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Because title is @Bindable, listeners registered for BR.title on this binding learn of
        // the change before the view is rebound.
        notifyPropertyChanged(com.pellavan.app.resources.BR.title);
        // Schedules the pass that writes the new title. Several setTitle calls before that pass
        // collapse into one write of the last value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field into a local once, so the write below uses a single read even if
        // setTitle runs meanwhile.
        java.lang.String title = mTitle;
        // Example: after invalidateAll the snapshot is 0x1, so the title is written; a pass whose
        // snapshot is 0 writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalBottomSheetHeaderTvTitle, title);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
