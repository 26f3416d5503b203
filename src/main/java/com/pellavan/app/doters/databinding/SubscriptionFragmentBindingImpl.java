/*
 * Connects the subscription layout to a binding object. A static id table tells the view lookup
 * which slot each view lands in, and the constructor casts those slots to their widget types for
 * the base class. A bit set of dirty flags records which variables changed. Setting viewModel or
 * tags only marks a bit, and executeBindings clears every bit without writing to any view, so the
 * views keep what the layout and the fragment put on them.
 */
package com.pellavan.app.doters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.doters.BR;
import com.pellavan.app.doters.R;

/**
 * Binds subscription_fragment (written in the generated form; none was committed). Its views are
 * found by id; the two variables (viewModel, tags) are held for the sheet, no expression reads them.
 */
public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 7 and the array needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.dotersCloseDialog, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.dotersTermsText, 6);
        sViewsWithIds.put(R.id.dotersButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 for viewModel, 0x2 for tags and 0x4 for a full refresh. Starting at -1 sets
     * every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the base class's parameter order, not the slot order: slot 4
        // comes first, then 1, 7, 3, 6, 2 and 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, because the full-refresh bit
            // stands for every variable at once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setters and the rebind pass can touch the flags from
        // different threads.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the viewModel id is accepted, and an object of the wrong type for it fails the cast.
     * Every other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.doters.subscription.SubscriptionViewModel) variable);
            return true;
        }
        // The module's committed BR has no id for tags: only the typed setter sets it.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pellavan.app.doters.subscription.SubscriptionViewModel ViewModel) {
        // Marks its bit but does not request a rebind; the next executeBindings, whenever it runs,
        // just clears the bit.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setTags(@Nullable com.pellavan.app.doters.subscription.SubscriptionBottomSheet Tags) {
        this.mTags = Tags;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
