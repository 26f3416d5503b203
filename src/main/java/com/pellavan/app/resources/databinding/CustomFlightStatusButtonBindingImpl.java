/*
 * Connects the custom_flight_status_button views to the binding and tracks two variables, title
 * and startIcon, with one dirty bit each. Each setter stores its value, sets its bit under lock
 * (0x1 for title, 0x2 for the icon) and calls requestRebind. executeBindings then takes and clears
 * all bits at once, and copies the title into the title text view when bit 0x1 is set. setVariable
 * routes the same values by variable name, and the constructor's invalidateAll makes the first
 * pass write the title.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of custom_flight_status_button: its views by id, and its variables shown as text. */
public class CustomFlightStatusButtonBindingImpl extends CustomFlightStatusButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 become the card and title fields passed to the parent constructor; slot 0
        // is the root.
        sViewsWithIds.put(R.id.custom_flight_status_button_mcv_button, 1);
        sViewsWithIds.put(R.id.custom_flight_status_button_tv_title, 2);
    }

    public CustomFlightStatusButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomFlightStatusButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 sets bits 0x1, 0x2 and 0x4 together. executeBindings checks bit 0x1, so the
            // title is written on the next pass.
            mDirtyFlags = 0x7L;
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
        // The name is looked up once and compared with each variable. An unknown name returns
        // false, and a value of the wrong type throws ClassCastException in its cast.
        String name = com.pellavan.app.resources.BR.nameOf(variableId);
        if ("title".equals(name)) { setTitle((String) variable); return true; }
        if ("startIcon".equals(name)) { setStartIcon((android.graphics.drawable.Drawable) variable); return true; }
        return false;
    }

    /**
     * Example: setTitle with the flags at 0 leaves 0x1, so executeBindings passes the new title to
     * TextViewBindingAdapter.setText.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    /**
     * Only bit 0x2 is added, and the title bit stays as it was.
     */
    public void setStartIcon(@Nullable android.graphics.drawable.Drawable startIcon) {
        this.mStartIcon = startIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable field is registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step lets a setter called during binding set
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFlightStatusButtonTvTitle, mTitle);

    }
    /**
     * Overwritten with 0x7 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
