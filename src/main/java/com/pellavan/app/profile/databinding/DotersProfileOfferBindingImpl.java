/*
 * Binds the doters offer row: its only dynamic content is the body text, set through setBody.
 * Setting body marks a bit and requests a rebind, and executeBindings copies the value into the
 * unnamed text view at slot 1. Nothing is observed, so text changes only when setBody is called
 * again or everything is invalidated.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

/**
 * Binds doters_profile_offer (written in the generated form; none was committed): its one variable,
 * body, into the text under the title. Dirty bits: 0x1 body, 0x2 everything.
 */
public class DotersProfileOfferBindingImpl extends DotersProfileOfferBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views with ids. Slot 0 (the root) and slot 1 (the body text) have no id
        // and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doters_profile_offer_ll_icon, 2);
        sViewsWithIds.put(R.id.doters_profile_offer_iv_plane, 3);
        sViewsWithIds.put(R.id.doters_profile_offer_tv_title, 4);
        sViewsWithIds.put(R.id.doters_profile_offer_iv_arrow, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DotersProfileOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DotersProfileOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The module's committed BR has no id for body: only the typed setter sets it.
        return false;
    }

    @Override
    public void setBody(@Nullable String body) {
        // The text view is not updated here; it changes on the next executeBindings pass.
        this.mBody = body;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String body = mBody;
        // 0x3 covers a new body or a full invalidate. A null body is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, body);
        }
    }
}
