/*
 * Binds two nullable strings, title and ctaText, onto the card's two tagged text views, and
 * records which of them changed in a bit mask so that a rebind only rewrites what is flagged. Each
 * setter stores its value, sets its bit under the instance lock, notifies observers and requests a
 * rebind. executeBindings later copies and clears the mask under the same lock, then writes only
 * the flagged strings. invalidateAll sets a third bit that both text checks include, and the
 * constructor calls it so that the first pass always writes both views.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class CoBrandCardDotersBindingImpl extends CoBrandCardDotersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-mapped view its fixed slot, 3 to 7, in the bindings array; slots 0 to 2
        // are the tagged views kept in the private fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.co_brand_card_doters_cl_header, 3);
        sViewsWithIds.put(R.id.co_brand_card_doters_iv_image, 4);
        sViewsWithIds.put(R.id.co_brand_card_doters_tv_benefits, 5);
        sViewsWithIds.put(R.id.co_brand_card_doters_rv_benefits, 6);
        sViewsWithIds.put(R.id.co_brand_card_doters_cl_request, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CoBrandCardDotersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoBrandCardDotersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that was used to locate this view during mapping; the same is done for
        // the two text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits; nothing is lost because
                // 0x4 is in both masks checked in executeBindings.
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
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an
        // unknown id only returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.ctaText == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind request; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctaText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs afterwards sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String CtaText = mCtaText;

        // Example: after setTitle only the mask is 0x1, so 0x1 & 0x5 is nonzero and the title is
        // written, while 0x1 & 0x6 is 0 and the second view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CtaText);
        }
    }
    /**
     * Starts as all ones so any mask check would pass, although the constructor resets it to 0x4
     * through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctaText
        flag 2 (0x4L): null
    flag mapping end*/
}
