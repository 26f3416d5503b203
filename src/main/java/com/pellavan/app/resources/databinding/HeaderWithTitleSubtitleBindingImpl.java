/*
 * Builds the header_with_title_subtitle binding. It keeps the back LinearLayout in the parent's
 * field and holds two unnamed text views of its own that show the title and the subtitle. Each
 * setter stores its string, sets bit 0x10 for the title or 0x20 for the subtitle, and requests a
 * rebind. executeBindings snapshots and clears the flags, then writes each text whose bit is set,
 * and invalidateAll sets both bits so that a new or reset binding shows both values.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of header_with_title_subtitle: its views by id. */
public class HeaderWithTitleSubtitleBindingImpl extends HeaderWithTitleSubtitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back container has an id entry. The text views in slots 2 and 3 are collected
        // by mapBindings without one.
        sViewsWithIds.put(R.id.header_with_title_subtitle_ll_back, 1);
    }

    public HeaderWithTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the back container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderWithTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x31 includes 0x10 and 0x20, so both texts are rewritten on the next pass.
            mDirtyFlags = 0x31L;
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
        // Each branch calls BR.nameOf again, trying title before subtitle. A value that is not a
        // String throws ClassCastException at the cast.
        if ("title".equals(com.pellavan.app.resources.BR.nameOf(variableId))) { setTitle((String) variable); return true; }
        if ("subtitle".equals(com.pellavan.app.resources.BR.nameOf(variableId))) { setSubtitle((String) variable); return true; }
        // Reached only for ids that match neither name, and all of those return false.
        String name = com.pellavan.app.resources.BR.nameOf(variableId);

        return false;
    }



    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // The title owns bit 0x10. Only a rebind is requested; no property notification is
            // sent.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // The subtitle owns bit 0x20, so the two values can change independently.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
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
        // Example: after only setSubtitle, the snapshot is 0x20, so this title write is skipped
        // and only the subtitle is written.
        if ((dirtyFlags & 0x10L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        if ((dirtyFlags & 0x20L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSubtitle);


    }
    /**
     * Slot 2 shows the title; slot 3 below shows the subtitle.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;
}
