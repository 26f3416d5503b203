/*
 * Binds one String variable, title, into the TextView of a layout whose root is a LinearLayout
 * that also holds an icon ImageView. Pending work is kept as bits in mDirtyFlags: 0x1 means title
 * changed and 0x2 means everything must be rewritten. setTitle and invalidateAll set a bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock, then writes
 * the text if either bit is set.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class ProfileOptionBindingImpl extends ProfileOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_option_iv_icon, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ProfileOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array that mapBindings fills; the private constructor reads
        // the root, the title and the icon back from slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never marks anything
        // dirty.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // root container
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileOptionTvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all the fields and render the View again if it is visible.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them; no change is lost,
            // because 0x2 alone makes executeBindings rewrite the title.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * @return true if any binding is still waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }

        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int observerFlag, @NonNull Object observable, int fieldId)  {
        return false;
    }


    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize fields
        String title = mTitle;

        // 0x3 joins the title bit with the invalidate bit. After only setTitle the flags are 0x1,
        // and 0x1 & 0x3 is non-zero, so the text is written, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileOptionTvTitle, title);
        }
    }
}
