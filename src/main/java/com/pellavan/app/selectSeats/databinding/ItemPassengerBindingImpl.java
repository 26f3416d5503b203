/*
 * Connects the passenger item layout to its four identified views and nothing else. With no
 * variables and no observed fields, setVariable and onFieldChange return false and executeBindings
 * only clears mDirtyFlags. The flags still cycle as in the other bindings, so hasPendingBindings
 * reports true from construction until the first pass runs.
 */
package com.pellavan.app.selectSeats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.selectSeats.BR;
import com.pellavan.app.selectSeats.R;

/** The binding of layout/item_passenger: its views by id; it binds no variable. */
public class ItemPassengerBindingImpl extends ItemPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the four ids take slots 1 to 4, hence the 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.item_passenger_content, 1);
        sViewsWithIds.put(R.id.item_passenger_cv_content, 2);
        sViewsWithIds.put(R.id.item_passenger_tv_name, 3);
        sViewsWithIds.put(R.id.item_passenger_tv_number, 4);
    }

    public ItemPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tagging the root ties this binding to it. invalidateAll then schedules a pass that has
        // nothing to draw but clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the flags is the whole effect of a pass here, since no binding reads
            // dirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
